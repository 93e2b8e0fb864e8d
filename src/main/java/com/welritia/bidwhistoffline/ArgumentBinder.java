package com.welritia.bidwhistoffline;

/**
 * Takes the arguments of a SQL statement by 1-based index.
 */
public interface ArgumentBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
