/*
 * Handles incoming Firebase data messages and token refreshes. onMessageReceived sets a
 * stale-config flag when the message carries a certain key, posts a notification built from the
 * message's title and message fields, and for give_chips messages adds the chip amount to the
 * stored balance, copies it into GameState2 and the data-binding object, and sends a message to
 * whichever game-screen handlers exist. Tapping the notification starts the nested
 * NotificationActionService, which cancels that notification by id and may open the login screen.
 * onNewToken subscribes to a topic and saves the new token.
 */
package com.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.LoginActivity;
import com.welritia.bidwhistoffline.NewPlaying;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.welritia.bidwhistoffline.DataBindingListener;
import com.welritia.bidwhistoffline.R;
import com.welritia.spades.views.NewPlayingSpades;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melsatro.BindingClass;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        remoteMessage.getData();

        // Only the presence of the key matters; its value is ignored. The flag is committed before
        // the JSON work, so it persists even if that work throws.
        if(remoteMessage.getData().containsKey("CONFIG_STATE")){
            PreferenceManager.editor.putBoolean("CONFIG_STALE", true);
            PreferenceManager.commitChanges();
        }

        try {
            // FCM data values are strings, so numbers such as Chips arrive as text and optLong
            // parses them below.
            JSONObject object = new JSONObject(remoteMessage.getData());
            // Every data message posts a notification before the action check, so a give_chips
            // message also shows its title and message; missing keys give empty strings.
            showPushNotification(this, object);

            // optString returns an empty string when action is absent, so this comparison cannot
            // throw.
            if (object.optString("action").equals("give_chips")) {
                long chips_give = object.optLong("Chips", 0);

                // Zero, negative or unparsable amounts (optLong falls back to 0) leave the balance
                // alone. Example: a stored 500 and Chips "200" give 700, which is then copied into
                // GameState2 and the bound string.
                if (chips_give > 0) {
                    long chips = PreferenceManager.getChips();
                    PreferenceManager.setChips(chips + chips_give);
                    GameState2.getInstance().chips = PreferenceManager.getChips();

                    // update the bound chips value and notify its observers
                    DataBindingListener binding = BindingClass.getInstance();
                    BindingClass.chips = String.valueOf(PreferenceManager.getChips());
                    binding.notifyPropertyChanged(3);

                    Handler handler;

                    // Each handler gets the same message code, and only when it is non-null; both
                    // get it when both are set.
                    if (NewPlaying.handler != null) {
                        handler = NewPlaying.handler;
                        handler.sendEmptyMessage(2027);
                    }

                    if (NewPlayingSpades.delayHandler != null) {
                        handler = NewPlayingSpades.delayHandler;
                        handler.sendEmptyMessage(2027);

                    }
                }
            }

        } catch (Exception pe) {

        }
    }

    public static void showPushNotification(MyFirebaseMessagingService context, JSONObject obj) {

        String title = obj.optString("title");
        String message = obj.optString("message");
        // On Android O and later the channel's settings decide sound and importance; the builder's
        // sound and priority matter only below O.
        Uri path_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Without the system service nothing is posted and no notification id is consumed.
        if (notificationManager == null) {
            return;
        }

        String channelId = "com.cartoon.bidwhistoffline";

        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId);
        b.setSmallIcon(R.drawable.ic_noti_icon);
        b.setColor(Color.WHITE);
        b.setContentTitle(title);
        b.setPriority(Notification.PRIORITY_HIGH);

        b.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        b.setContentText(message);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        b.setStyle(style);
        b.setAutoCancel(true);

        b.setSound(path_uri);

        int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
        // On O and later a notification posted to an unregistered channel is not shown, so the
        // channel is registered on every call; registering an existing id again keeps the user's
        // changes to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Spades BidWhist", importance);
            notificationChannel.enableLights(true);
            // Timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            long[] pattern = new long[]{0, 1000, 500, 1000};
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLACK);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // NotificationReceiver draws from the same counter, so ids from the two posters do not
        // clash. The id is also the request code and the id extra, giving each notification its
        // own PendingIntent that cancels exactly that notification.
        int notificationId = GameState2.getInstance().notificationIds.incrementAndGet();

        Intent intent1 = new Intent(context, NotificationActionService.class);
        intent1.putExtra("id", notificationId);

        PendingIntent pendingIntent;

        // From 30 up the intent is immutable, which satisfies the mutability flag newer Android
        // versions demand; older versions use FLAG_ONE_SHOT, so the intent can be sent once.
        if (Build.VERSION.SDK_INT >= 30) {
            pendingIntent = PendingIntent.getService(context, notificationId, intent1, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(context, notificationId, intent1, PendingIntent.FLAG_ONE_SHOT);

        }
        b.setContentIntent(pendingIntent);
        android.app.Notification notification = b.build();

        notificationManager.notify(notificationId, notification);
    }

    /**
     * Started by taps on notifications from this class and from NotificationReceiver;
     * IntentService runs onHandleIntent on a worker thread and stops itself when the queue is
     * empty.
     */
    public static class NotificationActionService extends IntentService {
        public NotificationActionService() {
            super(NotificationActionService.class.getSimpleName());
        }

        @Override
        public void onHandleIntent(Intent intent) {

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            // A missing extra yields 0, which cancels only a notification posted with id 0.
            int id = intent.getIntExtra("id", 0);
            notificationManager.cancel(null, id);

            // When DashBoard.handler is null the login screen is launched; otherwise the tap only
            // dismisses the notification. NEW_TASK is needed to start an activity from a service.
            if (DashBoard.handler == null) {
                final Intent i = new Intent(MyFirebaseMessagingService.NotificationActionService.this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The topic subscription is repeated on every token refresh; the token is saved under
        // fcm_token.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC");

        PreferenceManager.editor.putString("fcm_token", token);
        PreferenceManager.commitChanges();


    }

}
