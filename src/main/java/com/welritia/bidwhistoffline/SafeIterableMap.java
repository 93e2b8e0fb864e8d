/*
 * Keeps key-value entries in a doubly linked list with head, tail and a count, and holds live
 * iterators weakly so removals can be reported to them. Lookup walks from the head comparing keys
 * with equals. Removal notifies every live iterator before unlinking the node. equals, hashCode
 * and toString all walk the entries through iterator(), so each of those calls also registers an
 * iterator.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {

    /**
     * First entry of the list, or null when the list is empty.
     */
    public LinkedEntry OooOO0;
    /**
     * Live iterators held as weak keys; an iterator that is no longer referenced drops out and
     * stops receiving removal notices.
     */
    public final WeakHashMap OooOO0o = new WeakHashMap();
    /**
     * Entry count, decremented on each successful removal.
     */
    public int OooOOO0 = 0;
    /**
     * Last entry of the list, or null when the list is empty.
     */
    public LinkedEntry OooOO0O;

    /**
     * Searches linearly from the head, calling equals on each stored key; returns null when no key
     * matches.
     */
    public LinkedEntry OooO00o(Object obj) {
        for (LinkedEntry linkedEntry = this.OooOO0;
             linkedEntry != null;
             linkedEntry = linkedEntry.next) {
            if (linkedEntry.key.equals(obj)) {
                return linkedEntry;
            }
        }
        return null;
    }

    public Object OooO0O0(Object obj) {
        LinkedEntry node = OooO00o(obj);
        if (node == null) {
            return null;
        }
        // Iterators are told before the links change, so each can still read the node's neighbors
        // to step past it.
        this.OooOOO0--;
        if (!this.OooOO0o.isEmpty()) {
            Iterator it = this.OooOO0o.keySet().iterator();
            while (it.hasNext()) {
                RemovalListener listener = (RemovalListener) it.next();
                listener.onNodeRemoved(node);
            }
        }
        // Unlinking a head node moves the head to its successor, and unlinking a tail node moves
        // the tail back; removing a lone entry therefore leaves both null.
        LinkedEntry linkedEntry = node.previous;
        if (linkedEntry != null) {
            linkedEntry.next = node.next;
        } else {
            this.OooOO0 = node.next;
        }
        LinkedEntry linkedEntry2 = node.next;
        if (linkedEntry2 != null) {
            linkedEntry2.previous = linkedEntry;
        } else {
            this.OooOO0O = linkedEntry;
        }
        // Clears the node's links and returns its value; an absent key returns null.
        node.next = null;
        node.previous = null;
        return node.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // The sizes must match, then entries are compared pairwise in order, so the same entries
        // in another order are not equal.
        if (this.OooOOO0 != safeIterableMap.OooOOO0) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (true) {
            TreeNodeIterator iter = (TreeNodeIterator) it;
            if (iter.hasNext()) {
                TreeNodeIterator otherIter = (TreeNodeIterator) it2;
                if (otherIter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Object next = otherIter.next();
                    if (entry == null && next != null) {
                        return false;
                    }
                    if (entry != null && !entry.equals(next)) {
                        return false;
                    }
                    continue;
                }
            }
            if (iter.hasNext() || ((TreeNodeIterator) it2).hasNext()) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            TreeNodeIterator iter = (TreeNodeIterator) it;
            if (!iter.hasNext()) {
                return i;
            }
            // Sums the entry hashes, so the result does not depend on order.
            i += ((Map.Entry) iter.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        TreeNodeIterator iter = new TreeNodeIterator(this.OooOO0, this.OooOO0O, 0);
        // Registers the iterator so that later removals can adjust it.
        this.OooOO0o.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            TreeNodeIterator iter = (TreeNodeIterator) it;
            if (!iter.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) iter.next()).toString());
            if (iter.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
