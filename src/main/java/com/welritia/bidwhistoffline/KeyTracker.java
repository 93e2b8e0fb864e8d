/*
 * Adapts an androidx Lifecycle to Glide's lifecycle interface. The constructor registers this
 * object as an observer, and each start, stop or destroy event is then passed to every registered
 * LifecycleListener. A listener added later is brought up to the current state at once.
 */
package com.welritia.bidwhistoffline;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Set;

/** Glide's lifecycle for image requests, following an androidx Lifecycle (a screen's or a fragment's). */
public final class KeyTracker implements Lifecycle, DefaultLifecycleObserver {
    public final Set<LifecycleListener> listeners = new HashSet<>();
    public final androidx.lifecycle.Lifecycle lifecycle;

    public KeyTracker(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The loop walks a copy of the set, so a listener can remove itself or others during the
        // call without breaking the iteration.
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onDestroy();
        }
        // The observer is removed only after every listener has heard of the destruction, and no
        // later events arrive.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // This replays the current state to a late listener. For example, RESUMED counts as at
        // least STARTED and gives onStart, while CREATED or INITIALIZED gives onStop.
        androidx.lifecycle.Lifecycle.State state = lifecycle.getCurrentState();
        if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
