/*
 * Opens the database file through the platform helper and forwards each lifecycle step (configure,
 * create, upgrade, downgrade, open) to the SchemaOpenHelper. Every step and every getDatabase call
 * goes through wrap. wrap keeps one FrameworkConnection per open SQLiteDatabase in the shared
 * DatabaseRefHolder, so the callback and later callers get the same wrapper object. close drops
 * that wrapper.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The platform helper behind DatabaseHelper2: opens the database file and passes each step of the
 * opening to the SchemaOpenHelper, with the database as a DatabaseConnection2.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseRefHolder dbRef;
    public final SchemaOpenHelper callback;
    public final boolean allowDataLoss;

    public OpenHelper(Context context, String name, DatabaseRefHolder dbRef, SchemaOpenHelper callback, boolean allowDataLoss) {
        // Passes no cursor factory and the callback's version. The platform compares that version
        // with the one stored in the file to choose between onCreate, onUpgrade and onDowngrade.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    /** The database, opened for writing or only for reading. */
    public DatabaseConnection2 getDatabase(boolean writable) {
        return wrap(writable ? getWritableDatabase() : getReadableDatabase());
    }

    public FrameworkConnection wrap(SQLiteDatabase db) {
        FrameworkConnection connection = dbRef.db;
        // The cached wrapper is reused only if it wraps this exact SQLiteDatabase instance. An
        // empty holder, or a wrapper of another instance, gets a new wrapper stored in its place.
        if (connection == null || connection.db != db) {
            connection = new FrameworkConnection(db);
            dbRef.db = connection;
        }
        return connection;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        // Cleared after the platform close, so the next open builds a fresh wrapper instead of
        // reusing one around the closed database.
        dbRef.db = null;
    }
}
