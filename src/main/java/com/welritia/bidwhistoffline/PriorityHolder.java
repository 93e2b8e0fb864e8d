package com.welritia.bidwhistoffline;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the pool threads of ExecutorHolder: each thread lowers itself to background priority
 * before running its work (TaskRunnable2 kind 1).
 */
public final class PriorityHolder implements ThreadFactory {
    public final int kind;

    public PriorityHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new TaskRunnable2(1, this, runnable));
    }
}
