package com.welritia.bidwhistoffline;

/** A rewarded-ad loader; its listener keeps the last failure (BidwhistTaskRunnable kind 15). */
public class RewardedLoader {
    public AdErrorInfo lastError;

    public static final class Listener {
        public static void onFailed(RewardedLoader loader, AdErrorInfo error) {
            loader.lastError = error;
        }
    }
}
