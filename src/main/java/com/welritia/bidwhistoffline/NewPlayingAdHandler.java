/*
 * Serves NewPlaying both as an observer of bot results and as an ad callback. As an observer it
 * keeps the subscription handle on the activity. It gives each OfflineBot with a zero standup
 * value a random entry of gameState.bidChoices and fills in the name, avatar and badge for seat 0,
 * 1 or 2. On completion it shows the mode logo and calls onPlayTapped. As an ad callback, a failed
 * ad and a finished ad lead to the same result screen: the tournament screen or the solo winner
 * screen. Errors, ad shown and reward granted take no action.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import android.content.Intent;
import android.view.View;

import com.data.AdvertiseCallback;
import com.melsatro.OfflineBot;
import com.utils.PreferenceManager;

import java.util.Random;

import org.json.JSONException;

public final class NewPlayingAdHandler implements BotResultObserver, AdvertiseCallback {

    public final NewPlaying owner;

    public NewPlayingAdHandler(NewPlaying activity) {
        this.owner = activity;
    }

    @Override
    public void onComplete() {
        NewPlaying g = this.owner;
        g.gameViews.textSixteenth.setVisibility(View.GONE);
        // Only "bidwhist_mode" and "whist_mode" show a logo, and animationDisabled picks the solo
        // or team image. Any other mode only hides the text.
        if (g.gameState.gameMode.equals("bidwhist_mode")) {
            g.gameViews.imageFourteenth.setVisibility(View.VISIBLE);
            g.gameViews.imageFourteenth.setBackgroundResource(
                    g.animationDisabled ? R.drawable.txtbidwhist_bg_logo_solo : R.drawable.txtbidwhist_bg_logo_team);
        } else if (g.gameState.gameMode.equals("whist_mode")) {
            g.gameViews.imageThirteenth.setVisibility(View.VISIBLE);
            g.gameViews.imageThirteenth.setBackgroundResource(
                    g.animationDisabled ? R.drawable.txtwhist_bg_logo_solo : R.drawable.txtwhist_bg_logo_team);
        }
        // onPlayTapped runs in every mode, after any logo has been set.
        g.onPlayTapped();
    }


    @Override
    public void onSubscribe(Disposable d) {
        this.owner.adManager = d;
    }

    @Override
    public void onNext(Object value) {
        OfflineBot m = (OfflineBot) value;
        NewPlaying g = this.owner;
        try {
            // A nonzero standup value is kept, and only zero gets a pick. nextInt(length) gives 0
            // to length minus 1. An empty bidChoices makes nextInt throw IllegalArgumentException,
            // which the JSONException catch does not handle.
            if (m.getStandupGame() == 0) {
                m.setStandupGame(g.gameState.bidChoices.getInt(new Random().nextInt(g.gameState.bidChoices.length())));
                // Indexes 0, 1 and 2 each fill one seat's views; any other index only gets its
                // standup value.
                if (m.getIndex() == 0) {
                    g.leftUserName.setText(PreferenceManager.formatName(m.getUn()));
                    g.gameState.loadAvatar(g, g.imageOne, m.getPp());
                    g.loadBadgeAnimation(g.gameViews.imageEighteenth, g.gameViews.imageSeventeenth, m.getBadge());
                } else if (m.getIndex() == 1) {
                    g.leftScoreText.setText(PreferenceManager.formatName(m.getUn()));
                    g.gameState.loadAvatar(g, g.flashImage, m.getPp());
                    g.loadBadgeAnimation(g.gameViews.imageThirtyFirst, g.gameViews.imageThirtieth, m.getBadge());
                } else if (m.getIndex() == 2) {
                    g.bottomScoreText.setText(PreferenceManager.formatName(m.getUn()));
                    g.gameState.loadAvatar(g, g.avatarView, m.getPp());
                    g.loadBadgeAnimation(g.gameViews.imageTwentyFifth, g.gameViews.imageTwentyFourth, m.getBadge());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable err) {
    }

    @Override
    public void AdShown() {}

    @Override
    public void OnAdShownFailed(String err) {
        // isLoading is passed as the winner flag on both paths.
        NewPlaying g = this.owner;
        // A tournament game moves to the tournament screen and this activity finishes. Otherwise
        // the solo winner screen opens on top of it.
        if (g.isTournamentGame) {
            Intent t = new Intent(g, TournamentActivity.class);
            if (g.isLoading) {
                // When isLoading is true the table level rises by one before leaving. For example,
                // level 3 becomes 4.
                g.gameState.table.setLevel(g.gameState.table.getLevel() + 1);
            }
            t.putExtra("WINNER_INFO", g.winnerInfo);
            t.putExtra("isMeWinner", g.isLoading);
            t.putExtra("forGame", 0);
            g.startActivity(t);
            // Finishing here means the tournament path leaves no game screen behind, unlike the
            // solo path below.
            g.finish();
        } else {
            g.gameViews.constraintSecond.setVisibility(View.GONE);
            Intent m = new Intent(g, WinnerScreenSolo.class);
            m.putExtra("WINNER_INFO", g.winnerInfo);
            m.putExtra("isSoloMode", g.animationDisabled);
            m.putExtra("isMeWin", g.isLoading);
            g.startActivity(m);
        }
    }

    @Override
    public void AfterAdShown() {
        // Same steps as OnAdShownFailed, so the result screen opens whether or not the ad played.
        NewPlaying g = this.owner;
        if (g.isTournamentGame) {
            Intent t = new Intent(g, TournamentActivity.class);
            if (g.isLoading) {
                g.gameState.table.setLevel(g.gameState.table.getLevel() + 1);
            }
            t.putExtra("WINNER_INFO", g.winnerInfo);
            t.putExtra("isMeWinner", g.isLoading);
            t.putExtra("forGame", 0);
            g.startActivity(t);
            g.finish();
        } else {
            g.gameViews.constraintSecond.setVisibility(View.GONE);
            Intent v = new Intent(g, WinnerScreenSolo.class);
            v.putExtra("WINNER_INFO", g.winnerInfo);
            v.putExtra("isSoloMode", g.animationDisabled);
            v.putExtra("isMeWin", g.isLoading);
            g.startActivity(v);
        }
    }

    @Override
    public void OnRewardGranted() {}
}
