// Stand-in for the AppLovin SDK's internal type kb (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class kb {
}
