/*
 * Abstract base holding one AdLoadedListener, which setCallback replaces.
 */
package com.welritia.bidwhistoffline;

public abstract class CallbackOwner {
    public AdLoadedListener callback;

    public void setCallback(AdLoadedListener adLoadedListener) {
        this.callback = adLoadedListener;
    }
}
