/*
 * Posts a bedtime reminder notification each time a broadcast arrives. On first receipt the
 * receiver pulls its NotificationHelper from the application's generated component, using
 * double-checked locking over a volatile flag. It then builds a notification from the helper's
 * context, content intent and the bedtime channel, and posts it through the helper's notification
 * manager under a fixed id.
 */
package com.qualera.pelbenor.data.receiver;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.qualera.pelbenor.R;

import dagger.hilt.internal.GeneratedComponentManager;

import di.SingletonComponentImpl;

import entrypoints.ReceiverEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationHelper;

import dagger.hilt.android.internal.Contexts;

public final class BedtimeBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;
    public NotificationHelper notificationHelper;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    /**
     * Double-checked: the volatile flag lets later calls skip the lock, and the second check
     * inside stops two threads from both fetching the helper. The intent parameter is not read
     * here.
     */
    public final void inject(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean isHost = application instanceof GeneratedComponentManager;
                    Class<?> cls = application.getClass();
                    if (isHost) {
                        this.notificationHelper = (NotificationHelper) ((SingletonComponentImpl) (ReceiverEntryPoint) ((GeneratedComponentManager) application).generatedComponent()).notificationHelperProvider.get();
                        this.injected = true;
                    } else {
                        // An application that is not a GeneratedComponentManager fails here, and
                        // injected stays false, so the next broadcast tries again.
                        throw new IllegalArgumentException(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                        + cls);
                    }
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        NotificationHelper helper = this.notificationHelper;
        // This field is set only by inject, so null means injection never completed.
        // throwUninitializedPropertyAccessException always throws.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
            throw null;
        }
        Context helperContext = helper.context;
        // On Android 8.0 and later a channel with this id must exist on the device, or the system
        // does not show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(helperContext, "BEDTIME_REMINDER_CHANNEL_ID");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentIntent(helper.contentIntent);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(defaultUri);
        builder.setContentTitle(helperContext.getString(R.string.bedtime_reminder_title));
        builder.setContentText(helperContext.getString(R.string.bedtime_reminder_text));
        // Dismiss the notification when it is tapped.
        builder.setAutoCancel(true);
        Notification built = builder.build();
        // The fixed id 111 means a new reminder replaces an earlier one still on screen rather
        // than stacking beside it.
        helper.notificationManager.notify(111, built);
    }
}
