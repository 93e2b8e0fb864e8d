// Stand-in for Google Play services' Tasks API (not served here): the work run with a Task's
// result when it succeeds, giving the next Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
