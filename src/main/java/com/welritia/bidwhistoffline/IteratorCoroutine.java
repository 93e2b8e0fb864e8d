/*
 * Continuation object for AppFlags.process. invokeSuspend saves the resumed value in result, marks
 * label, and calls process with two null arguments and this object, returning whatever process
 * returns; pendingKey and iterator are public for that call.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorCoroutine extends BaseContinuation {

    public int label;
    public Object result;
    public Serializable pendingKey;
    public Iterator iterator;

    public IteratorCoroutine(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        return AppFlags.process(null, null, this);
    }
}
