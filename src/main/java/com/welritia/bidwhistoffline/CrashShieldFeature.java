package com.welritia.bidwhistoffline;

/** Whether the crash-shield feature is on (MultiTargetCallback kind 3 switches it on when the feature check passes). */
public final class CrashShieldFeature {
    public static boolean active;
}
