// Stand-in for the ironSource SDK's internal banner view click relay (the SDK is not served and its network is not reachable
// here): DialogClickListener's default kind hands a click on to it.
package com.ironsource;

import android.view.View;

public class gg {
    public interface b {
        void a(View view);
    }

    /** A click on the SDK's view goes to its listener. */
    public static void OooO00o(gg view, b listener, View clicked) {
        if (listener != null) {
            listener.a(clicked);
        }
    }
}
