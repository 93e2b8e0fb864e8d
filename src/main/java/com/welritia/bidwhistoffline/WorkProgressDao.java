/*
 * Stores a work spec's progress through Room. insertAdapter binds the id and a serialized blob of
 * the progress values into an insert that replaces any conflicting row.
 */
package com.welritia.bidwhistoffline;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/** The progress rows of the work database: insertAdapter stores a WorkSpecProgress. */
public final class WorkProgressDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;

    public WorkProgressDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<WorkSpecProgress>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkSpecProgress value) {
                // Placeholders are numbered from 1, in the column order of the query.
                statement.bindString(1, value.workSpecId);
                statement.bindBlob(2, toBytes(value.progress));
            }
        };
    }

    /** The progress values, serialized. */
    static byte[] toBytes(ProgressData progress) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream before toByteArray reads the buffer, so its
        // buffered bytes are already flushed into the array.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Copying into a HashMap gives writeObject a serializable map. A value that is not
            // serializable throws an IOException, which is rethrown unchecked.
            out.writeObject(new HashMap(progress.values));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
