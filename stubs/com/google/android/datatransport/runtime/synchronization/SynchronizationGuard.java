// Stand-in for the datatransport runtime's lock (transport-runtime is served, but the app's lambda groups call its
// internals under shrunk names that the published classes lack, and its log backend is not reachable here): the
// app's lambda groups call these members, which hand values on or do nothing.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
