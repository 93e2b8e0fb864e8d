/*
 * Finishes card and coin animations for several game screens, with kind choosing both the screen
 * and the step. The stored View.OnClickListener is cast per kind: 0 to NewPlaying, 2 to
 * NewPlayingSpades, 1 to a ClickHandler wrapping NewPlaying, 3 to PlayingClickListener and any
 * other value to SpadesClickListener. At start, kinds other than 0 and 2 clear the background of
 * the card slot at index. At end, kinds 0 and 2 hide a coin and may schedule a follow-up, and the
 * rest set a flag and refresh the board. A listener of the wrong type for its kind throws
 * ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.views.NewPlayingSpades;

public final class CardAnimationListener4 implements Animation.AnimationListener {

    // Selects which screen's callback variant runs
    public final int kind;
    public final View.OnClickListener clickListener;
    public final int index;

    public CardAnimationListener4(View.OnClickListener clickListener, int index, int kind) {
        this.kind = kind;
        this.clickListener = clickListener;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: onOnUserAnimationEndC(animation); break;
            case 1: onPlayer4AnimationEnd(animation); break;
            case 2: onRedealAnimationEndSix(animation); break;
            case 3: onOnUserAnimationEndDTwo(animation); break;
            default: onPlayer1AnimationEnd(animation); break;
        }
    }

    /**
     * Hides coin index. Only the coin at index 0 posts SpadesActionTask with code 26 after 600 ms,
     * so the follow-up is scheduled once per set of coins that includes coin 0. The outer catch
     * also covers an out-of-range index.
     */
    private void onRedealAnimationEndSix(Animation animation) {
        int index = this.index;
        NewPlayingSpades s = (NewPlayingSpades) this.clickListener;
        try {
            s.coinViews[index].setVisibility(View.GONE);
            if (index == 0) {
                try {
                    TaskScheduler.postDelayed(new SpadesActionTask(s, 26), 600L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onOnUserAnimationEndDTwo(Animation animation) {
        OnlinePlaying s = ((PlayingClickListener) this.clickListener).game;
        // The flag is true only while dragging with fewer than six hand cards. For example,
        // dragging with 5 cards gives true, and dragging with 6 gives false. The refresh with 13
        // follows.
        s.cardsVisible = s.dragging && s.handCards.size() < 6;
        ((PlayingClickListener) this.clickListener).game.refreshAfterRound(13);
    }

    private void onPlayer1AnimationEnd(Animation animation) {
        SpadesClickListener s = (SpadesClickListener) this.clickListener;
        OnlinePlayingSpades isGameOver = s.activity;
        // Same rule on the spades screen: true only while isRoundActive2 holds and fewer than six
        // cards are played. With 6 played it is false.
        isGameOver.isGameOver = isGameOver.isRoundActive2 && isGameOver.playedCards.size() < 6;
        ((SpadesClickListener) this.clickListener).activity.refreshBoard(13);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0: break;
            case 1: onUserPlayDone(animation); break;
            case 2: break;
            case 3: onPlayer2AnimationStart(animation); break;
            default: onPlayer1AnimationStart(animation); break;
        }
    }

    /**
     * Background resource 0 removes the slot's background as the card animation begins.
     */
    private void onPlayer1AnimationStart(Animation animation) {
        ((SpadesClickListener) this.clickListener).activity.cardSlots2[this.index].setBackgroundResource(0);
    }

    private void onPlayer2AnimationStart(Animation animation) {
        ((PlayingClickListener) this.clickListener).game.cardViews[this.index].setBackgroundResource(0);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Matches the kind 2 path, but schedules NewPlayingRunnable with code 11 after 600 ms, only
     * for coin 0.
     */
    private void onOnUserAnimationEndC(Animation animation) {
        NewPlaying s = (NewPlaying) this.clickListener;
        try {
            s.coinViews[this.index].setVisibility(View.GONE);
            if (this.index == 0) {
                try {
                    TaskScheduler.postDelayed(new NewPlayingRunnable(s, 11), 600L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPlayer4AnimationEnd(Animation animation) {
        ClickHandler handler = (ClickHandler) this.clickListener;
        NewPlaying s = (NewPlaying) handler.target;
        // True only on the human turn with fewer than six owned cards. For example, 5 owned cards
        // on the human turn gives true.
        s.isRoundEnded = s.isHumanTurn && s.cardsOwned.size() < 6;
        ((NewPlaying) handler.target).refreshLayout();
    }

    private void onUserPlayDone(Animation animation) {
        ((NewPlaying) ((ClickHandler) this.clickListener).target).cardSlotImages[this.index].setBackgroundResource(0);
    }
}
