/*
 * Single-method callback that CallbackSlot runs when it is set after completion.
 */
package com.welritia.bidwhistoffline;

public interface OnCompleteCallback {
    void onComplete2();
}
