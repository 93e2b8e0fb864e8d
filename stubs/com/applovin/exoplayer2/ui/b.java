// Stand-in for AppLovin's bundled ExoPlayer UI (the SDK is not served here): TaskRunnable6 kind 28
// runs its hide of the player controls.
package com.applovin.exoplayer2.ui;

public class b {
    public boolean controlsShown;

    public static void OooO0O0(b view) {
        view.controlsShown = false;
    }
}
