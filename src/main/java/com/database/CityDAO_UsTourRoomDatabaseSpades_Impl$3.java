package com.database;

import android.database.Cursor;

import com.welritia.bidwhistoffline.CloseHelper;
import com.welritia.bidwhistoffline.Preconditions2;
import com.welritia.bidwhistoffline.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into City objects. No constructor sets owner or statement, so both
 * must be assigned before call.
 */
class CityDAO_UsTourRoomDatabaseSpades_Impl$3 implements Callable {
	RoomSqlQuery statement;

	CityDAO_UsTourRoomDatabaseSpades_Impl owner;

	CityDAO_UsTourRoomDatabaseSpades_Impl$3() {
	}

	@Override
	public Object call() {
		Cursor cursor = CloseHelper.query(CityDAO_UsTourRoomDatabaseSpades_Impl.getDb( owner), this.statement, false);
		ArrayList result;
		try {
			// Columns are looked up by name, not by position in the query.
			int idIndex = Preconditions2.getColumnIndex( cursor, "id");
			int stateNameIndex = Preconditions2.getColumnIndex( cursor, "stateName");
			int cityNameIndex = Preconditions2.getColumnIndex( cursor, "cityName");
			int cityUnlockIndex = Preconditions2.getColumnIndex( cursor, "cityUnlock");
			int starIndex = Preconditions2.getColumnIndex( cursor, "star" );
			// The list is sized to the row count up front.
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
				// Any nonzero value reads as unlocked, matching the 1 or 0 the insert adapter
				// writes.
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
		// The query is released only when this object is finalized, not at the end of call.
		this.statement.release();
	}
}
