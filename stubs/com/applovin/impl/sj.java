// Stand-in for the AppLovin SDK's internal settings entry (the SDK is not served and its network is not reachable here): app helpers (HelperUtils, outlined calls) call these members.
package com.applovin.impl;

public final class sj {
    public final String key;
    public final Object defaultValue;

    private sj(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** An entry of the given key with its default value. */
    public static sj a(String key, Object defaultValue) {
        return new sj(key, defaultValue);
    }
}
