package com.database;

import android.database.Cursor;

import com.welritia.bidwhistoffline.RoomDatabaseRef;
import com.welritia.bidwhistoffline.RoomSqlQuery;
import com.welritia.bidwhistoffline.SharedStatement;
import com.welritia.bidwhistoffline.ArrayBackedMap;
import com.welritia.bidwhistoffline.CloseHelper;
import com.welritia.bidwhistoffline.BindingInflater;
import com.welritia.bidwhistoffline.EntityInsertAdapter;
import com.welritia.bidwhistoffline.SqlStatement;
import com.welritia.bidwhistoffline.Preconditions2;
import com.welritia.bidwhistoffline.ObserverIterator;
import com.welritia.bidwhistoffline.MapSetView;
import com.welritia.bidwhistoffline.BooleanComparisons;
import com.welritia.bidwhistoffline.StateDaoFunction;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads and writes the State table of the spades database. Each method checks that it is off the
 * main thread and does its work inside one transaction.
 */
public final class StateDAO_UsTourRoomDatabaseSpades_Impl implements StateDAO {
    private final RoomDatabaseRef __db;
    private final EntityInsertAdapter __insertionAdapterOfState;
    private final SharedStatement __preparedStmtOfDeleteAll;
    private final SharedStatement __preparedStmtOfDeleteState;

    public StateDAO_UsTourRoomDatabaseSpades_Impl(UsTourRoomDatabaseSpades_Impl usTourRoomDatabaseSpades_Impl) {
        this.__db = usTourRoomDatabaseSpades_Impl;
        this.__insertionAdapterOfState = new StateDAO_UsTourRoomDatabaseSpades_Impl$1(usTourRoomDatabaseSpades_Impl);
        this.__preparedStmtOfDeleteState = new StateDAO_UsTourRoomDatabaseSpades_Impl$2(usTourRoomDatabaseSpades_Impl);
        this.__preparedStmtOfDeleteAll = new StateDAO_UsTourRoomDatabaseSpades_Impl$3(usTourRoomDatabaseSpades_Impl);
    }

    @Override
    public final void insert(State state) {
        // Fails fast on the main thread, before any transaction is opened.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfState.insert(state);
            // Only reached if the insert did not throw. Otherwise endTransaction rolls the insert
            // back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotMainThread();
        // The shared statement is acquired outside the transaction. It is released in the outer
        // finally, so it is returned even when the delete throws.
        SqlStatement statement = this.__preparedStmtOfDeleteAll.acquire();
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
            // The whole list goes in under one transaction. If any row fails, every row of the
            // call is rolled back.
            this.__insertionAdapterOfState.insertAll(arrayList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        RoomSqlQuery obtain = RoomSqlQuery.obtain(0, "SELECT * FROM State ORDER BY id ASC");
        this.__db.assertNotMainThread();
        // One transaction covers both the State read and the City read in loadCities.
        this.__db.beginTransaction();
        ArrayList arrayList;
        try {
            Cursor cursor = CloseHelper.query(this.__db, obtain, true);
            try {
                // Throws if a column is missing, rather than reading from a wrong index.
                int idIndex = Preconditions2.getColumnIndexOrThrow(cursor, "id");
                int stateNameIndex = Preconditions2.getColumnIndexOrThrow(cursor, "stateName");
                int stateStarEarnedIndex = Preconditions2.getColumnIndexOrThrow(cursor, "stateStarEarned");
                int requiredReferFriendIndex = Preconditions2.getColumnIndexOrThrow(cursor, "requiredReferFriend");
                int referredFriendIndex = Preconditions2.getColumnIndexOrThrow(cursor, "referredFriend");
                int requiredStarIndex = Preconditions2.getColumnIndexOrThrow(cursor, "requiredStar");
                int isStateUnlockIndex = Preconditions2.getColumnIndexOrThrow(cursor, "isStateUnlock");
                // Collect the distinct state names so their cities can be loaded in one pass
                ArrayBackedMap arrayBackedMap = new ArrayBackedMap();
                while (cursor.moveToNext()) {
                    String stateName = cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex);
                    if (stateName != null && !arrayBackedMap.containsKey(stateName)) {
                        arrayBackedMap.put(stateName, new ArrayList());
                    }
                }
                // Rewinds to before the first row. Without this the second loop would start at the
                // end and return an empty list.
                cursor.moveToPosition(-1);
                // Must run before the second pass, which only reads the lists filled here.
                loadCities(arrayBackedMap);
                arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The state is left null only when every column is null. The row is still
                    // added, with its city list.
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
                    // Rows with the same stateName share one list object. A row with a null
                    // stateName gets its own empty list.
                    ArrayList orDefault = stateName != null ? (ArrayList) arrayBackedMap.getOrDefault(stateName, null) : new ArrayList();
                    StateWithCities stateWithCities = new StateWithCities();
                    stateWithCities.state = state;
                    stateWithCities.cities = orDefault;
                    arrayList.add(stateWithCities);
                }
                // Marked successful only after every row has been mapped.
                this.__db.setTransactionSuccessful();
            } finally {
                cursor.close();
                obtain.release();
            }
        } finally {
            this.__db.endTransaction();
        }
        return arrayList;
    }

    /**
     * Adds to each list in the map the City rows whose stateName equals its key. Keys with no
     * matching city keep an empty list.
     */
    public final void loadCities(ArrayBackedMap arrayBackedMap) {
        MapSetView keySet = (MapSetView) arrayBackedMap.keySet();
        // No keys means nothing to fetch, so no query is built.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one query's bind variables: fetch in batches
        if (arrayBackedMap.count > 999) {
            CloseHelper.fetchInBatches(arrayBackedMap, new StateDaoFunction(this, 0));
            return;
        }
        StringBuilder builder = BindingInflater.newStringBuilder("SELECT `id`,`stateName`,`cityName`,`cityUnlock`,`star` FROM `City` WHERE `stateName` IN (");
        int size = keySet.collections.getSize();
        // size must equal the number of keys bound below, or the query and its arguments disagree.
        BooleanComparisons.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSqlQuery obtain = RoomSqlQuery.obtain(size, builder.toString());
        Iterator it = keySet.iterator();
        // Bind indexes start at 1.
        int index = 1;
        while (true) {
            ObserverIterator observerIterator = (ObserverIterator) it;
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
        Cursor cursor = CloseHelper.query(this.__db, obtain, false);
        try {
            int stateNameIndex = Preconditions2.getColumnIndex(cursor, "stateName");
            // Without a stateName column no city can be matched, so none are added.
            if (stateNameIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String string = cursor.isNull(stateNameIndex) ? null : cursor.getString(stateNameIndex);
                if (string != null) {
                    // Columns 0 to 4 are read by position and follow the SELECT list: id,
                    // stateName, cityName, cityUnlock, star.
                    ArrayList orDefault = (ArrayList) arrayBackedMap.getOrDefault(string, null);
                    if (orDefault != null) {
                        City city = new City();
                        city.setId(cursor.getInt(0));
                        city.setStateName(cursor.isNull(1) ? null : cursor.getString(1));
                        city.setCityName(cursor.isNull(2) ? null : cursor.getString(2));
                        // Any non-zero stored value reads as unlocked.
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
