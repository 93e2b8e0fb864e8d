// Stand-in for the AppLovin SDK's full-screen ad screen (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public long shownSeconds;

    /** Keeps the time the ad was shown. */
    public static void OooO0O0(AppLovinFullscreenActivity activity, Long seconds) {
        activity.shownSeconds = seconds;
    }
}
