/*
 * Posts a high-priority reminder built from string resources each time this broadcast arrives,
 * unless the earned reward count in PreferenceManager equals the total. It registers its own
 * channel on O and later, takes its id from the GameState2 counter shared with push notifications,
 * and routes taps to MyFirebaseMessagingService.NotificationActionService, which cancels it by id.
 */
package com.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.welritia.bidwhistoffline.GameState2;
import androidx.core.app.NotificationCompat;
import com.welritia.bidwhistoffline.R;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager;

        // Only equality stops the post; any other pair of values, larger or smaller, still posts.
        // Example: 3 and 5 posts, 5 and 5 returns.
        if(PreferenceManager.getEarnReward()==PreferenceManager.getEarnTotalReward())
            return;

        Uri path_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        // A separate channel id from push notifications, so its sound, importance and blocking are
        // set apart, though both channels show the same name.
        String channelId = "notification__earn_video";
        String message = context.getString(R.string.efr_desc_notification);
        String title =context.getString(R.string.efr_title_notification);

        NotificationCompat.Builder b = new NotificationCompat.Builder(context,channelId);
        b.setSmallIcon(R.mipmap.ic_noti_icon);
        b.setColor(Color.WHITE);
        b.setContentTitle(title);
        b.setPriority(Notification.PRIORITY_HIGH);

        b.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        b.setContentText(message);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        b.setStyle(style);
        b.setAutoCancel(true);

        b.setSound(path_uri);

        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Spades BidWhist", importance);
            notificationChannel.enableLights(true);

            long[] pattern = new long[]{0, 1000, 500, 1000};
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLACK);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The value is the notification id, the request code and the id extra, so the tap service
        // cancels exactly this notification.
        int notificationId = GameState2.getInstance().notificationIds.incrementAndGet();

        Intent intent1 = new Intent(context, MyFirebaseMessagingService.NotificationActionService.class);
        intent1.putExtra("id", notificationId);

        PendingIntent pendingIntent;

        // These flags do not depend on the Android version here; FLAG_UPDATE_CURRENT refreshes the
        // extras of a matching PendingIntent, but each post uses a new request code.
        pendingIntent = PendingIntent.getService(context, notificationId, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        b.setContentIntent(pendingIntent);
        android.app.Notification notification = b.build();

        notificationManager.notify(notificationId, notification);
    }
}
