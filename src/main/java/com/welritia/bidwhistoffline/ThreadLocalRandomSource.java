/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, fetched on each call rather
 * than stored, so no generator is shared across threads.
 */
package com.welritia.bidwhistoffline;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends ThreadLocalBase {
    public ThreadLocalRandomSource() {
    }

    @Override
    public final int nextInt(int origin, int bound) {
        // The result lies between origin inclusive and bound exclusive, and origin >= bound throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        NullChecks.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}
