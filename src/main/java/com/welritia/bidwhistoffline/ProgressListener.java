package com.welritia.bidwhistoffline;

/**
 * Told how many bytes of a transfer have gone, of how many.
 */
public interface ProgressListener {
    void onProgress(long bytes, long totalBytes);

    /** Kind 24 tells a progress as a percentage: so many of 100. */
    default void onProgress(long percent) {
        onProgress(percent, 100);
    }
}
