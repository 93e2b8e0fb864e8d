/*
 * Receives ad display events; only loadFailed has a default, which does nothing.
 */
package com.data;

public interface AdvertiseCallback {
    void AdShown();

    void AfterAdShown();

    void OnAdShownFailed(String error);

    default void loadFailed() {

    }

    void OnRewardGranted();
}
