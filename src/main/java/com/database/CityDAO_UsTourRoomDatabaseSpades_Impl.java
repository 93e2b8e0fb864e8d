package com.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * This class contains methods to perform DB operations(fetch,insert,delete) on City related records
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDAO_UsTourRoomDatabaseSpades_Impl implements CityDAO {
	private final RoomDatabase db;

	private final EntityInsertionAdapter insertionAdapterOfCity;

	private final SharedSQLiteStatement preparedStmtOfDeleteAll;

	// Both helpers keep a back-reference to this DAO and use the given database.
	public CityDAO_UsTourRoomDatabaseSpades_Impl( UsTourRoomDatabaseSpades_Impl db ) {
		this.db = db;
		this.insertionAdapterOfCity = new CityDAO_UsTourRoomDatabaseSpades_Impl$1( this, db );
		this.preparedStmtOfDeleteAll = new CityDAO_UsTourRoomDatabaseSpades_Impl$2( this, db );
	}

	// Static accessor so the query Callable can reach the private database handle.
	public static RoomDatabase getDb( CityDAO_UsTourRoomDatabaseSpades_Impl impl ) {
		return impl.db;
	}

	/**
	 * This method is used to delete all records from the City table
	 */
	@Override
	public void deleteAll() {
		db.assertNotMainThread();
		// The shared statement is released in the outer finally, so it is returned even when the
		// transaction throws.
		final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
		try {
			db.beginTransaction();
			try {
				_stmt.execute();
				db.setTransactionSuccessful();
			} finally {
				// Ending the transaction without setTransactionSuccessful rolls the delete back.
				db.endTransaction();
			}
		} finally {
			preparedStmtOfDeleteAll.release( _stmt );
		}
	}

	/**
	 * This method is used to insert records into City table from the given ArrayList of city
	 *
	 * @param cities ArrayList of city to be inserted into table
	 */
	@Override
	public void insertAll( final ArrayList cities ) {
		db.assertNotMainThread();
		// The whole list uses one transaction, so a failure on any row rolls back every insert in
		// this call.
		db.beginTransaction();
		try {
			insertionAdapterOfCity.insert( cities );
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * This method is used to get total number of stars earned from the City table
	 *
	 * @return total number of star earned
	 */
	@Override
	public int getTotalStars() {
		// Negative stars count as zero. For example, stars 3, -1 and 2 give 5.
		final String _sql = "SELECT SUM(CASE WHEN star>=0 THEN star ELSE 0 END) FROM City";
		final int _argCount = 0;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		db.assertNotMainThread();
		final Cursor _cursor = DBUtil.query( db, _statement, false );
		try {
			final int _result;
			// SUM over an empty table still yields one row, holding NULL.
			if (_cursor.moveToFirst()) {
				_result = (_cursor.getInt( 0 ));
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * This method is used to insert records into City table from the given City class object
	 *
	 * @param city City class object to be inserted into table
	 */
	@Override
	public void insert( final City city ) {
		db.assertNotMainThread();
		db.beginTransaction();
		try {
			insertionAdapterOfCity.insert( city );
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public int countCitiesInState( String stateName ) {
		// COUNT(cityName) skips rows whose cityName is NULL. Rows with a negative star are
		// excluded.
		final String _sql = "SELECT COUNT(cityName) FROM City WHERE stateName=? AND star>=0";
		final int _argCount = 1;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		// A null stateName binds NULL, and stateName=NULL never matches, so the result is 0.
		if (stateName == null) {
			_statement.bindNull( 1 );
		} else {
			_statement.bindString( 1, stateName );
		}
		db.assertNotMainThread();
		final Cursor _cursor = DBUtil.query( db, _statement, false );
		try {
			final int _result;
			if (_cursor.moveToFirst()) {
				_result = (_cursor.getInt( 0 ));
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
