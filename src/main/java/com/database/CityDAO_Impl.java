/*
 * Reads and writes rows of the City table as City objects. Inserts and deletions run between
 * beginTransaction and endTransaction on __db, and reads rebuild each City column by column from a
 * cursor. The insert and the two delete statements are set up once in the constructor and reused;
 * each delete method acquires its statement, binds arguments, runs it and releases it in a finally
 * block. Each query method makes its statement from the SQL text on every call and releases it
 * when done, in finalize for getAllCities. The boolean cityUnlock is stored as 1 or 0 and read
 * back as true for any non-zero value.
 */
package com.database;

import android.database.Cursor;

import c.w.c_2;
import c.w.h_2;
import c.w.j_2;
import c.w.k_2;
import c.w.m;
import c.w.p.b_2;
import c.y.a.f_2;
import c.y.a.g.e_2;

import g.a.n.e.b.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CityDAO_Impl implements CityDAO {
  private final h_2 __db;

  /**
   * Insert statement and its binding for City, shared by insert and insertAll.
   */
  private final c_2<City> __insertionAdapterOfCity;

  private final m __preparedStmtOfDeleteCity;

  private final m __preparedStmtOfDeleteCityTable;

  public CityDAO_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new c_2<City>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a City that collides with an existing row on a unique or primary key
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `City` (`id`,`stateName`,`cityName`,`cityUnlock`,`star`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, City value) {
        ((e_2) stmt).b.bindLong(1, value.getId());
        // Null names are bound as SQL NULL. Placeholder numbers 1 to 5 follow the column order in
        // createQuery, so a new column must be added in both places.
        if (value.getStateName() == null) {
          ((e_2) stmt).b.bindNull(2);
        } else {
          ((e_2) stmt).b.bindString(2, value.getStateName());
        }
        if (value.getCityName() == null) {
          ((e_2) stmt).b.bindNull(3);
        } else {
          ((e_2) stmt).b.bindString(3, value.getCityName());
        }
        final int _tmp;
        // Example: cityUnlock true is stored as 1 and false as 0; getAllCities maps any non-zero
        // value back to true.
        _tmp = value.isCityUnlock() ? 1 : 0;
        ((e_2) stmt).b.bindLong(4, _tmp);
        ((e_2) stmt).b.bindLong(5, value.getStar());
      }
    };
    this.__preparedStmtOfDeleteCity = new m(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM City WHERE cityName= ? AND stateName= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCityTable = new m(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM City";
        return _query;
      }
    };
  }

  @Override
  public void insert(final City city) {
    // setTransactionSuccessful is reached only when the insert does not throw, and endTransaction
    // runs in finally on both paths.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<City> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteCity(final String cityName, final String stateName) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeleteCity.acquire();
    int _argIndex = 1;
    // A null cityName or stateName is bound as NULL, and since `= NULL` is never true in SQL, such
    // a call deletes no rows.
    if (cityName == null) {
      ((e_2) _stmt).b.bindNull(_argIndex);
    } else {
      ((e_2) _stmt).b.bindString(_argIndex, cityName);
    }
    _argIndex = 2;
    if (stateName == null) {
      ((e_2) _stmt).b.bindNull(_argIndex);
    } else {
      ((e_2) _stmt).b.bindString(_argIndex, stateName);
    }
    __db.beginTransaction();
    try {
      ((c.y.a.g.f_2) _stmt).i();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally, after endTransaction, hands the statement back on both success and
      // failure.
      __preparedStmtOfDeleteCity.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause, so every City row goes; it uses the same acquire, run, release-in-finally
    // order as deleteCity.
    final f_2 _stmt = __preparedStmtOfDeleteCityTable.acquire();
    __db.beginTransaction();
    try {
      ((c.y.a.g.f_2) _stmt).i();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCityTable.release(_stmt);
    }
  }

  public g.a.f_2<List<City>> getAllCities() {
    final String _sql = "SELECT * FROM City";
    final j_2 _statement = j_2.l(_sql, 0);
    // The query runs inside the Callable rather than here, and each call reads every City row;
    // finalize releases _statement when the Callable is collected.
    return new a<>(new k_2(new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = c.i.b.e_2.y(_cursor, "id");
          final int _cursorIndexOfStateName = c.i.b.e_2.y(_cursor, "stateName");
          final int _cursorIndexOfCityName = c.i.b.e_2.y(_cursor, "cityName");
          final int _cursorIndexOfCityUnlock = c.i.b.e_2.y(_cursor, "cityUnlock");
          final int _cursorIndexOfStar = c.i.b.e_2.y(_cursor, "star");
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final City _item;
            _item = new City();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            _item.setStateName(_tmpStateName);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            _item.setCityName(_tmpCityName);
            final boolean _tmpCityUnlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCityUnlock);
            _tmpCityUnlock = _tmp != 0;
            _item.setCityUnlock(_tmpCityUnlock);
            final int _tmpStar;
            _tmpStar = _cursor.getInt(_cursorIndexOfStar);
            _item.setStar(_tmpStar);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }));
  }

  @Override
  public int countCitiesInState(final String stateName) {
    // COUNT(cityName) skips rows with a null cityName, and star>=0 leaves out negative stars.
    // Example: rows for the state with stars 2, 0 and -1 give 2. A null stateName matches no row
    // and gives 0.
    final String _sql = "SELECT COUNT(cityName) FROM City WHERE stateName=? AND star>=0";
    final j_2 _statement = j_2.l(_sql, 1);
    int _argIndex = 1;
    if (stateName == null) {
      _statement.w(_argIndex);
    } else {
      _statement.E(_argIndex, stateName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
  public int getTotalStars() {
    // Negative stars count as 0 in the sum. Example: stars 3, -1 and 2 give 3 + 0 + 2 = 5.
    final String _sql = "SELECT SUM(CASE WHEN star>=0 THEN star ELSE 0 END) FROM City";
    final j_2 _statement = j_2.l(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.c(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
