/*
 * Implements StateDAO over one Room database. insert, insertAll and deleteAll each run a single
 * prepared statement inside a transaction. getAll reads every State row in id order and attaches
 * the City rows whose stateName matches. It walks its cursor twice: first it gathers the distinct
 * names into an ArrayMap of empty lists, then loadCities fills those same list objects, and then
 * each row is paired with its list. The statement fields are built once in the constructor and
 * reused on every call.
 */
package com.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import java.util.Set;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateDAO_UsTourRoomDatabaseSpades_Impl implements StateDAO {
    private final RoomDatabase __db;
    /**
     * Upsert adapter built from the $1 class; both insert and insertAll run through it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfState;
    /**
     * Shared statement that empties the State table; deleteAll acquires it and releases it on each
     * call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Shared statement that deletes rows by stateName, built from the $2 class.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteState;

    public StateDAO_UsTourRoomDatabaseSpades_Impl(UsTourRoomDatabaseSpades_Impl usTourRoomDatabaseSpades_Impl) {
        this.__db = usTourRoomDatabaseSpades_Impl;
        this.__insertionAdapterOfState = new StateDAO_UsTourRoomDatabaseSpades_Impl$1(usTourRoomDatabaseSpades_Impl);
        this.__preparedStmtOfDeleteState = new StateDAO_UsTourRoomDatabaseSpades_Impl$2(usTourRoomDatabaseSpades_Impl);
        this.__preparedStmtOfDeleteAll = new StateDAO_UsTourRoomDatabaseSpades_Impl$3(usTourRoomDatabaseSpades_Impl);
    }

    @Override
    public final void insert(State state) {
        // Room fails this check on the main thread unless the database allows main-thread queries.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfState.insert(state);
            // Marking success before endTransaction is what commits the write. An exception from
            // the insert skips this line, so endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotMainThread();
        // acquire hands out the shared compiled statement. The outer finally returns it through
        // release even when the transaction throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public final void insertAll(ArrayList arrayList) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfState.insert(arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery obtain = RoomSQLiteQuery.acquire("SELECT * FROM State ORDER BY id ASC", 0);
        this.__db.assertNotMainThread();
        // The State read and the City reads done by loadCities share this transaction, so both see
        // the same data.
        this.__db.beginTransaction();
        ArrayList arrayList;
        try {
            Cursor cursor = DBUtil.query(this.__db, obtain, true);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int stateNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stateName");
                int stateStarEarnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stateStarEarned");
                int requiredReferFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requiredReferFriend");
                int referredFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referredFriend");
                int requiredStarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requiredStar");
                int isStateUnlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isStateUnlock");
                // Collect the distinct state names so their cities can be loaded in one pass
                ArrayMap arrayBackedMap = new ArrayMap();
                while (cursor.moveToNext()) {
                    String stateName = cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex);
                    if (stateName != null && !arrayBackedMap.containsKey(stateName)) {
                        arrayBackedMap.put(stateName, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop starts again from row one.
                cursor.moveToPosition(-1);
                // Fills the map's lists in place, and the loop below hands out those same list
                // objects.
                loadCities(arrayBackedMap);
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A State is built unless all seven columns are null; in that case the pair
                    // holds a null state.
                    State state = (cursor.isNull(idIndex) && cursor.isNull(stateNameIndex) && cursor.isNull(stateStarEarnedIndex) && cursor.isNull(requiredReferFriendIndex) && cursor.isNull(referredFriendIndex) && cursor.isNull(requiredStarIndex) && cursor.isNull(isStateUnlockIndex)) ? null : new State();
                    if (state != null) {
                        state.id = cursor.getInt(idIndex);
                        state.setStateName(cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex));
                        state.setStateStarEarned(cursor.getInt(stateStarEarnedIndex));
                        state.setRequiredReferFriend(cursor.getInt(requiredReferFriendIndex));
                        state.setReferredFriend(cursor.getInt(referredFriendIndex));
                        state.setRequiredStar(cursor.getInt(requiredStarIndex));
                        state.setStateUnlock(cursor.getInt(isStateUnlockIndex) != 0);
                    }
                    String stateName = cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex);
                    // Rows with the same name get the same list object. For example, the names A,
                    // B, A give a map of two keys, and rows one and three share one list. A row
                    // with a null name gets a fresh empty list.
                    ArrayList orDefault = stateName != null ? (ArrayList) arrayBackedMap.getOrDefault(stateName, null) : new ArrayList();
                    StateWithCities stateWithCities = new StateWithCities();
                    stateWithCities.state = state;
                    stateWithCities.cities = orDefault;
                    arrayList.add(stateWithCities);
                }
                this.__db.setTransactionSuccessful();
            } finally {
                cursor.close();
                obtain.release();
            }
        } finally {
            this.__db.endTransaction();
        }
        // Holds one StateWithCities per State row in id order, and is empty when the table has no
        // rows.
        return arrayList;
    }

    /**
     * Loads the City rows for every key of the map and appends each one to the list stored under
     * its stateName. The lists are changed in place and nothing is returned.
     */
    public final void loadCities(ArrayMap arrayBackedMap) {
        Set keySet = (Set) arrayBackedMap.keySet();
        // An empty map returns before any query is built.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind variables: fetch in batches
        if (arrayBackedMap.size() > 999) {
            // Each batch holds the caller's own list objects, so the recursive calls still fill
            // the caller's lists. For example, 2500 keys become calls of 999, 999 and 502 keys.
            ArrayMap batch = new ArrayMap(999);
            for (int i = 0; i < arrayBackedMap.size(); i++) {
                batch.put(arrayBackedMap.keyAt(i), arrayBackedMap.valueAt(i));
                if (batch.size() == 999) {
                    loadCities(batch);
                    batch = new ArrayMap(999);
                }
            }
            // Sends the remainder of keys that never reached a full batch of 999.
            if (batch.size() > 0) {
                loadCities(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`stateName`,`cityName`,`cityUnlock`,`star` FROM `City` WHERE `stateName` IN (");
        int size = keySet.size();
        // Writes size comma-separated placeholders, so three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery obtain = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator it = keySet.iterator();
        // Bind indexes start at 1 and follow the key set's iteration order, matching the
        // placeholders one to one.
        int index = 1;
        while (true) {
            Iterator observerIterator = (Iterator) it;
            if (!observerIterator.hasNext()) {
                break;
            }
            String str = (String) observerIterator.next();
            if (str == null) {
                obtain.bindNull(index);
            } else {
                obtain.bindString(index, str);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(this.__db, obtain, false);
        try {
            int stateNameIndex = CursorUtil.getColumnIndex(cursor, "stateName");
            // Without a stateName column no city can be matched, so the lists stay empty.
            if (stateNameIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String string = cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex);
                if (string != null) {
                    ArrayList orDefault = (ArrayList) arrayBackedMap.getOrDefault(string, null);
                    // A city whose name has no list in the map is skipped.
                    if (orDefault != null) {
                        City city = new City();
                        // Columns are read by position 0 to 4, following the order of the SELECT
                        // list above. Reordering that list would make these reads land on the
                        // wrong fields.
                        city.setId(cursor.getInt(0));
                        city.setStateName(cursor.isNull(1) ? null : cursor.getString(1));
                        city.setCityName(cursor.isNull(2) ? null : cursor.getString(2));
                        // Any nonzero value means unlocked.
                        city.setCityUnlock(cursor.getInt(3) != 0);
                        city.setStar(cursor.getInt(4));
                        orDefault.add(city);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
