/*
 * Consumer that casts each input to BillingResult and, in mode 0, passes it to the target as an
 * ArrayVisitor with a null second argument.
 */
package com.welritia.bidwhistoffline;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    public ResultConsumer(Object object, int n) {
        mode = n;
        target = object;
    }
    public final int mode;
    @Override
    public final void accept(Object object) {
        int i = mode;
        // A non-BillingResult argument throws ClassCastException here, whatever the mode.
        BillingResult result = (BillingResult) object;
        switch (i) {
            case 0:
                ((ArrayVisitor) target).visit(result, null);
                break;
            default:
                ((DialogAction)target).getClass();
                int responseCode = result.responseCode;
                break;
        }
    }

    public final Object target;
}
