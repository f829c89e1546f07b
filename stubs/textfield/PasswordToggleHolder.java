/* Stand-in for a material text field's password-toggle end-icon helper (package-private in the served library): the field it masks and its icon-state call. No material text field exists in the app. */
package textfield;

import android.widget.EditText;

public class PasswordToggleHolder {
    public EditText editText;

    public void refreshIconState() {
    }
}
