/*
 * BaseTarget that takes type 2 for a HorizontalSocketOwner and type 3 for any other owner; on its
 * first load it stores the value and updates each dependent.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;

public class PriorityTarget extends BaseTarget {
    public int priority;

    public PriorityTarget(SocketOwner socketOwner) {
        super(socketOwner);
        if (!(socketOwner instanceof HorizontalSocketOwner)) {
            this.type = 3;
        } else {
            this.type = 2;
        }
    }

    @Override
    public final void notifyLoaded(int i) {
        // Once resolved is set, any later load is ignored, so dependents are updated at most once.
        if (this.resolved)
            return;
        this.resolved = true;
        this.value = i;
        for (Listener listener : (ArrayList<Listener>) this.dependents) {
            listener.update(listener);
        }
    }
}
