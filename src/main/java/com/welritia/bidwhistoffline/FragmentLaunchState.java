package com.welritia.bidwhistoffline;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStore;

import java.util.ArrayDeque;

/**
 * The launch bookkeeping that FragmentManager holds from fragment 1.3 on, which the served
 * fragment 1.1.0 lacks: the launches waiting for a result, oldest first, and the manager's
 * fragments by who (TypedDispatcher.onResult hands a permission result to its fragment). Written
 * from that caller.
 */
public final class FragmentLaunchState {
    public final ArrayDeque<LaunchedFragmentRecord> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore;

    public FragmentLaunchState(FragmentManager manager) {
        this.mFragmentStore = new FragmentStore(manager);
    }
}
