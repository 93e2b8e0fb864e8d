/*
 * Binds a long to either a TransportContext or a SQLiteEventStore, and the chosen constructor
 * fixes the kind, so the target type and kind always match. apply runs the matching static store
 * step on a SQLiteDatabase.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OooO0Oo implements SQLiteEventStore.Function {
    // 0 when built with a TransportContext, 1 when built with a SQLiteEventStore.
    public final int OooO00o;
    /**
     * Value handed to both steps, first for kind 0 and second for kind 1.
     */
    public final long OooO0O0;
    public final Object OooO0OO;

    /**
     * Building with a store fixes kind 1, so apply takes the default branch.
     */
    public OooO0Oo(SQLiteEventStore store, long value) {
        this.OooO00o = 1;
        this.OooO0OO = store;
        this.OooO0O0 = value;
    }

    @Override
    public final Object apply(Object argument) {
        int kind = this.OooO00o;
        long value = this.OooO0O0;
        Object target = this.OooO0OO;
        // The cast runs before the switch, so both kinds require a SQLiteDatabase argument.
        SQLiteDatabase database = (SQLiteDatabase) argument;
        switch (kind) {
            case 0:
                // Argument order differs from the other branch: value first, then context.
                return SQLiteEventStore.Oooo00o(value, (TransportContext) target, database);
            default:
                return SQLiteEventStore.OoooOOO((SQLiteEventStore) target, value, database);
        }
    }

    /**
     * Building with a context fixes kind 0.
     */
    public OooO0Oo(TransportContext transportContext, long value) {
        this.OooO00o = 0;
        this.OooO0O0 = value;
        this.OooO0OO = transportContext;
    }
}
