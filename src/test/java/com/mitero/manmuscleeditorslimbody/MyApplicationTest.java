/*
 * Checks how MyApplication reacts each time the app comes back to the foreground. Each of
 * HomeActivity's two static skip flags is used up by one return, in order, and that return neither
 * shows nor loads an app-open ad. A return with no flag set either shows the loaded ad or loads
 * one, leaving a new ad object each time. The single splash screen drives every return: it is
 * paused and stopped, ProcessLifecycleOwner's stop delay is allowed to pass, and then it is
 * restarted.
 */
package com.mitero.manmuscleeditorslimbody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.ads.AppOpenAdManager;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void eachReturnUsesUpOneSkipFlagElseShowsOrLoadsAppOpenAd() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Removes MyApplication observers left registered by earlier tests, so foreground events
        // reach only this test's Application.
        dropEarlierTestsApplications(app);
        // As at process start: androidx.startup's provider attaches ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle(); // consent answered
        AppOpenAdManager manager = app.adManager;

        HomeActivity.skipNextAppOpenAd = true;
        HomeActivity.skipAppOpenAdOnReturn = true;
        // Kept so the test can prove that the two flagged returns neither replace nor reload the
        // ad.
        Object ad = manager.appOpenAd;
        backgroundAndReturn(splash);
        // The first return clears skipNextAppOpenAd only and leaves skipAppOpenAdOnReturn set for
        // the second return.
        assertFalse(HomeActivity.skipNextAppOpenAd);
        assertTrue(HomeActivity.skipAppOpenAdOnReturn);
        backgroundAndReturn(splash);
        assertFalse(HomeActivity.skipAppOpenAdOnReturn);
        // After the second flagged return nothing is showing or loading, and idling afterwards
        // must still leave the very same ad object.
        assertFalse(AppOpenAdManager.isShowingAd || manager.isLoadingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, manager.appOpenAd);

        // No flag: the manager loads an ad, or shows the loaded one (closed at once) and loads the next.
        for (int i = 0; i < 2; i++) {
            backgroundAndReturn(splash);
            // Right after an unflagged return, a show or a load is under way; idling then lets the
            // load finish or the shown ad close, and a different ad object must be held.
            assertTrue(AppOpenAdManager.isShowingAd || manager.isLoadingAd);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(AppOpenAdManager.isShowingAd);
            assertNotNull(manager.appOpenAd);
            assertNotSame(ad, manager.appOpenAd);
            ad = manager.appOpenAd;
        }
        // currentActivity tracks the resumed screen, which in this test is always the splash
        // screen.
        assertEquals(splash.get(), app.currentActivity);
    }

    private static void backgroundAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last screen stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // restart then resume brings the screen back, which ProcessLifecycleOwner reports as the
        // process starting again.
        screen.restart().resume();
    }

    /** ProcessLifecycleOwner is a static that outlives a Robolectric test; a process has one Application. */
    private static void dropEarlierTestsApplications(MyApplication app) throws Exception {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // observerMap is private to LifecycleRegistry and is read by reflection; getDeclaredField
        // throws NoSuchFieldException if androidx renames it.
        Field observers = LifecycleRegistry.class.getDeclaredField("observerMap");
        observers.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) observers.get(registry)) {
            // Only MyApplication observers other than the current app are dropped; observers of
            // any other type stay registered.
            if (entry.getKey() instanceof MyApplication && entry.getKey() != app) {
                stale.add(entry.getKey());
            }
        }
        stale.forEach(registry::removeObserver);
    }
}
