/*
 * Receives the outcome of one permission request: whether every permission was granted, and the
 * denied names.
 */
package sticker;

import java.util.ArrayList;

public interface PermissionCallback {
    void onPermissionResult(boolean allGranted, ArrayList<String> deniedPermissions);
}
