/*
 * Works against a VideoTutorial in two modes: mode 0 only reposts a mode 1 copy to the UI thread,
 * while mode 1 shows the bottom card, drops the key from both card lists, lays out the hand again,
 * reveals card views and schedules a follow-up task.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

/**
 * Runnable helper for VideoTutorial.
 * Mode 0 reposts itself to the UI thread as mode 1; mode 1 updates the tutorial views.
 */
public final class TutorialRunnable implements Runnable {

    public final int mode;
    public final VideoTutorial tutorial;
    public final String videoKey;

    public TutorialRunnable(VideoTutorial tutorial, String videoKey, int mode) {
        this.mode = mode;
        this.tutorial = tutorial;
        this.videoKey = videoKey;
    }

    @Override
    public final void run() {
        VideoTutorial tz = this.tutorial;
        String k = this.videoKey;
        switch (mode) {
            case 0:
                // The copy keeps the same tutorial and key, so the view changes below run on the
                // UI thread.
                tz.runOnUiThread(new TutorialRunnable(tz, k, 1));
                break;
            default:
                tz.bottomCard.setVisibility(View.VISIBLE);
                tz.bottomCard.bringToFront();
                tz.refreshMainFrame();
                tz.playerCardList.remove(k);
                tz.pendingCardList.remove(k);
                // Runs after both removals, so the hand is laid out without that card.
                tz.arrangeHand(0);

                for (int i = 0; i < tz.playerCardList.size(); i++) {
                    ImageView[] images = tz.myCardViews;
                    // Stops when cards outnumber views, so five cards with four views shows four.
                    if (i >= images.length) break;
                    images[i].setVisibility(View.VISIBLE);
                }

                // With no handler, no follow-up task is scheduled.
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(tz, 19), 500L);
                }
                break;
        }
    }
}
