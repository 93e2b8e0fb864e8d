// Stand-in for the AppLovin SDK's internal ad view (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl.adview;

import android.content.DialogInterface;

public class a {
    public Object state;

    /** Gives the ad view's state. */
    public static Object OooOOO(a view) {
        return view.state;
    }

    /** The ad view's dialog went away (DismissListener kind 7): the view forgets its state. */
    public static void OooOO0O(a view, DialogInterface dialog) {
        view.state = null;
    }

    /** A message from the ad's page (name, value): the value becomes the view's state. (DispatchTask) */
    public static void OooO0o(a view, String name, String value) {
        view.state = value;
    }

    // An index the ad view reports becomes its state
    public static void OooOO0(a view, int index) {
        view.state = index;
    }

    // The ad's web view stops loading
    public static void OooO0O0(android.webkit.WebView webView) {
        webView.stopLoading();
    }
}
