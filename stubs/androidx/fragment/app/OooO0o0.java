// Stand-in for the minified fragment library's special-effect record (the app names the shrunk
// class; that fragment version is not on the pom): GameEventTask completes it once the view's
// transition has ended.
package androidx.fragment.app;

public class OooO0o0 {
    public boolean completed;

    /** Marks the special effect complete. */
    public void OooO00o() {
        completed = true;
    }
}
