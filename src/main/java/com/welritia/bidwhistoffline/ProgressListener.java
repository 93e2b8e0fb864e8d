package com.welritia.bidwhistoffline;

/**
 * Told how many bytes of a transfer have gone, of how many.
 */
public interface ProgressListener {
    void onProgress(long bytes, long totalBytes);
}
