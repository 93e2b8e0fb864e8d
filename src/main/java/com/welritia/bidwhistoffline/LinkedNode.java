/*
 * A read-only map entry that also carries previous and next links, so entries can be chained in
 * both directions.
 */
package com.welritia.bidwhistoffline;

import java.util.Map;

public final class LinkedNode implements Map.Entry {

    public final Object key;

    public final Object value;

    /**
     * The links stay mutable while the key and value are fixed at construction.
     */
    public LinkedNode previous;

    public LinkedNode next;

    public LinkedNode(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedNode)) {
            return false;
        }
        LinkedNode linkedNode = (LinkedNode) obj;
        // Links are ignored, so nodes with equal key and value are equal wherever they sit; a null
        // key or value throws here.
        return this.key.equals(linkedNode.key) && this.value.equals(linkedNode.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The XOR of the key and value hashes keeps hashCode consistent with equals.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
        public final String toString() {
            // Prints as key=value; for example, key a with value 1 gives a=1.
            return "" + this.key + "=" + this.value;
        }

}
