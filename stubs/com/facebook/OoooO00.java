// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

/** A batch of graph requests. */
public final class OoooO00 extends ArrayList<Object> {
    public OoooO00(Collection<?> requests) {
        super(requests);
    }
}
