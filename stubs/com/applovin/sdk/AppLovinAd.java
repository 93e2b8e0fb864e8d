// Stand-in for the AppLovin SDK (not served; no ad network is reachable here):
// an ad the SDK loaded, handed to load listeners.
package com.applovin.sdk;

public interface AppLovinAd {
}
