/*
 * Stateless random source whose every call forwards to the shared AbstractRandom.platformRandom,
 * so all instances draw from one generator. Serialization swaps the object for
 * RandomSerialProxy.INSTANCE, so nothing of this instance is written.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public final class SerializableRandom extends AbstractRandom implements Serializable {
    // Serialized form is the shared proxy instance.
    private final Object writeReplace() {
        return RandomSerialProxy.INSTANCE;
    }

    @Override
    public final int nextBits(int i) {
        // Arguments and results pass through unchanged; ranges and argument checks are those of
        // platformRandom.
        return AbstractRandom.platformRandom.nextBits(i);
    }

    @Override
    public final float nextFloat() {
        return AbstractRandom.platformRandom.nextFloat();
    }

    @Override
    public final int nextInt() {
        return AbstractRandom.platformRandom.nextInt();
    }

    @Override
    public final int nextIntBetween(int i, int i2) {
        return AbstractRandom.platformRandom.nextIntBetween(i, i2);
    }

    @Override
    public final int nextIntBelow(int i) {
        return AbstractRandom.platformRandom.nextIntBelow(i);
    }

    @Override
    public final long nextLong() {
        return AbstractRandom.platformRandom.nextLong();
    }

    @Override
    public final long nextLongBetween(long j, long j2) {
        return AbstractRandom.platformRandom.nextLongBetween(j, j2);
    }

}
