/*
 * Holds the SQL that removes every State row, as a shared statement that deleteAll acquires and
 * releases.
 */
package com.database;

import androidx.room.SharedSQLiteStatement;

class StateDAO_UsTourRoomDatabase_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM State";
    }

    public StateDAO_UsTourRoomDatabase_Impl$3(UsTourRoomDatabase_Impl usTourRoomDatabase_Impl) {
        super(usTourRoomDatabase_Impl);
    }
}
