// Stand-in for a play-services request parcel (not served).
package apiclient;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
