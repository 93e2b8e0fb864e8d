/*
 * Holds a name, a value and a list of items, and shares one process-wide CopyOnWriteArraySet of
 * listeners. Each accessor first asks CrashGuard whether the class or instance is disabled and
 * returns null if so. Any Throwable thrown inside goes to CrashGuard.handleThrowable, and the
 * accessor then also returns null.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRecord {

    public final String name;
    public final String value;
    public final List items;
    /**
     * A CopyOnWriteArraySet lets iterators work on a snapshot, so listeners can be added or
     * removed while another thread iterates.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public ListenerRecord(String str, List list, String str2) {
        this.name = str;
        this.value = str2;
        this.items = list;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashGuard.isDisabled(ListenerRecord.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(ListenerRecord.class, th);
            return null;
        }
    }

    public final ArrayList getItems() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            // Returns a fresh copy, so callers can change it without touching this record's list;
            // a null items list throws inside the try and so yields null.
            return new ArrayList(this.items);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return null;
        }
    }

    public final String getName() {
        if (CrashGuard.isDisabled(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return null;
        }
    }
}
