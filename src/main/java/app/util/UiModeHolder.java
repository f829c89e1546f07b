/*
 * Holds a shared, mutable UiModeManager reference that stays null until assigned.
 */
package app.util;

import android.app.UiModeManager;

public abstract class UiModeHolder {
    public static UiModeManager uiModeManager;
}
