package com.welritia.bidwhistoffline;

import androidx.room.RoomDatabase;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A Room database as the app's invalidation check and work-tag query use it: its close lock (held
 * while tables are checked, so the database is not closed meanwhile) is reachable here.
 */
public abstract class RoomDatabaseRef extends RoomDatabase {
    private final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public Lock getCloseLock() {
        return closeLock.readLock();
    }

    @Override
    public void close() {
        closeLock.writeLock().lock();
        try {
            super.close();
        } finally {
            closeLock.writeLock().unlock();
        }
    }
}
