package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Counts frame durations for OverrideCallbackHandler's frame-metrics mode: slot i of its nine
 * SparseIntArrays counts frames by whole milliseconds of FrameMetrics metric i.
 */
public final class FrameMetricsCollector implements Window.OnFrameMetricsAvailableListener {
    public final OverrideCallbackHandler owner;

    public FrameMetricsCollector(OverrideCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        SparseIntArray[] slots = (SparseIntArray[]) owner.payload;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                int ms = (int) ((frameMetrics.getMetric(i) + 500000) / 1000000);
                slots[i].put(ms, slots[i].get(ms) + 1);
            }
        }
    }
}
