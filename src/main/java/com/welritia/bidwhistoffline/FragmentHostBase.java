/*
 * Abstract base that builds a new PendingRequests and a Handler in its constructor and keeps the
 * given fragment manager. The same manager object is stored in both manager fields.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

public abstract class FragmentHostBase extends FragmentHostBaseParent
{
    public final androidx.fragment.app.OooOOOo fragmentManager;
    public final PendingRequests pendingRequests;
    public final Handler mainHandler;
    public final androidx.fragment.app.OooOOOo parentFragmentManager;
    
    public FragmentHostBase(final androidx.fragment.app.OooOOOo fragmentManager) {
        this.pendingRequests = new PendingRequests();
        // A Handler built with no Looper binds to the calling thread's Looper, so this constructor
        // must run on a thread that has one, or it throws.
        final Handler mainHandler = new Handler();
        this.fragmentManager = fragmentManager;
        this.parentFragmentManager = fragmentManager;
        this.mainHandler = mainHandler;
    }
}
