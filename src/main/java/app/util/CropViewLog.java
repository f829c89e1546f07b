/*
 * Debug messages reach the error log under the SimpleCropView tag only while enabled is true.
 */
package app.util;

import android.util.Log;

public abstract class CropViewLog {
   public static boolean enabled = false;

   public static void logDebug(String message) {
      if (enabled) {
         Log.e("SimpleCropView", message);
      }
   }
}
