/* Stand-in for the text-style holder of the same obfuscated text-view library as q3.BaseTextView (not served): two ints, style and flags. */
package app.style;

public final class TextStyle {
    public final int style;
    public final int flags;

    public TextStyle(int style, int flags) {
        this.style = style;
        this.flags = flags;
    }
}
