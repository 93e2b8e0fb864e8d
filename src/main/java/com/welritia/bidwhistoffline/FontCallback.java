package com.welritia.bidwhistoffline;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands the end of an emoji font load to its SlotBase and then shuts the load's executor down,
 * as GameEventTask kind 13 does itself on failure. Written from that caller.
 */
public final class FontCallback {
    public final SlotBase slotBase;
    public final ThreadPoolExecutor executor;

    public FontCallback(SlotBase slotBase, ThreadPoolExecutor executor) {
        this.slotBase = slotBase;
        this.executor = executor;
    }

    public void onLoaded(Object metadata) {
        try {
            slotBase.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable throwable) {
        try {
            slotBase.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
