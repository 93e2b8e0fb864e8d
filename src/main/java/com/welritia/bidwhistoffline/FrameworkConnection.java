/*
 * Gives DatabaseConnection2 callers one platform SQLiteDatabase. Transaction, exec, lock and close
 * calls go straight to db. Queries run through a cursor factory that lets each SupportSQLiteQuery
 * bind its own arguments.
 */
package com.welritia.bidwhistoffline;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A platform SQLiteDatabase as a DatabaseConnection2: queries bind their arguments through the
 * platform program, statements are compiled platform statements.
 */
public final class FrameworkConnection implements DatabaseConnection2 {
    /**
     * Queries pass this empty array as their selection arguments, because the real arguments are
     * bound inside the cursor factory.
     */
    private static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase db;

    public FrameworkConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        db.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    /**
     * Under the platform rule, endTransaction commits only if this was called after the matching
     * begin; otherwise the transaction rolls back.
     */
    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return db.yieldIfContendedSafely();
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // The factory runs once SQLite has compiled getSql(). bindTo then writes the query's
        // arguments into that program before the cursor over it is built.
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(new ProgramBinder(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        // Takes the same path as query, with the signal passed on so the platform can cancel the
        // running query.
        return db.rawQueryWithFactory((database, driver, editTable, program) -> {
            query.bindTo(new ProgramBinder(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), NO_ARGS, null, cancellationSignal);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // The compiled platform statement is wrapped so it can be returned as a
        // SupportSQLiteStatement.
        return new StatementBinder(db.compileStatement(sql));
    }

    /** Lets SQLite give back the memory its caches hold. */
    @Override
    public void discardCache() {
        // This is a static call, so it acts for the whole process, not just for db.
        SQLiteDatabase.releaseMemory();
    }

    @Override
    public void close() {
        db.close();
    }
}
