// Stand-in for AppLovin MAX's adapter API (the SDK is not served here): TaggedDelegate is an
// OnCompletionListener for adapter initialization.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {
        INITIALIZED_SUCCESS, INITIALIZED_FAILURE, INITIALIZING, DOES_NOT_APPLY, NOT_INITIALIZED
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String errorMessage);
    }
}
