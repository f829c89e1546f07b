/* Stand-in for the outline/shadow text-view base of an obfuscated library (package q3, not served): an editable text view (the app sets its cursor, an editor action listener and the soft keyboard on it, and a touch on it is claimed as an edit text claims it), with the outline and style fields its subclass sets. */
package q3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.style.TextStyle;

public class BaseTextView extends AppCompatEditText {
    public int strokeColor;
    public int shadowColor;
    public float shadowRadius;
    public float strokeWidth;
    public TextStyle textStyle;

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
