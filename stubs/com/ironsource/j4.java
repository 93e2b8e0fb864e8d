// Stand-in for the ironSource/LevelPlay SDK's init request (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.ironsource;

public class j4 {
    public interface d {
        void a(String result);
    }
}
