// Stand-in for Unity Ads' in-memory token store (the SDK is not served here): keeps the last token handed to it.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static volatile String token;

    public static void OooO00o(String value) {
        token = value;
    }
}
