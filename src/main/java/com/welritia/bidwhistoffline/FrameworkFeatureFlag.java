package com.welritia.bidwhistoffline;

/** A framework feature of WebViewFeatureFlags, made without names (none is read). */
public final class FrameworkFeatureFlag {
}
