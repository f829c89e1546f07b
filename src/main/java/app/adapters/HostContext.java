package app.adapters;

import androidx.appcompat.app.AppCompatActivity;

import app.misc.OnBackPressedDispatcher;

/**
 * Base of the app's screens. Back presses go to the app's own dispatcher, which runs the newest
 * enabled BackPressCallback's branch, or finishes the screen when none is enabled.
 */
public class HostContext extends AppCompatActivity {
    private final OnBackPressedDispatcher backPressDispatcher = new OnBackPressedDispatcher(HostContext.super::onBackPressed);

    public final OnBackPressedDispatcher getBackPressDispatcher() {
        return this.backPressDispatcher;
    }

    @Override
    public void onBackPressed() {
        this.backPressDispatcher.dispatchOnBackPressed();
    }
}
