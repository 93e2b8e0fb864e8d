package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;

/**
 * Char buffers handed back after a text was built (MultiTypeCallback.release), kept for reuse
 * while they hold fewer than maxTotalChars chars in all. Lock INSTANCE around the totals.
 */
public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    public static final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    public static final int maxTotalChars = 1 << 20;
    public static int totalChars;
}
