/*
 * Static helpers for the offline_signal_statistics and offline_signal_contents SQLite tables, for
 * conditional Bundle writes, and for byte XOR, array concatenation, GL error draining and state
 * checks that throw ko0. The statistics readers share queryStatistic, which maps an int code to a
 * statistic_name: 0 is failed_requests, 1 total_requests, 2 last_successful_request_time, and
 * anything else completed_requests. A row must first exist through insertStatistic, because
 * incrementStatistics and resetStatistic only UPDATE, and an UPDATE that matches no row changes
 * nothing.
 */
package app.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Bundle;

import app.messaging.AdLogger;

import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.eg1;
import com.google.android.gms.internal.ads.ko0;
import com.google.android.gms.internal.ads.xk1;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public abstract class Helpers {
    /**
     * Code 2 returns 0 without a query, because the last_successful_request_time row is read as a
     * long through readStatisticLong.
     */
    public static int readStatisticInt(SQLiteDatabase sQLiteDatabase, int i) {
        if (i == 2) {
            return 0;
        }
        Cursor queryStatistic = queryStatistic(sQLiteDatabase, i);
        int i2 = 0;
        // With no matching row the result stays 0; if several rows match, only the first is read.
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            i2 = queryStatistic.getInt(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return i2;
    }

    /**
     * A missing nested bundle yields a new Bundle that is not put into the parent, so callers must
     * store it themselves for their writes to stick.
     */
    public static Bundle getOrCreateBundle(Bundle bundle, String str) {
        Bundle bundle2 = bundle.getBundle(str);
        return bundle2 != null ? bundle2 : new Bundle();
    }

    public static cz createWrapper(xk1 xk1Var) {
        // Calling getClass throws NullPointerException on null before any cz is built.
        xk1Var.getClass();
        return new cz(2, xk1Var);
    }

    /**
     * Drains every pending GL error until glGetError returns 0, then throws a single ko0 with one
     * "glError: ..." line per error. For example, two errors give two lines joined by a newline,
     * and no pending error returns normally.
     */
    public static void checkGlError() throws ko0 {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            // i is a flag for whether a message was already appended, so the newline goes only
            // between messages.
            if (i != 0) {
                sb.append('\n');
            }
            String gluErrorString = GLU.gluErrorString(glGetError);
            if (gluErrorString == null) {
                // With no GLU name for the code, the hex value is used instead, for example 1281
                // becomes "error code: 0x501".
                gluErrorString = "error code: 0x".concat(String.valueOf(Integer.toHexString(glGetError)));
            }
            sb.append("glError: ").append(gluErrorString);
            i = 1;
        }
        if (i != 0) {
            throw new ko0(sb.toString());
        }
    }

    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        // All three buffers are checked before any byte moves, so a bad length throws without a
        // partial write.
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Each relative get and put advances all three buffer positions by i bytes.
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }

    /**
     * Reads the code 2 row (last_successful_request_time) as a long; it is 0 when the row is
     * absent.
     */
    public static long readStatisticLong(SQLiteDatabase sQLiteDatabase) {
        Cursor queryStatistic = queryStatistic(sQLiteDatabase, 2);
        long j = 0;
        if (queryStatistic.getCount() > 0) {
            queryStatistic.moveToNext();
            j = queryStatistic.getLong(queryStatistic.getColumnIndexOrThrow("value"));
        }
        queryStatistic.close();
        return j;
    }

    public static void checkNotNullElements(int i, Object[] objArr) {
        // Only the first i entries are checked; the message names the first null index found.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException(com.google.android.gms.internal.mlkit_vision_mediapipe.a1_2.f("at index ", i2));
            }
        }
    }

    public static void checkState(String str, boolean z) throws ko0 {
        if (!z) {
            throw new ko0(str);
        }
    }

    public static byte[] concatenate(byte[]... bArr) throws GeneralSecurityException {
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = bArr.length;
            if (i >= length) {
                // After the lengths are summed, a second pass copies the arrays in argument order,
                // so {1,2} and {3} give {1,2,3}. No arguments give an empty array.
                byte[] bArr2 = new byte[i2];
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    byte[] bArr3 = bArr[i4];
                    int length2 = bArr3.length;
                    System.arraycopy(bArr3, 0, bArr2, i3, length2);
                    i3 += length2;
                }
                return bArr2;
            } else if (i2 > Integer.MAX_VALUE - bArr[i].length) {
                throw new GeneralSecurityException("exceeded size limit");
            } else {
                i2 += bArr[i].length;
                i++;
            }
        }
    }

    /**
     * Parses each row's serialized_proto_data blob with cg.F. A row that fails with eg1 is logged
     * and skipped, so the list can be shorter than the table.
     */
    public static ArrayList loadSignalProtos(SQLiteDatabase sQLiteDatabase) {
        ArrayList arrayList = new ArrayList();
        Cursor query = sQLiteDatabase.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            try {
                arrayList.add(cg.F(query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"))));
            } catch (eg1 e) {
                AdLogger.logError("Unable to deserialize proto from offline signals database:");
                AdLogger.logError(e.getMessage());
            }
        }
        query.close();
        return arrayList;
    }

    public static void putStringIfNotNull(Bundle bundle, String str, String str2) {
        // A null value leaves any existing entry for the key untouched rather than storing null.
        if (str2 != null) {
            bundle.putString(str, str2);
        }
    }

    public static void upsertSignal(SQLiteDatabase sQLiteDatabase, long j, byte[] bArr) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(j));
        contentValues.put("serialized_proto_data", bArr);
        // The timestamp works as the row key: an existing row with the same timestamp has its blob
        // replaced, and only when the UPDATE changes no rows is a new row inserted.
        if (sQLiteDatabase.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(j)}) == 0) {
            sQLiteDatabase.insert("offline_signal_contents", null, contentValues);
        }
    }

    public static final byte[] xorBytes(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {
        // Comparing length minus count to the offset avoids computing offset plus count, which
        // could overflow. For example, offsets 1 and 0 with count 2 give out[0] = a[1]^b[0] and
        // out[1] = a[2]^b[1].
        if (bArr.length - i3 < i || bArr2.length - i3 < i2) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] bArr3 = new byte[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            bArr3[i4] = (byte) (bArr[i4 + i] ^ bArr2[i4 + i2]);
        }
        return bArr3;
    }

    public static void putStringIf(Bundle bundle, String str, String str2, boolean z) {
        if (z && str2 != null) {
            bundle.putString(str, str2);
        }
    }

    public static void incrementStatistics(SQLiteDatabase sQLiteDatabase, boolean z, boolean z2) {
        // z2 false bumps only total_requests. z2 true bumps completed_requests, and also
        // failed_requests when z is false, so a completed request with z true counts only as
        // completed.
        if (!z2) {
            sQLiteDatabase.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests"));
            return;
        }
        sQLiteDatabase.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"));
        if (!z) {
            sQLiteDatabase.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests"));
        }
    }

    public static void putBooleanIf(Bundle bundle, String str, boolean z, boolean z2) {
        if (z2) {
            bundle.putBoolean(str, z);
        }
    }

    /**
     * The caller owns the returned cursor and must close it, as both read helpers do.
     */
    public static Cursor queryStatistic(SQLiteDatabase sQLiteDatabase, int i) {
        String[] strArr = new String[1];
        if (i != 0) {
            if (i == 1) {
                strArr[0] = "total_requests";
            } else if (i != 2) {
                strArr[0] = "completed_requests";
            } else {
                strArr[0] = "last_successful_request_time";
            }
        } else {
            strArr[0] = "failed_requests";
        }
        return sQLiteDatabase.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", strArr, null, null, null);
    }

    /**
     * Seeds a statistic row at 0 so that the later value+1 updates have a row to change.
     */
    public static void insertStatistic(SQLiteDatabase sQLiteDatabase, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", str);
        contentValues.put("value", (Integer) 0);
        sQLiteDatabase.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * Zeroes the value but keeps the row, so later increments still match it.
     */
    public static void resetStatistic(SQLiteDatabase sQLiteDatabase, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", (Integer) 0);
        sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{str});
    }
}
