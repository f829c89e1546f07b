package app.callbacks;

/**
 * Told when a full-screen ad has finished showing. Kind 8 is the app-open ad shown on a return to
 * the app: nothing more to do, the user goes back to the screen the ad was shown over.
 */
public final class DispatchCallback {
    public final int kind;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    public void onShowAdComplete() {
    }
}
