/*
 * Declares a closeable database helper that hands out a writable connection and toggles
 * write-ahead logging.
 */
package com.welritia.bidwhistoffline;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    DatabaseConnection2 getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
