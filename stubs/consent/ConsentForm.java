/* Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder (UMP is not
 * served on these machines): the debug settings of a consent info request. */
package consent;

import com.google.android.gms.internal.ads.o1_2;

public final class ConsentForm {
    public o1_2 debugSettings;

    /** A builder. */
    public ConsentForm() {
    }

    /** The parameters a builder holds. */
    public ConsentForm(ConsentForm builder) {
        this.debugSettings = builder.debugSettings;
    }
}
