/* Stand-in for androidx.appcompat's panel-feature state (renamed internal of its window delegate): the panel's feature id and menu. */
package app.adapters;

import androidx.appcompat.view.menu.MenuBuilder;

public class PanelState {
    public int featureId;
    public MenuBuilder menu;
}
