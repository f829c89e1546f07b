/*
 * Builds codec parameter strings for HEVC (hvc1) and AVC (avc1) video from header fields that have
 * already been parsed; the two methods share no state.
 */
package app.util;

import java.util.Locale;

public abstract class CodecStrings {
    public static final byte[] startCode = {0, 0, 0, 1};
    public static final String[] profileSuffixes = {"", "A", "B", "C"};
    
    public static String hevcCodecString(int profileSpace, boolean highTier, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        // profileSpace must be 0 to 3; 0 adds no letter, and 1 to 3 add A to C.
        String prefix = profileSuffixes[profileSpace];
        String format = String.format(Locale.US, "hvc1.%s%d.%X.%c%d", prefix, profileIdc, compatibilityFlags, true != highTier ? 'L' : 'H', levelIdc);
        StringBuilder builder = new StringBuilder(format);
        // drop trailing zero constraint bytes
        int count = 6;
        // constraintBytes needs at least six entries because index 5 is read first; for example
        // {0x90,0,0,0,0,0} keeps one byte and appends .90.
        while (count > 0 && constraintBytes[count - 1] == 0) {
            count--;
        }
        for (int i = 0; i < count; i++) {
            builder.append(String.format(".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
    
    public static String avcCodecString(int profile, int constraints, int level) {
        Object[] args = new Object[3];
        args[0] = profile;
        args[1] = constraints;
        args[2] = level;
        // Each value prints as two hex digits; for example profile 100, constraints 0 and level 40
        // give avc1.640028.
        return String.format("avc1.%02X%02X%02X", args);
    }
}
