package com.welritia.bidwhistoffline;

import android.content.Context;

/** Starts tracking a work's constraints on the dispatcher for the listener (TaskRunnable2 kind 11). */
public final class ItemWrapperFactory {
    public static WorkerEntry create(Context context, WorkSpec workSpec, ExecutorHost dispatcher, ForegroundIntentFactory listener) {
        return new WorkerEntry(workSpec, listener);
    }

    /** The log tag of WorkManager's constraint tracking (SpadesHolder kind 18 reads it). */
    public static final String TAG = "WorkConstraintsTracker";
}
