package com.welritia.bidwhistoffline;

/** Told when an animation or transition is cancelled (ActionCallback). */
public interface CancelCallback {
    void onCancel();
}
