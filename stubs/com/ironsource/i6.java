// Stand-in for the ironSource SDK's internal timer task (the SDK is not served and its network is
// not reachable here): TaskRunnable's three modes call these; the task counts its steps.
package com.ironsource;

public class i6 {
    public int started;
    public int ticked;
    public int finished;

    public static void OooO0OO(i6 task) {
        task.started++;
    }

    public static void OooO0O0(i6 task) {
        task.ticked++;
    }

    public static void OooO00o(i6 task) {
        task.finished++;
    }
}
