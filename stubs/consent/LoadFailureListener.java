/* Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener (UMP is not served on
 * these machines). */
package consent;

import com.google.android.gms.internal.ads.hq0;

public interface LoadFailureListener {
    void onLoadFailure(hq0 error);
}
