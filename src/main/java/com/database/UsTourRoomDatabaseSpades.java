/*
 * Room database exposing City and State DAOs, kept in its own file named UsTourSpades apart from
 * UsTour. getInstance builds it once and returns that same instance on later calls.
 */
package com.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class UsTourRoomDatabaseSpades extends RoomDatabase {
    private static UsTourRoomDatabaseSpades instance;

    public abstract CityDAO cityDao();

    public abstract StateDAO stateDao();

    /**
     * Synchronized so that concurrent first calls build only one database.
     */
    public static synchronized UsTourRoomDatabaseSpades getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<UsTourRoomDatabaseSpades> builder = Room.databaseBuilder(context, UsTourRoomDatabaseSpades.class, "UsTourSpades");
            // When the stored schema version changes and no migration exists, Room drops and
            // recreates the tables and stored rows are lost. The next line applies the same rule
            // to downgrades.
            builder.fallbackToDestructiveMigration();
            builder.fallbackToDestructiveMigrationOnDowngrade();
            instance = builder.build();
        }
        return instance;
    }
}
