/*
 * Walks a SafeIterableMap's linked nodes from its OooOO0 node onward, returning each node itself
 * rather than a key or value, and keeps its place valid when the map reports a removal through
 * removeNode.
 */
package com.welritia.bidwhistoffline;

import java.util.Iterator;

public final class NodeIterator extends IteratorListener implements Iterator {
    public final SafeIterableMap list;
    public boolean atStart;
    public LinkedNode current;

    public NodeIterator(SafeIterableMap bss) {
        this.list = bss;
        this.atStart = true;
    }

    @Override
    public final void removeNode(LinkedNode Lnode) {

        LinkedNode node = this.current;
        // Stepping back to the previous node lets the next call move on to whatever now follows
        // it; with no previous node, the start state makes the next call begin again from OooOO0.
        if (Lnode == node) {
            node = node.previous;

            this.current = node;
            this.atStart = node == null;
        }
    }

    @Override
    public final boolean hasNext() {

        LinkedNode node;
        if (!this.atStart) {
            node = this.current;
            if (node == null) return false;
            else return node.next != null;
        }
        node = this.list.OooOO0;
        if (node != null) return true;
        else return false;
    }

    @Override
    public final Object next() {

        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.OooOO0; // start at the head
        }
        else {
            LinkedNode node;
            LinkedNode nodeCurrent = this.current;
            if (nodeCurrent != null)
                node = nodeCurrent.next;
            else node = null;

            this.current = node;
        }
        return this.current;
    }
}
