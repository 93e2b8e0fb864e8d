package com.welritia.bidwhistoffline;

import androidx.room.InvalidationTracker.Observer;

import java.util.HashSet;
import java.util.Set;

/** A Room observer with the ids and names of the tables it watches. */
public final class ObserverEntry {
    public final Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;

    public ObserverEntry(Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    /** Tells the observer the names of its tables among the invalidated ids, if any. */
    public void notifyInvalidated(Set invalidatedIds) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < tableIds.length; i++) {
            if (invalidatedIds.contains(tableIds[i])) {
                names.add(tableNames[i]);
            }
        }
        if (!names.isEmpty()) {
            observer.onInvalidated(names);
        }
    }
}
