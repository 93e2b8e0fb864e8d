package com.welritia.bidwhistoffline;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.utils.NotifyUser;

/**
 * The daily-reward reminder (NotifyUser): once the day's bonus is collected (MessageRouter 2047),
 * update sets the reminder to come a day later and daily after that; NotifyUser stays silent on a
 * day whose bonus is already collected (COLLECT_DATE).
 */
public final class CollectHelper {
    public static CollectHelper instance;
    public final Context context;

    public CollectHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CollectHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CollectHelper(context);
        }
        return instance;
    }

    public void update() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent reminder = PendingIntent.getBroadcast(context, 2, new Intent(context, NotifyUser.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(reminder);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, reminder);
    }
}
