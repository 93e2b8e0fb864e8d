/*
 * Holds the SQL that deletes every State row whose stateName matches the one bound argument, as a
 * reusable shared statement.
 */
package com.database;

import androidx.room.SharedSQLiteStatement;

class StateDAO_UsTourRoomDatabase_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM State WHERE stateName=?";
    }

    public StateDAO_UsTourRoomDatabase_Impl$2(UsTourRoomDatabase_Impl usTourRoomDatabase_Impl) {
        super(usTourRoomDatabase_Impl);
    }
}
