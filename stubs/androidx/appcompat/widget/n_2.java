/* Stand-in for an androidx.appcompat menu-presenter class under its shortened name (obfuscated internal): its menu (c) and callback (e). */
package androidx.appcompat.widget;

import app.menu.MenuCallback;
import app.menu.MenuModel;

public class n_2 {
    public MenuModel c;
    public MenuCallback e;
}
