/*
 * Builds the Bundle to save, choosing by kind. Kind 0 saves an activity's result registry: request
 * codes, their keys, launched keys and a copy of the pending results. Kind 1 marks fragments
 * stopped until none remain, sends ON_STOP to the lifecycle registry and returns an empty bundle.
 * Any other kind returns the fragment stack's full saved state.
 */
package app.misc;

import fragments.ActivityHost;
import fragments.FragmentHostActivity;
import fragments.FragmentStack;

import android.os.Bundle;

import androidx.lifecycle.m_2;

import java.util.ArrayList;
import java.util.HashMap;

import result.ResultRegistry;
import savedstate.StateProvider;

public final class StateSaver implements StateProvider {

    public final int kind;
    public final Object source;


    public StateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                BaseActivity activity = (BaseActivity) source;
                activity.getClass();
                Bundle bundle = new Bundle();
                ResultRegistry registry = activity.resultRegistry;
                registry.getClass();
                HashMap hashMap = registry.requestCodes;
                // values() and keySet() of the same unmodified HashMap iterate in matching order,
                // so the two lists line up index by index.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(hashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(hashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // Saving a clone means later additions or removals in pendingResults do not alter
                // the saved bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
                return bundle;

            case 1:
                FragmentHostActivity fragmentActivity = (FragmentHostActivity) source;
                int initMarker = FragmentHostActivity.initMarker;

                // repeat until no fragment is left to mark as stopped
                while (FragmentHostActivity.markStopped(((ActivityHost) fragmentActivity.controller.host).fragmentStack));

                fragmentActivity.lifecycleRegistry.e(m_2.ON_STOP);
                return new Bundle();
            default:
                FragmentStack fragment = (FragmentStack) source;
                return fragment.saveAllState();

        }

    }

}
