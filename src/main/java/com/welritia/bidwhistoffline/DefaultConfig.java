package com.welritia.bidwhistoffline;

public abstract class DefaultConfig {
    public static final AbstractScheduler SPEC_PRIMARY;
    public static final AbstractScheduler SPEC_SECONDARY;

    static {
        // The schedulers built for providers 3 and 2 are not kept; only 0 and 1 are.
        SchedulerFactory.create(new SingletonProvider(3));
        SPEC_PRIMARY = SchedulerFactory.create(new SingletonProvider(0));
        SPEC_SECONDARY = SchedulerFactory.create(new SingletonProvider(1));
        int value = IntConstants.DEFAULT_VALUE;
        SchedulerFactory.create(new SingletonProvider(2));
    }
}
