/* Stand-in for an androidx.core text-view compat internal (renamed): keeps its text view. */
package app.textview;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
