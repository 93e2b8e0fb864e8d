package com.welritia.bidwhistoffline;

/** A banner loader; its listener keeps the last failure (BidwhistTaskRunnable kind 14). */
public class BannerLoader {
    public BannerError lastError;

    public static final class Listener {
        public static void onFailed(BannerLoader loader, BannerError error) {
            loader.lastError = error;
        }
    }
}
