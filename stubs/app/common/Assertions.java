/* Stand-in for R8-outlined library helper statics (renamed, not served): the element check one merged constructor makes on a set's element; it lets the element pass. The encoders' helpers of this class go here too. */
package app.common;

public final class Assertions {
    public static void checkElement(Object element) {
    }

    /** An outlined string constant of the ads SDK; its table is not part of this build. */
    public static String stringAt(int index) {
        throw new UnsupportedOperationException("outlined string " + index + " is not available");
    }
}
