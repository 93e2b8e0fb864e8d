/*
 * Holds the SQL that removes every State row, as a shared statement that deleteAll acquires and
 * releases on each call.
 */
package com.database;

import androidx.room.SharedSQLiteStatement;

class StateDAO_UsTourRoomDatabaseSpades_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM State";
    }

    public StateDAO_UsTourRoomDatabaseSpades_Impl$3(UsTourRoomDatabaseSpades_Impl usTourRoomDatabaseSpades_Impl) {
        super(usTourRoomDatabaseSpades_Impl);
    }
}
