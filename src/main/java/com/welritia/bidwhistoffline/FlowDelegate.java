/*
 * Flow wrapper whose collect passes the collector and continuation unchanged to the upstream
 * SchedulerPredicate and returns its result.
 */
package com.welritia.bidwhistoffline;

public final class FlowDelegate implements BaseMessageMarker, FlowCollector {
    public final SchedulerPredicate upstream;

    public FlowDelegate(SchedulerPredicate upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation2 continuation) {
        return this.upstream.collect(collector, continuation);
    }
}
