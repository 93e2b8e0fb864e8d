/*
 * Holds one completion callback under the object's lock, and runs a newly set callback at once
 * when completion has already been recorded.
 */
package com.welritia.bidwhistoffline;

public final class CallbackSlot {
    public OnCompleteCallback callback;
    public boolean busy;
    public boolean hasCompleted;

    public final void setCallback(OnCompleteCallback onComplete) {
        synchronized (this) {
            while (this.busy) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.callback == onComplete) {
                return;
            }
            this.callback = onComplete;
            if (!this.hasCompleted) {
                return;
            }
        }
        // Runs after the lock is released, so other threads can enter the slot while the callback
        // executes.
        onComplete.onComplete2();
    }
}
