// Stand-in for the AppLovin SDK's internal consent flow step (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class i4 {
}
