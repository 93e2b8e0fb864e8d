/*
 * Holds the SQL that deletes every State row whose stateName equals the one bound argument, as a
 * shared statement Room can reuse.
 */
package com.database;

import androidx.room.SharedSQLiteStatement;

class StateDAO_UsTourRoomDatabaseSpades_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM State WHERE stateName=?";
    }

    public StateDAO_UsTourRoomDatabaseSpades_Impl$2(UsTourRoomDatabaseSpades_Impl usTourRoomDatabaseSpades_Impl) {
        super(usTourRoomDatabaseSpades_Impl);
    }
}
