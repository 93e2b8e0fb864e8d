package com.welritia.spades.team;

import android.view.View;

// Runs one of the MainActivity$27 handlers on the given view, chosen by the action index.
public final class Activity27ViewRunnable implements Runnable {
    public final int action;
    public final MainActivity$27 target;
    public final View view;

    /**
     * The view is kept as given and passed unchanged to whichever handler runs.
     */
    public Activity27ViewRunnable(MainActivity$27 target, View view, int n) {
        this.action = n;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        // Action 0 calls applyBidSelection; every other value falls to postBidSelectToUi.
        switch (action) {
            case 0: {
                MainActivity$27.applyBidSelection(this.target, this.view);
                return;
            }
            default: {
                MainActivity$27.postBidSelectToUi(this.target, this.view);
                return;
            }
        }
    }
}
