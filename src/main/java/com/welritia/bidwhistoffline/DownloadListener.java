package com.welritia.bidwhistoffline;

/**
 * Told when a download request has saved its file, or why it failed.
 */
public interface DownloadListener {
    void onDownloadComplete();

    void onError(SdkException error);
}
