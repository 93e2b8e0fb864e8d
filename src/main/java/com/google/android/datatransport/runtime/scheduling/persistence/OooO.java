/*
 * Packs one schema migration step into a SchemaManager.Migration object, chosen by an integer
 * fixed at construction. Each call to upgrade runs just the SchemaManager static step for that
 * kind against the given database, so each instance covers one step only.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class OooO implements SchemaManager.Migration {
    // Selects which schema migration step runs.
    public final int OooO00o;

    public OooO(int kind) {
        this.OooO00o = kind;
    }

    @Override
    public final void upgrade(SQLiteDatabase database) {
        // Kinds 0 to 5 each map to their own step; any other value, for example 6 or -1, silently
        // runs OooO0OO rather than failing.
        switch (this.OooO00o) {
            case 0:
                SchemaManager.OooO00o(database);
                return;
            case 1:
                SchemaManager.OooOOo0(database);
                return;
            case 2:
                SchemaManager.OooO0oO(database);
                return;
            case 3:
                SchemaManager.OooOOoo(database);
                return;
            case 4:
                SchemaManager.OooO0oo(database);
                return;
            case 5:
                SchemaManager.OooOOOo(database);
                return;
            default:
                SchemaManager.OooO0OO(database);
                return;
        }
    }
}
