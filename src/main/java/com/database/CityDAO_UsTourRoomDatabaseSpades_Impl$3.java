/*
 * Callable that runs its query against the owner DAO's database and turns every returned row into
 * a City. The caller must assign statement and owner after the no-argument constructor and before
 * call, because call reads both. The cursor is closed in a finally block, but the query is
 * released only when finalize runs.
 */
package com.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class CityDAO_UsTourRoomDatabaseSpades_Impl$3 implements Callable {
	RoomSQLiteQuery statement;

	CityDAO_UsTourRoomDatabaseSpades_Impl owner;

	CityDAO_UsTourRoomDatabaseSpades_Impl$3() {
	}

	@Override
	public Object call() {
		Cursor cursor = DBUtil.query(CityDAO_UsTourRoomDatabaseSpades_Impl.getDb( owner), this.statement, false);
		ArrayList result;
		try {
			// Each column index is looked up once by name before the loop. entryChips, x and y are
			// not read, so they keep their defaults.
			int idIndex = CursorUtil.getColumnIndex( cursor, "id");
			int stateNameIndex = CursorUtil.getColumnIndex( cursor, "stateName");
			int cityNameIndex = CursorUtil.getColumnIndex( cursor, "cityName");
			int cityUnlockIndex = CursorUtil.getColumnIndex( cursor, "cityUnlock");
			int starIndex = CursorUtil.getColumnIndex( cursor, "star" );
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
				// Any non-zero value counts as unlocked, so 1 gives true and 0 gives false.
				if (cursor.getInt( cityUnlockIndex ) != 0) {
					unlocked = true;
				} else {
					unlocked = false;
				}

				city.setCityUnlock( unlocked );
				city.setStar(cursor.getInt( starIndex ));
				cities.add( city );
			}

			result = cities;
		} finally {
			cursor.close();
		}

		return result;
	}

	@Override
	public final void finalize() {
		this.statement.release();
	}
}
