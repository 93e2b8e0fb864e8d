// Stand-in for the AppLovin SDK's internal bundleable object (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

import android.os.Bundle;

public class o2 {
    /** The bundle the object was restored from. */
    public Bundle bundle;

    /** Restores an object from a bundle. */
    public interface a {
        o2 a(Bundle bundle);
    }

    /** An object of the given kind holding the bundle. */
    public static o2 from(o2 object, Bundle bundle) {
        object.bundle = bundle;
        return object;
    }
}
