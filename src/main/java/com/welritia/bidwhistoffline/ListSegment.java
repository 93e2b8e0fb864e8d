/*
 * Base segment whose removal state lives in the single cleanedAndPointers word. A segment counts
 * as removed once that word equals getSegmentSize() and a next segment exists. That requires the
 * high half to be zero and the low half to reach the size.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ListSegment extends LinkedSegmentBase implements Cleanable {

    // Upper 16 bits hold the pointer count, lower 16 bits the cleaned slot count.
    public static final AtomicIntegerFieldUpdater<ListSegment> CLEANED_AND_POINTERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ListSegment.class, "cleanedAndPointers");

    public final long segmentId;

    private volatile int cleanedAndPointers;

    public ListSegment(long j, ListSegment listSegment, int i) {
        super(listSegment);
        this.segmentId = j;
        // For example, i=2 gives 131072. With a segment size of 4, the segment is removed only
        // after both high-half units are released and the low half has been incremented four
        // times.
        this.cleanedAndPointers = i << 16;
    }

    public abstract int getSegmentSize();

    public abstract void onSlotCleaned(int i, ContextChain contextChain);

    public final boolean tryIncrementPointers() {
        int i;
        AtomicIntegerFieldUpdater<ListSegment> atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = CLEANED_AND_POINTERS_UPDATER;
            i = atomicIntegerFieldUpdater.get(this);
            // A removed segment refuses the increment. Otherwise the CAS adds 65536, one unit in
            // the high half, and retries if another thread changed the word first.
            if (i == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public final boolean decrementPointers() {
        // Returns true only when this release is the one that leaves the segment in the removed
        // state.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void incrementPointers() {
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getSegmentSize()) {
            onSegmentRemoved();
        }
    }

    @Override
    public final boolean isRemoved() {
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getSegmentSize() && getNext() != null;
    }
}
