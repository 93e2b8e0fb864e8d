// Stand-in for Google Play services' Tasks API (not served here): the work run when a Task
// completes, given that task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
