package com.welritia.bidwhistoffline;

/** One preference row of the work database: a key and its long value. */
public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
