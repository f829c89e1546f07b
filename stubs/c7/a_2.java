/* Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener under its
 * shortened name (UMP is not served on these machines): a is told the form error, or null. */
package c7;

import com.google.android.gms.internal.ads.hq0;

public interface a_2 {
    void a(hq0 formError);
}
