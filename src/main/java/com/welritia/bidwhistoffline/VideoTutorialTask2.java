/*
 * Runs one of three deferred tutorial steps on the listener's tutorial, chosen by type: 0 sets the
 * trump image background, 1 refreshes the main frame, and any other value resets the
 * trump-selection UI.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;

public final class VideoTutorialTask2 implements Runnable {
    public final int type;
    public final TutorialAnimatorListener host;

    public VideoTutorialTask2(TutorialAnimatorListener host, int i) {
        this.type = i;
        this.host = host;
    }

    public final void run() {
        TutorialAnimatorListener host = this.host;
        VideoTutorial l;
        switch (this.type) {
            case 0:
                host.tutorial.trumpCImage.setBackgroundResource(R.drawable.btn_green_squre);
                return;
            case 1:
                Handler handler = VideoTutorial.handler;
                host.tutorial.refreshMainFrame();
                return;
            default:
                l = host.tutorial;
                // Visibilities are swapped back to the main-text state and the dialog is dismissed
                // only while the trump dialog is still showing, so an already closed dialog is
                // left alone.
                if (l.trumpDialog.isShowing()) {
                    l.mainText.setVisibility(View.VISIBLE);
                    l.trumpText.setVisibility(View.GONE);
                    l.hideAnimCards();
                    l.nextButton.setVisibility(View.VISIBLE);
                    l.nextTrumpSelect.setVisibility(View.GONE);
                    l.tooltipLayout.setVisibility(View.VISIBLE);
                    l.trumpTooltipLayout.setVisibility(View.GONE);
                    GameState2.dismissDialog(l, l.trumpDialog);
                }
                // These steps run even when the dialog was already closed, so the trump and bid
                // values are always reset before the hand is rearranged.
                l.refreshMainFrame();
                l.trumpSuit = "F";
                l.bidVariant = "U";
                l.arrangeHand(1);
                return;

        }
    }
}
