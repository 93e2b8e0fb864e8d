/*
 * Abstract operation with two fixed int values, width and height; each subclass applies it to a
 * SupportSQLiteDatabase.
 */
package com.welritia.bidwhistoffline;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SizedOperation {

    public final int width;
    public final int height;

    public SizedOperation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void apply(SupportSQLiteDatabase database);
}
