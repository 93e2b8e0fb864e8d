// Stand-in for the AppLovin SDK's bundled ExoPlayer playback state (the SDK is not served here):
// only its type is named, by exoplayer2.DispatchRunnable.
package com.applovin.exoplayer2;

public class ao {
}
