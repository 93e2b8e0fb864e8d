// Stand-in for the AppLovin SDK's internal provider owner (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class n8 {
    public final zh value = new zh();
}
