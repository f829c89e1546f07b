/* Stand-in for an androidx.appcompat internal menu (renamed): a Menu with its root menu and close. */
package app.menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}
