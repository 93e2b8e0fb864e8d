/*
 * A CancellationException that carries a TimeoutTask reference with its message; the transient
 * field is dropped on serialization.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    public final transient TimeoutTask job;

    public JobCancellationException(String str, TimeoutTask timeoutTask) {
        super(str);
        this.job = timeoutTask;
    }
}
