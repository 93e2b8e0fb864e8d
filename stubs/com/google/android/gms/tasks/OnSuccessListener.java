// Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), which is
// not served here: Firebase internals are told of a successful Task through it.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
