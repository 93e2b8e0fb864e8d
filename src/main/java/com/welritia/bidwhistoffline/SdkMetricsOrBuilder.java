/*
 * Read-only view of a protobuf message's repeated SDK metric list, by index, by count or as a
 * whole list.
 */
package com.welritia.bidwhistoffline;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.util.List;

public interface SdkMetricsOrBuilder extends MessageLiteOrBuilder {
    List<Sdk$SDKMetric> getMetricsList();

    Sdk$SDKMetric getMetrics(int i);

    int getMetricsCount();
}
