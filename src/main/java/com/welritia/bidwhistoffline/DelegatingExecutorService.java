/*
 * Wraps a ThreadPoolExecutor and forwards every ExecutorService method, plus toString, to it
 * unchanged. The wrapper keeps no per-call state of its own: queued tasks, futures and shutdown
 * status all live in the wrapped pool. It also carries two static fields, a keep-alive length
 * fixed once at class load and a volatile instance counter.
 */
package com.welritia.bidwhistoffline;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService
{
    /**
     * Ten seconds in milliseconds: TimeUnit.SECONDS.toMillis(10) gives 10000, assigned once in the
     * static initializer at the end of the class.
     */
    public static final long keepAliveMillis;
    public static volatile int instanceCount;
    /**
     * Every method below forwards here, so submitting or shutting down through the wrapper acts on
     * this pool, and also on any other code holding the same pool.
     */
    public final ThreadPoolExecutor executor;
    
    /**
     * Stores the reference without a check; if it is null, each later call throws
     * NullPointerException.
     */
    public DelegatingExecutorService(final ThreadPoolExecutor executor) {
        this.executor = executor;
    }
    
    @Override
    public final List invokeAll(final Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }
    
    @Override
    public final Object invokeAny(final Collection collection) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(collection);
    }
    
    @Override
    public final Future submit(final Runnable runnable) {
        return this.executor.submit(runnable);
    }
    
    @Override
    public final boolean awaitTermination(final long n, final TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(n, timeUnit);
    }
    
    @Override
    public final List invokeAll(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, n, timeUnit);
    }
    
    @Override
    public final Object invokeAny(final Collection collection, final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, n, timeUnit);
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        this.executor.execute(runnable);
    }
    
    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }
    
    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }
    
    @Override
    public final Future submit(final Runnable runnable, final Object o) {
        return this.executor.submit(runnable, o);
    }
    
    @Override
    public final Future submit(final Callable callable) {
        return this.executor.submit(callable);
    }
    
    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }
    
    @Override
    public final List shutdownNow() {
        // Returns the tasks that were queued but never started, as the wrapped pool reports them.
        return this.executor.shutdownNow();
    }
    
    @Override
    public final String toString() {
        return this.executor.toString();
    }
    
    static {
        keepAliveMillis = TimeUnit.SECONDS.toMillis(10L);
    }
}
