// Stand-in for Google Mobile Ads (no ad network is reachable here, and the SDK is not served):
// how a video ad starts (muted or not).
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
