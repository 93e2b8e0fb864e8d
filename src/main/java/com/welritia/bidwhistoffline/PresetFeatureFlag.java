package com.welritia.bidwhistoffline;

/** A startup feature of WebViewFeatureFlags, made without names (none is read). */
public final class PresetFeatureFlag {
}
