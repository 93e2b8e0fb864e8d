// Stand-in for the ironSource SDK's internal value setter (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members; which interface holds which method is read off TaggedDelegate.
package com.ironsource;

import com.welritia.bidwhistoffline.ObjectHolder;

public class ar {
    /** Puts the value into the holder. */
    public static void OooO00o(ObjectHolder holder, String value) {
        holder.value = value;
    }
}
