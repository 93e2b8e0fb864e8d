/*
 * Callable that queries the owner DAO's database and maps every returned row to a new City. Both
 * statement and owner are left unset by the constructor and must be assigned before call, because
 * call dereferences both. Column positions come from the cursor by name, so the query's column
 * order does not matter. The cursor is closed in a finally block even if mapping throws, while the
 * query is handed back only from finalize.
 */
package com.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class CityDAO_UsTourRoomDatabase_Impl$3 implements Callable {
    RoomSQLiteQuery statement;

    CityDAO_UsTourRoomDatabase_Impl owner;

    CityDAO_UsTourRoomDatabase_Impl$3() {
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(CityDAO_UsTourRoomDatabase_Impl.getDb( owner), this.statement, false);
        ArrayList result;
        try {
            int idIndex = CursorUtil.getColumnIndex( cursor, "id" );
            int stateNameIndex = CursorUtil.getColumnIndex( cursor, "stateName" );
            int cityNameIndex = CursorUtil.getColumnIndex( cursor, "cityName" );
            int cityUnlockIndex = CursorUtil.getColumnIndex( cursor, "cityUnlock" );
            int starIndex = CursorUtil.getColumnIndex( cursor, "star" );
            // Sized to the row count so that adding every row never grows the list.
            ArrayList cities = new ArrayList( cursor.getCount() );

            while (cursor.moveToNext()) {
                City city = new City();
                city.setId(cursor.getInt( idIndex ));
                if (cursor.isNull( stateNameIndex )) {
                    city.setStateName( null );
                } else {
                    city.setStateName( cursor.getString( stateNameIndex ) );
                }

                if (cursor.isNull( cityNameIndex )) {
                    city.setCityName( null );
                } else {
                    city.setCityName( cursor.getString( cityNameIndex ) );
                }

                boolean unlocked;
                // For example, a stored 1 sets unlocked to true and a stored 0 sets it to false.
                if (cursor.getInt( cityUnlockIndex ) != 0) {
                    unlocked = true;
                } else {
                    unlocked = false;
                }

                city.setCityUnlock( unlocked );
                city.setStar(cursor.getInt( starIndex ));
                cities.add( city );
            }

            // entryChips, x and y are never read here and stay at their defaults in each City.
            result = cities;
        } finally {
            cursor.close();
        }

        return result;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool when this object is garbage collected.
        this.statement.release();
    }
}
