package com.welritia.bidwhistoffline;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes the progress of running work into the WorkProgress table of the work database.
 */
public final class WorkProgressDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;

    public WorkProgressDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                WorkSpecProgress row = (WorkSpecProgress) value;
                statement.bindString(1, row.workSpecId);
                statement.bindString(2, row.progress.toString());
            }
        };
    }
}
