package com.bumptech.glide;

/**
 * R8-merged static members repackaged into glide's package (none of them is glide's): the size of
 * the photo the picker decoded last (a its height, b its width) and the library code's
 * Preconditions-style checks.
 */
public final class c_2 {
    public static int a;
    public static int b;

    private c_2() {
    }

    /** Preconditions.checkNotNull: throws a NullPointerException with the message for null. */
    public static Object h(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Preconditions.checkNotNull. */
    public static Object g(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Room's DBUtil.query: runs the bound query on the database (none stands behind these hubs). */
    public static android.database.Cursor o(androidx.room.RoomDatabase database, androidx.room.RoomSQLiteQuery query, boolean maybeCopy) {
        return new android.database.MatrixCursor(new String[0]);
    }

    /** ParcelConverters.unmarshall: rebuilds a parcelable from its marshalled bytes. */
    public static Object q(byte[] bytes, android.os.Parcelable.Creator creator) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Preconditions.checkState. */
    public static void j(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /** Preconditions.checkArgument with a message. */
    public static void a(boolean argument, String message) {
        if (!argument) {
            throw new IllegalArgumentException(message);
        }
    }
}
