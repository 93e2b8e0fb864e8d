package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;

import java.util.HashMap;

/**
 * Keeps work that runs in the foreground (WorkManager's foreground dispatcher): the specs it
 * follows and their tracking entries, both under mapLock (TaskRunnable2 kind 11), and the intent
 * that starts the foreground service for a piece of work.
 */
public final class ForegroundIntentFactory {
    public final Context context;
    public final WorkManagerHolder owner;
    public final Object scheduler;
    public final Object mapLock = new Object();
    public final HashMap entries = new HashMap();
    public final HashMap sharedItems = new HashMap();

    public ForegroundIntentFactory(Context context, WorkManagerHolder owner, Object scheduler) {
        this.context = context;
        this.owner = owner;
        this.scheduler = scheduler;
    }

    /** Asks this app's foreground service to show the work's notification. */
    public static Intent createStartIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        Intent intent = new Intent("ACTION_START_FOREGROUND").setPackage(context.getPackageName());
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getForegroundServiceType());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        return intent;
    }
}
