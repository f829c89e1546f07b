package app.adapters;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Set;

import consentsdk.ConsentBundle;
import consentsdk.ConsentManager;
import consentsdk.ConsentProvider;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;

/**
 * One class for three callers, told apart by kind:
 * kind 13 is the app's consent manager (getInstance): it holds the app's one consent information
 * object (consentBundle) and says whether ads may be requested;
 * kind 21 is the view binding of R.layout.activity_policy (rootView, imgPrev, webPolicy);
 * kind 25 builds the scheduling config of one delivery priority (flags, delta, maxDelay, build).
 */
public class Host {
    public static Host instance;

    public final int kind;
    public Object consentBundle;
    public Object rootView;
    public Object imgPrev;
    public Object webPolicy;
    public Set flags;
    public long delta;
    public long maxDelay;

    public Host(int kind) {
        this.kind = kind;
    }

    public Host(RelativeLayout rootView, ImageView imgPrev, WebView webPolicy, int kind, int unused) {
        this.kind = kind;
        this.rootView = rootView;
        this.imgPrev = imgPrev;
        this.webPolicy = webPolicy;
    }

    public Host(Context context) {
        this.kind = 13;
        this.consentBundle = ((ConsentProvider) ConsentManager.get(context).bundleProvider).get();
    }

    public static Host getInstance(Context context) {
        if (instance == null) {
            instance = new Host(context);
        }
        return instance;
    }

    /**
     * True when ads may be requested: a consent info update was requested and the stored consent
     * status is 1 (not required) or 3 (obtained). Before the update the status counts as 0.
     */
    public boolean isConsentObtained() {
        ConsentBundle bundle = (ConsentBundle) consentBundle;
        boolean updated;
        synchronized (bundle.lock) {
            updated = bundle.infoUpdated;
        }
        int status = updated ? bundle.store.preferences.getInt("consent_status", 0) : 0;
        return status == 1 || status == 3;
    }

    public ConfigValue build() {
        return ConfigValue.builder().setDelta(delta).setMaxAllowedDelay(maxDelay).setFlags(flags).build();
    }
}
