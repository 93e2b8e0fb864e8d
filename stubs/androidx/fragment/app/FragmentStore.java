// A stand-in for fragment 1.2+'s FragmentStore (here because the served fragment 1.1.0 keeps a manager's fragments by
// "who" in FragmentManagerImpl, which is package-private): looks a manager's fragment up by its who, for
// TypedDispatcher's permission result (FragmentLaunchState).
package androidx.fragment.app;

public final class FragmentStore {
    private final FragmentManager manager;

    public FragmentStore(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentByWho(String who) {
        return ((FragmentManagerImpl) manager).findFragmentByWho(who);
    }
}
