// Stand-in for the AppLovin SDK's internal init-state holder (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class fi {
    public interface a {
    }

    public interface b {
        void a(boolean flag, Object first, Object second);
    }

    /** Reports a finished step to its owner: nothing to report without the network. */
    public static void OooO00o(a owner, boolean flag, Object first, Object second) {
    }

    /** Tells the listener, on the executor, that the SDK is not initialized: no network. (DispatchTask) */
    public static void OooO0OO(fi holder, java.util.concurrent.Executor executor, b listener) {
        executor.execute(() -> listener.a(false, null, null));
    }

    /** A finished step runs the runnable waiting on it. (RunnableContinuation) */
    public static void OooO0Oo(Runnable runnable, boolean flag, Object first, Object second) {
        runnable.run();
    }
}
