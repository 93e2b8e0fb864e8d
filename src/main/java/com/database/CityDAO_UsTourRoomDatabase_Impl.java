/*
 * Implements CityDAO over a Room database. Inserts go through one shared insertion adapter,
 * deleteAll goes through a pooled prepared statement, and the two read methods build one-off
 * queries whose answer is the first column of the first row. Every method asserts it is not on the
 * main thread, and each write runs in a transaction that is committed only if no exception is
 * thrown before setTransactionSuccessful.
 */
package com.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDAO_UsTourRoomDatabase_Impl implements CityDAO {
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapterOfCity;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    // Both helpers keep a reference back to this DAO and bind to the same database.
    public CityDAO_UsTourRoomDatabase_Impl(UsTourRoomDatabase_Impl __db) {
        this.db = __db;
        this.insertionAdapterOfCity = new CityDAO_UsTourRoomDatabase_Impl$1( this, __db );
        this.preparedStmtOfDeleteAll = new CityDAO_UsTourRoomDatabase_Impl$2( this, __db );
    }

    // Static accessor through which the row-mapping callable reaches the private database.
    public static RoomDatabase getDb(CityDAO_UsTourRoomDatabase_Impl impl) {
        return impl.db;
    }

    @Override
    public void deleteAll() {
        db.assertNotMainThread();
        // Acquired before the transaction and released in the outer finally, so it is handed back
        // even when beginning or running the transaction throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            preparedStmtOfDeleteAll.release( _stmt );
        }
    }

    @Override
    public void insertAll(final ArrayList cities) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // The whole list goes into one transaction. If any row throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row in the
            // batch.
            insertionAdapterOfCity.insert( cities );
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int getTotalStars( ) {
        // Negative stars add 0. For example, stars 3, -1 and 2 give 5. An aggregate without GROUP
        // BY returns exactly one row, so moveToFirst succeeds here.
        final String _sql = "SELECT SUM(CASE WHEN star>=0 THEN star ELSE 0 END) FROM City";
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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

    @Override
    public void insert( final City cities) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            insertionAdapterOfCity.insert( cities );
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int countCitiesInState( String stateName ) {
        // Counts rows with a non-null cityName whose stateName matches and whose star is not
        // negative. Binding null makes stateName=NULL never true, so a null stateName gives 0.
        final String _sql = "SELECT COUNT(cityName) FROM City WHERE stateName=? AND star>=0";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
