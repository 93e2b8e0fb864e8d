// Stand-in for the minified fragment library's special-effects operation (the app names the
// shrunk class; that fragment version is not on the pom): AnimationCallback, GameEventTask and
// TaskRunnable4 read its container and complete it.
package androidx.fragment.app;

import android.view.ViewGroup;

public class OooO0o {
    /** The container the operation's view animates in. */
    public ViewGroup OooO00o;
    public boolean completed;

    /** Marks the operation complete. */
    public void OooO0Oo() {
        completed = true;
    }
}
