/*
 * Moves a running work item into the foreground and reports the outcome through a future. run
 * skips the foreground step when the completer already holds an ActivityHelper value. Otherwise it
 * looks up the work spec by id, rejects a spec that is missing or finished, and records the
 * foreground info with the processor. It then starts a service with an intent built from the
 * spec's key and config. Any failure becomes the future's exception; otherwise the future
 * completes with null.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;

import java.util.UUID;

public final class ForegroundStartTask implements Runnable {
    public final WorkManagerHolder workerHolder;
    public final FutureImpl completer;
    public final UUID workId;
    public final ForegroundInfo config;
    public final Context context;

    public ForegroundStartTask(WorkManagerHolder workerHolder,
                               FutureImpl completer,
                               UUID workId,
                               ForegroundInfo config,
                               Context context) {
        this.workerHolder = workerHolder;
        this.completer = completer;
        this.workId = workId;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            if (!(completer.value instanceof ActivityHelper)) {
                String id = workId.toString();
                WorkSpec spec = workerHolder.workSpecDao.getWorkSpec(id);

                if (spec == null || BezierMath.isFinished(spec.state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }

                workerHolder.foregroundProcessor.startForeground(id, config);
                Context ctx = context;
                Intent intent = ForegroundIntentFactory.createStartIntent(
                        ctx,
                        ResultUnwrapper.keyOf(spec),
                        config
                );
                ctx.startService(intent);
            }
            // Also reached when the foreground step was skipped, so the future is completed either
            // way.
            completer.set(null);
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
