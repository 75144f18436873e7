package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder (written new): the bedtime receiver
 * fills the builder's fields directly (its notification, content intent, title and text), as the
 * library's own setters do; build() hands them to the real builder and builds through it.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    /** The fields of the notification being built: icon, sound, stream type, audio attributes, flags. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public CharSequence title;
    public CharSequence text;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** NotificationCompat.Builder.limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentIntent(contentIntent);
        setContentTitle(title);
        setContentText(text);
        if (notification.audioStreamType == Notification.STREAM_DEFAULT) {
            setSound(notification.sound);
        } else {
            setSound(notification.sound, notification.audioStreamType);
        }
        // setSound(Uri) gives the sound the same audio attributes the receiver sets (sonification,
        // notification usage); on a channel the real builder leaves the sound to the channel.
        Notification built = super.build();
        built.flags |= notification.flags;
        return built;
    }
}
