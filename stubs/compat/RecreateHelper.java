/* Stand-in for androidx.core's ActivityRecreator internals (renamed, not public API): the
 * reflective handles of the pre-API-28 relaunch. They stay null here, so TaskRunner kind 4 always
 * falls back to Activity.recreate(). */
package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static Class activityThreadClass;
    public static Method requestRelaunchMethod;
    public static Method performStopLegacyMethod;
    public static Method performStopMethod;
    public static Field activityThreadField;
    public static Field clientRecordField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
