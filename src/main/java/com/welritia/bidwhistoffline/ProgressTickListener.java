package com.welritia.bidwhistoffline;

import java.util.HashMap;

/**
 * What collecting the ad signals (Unity's SCAR bidding signals) gave: the signals by placement, or
 * an error message; TaskRunnable2 kind 6 hands the outcome to a SignalsCallback.
 */
public final class ProgressTickListener {
    public final HashMap<String, String> signals = new HashMap<>();
    public String error;
}
