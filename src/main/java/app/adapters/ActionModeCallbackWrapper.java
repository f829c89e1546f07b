/*
 * Wraps a mode callback so each call reaches the delegate while the owning ActionModeHost does its
 * own bookkeeping around it. Preparing first calls InsetsHelper.request on the host's subDecor and
 * then delegates. Destroying delegates first, then tears the mode down: it cancels a pending popup
 * show, fades modeView out, notifies the mode listener and clears actionMode. The end of that fade
 * is handled by a kind-2 PopupAnimationListener.
 */
package app.adapters;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import menus.MenuModel;
import models.ModelMetadata;
import modes.ModeCallback;
import modes.ModeSession;
import views.ButtonHolder;
import views.InsetsHelper;
import views.IntentHelper;

public final class ActionModeCallbackWrapper implements ModeCallback {

    public final ActionModeHost owner;
    public final ModeCallback delegate;

    public ActionModeCallbackWrapper(ActionModeHost owner, ModelMetadata delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean onPrepare(ModeSession mode, MenuModel menu) {
        ViewGroup placeholder = owner.subDecor;
        WeakHashMap tracker = IntentHelper.animatorMap;
        InsetsHelper.request(placeholder);
        return delegate.onPrepare(mode, menu);
    }

    @Override
    public final void onDestroy(ModeSession action) {
        // The delegate runs before any host state below is changed.
        delegate.onDestroy(action);

        ActionModeHost window = owner;
        // With a popup in use, the show is posted as showPopupTask on the decor view; removing it
        // keeps a queued show from running after the mode has ended.
        if (window.modePopup != null) {
            window.hostWindow.getDecorView().removeCallbacks(window.showPopupTask);
        }

        if (window.modeView != null) {
            // A running fade is cancelled before a new one replaces fadeAnimator, so two animators
            // never drive modeView's alpha at once.
            ButtonHolder prevProvider = window.fadeAnimator;
            if (prevProvider != null) {
                prevProvider.cancel();
            }

            ButtonHolder newProvider = IntentHelper.animate(window.modeView);
            newProvider.alpha(0.0f);
            window.fadeAnimator = newProvider;
            // Kind 2 sends onEnd to the listener's default branch, which hides modeView, dismisses
            // the popup and clears fadeAnimator.
            PopupAnimationListener listener = new PopupAnimationListener(2, this);
            newProvider.setListener(listener);
        }

        ActionModeListener listener2 = window.modeListener;
        if (listener2 != null) {
            listener2.onActionModeFinished();
        }

        // actionMode is nulled before onActionModeCleared runs, so that hook sees no active mode.
        window.actionMode = null;
        ViewGroup container = window.subDecor;
        WeakHashMap mapping = IntentHelper.animatorMap;
        InsetsHelper.request(container);
        window.onActionModeCleared();
    }

    @Override
    public final boolean onCreate(ModeSession actionMode, MenuModel menu) {
        return delegate.onCreate(actionMode, menu);
    }

    @Override
    public final boolean onItemClicked(ModeSession type, MenuItem item) {
        return delegate.onItemClicked(type, item);
    }
}
