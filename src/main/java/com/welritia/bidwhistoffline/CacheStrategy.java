/*
 * Maps an integer code to a rule that decides which data sources may be accepted; allows switches
 * on that code, and the four shared constants cover codes 0 to 3.
 */
package com.welritia.bidwhistoffline;

public final class CacheStrategy {
    public static final CacheStrategy NONE = new CacheStrategy(1);
    public static final CacheStrategy NOT_CACHED = new CacheStrategy(2);
    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy(0);
    public static final CacheStrategy REMOTE_DEFAULT = new CacheStrategy(3);
    public final int strategy;

    public CacheStrategy(int i) {
        this.strategy = i;
    }

    public final boolean allows(DataSource dataSource) {
        switch (strategy) {
            case 0:
                return dataSource == DataSource.REMOTE;
            case 1:
                // Code 1 (NONE) accepts no source at all.
                return false;
            case 2:
                return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            // Code 3 and any unknown code fall through to here and act like code 0, accepting only
            // REMOTE.
            default:
                return dataSource == DataSource.REMOTE;
        }
    }


}
