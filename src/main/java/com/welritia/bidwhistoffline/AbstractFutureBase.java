/*
 * Keeps a future's whole state in one volatile slot that changes by compare-and-set. cancel swaps
 * a pending or following value for a cancellation record. complete then wakes threads blocked in
 * get on the object's monitor and hands each queued listener to its executor. addListener queues a
 * pair while the future is not done and runs it at once otherwise. get reads the final slot
 * through getDoneValue, which turns each marker back into a result or an exception.
 */
package com.welritia.bidwhistoffline;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Base of FutureImpl (WorkManager's settable future): value is null while pending, a ListenerTask
 * while it follows another future, then NULL_VALUE, the result, a FailureHolder or an
 * ActivityHelper (cancelled). complete wakes the waiters and runs the listeners.
 */
public abstract class AbstractFutureBase implements ListenableFuture {
    /**
     * Stands for a null result, so that null in value can keep meaning pending.
     */
    public static final Object NULL_VALUE = new Object();
    public static final ValueHelper VALUE_HELPER = new ValueHelper();

    /**
     * Must stay volatile for the AtomicReferenceFieldUpdater in ValueHelper, which makes every
     * compare-and-set on it.
     */
    public volatile Object value;
    /**
     * Each entry is {Runnable, Executor}, read and changed only under the future's monitor.
     */
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    /** Swaps value from expect to update atomically. */
    public static final class ValueHelper {
        private static final AtomicReferenceFieldUpdater<AbstractFutureBase, Object> UPDATER =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFutureBase.class, Object.class, "value");

        public boolean casValue(AbstractFutureBase future, Object expect, Object update) {
            return UPDATER.compareAndSet(future, expect, update);
        }
    }

    /**
     * The listeners are copied and cleared under the lock but executed after it is released, so
     * listener code never runs while holding the monitor.
     */
    public static void complete(AbstractFutureBase future) {
        ArrayList<Object[]> toRun;
        synchronized (future) {
            future.notifyAll();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    /** The value a done future hands on: its own slot for this kind, else its result wrapped. */
    public static Object getFutureValue(ListenableFuture future) {
        // A future of this kind passes its slot on as is, so its markers keep their meaning.
        if (future instanceof AbstractFutureBase) {
            return ((AbstractFutureBase) future).value;
        }
        // get blocks until the other future is done, and a null result becomes NULL_VALUE.
        try {
            Object v = future.get();
            return v == null ? NULL_VALUE : v;
        } catch (ExecutionException e) {
            return new FailureHolder(e.getCause());
        } catch (CancellationException e) {
            return new ActivityHelper(false, e);
        } catch (Throwable t) {
            return new FailureHolder(t);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // complete takes the same lock, so a listener is either queued before the copy or run
            // directly here.
            if (!isDone()) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isDone() {
        Object v = value;
        // A ListenerTask means the future still waits on another one, so it does not count as
        // done.
        return v != null && !(v instanceof ListenerTask);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof ActivityHelper;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        if (v != null && !(v instanceof ListenerTask)) {
            return false;
        }
        ActivityHelper cancellation = new ActivityHelper(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
        // Fails if another thread changed value after it was read, and then nothing is woken.
        if (!VALUE_HELPER.casValue(this, v, cancellation)) {
            return false;
        }
        complete(this);
        // The followed future is cancelled with the same interrupt flag.
        if (v instanceof ListenerTask) {
            ((ListenerTask) v).future.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // Waking re-checks isDone in a loop, since wait can return before complete has run.
            while (!isDone()) {
                wait();
            }
        }
        return getDoneValue(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // For 2 seconds the deadline is now plus 2,000,000,000 ns. Each pass waits only for what
        // is left.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return getDoneValue(value);
    }

    private static Object getDoneValue(Object v) throws ExecutionException {
        if (v instanceof ActivityHelper) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((ActivityHelper) v).cause);
            throw e;
        }
        if (v instanceof FailureHolder) {
            throw new ExecutionException(((FailureHolder) v).exception);
        }
        // NULL_VALUE maps back to null, and any other value is the result itself.
        return v == NULL_VALUE ? null : v;
    }
}
