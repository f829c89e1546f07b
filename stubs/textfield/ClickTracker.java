/* Stand-in for a material text field's dropdown end-icon helper (package-private in the served library): its drop-down view, popup state and click call. No material text field exists in the app. */
package textfield;

import android.widget.AutoCompleteTextView;

public class ClickTracker {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    /** When the last tap on the field ended, and whether the tap that follows counts as a repeat. */
    public long lastTouchTime;
    public boolean isRepeatTap;

    public void setPopupShowing(boolean showing) {
        this.popupShowing = showing;
    }

    public void handleClick() {
    }
}
