// A stand-in for the minified fragment library's reach into FragmentManager's back dispatcher (here because the app's copy
// named the manager's own dispatcher field, which the served fragment library keeps private): the dispatcher of the
// manager's host, for BackPressCallback kind 2.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

public final class FragmentBackAccess {
    public static OnBackPressedDispatcher dispatcherOf(FragmentManager manager) {
        return ((OnBackPressedDispatcherOwner) manager.getHost()).getOnBackPressedDispatcher();
    }
}
