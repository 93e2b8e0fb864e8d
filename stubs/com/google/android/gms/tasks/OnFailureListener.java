// Stand-in for Google Play services' OnFailureListener (com.google.android.gms.tasks), which is
// not served here: Firebase internals are told of a failed Task through it.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
