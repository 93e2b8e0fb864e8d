package com.welritia.bidwhistoffline;

/**
 * Told how loading the emoji metadata ended: onLoaded with the loaded data, or onFailed.
 */
public abstract class SlotBase {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable throwable);
}
