// Stand-in for appcompat's CascadingMenuPopup (package-private in appcompat): its hover handler and shown menus.
package menus;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class CascadingMenu {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List shownMenus = new ArrayList();
}
