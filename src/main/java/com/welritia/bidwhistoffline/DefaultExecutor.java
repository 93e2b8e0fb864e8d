/*
 * Runs one lazily started daemon thread that drains an event loop's immediate and delayed tasks.
 * The thread stays alive for a keep-alive period after the queues go idle and then exits. Its
 * methods share two static fields. The volatile thread reference is cleared on exit and recreated
 * on demand by getThread. The volatile status integer is read and written by run,
 * completeShutdown, enqueue and shutdown to decide whether to accept work or stop.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class DefaultExecutor extends EventLoop implements Runnable {
    public static final DefaultExecutor instance;
    public static final long keepAliveNanos;
    private static volatile Thread _thread;
    private static volatile int debugStatus;

    static {
        DefaultExecutor defaultExecutor = new DefaultExecutor();
        instance = defaultExecutor;
        defaultExecutor.incrementUseCount(false);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Long l = null;
        try {
            // The keep-alive is read from a system property in milliseconds, defaulting to 1000;
            // if reading the property is forbidden the same default is used, and 1000 ms becomes
            // 1,000,000,000 ns.
            l = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
        } catch (SecurityException e) {
            l = 1000L;
        }
        keepAliveNanos = timeUnit.toNanos(l.longValue());
    }

    @Override // EventLoop
    public final Cancellable2 scheduleDelayed(long j, TimeoutTask timeoutTask, ContextChain context) {
        Cancellable2 cancellable2;
        // Milliseconds to nanoseconds, saturating at Long.MAX_VALUE
        long nanos = 0L;
        if (j > 0L) {
            // 9223372036854 is Long.MAX_VALUE divided by one million, so any larger count would
            // overflow when multiplied. For example, 1500 ms gives 1,500,000,000 ns, while zero or
            // negative delays stay at 0 and are enqueued with a deadline of now.
            if (j >= 9223372036854L) {
                nanos = Long.MAX_VALUE;
            } else {
                nanos = 1000000L * j;
            }
        }
        // Delays of half Long.MAX_VALUE nanoseconds or more are never enqueued; the caller gets a
        // no-op handle instead of a cancellable task.
        if (nanos < 4611686018427387903L) {
            long nanoTime = System.nanoTime();
            DelayedResumeTask delayedResumeTask = new DelayedResumeTask(nanoTime + nanos, timeoutTask);
            cancellable2 = delayedResumeTask;
            enqueueDelayed(nanoTime, delayedResumeTask);
        } else {
            cancellable2 = NoOpHandle.INSTANCE;
        }
        return cancellable2;
    }

    @Override
    public final Thread getThread() {
        Thread thread;
        thread = _thread;
        // Double-checked locking: the volatile read skips the lock once a thread exists, and the
        // second read inside the lock keeps two callers from starting two threads.
        if (thread == null) {
            synchronized (this) {
                thread = _thread;
                if (thread == null) {
                    thread = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
                    _thread = thread;
                    // As a daemon, this thread never keeps the JVM from exiting.
                    thread.setDaemon(true);
                    thread.start();
                }
            }
        }
        return thread;
    }

    @Override
    public final void enqueue(Runnable runnable) {
        // Once shutdown has stored status 4, new work is refused with RejectedExecutionException
        // instead of being queued.
        if (debugStatus == 4) {
            throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
        }
        super.enqueue(runnable);
    }

    // Acknowledges a pending shutdown request and clears the queues
    public final synchronized void completeShutdown() {
        // Does nothing unless status is 2 or 3; it then stores 3, drops both queues through the
        // atomic updaters and wakes any thread waiting on this monitor.
        int status = debugStatus;
        if (status != 2 && status != 3) {
            return;
        }
        debugStatus = 3;
        EventLoop.queueUpdater.set(this, null);
        EventLoop.delayedUpdater.set(this, null);
        notifyAll();
    }

    @Override
    public final void reschedule(long now, DelayedTask task) {
        // Every delayed task handed here is rejected, whatever its time.
        throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
    }

    @Override
    public final void run() {
        // Registers this loop as the current thread's event loop before any task runs.
        ThreadLocalHolder.threadLocal.set(this);
        try {
            long j = Long.MAX_VALUE;
            synchronized (this) {
                int status = debugStatus;
                // If status is already 2 or 3 the thread exits at once; otherwise it stores 1 and
                // wakes waiters.
                if (status == 2 || status == 3) {
                    return;
                }
                debugStatus = 1;
                notifyAll();
            }
            while (true) {
                // Clearing the interrupt flag keeps a stale interrupt from making parkNanos return
                // at once in a busy loop.
                Thread.interrupted();
                long processNextEvent = processNextEvent();
                // Long.MAX_VALUE means no pending work, so the keep-alive deadline is set once and
                // kept across idle rounds. For example, going idle at T with 1,000,000,000 ns
                // keep-alive gives a deadline of T+1,000,000,000. At T+400,000,000 the thread
                // parks for at most 600,000,000 ns, and past the deadline it returns.
                if (processNextEvent == Long.MAX_VALUE) {
                    long nanoTime = System.nanoTime();
                    if (j == Long.MAX_VALUE) {
                        j = keepAliveNanos + nanoTime;
                    }
                    long remaining = j - nanoTime;
                    if (remaining <= 0) {
                        return;
                    }
                    processNextEvent = processNextEvent > remaining ? remaining : processNextEvent;
                } else {
                    // Pending work cancels the idle deadline, so the full keep-alive restarts the
                    // next time the loop goes idle.
                    j = Long.MAX_VALUE;
                }
                // Status 2 or 3 makes the thread exit instead of parking.
                if (processNextEvent > 0) {
                    int status = debugStatus;
                    if (status == 2 || status == 3) {
                        return;
                    }
                    LockSupport.parkNanos(this, processNextEvent);
                }
            }
        } finally {
            // The thread reference is cleared first so that getThread can start a fresh thread. If
            // tasks arrived after the loop chose to exit, a new thread is started so they still
            // run.
            _thread = null;
            completeShutdown();
            if (!isEmpty()) {
                getThread();
            }
        }
    }

    @Override
    public final void shutdown() {
        // Status is stored before the base shutdown, so enqueue calls from then on are rejected.
        debugStatus = 4;
        super.shutdown();
    }
}
