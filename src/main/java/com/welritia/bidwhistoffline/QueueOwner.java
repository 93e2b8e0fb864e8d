package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * A cancellable continuation (kotlinx.coroutines is not on the class path), written from its
 * callers: a Task's completion (SpadesHolder) resumes the suspended caller with the result or the
 * failure, and a cancel resumes it with a CancellationException.
 */
public class QueueOwner {
    public final Continuation delegate;

    public QueueOwner(Continuation delegate) {
        this.delegate = delegate;
    }

    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    public boolean cancel(Throwable cause) {
        delegate.resumeWith(kotlin.ResultKt.createFailure(cause != null ? cause : new CancellationException()));
        return true;
    }
}
