/*
 * Reacts to the start and end of the online game screen's animations, with kind picking the
 * behavior and index naming a view slot or a count limit. Kinds 0 and 1 hide one fading view or
 * deal card image when its animation ends; any other kind outside 0 to 5 hides one card image and,
 * after the last, shows the deck label and player info. Kinds 2 to 5 form the dealing loop: each
 * seat's end handler starts the next seat card, first to second to third to fourth and back, until
 * a count reaches index or the deal is complete, then calls dealCards. All state lives on the
 * shared OnlinePlaying instance.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.utils.PreferenceManager;

import java.util.ArrayList;

public final class PlayingAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the branch in each callback; 0 to 5 have their own handling and any other value
     * takes the default branches.
     */
    public final int kind;
    public final OnlinePlaying playing;
    /**
     * Array slot for kind 0, kind 1 and the default kind; for the dealing kinds, the count at
     * which the loop stops.
     */
    public final int index;

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
        }
    }

    /**
     * Arguments come in the order screen, index, kind, with kind last.
     */
    public PlayingAnimationListener(OnlinePlaying onlinePlaying, int i, int i2) {
        this.kind = i2;
        this.playing = onlinePlaying;
        this.index = i;
    }

    private final void noOpForCardHide(Animation animation) {

    }

    private final void noOpForBidHide(Animation animation) {

    }

    private final void noOpForDealStep(Animation animation) {

    }

    private final void noOpForFirstSeat(Animation animation) {

    }

    private final void noOpForSecondSeat(Animation animation) {


    }

    private final void noOpForThirdSeat(Animation animation) {

    }

    private final void noOpForFourthSeat(Animation animation) {

    }

    private final void noOpForDeck(Animation animation) {

    }

    private final void noOpForCardBack(Animation animation) {

    }

    private final void noOpForEnd(Animation animation) {

    }

    private final void noOpForRepeat(Animation animation) {
    }

    private final void noOpForStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                try {
                    // Visibility 8 is GONE; any exception here, such as an index outside
                    // fadingViews, is printed and ignored.
                    this.playing.fadingViews[this.index].setVisibility(8);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Hides the deal card image at index with GONE, removing it from layout.
                this.playing.dealCardImages[this.index].setVisibility(8);
                return;
            case 2:
                OnlinePlaying onlinePlaying = this.playing;
                // Kind 2 ends the fourth seat's step: its animation is cleared and the played card
                // at dealIndex, when one exists, is made visible (0 is VISIBLE).
                if (onlinePlaying.fourthSeatCard.getAnimation() != null) {
                    onlinePlaying.fourthSeatCard.clearAnimation();
                }
                if (onlinePlaying.dealIndex < onlinePlaying.playedCards.size()) {
                    ((PlayedCard) onlinePlaying.playedCards.get(onlinePlaying.dealIndex)).setVisibility(0);
                }
                if (!onlinePlaying.dealComplete) {
                    // The stop test here uses dealIndex, which this kind increments on every end,
                    // instead of the dealtCards size used by kinds 3 to 5; with index 13 the loop
                    // stops on the call that sees dealIndex 13.
                    if (onlinePlaying.dealIndex >= this.index) {
                        onlinePlaying.hideCornerIcons();
                        onlinePlaying.dealCards();
                    } else if (PreferenceManager.loaded) {
                        onlinePlaying.audioManager.playDealtCard();
                        ArrayList pendingCards = onlinePlaying.pendingCards;
                        // Each round moves the first pending card into dealtCards; an empty
                        // pending list marks the deal complete and cancels, resets and clears all
                        // four seat animations.
                        if (pendingCards.size() > 0) {
                            onlinePlaying.dealtCards.add((String) pendingCards.get(0));
                            pendingCards.remove(0);
                        } else {
                            onlinePlaying.dealComplete = true;
                            if (onlinePlaying.secondSeatCard.getAnimation() != null) {
                                onlinePlaying.secondSeatCard.getAnimation().cancel();
                                onlinePlaying.secondSeatCard.getAnimation().reset();
                                onlinePlaying.secondSeatCard.clearAnimation();
                            }
                            if (onlinePlaying.thirdSeatCard.getAnimation() != null) {
                                onlinePlaying.thirdSeatCard.getAnimation().cancel();
                                onlinePlaying.thirdSeatCard.getAnimation().reset();
                                onlinePlaying.thirdSeatCard.clearAnimation();
                            }
                            if (onlinePlaying.fourthSeatCard.getAnimation() != null) {
                                onlinePlaying.fourthSeatCard.getAnimation().cancel();
                                onlinePlaying.fourthSeatCard.getAnimation().reset();
                                onlinePlaying.fourthSeatCard.clearAnimation();
                            }
                            if (onlinePlaying.firstSeatCard.getAnimation() != null) {
                                onlinePlaying.firstSeatCard.getAnimation().cancel();
                                onlinePlaying.firstSeatCard.getAnimation().reset();
                                onlinePlaying.firstSeatCard.clearAnimation();
                            }
                            onlinePlaying.hideCornerIcons();
                        }
                        // The first seat's animation starts again in both cases, restarting the
                        // loop at the first seat.
                        onlinePlaying.firstSeatCard.startAnimation(onlinePlaying.firstSeatAnim);
                    } else {
                        onlinePlaying.dealCards();
                    }
                } else {
                    onlinePlaying.hideCornerIcons();
                    onlinePlaying.dealCards();
                }
                // dealIndex advances on every kind 2 end, whichever branch ran above.
                onlinePlaying.dealIndex++;
                return;
            case 3:
                // Kind 3 ends the second seat's step, stopping once dealtCards has reached index
                // and otherwise playing the dealt sound and starting the third seat card.
                if (this.playing.secondSeatCard.getAnimation() != null) {
                    this.playing.secondSeatCard.clearAnimation();
                }
                if (!this.playing.dealComplete) {
                    if (this.playing.dealtCards.size() >= this.index) {
                        if (this.playing.secondSeatCard.getAnimation() != null) {
                            this.playing.secondSeatCard.clearAnimation();
                        }
                        this.playing.hideCornerIcons();
                        // 4 is INVISIBLE, so the seat card keeps its layout space while hidden.
                        this.playing.secondSeatCard.setVisibility(4);
                        this.playing.dealCards();
                        return;
                    } else if (PreferenceManager.loaded) {
                        this.playing.audioManager.playDealtCard();
                        this.playing.thirdSeatCard.startAnimation(this.playing.thirdSeatAnim);
                        return;
                    } else {
                        this.playing.dealCards();
                        return;
                    }
                } else {
                    // Once the deal is complete, the seat card is hidden and dealCards runs,
                    // whatever the count.
                    if (this.playing.secondSeatCard.getAnimation() != null) {
                        this.playing.secondSeatCard.clearAnimation();
                    }
                    this.playing.hideCornerIcons();
                    this.playing.secondSeatCard.setVisibility(4);
                    this.playing.dealCards();
                    return;
                }
            case 4:
                // Kind 4 ends the first seat's step and hands on to the second seat card, which
                // runs callToAnim.
                if (this.playing.firstSeatCard.getAnimation() != null) {
                    this.playing.firstSeatCard.clearAnimation();
                }
                if (!this.playing.dealComplete) {
                    if (this.playing.dealtCards.size() >= this.index) {
                        if (this.playing.firstSeatCard.getAnimation() != null) {
                            this.playing.firstSeatCard.clearAnimation();
                        }
                        this.playing.hideCornerIcons();
                        this.playing.firstSeatCard.setVisibility(4);
                        this.playing.dealCards();
                        return;
                    } else if (PreferenceManager.loaded) {
                        this.playing.audioManager.playDealtCard();
                        this.playing.secondSeatCard.startAnimation(this.playing.callToAnim);
                        return;
                    } else {
                        this.playing.dealCards();
                        return;
                    }
                } else {
                    this.playing.hideCornerIcons();
                    if (this.playing.firstSeatCard.getAnimation() != null) {
                        this.playing.firstSeatCard.clearAnimation();
                    }
                    this.playing.hideCornerIcons();
                    this.playing.firstSeatCard.setVisibility(4);
                    this.playing.dealCards();
                    return;
                }
            case 5:
                // Kind 5 ends the third seat's step and hands on to the fourth seat card.
                if (this.playing.thirdSeatCard.getAnimation() != null) {
                    this.playing.thirdSeatCard.clearAnimation();
                }
                if (!this.playing.dealComplete) {
                    if (this.playing.dealtCards.size() >= this.index) {
                        if (this.playing.thirdSeatCard.getAnimation() != null) {
                            this.playing.thirdSeatCard.clearAnimation();
                        }
                        this.playing.hideCornerIcons();
                        this.playing.thirdSeatCard.setVisibility(4);
                        this.playing.dealCards();
                        return;
                    } else if (PreferenceManager.loaded) {
                        this.playing.audioManager.playDealtCard();
                        this.playing.fourthSeatCard.startAnimation(this.playing.fourthSeatAnim);
                        return;
                    } else {
                        this.playing.dealCards();
                        return;
                    }
                } else {
                    if (this.playing.thirdSeatCard.getAnimation() != null) {
                        this.playing.thirdSeatCard.clearAnimation();
                    }
                    this.playing.hideCornerIcons();
                    this.playing.thirdSeatCard.setVisibility(4);
                    this.playing.dealCards();
                    return;
                }
            default:
                OnlinePlaying current = this.playing;
                ImageView[] dealCardImages = current.dealCardImages;
                int i = this.index;
                // Default kind: the card image at index becomes INVISIBLE.
                dealCardImages[i].setVisibility(4);
                // After the last dealt card image is hidden, reveal the player panel
                if (i == current.dealCardImages.length - 1) {
                    current.deckView.setVisibility(4);
                    current.playerPanel.infoView.setVisibility(0);
                    // Stored info is bound into the info view only when it is not empty.
                    if (!PreferenceManager.getStoredInfo().isEmpty()) {
                        current.bindInfo(true, current.playerPanel.infoView);
                    }
                    current.deckLabel.setVisibility(0);
                    current.playerPanel.infoView.bringToFront();
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            // Kind 0 does nothing when its animation starts.
            case 0:
                break;
            case 1:
                {
                    // Kind 1 hides the deck, its label and the player info view as soon as its
                    // animation starts, detaching any animation on the info view first.
                    OnlinePlaying onlinePlaying = this.playing;
                    if (onlinePlaying.deckView.getAnimation() != null) {
                        onlinePlaying.deckView.clearAnimation();
                    }
                    onlinePlaying.deckView.setVisibility(4);
                    onlinePlaying.deckLabel.setVisibility(4);
                    if (onlinePlaying.playerPanel.infoView.getAnimation() != null) {
                        onlinePlaying.playerPanel.infoView.setAnimation(null);
                    }
                    onlinePlaying.playerPanel.infoView.setVisibility(4);
                    break;
                }
            // Any kind outside 0 to 5 hides cardBackView, then falls through to the shared return
            // for kinds 2 to 5, which do nothing at start.
            default:
                {
                    OnlinePlaying onlinePlaying = this.playing;
                    if (onlinePlaying.cardBackView.getAnimation() != null) {
                        onlinePlaying.cardBackView.clearAnimation();
                    }
                    onlinePlaying.cardBackView.setVisibility(4);
                }
            case 2:
            case 3:
            case 4:
            case 5:
                return;
        }
    }
}
