package com.welritia.bidwhistoffline;

/**
 * The key/value preferences of the work database (CallableTask2 kind 5 keeps the next alarm id
 * there).
 */
public interface PreferenceDao {
    /** The long stored under the key, or null. */
    Long getLongValue(String key);

    void insertPreference(PreferenceEntry entry);
}
