// Stand-in for the AppLovin SDK's internal SDK instance (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;


public class j {
    /** Steps of the SDK's start-up (SdkTaskRunnable): nothing to start without the network. */
    public static void OooO0Oo(j sdk) {
    }

    public static void OooOOO0(j sdk) {
    }

    public static void OooO0oO(j sdk) {
    }

    public static void OooO0O0(j sdk) {
    }

    public static void OooOO0O(j sdk) {
    }

    public static void OooOO0o(j sdk) {
    }

    public static void OooOO0(j sdk) {
    }

    public static void OooOOO(j sdk) {
    }

    public final List<String> touched = new ArrayList<>();

    public static void OooO0oo(j holder, String name) {
        holder.touched.add(name);
    }

    public static void OooO(j holder, String name) {
        holder.touched.add(name);
    }

    public static void OooO00o(j holder, String name) {
        holder.touched.add(name);
    }
}
