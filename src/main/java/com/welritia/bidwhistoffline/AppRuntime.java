/*
 * Bundles the app's shared runtime objects: two executors from CacheKeys.createExecutor, one built
 * with false and one with true, a new RuntimeSettings, an offline component and a dispatcher, plus
 * three fixed limits that the constructor sets.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.ExecutorService;

public final class AppRuntime {

    public final ExecutorService executor = CacheKeys.createExecutor(false);

    public final ExecutorService taskExecutor = CacheKeys.createExecutor(true);

    public final RuntimeSettings settings = new RuntimeSettings();

    public final DefaultOfflineComponent offlineComponent;

    public final DialogActionB dialogAction;

    public final TypedDispatcher dispatcher;

    public final int maxQueue;
    public final int capacity;
    public final int batchLimit;

    public AppRuntime(RuntimeSettings source) {

        int defaultValue = BaseComponent.defaultValue;

        this.offlineComponent = new DefaultOfflineComponent();
        // dialogAction refers to the single DialogActionB.INSTANCE, so every AppRuntime shares
        // that one object instead of getting its own.
        this.dialogAction = DialogActionB.INSTANCE;
        this.dispatcher = new TypedDispatcher(11);
        this.maxQueue = Integer.MAX_VALUE;
        this.capacity = 20;
        this.batchLimit = 8;

    }


}
