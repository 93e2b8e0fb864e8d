/*
 * Reads and writes rows of the State table and joins each state to its cities by state name.
 * Writes follow the same pattern as CityDAO_Impl: statements are made once in the constructor and
 * run between beginTransaction and endTransaction. getAll reads the State rows and collects their
 * distinct non-null names into a map of empty lists. It then fills those lists from the City table
 * through __fetchRelationshipCityAscomDatabaseCity and pairs each State with the list for its
 * name. getAllStates returns plain State objects without cities.
 */
package com.database;

import android.database.Cursor;

import c.f.a;
import c.w.c_2;
import c.w.h_2;
import c.w.j_2;
import c.w.m;
import c.w.p.b_2;
import c.y.a.f_2;
import c.y.a.g.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StateDAO_Impl implements StateDAO {
  private final h_2 __db;

  private final c_2<State> __insertionAdapterOfState;

  private final m __preparedStmtOfDeleteState;

  public StateDAO_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfState = new c_2<State>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `State` (`id`,`stateName`,`stateStarEarned`,`requiredReferFriend`,`referredFriend`,`requiredStar`,`isStateUnlock`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 7 follow the column list in createQuery. Only stateName may be NULL; the
      // counters are bound as numbers and isStateUnlock as 1 or 0.
      @Override
      public void bind(f_2 stmt, State value) {
        ((e_2) stmt).b.bindLong(1, value.id);
        if (value.getStateName() == null) {
          ((e_2) stmt).b.bindNull(2);
        } else {
          ((e_2) stmt).b.bindString(2, value.getStateName());
        }
        ((e_2) stmt).b.bindLong(3, value.getStateStarEarned());
        ((e_2) stmt).b.bindLong(4, value.getRequiredReferFriend());
        ((e_2) stmt).b.bindLong(5, value.getReferredFriend());
        ((e_2) stmt).b.bindLong(6, value.getRequiredStar());
        final int _tmp;
        _tmp = value.isStateUnlock() ? 1 : 0;
        ((e_2) stmt).b.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteState = new m(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM State WHERE stateName=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final State state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfState.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<State> states) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfState.insert(states);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteState(final String stateName) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeleteState.acquire();
    int _argIndex = 1;
    // A null stateName is bound as NULL, which `stateName=?` never matches, so nothing is deleted.
    // City rows with the same name are not touched by this statement.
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
      __preparedStmtOfDeleteState.release(_stmt);
    }
  }

  @Override
  public ArrayList<StateWithCities> getAll() {
    // ORDER BY id ASC fixes the order of the result, unlike getAllStates.
    final String _sql = "SELECT * FROM State ORDER BY id ASC";
    final j_2 _statement = j_2.l(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The State query and every City query made by the fetch helper run between this
    // beginTransaction and the endTransaction in the outer finally.
    __db.beginTransaction();
    try {
      final Cursor _cursor = b_2.c(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = c.i.b.e_2.y(_cursor, "id");
        final int _cursorIndexOfStateName = c.i.b.e_2.y(_cursor, "stateName");
        final int _cursorIndexOfStateStarEarned = c.i.b.e_2.y(_cursor, "stateStarEarned");
        final int _cursorIndexOfRequiredReferFriend = c.i.b.e_2.y(_cursor, "requiredReferFriend");
        final int _cursorIndexOfReferredFriend = c.i.b.e_2.y(_cursor, "referredFriend");
        final int _cursorIndexOfRequiredStar = c.i.b.e_2.y(_cursor, "requiredStar");
        final int _cursorIndexOfIsStateUnlock = c.i.b.e_2.y(_cursor, "isStateUnlock");
        // Keyed by state name; each value is the list that will receive the cities for that name.
        // Two State rows with the same name get the same list object.
        final a<String, ArrayList<City>> _collectionCity = new a<String, ArrayList<City>>();
        while (_cursor.moveToNext()) {
          // The first pass only collects keys: a null stateName gets no entry, and the
          // get-then-put keeps one list per distinct name.
          if(!_cursor.isNull(_cursorIndexOfStateName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfStateName);
            if (_collectionCity.get(_tmpKey) == null) {
              _collectionCity.put(_tmpKey, new ArrayList<City>());
            }
          }
        }
        // The first pass left the cursor past the last row, so without this rewind the second loop
        // would see no rows.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; after this call each key's list holds every City whose
        // stateName equals that key.
        __fetchRelationshipCityAscomDatabaseCity(_collectionCity);
        final ArrayList<StateWithCities> _result = new ArrayList<StateWithCities>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final StateWithCities _item;
          final State _tmpState;
          // The State is left null only when all seven of its columns are NULL. Otherwise each
          // column is copied, with isStateUnlock true for any non-zero value.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStateName) && _cursor.isNull(_cursorIndexOfStateStarEarned) && _cursor.isNull(_cursorIndexOfRequiredReferFriend) && _cursor.isNull(_cursorIndexOfReferredFriend) && _cursor.isNull(_cursorIndexOfRequiredStar) && _cursor.isNull(_cursorIndexOfIsStateUnlock))) {
            _tmpState = new State();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpState.id = _tmpId;
            final String _tmpStateName;
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            _tmpState.setStateName(_tmpStateName);
            final int _tmpStateStarEarned;
            _tmpStateStarEarned = _cursor.getInt(_cursorIndexOfStateStarEarned);
            _tmpState.setStateStarEarned(_tmpStateStarEarned);
            final int _tmpRequiredReferFriend;
            _tmpRequiredReferFriend = _cursor.getInt(_cursorIndexOfRequiredReferFriend);
            _tmpState.setRequiredReferFriend(_tmpRequiredReferFriend);
            final int _tmpReferredFriend;
            _tmpReferredFriend = _cursor.getInt(_cursorIndexOfReferredFriend);
            _tmpState.setReferredFriend(_tmpReferredFriend);
            final int _tmpRequiredStar;
            _tmpRequiredStar = _cursor.getInt(_cursorIndexOfRequiredStar);
            _tmpState.setRequiredStar(_tmpRequiredStar);
            final boolean _tmpIsStateUnlock;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStateUnlock);
            _tmpIsStateUnlock = _tmp != 0;
            _tmpState.setStateUnlock(_tmpIsStateUnlock);
          }  else  {
            _tmpState = null;
          }
          final ArrayList<City> _tmpCitiesCollection;
          // A NULL stateName, or a name that finds no list, falls through to a new empty list, so
          // cities is never null.
          if(!_cursor.isNull(_cursorIndexOfStateName)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfStateName);
            _tmpCitiesCollection = _collectionCity.get(_tmpKey_1);
          } else {
            _tmpCitiesCollection = null;
          }
          ArrayList<City> _tmpCities;
          if(_tmpCitiesCollection != null) {
            _tmpCities = _tmpCitiesCollection;
          }  else  {
            _tmpCities = new ArrayList<City>();
          }
          _item = new StateWithCities();
          _item.state = _tmpState;
          _item.cities = _tmpCities;
          _result.add(_item);
        }
        // Marked successful only after all rows are built; an exception skips this and goes
        // straight to endTransaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No ORDER BY, so rows come in whatever order SQLite returns. Each row becomes one State with no
   * cities attached.
   */
  public List<State> getAllStates() {
    final String _sql = "SELECT * FROM State";
    final j_2 _statement = j_2.l(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = b_2.c(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = c.i.b.e_2.y(_cursor, "id");
        final int _cursorIndexOfStateName = c.i.b.e_2.y(_cursor, "stateName");
        final int _cursorIndexOfStateStarEarned = c.i.b.e_2.y(_cursor, "stateStarEarned");
        final int _cursorIndexOfRequiredReferFriend = c.i.b.e_2.y(_cursor, "requiredReferFriend");
        final int _cursorIndexOfReferredFriend = c.i.b.e_2.y(_cursor, "referredFriend");
        final int _cursorIndexOfRequiredStar = c.i.b.e_2.y(_cursor, "requiredStar");
        final int _cursorIndexOfIsStateUnlock = c.i.b.e_2.y(_cursor, "isStateUnlock");
        final List<State> _result = new ArrayList<State>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final State _item;
          _item = new State();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.id = _tmpId;
          final String _tmpStateName;
          _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
          _item.setStateName(_tmpStateName);
          final int _tmpStateStarEarned;
          _tmpStateStarEarned = _cursor.getInt(_cursorIndexOfStateStarEarned);
          _item.setStateStarEarned(_tmpStateStarEarned);
          final int _tmpRequiredReferFriend;
          _tmpRequiredReferFriend = _cursor.getInt(_cursorIndexOfRequiredReferFriend);
          _item.setRequiredReferFriend(_tmpRequiredReferFriend);
          final int _tmpReferredFriend;
          _tmpReferredFriend = _cursor.getInt(_cursorIndexOfReferredFriend);
          _item.setReferredFriend(_tmpReferredFriend);
          final int _tmpRequiredStar;
          _tmpRequiredStar = _cursor.getInt(_cursorIndexOfRequiredStar);
          _item.setRequiredStar(_tmpRequiredStar);
          final boolean _tmpIsStateUnlock;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStateUnlock);
          _tmpIsStateUnlock = _tmp != 0;
          _item.setStateUnlock(_tmpIsStateUnlock);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Appends City rows to the lists held in _map, matching each row's stateName to a key. Lists
   * keep their existing contents, and no entries are added to or removed from the map.
   */
  private void __fetchRelationshipCityAscomDatabaseCity(final a<String, ArrayList<City>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, since the IN list would be empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of 999 to stay within SQLite's bind parameter limit
    if (_map.d > 999) {
      // Chunks are built by copying pairs taken by index into _tmpInnerMap, recursing on each full
      // chunk and then on the rest. Example: with a _limit of 2000 the loop recurses after 999 and
      // after 1998 puts, then once more for the last 2, so no single query binds more than 999
      // keys.
      a<String, ArrayList<City>> _tmpInnerMap = new a<String, ArrayList<City>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.d;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.h(_mapIndex), _map.l(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCityAscomDatabaseCity(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<City>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCityAscomDatabaseCity(_tmpInnerMap);
      }
      // Returns here because the recursive calls have already run the single-query path below for
      // each chunk.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`stateName`,`cityName`,`cityUnlock`,`star` FROM `City` WHERE `stateName` IN (");
    // One placeholder per key is written between the parentheses, so _argCount equals the key
    // count. Example: 3 keys give 3 arguments, bound at indexes 1, 2 and 3.
    final int _inputSize = __mapKeySet.size();
    c.w.p.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final j_2 _stmt = j_2.l(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. The order does not matter, because results are
    // matched by looking up each row's stateName, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.w(_argIndex);
      } else {
        _stmt.E(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = b_2.c(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = c.i.b.e_2.x(_cursor, "stateName");
      // If the result has no stateName column, no rows can be matched, so the lists are left as
      // they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = c.i.b.e_2.x(_cursor, "id");
      final int _cursorIndexOfStateName = c.i.b.e_2.x(_cursor, "stateName");
      final int _cursorIndexOfCityName = c.i.b.e_2.x(_cursor, "cityName");
      final int _cursorIndexOfCityUnlock = c.i.b.e_2.x(_cursor, "cityUnlock");
      final int _cursorIndexOfStar = c.i.b.e_2.x(_cursor, "star");
      // A City with a NULL stateName, or with a name that is not a key, is skipped. Each match is
      // appended to its key's list, so states sharing a name see the same cities, each listed
      // once.
      while (_cursor.moveToNext()) {
        if(!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<City> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final City _item_1;
            _item_1 = new City();
            // Each field is set only when its column exists in the result; a missing column leaves
            // that field of the City at its default.
            if (_cursorIndexOfId != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            }
            if (_cursorIndexOfStateName != -1) {
              final String _tmpStateName;
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
              _item_1.setStateName(_tmpStateName);
            }
            if (_cursorIndexOfCityName != -1) {
              final String _tmpCityName;
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              _item_1.setCityName(_tmpCityName);
            }
            if (_cursorIndexOfCityUnlock != -1) {
              final boolean _tmpCityUnlock;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCityUnlock);
              _tmpCityUnlock = _tmp != 0;
              _item_1.setCityUnlock(_tmpCityUnlock);
            }
            if (_cursorIndexOfStar != -1) {
              final int _tmpStar;
              _tmpStar = _cursor.getInt(_cursorIndexOfStar);
              _item_1.setStar(_tmpStar);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
