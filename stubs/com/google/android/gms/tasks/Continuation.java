// Stand-in for Google Play services' Continuation (com.google.android.gms.tasks), which is not
// served here: Firebase and ad internals chain their Task results through it.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
