/*
 * Global-layout callback that records the on-screen position of one image view of an OnlinePlaying
 * screen into a matching coordinate array. Kind 0 uses cardViews and cardPositions, kind 1 uses
 * applyDealerLayout and bidPoints, and any other kind uses cardFrames and cardFrameLocations. The
 * same index addresses both arrays.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ViewLocationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;

    public final OnlinePlaying playing;

    public final int index;

    public ViewLocationListener(OnlinePlaying playing, int index, int k) {
        this.kind = k;
        this.playing = playing;
        this.index = index;
    }

    @Override
    public final void onGlobalLayout() {

        // stores the on-screen position of the view once it has been laid out
        switch (this.kind) {

            case 0:

                OnlinePlaying play = this.playing;
                ImageView[] cardViews = play.cardViews;
                int i = this.index;
                ImageView imageView = cardViews[i];
                // getLocationOnScreen writes x into element 0 and y into element 1, so each target
                // entry must be an int array of at least two; it runs on every layout pass while
                // registered, keeping the stored point current.
                imageView.getLocationOnScreen(play.cardPositions[i]);
                return;

            case 1:

                OnlinePlaying play2 = this.playing;
                ImageView[] dealerLay = play2.applyDealerLayout;
                int i2 = this.index;
                ImageView imageView2 = dealerLay[i2];
                imageView2.getLocationOnScreen(play2.bidPoints[i2]);
                return;

            default:

                OnlinePlaying play3 = this.playing;
                ImageView[] frames = play3.cardFrames;
                int i3 = this.index;
                ImageView imageView3 = frames[i3];
                imageView3.getLocationOnScreen(play3.cardFrameLocations[i3]);
        }

    }
}
