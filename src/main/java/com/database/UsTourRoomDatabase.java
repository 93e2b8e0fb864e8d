/*
 * Room database exposing City and State DAOs, stored in the file named UsTour. getInstance builds
 * it on the first call and returns that same instance afterward.
 */
package com.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class UsTourRoomDatabase extends RoomDatabase {
    private static UsTourRoomDatabase instance;

    public abstract CityDAO cityDao();

    public abstract StateDAO stateDao();

    /**
     * Synchronized so that two threads making the first call cannot each build a database.
     */
    public static synchronized UsTourRoomDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<UsTourRoomDatabase> builder = Room.databaseBuilder(context, UsTourRoomDatabase.class, "UsTour");
            // A schema version change with no migration drops and recreates the tables, so stored
            // rows are lost. The next line does the same for downgrades.
            builder.fallbackToDestructiveMigration();
            builder.fallbackToDestructiveMigrationOnDowngrade();
            instance = builder.build();
        }
        return instance;
    }
}
