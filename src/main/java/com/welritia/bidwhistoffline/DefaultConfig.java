/*
 * Sets RxJava's single, computation, IO and new-thread scheduler init hooks in a static block. The
 * block runs once, when the class loads. The computation and IO results are kept as constants.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public abstract class DefaultConfig {
    public static final Scheduler SPEC_PRIMARY;
    public static final Scheduler SPEC_SECONDARY;

    static {
        RxJavaPlugins.initSingleScheduler(new SingletonProvider(3));
        SPEC_PRIMARY = RxJavaPlugins.initComputationScheduler(new SingletonProvider(0));
        SPEC_SECONDARY = RxJavaPlugins.initIoScheduler(new SingletonProvider(1));
        Scheduler value = Schedulers.trampoline();
        RxJavaPlugins.initNewThreadScheduler(new SingletonProvider(2));
    }
}
