/*
 * One class serving four roles, chosen by constructor and recorded in mode, with the two Object
 * fields reinterpreted per role. Mode 3 tracks requests in a weak set plus a strong pending set.
 * Mode 2 builds a Glide registry from a glide object and a list, guarding against reentry. Mode 1
 * forwards load results from an input to an output. Mode 0 is the application-wide instance built
 * by getInstance, wrapping connectivity access in an Editor. paused doubles as the mode 3 pause
 * flag and the mode 2 reentrancy guard.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker implements RequestManagerRoot, ValueSupplier {
    public final int mode;
    public final Object requests;
    public final Object pendingRequests;
    public boolean paused;
    public static volatile RequestTracker instance;

    public RequestTracker(Context context) {
        this.mode = 0;
        this.pendingRequests = new HashSet();
        ResourceLoaderFactory loaderFactory = new ResourceLoaderFactory(context, 3);
        ConnectivityManagerRef connectivityRef = new ConnectivityManagerRef(loaderFactory);
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(this);
        this.requests = new Editor(connectivityRef, broadcaster);
    }

    public RequestTracker() {
        this.mode = 3;
        this.requests = Collections.newSetFromMap(new WeakHashMap());
        this.pendingRequests = new HashSet();
    }

    public RequestTracker(com.bumptech.glide.OooO00o glide, ArrayList arrayList, Observable2 factory) {
        this.mode = 2;
        this.requests = glide;
        this.pendingRequests = arrayList;
    }

    public RequestTracker(RegistryInput input, RegistryOutput output) {
        this.mode = 1;
        this.paused = false;
        this.requests = input;
        this.pendingRequests = output;
    }

    /**
     * Double-checked locking on the volatile field builds one shared instance from the application
     * context, so callers passing an activity context do not keep it alive.
     */
    public static RequestTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestTracker.class) {
                if (instance == null) {
                    instance = new RequestTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * Only valid when both fields are sets (mode 3). A null request reports true. The request is
     * removed from both sets even if the first removal succeeds, and it is cleared only when
     * either set held it.
     */
    public boolean removeRequest(PlayableTask request) {
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = ((Set) requests).remove(request);
        // Avoid short circuiting.
        isOwnedByUs = ((HashSet) pendingRequests).remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    /**
     * Mode 1 path: marks the tracker and passes the input together with the new value to the
     * output.
     */
    @Override
    public void onChanged(Object obj) {
        paused = true;
        ((RegistryOutput) pendingRequests).onLoadFinished((RegistryInput) requests, obj);
    }

    /**
     * Mode 2 path: paused is true only while a registry is being built, so a nested get() during
     * that build throws instead of recursing. The finally block resets the flag and closes the
     * trace section even when the build fails.
     */
    @Override
    public Object get() {
        if (paused) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, "
                    + "Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.paused = true;
        try {
            return Observable2.createRegistry((com.bumptech.glide.OooO00o) requests, (ArrayList) pendingRequests);
        } finally {
            paused = false;
            Trace.endSection();
        }
    }

    /**
     * Mode 1 shows the output, mode 3 shows the weak set's size and pause flag, other modes fall
     * back to the default.
     */
    @Override
    public String toString() {
        switch (mode){
            case 1: return ((RegistryOutput)pendingRequests).toString();
            case 3: return super.toString() + "{numRequests=" + ((Set) requests).size() + ", isPaused=" + paused + "}";
            default: return super.toString();
        }
    }
}
