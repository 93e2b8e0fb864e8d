/*
 * Runs a BackgroundCallable as a FutureTask and, when the future finishes, hands its outcome to
 * the owning LoaderTask. A normal result is posted as is and a cancellation is posted as null, in
 * both cases only while the task's taskInvoked flag is still false. A failure inside the callable
 * is rethrown as a RuntimeException.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CancellableFutureTask extends FutureTask {

    public final LoaderTask task;

    public CancellableFutureTask(LoaderTask backgroundTask, BackgroundCallable backgroundCallable) {
        super(backgroundCallable);
        this.task = backgroundTask;
    }

    @Override
    public final void done() {
        LoaderTask asyncTask = this.task;
        try {
            Object obj = get();
            if (!asyncTask.taskInvoked.get()) {
                asyncTask.postResult(obj);
            }
        } catch (InterruptedException unused) {
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so the callable's own exception becomes the cause of
            // the RuntimeException.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException unused2) {
            if (!asyncTask.taskInvoked.get()) {
                asyncTask.postResult(null);
            }
        } catch (Throwable e2) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e2);
        }
    }
}
