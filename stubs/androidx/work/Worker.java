// Stand-in for WorkManager's Worker (work-runtime is served, but the app's lambda groups call WorkManager's
// internals under shrunk names and forms that the published classes lack): the app's lambda groups (TaskRunnable2
// kinds 18-20) call these members.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public abstract class Worker {
    private final UUID id;

    protected Worker(UUID id) {
        this.id = id;
    }

    public final UUID getId() {
        return id;
    }

    /** The work itself; its result completes the future startWork gives. */
    public abstract Object doWork();

    /** What to show while the work runs in the foreground: a worker run so must give it. */
    public ForegroundInfo getForegroundInfo() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for getForegroundInfo()");
    }

    /** Runs doWork on a thread of its own; the future completes with its result or failure. */
    public ListenableFuture startWork() {
        WorkFuture future = new WorkFuture(this);
        new Thread(future, "Worker " + id).start();
        return future;
    }

    private static final class WorkFuture extends FutureTask<Object> implements ListenableFuture<Object> {
        private final ArrayList<Object[]> listeners = new ArrayList<>();

        WorkFuture(Worker worker) {
            super(worker::doWork);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            synchronized (listeners) {
                if (!isDone()) {
                    listeners.add(new Object[]{listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        protected void done() {
            ArrayList<Object[]> toRun;
            synchronized (listeners) {
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Object[] listener : toRun) {
                ((Executor) listener[1]).execute((Runnable) listener[0]);
            }
        }
    }
}
