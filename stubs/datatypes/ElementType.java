// Stand-in for TensorFlow Lite's DataType (not served here).
package datatypes;

public enum ElementType {
    FLOAT32, INT32, UINT8
}
