// Stand-in for the AppLovin SDK's internal event source of a shown ad (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class sl extends yg {
}
