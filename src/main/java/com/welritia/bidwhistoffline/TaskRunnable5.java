package com.welritia.bidwhistoffline;

import java.util.ArrayList;

/** A bot's turn in a trick: it picks and plays a card from its hand. */
public final class TaskRunnable5 implements Runnable {
    public final NewPlaying playing;
    public final int seat;
    public final ArrayList cards;
    public final int kind;

    public TaskRunnable5(NewPlaying playing, int seat, ArrayList cards, int kind) {
        this.playing = playing;
        this.seat = seat;
        this.cards = cards;
        this.card = null;
        this.kind = kind;
    }

    public final PlayedCard card;

    /** Kind 6: a kitty card was tapped; it goes to discard slot seat. */
    public TaskRunnable5(ClickHandler handler, int slot, PlayedCard card, int kind) {
        this.playing = (NewPlaying) handler.target;
        this.seat = slot;
        this.cards = null;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            returnCardToHand();
        } else if (kind == 6) {
            NewPlaying.updateCardSlot(seat, card, playing);
        } else if (!playing.isFinishing()) {
            playing.sendCardChoice(seat, cards);
        }
    }

    // added for PlayingClickListener
    public PlayingClickListener clickListener;

    /** Kind 9: a card in the online table's discard slot was tapped; it flies back from slot seat to the hand. */
    public TaskRunnable5(PlayingClickListener listener, int slot, PlayedCard card, int kind) {
        this.playing = null;
        this.seat = slot;
        this.cards = null;
        this.card = card;
        this.kind = kind;
        this.clickListener = listener;
    }

    private void returnCardToHand() {
        OnlinePlaying game = clickListener.game;
        android.view.View slot = game.handCardViews[seat];
        android.view.View target = game.selectedCard.getView();
        android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(
                NewPlaying.getAbsoluteLeft(slot), NewPlaying.getAbsoluteLeft(target),
                NewPlaying.getAbsoluteTop(slot), NewPlaying.getAbsoluteTop(target));
        animation.setDuration(350);
        animation.setAnimationListener(new CardAnimationListener4(clickListener, seat, 3));
        target.startAnimation(animation);
        game.canSelectCard = true;
    }
}
