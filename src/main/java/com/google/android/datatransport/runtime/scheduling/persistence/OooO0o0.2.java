/*
 * Ties a SQLiteEventStore to one of three store steps selected by kind. Kind 0 acts on a
 * SQLiteDatabase; kind 1 and any other value act on a Cursor.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooO0o0 implements SQLiteEventStore.Function {
    // Selects which store operation apply() runs.
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;

    public OooO0o0(SQLiteEventStore store, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = store;
    }

    @Override
    public final Object apply(Object argument) {
        // A SQLiteDatabase passed with a nonzero kind, or a Cursor passed with kind 0, throws
        // ClassCastException here.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OoooOo0(this.OooO0O0, (SQLiteDatabase) argument);
            case 1:
                return SQLiteEventStore.OooOOo0(this.OooO0O0, (Cursor) argument);
            default:
                return SQLiteEventStore.OooO0oo(this.OooO0O0, (Cursor) argument);
        }
    }
}
