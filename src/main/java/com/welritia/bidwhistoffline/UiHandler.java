/*
 * Holds process-wide UI helpers: the application, a lifecycle callback object registered on it, a
 * main-looper handler for delayed posts, and scheduling for a reminder alarm. init must run before
 * the stored application is used, and when given null it falls back to a reflective lookup of the
 * current application. The reminder logic cancels any earlier alarm, then sets a new one an hour
 * ahead, but only while rewards remain unearned and that time still falls within the current day.
 */
package com.welritia.bidwhistoffline;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.utils.NotificationReceiver;
import com.utils.PreferenceManager;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;

public abstract class UiHandler {
    public static final SchedulerExecutor lifecycleCallbacks = new SchedulerExecutor();
    public static Application application;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Application currentApplication() {
        Application app;
        try {
            // Reads the application from the framework's ActivityThread by reflection. Every
            // lookup failure, and a null result, becomes a NullPointerException.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
            app = (Application) activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new NullPointerException("u should init first");
        }

        return app;
    }

    public static void init(Application app) {
        // On the first call, the given app is stored, or one is looked up, and the callbacks are
        // registered once.
        if (application == null) {
            if (app == null) {
                application = currentApplication();
            } else {
                application = app;
            }

            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else if (app != null && app.getClass() != application.getClass()) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks.activities.clear();
            application = app;
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }


    /**
     * The same object as lifecycleCallbacks, not a separate executor.
     */
    public static final SchedulerExecutor mainExecutor = lifecycleCallbacks;

    /**
     * postDelayed, schedule and runDelayed are identical; each runs the runnable on the main
     * thread after delayMillis.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void schedule(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    // The reward reminder is set again whenever the earned rewards change.
    public static void schedule(Context context) {
        rescheduleNotifications(context);
    }

    public static void scheduleRefresh(Context context) {
        rescheduleNotifications(context);
    }

    public static void postRefresh(Context context) {
        rescheduleNotifications(context);
    }

    public static void rescheduleNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        
        Intent notificationIntent = new Intent(context, NotificationReceiver.class);

        // Request code 0 and an equal intent give the same PendingIntent on every call, so cancel
        // removes the alarm an earlier call set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        alarmManager.cancel(pendingIntent);


        // Equal totals leave the alarm cancelled and unset.
        if (PreferenceManager.getEarnTotalReward() == PreferenceManager.getEarnReward()) return;

        long nowMillis = System.currentTimeMillis();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowMillis);

        Calendar midnight = Calendar.getInstance();
        // The cutoff is 23:59:59 today in the default time zone.
        midnight.set(Calendar.HOUR_OF_DAY, 23);
        midnight.set(Calendar.MINUTE, 59);
        midnight.set(Calendar.SECOND, 59);
        midnight.set(Calendar.MILLISECOND, 0);
        long midnightMillis = midnight.getTimeInMillis();

        // One hour: 60 seconds times 1000 milliseconds times 60 minutes.
        long scheduleMillis = nowMillis + 60 * 1000 * 60;
        // Example: at 22:30 the alarm falls at 23:30 and is set; at 23:10 it would fall at 00:10
        // tomorrow, past the cutoff, so no alarm is set.
        if (scheduleMillis > midnightMillis) return;

        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                scheduleMillis,
                0,
                pendingIntent
        );
    }

}
