/*
 * Completion handler for one child of a group of deferred values that are awaited together. All
 * the children's handlers share one CompletionCounter. A failure resumes the waiting continuation
 * with the exception and then disposes the group's handlers. The success that brings the counter
 * to zero collects every child's result and resumes the continuation with that list.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllChild extends JobNode {

    public Cancellable2 handle;
    public final CompletionCounter parent;
    public final QueueOwner continuation;

    /**
     * The field is read through this updater when a child fails; if it holds no disposer, the
     * continuation is resumed and nothing else is disposed.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllChild.class, Object.class, "_disposer");
    private volatile Object _disposer;

    public AwaitAllChild(CompletionCounter parent, QueueOwner continuation) {
        this.parent = parent;
        this.continuation = continuation;
    }

    @Override
    public final void childCompleted(Throwable cause) {
        QueueOwner queueOwner = this.continuation;
        if (cause != null) {
            // A null token means the resume was not accepted, so completeResume and disposal are
            // both skipped.
            TypedValue2 token = queueOwner.tryResume(new CompletedExceptionally(false, cause), null);
            if (token != null) {
                queueOwner.completeResume(token);
                DisposeHandlersOnCancel disposer = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                if (disposer != null) disposer.disposeAll();
            }
        } else if (CompletionCounter.notCompletedCountUpdater.decrementAndGet(this.parent) == 0) {
            QueueOwner continuation = this.continuation;
            DeferredValue[] deferredArray = this.parent.children;
            ArrayList results = new ArrayList(deferredArray.length);
            // Results follow the order of the children array, not the order in which the children
            // completed.
            for (DeferredValue deferred : deferredArray) results.add(deferred.await());
            continuation.resumeWith(results);
        }
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is the completion cause, and null means success.
        childCompleted((Throwable) o);
        return UnitValue.INSTANCE;
    }
}
