/*
 * Forwards a tap on any view to the watch-video button in the game binding, so every action code
 * triggers the same handler.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {

    public final int action;
    public final BidwhistGameBinding holder;

    public ClickDelegate(BidwhistGameBinding holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BidwhistGameBinding binding = this.holder;
        switch (this.action) {
            case 0:
                // performClick runs whatever listener is attached to btnWatchVideo.
                binding.btnWatchVideo.performClick();
                return;

            default:
                binding.btnWatchVideo.performClick();
                return;
        }
    }

}
