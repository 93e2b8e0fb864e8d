// Stand-in for the AppLovin SDK's internal ad result sink (the SDK is not served here): ResultCallbackAdapter holds one.
package com.applovin.impl;

public class m5 {
}
