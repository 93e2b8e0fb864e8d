package com.welritia.bidwhistoffline;

import com.utils.CustomMagicBonus;

/**
 * The magic bonus's delayed task (ClickDispatcher2 posts kind 22 five seconds after a tap): the
 * timer dialog that tap opened closes again if it is still showing.
 */
public final class BonusTimeoutTask implements Runnable {
    public final Object target;
    public final int kind;

    public BonusTimeoutTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        MagicTimerDialog dialog = ((CustomMagicBonus) target).listener;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
