/*
 * Chains a second move after an Animator finishes. Depending on kind, onAnimationEnd takes the
 * card view at index on OnlinePlayingSpades, OnlinePlaying or NewPlaying and clears any view
 * animation on it. It then starts a TranslateAnimation from the card's slot toward a target point
 * and posts a DispatchRunnable8 for the same index after the same duration, so the next step
 * begins as the move ends. The activity must be the type its kind expects, or the cast throws.
 * Start, cancel and repeat callbacks do nothing.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;

public final class CardMoveAnimatorListener implements Animator.AnimatorListener {

    // Selects which screen's callback variant runs
    public final int kind;
    public final BaseActivity_New activity;
    public final int index;

    public CardMoveAnimatorListener(BaseActivity_New activity, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    private void onPlayer1DealDelay(Animator animator) {}
    private void onCardAnimUpdate2(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: onBezierEnd(animator); break;
            case 1: onUserDealAnimC(animator); break;
            default: onUserDealAnimB(animator); break;
        }
    }

    private void onUserDealAnimB(Animator animator) {
        int index = this.index;
        OnlinePlayingSpades s = (OnlinePlayingSpades) this.activity;
        // A running view animation is cleared so it stops before the new translation starts on the
        // same view.
        if (s.cardImages[index].getAnimation() != null) {
            s.cardImages[index].clearAnimation();
        }
        // bottomLocation[0] and [1] (the card back, TableLayoutListener) are the target x and y. The move is the target minus
        // the slot position. For example, a target x of 500 from slot x 120 moves 380 px.
        TranslateAnimation t = new TranslateAnimation(0.0f, s.bottomLocation[0] - s.cardPositions[index][0], 0.0f, s.bottomLocation[1] - s.cardPositions[index][1]);
        t.setDuration(300L);
        // With fillAfter false the view returns to its laid-out position when the 300 ms
        // translation ends.
        t.setFillAfter(false);
        s.cardImages[index].startAnimation(t);
        // The delay equals the duration, so DispatchRunnable8 with code 9 runs about when the move
        // finishes.
        TaskScheduler.postDelayed(new DispatchRunnable8(index, 9, this), 300L);
    }

    private void onUserDealAnimC(Animator animator) {
        int index = this.index;
        OnlinePlaying s = (OnlinePlaying) this.activity;
        if (s.applyDealerLayout[index].getAnimation() != null) {
            s.applyDealerLayout[this.index].clearAnimation();
        }
        // Same delta rule with bidPoints2 as the target: the target minus row index of
        // cardPositions.
        TranslateAnimation t = new TranslateAnimation(0.0f, s.bidPoints2[0] - s.cardPositions[index][0], 0.0f, s.bidPoints2[1] - s.cardPositions[index][1]);
        t.setDuration(300L);
        t.setFillAfter(false);
        s.applyDealerLayout[this.index].startAnimation(t);
        // The 300 ms delay matches the translation, and code 6 selects this screen's follow-up.
        TaskScheduler.postDelayed(new DispatchRunnable8(index, 6, this), 300L);
    }

    private void onBezierEnd(Animator animator) {
        NewPlaying v = (NewPlaying) this.activity;
        // The bunch frame becomes visible before the card moves toward it.
        v.cardsBunchFrame.setVisibility(View.VISIBLE);
        ImageView[] imageViewArr = v.tableCardViews;
        int i = this.index;
        if (imageViewArr[i].getAnimation() != null) {
            imageViewArr[i].clearAnimation();
        }
        // The move is offsets minus row i of scoreGrid. For example, offsets x 300 and scoreGrid x
        // 100 give a 200 px move.
        TranslateAnimation t = new TranslateAnimation(0.0f, v.offsets[0] - v.scoreGrid[i][0], 0.0f, v.offsets[1] - v.scoreGrid[i][1]);
        t.setDuration(400L);
        t.setFillAfter(false);
        // Rotation is reset to 0 because the translation alone would keep any earlier rotation.
        imageViewArr[i].setRotation(0.0f);
        imageViewArr[i].startAnimation(t);
        // The 400 ms delay matches this path's longer translation, and code 2 selects its
        // follow-up.
        TaskScheduler.postDelayed(new DispatchRunnable8(i, 2, this), 400L);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
