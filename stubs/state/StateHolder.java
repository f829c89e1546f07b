/* Stand-in for the library holder TypedWrapper kind 11 builds around itself (another library class
 * under this name; nothing makes TaggedHolder kind 10, so it is not reached). The TFLite
 * ImageProcessor this class also stood for is the real one now. */
package state;

public final class StateHolder {
    public StateHolder(Object owner) {
    }
}
