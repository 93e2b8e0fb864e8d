/*
 * Carries one long into either of two store steps, taking a SQLiteDatabase for kind 0 and a Cursor
 * for any other kind.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooO0oo implements SQLiteEventStore.Function {
    // Selects which store operation apply() runs.
    public final int OooO00o;
    public final long OooO0O0;

    public OooO0oo(long value, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = value;
    }

    @Override
    public final Object apply(Object argument) {
        // The value always goes first, and only the type of the argument changes between branches.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.Ooooo00(this.OooO0O0, (SQLiteDatabase) argument);
            default:
                return SQLiteEventStore.OooO00o(this.OooO0O0, (Cursor) argument);
        }
    }
}
