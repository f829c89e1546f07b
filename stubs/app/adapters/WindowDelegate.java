/* Stand-in for androidx.appcompat's window delegate (renamed internal): its panels and the calls the menu callback makes; the app opens no panels. */
package app.adapters;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class WindowDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean isDestroyed;
    public Window.Callback windowCallback;

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    public void notifyPanelClosed(int featureId, PanelState panel, MenuBuilder menu) {
    }

    public void closePanel(PanelState panel, boolean doCallback) {
    }
}
