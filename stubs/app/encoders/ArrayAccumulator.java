/* Stand-in for a Guava-style list builder shaded into ML Kit (not served): items[0..size) and the
 * flag set once the array is shared with a built list. */
package app.encoders;

public class ArrayAccumulator {
    public Object[] items = new Object[4];
    public int size;
    public boolean shared;
}
