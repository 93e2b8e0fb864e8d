package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;

/**
 * Runs a job for ServerTask's last kind: the job's value, or, when the job gives none, the value the
 * factory makes.
 */
public final class CallWrapper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object call(Callable callable, ValueFactory factory) throws Exception {
            Object value = callable.call();
            return value != null ? value : factory.invoke();
        }
    }
}
