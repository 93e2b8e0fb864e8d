/*
 * Keeps the resume state of a suspending file read: a label, the last result and saved locals such
 * as the open FileInputStream. On resume it stores the result, sets the top bit of label and
 * re-enters the owner's readFile with itself.
 */
package com.welritia.bidwhistoffline;

import java.io.FileInputStream;

public final class SuspendContinuation3 extends BaseContinuation {
    public final CoroutineBody owner;
    public int label;
    public Object result;
    public CoroutineBody delegate;
    public FileInputStream inputStream;

    public SuspendContinuation3(CoroutineBody continuationBodyTry, BaseContinuation continuation) {
        super(continuation);
        this.owner = continuationBodyTry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFile(this);
    }
}
