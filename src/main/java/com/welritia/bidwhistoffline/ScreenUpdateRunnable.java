/*
 * Runs a deferred UI update against one of several screens, picked by kind at construction. Kind 0
 * drives the spades activity and kind 1 moves the tutorial hand. Kind 3 runs the WinnerScreen
 * countdown, while kind 2 and any other kind pass code and value to a winner screen's static
 * handleCodeAction. What code and value mean depends on kind: for 0 and 3, code selects an action
 * and value carries a countdown number, while for 1 they are the hand's starting X and Y
 * translation. Target is cast to the type its kind expects.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

import com.welritia.spades.team.WinnerScreen_spadeteam;
import com.welritia.spades.views.NewPlayingSpades;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class ScreenUpdateRunnable implements Runnable {
    public final int code;
    public final Object target;
    public final int value;

    public final int kind;

    @Override
    public void run() {
        int code = this.code;
        Object target = this.target;
        int value = this.value;

        switch (kind) {
            case 0:
                NewPlayingSpades spadesActivity = (NewPlayingSpades) target;

                // Code 2022 closes the watch-video dialog and moves play into bidding from the
                // dealer seat.
                if (code == 2022) {
                    GameState2.getInstance().dismissDialog(spadesActivity, spadesActivity.watchVideoDialog);

                    RoundState roundState = spadesActivity.roundState;
                    // A dealer seat of 5 or more wraps to 1; smaller values are kept as they are.
                    if (roundState.dealerSeat >= 5) {
                        roundState.dealerSeat = 1;
                    }

                    spadesActivity.showBidState(roundState.dealerSeat);

                    // delayHandler is static and may be null; when it is, the follow-up task that
                    // would run after 3.5 seconds is skipped.
                    Handler handler = NewPlayingSpades.delayHandler;
                    if (handler != null) {
                        handler.postDelayed(new SpadesTaskRunnable(spadesActivity, 1), 3500);
                    }

                } else if (code == 2049) {
                    // Code 2049 reloads the profile picture and then each VIP store asset whose
                    // stored key is non-empty.
                    spadesActivity.gameSettings.loadProfilePicture(spadesActivity.binding.bottomUserImage, spadesActivity);

                    if (!PreferenceManager.getVipStoreBadge().isEmpty()) {
                        // The badge URL is the stored base URL with the badge key appended, loaded
                        // with disk caching turned off.
                        Glide.with(spadesActivity)
                                .load(PreferenceManager.getVipStoreS3Url() + PreferenceManager.getVipStoreBadge())
                                .apply(LoaderDialog.withConfig(DiskCacheStrategy.NONE))
                                .apply(LoaderDialog.getIndeterminate())
                                .listener(new SpadesImageLoadListener(spadesActivity, 2))
                                .into(spadesActivity.binding.bottomUserBadge);
                    }

                    if (!PreferenceManager.getVipStoreCards().isEmpty()) {
                        spadesActivity.loadPlayerAvatar(true, spadesActivity.binding.cardDeckNew);
                        spadesActivity.loadPlayerAvatar(true, spadesActivity.cardDealView);

                        // Hand card images are reloaded only when no deal is in progress, as the
                        // deck and deal views already were above.
                        if (!spadesActivity.isDealing) {
                            int i = 0;
                            while (i < spadesActivity.handCards.size()) {
                                spadesActivity.loadPlayerAvatar(true,
                                        ((CardHolder) spadesActivity.handCards.get(i)).cardImage);
                                i++;
                            }
                        }
                    }

                    if (!PreferenceManager.getVipStoreTable().isEmpty()) {
                        spadesActivity.loadPlayerAvatar(false, spadesActivity.binding.imgTable);
                    }

                    spadesActivity.refreshVipViews();
                } else if (code == 2046) {
                    // Code 2046 shows a countdown by replacing ## in the string resource with
                    // value. At 0 the text is hidden, the logo is shown again and the boot
                    // sequence starts.
                    spadesActivity.binding.imgLogoMode.setVisibility(View.GONE);
                    spadesActivity.binding.txtInfo.setVisibility(View.VISIBLE);
                    spadesActivity.binding.txtInfo.setText(spadesActivity.getResources().getString(R.string.new_game_start_).replace("##", String.valueOf(value)));
                    spadesActivity.binding.imgLogoMode.setVisibility(View.GONE);

                    if (value == 0) {
                        spadesActivity.binding.txtInfo.setVisibility(View.INVISIBLE);
                        spadesActivity.binding.imgLogoMode.setVisibility(View.VISIBLE);
                        spadesActivity.startBootSequence();
                    }
                }
                break;

            case 1:
                TutorialAnimatorListener2 listener = (TutorialAnimatorListener2) target;
                VideoTutorial tutorial = listener.tutorial;

                MagicTextView[] seatValues = tutorial.bidButtons;
                MagicTextView firstSeat = seatValues[0];

                int seatX = VideoTutorial.getViewX(firstSeat);
                // Horizontal target centres the hand on the first bid button. For example, a
                // button at x 300 with width 80 and the hand at x 100 gives toX 300 + 40 - 100 =
                // 240. Vertically the top edges are aligned.
                int toX = (seatX + firstSeat.getWidth() / 2) - VideoTutorial.getViewX(tutorial.handImage);
                int toY = VideoTutorial.getViewY(firstSeat) - VideoTutorial.getViewY(tutorial.handImage);

                // Start values come from code and value, which for this kind hold the hand's
                // current translation.
                ObjectAnimator moveX = ObjectAnimator.ofFloat(tutorial.handImage, "translationX", code, toX);
                ObjectAnimator moveY = ObjectAnimator.ofFloat(tutorial.handImage, "translationY", value, toY);

                moveX.setDuration(1000);
                moveY.setDuration(1000);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(moveX, moveY);
                animatorSet.start();
                animatorSet.addListener(new TutorialAnimatorListener(tutorial, 1));
                break;

            case 2:
                // Kind 2 delegates entirely to this screen class's static handler.
                com.welritia.spades.team.WinnerScreen screen = (com.welritia.spades.team.WinnerScreen) target;
                com.welritia.spades.team.WinnerScreen.handleCodeAction(screen, code, value);
                break;

            case 3:
                WinnerScreen winnerScreen = (WinnerScreen) target;
                // Only code 2046 is acted on here; any other code does nothing.
                if (code == 2046) {
                    winnerScreen.binding.countdownText.setVisibility(View.VISIBLE); // tables: the winner screen's countdown label is countdownText

                    String starts = winnerScreen.getResources()
                            .getString(R.string.new_game_starts_in_)
                            .replace("##", String.valueOf(value));

                    winnerScreen.binding.countdownText.setText(starts);

                    // Counts against the remaining timer window: with gameStartTimer 10 and
                    // resultHideTimer 3, the screen closes when value is 7.
                    int timeLeft = value - (winnerScreen.gameState.gameStartTimer - winnerScreen.gameState.resultHideTimer);

                    // At the closing point, message 10017 with arg1 11111 goes to NewPlaying's
                    // static handler if one exists, then the screen finishes.
                    if (timeLeft == 0) {
                        Handler handler1 = NewPlaying.handler;
                        if (handler1 != null) {
                            handler1.sendMessage(handler1.obtainMessage(10017, 11111, 0));
                        }
                        winnerScreen.finish();
                    }
                }
                break;

            // Any kind other than 0 to 3, including negative values, lands here.
            default:
                WinnerScreen_spadeteam TeamScreen = (WinnerScreen_spadeteam) target;
                WinnerScreen_spadeteam.handleCodeAction(TeamScreen, code, value);
                break;
        }
    }

    public ScreenUpdateRunnable(int code, int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.value = value;
    }
}
