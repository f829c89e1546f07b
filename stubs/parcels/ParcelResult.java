// Stand-in for androidx.work's ParcelableResult (work-multiprocess is not on the class path).
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new ParcelResult();
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelResult[size];
        }
    };
    public Object value;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, unlike work's ParcelableResult, so read-back results hold null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
