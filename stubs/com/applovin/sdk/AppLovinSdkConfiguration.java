// Stand-in for the AppLovin MAX SDK (not served; no ad network is reachable here):
// what initialisation reports.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
