package sticker;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel of the daily reminder (API 26+). Its id "default" is the one Alaramreceiver posts the
 * reminder to; high importance matches the notification's high priority.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("default", "Daily reminder", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("A daily reminder to edit your photos");
    }
}
