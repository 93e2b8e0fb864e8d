/*
 * Prepared DELETE that empties the City table. The Spades DAO acquires it in deleteAll, runs it
 * inside a transaction and then releases it.
 */
package com.database;

import androidx.room.SharedSQLiteStatement;

class CityDAO_UsTourRoomDatabaseSpades_Impl$2 extends SharedSQLiteStatement {
	final CityDAO_UsTourRoomDatabaseSpades_Impl owner;

	public CityDAO_UsTourRoomDatabaseSpades_Impl$2( CityDAO_UsTourRoomDatabaseSpades_Impl owner, UsTourRoomDatabaseSpades_Impl database ) {
		super( database );
		this.owner = owner;
	}

	@Override
	public String createQuery() {
		String _query = "DELETE FROM City";
		return _query;
	}
}
