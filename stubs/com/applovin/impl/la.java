// Stand-in for the AppLovin SDK's internal postback sender (the SDK is not served; no ad network is reachable here):
// BackgroundTask's kind 4 hands it a postback, which it keeps as unsent.
package com.applovin.impl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class la {
    public final List<ka> unsent = new ArrayList<>();

    public static void OooO00o(la sender, String adFormat, ka postback, Object activity, JSONObject extras) {
        sender.unsent.add(postback);
    }
}
