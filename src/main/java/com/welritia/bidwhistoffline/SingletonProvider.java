/*
 * Callable that returns one of RxJava's shared Schedulers, chosen by the int kind fixed at
 * construction.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class SingletonProvider implements Callable {

    /**
     * Selector read on each call; for example, 1 makes call() return Schedulers.io().
     */
    public final int kind;

    public SingletonProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object call() {
        // Kind 0, 1 and 2 select fixed singletons; any other value, including negatives, yields
        // the single-thread scheduler.
        int n = this.kind;
        // Kind 2, for instance, fails the first two tests and returns Schedulers.newThread().
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return Schedulers.single();
                }
                return Schedulers.newThread();
            }
            return Schedulers.io();
        }
        return Schedulers.computation();
    }
}
