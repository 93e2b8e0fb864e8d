package com.welritia.bidwhistoffline;

/** The activation send queued by ActionCallback.sendActivationEvent (kind 14); it only reported to Facebook's network, so it clears the in-progress flag. */
public final class BannerTask implements Runnable {
    private final String value;
    private final int kind;

    public BannerTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        FeatureFlags.sendInProgress = false;
    }
}
