/*
 * Gathers ten stateless store callbacks into one SQLiteEventStore.Function selected by an integer.
 * The apply argument is a Cursor for most kinds, a SQLiteDatabase for kinds 4 and 8, and a
 * Throwable for kind 6 and the default, so callers must pass the type matching the kind.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooO0O0 implements SQLiteEventStore.Function {
    // Selects which store operation apply() runs.
    public final int OooO00o;

    public OooO0O0(int kind) {
        this.OooO00o = kind;
    }

    @Override
    public final Object apply(Object argument) {
        // Any kind above 7 other than 8 ends up in the Throwable branch at the bottom.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OoooO0O((Cursor) argument);
            case 1:
                return SQLiteEventStore.Oooo0oo((Cursor) argument);
            case 2:
                return SQLiteEventStore.OooO0oO((Cursor) argument);
            case 3:
                return SQLiteEventStore.Oooo0o0((Cursor) argument);
            case 4:
                return SQLiteEventStore.Oooo0o((SQLiteDatabase) argument);
            case 5:
                return SQLiteEventStore.OoooOoo((Cursor) argument);
            case 6:
                return SQLiteEventStore.OoooO((Throwable) argument);
            case 7:
                // Advances the cursor itself and returns whether a row exists, autoboxed to
                // Boolean, so it can drive a row loop.
                return ((Cursor) argument).moveToNext();
            case 8:
                return SQLiteEventStore.Oooo((SQLiteDatabase) argument);
            default:
                return SQLiteEventStore.OooOOOo((Throwable) argument);
        }
    }
}
