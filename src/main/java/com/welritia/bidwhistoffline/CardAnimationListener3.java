/*
 * Runs when a card's move animation ends and updates the game screen that owns the card. The mode
 * picks the screen: mode 0 treats the context as an offline NewPlaying, and any other mode treats
 * it as an OnlinePlaying. In both modes the view's animation is cleared and the view is hidden.
 * Then either the player's card slot is updated and a flag is set from the hand size, or the
 * opponent's played card is shown face up on bottomCard. The online path also removes the slot's
 * seat and, on a drag, schedules a follow-up task 500 ms later. Animation start and repeat do
 * nothing.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

public final class CardAnimationListener3 implements android.view.animation.Animation.AnimationListener {
    // Selects whether the context is a NewPlaying (0) or an OnlinePlaying.
    public final int mode;
    public final BaseActivity_New context;
    public final View view;
    public final int index;
    public final PlayedCard slot;

    /**
     * The int i is the slot index and i2 is the mode. The context must match the mode: both casts
     * in onAnimationEnd run before their try blocks, so a mismatched context throws out of the
     * callback instead of being printed.
     */
    public CardAnimationListener3(BaseActivity_New baseActivity_New, View view, int i, PlayedCard bidCardView, int i2) {
        this.mode = i2;
        this.context = baseActivity_New;
        this.view = view;
        this.index = i;
        this.slot = bidCardView;
    }

    private final void ignoreAnimationOne(Animation animation) {
    }

    private final void ignoreAnimationTwo(Animation animation) {
    }

    private final void ignoreAnimationThree(Animation animation) {
    }

    private final void ignoreAnimationFour(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                NewPlaying newPlaying = (NewPlaying) this.context;
                View view = this.view;
                try {
                    // Clearing the finished animation first stops the view from still being drawn
                    // with the animation's transform after its visibility changes.
                    if (view.getAnimation() != null) {
                        view.clearAnimation();
                    }
                    // View.INVISIBLE (4) keeps the card's layout space. The online branch uses
                    // GONE (8), which gives the space up.
                    view.setVisibility(4);
                    if (newPlaying.isHumanTurn) {
                        NewPlaying.updateCardSlot(this.index, this.slot, newPlaying);
                        // The flag turns true only once the hand drops below six cards, for
                        // example 5 cards gives true and 6 gives false. CardTouchListener's drag
                        // mode ignores touches until this flag is true.
                        newPlaying.isRoundEnded = newPlaying.cardsOwned.size() < 6;
                    } else {
                        // On a non-human turn, the played card's code picks the face image shown
                        // on bottomCard, which is then made VISIBLE (0).
                        newPlaying.bottomCard.setImageResource(newPlaying.getCardResourceId(this.slot.cardCode));
                        newPlaying.bottomCard.setVisibility(0);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                View view2 = this.view;
                OnlinePlaying onlinePlaying = (OnlinePlaying) this.context;
                try {
                    if (view2.getAnimation() != null) {
                        view2.clearAnimation();
                    }
                    if (onlinePlaying.dragging) {
                        OnlinePlaying.updateCardView(this.index, this.slot, onlinePlaying);
                        // This uses the same below-six rule as the offline branch, but the result
                        // goes into cardsVisible.
                        onlinePlaying.cardsVisible = onlinePlaying.handCards.size() < 6;
                        TaskScheduler.schedule(new ActivityRunnableB(this, 17), 500L);
                    } else {
                        PlayedCard bidCardView = this.slot;
                        onlinePlaying.bottomCard.setBackgroundResource(onlinePlaying.getCardBackgroundResource(bidCardView.cardCode));
                        onlinePlaying.bottomCard.setVisibility(0);
                    }
                    // Unlike mode 0, the card is hidden after the branch runs, and only then is
                    // its seat removed.
                    view2.setVisibility(8);
                    onlinePlaying.removePlayerSeat(this.slot);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // Repeats need no handling in either mode.
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // No setup is needed at animation start. All work happens in onAnimationEnd.
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
