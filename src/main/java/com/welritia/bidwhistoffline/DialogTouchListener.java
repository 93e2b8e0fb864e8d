package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * A touch on the window of a spades table dialog closes it: kind 0 the magic bonus box, kind 1
 * the menu.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final NewPlayingSpades spades;
    public final int kind;

    public DialogTouchListener(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 0) {
            spades.magicBonusView.dismiss();
        } else {
            spades.backDialog.dismiss();
        }
        return false;
    }
}
