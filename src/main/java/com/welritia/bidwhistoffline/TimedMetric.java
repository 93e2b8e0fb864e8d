/*
 * Base for an SDK metric that has a type, an optional meta string and a value that each subclass
 * computes in getValue. The metric type must be non-null both at construction and when it is
 * replaced through setMetricType. Meta starts as null and may be set to null.
 */
package com.welritia.bidwhistoffline;

import com.vungle.ads.internal.protos.Sdk;

public abstract class TimedMetric {
    private Sdk.SDKMetric.SDKMetricType metricType;
    private String meta;

    public abstract long getValue();

    public TimedMetric(Sdk.SDKMetric.SDKMetricType metricType) {
        Preconditions2.checkNotNullParameter(metricType, "metricType");
        this.metricType = metricType;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final void setMeta(String str) {
        this.meta = str;
    }

    public final Sdk.SDKMetric.SDKMetricType getMetricType() {
        return this.metricType;
    }

    public final void setMetricType(Sdk.SDKMetric.SDKMetricType metricType) {
        Preconditions2.checkNotNullParameter(metricType, "<set-?>");
        this.metricType = metricType;
    }
}
