/*
 * Declares a closeable SQLite connection contract covering transaction begin, commit marking and
 * end, raw SQL execution, cursor queries, statement compilation, lock and openness checks, and
 * discarding a cache.
 */
package com.welritia.bidwhistoffline;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface DatabaseConnection2 extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void execSQL(String str);


    void setTransactionSuccessful();

    boolean isOpen();

    boolean isDbLockedByCurrentThread();

    boolean yieldIfContendedSafely();

    Cursor query(SupportSQLiteQuery supportSQLiteQuery);


    /**
     * Runs the same kind of query as query, but takes a CancellationSignal so the caller can abort
     * it while it runs.
     */
    Cursor queryWithSignal(SupportSQLiteQuery supportSQLiteQuery, CancellationSignal cancellationSignal);


    SupportSQLiteStatement compileStatement(String str);

    void discardCache();
}
