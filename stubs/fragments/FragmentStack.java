/* Stand-in for androidx.fragment's FragmentManager under the name the back dispatcher uses (the
 * app has no fragments): the members the dispatcher's fragment branch calls. */
package fragments;

import app.misc.OnBackPressedDispatcher;
import app.misc.TextTapListener;

public abstract class FragmentStack {
    public TextTapListener backCallback;
    public OnBackPressedDispatcher backDispatcher;

    public abstract boolean executePendingActions(boolean force);

    public abstract void popBackStack();
}
