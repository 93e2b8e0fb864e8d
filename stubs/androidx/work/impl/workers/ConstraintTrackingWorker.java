// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is served, but the app's lambda groups call
// WorkManager's internals under shrunk names and forms that the published classes lack): BidwhistTaskRunnable's
// worker-future kind reads these members (the app names the shrunk fields).
package androidx.work.impl.workers;

import com.welritia.bidwhistoffline.FutureImpl;

public class ConstraintTrackingWorker {
    /** Guards the constraint flag and the future. */
    public final Object OooOO0O = new Object();
    /** The worker's constraints stopped being met: it is to be retried. */
    public volatile boolean OooOO0o;
    /** The worker's result. */
    public final FutureImpl OooOOO0 = new FutureImpl();
}
