// Stand-in for play-services-base's ApiException (not served).
package api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        this.status = status;
    }
}
