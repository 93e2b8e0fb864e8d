// Stand-in for an AppLovin SDK internal postback (the SDK is not served; no ad network is reachable here):
// only its type is named, by BackgroundTask's kind 4.
package com.applovin.impl;

public class ka {
}
