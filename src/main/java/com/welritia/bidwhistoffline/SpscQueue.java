/*
 * Queue built from fixed-size AtomicReferenceArray buffers, where a new buffer is linked in
 * whenever the producer finds no room. Each buffer has one slot past the mask that holds the link
 * to the next buffer. A JUMP marker in a data slot tells poll to follow that link. producerLimit
 * and both buffer fields are plain fields, so offer must stay on one thread and poll on one
 * thread.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue implements SimpleQueue {
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    // Marks a slot whose element was moved into the next linked buffer.
    public static final Object JUMP = new Object();
    public final AtomicLong producerIndex = new AtomicLong();
    public AtomicReferenceArray producerBuffer;
    public final int lookAheadStep;
    public final AtomicLong consumerIndex = new AtomicLong();
    public long producerLimit;
    public final int producerMask;
    public AtomicReferenceArray consumerBuffer;
    public final int consumerMask;

    public SpscQueue(int i) {
        // Capacity is the next power of two at or above max(8, i). For example, i=10 gives 16,
        // mask 15, look-ahead 4 and producerLimit 14, while i=3 gives 8.
        int roundToPowerOfTwo = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(8, i) - 1));
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(roundToPowerOfTwo + 1);
        this.producerBuffer = atomicReferenceArray;
        this.producerMask = roundToPowerOfTwo - 1;
        this.lookAheadStep = Math.min(roundToPowerOfTwo / 4, MAX_LOOKAHEAD_STEP);
        this.consumerBuffer = atomicReferenceArray;
        this.consumerMask = this.producerMask;
        this.producerLimit = (long) (roundToPowerOfTwo - 2);
        this.producerIndex.lazySet(0);
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicReferenceArray atomicReferenceArray = this.producerBuffer;
        AtomicLong atomicLong = this.producerIndex;
        long j = atomicLong.get();
        int i = this.producerMask;
        int i2 = ((int) j) & i;
        // Below producerLimit the slots are known to be free, so the target slot is not read
        // first.
        if (j < this.producerLimit) {
            atomicReferenceArray.lazySet(i2, obj);
            atomicLong.lazySet(j + 1);
            return true;
        }
        // Past the limit, the slot lookAheadStep ahead is probed. If it is empty, the limit moves
        // to just before it, so later offers take the fast path again.
        long j2 = ((long) this.lookAheadStep) + j;
        if (atomicReferenceArray.get(((int) j2) & i) == null) {
            this.producerLimit = j2 - 1;
            atomicReferenceArray.lazySet(i2, obj);
            atomicLong.lazySet(j + 1);
            return true;
        }
        long j3 = 1 + j;
        if (atomicReferenceArray.get(((int) j3) & i) == null) {
            atomicReferenceArray.lazySet(i2, obj);
            atomicLong.lazySet(j3);
            return true;
        }
        // With no free slot, a new buffer of the same length takes the element at the same offset.
        // Its link goes into the old buffer's last slot, and only then is JUMP written, so a
        // consumer that sees JUMP finds the link already there.
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(atomicReferenceArray.length());
        this.producerBuffer = atomicReferenceArray2;
        this.producerLimit = (j + ((long) i)) - 1;
        atomicReferenceArray2.lazySet(i2, obj);
        atomicReferenceArray.lazySet(atomicReferenceArray.length() - 1, atomicReferenceArray2);
        atomicReferenceArray.lazySet(i2, JUMP);
        atomicLong.lazySet(j3);
        return true;
    }

    @Override
    public final Object poll() {
        AtomicReferenceArray atomicReferenceArray = this.consumerBuffer;
        AtomicLong atomicLong = this.consumerIndex;
        long j = atomicLong.get();
        int i = this.consumerMask;
        int i2 = ((int) j) & i;
        Object obj = atomicReferenceArray.get(i2);
        boolean z = obj == JUMP;
        if (obj == null || z) {
            if (!z) {
                return null;
            }
            // Follows the link at index mask+1 and clears it, then reads the same offset in the
            // new buffer. If that slot is still empty, null is returned and consumerIndex is not
            // advanced.
            AtomicReferenceArray atomicReferenceArray2 = (AtomicReferenceArray) atomicReferenceArray.get(i + 1);
            atomicReferenceArray.lazySet(i + 1, null);
            this.consumerBuffer = atomicReferenceArray2;
            Object obj2 = atomicReferenceArray2.get(i2);
            if (obj2 == null) {
                return obj2;
            }
            atomicReferenceArray2.lazySet(i2, null);
            atomicLong.lazySet(j + 1);
            return obj2;
        }
        atomicReferenceArray.lazySet(i2, null);
        atomicLong.lazySet(j + 1);
        return obj;
    }

    @Override
    public final void clear() {
        while (true) {
            // Loops until poll finds nothing and the two indices are equal.
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
