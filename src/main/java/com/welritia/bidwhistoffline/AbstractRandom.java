/*
 * Base for random sources that builds bounded int and long draws from raw generators that
 * subclasses supply. Each ranged method picks a path by the size of the range: a power of two
 * takes exactly the bits it needs, other positive ranges reject draws that would bias the result,
 * and overflowed ranges redraw until a value lands in bounds. Empty or inverted bounds throw
 * IllegalArgumentException.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractRandom {

    public static final SerializableRandom randomSource = new SerializableRandom();
    public static final AbstractRandom platformRandom = RandomProviderHolder.provider.create();

    /**
     * Callers add its result straight to from, so for bitCount k it must yield a value in [0,
     * 2^k).
     */
    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract float nextFloat();

    public abstract long nextLong();

    public abstract int nextIntBelow(int bound);

    public int nextIntBetween(int from, int until) {
        if (until <= from) {
            String message = RandomKt.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        int range = until - from;
        int r;
        int rnd;
        // range goes negative only when until - from overflowed; MIN_VALUE is the one overflowed
        // range still handled here, as the power of two 2^31.
        if (range > 0 || range == Integer.MIN_VALUE) {
            // a power-of-two range can be filled straight from random bits
            if ((range & -range) == range) {
                // For range 8, numberOfLeadingZeros is 28, so r is 3 and nextBits(3) gives 0..7.
                r = 31 - Integer.numberOfLeadingZeros(range);
                rnd = this.nextBits(r);
                return from + rnd;
            }

            // reject values from the incomplete last block to avoid modulo bias
            do {
                int bits = this.nextInt() >>> 1;
                r = bits % range;
                // For range 10 and bits 2147483647, r is 7 and this sum overflows to a negative
                // value, so the draw is retried.
                rnd = bits - r + (range - 1);
            } while (rnd < 0);

            return from + r;
        } else {
            // The span exceeds Integer.MAX_VALUE, so full draws repeat until one falls in [from,
            // until).
            do {
                r = this.nextInt();
            } while (from > r || r >= until);

            return r;
        }
    }

    public long nextLongBetween(long from, long until) {
        if (until <= from) {
            String message = RandomKt.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(message.toString());
        }
        long range = until - from;
        long r;
        if (range > 0L) {
            long bits;
            if ((range & -range) == range) {
                int n = (int) range;
                int nHigh = (int) (range >>> 32);
                int r1;
                int n1;
                // A nonzero low word means the range is below 2^32; otherwise nHigh 1 means
                // exactly 2^32, filled by one nextInt read as unsigned.
                if (n != 0) {
                    n1 = 31 - Integer.numberOfLeadingZeros(n);
                    return from + ((long) this.nextBits(n1) & 4294967295L);
                } else if (nHigh == 1) {
                    r1 = this.nextInt();
                    return from + ((long) r1 & 4294967295L);
                } else {
                    n1 = 31 - Integer.numberOfLeadingZeros(nHigh);
                    bits = ((long) this.nextBits(n1) << 32) + ((long) this.nextInt() & 4294967295L);
                    return from + bits;
                }
            }

            do {
                bits = this.nextLong() >>> 1;
                r = bits % range;
            } while (bits - r + (range - 1L) < 0L);

            return from + r;
        } else {
            do {
                r = this.nextLong();
            } while (from > r || r >= until);
            return r;
        }
    }
}
