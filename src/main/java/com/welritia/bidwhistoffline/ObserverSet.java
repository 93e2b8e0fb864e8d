/*
 * Forwards start, stop and destroy to every Target in a set with weakly held keys, so registering
 * a target does not by itself keep it alive. Each element must be a Target.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class ObserverSet implements LifecycleListener {

    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Iterating over a snapshot lets a target change the set during its callback without
        // breaking the loop.
        Iterator it = ((ArrayList) Util.getSnapshot(this.observers)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = ((ArrayList) Util.getSnapshot(this.observers)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = ((ArrayList) Util.getSnapshot(this.observers)).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }
}
