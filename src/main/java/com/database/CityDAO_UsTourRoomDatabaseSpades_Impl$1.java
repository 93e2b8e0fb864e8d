/*
 * Insertion adapter the Spades City DAO uses to write City objects. createQuery gives SQL that
 * replaces any conflicting row, and bind fills its five placeholders, counted from 1, in the order
 * of that column list.
 */
package com.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class CityDAO_UsTourRoomDatabaseSpades_Impl$1 extends EntityInsertionAdapter {
	final CityDAO_UsTourRoomDatabaseSpades_Impl owner;

	public CityDAO_UsTourRoomDatabaseSpades_Impl$1(
			CityDAO_UsTourRoomDatabaseSpades_Impl owner, UsTourRoomDatabaseSpades_Impl database
	) {
		super( database );
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		return "INSERT OR REPLACE INTO `City` (`id`,`stateName`,`cityName`,`cityUnlock`,`star`) VALUES (?,?,?,?,?)";
	}

	@Override
	public void bind( SupportSQLiteStatement statement, Object entity ) {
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
