/*
 * Single-method interface taking a collector and a continuation, returning Object.
 */
package com.welritia.bidwhistoffline;

public interface FlowCollector {
    Object collect(FlowCollector2 collector, Continuation2 continuation);
}
