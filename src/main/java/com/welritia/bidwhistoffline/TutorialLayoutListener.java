/*
 * Records where one card view sits on screen each time a global layout pass notifies this
 * listener. The mode picks one of four pairs of parallel arrays on the VideoTutorial. The index
 * selects both the view and the int array that getLocationOnScreen fills, so the position array at
 * that index must already exist and hold at least two ints.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // selects which set of card views gets its screen position recorded
    public final int mode;
    public final VideoTutorial tutorial;
    public final int index;

    public TutorialLayoutListener(VideoTutorial videoTutorial, int i, int i2) {
        this.mode = i2;
        this.tutorial = videoTutorial;
        this.index = i;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                VideoTutorial videoTutorial = this.tutorial;
                ImageView[] imageViewArr = videoTutorial.playerCardSlots;
                int i = this.index;
                // getLocationOnScreen writes x and then y into the given array in place, so the
                // tutorial reads the stored slot directly and needs no return value.
                imageViewArr[i].getLocationOnScreen(videoTutorial.slotPositions[i]);
                return;
            case 1:
                VideoTutorial videoTutorial2 = this.tutorial;
                ImageView[] imageViewArr2 = videoTutorial2.extraMyCardViews;
                int i2 = this.index;
                imageViewArr2[i2].getLocationOnScreen(videoTutorial2.extraPositions[i2]);
                return;
            case 2:
                VideoTutorial videoTutorial3 = this.tutorial;
                ImageView[] imageViewArr3 = videoTutorial3.tableCardViews;
                int i3 = this.index;
                imageViewArr3[i3].getLocationOnScreen(videoTutorial3.tablePositions[i3]);
                return;
            // Any mode other than 0, 1 or 2 records into the bunch arrays.
            default:
                VideoTutorial videoTutorial4 = this.tutorial;
                ImageView[] imageViewArr4 = videoTutorial4.bunchCardViews;
                int i4 = this.index;
                imageViewArr4[i4].getLocationOnScreen(videoTutorial4.bunchPositions[i4]);
                return;
        }
    }
}
