package com.welritia.bidwhistoffline;

/**
 * A lifecycle owner that also exposes its SavedStateRegistry.
 */
public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
