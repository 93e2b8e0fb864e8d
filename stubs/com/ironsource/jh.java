// Stand-in for the ironSource SDK's internal state owner (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members; which interface holds which method is read off TaggedDelegate.
package com.ironsource;

public class jh {
    public final rc state = new rc();

    /** Records the flag on the owner's state and gives the state back. */
    public static rc OooO00o(jh owner, boolean flag) {
        owner.state.flag = flag;
        return owner.state;
    }
}
