package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** The listeners told when a piece of background work has run (DelayedTouchTask kind 23 calls them under lock). */
public final class ItemRegistry {
    public final Object lock = new Object();
    public final ArrayList<WorkListener> listeners = new ArrayList<>();

    // The work running now, by work spec id
    public final java.util.HashMap<String, ItemEntry> running = new java.util.HashMap<>();

    public ItemEntry find(String workSpecId) {
        return running.get(workSpecId);
    }

    // The database of the work specs that start here (their tags and specs are read from it)
    public androidx.work.impl.WorkDatabase database;

    // The tokens of the runs started, by work spec id
    public final java.util.HashMap<String, java.util.Set<ElementHolder>> workRuns = new java.util.HashMap<>();

    /** Records a run of the token's work (its extras are not kept here); false when that token already runs. */
    public boolean register(ElementHolder token, ResourceHelper extras) {
        synchronized (lock) {
            String workSpecId = token.element.workSpecId;
            java.util.Set<ElementHolder> runs = workRuns.get(workSpecId);
            if (runs == null) {
                runs = new java.util.HashSet<>();
                workRuns.put(workSpecId, runs);
            }
            return runs.add(token);
        }
    }
}
