package com.database;

import android.content.Context;

import com.welritia.bidwhistoffline.DatabaseBuilder;
import com.welritia.bidwhistoffline.RoomDatabaseRef;
import com.welritia.bidwhistoffline.BooleanComparisons;

public abstract class UsTourRoomDatabaseSpades extends RoomDatabaseRef {
    private static UsTourRoomDatabaseSpades instance;

    public abstract CityDAO cityDao();

    public abstract StateDAO stateDao();

    /**
     * Creates one shared instance on the database named "UsTourSpades". It is a separate database
     * from "UsTour", so their data is independent. Later calls ignore their context.
     */
    public static UsTourRoomDatabaseSpades getInstance(Context context) {
        if (instance == null) {
            DatabaseBuilder builder = BooleanComparisons.databaseBuilder(context, UsTourRoomDatabaseSpades.class, "UsTourSpades");
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            instance = (UsTourRoomDatabaseSpades) builder.build();
        }
        return instance;
    }
}
