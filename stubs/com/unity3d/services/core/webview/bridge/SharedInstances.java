// Stand-in for Unity Ads' shared bridge instances (the SDK is not served here): runs an invocation's queued calls.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static void OooO00o(Invocation invocation) {
        invocation.run();
    }
}
