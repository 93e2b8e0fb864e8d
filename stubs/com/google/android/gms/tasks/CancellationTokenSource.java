// Stand-in for Play services' cancellation source (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
