// Stand-in for the AppLovin SDK's internal ad-format record (the SDK is not served and its network is
// not reachable here): ValueMapper hands one to of.OooO00o, which reads its name.
package com.applovin.impl;

public class lo {
    public final String name;

    public lo(String name) {
        this.name = name;
    }
}
