package com.welritia.bidwhistoffline;

/**
 * The one shared instance AccessibilityTagProperty makes on its first construction.
 */
public final class AccessibilityCache {
    public static AccessibilityCache instance;
}
