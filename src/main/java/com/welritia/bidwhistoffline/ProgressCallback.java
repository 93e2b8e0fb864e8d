/*
 * Callback that hands a float array of progress data to its implementer.
 */
package com.welritia.bidwhistoffline;

public interface ProgressCallback {
    void onProgress(float[] info);
}
