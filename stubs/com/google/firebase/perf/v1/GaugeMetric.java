// Stand-in for Firebase Performance's gauge record (the SDK is not served here): passed to the transport.
package com.google.firebase.perf.v1;

public final class GaugeMetric {
}
