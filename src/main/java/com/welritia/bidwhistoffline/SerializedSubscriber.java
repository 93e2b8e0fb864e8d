/*
 * Wraps an observer so that signals from several threads reach it one at a time. A thread that
 * finds emitting false delivers directly. Other threads add their signals to a queue, which the
 * delivering thread drains after its onNext. done records that a terminal signal was accepted, and
 * later onNext calls are dropped. The wrapper is also the disposable handed downstream, and it
 * forwards dispose and isDisposed to the upstream stored by onSubscribe.
 */
package com.welritia.bidwhistoffline;

public final class SerializedSubscriber implements BotResultObserver, Disposable {
    public final BotResultObserver downstream;
    public Disposable upstream;
    public boolean emitting;
    public BufferedQueue queue;
    /**
     * Volatile so the unlocked checks at the top of each signal method see a terminal flag set
     * under the lock by another thread.
     */
    public volatile boolean done;

    public SerializedSubscriber(BotResultObserver row) {
        this.downstream = row;
    }

    @Override
    public final void dispose() {
        // onSubscribe must have run first; until then upstream is null.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        // This unlocked check is only a fast path. It is repeated under the lock because another
        // thread may finish in between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // done stays false on this path, so values that arrive later are still queued, but the
            // drain stops at the completion marker and never delivers them.
            if (this.emitting) {
                BufferedQueue bufferedQueue = this.queue;
                if (bufferedQueue == null) {
                    bufferedQueue = new BufferedQueue(0);
                    this.queue = bufferedQueue;
                }
                bufferedQueue.add(TerminalSignal.COMPLETE);
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        // z records whether the error came too late for downstream and must go to
        // Scheduler.reportError instead.
        boolean z = true;
        if (this.done) {
            Scheduler.reportError(th);
            return;
        }
        synchronized (this) {
            if (!this.done) {
                if (this.emitting) {
                    this.done = true;
                    BufferedQueue bufferedQueue = this.queue;
                    if (bufferedQueue == null) {
                        bufferedQueue = new BufferedQueue(0);
                        this.queue = bufferedQueue;
                    }
                    // The notification overwrites the first slot of the head chunk, so the drain
                    // meets it before any other queued value and delivers the error ahead of them.
                    ErrorNotification errorNotification = new ErrorNotification(th);
                    ((Object[]) bufferedQueue.head)[0] = errorNotification;
                    return;
                }
                this.done = true;
                this.emitting = true;
                z = false;
            }
        }
        if (z) {
            Scheduler.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        // A null value breaks the protocol. Upstream is disposed and the error goes through
        // onError, which applies the same serialization.
        if (t == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                BufferedQueue bufferedQueue = this.queue;
                if (bufferedQueue == null) {
                    bufferedQueue = new BufferedQueue(0);
                    this.queue = bufferedQueue;
                }
                bufferedQueue.add(t);
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock so a slow downstream does not block producers, which queue
        // instead.
        this.downstream.onNext(t);
        // Drain values queued by other threads while this one was emitting
        while (true) {
            BufferedQueue bufferedQueue2;
            // Taking the queue and clearing emitting happen in one locked step. A producer
            // therefore either sees emitting set and queues, or sees it cleared and delivers
            // itself, so no value is stranded.
            synchronized (this) {
                bufferedQueue2 = this.queue;
                if (bufferedQueue2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            BotResultObserver row = this.downstream;
            // The queue is a chain of four-slot arrays, with slot 4 linking to the next chunk; a
            // null slot ends the filled part. Six queued values, for example, fill chunk one and
            // the first two slots of chunk two.
            for (Object[] objArr = (Object[]) bufferedQueue2.head; objArr != null; objArr = (Object[]) objArr[4]) {
                for (int i = 0; i < 4; i++) {
                    Object item = objArr[i];
                    if (item == null) {
                        break;
                    }
                    // Returning here leaves emitting true, so no thread delivers anything after a
                    // terminal signal.
                    if (item == TerminalSignal.COMPLETE) {
                        row.onComplete();
                        return;
                    }
                    if (item instanceof ErrorNotification) {
                        row.onError(((ErrorNotification) item).error);
                        return;
                    }
                    row.onNext(item);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only a disposable that DisposableValidator.validate accepts is stored. Downstream then
        // receives this wrapper, not the raw upstream, so disposal passes through it.
        if (DisposableValidator.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
