// Stand-in for the minified fragment library's fragment manager (the app names the shrunk class;
// that fragment version is not on the pom): TaskRunnable4 (a restored first-commit kind) runs its
// pending actions.
package androidx.fragment.app;

import java.util.ArrayList;

public class OooOOoo {
    /** Actions waiting for the next run. */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** Runs the pending actions; true when there were any. */
    public boolean OooOo(boolean allowStateLoss) {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return !actions.isEmpty();
    }
}
