package com.welritia.bidwhistoffline;

/**
 * Told when a download request has saved its file, or why it failed.
 */
public interface DownloadListener {
    /** The transfer began (OverrideCallbackHandler hears it and does nothing). */
    default void onStarted() {
    }

    void onDownloadComplete();

    void onError(SdkException error);
}
