/*
 * Posts app-promotion notifications when its broadcast arrives, as long as push notifications are
 * enabled in preferences and DashBoard.handler is null. The intent's from extra picks a VIP,
 * special-bonus or chip-store text; intents with neither from nor for post a daily reminder unless
 * today's day of month matches the stored COLLECT_DATE. showNotification builds every one of them
 * with a fixed id per kind, a tap that opens LoginActivity with the source label, and an event
 * logged through GameState2.
 */
package com.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.LoginActivity;
import com.welritia.bidwhistoffline.StringUtils;
import com.karumi.dexter.R;

import java.util.Calendar;
import java.util.Random;

public class NotifyUser extends BroadcastReceiver {
    /**
     * One channel for all kinds posted here, distinct from the channels used by
     * MyFirebaseMessagingService and NotificationReceiver.
     */
    public final String channelId = "com.welritia.bidwhistoffline";

    /**
     * notification_id is fixed per kind by onReceive (1 special bonus, 2 daily, 3 chip store, 4
     * VIP), so a new post of a kind replaces the one still shown. openFrom goes to LoginActivity
     * as an extra and into the logged event name.
     */
    public void showNotification(Context context,String text,int notification_id, Bitmap bitmap,String openFrom){

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(context,channelId);

        // On O and later the channel must exist before notify or nothing is shown; re-creating it
        // keeps the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,"DailyBonus Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        // LoginActivity receives where the tap came from and which id; NEW_TASK is required
        // because onReceive passes an application context.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("openFrom",openFrom);
        intent.putExtra("openFromNotiId",notification_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent ;

        // The request code is the notification id, so each kind has its own PendingIntent. From S
        // up it is immutable; below S, FLAG_UPDATE_CURRENT replaces the extras of an existing one
        // with the same code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notification_id, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notification_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }



        // The title is resolved through the imported R class, not the app's own R used for icons
        // below.
        String title = context.getResources().getString(R.string.app_name);

        // Without a picture the launcher icon and expandable big text are used; with one, the
        // picture fills the big-picture style, the text becomes its summary and no large icon is
        // set.
        if(bitmap==null) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            com.welritia.bidwhistoffline.R.mipmap.ic_launcher))
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(com.welritia.bidwhistoffline.R.mipmap.ic_noti_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setStyle(new Notification.BigTextStyle().bigText(text))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent);
        }
        else{
            builder.setWhen(System.currentTimeMillis())
                    .setSmallIcon(com.welritia.bidwhistoffline.R.mipmap.ic_noti_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setStyle(new Notification.BigPictureStyle().bigPicture(bitmap)
                            .setSummaryText(text)).setContentIntent(pendingIntent);
        }

        // From 31 up the same tap intent is also set as a high-priority full-screen intent.
        if(Build.VERSION.SDK_INT >= 31){
            builder.setFullScreenIntent(pendingIntent, true);
        }


        Notification notification = builder.build();
        // Sound and vibration use the system defaults, OR'd into the built notification;
        // FLAG_AUTO_CANCEL dismisses it on tap.
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // using the same tag and Id causes the new notification to replace an existing one
        GameState2.getInstance().logEvent("Notification Sent ".concat(openFrom));
        notificationManager.notify(notification_id, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final boolean allowPushNotifications = PreferenceManager.getPushNotifications();

        // Nothing is posted when pushes are switched off or when DashBoard.handler is set.
        if(DashBoard.handler==null && allowPushNotifications){

            Calendar cal = Calendar.getInstance();
            // Calendar.DATE is the day of month, 1 to 31, with no month or year.
            int date  = cal.get(Calendar.DATE);

            Context applicationContext = context.getApplicationContext();

            // With a from extra only the three listed values post anything; any other value posts
            // nothing.
            if(intent.hasExtra("from")){
                if(intent.getStringExtra("from").equals("VIP_notification")){
                    String[] arr = {"Get your VIP Avatars & Play Spades BidWhist Now!","Play Spades BidWhist with VIP Cards!",
                            "Set VIP Badges on your profile & Play Spades BidWhist now!","Play Spades BidWhist on VIP Tables!",
                            "Play Spades BidWhist on various Backgrounds!"};

                    // nextInt(5) returns 0 to 4, one index per message in the array.
                    showNotification(applicationContext,arr[new Random().nextInt(5)],4,null,"VIP Store");
                }
                else if(intent.getStringExtra("from").equals("Special_Bonus")){
                   // The count defaults to 10000 when special_bonus_chips is unset, giving text
                   // such as "Congratulations! You got special bonus of 10000 chips. Claim in one
                   // hour! Hurry!".
                   String title = StringUtils.appendLongAndString(new StringBuilder("Congratulations! You got special bonus of "),
                           PreferenceManager.preferences.getLong("special_bonus_chips",10000),
                           " chips. Claim in one hour! Hurry!");

                    Bitmap bitmap = BitmapFactory.decodeResource(applicationContext.getResources(),
                            com.welritia.bidwhistoffline.R.drawable.noti_image_special_bonus);

                    showNotification(applicationContext,title,1,bitmap,"Special Bonus");
                }
                else if(intent.getStringExtra("from").equals("Chipstore_Offer")) {
                    String title = "Exclusive offer for you, it will expires soon, grab it now!";
                    Bitmap bitmap = BitmapFactory.decodeResource(applicationContext.getResources(), com.welritia.bidwhistoffline.R.drawable.noti_image_chipstore_offer);
                    showNotification(applicationContext, title, 3, bitmap,"Chipstore Offer");
                }
            }
            else if(!intent.hasExtra("for")){
                // Only days of month are compared: COLLECT_DATE 14 on the 14th skips the reminder,
                // and so does the 14th of any later month.
                if(date == PreferenceManager.preferences.getInt("COLLECT_DATE", 0))
                    return;
                String arr[] = {"Your Rivals Waiting For You To Come Back. Let's Play?","Let's join the game and defeat some rivals!",
                        "Your daily reward getting expired! Don't miss out!"};

                Bitmap bitmap = BitmapFactory.decodeResource(applicationContext.getResources(), com.welritia.bidwhistoffline.R.drawable.noti_image_chipstore_offer);
                // nextInt(3) returns 0 to 2, matching the three messages.
                showNotification(applicationContext,arr[new Random().nextInt(3)],2,bitmap,"Daily Bonus");
            }
        }
    }
}
