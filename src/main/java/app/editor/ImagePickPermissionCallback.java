/*
 * Handles a permission result for the pick image screen. When the permission is granted, it sets
 * the home screen's skipAppOpenAdOnReturn flag and opens the system image picker with request code
 * 101. When it is denied, it shows a denial message for a refused permission. permissionType
 * chooses which permissions are checked: 0 checks media images and notifications, and any other
 * value checks external storage.
 */
package app.editor;

import android.content.Intent;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;

import java.util.ArrayList;

import sticker.PermissionCallback;

public final class ImagePickPermissionCallback implements PermissionCallback {
    public final PickImageActivity pickImageActivity;
    public final int permissionType;

    public ImagePickPermissionCallback(PickImageActivity pickImageActivity2, int i) {
        this.permissionType = i;
        this.pickImageActivity = pickImageActivity2;
    }

    @Override
    public final void onPermissionResult(boolean z, ArrayList<String> arrayList) {
        switch (this.permissionType) {
            case 0:
                // Media and notification permissions
                if (z) {
                    HomeActivity.skipAppOpenAdOnReturn = true;
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    this.pickImageActivity.startActivityForResult(intent, 101);
                } else if (arrayList.contains("android.permission.READ_MEDIA_IMAGES")) {
                    this.pickImageActivity.showPermissionDenied("android.permission.READ_MEDIA_IMAGES");
                } else if (arrayList.contains("android.permission.POST_NOTIFICATIONS")) {
                    this.pickImageActivity.showPermissionDenied("android.permission.POST_NOTIFICATIONS");
                }
                return;
            default:
                // Storage permission
                if (z) {
                    HomeActivity.skipAppOpenAdOnReturn = true;
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    this.pickImageActivity.startActivityForResult(intent, 101);
                } else if (arrayList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    this.pickImageActivity.showPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
        }
    }
}
