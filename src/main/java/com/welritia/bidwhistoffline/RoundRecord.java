package com.welritia.bidwhistoffline;

import androidx.annotation.Nullable;

import java.util.TreeMap;

/**
 * Plain holder for a named record with timing, level values and an ordered map of entries.
 */
public final class RoundRecord {
    @Nullable
    public final String name;
    @Nullable
    public final String label;
    public final long startTime;
    public long elapsedTime;
    public int level;
    public final int maxLevel;
    public final int minLevel;
    @Nullable
    public int[] levels;
    /**
     * Entries stay sorted by key, and the constructor keeps the given map itself rather than a
     * copy.
     */
    public final TreeMap entries;

    /**
     * Create a new RoundRecord.
     *
     * @param name      the name
     * @param label     the label
     * @param startTime the start time
     * @param level     the level
     * @param maxLevel  the max level
     * @param minLevel  the min level
     * @param levels    the levels array
     * @param entries   the entries map
     */
    public RoundRecord(@Nullable String name, @Nullable String label, long startTime, int level, int maxLevel, int minLevel, @Nullable int[] levels, TreeMap entries) {
        this.name = name;
        this.label = label;
        this.startTime = startTime;
        // Elapsed time is not a constructor argument, so every record starts at zero. The field is
        // not final, so it can change after construction.
        this.elapsedTime = 0L;
        this.level = level;
        this.maxLevel = maxLevel;
        this.minLevel = minLevel;
        this.levels = levels;
        this.entries = entries;
    }
}
