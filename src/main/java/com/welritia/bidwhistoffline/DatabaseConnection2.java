package com.welritia.bidwhistoffline;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * A database connection. Transaction begin and end calls must be paired. Close releases it.
 */
public interface DatabaseConnection2 extends Closeable {

    void beginTransaction();

    void endTransaction();

    void execSQL(String str);


    void setTransactionSuccessful();

    boolean isOpen();

    boolean isDbLockedByCurrentThread();

    boolean yieldIfContendedSafely();

    Cursor query(SqlQuery supportSQLiteQuery);


    Cursor queryWithSignal(SqlQuery supportSQLiteQuery, CancellationSignal cancellationSignal);


    SqlStatement compileStatement(String str);

    void discardCache();
}
