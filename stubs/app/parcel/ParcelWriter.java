/* Stand-in for a Google Play services safe-parcel writer internal (renamed, not served): writes a parcelable header and closes it with its size. */
package app.parcel;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
