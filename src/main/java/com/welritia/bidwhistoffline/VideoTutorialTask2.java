package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;

/**
 * Runnable whose type picks one of three tutorial actions: 0 restyles the action button, 1
 * advances the tutorial, and any other value closes the opponent layout if shown, then restarts at
 * step 1.
 */
public final class VideoTutorialTask2 implements Runnable {
    public final int type;
    public final TutorialHost2 host;

    public VideoTutorialTask2(TutorialHost2 host, int i) {
        this.type = i;
        this.host = host;
    }

    public final void run() {
        TutorialHost2 host = this.host;
        VideoTutorial l;
        switch (this.type) {
            case 0:
                host.tutorial.actionButton.setBackgroundResource(R.drawable.btn_green_squre);
                return;
            case 1:
                Handler handler = VideoTutorial.handler;
                host.tutorial.advanceTutorial();
                return;
            default:
                l = host.tutorial;
                // Panels and the dialog are reset only while the opponent layout is showing;
                // advancing below runs either way.
                if (l.opponentLayout.isShowing()) {
                    l.defaultPanel.setVisibility(View.VISIBLE);
                    l.overlayPanel.setVisibility(View.GONE);
                    l.resetViews();
                    l.defaultButton.setVisibility(View.VISIBLE);
                    l.overlayButton.setVisibility(View.GONE);
                    l.defaultHint.setVisibility(View.VISIBLE);
                    l.overlayHint.setVisibility(View.GONE);
                    GameState.getInstance().dismissDialog(l, l.opponentLayout);
                }
                l.advanceTutorial();
                // Both flags are assigned before startStep(1), so they are in place when that step
                // begins.
                l.stepFlag = "F";
                l.stepMode = "U";
                l.startStep(1);
                return;

        }
    }
}
