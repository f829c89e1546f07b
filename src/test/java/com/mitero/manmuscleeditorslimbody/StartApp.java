package com.mitero.manmuscleeditorslimbody;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts the app under Robolectric the way Android does: the Application from the manifest, then
 * the manifest's launcher activity. Each screen is run for a few seconds of the main looper, its
 * class is printed and a PNG of it is written to target/screens/. A screen that starts another
 * hands over to it; a showing dialog or popup is printed and saved too. -Dtaps=id1,id2 taps those views (by
 * id name, in the showing dialog or popup first) in turn once no new screen starts, as a user would.
 * -Dphoto=FILE puts that image into the device's MediaStore before the start; the camera and the
 * system gallery then answer with it (without it, both leave the app).
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.mountStorage();
        // The manifest's content providers (androidx.startup's initializer among them), as Android
        // creates them at process start.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Device.answerMediaDeletesBySelection();
        // -Dphoto=FILE: the user's photo, in the device's MediaStore and given by its camera and gallery.
        String photoPath = System.getProperty("photo", "");
        Uri photo = photoPath.isEmpty() ? null : Device.addPhoto(new File(photoPath).getName(), Files.readAllBytes(new File(photoPath).toPath()));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String[] taps = System.getProperty("taps", "").isEmpty() ? new String[0] : System.getProperty("taps").split(",");
        // A device's networks carry their type names.
        for (NetworkInfo info : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // The user allows what the app asks for.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        int tap = 0;
        int shot = 0;
        // The back stack: each screen with the request that started it (-1: no result wanted).
        Deque<Activity> stack = new ArrayDeque<>();
        Map<Activity, ShadowActivity.IntentForResult> startedBy = new HashMap<>();
        ShadowActivity.IntentForResult started = new ShadowActivity.IntentForResult(launch, -1, null);
        Activity activity = null;
        while (started != null || tap < taps.length) {
            if (started != null) {
                Class<? extends Activity> type = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, started.intent).setup().get();
                stack.push(activity);
                startedBy.put(activity, started);
                System.out.println("Screen: " + type.getName());
            } else {
                int id = activity.getResources().getIdentifier(taps[tap], "id", activity.getPackageName());
                System.out.println("Tap: " + taps[tap++]);
                PopupWindow popup = shadowOf(app).getLatestPopupWindow();
                View view = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        ? ShadowDialog.getLatestDialog().findViewById(id)
                        : popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
                view = view != null ? view : activity.findViewById(id);
                if (view == null) {
                    System.out.println("No view " + taps[tap - 1] + " on " + activity.getClass().getSimpleName());
                    break;
                }
                view.performClick();
            }
            // Background work (loading, decoding) runs on its own threads in real time.
            for (int round = 0; round < 4; round++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(250);
            }
            shadowOf(Looper.getMainLooper()).idle();
            save(activity.getWindow().getDecorView(), new File(dir, ++shot + "-" + activity.getClass().getSimpleName() + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog showing over " + activity.getClass().getSimpleName());
                save(dialog.getWindow().getDecorView(), new File(dir, shot + "-dialog.png"));
            }
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                System.out.println("Popup showing over " + activity.getClass().getSimpleName());
                save(popup.getContentView(), new File(dir, shot + "-popup.png"));
            }
            started = shadowOf(activity).getNextStartedActivityForResult();
            while (started != null && started.intent.getComponent() == null) {
                Intent answer = photo == null ? null : Device.answer(started.intent, photo);
                System.out.println((answer == null ? "Leaves the app: " : "The device answers: ") + started.intent.getAction());
                if (answer != null) {
                    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, answer);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                started = answer == null ? null : shadowOf(activity).getNextStartedActivityForResult();
            }
            // A finished screen hands its result back and the one below shows again.
            while (activity.isFinishing() && started == null && stack.size() > 1) {
                System.out.println("Closed: " + activity.getClass().getSimpleName());
                Activity finished = stack.pop();
                activity = stack.peek();
                ShadowActivity.IntentForResult request = startedBy.get(finished);
                if (request.requestCode >= 0) {
                    shadowOf(activity).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    shadowOf(Looper.getMainLooper()).idle();
                }
                started = shadowOf(activity).getNextStartedActivityForResult();
            }
        }
        System.out.println("Showing: " + activity.getClass().getName());
        save(activity.getWindow().getDecorView(), new File(dir, ++shot + "-" + activity.getClass().getSimpleName() + ".png"));
    }

    private static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
