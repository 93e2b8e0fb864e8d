/*
 * Each of the four untyped fields is cast by each method to whatever type it needs, so an instance
 * serves only the methods whose casts match what was stored in it. The two-argument constructor
 * builds a codepoint char table and a trie from a metadata table. The action-mode callbacks wrap
 * the compat mode and menus and forward them to a framework callback. put and onEntryEvicted keep
 * a key-to-reference map. The loader lookups walk registered type mappings, and the SystemIdInfo
 * methods run Room queries. The lookups, put and the map step of onEntryEvicted synchronize on the
 * instance.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;
import androidx.core.util.Preconditions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CacheLoaderRegistry implements ActionMode.Callback {
    public static final MultiModelLoaderFactory ParserState = new MultiModelLoaderFactory();
    /**
     * Shared result that buildLoader returns when no mapping could be resolved only because every
     * matching one was already being resolved further up the call stack.
     */
    public static final FileMatchFactory cardNameList = new FileMatchFactory(2);

    public Object leftNameLabels;
    public Object entries;
    public Object sideEnabledFlags;
    public Object handlerThread;

    public CacheLoaderRegistry(Typeface typeface, MetadataTable metadataTable) {
        leftNameLabels = typeface;
        this.entries = metadataTable;
        this.sideEnabledFlags = new TrieNode(1024);
        // Length of the vector referenced by field slot 6
        int property = metadataTable.getOffset(6);
        int metadataListCount;
        // A zero offset means field slot 6 is absent and the count is zero; otherwise the int at
        // the field position is a relative offset to the vector, whose first int is its length.
        if (property != 0) {
            int vectorOffset = property + metadataTable.offset;
            int vectorStart = ((ByteBuffer) metadataTable.buffer).getInt(vectorOffset) + vectorOffset;
            metadataListCount = ((ByteBuffer) metadataTable.buffer).getInt(vectorStart);
        } else {
            metadataListCount = 0;
        }
        // Two chars per entry let any codepoint, including one that needs a surrogate pair, fit at
        // index*2; for example, 3 entries give a char[6], and entry 1 writes from position 2.
        this.handlerThread = new char[(metadataListCount * 2)];
        // The count is read again in the same way, and the loop below walks exactly that many
        // entries into the array sized above.
        int property2 = metadataTable.getOffset(6);
        int metadataListCount2;
        if (property2 != 0) {
            int vectorOffset = property2 + metadataTable.offset;
            int vectorStart = ((ByteBuffer) metadataTable.buffer).getInt(vectorOffset) + vectorOffset;
            metadataListCount2 = ((ByteBuffer) metadataTable.buffer).getInt(vectorStart);
        } else {
            metadataListCount2 = 0;
        }
        for (int index = 0; index < metadataListCount2; index++) {
            CodepointEntry entry = new CodepointEntry(this, index);
            MetadataTable metadataItem = entry.getProperty();
            // Field slot 4 of each entry holds its codepoint, which is read as 0 when the slot is
            // absent.
            int property3 = metadataItem.getOffset(4);
            int value = property3 != 0 ? ((ByteBuffer) metadataItem.buffer).getInt(property3 + metadataItem.offset) : 0;
            // A codepoint in the Basic Multilingual Plane fills one char and leaves the second
            // slot at its zero default.
            Character.toChars(value, (char[]) this.handlerThread, index * 2);
            // The trie insert uses end index length-1, so a zero-length entry is rejected here
            // with IllegalArgumentException before it reaches the trie.
            Preconditions.checkArgument(entry.getLength() > 0, "invalid metadata codepoint length");
            ((TrieNode) this.sideEnabledFlags).insert(entry, 0, entry.getLength() - 1);
        }
    }

    /**
     * Matches by identity rather than equals, so each distinct ActionMode gets one wrapper that is
     * reused on later callbacks. The list is only appended to here and never trimmed.
     */
    public ActionModeWrapper getWrapper(ActionMode actionModeHandle) {
        ArrayList arrayList = (ArrayList) sideEnabledFlags;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) arrayList.get(i);
            if (wrapper != null && wrapper.key == actionModeHandle) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) handlerThread, actionModeHandle);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionModeHandle) {
        // All four callbacks forward to the framework callback held in entries, with the compat
        // mode and menu wrapped as framework types.
        ActionModeWrapper wrapper = getWrapper(actionModeHandle);
        ((android.view.ActionMode.Callback) entries).onDestroyActionMode(wrapper);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionModeHandle, Menu callbackMenuPresenter) {
        ActionModeWrapper actionModeWrapper = getWrapper(actionModeHandle);
        // leftNameLabels caches one MenuWrapperICS per incoming menu, so onCreateActionMode and
        // onPrepareActionMode hand the callback the same wrapper for the same menu.
        SimpleArrayMap map = (SimpleArrayMap) leftNameLabels;
        Menu menu = (Menu) map.get(callbackMenuPresenter);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.handlerThread, (SupportMenu) callbackMenuPresenter);
            map.put(callbackMenuPresenter, menu);
        }
        return ((android.view.ActionMode.Callback) this.entries).onCreateActionMode(actionModeWrapper, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionModeHandle, MenuItem menuItem) {
        ActionModeWrapper wrapper = getWrapper(actionModeHandle);
        // The item must be a SupportMenuItem or the cast throws. Unlike menus, a new wrapper is
        // made on every click.
        MenuItemWrapperICS menuItemWrapper = new MenuItemWrapperICS((Context) handlerThread, (SupportMenuItem) menuItem);
        return ((android.view.ActionMode.Callback) entries).onActionItemClicked(wrapper, menuItemWrapper);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionModeHandle, Menu menu) {
        ActionModeWrapper actionModeWrapper = getWrapper(actionModeHandle);
        SimpleArrayMap map = (SimpleArrayMap) this.leftNameLabels;
        Menu wrappedMenu = (Menu) map.get(menu);
        if (wrappedMenu == null) {
            // The menu passed in must also be a SupportMenu or the cast throws.
            wrappedMenu = new MenuWrapperICS((Context) this.handlerThread, (SupportMenu) menu);
            map.put(menu, wrappedMenu);
        }
        return ((android.view.ActionMode.Callback) this.entries).onPrepareActionMode(actionModeWrapper, wrappedMenu);
    }

    public synchronized void put(CacheKey key, EngineResource engineResource) {
        // The new entry is registered with the queue held in sideEnabledFlags, and the map in
        // handlerThread keeps at most one entry per key.
        ReferenceEntry newEntry = new ReferenceEntry(key, engineResource, (ReferenceQueue) sideEnabledFlags);
        ReferenceEntry previous = (ReferenceEntry) ((HashMap) handlerThread).put(key, newEntry);

        // Nulling the displaced entry's value means that a later onEntryEvicted for it finds no
        // resource and returns without calling the listener.
        if (previous != null) {
            previous.value = null;
            previous.clear();
        }
    }

    /**
     * Resolves every registered mapping that fits the model/data class pair and combines the
     * results. sideEnabledFlags holds the mappings being resolved at the moment, which guards
     * against re-entrant resolve calls.
     */
    public synchronized Matcher2 buildLoader(Class modelClass, Class dataClass) {
        try {
            ArrayList arrayList = new ArrayList();

            // Set when a matching mapping had to be skipped because it was already in progress;
            // this separates that case from having no mapping at all.
            boolean flag = false;
            Iterator it = ((ArrayList) this.entries).iterator();

            while (it.hasNext()) {
                TypeMapping typeMapping = (TypeMapping) it.next();
                // A mapping already in the set is being resolved further up this call chain, so it
                // is skipped instead of being resolved again.
                if (((HashSet) this.sideEnabledFlags).contains(typeMapping)) {
                    flag = true;
                } else if (typeMapping.dataClass.isAssignableFrom(modelClass) && typeMapping.resourceClass.isAssignableFrom(dataClass)) {
                    ((HashSet) this.sideEnabledFlags).add(typeMapping);
                    // resolve may call back into this registry; the mapping is marked only for the
                    // length of that call.
                    arrayList.add(typeMapping.decoder.resolve(this));
                    ((HashSet) this.sideEnabledFlags).remove(typeMapping);
                }
            }
            // For example, two matching mappings give a DataLoader over both loaders with the
            // pool, one gives that loader directly, and none gives cardNameList or the exception.
            if (arrayList.size() > 1) {
                MultiModelLoaderFactory factory = (MultiModelLoaderFactory) this.handlerThread;
                Pools.Pool pool = (Pools.Pool) this.leftNameLabels;
                // getClass() only forces a NullPointerException when handlerThread is null, before
                // the loader is built.
                factory.getClass();
                return new DataLoader(2, arrayList, pool);
            } else if (arrayList.size() == 1) {
                return (Matcher2) arrayList.get(0);
            } else if (flag) {
                return cardNameList;
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable th) {
            ((HashSet) this.sideEnabledFlags).clear();
            // Clearing the in-progress set on any failure stops a thrown resolve from leaving
            // mappings marked, which would make later lookups skip them.
            throw th;
        }
    }

    /**
     * Same guarded walk as buildLoader, but it matches on the model class alone and returns the
     * possibly empty list instead of combining it or throwing.
     */
    public synchronized ArrayList getLoaders(Class modelClass) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = ((ArrayList) this.entries).iterator();
            while (it.hasNext()) {
                TypeMapping typeMapping = (TypeMapping) it.next();
                if (!((HashSet) this.sideEnabledFlags).contains(typeMapping) && (typeMapping.dataClass.isAssignableFrom(modelClass))) {
                    ((HashSet) this.sideEnabledFlags).add(typeMapping);
                    arrayList.add(typeMapping.decoder.resolve(this));
                    ((HashSet) this.sideEnabledFlags).remove(typeMapping);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            ((HashSet) this.sideEnabledFlags).clear();
            throw th;
        }
    }

    /**
     * Collects the resourceClass of each mapping whose dataClass accepts the model class, in
     * registration order and without duplicates, using equals through contains.
     */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList();
        Iterator it = ((ArrayList) this.entries).iterator();
        while (it.hasNext()) {
            TypeMapping typeMapping = (TypeMapping) it.next();
            if (!result.contains(typeMapping.resourceClass) && (typeMapping.dataClass.isAssignableFrom(modelClass))) {
                result.add(typeMapping.resourceClass);
            }
        }
        return result;
    }

    // Drops the evicted entry and, if it is retained and still holds a resource, hands it back to the listener
    public void onEntryEvicted(ReferenceEntry entry) {
        Resource resource;
        // The map removal and the retain and resource checks run under the lock, and the removal
        // happens even when nothing is handed back.
        synchronized (this) {
            ((HashMap) this.handlerThread).remove(entry.owner);
            if (!entry.retain) {
                return;
            }
            resource = entry.value;
            if (resource == null) {
                return;
            }
        }
        // The new resource is built and the listener is called after the synchronized block ends,
        // so the listener runs without holding this registry's lock.
        EngineResource engineResource = new EngineResource(resource, true, false, entry.owner, (ResourceListener) this.leftNameLabels);
        ((ResourceListener) this.leftNameLabels).onResourceReleased(entry.owner, engineResource);
    }

    public SystemIdInfo getSystemIdInfo(WorkGenerationalId generationalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        String str = generationalId.workSpecId;
        // A null id is bound as SQL NULL; under standard SQL, work_spec_id=NULL matches no row, so
        // the result is then null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, generationalId.generation);
        RoomDatabase database = ((RoomDatabase) this.entries);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int workSpecIdColumn = Preconditions2.getColumnIndexOrThrow(cursor, "work_spec_id");
            int generationColumn = Preconditions2.getColumnIndexOrThrow(cursor, "generation");
            int systemIdColumn = Preconditions2.getColumnIndexOrThrow(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            // Only the first row is read, and an empty result leaves systemIdInfo null.
            if (cursor.moveToFirst()) {
                String string = !cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : null;
                systemIdInfo = new SystemIdInfo(string, cursor.getInt(generationColumn), cursor.getInt(systemIdColumn));
            }
            // The cursor is closed before the query is released, both here and on the failure
            // path.
            cursor.close();
            query.release();

            return systemIdInfo;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    /**
     * Runs the insert inside a transaction; if insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls the transaction back.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        RoomDatabase database = ((RoomDatabase) this.entries);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.handlerThread).insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Leaves all four fields null; callers must assign them to match the methods they will use.
     */
    public CacheLoaderRegistry() {}
}
