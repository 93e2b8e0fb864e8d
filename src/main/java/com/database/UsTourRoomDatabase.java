package com.database;

import android.content.Context;

import com.welritia.bidwhistoffline.DatabaseBuilder;
import com.welritia.bidwhistoffline.RoomDatabaseRef;
import com.welritia.bidwhistoffline.BooleanComparisons;

public abstract class UsTourRoomDatabase extends RoomDatabaseRef {
    private static UsTourRoomDatabase instance;

    public abstract CityDAO cityDao();

    public abstract StateDAO stateDao();

    /**
     * Creates one shared instance backed by the database named "UsTour". Later calls return that
     * instance and ignore the context they pass.
     */
    public static UsTourRoomDatabase getInstance(Context context) {
        if (instance == null) {
            DatabaseBuilder builder = BooleanComparisons.databaseBuilder(context, UsTourRoomDatabase.class, "UsTour");
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            instance = (UsTourRoomDatabase) builder.build();
        }
        return instance;
    }
}
