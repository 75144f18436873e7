/*
 * Calls the receiver's onReceive directly with the application context, with no alarm scheduled.
 * It then reads the posted notifications back from the Robolectric shadow of NotificationManager.
 * From them it checks the channel, the channel's sound, the auto-cancel flag and the activity the
 * notification opens.
 */
package com.qualera.pelbenor.data.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bedtime alarm's receiver posts the reminder. */
@RunWith(RobolectricTestRunner.class)
public class BedtimeReminderTest {
    @Test
    public void receiverPostsTheReminderOnTheBedtimeChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // The assertions follow at once, so the receiver must post before onReceive returns.
        new BedtimeBroadcastReceiver().onReceive(app, new Intent(app, BedtimeBroadcastReceiver.class));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one: a receiver that posts nothing, or posts twice, fails here.
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals("BEDTIME_REMINDER_CHANNEL_ID", reminder.getChannelId());
        // The channel carries the sound: the default notification sound.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, manager.getNotificationChannel("BEDTIME_REMINDER_CHANNEL_ID").getSound());
        // Tests the single bit; auto-cancel removes the notification when it is tapped.
        assertTrue((reminder.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The shadow recovers the Intent wrapped inside the PendingIntent, so its component shows
        // which activity a tap starts.
        assertEquals(MainActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
