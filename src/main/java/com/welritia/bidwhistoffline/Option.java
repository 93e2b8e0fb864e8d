package com.welritia.bidwhistoffline;

/**
 * A named option of DigestOptions: its key, the value used when none is set, and how a set value
 * is fed into a cache-key digest (keyBytes is the key's encoding, made on first use).
 */
public final class Option {
    public final String key;
    public final Object defaultValue;
    public final DigestUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, DigestUpdater updater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
