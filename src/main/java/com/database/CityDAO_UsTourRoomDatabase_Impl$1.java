/*
 * Insertion adapter that CityDAO_UsTourRoomDatabase_Impl shares across insert and insertAll.
 * createQuery gives SQL that replaces any conflicting row, and bind copies one City into the five
 * placeholders, counted from 1, in the order of the column list.
 */
package com.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class CityDAO_UsTourRoomDatabase_Impl$1 extends EntityInsertionAdapter {
    final CityDAO_UsTourRoomDatabase_Impl owner;

    public CityDAO_UsTourRoomDatabase_Impl$1(CityDAO_UsTourRoomDatabase_Impl owner, UsTourRoomDatabase_Impl database) {
        super( database );
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `City` (`id`,`stateName`,`cityName`,`cityUnlock`,`star`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The adapter passes entities untyped, so anything other than a City fails here with a
        // ClassCastException.
        City city = (City) entity;
        statement.bindLong(1, city.getId());
        if (city.getStateName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString( 2, city.getStateName() );
        }

        if (city.getCityName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString( 3, city.getCityName() );
        }

        int _tmp;
        // Stored as 1 or 0. The row reader maps any non-zero value back to true.
        _tmp = city.isCityUnlock() ? 1 : 0;
        statement.bindLong(4, (long) _tmp);
        statement.bindLong(5, city.getStar());
    }
}
