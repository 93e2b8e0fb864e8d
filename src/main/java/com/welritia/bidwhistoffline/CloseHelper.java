/*
 * Wraps a pooled RoomSqlQuery in Room's SupportSQLiteQuery so that Room's DBUtil.query can run it,
 * and compiles the statement of a ConnectionHandle. The wrapper reads the query's name as its SQL
 * text and its argCount as the number of arguments. Binding is inverted: Room hands in its
 * program, and a listener set on the query receives each typed value and forwards it to that
 * program.
 */
package com.welritia.bidwhistoffline;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs a pooled query (RoomSqlQuery) on a Room database, as Room's DBUtil.query runs its own. */
public final class CloseHelper {
    /**
     * maybeCopy is passed unchanged to DBUtil.query, which decides from it how the returned cursor
     * is handled; the cursor belongs to the caller.
     */
    public static Cursor query(RoomDatabase database, RoomSqlQuery query, boolean maybeCopy) {
        return DBUtil.query(database, new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return query.getName();
            }

            @Override
            public int getArgCount() {
                return query.argCount;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                // Each bind method forwards to the program at the same index the query supplies,
                // with no renumbering. close is left empty because the listener holds nothing of
                // its own to release.
                query.setListener(new ArgumentBinder() {
                    public void bindNull(int index) {
                        program.bindNull(index);
                    }

                    public void bindLong(int index, long value) {
                        program.bindLong(index, value);
                    }

                    public void bindDouble(int index, double value) {
                        program.bindDouble(index, value);
                    }

                    public void bindString(int index, String value) {
                        program.bindString(index, value);
                    }

                    public void bindBlob(int index, byte[] value) {
                        program.bindBlob(index, value);
                    }

                    public void close() {
                    }
                });
            }
        }, maybeCopy);
    }

    /** Kind 7: compiles the handle's statement on its database (the lazy statement of a ConnectionHandle). */
    public static androidx.sqlite.db.SupportSQLiteStatement forConnection(ConnectionHandle handle) {
        // Each call runs createQuery and compiles a new statement. Nothing here keeps the result,
        // so any reuse depends on whoever holds the returned statement.
        return handle.database.compileStatement(handle.createQuery());
    }
}
