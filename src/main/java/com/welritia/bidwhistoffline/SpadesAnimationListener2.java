/*
 * Finishes a card-play animation on either the offline or the online spades screen, with the
 * screen chosen by kind. On the offline screen it hides the moving view and shows the card face in
 * bottomCardView2. It then either starts the spade-break sequence through SpadesDelayedRunnable or
 * schedules the next play step. On the online screen it updates round flags, may show the
 * spade-break animation, and removes the card view. Each branch uses a flag on its activity so
 * that a card containing "K" triggers the break only while that flag is unset.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.utils.PreferenceManager;

public final class SpadesAnimationListener2 implements Animation.AnimationListener {

    public final BaseActivity_New activity;

    /**
     * When kind is 0 the activity is cast to NewPlayingSpades, and for any other kind it is cast
     * to OnlinePlayingSpades. Both casts sit outside the try blocks, so an activity of the wrong
     * type throws out of onAnimationEnd.
     */
    public final int kind;

    public final View view;

    public final PlayedCard card;

    public SpadesAnimationListener2(BaseActivity_New activity, View view, PlayedCard card, int i) {
        this.kind = i;
        this.activity = activity;
        this.view = view;
        this.card = card;
    }

    @Override
    public final void onAnimationEnd(Animation animationEnd) {
        PlayedCard cardd;
        int componentType = this.kind;
        BaseActivity_New baseActivity = this.activity;
        View view = this.view;
        cardd = this.card;
        switch (componentType) {
            case 0:
                NewPlayingSpades newPlayingSpades = (NewPlayingSpades) baseActivity;
                try {
                    if (view.getAnimation() != null) {
                        view.clearAnimation();
                    }
                    // 4 is View.INVISIBLE, so the moving copy disappears but keeps its layout
                    // space while the card face appears in bottomCardView2.
                    view.setVisibility(4);
                    newPlayingSpades.bottomCardView2.setImageResource(newPlayingSpades.getCardDrawableId(cardd.cardCode));
                    newPlayingSpades.bottomCardView2.setVisibility(0);
                    // The first card containing "K" sets kAnnounced, then runs the spade-break step after
                    // 500 ms instead of the normal follow-up. Later kings take the normal path
                    // until the flag is cleared.
                    if (cardd.cardCode.contains("K") && !newPlayingSpades.kAnnounced) {
                        newPlayingSpades.kAnnounced = true;
                        UiHandler.postDelayed(new SpadesDelayedRunnable(newPlayingSpades, 1, cardd.cardCode, 0), 500);

                    } else {
                        // The next step waits 400 ms in fast play and 1000 ms otherwise.
                        long j = PreferenceManager.getPlayingFast() ? 400 : 1000;
                        // A card code of exactly "N" ends the chain here, and any other code posts
                        // action 15 on the activity.
                        if (!cardd.cardCode.equals("N")) {
                            UiHandler.postDelayed(new SpadesActionTask(newPlayingSpades, 15), j);
                        }
                    }
                } catch (Exception th) {
                    th.printStackTrace();
                }
                return;
            default:
                OnlinePlayingSpades onlinePlayingSpades = (OnlinePlayingSpades) baseActivity;
                try {
                    if (view.getAnimation() != null) {
                        view.clearAnimation();
                    }
                    if (onlinePlayingSpades.isRoundActive2) {
                        // The flag follows the played-card count. For example, 5 cards gives true,
                        // and 6 or more gives false.
                        onlinePlayingSpades.isGameOver = onlinePlayingSpades.playedCards.size() < 6;
                        UiHandler.postDelayed(new ActivityRunnableB(this, 22), 500);
                        // This is the same once-per-flag gate as the offline branch, but it uses
                        // allowJokerLead and runs only while isRoundActive2 is true.
                        if (cardd.cardCode.contains("K") && !onlinePlayingSpades.allowJokerLead) {
                            onlinePlayingSpades.allowJokerLead = true;
                            onlinePlayingSpades.showSpadeBreakAnimation();
                        }
                    } else {
                        // When no round is active, the card face is drawn on avatarTop and no
                        // follow-up is posted.
                        onlinePlayingSpades.avatarTop.setBackgroundResource(onlinePlayingSpades.getCardResourceId(cardd.cardCode));
                        onlinePlayingSpades.avatarTop.setVisibility(0);
                    }
                    // 8 is View.GONE, so the view stops taking layout space before removeCardView
                    // drops the card.
                    view.setVisibility(8);
                    onlinePlayingSpades.removeCardView(cardd);
                } catch (Exception th2) {
                    th2.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animationRepeat) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onAnimationStart(Animation animationStart) {
        switch (this.kind) {
            default:
        }
    }
}
