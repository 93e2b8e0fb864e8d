/*
 * Immutable configuration entry holding a name, version, URL, attempt limit, timeout in
 * milliseconds and an enabled flag, all fixed by the constructor.
 */
package com.welritia.bidwhistoffline;

public final class ConfigRecord {
    public final String name;
    public final int version, maxAttempts, timeoutMs;
    public final boolean enabled;
    public final String url;

    public ConfigRecord(String name, int version, String url, int maxAttempts, int timeoutMs, boolean enabled) {
        this.name = name;
        this.version = version;
        this.enabled = enabled;
        this.url = url;
        this.maxAttempts = maxAttempts;
        this.timeoutMs = timeoutMs;
    }
}
