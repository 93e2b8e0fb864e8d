// Stand-in for the minified fragment library's animation operation (the app names the shrunk class) (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package androidx.fragment.app;

public class OooOoO0 {
    public boolean done;

    /** Runs the operation's pending work: marks it done. */
    public void OooO00o() {
        done = true;
    }
}
