// Stand-in for the AppLovin SDK's internal settings holder (the SDK is not served and its network is
// not reachable here): DispatchRunnable's three deferred calls name a setting; each is noted here.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;

public class j {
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
