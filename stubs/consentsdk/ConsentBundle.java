/* Stand-in for the User Messaging Platform's consent information (UMP is not served on these
 * machines). One object per app: the splash request, the ad gates and the privacy-options menu all
 * read and write this one. The flags are guarded by lock; the answers of the last request are kept
 * in store ("consent_status", "privacy_options_requirement_status"). */
package consentsdk;

import consent.ConsentForm;
import consent.ConsentStatus;
import requests.ConsentInfoRequester;

public final class ConsentBundle {
    public final Object lock = new Object();
    /** A consent info update has been requested (guarded by lock). */
    public boolean infoUpdated;
    /** A retry of the info request is running (guarded by lock). */
    public boolean pending;
    /** The parameters of the last info request. */
    public ConsentForm consentForm;
    public final ConsentInfoRequester requester;
    public final ConsentStore store;
    /** Holds the loaded consent form, if any. */
    public final ConsentController formHolder;

    public ConsentBundle(ConsentInfoRequester requester, ConsentStore store, ConsentController formHolder) {
        this.requester = requester;
        this.store = store;
        this.formHolder = formHolder;
    }

    /** The privacy options requirement; UNKNOWN until an info update has been requested. */
    public ConsentStatus getRequirementStatus() {
        if (!isInfoUpdateCalled()) {
            return ConsentStatus.UNKNOWN;
        }
        return ConsentStatus.valueOf(store.preferences.getString("privacy_options_requirement_status", "UNKNOWN"));
    }

    public boolean isInfoUpdateCalled() {
        synchronized (lock) {
            return infoUpdated;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return pending;
        }
    }

    public void setRetryInProgress(boolean retryInProgress) {
        synchronized (lock) {
            pending = retryInProgress;
        }
    }
}
