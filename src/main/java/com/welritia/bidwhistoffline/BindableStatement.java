/*
 * Declares a closeable statement whose parameters are bound by position as a double, a string, a
 * long, a byte array or null.
 */
package com.welritia.bidwhistoffline;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

    void putDouble(int position, double value);

    void putString(int position, String value);

    void putLong(int position, long value);

    void putBlob(int position, byte[] value);

    void putNull(int position);

}
