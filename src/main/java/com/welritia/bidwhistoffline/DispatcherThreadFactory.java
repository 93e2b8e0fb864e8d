/*
 * A ThreadFactory whose only state is the counter below, so every thread it makes gets a distinct
 * numbered name.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of ThreadPoolDispatcher's pool "arch_disk_io_0", "arch_disk_io_1", ...
 */
public final class DispatcherThreadFactory implements ThreadFactory {
    /**
     * Atomic so two threads created at once never take the same number; getAndIncrement hands out
     * 0 first, then 1.
     */
    public final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
