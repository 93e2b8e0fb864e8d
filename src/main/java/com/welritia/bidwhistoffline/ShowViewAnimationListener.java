/*
 * Swaps a moving slot image for the seat's card view when an animation ends. code 0 uses cardSlot1
 * and leftCard, 1 uses cardSlot2 and topCard, and any other value uses cardSlot3 and rightCard.
 * Each time, the slot becomes INVISIBLE, the card becomes visible and is raised, and then
 * bringPlayedCardsToFront runs. Start and repeat do nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewAnimationListener implements Animation.AnimationListener {

    public final int code;
    public final NewPlaying playing;

    public ShowViewAnimationListener(NewPlaying playing, int code) {
        this.code = code;
        this.playing = playing;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (code) {
            case 0: onAnimationEndOne(animation); break;
            case 1: onAnimationEndTwo(animation); break;
            default: onAnimationEndThree(animation); break;
        }
    }

    private void onAnimationEndOne(Animation animation) {
        NewPlaying g = this.playing;
        try {
            // INVISIBLE keeps the slot's space in the layout, unlike GONE. An exception is
            // printed, and the later steps of the swap are skipped.
            g.cardSlot1.setVisibility(View.INVISIBLE);
            g.leftCard.setVisibility(View.VISIBLE);
            g.leftCard.bringToFront();
            g.bringPlayedCardsToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    private void onAnimationEndTwo(Animation animation) {
        NewPlaying g = this.playing;
        try {
            // Same swap for the top seat. A null cardSlot2 or topCard is caught and printed.
            g.cardSlot2.setVisibility(View.INVISIBLE);
            g.topCard.setVisibility(View.VISIBLE);
            g.topCard.bringToFront();
            g.bringPlayedCardsToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    private void onAnimationEndThree(Animation animation) {
        NewPlaying g = this.playing;
        try {
            // Same swap for the right seat, used for every code other than 0 and 1.
            g.cardSlot3.setVisibility(View.INVISIBLE);
            g.rightCard.setVisibility(View.VISIBLE);
            g.rightCard.bringToFront();
            g.bringPlayedCardsToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
