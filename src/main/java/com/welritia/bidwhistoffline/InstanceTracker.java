/*
 * Adds each new instance to one shared static set when it is constructed.
 */
package com.welritia.bidwhistoffline;

import java.util.HashSet;

public final class InstanceTracker {

    public static final HashSet instances = new HashSet();

    public InstanceTracker() {
        instances.add(this);
    }

}
