/*
 * Turns a permission result from the home screen into the next step, chosen by the action code.
 * Actions 0 and 1 create an empty temp JPEG in the public Pictures folder and start the camera
 * with a content URI to it. Actions 2 and 3 open the image picker limited to one image, and 4 and
 * any other value open the photo list. On denial, actions 0, 2 and 4 ask again for
 * READ_MEDIA_IMAGES or else POST_NOTIFICATIONS, while 1, 3 and the rest ask only for
 * WRITE_EXTERNAL_STORAGE. At most one dialog is shown per result.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.MyPhotoActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;

import sticker.PermissionCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class HomePermissionCallback implements PermissionCallback {
    private final int action;
    private final HomeActivity activity;

    @Override
    public final void onPermissionResult(boolean granted, ArrayList<String> deniedPermissions) {
        // The nested checks handle action 0 in the outermost else and actions 1, 2, 3 and 4 in
        // each inner else in turn; the innermost branch covers every other value.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action != 4) {
                            // Any action outside 0 to 4 opens the photo list on grant and shows
                            // the storage dialog on denial.
                            String str = HomeActivity.cameraPhotoPath;
                            if (granted) {
                                activity.startActivity(new Intent(activity, MyPhotoActivity.class));
                            } else if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                activity.showPermissionDialog("android.permission.WRITE_EXTERNAL_STORAGE");
                            }
                        } else {
                            String str = HomeActivity.cameraPhotoPath;
                            if (granted) {
                                activity.startActivity(new Intent(activity, MyPhotoActivity.class));
                            } else {
                                // Media access is checked before notifications, so when both are
                                // denied only the media dialog appears.
                                if (deniedPermissions.contains("android.permission.READ_MEDIA_IMAGES")) {
                                    activity.showPermissionDialog("android.permission.READ_MEDIA_IMAGES");
                                } else if (deniedPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
                                    activity.showPermissionDialog("android.permission.POST_NOTIFICATIONS");
                                }
                            }
                        }
                    } else {
                        String str = HomeActivity.cameraPhotoPath;
                        if (granted) {
                            // The flag is cleared for picked images so the crop screen's discard
                            // button does not delete the chosen file.
                            HomeActivity.fromCamera = false;
                            Intent intent = new Intent(activity, PickImageActivity.class);
                            // Equal max and min limits make the picker accept exactly one image.
                            intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
                            intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                            activity.startActivity(intent);
                        } else if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            activity.showPermissionDialog("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                } else {
                    String str = HomeActivity.cameraPhotoPath;
                    if (granted) {
                        HomeActivity.fromCamera = false;
                        Intent intent = new Intent(activity, PickImageActivity.class);
                        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 1);
                        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
                        activity.startActivity(intent);
                    } else if (deniedPermissions.contains("android.permission.READ_MEDIA_IMAGES")) {
                        activity.showPermissionDialog("android.permission.READ_MEDIA_IMAGES");
                    } else if (deniedPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
                        activity.showPermissionDialog("android.permission.POST_NOTIFICATIONS");
                    }
                }
            } else {
                String str = HomeActivity.cameraPhotoPath;
                if (granted) {
                    // Both static flags are set before the camera opens; fromCamera later lets the
                    // crop screen delete this temp file if the edit is discarded.
                    HomeActivity.skipAppOpenAdOnReturn = true;
                    HomeActivity.fromCamera = true;

                    // The current time in milliseconds makes the name unique per capture, for
                    // example suffix 12345 gives temp12345.jpg; the suffix is stored on the
                    // activity.
                    activity.tempSuffix = String.valueOf(System.currentTimeMillis());

                    File file = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            "temp" + activity.tempSuffix + ".jpg"
                    );

                    try {
                        // A failed create is only logged, and the camera still starts with the
                        // URI.
                        file.createNewFile();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }

                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The authority must be this package name plus .provider; getUriForFile throws
                    // IllegalArgumentException if the provider's configured paths do not cover the
                    // file.
                    Uri fileUri = FileProvider.getUriForFile(
                            activity,
                            activity.getPackageName() + ".provider",
                            file
                    );

                    // "output" is the capture intent's output extra, and flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, which grants the receiving app read access
                    // to the URI.
                    cameraIntent.putExtra("output", fileUri);
                    cameraIntent.addFlags(1);

                    // Request code 102 is the value the activity's result handling must match to
                    // pick up the captured photo.
                    activity.startActivityForResult(cameraIntent, 102);
                } else if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity.showPermissionDialog("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            }
        } else {
            // Launches the camera as action 1 does, differing only in which denied permission is
            // asked for again.
            String str = HomeActivity.cameraPhotoPath;
            if (granted) {
                HomeActivity.fromCamera = true;
                HomeActivity.skipAppOpenAdOnReturn = true;

                activity.tempSuffix = String.valueOf(System.currentTimeMillis());

                File file = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "temp" + activity.tempSuffix + ".jpg"
                );

                try {
                    file.createNewFile();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }

                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                Uri fileUri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".provider",
                        file
                );

                cameraIntent.putExtra("output", fileUri);
                cameraIntent.addFlags(1);

                activity.startActivityForResult(cameraIntent, 102);
            } else if (deniedPermissions.contains("android.permission.READ_MEDIA_IMAGES")) {
                activity.showPermissionDialog("android.permission.READ_MEDIA_IMAGES");
            } else if (deniedPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
                activity.showPermissionDialog("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    public HomePermissionCallback(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
