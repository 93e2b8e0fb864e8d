// Stand-in for the AppLovin SDK's internal ad-load error code (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

public class o9 {
    public int clicks;

    /** A click on the view that shows this record: counted. */
    public static void OooO0O0(o9 record, android.view.View view) {
        record.clicks++;
    }
}
