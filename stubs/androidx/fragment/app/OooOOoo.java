// Stand-in for the minified fragment library's fragment manager (the app names the shrunk class;
// that fragment version is not on the pom, and the real one keeps these private): TaskRunnable4 (one of the
// lambda groups) runs its pending actions; the result callbacks of CallbackDispatcher2
// and DispatchHolder read the launches waiting for a result and the fragments they go back to.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class OooOOoo {
    /** Actions waiting for the next run. */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    /** Launches waiting for their result, oldest first. */
    public final ArrayDeque OooOooO = new ArrayDeque();
    /** The active fragments by who. */
    public final Store OooO0OO = new Store();

    /** Runs the pending actions; true when there were any. */
    public boolean OooOo(boolean allowStateLoss) {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return !actions.isEmpty();
    }

    public static class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        /** The active fragment of that who, or null. */
        public Fragment OooO0OO(String who) {
            return active.get(who);
        }
    }
}
