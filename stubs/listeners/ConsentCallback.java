/* Stand-in for a User Messaging Platform internal listener (UMP is not served on these machines):
 * kind 19 is the failure listener of a retried consent info request; it ends the retry. */
package listeners;

import com.google.android.gms.internal.ads.hq0;

import consent.LoadFailureListener;
import consentsdk.ConsentBundle;

public final class ConsentCallback implements LoadFailureListener {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadFailure(hq0 error) {
        ((ConsentBundle) target).setRetryInProgress(false);
    }
}
