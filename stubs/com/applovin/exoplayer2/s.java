// Stand-in for the AppLovin SDK's bundled ExoPlayer internals (the SDK is not served here): the
// player's posted events (exoplayer2.DispatchRunnable) call these; the player keeps the last event
// and playback state it was handed.
package com.applovin.exoplayer2;

public class s {
    public d lastEvent;
    public ao lastState;

    public static class d {
    }

    public static void OooO00o(s player, ao state) {
        player.lastState = state;
    }
}
