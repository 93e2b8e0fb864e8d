// Stand-in for Firebase's component injection (com.google.firebase.inject; not served here): TaggedDelegate
// is a Deferred.DeferredHandler.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
