package com.welritia.bidwhistoffline;

import androidx.room.RoomDatabase;

/**
 * A statement of a Room database that is compiled once and then reused, as Room's
 * SharedSQLiteStatement keeps it: the database and the SQL it compiles (ProviderFunction kind 7
 * is its lazy compile, through CloseHelper.forConnection). Written from that caller.
 */
public abstract class ConnectionHandle {
    public final RoomDatabase database;

    protected ConnectionHandle(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
