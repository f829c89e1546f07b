/* Stand-in for the outline/shadow text-view base of an obfuscated library (package q3, not served): a plain TextView with the outline and style fields its subclass sets. */
package q3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.style.TextStyle;

public class BaseTextView extends TextView {
    public int strokeColor;
    public int shadowColor;
    public float shadowRadius;
    public float strokeWidth;
    public TextStyle textStyle;

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
