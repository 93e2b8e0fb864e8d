// Stand-in for the AppLovin SDK's internal ad request (the SDK is not served and its network is not
// reachable here): only its type is named, by CallbackDispatcher and r0.
package com.applovin.impl;

public class p5 {
}
