/*
 * Forwards every broadcast it receives to the WorkManager system alarm service as a
 * constraints-changed action, so the service does the work, not the receiver. The incoming intent
 * is not passed on to the service.
 */
package com.welritia.bidwhistoffline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Runs once when the class is loaded, before any onReceive call.
        EmptyCallback.log("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EmptyCallback.getInstance().getClass();
        Objects.toString(intent);
        int actionCode = SystemAlarmCommands.actionCode;
        Intent intent2 = new Intent(context, (Class<?>) SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
