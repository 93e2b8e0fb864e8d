// Stand-in for Firebase Performance's network request record (the SDK is not served here): passed to the transport.
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
}
