/*
 * An Observable2 operator whose mode picks how a subscription starts. Mode 0 wraps the observer in
 * a ScheduledSingleObserver, casting the transformer to a Disposable2, and subscribes upstream
 * with it. Every other mode gives the observer a TimeoutSingleObserver and schedules that observer
 * directly on the transformer.
 */
package com.welritia.bidwhistoffline;

public final class SubscribeOperator extends Observable2 {
    public final Observable2 upstream;
    public final AbstractScheduler transformer;
    public final int mode;

    public SubscribeOperator(Observable2 upstream, AbstractScheduler transformer, int mode) {
        super();
        this.mode = mode;
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Override
    public void subscribeActual(ResultObserver observer) {
        switch (mode) {
            case 0: {
                // Mode 0 needs the transformer to also be a Disposable2, or this cast throws
                // ClassCastException.
                Disposable2 disposable2 = (Disposable2) this.transformer;
                ScheduledSingleObserver observeOnSingleObserver = new ScheduledSingleObserver(observer, disposable2);
                this.upstream.subscribe(observeOnSingleObserver);
                break;
            }
            default: {
                TimeoutSingleObserver timeoutObserver = new TimeoutSingleObserver(observer, this.upstream);
                // The observer receives its handle before the task is scheduled, so it already
                // holds the handle even if the task runs at once.
                observer.onSubscribe(timeoutObserver);
                AdManager disposable = this.transformer.scheduleDirect(timeoutObserver);
                AtomicDisposable timer = timeoutObserver.timer;
                // Calling getClass throws NullPointerException if the timer is null, before it is
                // used.
                timer.getClass();
                // The scheduled task's handle goes into the observer's timer slot, so disposing
                // that slot also reaches the task.
                DisposableHelper.replace(timer, disposable);
            }
        }
    }
}
