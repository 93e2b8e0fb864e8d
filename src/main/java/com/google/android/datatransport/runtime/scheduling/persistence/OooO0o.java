/*
 * Serves both as a cursor-reading Function and as a Producer of a database-related result, sharing
 * one untyped target. apply ignores the kind and always reads the target as a HashMap, while
 * produce uses the kind to read it as a SQLiteDatabase or a SchemaManager.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class OooO0o implements SQLiteEventStore.Function, SQLiteEventStore.Producer {
    // Selects what produce() returns.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooO0o(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = target;
    }

    @Override
    public Object apply(Object argument) {
        return SQLiteEventStore.o000oOoO((HashMap) this.OooO0O0, (Cursor) argument);
    }

    @Override
    public Object produce() {
        switch (this.OooO00o) {
            // Only kind 1 uses the database path; 0 and any other value take the SchemaManager
            // branch.
            case 1:
                return SQLiteEventStore.OoooO0((SQLiteDatabase) this.OooO0O0);
            default:
                return ((SchemaManager) this.OooO0O0).getWritableDatabase();
        }
    }
}
