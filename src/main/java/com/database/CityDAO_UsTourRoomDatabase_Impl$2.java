/*
 * Prepared DELETE that empties the City table. CityDAO_UsTourRoomDatabase_Impl acquires it in
 * deleteAll, runs it in a transaction and then releases it.
 */
package com.database;

import androidx.room.SharedSQLiteStatement;

class CityDAO_UsTourRoomDatabase_Impl$2 extends SharedSQLiteStatement {
    final CityDAO_UsTourRoomDatabase_Impl owner;

    public CityDAO_UsTourRoomDatabase_Impl$2(CityDAO_UsTourRoomDatabase_Impl owner, UsTourRoomDatabase_Impl database) {
        super( database );
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        String _query = "DELETE FROM City";
        return _query;
    }
}
