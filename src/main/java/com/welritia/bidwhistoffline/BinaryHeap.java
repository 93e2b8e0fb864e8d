/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by compareTo. Each node
 * records its own index and owning heap, so removeAt can take a node out of the middle. enqueue
 * and removeAt restore order with siftUp and a sift-down loop, and swap keeps each moved node's
 * index in step with its slot.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {

    /**
     * Slot 0 holds the smallest node, the children of slot k sit at 2k+1 and 2k+2, and slots at or
     * past the size are null.
     */
    public HeapNode[] items;

    /**
     * Element count, read and written only through sizeUpdater.
     */
    private volatile int _size;

    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");

    public final void enqueue(HeapNode node) {
        // The cast requires this heap to be a TaskHeap; otherwise it throws ClassCastException.
        node.setHeap((TaskHeap) this);
        HeapNode[] nodes = this.items;
        if (nodes == null) {
            // The first insert allocates four slots; when the size reaches the length, for example
            // 4 of 4, the array is copied into 8 slots.
            nodes = new HeapNode[4];
            this.items = nodes;
        } else if (sizeUpdater.get(this) >= nodes.length) {
            Object copyOf = Arrays.copyOf(nodes, sizeUpdater.get(this) * 2);
            Preconditions2.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            nodes = (HeapNode[]) copyOf;
            this.items = nodes;
        }
        int i = sizeUpdater.get(this);
        sizeUpdater.set(this, i + 1);
        nodes[i] = node;
        node.index = i;
        siftUp(i);
    }

    /**
     * Precondition: i is below the current size. The last node is swapped into slot i and then
     * moved up or down.
     */
    public final HeapNode removeAt(int i) {
        int i2;
        HeapNode second;
        HeapNode first;
        HeapNode[] nodes = this.items;
        Preconditions2.checkNotNull(nodes);
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        sift:
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this));
            // Parent index, for example i = 5 gives 2.
            int i3 = (i - 1) / 2;
            if (i > 0) {
                HeapNode current = nodes[i];
                Preconditions2.checkNotNull(current);
                HeapNode parent = nodes[i3];
                Preconditions2.checkNotNull(parent);
                // A replacement smaller than its parent can only move up, so the downward pass is
                // skipped.
                if (current.compareTo(parent) < 0) {
                    swap(i, i3);
                    siftUp(i3);
                    break sift;
                }
            }
            while (true) {
                i2 = (i * 2) + 1;
                if (i2 >= sizeUpdater.get(this)) {
                    break;
                }
                HeapNode[] nodes2 = this.items;
                Preconditions2.checkNotNull(nodes2);
                int i4 = i2 + 1;
                if (i4 < sizeUpdater.get(this)) {
                    first = nodes2[i4];
                    Preconditions2.checkNotNull(first);
                    second = nodes2[i2];
                    Preconditions2.checkNotNull(second);
                    // Picks the smaller child so the parent stays no greater than both children.
                    if (first.compareTo(second) < 0) {
                        i2 = i4;
                    }
                }
                first = nodes[i];
                Preconditions2.checkNotNull(first);
                second = nodes[i2];
                Preconditions2.checkNotNull(second);
                if (first.compareTo(second) <= 0) {
                    break;
                }
                swap(i, i2);
                i = i2;
            }
        }
        // The removed node now sits at the old last index; it is detached and its slot cleared.
        HeapNode removed = nodes[sizeUpdater.get(this)];
        Preconditions2.checkNotNull(removed);
        removed.setHeap(null);
        removed.index = -1;
        nodes[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        HeapNode[] nodes;
        Comparable comparable;
        while (i > 0) {
            nodes = this.items;
            Preconditions2.checkNotNull(nodes);
            int i2 = (i - 1) / 2;
            Comparable comparable2 = nodes[i2];
            Preconditions2.checkNotNull(comparable2);
            comparable = nodes[i];
            Preconditions2.checkNotNull(comparable);
            // Stops once the parent is no greater, so equal keys never swap.
            if (comparable2.compareTo(comparable) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] nodes = this.items;
        Preconditions2.checkNotNull(nodes);
        HeapNode second = nodes[i2];
        Preconditions2.checkNotNull(second);
        HeapNode first = nodes[i];
        Preconditions2.checkNotNull(first);
        nodes[i] = second;
        nodes[i2] = first;
        second.index = i;
        first.index = i2;
    }
}
