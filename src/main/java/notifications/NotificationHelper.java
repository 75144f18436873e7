package notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

/**
 * The app's notification helper: the two channels, the intent that opens the app, and the
 * notification manager. The receiver posts the bedtime reminder on BEDTIME_REMINDER_CHANNEL_ID,
 * the player service its notification on PLAYER_SERVICE_CHANNEL_ID_69.
 */
public final class NotificationHelper {
    public static final String BEDTIME_CHANNEL_ID = "BEDTIME_REMINDER_CHANNEL_ID";
    public static final String PLAYER_CHANNEL_ID = "PLAYER_SERVICE_CHANNEL_ID_69";

    public final Context context;
    public final NotificationManagerCompat notificationManager;
    /** Opens MainActivity, bringing back the running one. */
    public final PendingIntent contentIntent;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = NotificationManagerCompat.from(context);
        // The bedtime channel keeps the default importance and the default notification sound.
        notificationManager.createNotificationChannel(
                new NotificationChannelCompat.Builder(BEDTIME_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(context.getString(R.string.settings_bedtime_channel))
                        .build());
        notificationManager.createNotificationChannel(
                new NotificationChannelCompat.Builder(PLAYER_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(context.getString(R.string.settings_player_channel))
                        .build());
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The name the player service reads the content intent under. */
    public PendingIntent getPendingIntent() {
        return contentIntent;
    }
}
