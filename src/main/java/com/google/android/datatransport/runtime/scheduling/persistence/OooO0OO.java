/*
 * Binds a SQLiteEventStore and one operand into a SQLiteEventStore.Function that always receives a
 * SQLiteDatabase. Kinds 0 and 1 treat the operand as a TransportContext and call different store
 * steps; any other kind treats it as a String.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OooO0OO implements SQLiteEventStore.Function {
    // Selects which store operation apply() runs.
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;
    /**
     * Its type must match the kind: TransportContext for 0 or 1, String otherwise.
     */
    public final Object OooO0OO;

    public OooO0OO(SQLiteEventStore store, Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = store;
        this.OooO0OO = target;
    }

    @Override
    public final Object apply(Object argument) {
        // Every branch casts the argument to SQLiteDatabase, so a Cursor passed here fails for all
        // kinds.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OooOo00(this.OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) argument);
            case 1:
                return SQLiteEventStore.OooO0OO(this.OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) argument);
            default:
                return SQLiteEventStore.OooOOoo(this.OooO0O0, (String) this.OooO0OO, (SQLiteDatabase) argument);
        }
    }
}
