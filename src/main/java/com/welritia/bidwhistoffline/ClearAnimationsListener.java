/*
 * Stops any running animation on a fixed set of image views when a dialog is dismissed; both
 * caseId branches do the same work.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.ImageView;

public final class ClearAnimationsListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    /**
     * Views to reset; a null element would throw when its animation is read.
     */
    public final ImageView[] views;

    public ClearAnimationsListener(ImageView[] imageViewArr, int i) {
        this.caseId = i;
        this.views = imageViewArr;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.caseId) {
            case 0:
                Handler handler = BidwhistSubAct.mainHandler;
                // Only views with an attached animation are cleared, so views that never animated
                // are left as they are.
                for (ImageView imageView : this.views) {
                    if (imageView.getAnimation() != null) {
                        imageView.clearAnimation();
                    }
                }
                return;
            default:
                boolean z = SpadesSubActivity.bindingReady;
                for (ImageView imageView2 : this.views) {
                    if (imageView2.getAnimation() != null) {
                        imageView2.clearAnimation();
                    }
                }
                return;
        }
    }
}
