/*
 * Drives the app from its launcher screen to Home, then checks asset extraction, the rate dialog,
 * the overflow menu entries and the camera hand-off. launchHome reads the launcher from the
 * manifest and lets the splash run for 4 s. It then builds whatever the splash started, and waits
 * on Home's executor and the main looper so that extraction and its dialog steps are done. tapMenu
 * opens the more popup and clicks one entry inside it. Every test starts from a fresh launch.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.mitero.manmuscleeditorslimbody.Device;
import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The store page prefix; tests append the package name to get the full link.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=";

    /** From the manifest's launcher (Splash, its consent request and delay) to Home, data extracted. */
    private static HomeActivity launchHome() throws Exception {
        Device.mountStorage();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class comes from the manifest, so the test follows whatever screen is
        // declared there.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // If the splash has not started a next screen within this time, next is null and the build
        // below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The Data.zip extraction runs on Home's pool; its dialog steps are posted to the main looper.
        ((HomeActivity) home).executor.shutdown();
        assertTrue(((HomeActivity) home).executor.awaitTermination(60, TimeUnit.SECONDS));
        // Runs the dialog steps that the pool posted, so that loadingDialog has been hidden before
        // any test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeActivity) home;
    }

    private static void tapMenu(HomeActivity home, int entry) {
        home.findViewById(R.id.imgMenu).performClick();
        // The entry lives in the popup's content view, not in Home's view tree, so it is looked up
        // there.
        home.morePopup.getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchReachesHomeWithChestStickersExtractedFromAsset() throws Exception {
        HomeActivity home = launchHome();

        // Counts the chest sticker entries in the bundled zip and checks that each one was written
        // under filesDir with the same relative path and a non-empty length.
        int chest = 0;
        try (ZipInputStream zip = new ZipInputStream(home.getAssets().open("Data.zip"))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.isDirectory() && e.getName().startsWith("Data/Sticker/chest/")) {
                    chest++;
                    assertTrue(e.getName(), new File(home.getFilesDir(), e.getName()).length() > 0);
                }
            }
        }
        // Without this check, a zip with no chest entries would pass the loop without checking
        // anything.
        assertTrue(chest > 0);
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void firstBackPressShowsRateDialogAndStaysOnHome() throws Exception {
        HomeActivity home = launchHome();

        home.onBackPressed();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.rateusbtn));
        assertFalse(home.isFinishing());
    }

    @Test
    public void menuRateRecordsDoNotShowAgainOpensStoreAndBackThenLeavesTheApp() throws Exception {
        HomeActivity home = launchHome();
        tapMenu(home, R.id.RateLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.rateusbtn).performClick();

        // Rating stores do_not_show_again in the "app_rater" preferences.
        assertTrue(home.getSharedPreferences("app_rater", 0).getBoolean("do_not_show_again", false));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE + home.getPackageName()), store.getData());
        assertFalse(dialog.isShowing());

        // Once that flag is set, back shows no further dialog and leaves the app.
        int shown = ShadowDialog.getShownDialogs().size();
        home.onBackPressed();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuShareSendsTextWithStoreLink() throws Exception {
        HomeActivity home = launchHome();

        tapMenu(home, R.id.ShareLayout);

        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + home.getPackageName()));
        // Choosing an entry also closes the popup.
        assertFalse(home.morePopup.isShowing());
    }

    @Test
    public void menuTermsOpensPolicyScreen() throws Exception {
        HomeActivity home = launchHome();

        tapMenu(home, R.id.termsLayout);

        assertEquals(PolicyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuPrivacyOptionsRecreatesHome() throws Exception {
        HomeActivity home = launchHome();

        tapMenu(home, R.id.optionsLayout);

        // Home finishes and starts a new HomeActivity.
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraResultForRequest102OpensCropWithTempFileUri() throws Exception {
        HomeActivity home = launchHome();
        // Permissions are granted up front; the test expects the click to start the camera
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);

        home.findViewById(R.id.imgCam).performClick();

        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(102, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file that the capture writes to must already exist in the public Pictures directory,
        // named by the URI's last segment.
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertTrue(temp.exists());

        // The data is null because the image is at EXTRA_OUTPUT, so the crop screen receives that
        // file's URI.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);

        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(temp).toString(), crop.getStringExtra("uri"));
    }
}
