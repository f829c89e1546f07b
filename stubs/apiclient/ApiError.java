/* Stand-in for play-services-base's ApiException (not served): a failure with a status. */
package apiclient;

import com.google.android.gms.common.api.Status;

public class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        this.status = status;
    }
}
