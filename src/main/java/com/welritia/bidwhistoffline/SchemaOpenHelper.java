package com.welritia.bidwhistoffline;

import android.database.sqlite.SQLiteException;

/**
 * What a database helper asks of its owner as it opens the database: the schema version and the
 * steps for configuring, creating, upgrading, downgrading and opening it.
 */
public abstract class SchemaOpenHelper {
    public final int version;

    public SchemaOpenHelper(int version) {
        this.version = version;
    }

    public void onConfigure(DatabaseConnection2 db) {
    }

    public abstract void onCreate(DatabaseConnection2 db);

    public abstract void onUpgrade(DatabaseConnection2 db, int oldVersion, int newVersion);

    public void onDowngrade(DatabaseConnection2 db, int oldVersion, int newVersion) {
        throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(DatabaseConnection2 db) {
    }
}
