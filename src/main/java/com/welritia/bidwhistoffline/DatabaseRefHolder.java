package com.welritia.bidwhistoffline;

/**
 * Keeps the one connection wrapper an OpenHelper hands out for its open database.
 */
public final class DatabaseRefHolder {
    public final int kind;
    public FrameworkConnection db;

    public DatabaseRefHolder(int kind) {
        this.kind = kind;
    }
}
