/*
 * Metric whose value is a nullable Long. getValue reports an unset value as 0, while getValue_2
 * exposes the raw value, which may be null.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk;

public final class SdkMetricCounter extends TimedMetric {
    private Long value;

    public final Long getValue_2() {
        return this.value;
    }

    @Override
    public long getValue() {
        Long l = this.value;
        return l != null ? l.longValue() : 0L;
    }

    public SdkMetricCounter(Sdk.SDKMetric.SDKMetricType metricType) {
        super(metricType);
    }

    public final void addValue(long j) {
        Long l = this.value;
        // A null value counts as 0: from unset, addValue(5) and then addValue(3) leaves 8.
        this.value = Long.valueOf((l != null ? l.longValue() : 0L) + j);
    }

    public final void markTime() {
        // Overwrites any accumulated value with current epoch milliseconds.
        this.value = Long.valueOf(System.currentTimeMillis());
    }

    public final void setValue(Long l) {
        this.value = l;
    }
}
