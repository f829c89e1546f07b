/*
 * Posts a reminder notification that opens HomeActivity when tapped, then schedules the next
 * broadcast to itself for 9:30 the following day. Each delivery therefore re-arms the chain that
 * SplashActivity starts, and because both use request code 0, only one alarm is pending at a time.
 */
package com.mitero.manmuscleeditorslimbody.Methods;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.Calendar;
import java.util.Random;

import sticker.NotificationChannelHelper;

public class Alaramreceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager;
        int notificationId;
        Intent intent3;
        PendingIntent pendingIntent;
        Uri uri;

        notificationManager = (NotificationManager) context.getSystemService("notification");
        intent3 = new Intent(context, HomeActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so if HomeActivity is already in the task,
        // the activities above it are cleared.
        intent3.setFlags(67108864);
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent3,201326592);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent3, 134217728);
        }
         // Type 2 is RingtoneManager.TYPE_NOTIFICATION.
         uri = RingtoneManager.getDefaultUri(2);
        // A random id makes each reminder a new notification instead of replacing the previous
        // one.
        notificationId=new Random().nextInt();

        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // reset settings the user has changed, so this runs on every broadcast.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationChannelHelper.createChannel();
            NotificationChannelHelper.configureChannel(channel);
            notificationManager.createNotificationChannel(channel);
        }

        // The id "default" must match the channel registered above, or from API 26 the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher));

        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        StringBuilder localStringBuilder = new StringBuilder("Perfect your body by applying various effects to your photos");
        NotificationCompat.BigTextStyle localNotificationStyle = new NotificationCompat.BigTextStyle();
        localNotificationStyle.bigText(localStringBuilder.toString());
        builder.setStyle(localNotificationStyle);
        builder.setContentText(localStringBuilder.toString());
        // setSound also sets the default stream and the audio attributes CONTENT_TYPE_SONIFICATION
        // and USAGE_NOTIFICATION.
        builder.setSound(uri);
        // 1 is PRIORITY_HIGH, which only applies up to API 25; from API 26 the channel's
        // importance decides instead.
        builder.setPriority(1);
        builder.setAutoCancel(true);





        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, builder.build());


        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        Intent alarmIntent = new Intent(context, Alaramreceiver.class);
        PendingIntent alarmPendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 201326592);
        } else {
            alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 134217728);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This uses the same 9:30-plus-one-day arithmetic as SplashActivity; for example, a
        // delivery at 9:31 sets the next alarm for 9:30 the next day. Since API 19, set() is
        // inexact, so delivery may drift.
        alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis()+AlarmManager.INTERVAL_DAY, alarmPendingIntent);


    }
}
