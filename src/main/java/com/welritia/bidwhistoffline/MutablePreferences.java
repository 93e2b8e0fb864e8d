/*
 * Holds preference values in a map keyed by PreferenceKey, with an atomic frozen flag that makes
 * every write throw IllegalStateException once set. Reads go straight to the map; writes remove
 * the key on a null value, store sets wrapped as unmodifiable, and store other values as given.
 * Equality and hash use only the map contents, not the frozen flag.
 */
package com.welritia.bidwhistoffline;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences extends PreferencesBase {
    public final Map preferences;
    public final AtomicBoolean frozen;

    /**
     * Keeps the given map itself, so changes made to it through another reference show up here;
     * the boolean-only form starts from an empty LinkedHashMap, which keeps insertion order for
     * toString.
     */
    public MutablePreferences(Map preferencesMap, boolean frozenState) {
        NullChecks.checkNotNull(preferencesMap, "preferencesMap");
        this.preferences = preferencesMap;
        this.frozen = new AtomicBoolean(frozenState);
    }

    public MutablePreferences(boolean frozenState) {
        this(new LinkedHashMap(), frozenState);
    }

    @Override
    public final Object getPreference(PreferenceKey key) {
        NullChecks.checkNotNull(key, "key");
        return this.preferences.get(key);
    }

    public final void checkNotFrozen() {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void setPreference(PreferenceKey key, Object value) {
        NullChecks.checkNotNull(key, "key");
        checkNotFrozen();

        Map map = this.preferences;
        if (value == null) {
            checkNotFrozen();
            map.remove(key);
        } else if (value instanceof Set) {
            // A set value goes through CollectionUtils.toSet and is wrapped unmodifiable, so the
            // stored set can't be changed through this map.
            Set set = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) value));
            NullChecks.checkNotNullExpressionValue(set, "unmodifiableSet(value.toSet())");
            map.put(key, set);
        } else {
            map.put(key, value);
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            Map map = ((MutablePreferences) obj).preferences;
            return NullChecks.areEqual(this.preferences, map);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this.preferences.entrySet(), ",\n", "{\n", "\n}", EntryFormatter.ENTRY, 24);
    }
}
