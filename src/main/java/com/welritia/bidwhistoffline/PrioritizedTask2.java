/*
 * Orders tasks by an abstract priority, so subclasses supply only getPriority and inherit the
 * comparison.
 */
package com.welritia.bidwhistoffline;

public abstract class PrioritizedTask2 implements OrderedTask {
    @Override
    public int compareTo(Object obj) {
        NullChecks.checkNotNull(obj, "other");
        if (obj instanceof PrioritizedTask2) {
            int priority = getPriority();
            // The other task's priority is passed first, the reverse of this task's order.
            return NullChecks.compareInts(((PrioritizedTask2) obj).getPriority(), priority);
        }
        // Any object that is not a PrioritizedTask2 makes this task compare as smaller.
        return -1;
    }

    public abstract int getPriority();
}
