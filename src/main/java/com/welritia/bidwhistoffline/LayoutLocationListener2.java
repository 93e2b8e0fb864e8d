package com.welritia.bidwhistoffline;

import android.view.ViewTreeObserver;

/**
 * OnGlobalLayoutListener that records the on-screen location of the bet text or the cards bunch frame
 */
public final class LayoutLocationListener2
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int mode;
    public final NewPlaying playing;
    public LayoutLocationListener2(NewPlaying newplaying, int i)
    {
        mode = i; // i is 0 for betText, otherwise cardsBunchFrame.
        playing = newplaying;
    }

    @Override
    public final void onGlobalLayout()
    {
        if(mode == 0) {
            NewPlaying nplaying = playing;
            // Case 16 of PlayingRunnable reads seatOrder[0] and seatOrder[1] as the deal target
            // point.
            nplaying.betText.getLocationOnScreen(nplaying.seatOrder);
        } else{
            NewPlaying nplaying = playing;
            nplaying.cardsBunchFrame.getLocationOnScreen(nplaying.offsets);
        }
    }
}
