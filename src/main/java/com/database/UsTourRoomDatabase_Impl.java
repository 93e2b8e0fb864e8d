/*
 * Builds the Room database that stores two tables, State and City, at schema version 1.
 * createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and validates these
 * tables, and the configured SQLite helper factory then handles the file. When the database opens,
 * the delegate keeps the handle, sets up change tracking and runs the callbacks. Each DAO is built
 * on first request under double-checked locking over a volatile field. clearAllTables deletes
 * every row in one transaction and then checkpoints and vacuums the file.
 */
package com.database;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public final class UsTourRoomDatabase_Impl extends UsTourRoomDatabase {
  /**
   * Volatile so a thread reading it outside the lock never sees a partly built DAO.
   */
  private volatile CityDAO _cityDAO;

  private volatile StateDAO _stateDAO;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version that RoomOpenHelper compares with the file's stored version.
    final RoomOpenHelper.Delegate schema = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // stateName is the only key column, so a second row with an equal stateName conflicts
        // whatever its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`id` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `stateStarEarned` INTEGER NOT NULL, `requiredReferFriend` INTEGER NOT NULL, `referredFriend` INTEGER NOT NULL, `requiredStar` INTEGER NOT NULL, `isStateUnlock` INTEGER NOT NULL, PRIMARY KEY(`stateName`))");
        // With the composite key, the same cityName may appear under different stateName values,
        // but each pair appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `cityName` TEXT NOT NULL, `cityUnlock` INTEGER NOT NULL, `star` INTEGER NOT NULL, PRIMARY KEY(`stateName`, `cityName`))");
        // Room keeps its single identity row here, under id 42.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay identical to the first hash passed to RoomOpenHelper. Changing
        // one without the other makes the identity check disagree.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afa3bfbf3edce54ed79b3e666241a4dc')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No foreign keys join the tables, so either may be dropped first.
        db.execSQL("DROP TABLE IF EXISTS `State`");
        db.execSQL("DROP TABLE IF EXISTS `City`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // No extra work once the tables exist.
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored first because the tracker and the callbacks rely on the open
        // database.
        UsTourRoomDatabase_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments: name, declared type, NOT NULL, primary key position (0 when not a key
        // column), default value and creation origin.
        final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(7);
        _columnsState.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsState.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 1, null, 1));
        _columnsState.put("stateStarEarned", new TableInfo.Column("stateStarEarned", "INTEGER", true, 0, null, 1));
        _columnsState.put("requiredReferFriend", new TableInfo.Column("requiredReferFriend", "INTEGER", true, 0, null, 1));
        _columnsState.put("referredFriend", new TableInfo.Column("referredFriend", "INTEGER", true, 0, null, 1));
        _columnsState.put("requiredStar", new TableInfo.Column("requiredStar", "INTEGER", true, 0, null, 1));
        _columnsState.put("isStateUnlock", new TableInfo.Column("isStateUnlock", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysState = new HashSet(0);
        final HashSet _indicesState = new HashSet(0);
        final TableInfo _infoState = new TableInfo("State", _columnsState, _foreignKeysState, _indicesState);
        // Compares the expected schema with the one read from the live file; columns, types,
        // nullability, key positions, foreign keys and indices must all agree.
        final TableInfo _existingState = TableInfo.read(db, "State");
        if (!_infoState.equals(_existingState)) {
          // The first failing table ends validation; the message shows the expected schema beside
          // the found one.
          return new RoomOpenHelper.ValidationResult(false, "State(com.database.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(5);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsCity.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 1, null, 1));
        // Key position 2 matches cityName being second in PRIMARY KEY(stateName, cityName).
        _columnsCity.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 2, null, 1));
        _columnsCity.put("cityUnlock", new TableInfo.Column("cityUnlock", "INTEGER", true, 0, null, 1));
        _columnsCity.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCity = new HashSet(0);
        final HashSet _indicesCity = new HashSet(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(db, "City");
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "City(com.database.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Both tables matched their expected schemas.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // The first literal must match the hash that createAllTables stores, or the identity check on
    // open disagrees.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, schema, "afa3bfbf3edce54ed79b3e666241a4dc", "ca05ccaddb6654ab748cb4bca5c0ae6e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory from the configuration creates the actual helper; the RoomOpenHelper acts as its
    // callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping both deletes in one transaction means a failure rolls back both.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `State`");
      _db.execSQL("DELETE FROM `City`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether or not the deletes succeeded; the full checkpoint copies the WAL
      // into the database file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skips VACUUM when a transaction is still open, for example one begun by the caller,
      // because VACUUM fails inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told only about writes to State and City; no shadow or view tables are mapped.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "State","City");
  }

  /**
   * Both DAOs map to empty lists because neither uses a type converter.
   */
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StateDAO.class, Collections.emptyList());
    _typeConvertersMap.put(CityDAO.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist, so an empty list is returned.
   */
  public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  /**
   * The lock is taken only while _cityDAO is still null; checking again inside it stops two
   * threads from each building a DAO.
   */
  @Override
  public final CityDAO cityDao() {
    if (_cityDAO != null) {
      return _cityDAO;
    } else {
      synchronized(this) {
        if(_cityDAO == null) {
          _cityDAO = new CityDAO_UsTourRoomDatabase_Impl(this);
        }
        return _cityDAO;
      }
    }
  }

  /**
   * Uses the same lazy pattern as cityDao over _stateDAO.
   */
  @Override
  public final StateDAO stateDao() {
    if (_stateDAO != null) {
      return _stateDAO;
    } else {
      synchronized(this) {
        if(_stateDAO == null) {
          _stateDAO = new StateDAO_UsTourRoomDatabase_Impl(this);
        }
        return _stateDAO;
      }
    }
  }
}
