// Stand-in for the function type of the AppLovin SDK's bundled ExoPlayer/Guava copy (the SDK is not
// served here): the app's ValueMapper and NativeAdMapper implement it.
package com.applovin.exoplayer2.common.base;

public interface Function {
    Object apply(Object input);
}
