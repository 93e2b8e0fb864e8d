package com.welritia.bidwhistoffline;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Flags of the codeless UI-tree capture (Facebook app-events): whether capture is enabled,
 * whether the server allows app indexing (read before a view tree is captured), and whether a
 * session check is already queued.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static final AtomicBoolean appIndexingEnabled = new AtomicBoolean(false);
    public static volatile boolean sendInProgress;

    private FeatureFlags() {
    }
}
