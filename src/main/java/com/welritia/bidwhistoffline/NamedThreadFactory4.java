/*
 * Thread factory that wraps the platform default factory. It renames each thread it creates as the
 * given name, followed by "-th-" and a running count.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory4 implements ThreadFactory {
    private final String            name;
    private final ThreadFactory     threadFactory;
    private final AtomicInteger     atomicInteger;


    public NamedThreadFactory4(String name) {
        Preconditions2.checkNotNullParameter(name, "name");
        this.name = name;
        this.threadFactory = Executors.defaultThreadFactory();
        // The counter starts at 0 and is incremented before use, so a factory named "io" names its
        // threads "io-th-1", then "io-th-2". AtomicInteger keeps the numbers distinct when threads
        // are requested concurrently.
        this.atomicInteger = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        Preconditions2.checkNotNullParameter(r, "r");
        Thread thread = this.threadFactory.newThread(r);
        thread.setName(name + "-th-" + atomicInteger.incrementAndGet());
        return thread;
    }


}
