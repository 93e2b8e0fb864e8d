/*
 * Combines a single-argument matches test with FlowCollector2's emit, which is redeclared here
 * with a Continuation2 argument.
 */
package com.welritia.bidwhistoffline;

public abstract interface SchedulerPredicate
        extends BaseMessageMarker, FlowCollector2 {
    boolean matches(Object paramObject);

    @Override
    Object emit(Object paramObject, Continuation2 paramInterface);
}
