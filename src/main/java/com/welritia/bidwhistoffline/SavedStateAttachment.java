package com.welritia.bidwhistoffline;

import java.io.Closeable;

/**
 * Lifecycle aware adapter for {@link SavedStateRegistry}
 */
public final class SavedStateAttachment implements LifecycleEventListener, Closeable {

    public boolean attached;
    public final String key;
    public final StateHandle savedStateProvider;

    /**
     * Creates the attachment for the given provider.
     *
     * @param key                the key used to register the provider
     * @param savedStateProvider the provider itself
     */
    public SavedStateAttachment(String key, StateHandle savedStateProvider) {
        this.key = key;
        this.savedStateProvider = savedStateProvider;
    }

    /**
     * Attach to a component's lifecycle and saved state registry
     *
     * @param lifecycle the component's lifecycle
     * @param registry  the saved state registry
     */
    public final void attachToLifecycle(ComponentLifecycle lifecycle, SavedStateRegistry registry) {
        NullChecks.checkNotNull(registry, "registry");
        NullChecks.checkNotNull(lifecycle, "lifecycle");
        // A second attach throws, so the provider is never registered twice under one key.
        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.attached = true;
        lifecycle.addObserver(this);
        registry.registerProvider(key, savedStateProvider.provider);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, MessageBridge message) {
        // Only ON_DESTROY clears the flag, after which the attachment can be attached again.
        if (message == MessageBridge.ON_DESTROY) {
            this.attached = false;
            // Unregisters through the owner's own lifecycle, not the one passed at attach time.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }
}
