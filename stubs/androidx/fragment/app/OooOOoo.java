// Stand-in for the minified fragment library's FragmentManager (the app names the shrunk class;
// fragment 1.1.0 on the pom has no activity-result launch queue, and the real one keeps it private):
// the launches waiting for a result and the fragments they go back to, which the result callbacks
// of CallbackDispatcher2 and DispatchHolder read.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

public class OooOOoo {
    /** Launches waiting for their result, oldest first. */
    public final ArrayDeque OooOooO = new ArrayDeque();
    /** The active fragments by who. */
    public final Store OooO0OO = new Store();

    public static class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        /** The active fragment of that who, or null. */
        public Fragment OooO0OO(String who) {
            return active.get(who);
        }
    }
}
