package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** The listeners told when a piece of background work has run (DelayedTouchTask kind 23 calls them under lock). */
public final class ItemRegistry {
    public final Object lock = new Object();
    public final ArrayList<WorkListener> listeners = new ArrayList<>();

    // added for TaskRunnable2: the work running now, by work spec id
    public final java.util.HashMap<String, ItemEntry> running = new java.util.HashMap<>();

    public ItemEntry find(String workSpecId) {
        return running.get(workSpecId);
    }
}
