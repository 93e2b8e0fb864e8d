// Stand-in for Firebase Performance's trace record (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.firebase.perf.v1;

public final class TraceMetric {
    public static final class Builder {
    }
}
