package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** The listeners told when a piece of background work has run (DelayedTouchTask kind 23 calls them under lock). */
public final class ItemRegistry {
    public final Object lock = new Object();
    public final ArrayList<WorkListener> listeners = new ArrayList<>();
}
