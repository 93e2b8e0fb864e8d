/*
 * Bundles a SQLiteEventStore and two untyped operands into a SQLiteEventStore.Function that runs
 * one of four store operations. The kind chosen at construction fixes how both operands and the
 * apply argument are cast, so all three must agree with it. Kinds 0 and 2 take a SQLiteDatabase,
 * while kind 1 and the default take a Cursor, which lets instances act on either a database or a
 * query result.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class OooO00o implements SQLiteEventStore.Function {
    // Selects which store operation apply() runs.
    public final int OooO00o;
    /**
     * Store passed back as the first argument of every operation.
     */
    public final SQLiteEventStore OooO0O0;
    /**
     * HashMap for kind 0, ArrayList for kind 1, EventInternal for kind 2, Map otherwise.
     */
    public final Object OooO0OO;
    /**
     * ClientMetrics.Builder for kind 0 and the default, TransportContext for kinds 1 and 2.
     */
    public final Object OooO0Oo;

    public OooO00o(SQLiteEventStore store, Object first, Object second, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = store;
        this.OooO0OO = first;
        this.OooO0Oo = second;
    }

    @Override
    public final Object apply(Object argument) {
        // A mismatched operand or argument type throws ClassCastException only when apply runs,
        // not when the object is built.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OoooOoO(this.OooO0O0, (HashMap) this.OooO0OO, (ClientMetrics.Builder) this.OooO0Oo, (SQLiteDatabase) argument);
            case 1:
                SQLiteEventStore store = this.OooO0O0;
                return SQLiteEventStore.OoooOOo(store, (ArrayList) this.OooO0OO, (TransportContext) this.OooO0Oo, (Cursor) argument);
            case 2:
                return SQLiteEventStore.OoooO00(this.OooO0O0, (EventInternal) this.OooO0OO, (TransportContext) this.OooO0Oo, (SQLiteDatabase) argument);
            default:
                return SQLiteEventStore.Oooo0oO(this.OooO0O0, (Map) this.OooO0OO, (ClientMetrics.Builder) this.OooO0Oo, (Cursor) argument);
        }
    }
}
