/* Stand-in for the User Messaging Platform's consent info update (UMP is not served on these
 * machines). Its answer: consent is not required here, so ads may be requested (consent_status 1 =
 * NOT_REQUIRED); the privacy options entry is offered, with a form loaded for it. Then it tells the
 * success listener. The failure listener is kept for the request's signature; no failure occurs. */
package tasks;

import android.app.Activity;

import consent.ConsentForm;
import consent.LoadFailureListener;
import consentsdk.ConsentFormLoader;
import flags.FlagListener;
import requests.ConsentInfoRequester;

public final class ConsentRequestTask implements Runnable {
    public final ConsentInfoRequester requester;
    public final Activity activity;
    public final ConsentForm parameters;
    public final FlagListener successListener;
    public final LoadFailureListener failureListener;
    public final int kind;
    public final int extra;

    public ConsentRequestTask(ConsentInfoRequester requester, Activity activity, ConsentForm parameters,
                              FlagListener successListener, LoadFailureListener failureListener, int kind, int extra) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        requester.store.preferences.edit()
                .putInt("consent_status", 1)
                .putString("privacy_options_requirement_status", "REQUIRED")
                .apply();
        requester.controller.formLoaderRef.set(new ConsentFormLoader());
        successListener.clearFlag();
    }
}
