// Stand-in for the datatransport runtime's lock (the SDK is not served and its network is not reachable here): the app's
// lambda groups (restored first-commit kinds) call these members, which hand values on or do nothing.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
