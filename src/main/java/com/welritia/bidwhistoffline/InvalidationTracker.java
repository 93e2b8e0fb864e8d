package com.welritia.bidwhistoffline;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room's table invalidation tracker as TaskRunnable4's refresh (kind 11) runs it: a pending
 * refresh flag, the statement that clears the flags of checked tables, and the observers told of
 * the invalidated table ids.
 */
public class InvalidationTracker {
    public static final String RESET_UPDATED_TABLES_SQL = "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1 ";
    public final RoomDatabaseRef database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement cleanupStatement;
    public final ObserverMap observerMap = new ObserverMap();

    public InvalidationTracker(RoomDatabaseRef database) {
        this.database = database;
    }

    /** Prepares the cleanup statement once the database is open; false while it is not. */
    public boolean ensureInitialization() {
        if (!database.isOpen()) {
            return false;
        }
        if (cleanupStatement == null) {
            cleanupStatement = database.getOpenHelper().getWritableDatabase().compileStatement(RESET_UPDATED_TABLES_SQL);
        }
        return true;
    }

    /** The observers by their key; iterated over a snapshot, so observers may come and go meanwhile. */
    public static final class ObserverMap extends LinkedHashMap<Object, ObserverEntry> {
        public Iterator<Map.Entry<Object, ObserverEntry>> iterator() {
            return new SafeIterator(entrySet());
        }
    }
}
