// Stand-in for Google Play services' SuccessContinuation (com.google.android.gms.tasks), which is
// not served here: Firebase Messaging and Crashlytics internals chain a successful result with it.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
