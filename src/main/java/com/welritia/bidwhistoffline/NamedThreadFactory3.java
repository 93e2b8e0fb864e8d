/*
 * Thread factory that wraps each runnable in a BackgroundTask, which also gets this factory, and
 * runs it on a new TaskRunnerThread. Each thread is named "glide-" + prefix + "-thread-" + a
 * counter value starting at 0.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory
{
    public final String threadPrefix;
    public final AdTracker defaultPriority;
    public final AtomicInteger threadCounter;
    public final boolean daemon;
    public final PriorityHolder owner;
    
    public NamedThreadFactory3(final PriorityHolder owner, final String threadPrefix, final boolean daemon) {
        // Read from AdTracker.secondaryInstance once, when the factory is constructed.
        final AdTracker defaultPriority = AdTracker.secondaryInstance;
        this.threadCounter = new AtomicInteger();
        this.owner = owner;
        this.threadPrefix = threadPrefix;
        this.defaultPriority = defaultPriority;
        this.daemon = daemon;
    }
    
    @Override
    public final Thread newThread(final Runnable runnable) {
        final BackgroundTask backgroundTask = new BackgroundTask(11, this, runnable);
        this.owner.getClass();
        final TaskRunnerThread taskRunnerThread = new TaskRunnerThread(backgroundTask, 1);
        // getAndIncrement hands out each number once, even under concurrent calls. With the prefix
        // "source", the first two threads are named "glide-source-thread-0" and
        // "glide-source-thread-1".
        taskRunnerThread.setName("glide-" + this.threadPrefix + "-thread-" + this.threadCounter.getAndIncrement());
        return taskRunnerThread;
    }
}
