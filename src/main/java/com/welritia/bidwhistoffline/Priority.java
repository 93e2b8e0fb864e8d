/*
 * Four named IntConstant instances, all built with 11, so they share the same stored number and
 * differ only by identity.
 */
package com.welritia.bidwhistoffline;

public final class Priority
        extends IntConstant {
    public static final Priority DEFAULT = new Priority(11);
    public static final Priority ALTERNATE = new Priority(11);
    public static final Priority PRIMARY = new Priority(11);
    public static final Priority SECONDARY = new Priority(11);

    public Priority(int n) {
        super(n);
    }
}
