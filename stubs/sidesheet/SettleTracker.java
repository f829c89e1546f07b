/* Stand-in for the settling tracker of material's SideSheetBehavior (renamed library internal, not
 * served here). No side sheet exists in the app. */
package sidesheet;

public class SettleTracker {
    public boolean pending;
    public Object behavior;
    public int targetState;

    public void continueSettlingTo(int state) {
        this.targetState = state;
    }
}
