/*
 * Robolectric tests of the app's first screen. The first resolves the launcher activity from the
 * merged manifest and checks that it is SplashActivity showing its logo. The second runs
 * SplashActivity and checks three things: it arms a daily reminder alarm, it holds a preloaded
 * interstitial, and it opens HomeActivity only after a delay of 2.9 to 3.1 seconds of main-looper
 * time.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mitero.manmuscleeditorslimbody.Methods.Alaramreceiver;
import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherFromManifestShowsSplashLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so this test follows whichever
        // activity the manifest marks as MAIN/LAUNCHER rather than naming SplashActivity directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        assertEquals(SplashActivity.class, activity.getClass());
        assertNotNull(activity.findViewById(R.id.splash_logo));
    }

    @Test
    public void armsReminderThenOpensHomeAfterConsentAndDelayShowingInterstitial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // consent answered, interstitial preloaded

        // Reading the alarm right after setup proves SplashActivity itself arms the reminder, with
        // no broadcast having run yet.
        ScheduledAlarm alarm = shadowOf(splash.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(Alaramreceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Only the date of now plus one day is used, so the hour the test runs at doesn't matter:
        // a run at any time on day D expects day D+1 at exactly 09:30:00 in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY) + " 09:30:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(alarm.triggerAtTime));
        assertNotNull(splash.adLoader);

        // Main-looper time is advanced in two steps to pin the hand-over delay: nothing may start
        // by 2900 ms, and HomeActivity must have started by 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Splash must finish itself, so Back from HomeActivity doesn't return to it.
        assertTrue(splash.isFinishing());
        assertNull(splash.adLoader); // shown, then dismissed
    }
}
