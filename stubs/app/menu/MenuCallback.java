/* Stand-in for an androidx.appcompat internal menu-presenter callback (renamed). */
package app.menu;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
