// Stand-in for Google's datatransport runtime (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): only
// the members the app's lambda groups call, from those callers.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The log events waiting for upload. With no backend to upload to, they are kept in memory; the
 * database handed to each step is not used.
 */
public class SQLiteEventStore implements EventStore {
    public final ArrayList<EventInternal> events = new ArrayList<>();

    /** A step run against the store's database or a cursor. */
    public interface Function {
        Object apply(Object argument);
    }

    /** Gives a value (the database) on demand. */
    public interface Producer {
        Object produce();
    }

    @Override
    public synchronized int cleanUp() {
        int dropped = events.size();
        events.clear();
        return dropped;
    }

    /** Loads the client metrics: nothing was dropped, so the builder comes back as it was. */
    public static Object OoooOoO(SQLiteEventStore store, HashMap sources, ClientMetrics.Builder builder, SQLiteDatabase db) {
        return builder;
    }

    /** Reads the metrics rows into the builder: there are none. */
    public static Object Oooo0oO(SQLiteEventStore store, Map sources, ClientMetrics.Builder builder, Cursor cursor) {
        return builder;
    }

    /** Stores an event for its transport; answers its position. */
    public static Object OoooO00(SQLiteEventStore store, EventInternal event, TransportContext context, SQLiteDatabase db) {
        synchronized (store) {
            store.events.add(event);
            return (long) store.events.size();
        }
    }

    /** Loads the stored events into the list. */
    public static Object OoooOOo(SQLiteEventStore store, ArrayList into, TransportContext context, Cursor cursor) {
        synchronized (store) {
            into.addAll(store.events);
        }
        return null;
    }

    /** Whether events wait for upload. */
    public static Object OooOo00(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        synchronized (store) {
            return !store.events.isEmpty();
        }
    }

    /** The next batch of events to upload. */
    public static Object OooO0OO(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        synchronized (store) {
            return new ArrayList<>(store.events);
        }
    }

    /** Drops the events of the named transport. */
    public static Object OooOOoo(SQLiteEventStore store, String transportName, SQLiteDatabase db) {
        synchronized (store) {
            store.events.removeIf(e -> transportName.equals(e.transportName));
        }
        return null;
    }

    /** Reads the per-source rows into the map: there are none. */
    public static Object o000oOoO(HashMap sources, Cursor cursor) {
        return sources;
    }

    /** Hands the database on. */
    public static Object OoooO0(SQLiteDatabase db) {
        return db;
    }
}
