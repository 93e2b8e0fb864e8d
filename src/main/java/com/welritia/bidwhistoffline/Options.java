/*
 * Holds four shared TextDirectionHeuristic constants, pairing each of two types, null and
 * DataConsumer.EMPTY_TYPE, with a false and a true flag.
 */
package com.welritia.bidwhistoffline;

public abstract class Options {

    public static final TextDirectionHeuristic EMPTY = new TextDirectionHeuristic(null, false);

    public static final TextDirectionHeuristic EMPTY_FLAGGED = new TextDirectionHeuristic(null, true);

    public static final TextDirectionHeuristic DEFAULT;

    public static final TextDirectionHeuristic DEFAULT_FLAGGED;

    static {
        // Read once in a static block, so both constants share the same type reference.
        DataConsumer type = DataConsumer.EMPTY_TYPE;
        DEFAULT = new TextDirectionHeuristic(type, false);
        DEFAULT_FLAGGED = new TextDirectionHeuristic(type, true);
    }

}
