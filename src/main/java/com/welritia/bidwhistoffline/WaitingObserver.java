/*
 * Seats bots as the stream emits them. Each OfflineBot's name and the default avatar go to the
 * seat its index picks. On completion the observer hides the info text and starts the deal, unless
 * the activity is finishing. The subscription is stored in spades.bidHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.melsatro.OfflineBot;
import com.welritia.spades.views.NewPlayingSpades;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Seats the bots at the spades table as they arrive (index 0 left, 1 top, 2 right) and, once all
 * are seated, starts the game.
 */
public final class WaitingObserver implements Observer<Object> {
    public final NewPlayingSpades spades;
    public final int kind;

    public WaitingObserver(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        spades.bidHolder = d;
    }

    @Override
    public void onNext(Object item) {
        // Every item must be an OfflineBot; any other item throws ClassCastException here.
        OfflineBot bot = (OfflineBot) item;
        NewPlayingSpades s = spades;
        if (bot.getIndex() == 0) {
            s.leftPlayerName.setText(bot.getUn());
            s.animationTarget.setImageResource(R.drawable.default_avatar);
        } else if (bot.getIndex() == 1) {
            s.nameLabel1.setText(bot.getUn());
            s.cardIconJ.setImageResource(R.drawable.default_avatar);
        } else {
            // Any index other than 0 or 1 lands in this seat, not only 2.
            s.infoLabel.setText(bot.getUn());
            s.eastAvatar.setImageResource(R.drawable.default_avatar);
        }
    }

    @Override
    public void onError(Throwable e) {
        // After an error the stream ends without onComplete, so the deal is not started from this
        // observer.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        NewPlayingSpades s = spades;
        if (!s.isFinishing()) {
            s.binding.txtInfo.setVisibility(View.GONE);
            s.onDealFinished(false);
        }
    }
}
