/* Stand-in for an androidx.appcompat internal submenu (renamed): its menu item. */
package app.menu;

public abstract class SubMenuModel extends MenuModel {
    public Object item;
}
