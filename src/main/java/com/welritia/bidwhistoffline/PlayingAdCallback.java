/*
 * Connects rewarded-ad callbacks and an Rx stream of OfflineBot opponents to the NewPlaying
 * screen. For ads, OnRewardGranted sets isReady before AfterAdShown runs. AfterAdShown then clears
 * the flag and, for players who are not ad-free, counts a retry and resets the bid display 200 ms
 * later. If no reward was granted, AfterAdShown only re-enables the watch-video layout. As an Rx
 * observer, this class stores the subscription in adManager. Each OfflineBot received fills one
 * opponent seat, and on completion the class shows the mode logo and starts play. Every deferred
 * UI step is a PlayingRunnable2 whose mode selects the action.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import android.app.Dialog;
import android.widget.ImageView;

import com.data.AdvertiseCallback;
import com.melsatro.OfflineBot;
import com.utils.PreferenceManager;

import java.util.Random;

import org.json.JSONException;

public final class PlayingAdCallback implements AdvertiseCallback, BotResultObserver {
    public final NewPlaying playing;

    public PlayingAdCallback(NewPlaying newPlaying) {
        this.playing = newPlaying;
    }

    @Override
    public void AdShown() {
        NewPlaying newPlaying = this.playing;
        Dialog dialog = newPlaying.watchVideoDialog;
        // The dialog is closed only if it exists and is still showing, which makes repeated
        // callbacks harmless.
        if (dialog != null && dialog.isShowing()) {
            GameState2 gameState = newPlaying.gameState;
            Dialog dialog2 = newPlaying.watchVideoDialog;
            gameState.getClass();
            GameState2.hideDialog(newPlaying, dialog2);
        }
    }

    @Override
    public void AfterAdShown() {
        NewPlaying newPlaying = this.playing;
        newPlaying.gameState.refreshState();
        // isReady is set only by OnRewardGranted, so this branch separates a rewarded view from
        // one that was closed early.
        if (newPlaying.isReady) {
            newPlaying.isReady = false;
            if (!PreferenceManager.isAdFree()) {
                // The counter and the delayed bid reset (PlayingRunnable2 mode 1) both apply only
                // to players who are not ad-free.
                newPlaying.adRetryCount++;
                TaskScheduler.schedule(new PlayingRunnable2(this, 1), 200L);
                return;
            }
            return;
        }
        newPlaying.runOnUiThread(new PlayingRunnable2(this, 2));
    }

    @Override
    public void OnAdShownFailed(String str) {
        // Mode 0 re-enables the watch-video layout on the UI thread so the player can retry.
        PlayingRunnable2 playingRunnable2 = new PlayingRunnable2(this, 0);
        NewPlaying newPlaying = this.playing;
        newPlaying.runOnUiThread(playingRunnable2);
        newPlaying.gameState.handleAdFailure(newPlaying);
    }

    @Override
    public void OnRewardGranted() {
        // The dialog close (mode 3) is delayed by 100 ms. isReady is set at once, so a following
        // AfterAdShown call already sees it.
        TaskScheduler.schedule(new PlayingRunnable2(this, 3), 100L);
        this.playing.isReady = true;
    }

    @Override
    public void onComplete() {
        NewPlaying newPlaying = this.playing;
        newPlaying.gameViews.textSixteenth.setVisibility(8);
        // The logo drawable is chosen only in bidwhist_mode: the solo logo when animationDisabled
        // is true, otherwise the team logo.
        if (newPlaying.gameState.gameMode.equals("bidwhist_mode")) {
            newPlaying.gameViews.imageFourteenth.setVisibility(0);
            newPlaying.gameViews.imageFourteenth.setBackgroundResource(newPlaying.animationDisabled ? R.drawable.txtbidwhist_bg_logo_solo : R.drawable.txtbidwhist_bg_logo_team);
        }
        // Views are updated before this check, but onPlayTapped is skipped once the activity is
        // finishing or destroyed.
        if (newPlaying.isFinishing() || newPlaying.isDestroyed()) {
            return;
        }
        newPlaying.onPlayTapped();
    }

    /**
     * Errors are dropped. Under the Rx contract, onComplete does not follow an error, so
     * onPlayTapped is never reached from this path.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        OfflineBot offlineBot = (OfflineBot) obj;
        NewPlaying newPlaying = this.playing;
        try {
            // If the item list has entries, the bot gets one of them at random. A JSONException
            // from getInt skips the seat setup below for this bot.
            if (newPlaying.gameState.itemList != null && newPlaying.gameState.itemList.length() > 0) {
                newPlaying.gameState.itemList.toString();
                offlineBot.setStandupGame(newPlaying.gameState.itemList.getInt(new Random().nextInt(newPlaying.gameState.itemList.length())));
            }
            // The bot index picks the seat. Indexes 0, 1 and 2 each fill a name, an avatar and a
            // badge, and any other index changes nothing.
            if (offlineBot.getIndex() == 0) {
                newPlaying.leftUserName.setText(PreferenceManager.formatName(offlineBot.getUn()));
                GameState2 gameState = newPlaying.gameState;
                ImageView imageView = newPlaying.imageOne;
                String pp = offlineBot.getPp();
                gameState.getClass();
                GameState2.loadAvatar(newPlaying, imageView, pp);
                CardViews cardViews = newPlaying.gameViews;
                newPlaying.loadBadgeAnimation(cardViews.imageEighteenth, cardViews.imageSeventeenth, offlineBot.getBadge());
            } else if (offlineBot.getIndex() == 1) {
                newPlaying.leftScoreText.setText(PreferenceManager.formatName(offlineBot.getUn()));
                GameState2 gameState2 = newPlaying.gameState;
                ImageView imageView2 = newPlaying.flashImage;
                String pp2 = offlineBot.getPp();
                gameState2.getClass();
                GameState2.loadAvatar(newPlaying, imageView2, pp2);
                CardViews cardViews2 = newPlaying.gameViews;
                newPlaying.loadBadgeAnimation(cardViews2.imageThirtyFirst, cardViews2.imageThirtieth, offlineBot.getBadge());
            } else if (offlineBot.getIndex() == 2) {
                newPlaying.bottomScoreText.setText(PreferenceManager.formatName(offlineBot.getUn()));
                GameState2 gameState3 = newPlaying.gameState;
                ImageView imageView3 = newPlaying.avatarView;
                String pp3 = offlineBot.getPp();
                gameState3.getClass();
                GameState2.loadAvatar(newPlaying, imageView3, pp3);
                CardViews cardViews3 = newPlaying.gameViews;
                newPlaying.loadBadgeAnimation(cardViews3.imageTwentyFifth, cardViews3.imageTwentyFourth, offlineBot.getBadge());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is stored so the screen can dispose of the bot stream later.
        this.playing.adManager = disposable;
    }
}
