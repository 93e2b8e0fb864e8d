// Stand-in for Firebase Performance's network request record (Firebase's SDKs run only with a configured Firebase
// project and Google's servers, which can't be had here, and the app's lambda groups call their internals under
// shrunk names that the published classes lack): passed to the transport.
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
}
