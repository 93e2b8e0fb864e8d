package com.welritia.bidwhistoffline;

import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.builders.SetBuilder;

/**
 * The ids of the tables the invalidation check found flagged (TaskRunnable4.checkUpdatedTables):
 * added to while the cursor is read, then built, which makes it read-only.
 */
public final class IntSetBuilder extends AbstractSet<Integer> {
    public final SetBuilder<Integer> backing = new SetBuilder<>();

    @Override
    public boolean add(Integer id) {
        return backing.add(id);
    }

    @Override
    public Iterator<Integer> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
