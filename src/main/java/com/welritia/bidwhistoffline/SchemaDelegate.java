/*
 * Defines the per-version contract that subclasses fill in: creating and dropping tables, the
 * create, open and pre-migration hooks, and a schema check that returns a LinkType. Every method
 * works on the SupportSQLiteDatabase that is passed in.
 */
package com.welritia.bidwhistoffline;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SchemaDelegate {
    /**
     * Fixed at construction and read by whatever compares the database's version against it.
     */
    public final int version;

    public SchemaDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SupportSQLiteDatabase connection);

    public abstract void dropAllTables(SupportSQLiteDatabase connection);

    public abstract void onCreate(SupportSQLiteDatabase connection);

    public abstract void onOpen(SupportSQLiteDatabase connection);

    public abstract void onPreMigrate(SupportSQLiteDatabase connection);

    public abstract LinkType onValidateSchema(SupportSQLiteDatabase connection);
}
