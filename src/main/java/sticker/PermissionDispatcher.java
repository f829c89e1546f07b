/*
 * Pairs runtime permission requests with their callbacks through a static map keyed by request
 * code. requestPermissions registers the callback under a fresh code. It then answers at once when
 * every permission is already held, or asks the system through ActivityCompat.
 * dispatchPermissionResult looks the code up, removes it and reports the outcome. The host
 * activity therefore has to forward its permission results there, or the callback never runs.
 */
package sticker;

import android.app.Activity;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class PermissionDispatcher {
    /**
     * Callbacks waiting for an answer, keyed by request code; each entry is removed when answered,
     * so a callback fires at most once.
     */
    public static final SparseArray<PermissionCallback> pendingCallbacks = new SparseArray<PermissionCallback>();
    /**
     * Pre-incremented before use, so the first request uses code 1001.
     */
    public static int nextRequestCode = 1000;

    public static void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = (PermissionCallback) pendingCallbacks.get(requestCode);
        if (callback != null) {
            pendingCallbacks.remove(requestCode);
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean allGranted = grantResults.length > 0;

            // When names and results differ in length, denied stays empty while allGranted still
            // follows grantResults. An empty grantResults, as from an interrupted request, makes
            // allGranted false.
            if (permissions != null && permissions.length == grantResults.length) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        granted.add(permissions[i]);
                    } else {
                        denied.add(permissions[i]);
                    }
                }
            }

            // A single non-granted result clears allGranted, whether or not the names were paired
            // with results above.
            for (int result : grantResults) {
                if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            callback.onPermissionResult(allGranted, denied);
        }
    }

    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        int requestCode = ++nextRequestCode;
        // Registered before the check so the immediate path below can go through
        // dispatchPermissionResult, which consumes this entry.
        pendingCallbacks.put(requestCode, callback);
        boolean allGranted = true;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            allGranted = false;
            break;
        }

        if (allGranted) {
            // With no permissions the loop never runs, so the entry is removed by hand and the
            // callback gets true with an empty denied list.
            if (permissions.length == 0) {
                pendingCallbacks.remove(requestCode);
                callback.onPermissionResult(true, new ArrayList<String>());
                return;
            }
            // Builds an all-granted result array so an already-held set reports through the same
            // path as a system answer.
            int[] grantResults = new int[permissions.length];
            Arrays.fill(grantResults, android.content.pm.PackageManager.PERMISSION_GRANTED);
            dispatchPermissionResult(requestCode, permissions, grantResults);
        } else {
            // The entry stays in pendingCallbacks until the system's answer is passed to
            // dispatchPermissionResult with this code.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
