/* Stand-in for a material text field's clear-text end-icon helper (package-private in the served library): the field it clears and its icon-state calls. No material text field exists in the app. */
package textfield;

import android.widget.EditText;

public class TextFieldHolder {
    public EditText editText;

    public void refreshIconState() {
    }

    public void updateState(boolean animate) {
    }
}
