/*
 * Cancel handle for one entry in a WaitQueue: disposing it frees that entry's slot if the entry is
 * still there.
 */
package com.welritia.bidwhistoffline;

public final class SlotRemover implements Cancellable2 {
    public final WaitQueue queue;
    public final long index;
    public final Object item;
    public final QueueOwner owner;

    public SlotRemover(WaitQueue waitQueue, long index, Object item, QueueOwner owner) {
        this.queue = waitQueue;
        this.index = index;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        WaitQueue waitQueue = this.queue;
        // Holding the queue lock keeps head and buffer stable. Indexes below the head are already
        // consumed, and the mask maps the index into the buffer, e.g. index 10 with length 8 lands
        // in slot 2.
        synchronized (waitQueue) {
            long slot = this.index;
            if (slot >= waitQueue.getHead()) {
                Object[] slots = waitQueue.buffer;
                NullChecks.checkNotNull(slots);
                // Clear the slot only if it still holds this entry
                if (slots[(((int) slot) & (slots.length - 1))] == this) {
                    Migrations.setBufferAt(slots, slot, Migrations.NO_VALUE);
                    waitQueue.cleanupTail();
                }
            }
        }
    }
}
