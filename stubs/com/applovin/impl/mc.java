// Stand-in for the AppLovin SDK's internal ad-load options (the SDK is not served here): OperationRunnable holds one.
package com.applovin.impl;

public class mc {
}
