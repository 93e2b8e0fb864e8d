/*
 * Computes the earliest and latest position reachable from a target placed at j, walking linked
 * targets recursively. A target owned by a RootSource ends the walk at j. Otherwise each child
 * target with a different owner is visited at j plus that child's delay. A source's first and last
 * targets are tied together through the source's span.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public final class TimingPropagator {
    public RequestSource root;
    public ArrayList nodes;

    public static long minPosition(BaseTarget instant, long j) {
        RequestSource requestSource = instant.owner;
        if (requestSource instanceof RootSource) {
            return j;
        }
        ArrayList arrayList = instant.children;
        int size = arrayList.size();
        long min = j;
        for (int i = 0; i < size; i++) {
            Listener listener = (Listener) arrayList.get(i);
            if (listener instanceof BaseTarget) {
                BaseTarget baseTarget = (BaseTarget) listener;
                if (baseTarget.owner != requestSource) {
                    min = Math.min(min, minPosition(baseTarget, baseTarget.delay + j));
                }
            }
        }
        // Only the first target of a source looks back to that source's last target. For example,
        // with j=100, span 30 and last.delay 5, the candidates are the walk from last at 70 and
        // the value 65.
        if (instant != requestSource.first) {
            return min;
        }
        long span = requestSource.getSpan();
        BaseTarget baseTarget2 = requestSource.last;
        long j2 = j - span;
        return Math.min(Math.min(min, minPosition(baseTarget2, j2)), j2 - baseTarget2.delay);
    }

    public static long maxPosition(BaseTarget instant, long j) {
        RequestSource requestSource = instant.owner;
        if (requestSource instanceof RootSource) {
            return j;
        }
        ArrayList arrayList = instant.children;
        int size = arrayList.size();
        long max = j;
        for (int i = 0; i < size; i++) {
            Listener listener = (Listener) arrayList.get(i);
            if (listener instanceof BaseTarget) {
                BaseTarget baseTarget = (BaseTarget) listener;
                if (baseTarget.owner != requestSource) {
                    max = Math.max(max, maxPosition(baseTarget, baseTarget.delay + j));
                }
            }
        }
        // This mirrors minPosition: the last target reaches forward to first at j plus span.
        if (instant != requestSource.last) {
            return max;
        }
        long span = requestSource.getSpan();
        BaseTarget baseTarget2 = requestSource.first;
        long j2 = j + span;
        return Math.max(Math.max(max, maxPosition(baseTarget2, j2)), j2 - baseTarget2.delay);
    }
}
