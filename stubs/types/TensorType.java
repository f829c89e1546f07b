/* Stand-in for TensorFlow Lite's DataType (not on the class path): the element types named here. */
package types;

public enum TensorType {
    FLOAT32
}
