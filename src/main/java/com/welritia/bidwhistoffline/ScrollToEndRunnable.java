/*
 * Scrolls the binding's horizontalScrollView all the way to its right end when run; both caseId
 * branches do the same.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

public final class ScrollToEndRunnable implements Runnable {
    public final int caseId;
    public final BidwhistGameBinding activity;

    public ScrollToEndRunnable(BidwhistGameBinding activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 66 is View.FOCUS_RIGHT
        switch (this.caseId) {
            case 0:
                Handler handler = BidwhistSubAct.mainHandler;
                this.activity.horizontalScrollView.fullScroll(66);
                return;
            // Any caseId other than 0 lands here.
            default:
                boolean z = SpadesSubActivity.bindingReady;
                this.activity.horizontalScrollView.fullScroll(66);
                return;
        }
    }
}
