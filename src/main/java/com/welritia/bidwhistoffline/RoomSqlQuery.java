/*
 * Reusable SQL statement holder whose arguments are recorded by type in parallel arrays and later
 * replayed onto another ArgumentBinder. Instances come from a shared pool keyed by capacity:
 * obtain takes the smallest pooled query that fits or creates one, and release puts it back and
 * trims the pool. Arguments use 1-based indices, so each array has capacity plus one slots, and
 * setListener never reads slot 0.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class RoomSqlQuery implements NamedCallback, ArgumentBinder {
    /**
     * Shared pool keyed by capacity with one entry per key, so releasing two queries of the same
     * capacity keeps only the later one.
     */
    public static final TreeMap queryPool = new TreeMap();
    public final int capacity;
    /**
     * Type code for each argument index: 1 null, 2 long, 3 double, 4 string, 5 blob; 0 means never
     * bound and is skipped on replay.
     */
    public final int[] _argTypes;
    /**
     * Number of arguments replayed; it can be smaller than capacity when a larger pooled query is
     * reused.
     */
    public int argCount;
    public final byte[][] _blobArgs;
    public final double[] _doubleArgs;
    public final long[] _longArgs;
    public final String[] _stringArgs;
    public volatile String _query;

    public RoomSqlQuery(int i) {
        this.capacity = i;
        int i2 = i + 1;
        this._argTypes = new int[i2];
        this._longArgs = new long[i2];
        this._doubleArgs = new double[i2];
        this._stringArgs = new String[i2];
        this._blobArgs = new byte[i2][];
    }

    // Reuses the smallest pooled query that has room for the requested argument count.
    public static final RoomSqlQuery obtain(int i, String str) {
        NullChecks.checkNotNullParameter(str, "query");
        TreeMap treeMap = queryPool;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest key of at least i; with pooled capacities 5 and 12,
            // a request for 8 takes the 12 query.
            Map.Entry entryCeilingEntry = treeMap.ceilingEntry(Integer.valueOf(i));
            if (entryCeilingEntry != null) {
                treeMap.remove(entryCeilingEntry.getKey());
                RoomSqlQuery roomSqlQueryObtain = (RoomSqlQuery) entryCeilingEntry.getValue();
                // Type codes and values from the previous use stay in place, so each index up to
                // argCount should be bound again before replay.
                roomSqlQueryObtain.getClass();
                roomSqlQueryObtain._query = str;
                roomSqlQueryObtain.argCount = i;
                return roomSqlQueryObtain;
            }
            RoomSqlQuery roomSqlQuery = new RoomSqlQuery(i);
            roomSqlQuery._query = str;
            roomSqlQuery.argCount = i;
            return roomSqlQuery;
        }
    }

    @Override
    public final void setListener(ArgumentBinder binder) {
        int i = this.argCount;
        if (i < 1) {
            return;
        }
        int i2 = 1;
        while (true) {
            // Dispatches on the stored type code; a missing string or blob value throws
            // IllegalArgumentException instead of binding null.
            int i3 = this._argTypes[i2];
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 != 4) {
                            if (i3 == 5) {
                                byte[] bArr = this._blobArgs[i2];
                                if (bArr == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                binder.bindBlob(i2, bArr);
                            }
                        } else {
                            String str2 = this._stringArgs[i2];
                            if (str2 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            binder.bindString(i2, str2);
                        }
                    } else {
                        binder.bindDouble(i2, this._doubleArgs[i2]);
                    }
                } else {
                    binder.bindLong(i2, this._longArgs[i2]);
                }
            } else {
                binder.bindNull(i2);
            }
            // Stops after index argCount, so indices 1 through argCount inclusive are replayed.
            if (i2 != i) {
                i2++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String getName() {
        String str = this._query;
        if (str == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return str;
    }

    @Override
    public final void bindDouble(int i, double d) {
        // Each bind overwrites the type code at i, so the last bind for an index wins; i above
        // capacity makes the array access throw.
        this._argTypes[i] = 3;
        this._doubleArgs[i] = d;
    }

    @Override
    public final void bindLong(int i, long j) {
        this._argTypes[i] = 2;
        this._longArgs[i] = j;
    }

    @Override
    public final void bindNull(int i) {
        this._argTypes[i] = 1;
    }

    @Override
    public final void bindString(int i, String str) {
        NullChecks.checkNotNullParameter(str, "value");
        this._argTypes[i] = 4;
        this._stringArgs[i] = str;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this._argTypes[i] = 5;
        this._blobArgs[i] = bArr;
    }

    @Override
    public final void close() {
    }

    // Returns this query to the pool; once it holds more than 15, the largest are dropped down to 10.
    public final void release() {
        TreeMap treeMap = queryPool;
        synchronized (treeMap) {
            // Keyed by capacity, not argCount, so obtain can later match it by its real size.
            treeMap.put(Integer.valueOf(this.capacity), this);
            if (treeMap.size() > 15) {
                // With 16 pooled entries, 6 are removed, starting from the largest capacities,
                // which leaves the 10 smallest.
                int size = treeMap.size() - 10;
                Iterator it = treeMap.descendingKeySet().iterator();
                NullChecks.checkNotNullExpressionValue(it, "queryPool.descendingKeySet().iterator()");
                while (true) {
                    int i = size - 1;
                    if (size > 0) {
                        it.next();
                        it.remove();
                        size = i;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
