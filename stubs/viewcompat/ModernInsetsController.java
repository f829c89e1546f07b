// Stand-in for androidx.core's WindowInsetsControllerCompat from API 30 (decompiled core internals).
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class ModernInsetsController {
    public final WindowInsetsController controller;

    public ModernInsetsController(View view) {
        this(view.getWindowInsetsController());
    }

    public ModernInsetsController(WindowInsetsController controller) {
        this.controller = controller;
    }
}
