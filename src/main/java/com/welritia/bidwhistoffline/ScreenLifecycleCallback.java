/*
 * Two callbacks an implementer gets for being hidden and shown; no order between them is enforced
 * here.
 */
package com.welritia.bidwhistoffline;

public interface ScreenLifecycleCallback {
    void onHide();

    void onShow();
}
