// Stand-in for the AppLovin SDK's bundled ExoPlayer internals (the SDK is not served here): the
// player's posted events (exoplayer2.DispatchRunnable) call this; it hands the event to s.
package com.applovin.exoplayer2;

public class r {
    public final s player;

    public r(s player) {
        this.player = player;
    }

    public static void OooO0O0(r owner, s.d event) {
        owner.player.lastEvent = event;
    }
}
