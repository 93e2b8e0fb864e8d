package com.database;

import com.welritia.bidwhistoffline.CloseHelper;
import com.welritia.bidwhistoffline.DatabaseCallback;
import com.welritia.bidwhistoffline.DatabaseConfig;
import com.welritia.bidwhistoffline.DatabaseConnection;
import com.welritia.bidwhistoffline.InvalidationTracker;
import com.welritia.bidwhistoffline.OpenHelperConfiguration;
import com.welritia.bidwhistoffline.SchemaDelegate;
import com.welritia.bidwhistoffline.SchemaOpenHelper;
import com.welritia.bidwhistoffline.SupportDatabase;
import com.welritia.bidwhistoffline.TableColumn;
import com.welritia.bidwhistoffline.TableSchema;
import com.welritia.bidwhistoffline.ValidationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens the State and City tables at schema version 1. Each DAO is created lazily and at most once
 * per instance.
 */
@SuppressWarnings("ALL")
public final class UsTourRoomDatabaseSpades_Impl extends UsTourRoomDatabaseSpades {
  /**
   * Volatile so the unlocked read in cityDao() sees a fully built DAO or null.
   */
  private volatile CityDAO _cityDAO;

  private volatile StateDAO _stateDAO;

  @Override
  public final SupportDatabase createOpenHelper(final DatabaseConfig config) {
    // The schema version is 1, and no automatic migrations are registered for it.
    final SchemaDelegate schema = new SchemaDelegate(1) {
      @Override
      public void createAllTables(final DatabaseConnection db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`id` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `stateStarEarned` INTEGER NOT NULL, `requiredReferFriend` INTEGER NOT NULL, `referredFriend` INTEGER NOT NULL, `requiredStar` INTEGER NOT NULL, `isStateUnlock` INTEGER NOT NULL, PRIMARY KEY(`stateName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `stateName` TEXT NOT NULL, `cityName` TEXT NOT NULL, `cityUnlock` INTEGER NOT NULL, `star` INTEGER NOT NULL, PRIMARY KEY(`stateName`, `cityName`))");
        // The hash written here must equal the first hash given to SchemaOpenHelper below. Both
        // are the same literal.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, so running the create step again
        // overwrites it instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afa3bfbf3edce54ed79b3e666241a4dc')");
      }

      @Override
      public void dropAllTables(final DatabaseConnection db) {
        // Only the two data tables are dropped. room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `State`");
        db.execSQL("DROP TABLE IF EXISTS `City`");
      }

      @Override
      public void onCreate(final DatabaseConnection db) {
        // No extra work once the tables exist.
      }

      @Override
      public void onOpen(final DatabaseConnection db) {
        // Store the connection before the tracker and callbacks run, so anything they trigger
        // already finds it set.
        UsTourRoomDatabaseSpades_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends DatabaseCallback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (DatabaseCallback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final DatabaseConnection db) {
        CloseHelper.dropFtsSyncTriggers(db);
      }

      @Override
      public ValidationResult onValidateSchema(final DatabaseConnection db) {
        // The leading number matches each column's place in the PRIMARY KEY clause, with 0 for
        // columns outside the key. Here only stateName is 1.
        final HashMap<String, TableColumn> _columnsState = new HashMap<String, TableColumn>(7);
        _columnsState.put("id", new TableColumn(0, "id", "INTEGER", null, true, 1));
        _columnsState.put("stateName", new TableColumn(1, "stateName", "TEXT", null, true, 1));
        _columnsState.put("stateStarEarned", new TableColumn(0, "stateStarEarned", "INTEGER", null, true, 1));
        _columnsState.put("requiredReferFriend", new TableColumn(0, "requiredReferFriend", "INTEGER", null, true, 1));
        _columnsState.put("referredFriend", new TableColumn(0, "referredFriend", "INTEGER", null, true, 1));
        _columnsState.put("requiredStar", new TableColumn(0, "requiredStar", "INTEGER", null, true, 1));
        _columnsState.put("isStateUnlock", new TableColumn(0, "isStateUnlock", "INTEGER", null, true, 1));
        final HashSet _foreignKeysState = new HashSet(0);
        final HashSet _indicesState = new HashSet(0);
        final TableSchema _infoState = new TableSchema("State", _columnsState, _foreignKeysState, _indicesState);
        final TableSchema _existingState = TableSchema.read(db, "State");
        // Any difference in columns, types, nullability, keys or indices fails validation. The
        // message shows both the expected and the found layout.
        if (!_infoState.equals(_existingState)) {
          return new ValidationResult(false, "State(com.database.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        // City is checked only if State passed, because the first mismatch returns straight away.
        final HashMap<String, TableColumn> _columnsCity = new HashMap<String, TableColumn>(5);
        _columnsCity.put("id", new TableColumn(0, "id", "INTEGER", null, true, 1));
        // stateName is 1 and cityName is 2, following the order of PRIMARY KEY(stateName,
        // cityName).
        _columnsCity.put("stateName", new TableColumn(1, "stateName", "TEXT", null, true, 1));
        _columnsCity.put("cityName", new TableColumn(2, "cityName", "TEXT", null, true, 1));
        _columnsCity.put("cityUnlock", new TableColumn(0, "cityUnlock", "INTEGER", null, true, 1));
        _columnsCity.put("star", new TableColumn(0, "star", "INTEGER", null, true, 1));
        final HashSet _foreignKeysCity = new HashSet(0);
        final HashSet _indicesCity = new HashSet(0);
        final TableSchema _infoCity = new TableSchema("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableSchema _existingCity = TableSchema.read(db, "City");
        if (!_infoCity.equals(_existingCity)) {
          return new ValidationResult(false, "City(com.database.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        return new ValidationResult(true, null);
      }
    };
    final SchemaOpenHelper _openHelper = new SchemaOpenHelper(config, schema, "afa3bfbf3edce54ed79b3e666241a4dc", "ca05ccaddb6654ab748cb4bca5c0ae6e");
    final OpenHelperConfiguration _sqliteConfig = new OpenHelperConfiguration(config.context, config.name, _openHelper, false, false);
    return config.factory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, or changes to an unlisted table are not
    // reported.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "State","City");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is listed with an empty converter list, so no type converter has to be supplied.
    _typeConvertersMap.put(StateDAO.class, Collections.emptyList());
    _typeConvertersMap.put(CityDAO.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final CityDAO cityDao() {
    // A fast path without locking. The volatile field makes this read see a finished DAO.
    if (_cityDAO != null) {
      return _cityDAO;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still build only one
        // DAO.
        if(_cityDAO == null) {
          _cityDAO = new CityDAO_UsTourRoomDatabaseSpades_Impl(this);
        }
        return _cityDAO;
      }
    }
  }

  @Override
  public final StateDAO stateDao() {
    if (_stateDAO != null) {
      return _stateDAO;
    } else {
      synchronized(this) {
        if(_stateDAO == null) {
          _stateDAO = new StateDAO_UsTourRoomDatabaseSpades_Impl(this);
        }
        return _stateDAO;
      }
    }
  }
}
