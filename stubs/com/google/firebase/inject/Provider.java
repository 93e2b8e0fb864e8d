// Stand-in for Firebase's component injection (com.google.firebase.inject; not served here): TaggedDelegate
// hands a Provider to the Crashlytics remote-config proxy.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
