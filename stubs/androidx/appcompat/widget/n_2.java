/* Stand-in for an androidx.appcompat menu-presenter class under its shortened name (obfuscated internal): its menu (c) and callback (e). */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class n_2 {
    public MenuBuilder c;
    public MenuPresenter.Callback e;
}
