/*
 * Wraps a LevelPlayAdError and its owner in a Runnable so the pair can be run later; run picks one
 * of three static ck methods by mode and passes both values to it.
 */
package com.welritia.bidwhistoffline;

import com.unity3d.mediation.LevelPlayAdError;

public final class AdErrorRunnable implements Runnable {
    public final int mode;
    public final LevelPlayAdError error;
    public final com.ironsource.ck owner;

    /**
     * The two-argument form fixes mode at 2, which run sends to the default branch.
     */
    public AdErrorRunnable(com.ironsource.ck owner, LevelPlayAdError error) {
        this.mode = 2;
        this.error = error;
        this.owner = owner;
    }

    public AdErrorRunnable(com.ironsource.ck owner, LevelPlayAdError error, int i) {
        this.mode = i;
        this.error = error;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 each have their own method; any other value, including 2 and negatives,
        // goes to OooO0Oo.
        switch (mode) {
            case 0:
                com.ironsource.ck.OooO0o(owner, error);
                return;
            case 1:
                com.ironsource.ck.OooO0oO(owner, error);
                return;
            default:
                com.ironsource.ck.OooO0Oo(owner, error);
        }

    }
}
