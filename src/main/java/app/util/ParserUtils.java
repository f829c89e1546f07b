/*
 * Unrelated static helpers: hash mixing, long-to-int narrowing and clamping, 16-byte block
 * doubling, XmlPullParser lookups, and OMID library choice and logging.
 */
package app.util;

import android.util.Log;

import app.ads.AdsConfig;

import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.lh;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ParserUtils {
    public static int mixHash(int value) {
        // Multiplies, rotates left by 15 and multiplies again, spreading differences in low bits
        // across the whole int; overflow wraps as int arithmetic does.
        return Integer.rotateLeft(value * (-862048943), 15) * 461845907;
    }

    public static int checkedCast(long value) {
        int result = (int) value;
        // The cast keeps only the low 32 bits, so the round-trip comparison catches out-of-range
        // input; for example 2147483648 becomes -2147483648 and fails.
        Checks.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    public static ev selectOmidLibrary() {
        // The lh.U4 flag is checked first and wins over lh.T4; with neither flag set, fv.e is
        // returned.
        if (((Boolean) AdsConfig.instance.flags.get(lh.U4)).booleanValue()) {
            return fv.c;
        }
        return ((Boolean) AdsConfig.instance.flags.get(lh.T4)).booleanValue() ? fv.a : fv.e;
    }

    public static String findAttribute(XmlPullParser xmlPullParser, String name) {
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static void logOmidError(String message, Exception exception) {
        aw0.a.booleanValue();
        Log.e("OMIDLIB", message, exception);
    }

    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        // Shifts the block left by one bit, each byte taking the top bit of the next byte as its
        // low bit; 0x80 followed by zeros becomes zeros ending in 0x87.
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte b = block[i];
            doubled[i] = (byte) (b + b);
            if (i < 15) {
                doubled[i] = (byte) (doubled[i] | ((block[i + 1] >> 7) & 1));
            }
        }
        // reduce by 0x87 when the top bit was shifted out
        doubled[15] = (byte) (((byte) ((block[0] >> 7) & 135)) ^ doubled[15]);
        return doubled;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // 3 is XmlPullParser.END_TAG, so the name is compared only while the parser sits on an end
        // tag.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(name);
    }

    public static int clampToInt(long value) {
        // Out-of-range values saturate; for example 3000000000 gives Integer.MAX_VALUE.
        return value > 2147483647L ? Integer.MAX_VALUE : value < -2147483648L ? Integer.MIN_VALUE : (int) value;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // 2 is XmlPullParser.START_TAG.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(name);
    }
}
