package com.welritia.bidwhistoffline;

import android.content.Context;

/** Work that needs a Context, run through BidwhistTaskRunnable kind 1. */
public abstract class ContextTask {
    public abstract void run(Context context);

    public static void execute(Context context, ContextTask task) {
        task.run(context);
    }
}
