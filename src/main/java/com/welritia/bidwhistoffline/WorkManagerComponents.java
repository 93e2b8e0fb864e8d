/*
 * Holds the parts of a work manager setup passed in at construction: context, configuration, task
 * executor, processor, database, workLauncher and scheduler list, plus a scratch CacheWriter.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkManagerComponents {

    public final Context appContext;
    public final WorkConfiguration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final ArrayList schedulers;
    public final WorkSpec workLauncher;
    public final ItemRegistry processor;
    public CacheWriter scratch = new CacheWriter(27, (byte) 0);

    public WorkManagerComponents(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, ItemRegistry processor, WorkDatabase database, WorkSpec workSpec, ArrayList arrayList) {
        // Keeps the application context rather than the given one, so holding this object does not
        // keep an Activity alive.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.processor = processor;
        this.configuration = configuration;
        this.workDatabase = database;
        this.workLauncher = workSpec;
        this.schedulers = arrayList;
    }
}
