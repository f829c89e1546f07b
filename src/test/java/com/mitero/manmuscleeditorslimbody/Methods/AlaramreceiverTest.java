/*
 * Checks the reminder receiver end to end under Robolectric. Delivering its broadcast must post
 * exactly one notification, on a channel that exists, that cancels itself when tapped and opens
 * HomeActivity. The receiver must also schedule the next alarm to itself for 09:30 on the
 * following day, so the daily chain keeps going.
 */
package com.mitero.manmuscleeditorslimbody.Methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class AlaramreceiverTest {

    @Test
    public void alarmBroadcastPostsReminderOpeningHomeAndArmsNextDay() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast the daily alarm carries, delivered to the receiver the manifest declares.
        app.sendBroadcast(new Intent(app, Alaramreceiver.class));
        // sendBroadcast only queues the delivery; idling the main looper runs the receiver before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        assertEquals(1, notifications.getAllNotifications().size());
        Notification reminder = notifications.getAllNotifications().get(0);
        // On Android 8 and later a notification posted to a channel that was never created is not
        // shown, so the channel must exist.
        assertNotNull(manager.getNotificationChannel(reminder.getChannelId()));
        assertTrue((reminder.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // isActivityIntent rules out a broadcast or service PendingIntent, so a tap opens the
        // screen directly.
        assertTrue(shadowOf(reminder.contentIntent).isActivityIntent());
        assertEquals(HomeActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        ScheduledAlarm next = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(Alaramreceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Only the date part of now plus one day is compared: a run on day D at any hour expects
        // day D+1 at 09:30:00.
        assertEquals(day.format(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY) + " 09:30:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(next.triggerAtTime));
    }
}
