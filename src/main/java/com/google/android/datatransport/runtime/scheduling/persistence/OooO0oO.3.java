/*
 * Captures a log source, a LogEventDropped.Reason and a count, then passes all three with the
 * given SQLiteDatabase to a single store step.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class OooO0oO implements SQLiteEventStore.Function {
    public final String OooO00o;
    public final LogEventDropped.Reason OooO0O0;
    public final long OooO0OO;

    /**
     * Parameter order (count, reason, source) is the reverse of the field order, so swapping
     * arguments at a call site won't compile because the types differ.
     */
    public OooO0oO(long count, LogEventDropped.Reason reason, String logSource) {
        this.OooO00o = logSource;
        this.OooO0O0 = reason;
        this.OooO0OO = count;
    }

    @Override
    public final Object apply(Object argument) {
        return SQLiteEventStore.OoooOO0(this.OooO00o, this.OooO0O0, this.OooO0OO, (SQLiteDatabase) argument);
    }
}
