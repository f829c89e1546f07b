// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private in appcompat).
package menus;

public class ShownMenu {
    public Object menu;
}
