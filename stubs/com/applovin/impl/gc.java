// Stand-in for the AppLovin SDK's internal mediation callbacks (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.applovin.impl;

public final class gc {
    public interface a {
        void a(Object obj);
    }

    public interface b {
        void a(Object obj, a9 error);
    }
}
