// Stand-in for the AppLovin SDK's internal ad placement (the SDK is not served and its network is not reachable here): the app's
// lambda groups only pass it on.
package com.applovin.impl;

public class sd {
}
