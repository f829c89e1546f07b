/*
 * Handles the start and end of fades on an ActionModeHost's modeView, with kind choosing both how
 * target is cast and what is done. Kind 0 expects a PopupShowTask and kind 1 the ActionModeHost
 * itself. Both make modeView visible on start, and on end restore full alpha and drop
 * fadeAnimator. Any other kind expects an ActionModeCallbackWrapper, which
 * ActionModeCallbackWrapper.onDestroy passes as kind 2. On end it hides the mode view, dismisses
 * its popup or requests insets on its parent, resets it and clears fadeAnimator.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import views.AnimationListenerBase;
import views.InsetsHelper;
import views.IntentHelper;

public final class PopupAnimationListener extends AnimationListenerBase {

    public final int kind;
    public final Object target;

    public PopupAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart() {
        // Kinds other than 0 and 1 do nothing at start; their hiding happens only in onEnd.
        switch (kind) {
            case 0:
                PopupShowTask manager = (PopupShowTask) target;
                manager.host.modeView.setVisibility(View.VISIBLE);
                break;
            case 1:
                ActionModeHost offsetMeasurer = (ActionModeHost) target;
                View subPanel = offsetMeasurer.modeView;
                subPanel.setVisibility(View.VISIBLE);
                // The insets request goes only to a parent that is a View; a detached modeView, or
                // one under a non-View parent, skips it.
                if (offsetMeasurer.modeView.getParent() instanceof View) {
                    View parent = (View) offsetMeasurer.modeView.getParent();
                    WeakHashMap map = IntentHelper.animatorMap;
                    InsetsHelper.request(parent);
                }
                break;
        }
    }

    @Override
    public final void onEnd() {
        switch (kind) {
            case 0:
                PopupShowTask manager = (PopupShowTask) target;
                ActionModeHost popupWindow = manager.host;
                popupWindow.modeView.setAlpha(1.0f);
                // The listener is removed before fadeAnimator is nulled, so the finished animator
                // holds no reference back to this listener.
                popupWindow.fadeAnimator.setListener(null);
                manager.host.fadeAnimator = null;
                break;
            case 1:
                ActionModeHost popupWindow2 = (ActionModeHost) target;
                View animationView = popupWindow2.modeView;
                animationView.setAlpha(1.0f);
                popupWindow2.fadeAnimator.setListener(null);
                popupWindow2.fadeAnimator = null;
                break;
            default:
                ActionModeCallbackWrapper actionMenu = (ActionModeCallbackWrapper) target;
                ActionModeHost panel = actionMenu.owner;
                View primroseView = panel.modeView;
                primroseView.setVisibility(View.GONE);
                ActionModeHost panel2 = actionMenu.owner;
                PopupWindow pWindow = panel2.modePopup;
                // A popup-hosted mode view is dismissed with its popup; otherwise modeView sits in
                // the layout and its parent is asked for insets instead.
                if (pWindow != null) {
                    pWindow.dismiss();
                } else if (panel2.modeView.getParent() instanceof View) {
                    View pView = (View) actionMenu.owner.modeView.getParent();
                    WeakHashMap hMap = IntentHelper.animatorMap;
                    InsetsHelper.request(pView);
                }
                actionMenu.owner.modeView.reset();
                // This uses the fadeAnimator that onDestroy stored before attaching this listener,
                // so it is the animator that just ended.
                actionMenu.owner.fadeAnimator.setListener(null);
                actionMenu.owner.fadeAnimator = null;
                ActionModeHost fPanel = actionMenu.owner;
                ViewGroup root = fPanel.subDecor;
                WeakHashMap timeMap = IntentHelper.animatorMap;
                InsetsHelper.request(root);
                break;
        }
    }
}
