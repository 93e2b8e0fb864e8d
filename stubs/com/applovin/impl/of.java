// Stand-in for the AppLovin SDK's internal ad-format helpers (the SDK is not served and its network is
// not reachable here): ValueMapper maps a format record to its name through this.
package com.applovin.impl;

public class of {
    public static Object OooO00o(lo format) {
        return format.name;
    }
}
