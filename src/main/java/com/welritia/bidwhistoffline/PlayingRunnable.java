/*
 * Gathers many small jobs for the NewPlaying game screen into one Runnable, and the caseId given
 * at construction picks the job. Some cases do the work themselves, such as sending chips out at
 * game start (16), showing the round result (3) or reloading store images (24). Others only hand a
 * new PlayingRunnable with another id to runOnUiThread: 7 to 10 do this with 19, 11 with 20, 14
 * with 21 and 15 with 22. Delayed steps chain through UiHandler.postDelayed, so case 16 leads to
 * case 6 or to a NewPlayingRunnable 1200 ms later. Cases 3, 4, 5 and 12 check isFinishing first
 * and print any exception rather than rethrow it.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.PreferenceManager;

public final class PlayingRunnable
    implements Runnable
{
    /**
     * Any id not matched below, such as a negative one or one above 28, falls to the default
     * branch, which records imageOne's screen position.
     */
    public final int caseId;
    public final NewPlaying playing;

    public PlayingRunnable(NewPlaying newplaying, int i)
    {
        caseId = i;
        playing = newplaying;
    }

    @Override
    public final void run()
    {
        int i;
            switch (caseId) {
                case 0:
                    playing.isPaused = true;
                    playing.bottomUserImage.setEnabled(true);
                    return;
                case 1:
                    // Scales from zero to full size over 1000 ms around the pivot 0.5, 0.5. Full
                    // size is the view's normal size, so nothing jumps when fill after false drops
                    // the animation.
                    Animation scaleAnimation = new ScaleAnimation(0.0f, 1f, 0.0f, 1f, 1, 0.5f, 1, 0.5f);
                    scaleAnimation.setDuration(1000);
                    scaleAnimation.setFillAfter(false);
                    playing.animatedCard.setVisibility(View.VISIBLE);
                    playing.animatedCard.startAnimation(scaleAnimation);
                    return;
                case 2:

                    // The seat whose turn it is first picks its bid and then plays its seat
                    // animation, both keyed on the same turnIndex.
                    i = playing.gameState2.turnIndex;
                    playing.onBidSelected(i);
                    playing.animateSeatPlay(i);
                    return;

                case 3:

                    // The scoreboard refresh comes before the isFinishing check, so it happens
                    // even while the activity is closing.
                    NewPlaying.notifyScoreBoardRefresh();
                    try {
                        if (!playing.isFinishing()) {
                            // Stop the chips container animation
                            if (playing.chipsContainer.getAnimation() != null) {
                                playing.chipsContainer.clearAnimation();
                            }
                            // Cancel any running ObjectAnimator associated with the chipsContainer tag
                            Object tag = playing.chipsContainer.getTag();
                            // An ObjectAnimator may be stored as chipsContainer's tag. It is ended
                            // and cancelled only if running, but the tag is cleared whenever it
                            // holds one, so a later case 3 finds no stale animator.
                            if (tag != null && tag instanceof ObjectAnimator) {
                                ObjectAnimator animator = (ObjectAnimator) tag;
                                if (animator != null && animator.isRunning()) {
                                    animator.end();
                                    animator.cancel();
                                }
                                playing.chipsContainer.setTag(null);
                            }

                            // showRoundResult runs only after both kinds of chip animation have
                            // been stopped.
                            playing.showRoundResult();
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 4:

                    NewPlaying.notifyScoreBoardRefresh();
                    try {
                        if (!playing.isFinishing()) {

                            // Views come to front, then the round is finished, then the tracker
                            // syncs preferences and they are committed. The scoreboard refresh
                            // above still runs when the activity is finishing.
                            playing.bringViewsToFront();
                            playing.finishRound();
                            AdTracker.getInstance().syncPreferences();
                            PreferenceManager.commitChanges();

                            return;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 5:

                    try {
                        // Check if the activity is still valid
                        if (!playing.isFinishing()) {
                            GameState h = playing.gameState2;
                            // Seat 1's cards come from the played card views turned into names,
                            // while seats 2 to 4 use their card arrays in GameState. Any other
                            // turnIndex skips handleRoundResult.
                            int phase = h.turnIndex;
                            if (phase == 1) {
                                playing.handleRoundResult(phase, NewPlaying.getCardNames(playing.playedCards));
                            } else if (phase == 2) {
                                playing.handleRoundResult(phase, h.seatTwoCards);
                            } else if (phase == 4) {
                                playing.handleRoundResult(phase, h.seatFourCards);
                            } else if (phase == 3) {
                                playing.handleRoundResult(phase, h.seatThreeCards);
                            }
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 6:

                    playing.dealNewRound();
                    return;

                case 7:

                    // Cases 7 to 10 do the same thing: each hands case 19, which calls resetTrick,
                    // to runOnUiThread. That call runs it at once when already on the UI thread
                    // and posts it otherwise.
                    try {
                        playing.runOnUiThread(new PlayingRunnable(playing, 19));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 8:

                    try {
                        playing.runOnUiThread(new PlayingRunnable(playing, 19));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 9:

                    try {
                        playing.runOnUiThread(new PlayingRunnable(playing, 19));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 10:

                    try {
                        playing.runOnUiThread(new PlayingRunnable(playing, 19));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;

                case 11:

                    // This is the step CardAnimationRunnable posts 7 s after a seat starts
                    // choosing kitty cards; case 20 then refreshes table state and layout.
                    playing.runOnUiThread(new PlayingRunnable(playing, 20));
                    return;

                case 12:

                    try {
                        if (!playing.isFinishing()) {
                            // The user's cards are set up with false before the layout is
                            // refreshed.
                            playing.setupUserCard(false);
                            playing.refreshLayout();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 13:
                    // The loop count comes from tableCardViews while the views changed are
                    // backCardViews, so backCardViews needs at least as many entries. Image
                    // resource 0 clears the picture, and GONE frees the space.
                    for (i = 0; i < playing.tableCardViews.length; i++) {
                        playing.backCardViews[i].setImageResource(0);
                        playing.backCardViews[i].setVisibility(View.GONE);
                    }
                    return;

                case 14:

                    playing.runOnUiThread(new PlayingRunnable(playing, 21));
                    return;

                case 15:

                    playing.runOnUiThread(new PlayingRunnable(playing, 22));
                    return;

                case 16:

                    if (playing.isFinishing()) {
                        return;
                    }

                    playing.bottomBootAmountImage.setVisibility(View.INVISIBLE);
                    playing.leftBootAmountImage.setVisibility(View.INVISIBLE);
                    playing.topBootAmountImage.setVisibility(View.INVISIBLE);
                    playing.rightBootAmountImage.setVisibility(View.INVISIBLE);

                    // Round flags and the side-round count are reset before the game-start event
                    // is logged and the ready-go sound plays.
                    NewPlaying.roundEnded = true;
                    playing.dealCompleted = false;
                    playing.mNumSideRounds = 0;
                    playing.gameState.logEvent("Game Started");
                    playing.gameLayout.invalidate();
                    playing.bidCallback.playReadyGo();
                    TranslateAnimation[] objarr = new TranslateAnimation[7];

                    GameState2 g = playing.gameState;
                    // Chip size scales with screen width in integer math, screenWidth * 48 / 1280.
                    // A 1280-wide screen gives 48 by 48 and a 1920-wide one gives 72 by 72. All
                    // seven coins share one LayoutParams whose margins put their top-left corner
                    // at the screen center.
                    int i22 = g.screenWidth * 48;
                    i = i22 / 1280;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i22 / 1280, i);
                    int cardSize = g.screenWidth / 2;
                    int yOffset = g.screenHeight / 2;
                    layoutParams.leftMargin = cardSize;
                    layoutParams.topMargin = yOffset;
                    for (i = 0; i < 7; i++) {
                        playing.coinViews[i].setLayoutParams(layoutParams);
                    }
                    String str = g.gameMode;
                    // A null mode or any value other than "bidwhist_mode" counts as a Whist game,
                    // and animationDisabled chooses the "Solo" event names.
                    if (str != null && str.equals("bidwhist_mode")) {
                        PreferenceManager.setBidwhistPlayed(PreferenceManager.getBidwhistPlayed() + 1);
                        if (playing.animationDisabled) {
                            playing.gameState.logEvent("Solo Bid Whist Game Played");
                        } else {
                            playing.gameState.logEvent("Bid Whist Games Played");
                        }
                    } else {
                        PreferenceManager.setWhistPlayed(PreferenceManager.getWhistPlayed() + 1);
                        if (playing.animationDisabled) {
                            playing.gameState.logEvent("Solo Whist Games Played");
                        } else {
                            playing.gameState.logEvent("Whist Games Played");
                        }
                    }
                    AdTracker.getInstance().syncPreferences();
                    GameState2 g22 = playing.gameState;
                    g22.animatePoints(playing.gameViews.pointsText, NewPlaying.bonusValue);

                    GameState2 g222 = playing.gameState;
                    float screenWidth = g222.screenWidth / 2f;
                    float screenHeight = g222.screenHeight / 2f;
                    // seatOrder holds the bet text's screen position, which
                    // LayoutLocationListener2 records in mode 0, so the chips fly from the screen
                    // center to the bet text.
                    int centerX = playing.seatOrder[0];
                    int centerY = playing.seatOrder[1];

                    int delay = 400;
                    // Each coin moves by (seatOrder[0] - width / 2, seatOrder[1] - height / 2)
                    // over 500 ms. Start offsets grow by 40 ms, from 400 for the first coin to 640
                    // for the seventh, so the last one ends at 1140 ms, before the 1200 ms step
                    // posted below.
                    for (i = 0; i < 7; i++) {
                        objarr[i] = new TranslateAnimation(0.0f, (float) (centerX - screenWidth), 0.0f, (float) (centerY - screenHeight));
                        objarr[i].setFillAfter(false);
                        objarr[i].setDuration(500);
                        objarr[i].setStartOffset((long) delay);
                        delay = delay + 40;
                    }

                    for (i = 0; i < 7; i++) {
                        playing.coinViews[i].setVisibility(View.VISIBLE);
                        playing.coinViews[i].startAnimation(objarr[i]);
                        objarr[i].setAnimationListener(new CardAnimationListener4(playing, i, 0));
                    }
                    // The worker thread is started only while the static handler is still null, so
                    // it is not started again once the handler exists.
                    if (NewPlaying.handler == null) {
                        playing.startWorkerThread();
                    }
                    // After 1200 ms, the bonus path posts NewPlayingRunnable id 10. Otherwise the
                    // round is dealt directly through case 6.
                    if (playing.bonusEnabled) {
                        playing.bonusButton.setDisableEnable(true);
                        UiHandler.postDelayed(new NewPlayingRunnable(playing, 10), 1200);
                    } else {
                        UiHandler.postDelayed(new PlayingRunnable(playing, 6), 1200);
                    }

                    return;

                case 17:

                    Dialog exitDialog = playing.exitDialog;
                    // The exit dialog is shown only when it exists and is not already showing; the
                    // alert and message dialogs are then dismissed if showing, leaving the exit
                    // dialog on top.
                    if (exitDialog != null && !exitDialog.isShowing()) {
                        playing.ShowDialog(playing.exitDialog);

                        if (playing.alertDialog != null && playing.alertDialog.isShowing()) {
                            playing.alertDialog.dismiss();
                        }

                        if (playing.messageDialog != null && playing.messageDialog.isShowing()) {
                            playing.messageDialog.dismiss();
                        }
                    }
                    return;

                case 18:

                    playing.gameViews.infoPanel.setVisibility(View.VISIBLE);
                    return;

                case 19:

                    playing.resetTrick();
                    return;

                case 20:

                    playing.refreshTableState();
                    playing.refreshLayout();
                    return;

                case 21:

                    playing.advanceTurn();
                    return;

                case 22:

                    NewPlaying.startRound(playing);
                    return;
                case 23:

                    playing.gameViews.firstOverlayImage.setVisibility(View.GONE);
                    playing.gameViews.secondOverlayImage.setVisibility(View.GONE);
                    return;
                case 24:

                    ImageView profileView = playing.gameViews.imageFifth;

                    GameState2.loadProfileImage(profileView, playing);

                    // Each store item loads only when its preference string is not empty. The
                    // badge address is the store base URL plus the badge name, and with
                    // DiskCacheStrategy.NONE Glide keeps no disk copy of it.
                    if(!PreferenceManager.getStoreBadge().isEmpty()) {
                        Glide.with(playing)
                                .load(PreferenceManager.getStoreBaseUrl() + PreferenceManager.getStoreBadge())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .listener((RequestListener) new VipBadgeLoadListener(playing, 2))
                                .into(playing.gameViews.imageSecond);
                    }

                    if(!PreferenceManager.getStoreCards().isEmpty()){
                        // The store card back goes to both the card back view and the deal image,
                        // and the table image is loaded with false instead.
                        playing.loadCardTableImage(true, playing.gameViews.cardBackImage);
                        playing.loadCardTableImage(true, playing.cardDealImage);
                    }

                    if(!PreferenceManager.getStoreTable().isEmpty()){
                        playing.loadCardTableImage(false, playing.gameViews.imageFifteenth);
                    }

                    playing.loadThemeImage();
                    return;
                case 25:

                    Dialog dialog = playing.watchVideoDialog;

                    GameState2.closeDialog(playing, dialog);

                    // Whist mode sends status and posts NewPlayingRunnable 12 after 3500 ms. Other
                    // modes re-enable the buttons, then grey out and disable bidButton before
                    // refreshing the bid buttons for the current seat. gameMode must be non-null
                    // here, because equals is called on it.
                    if(playing.gameState.gameMode.equals("whist_mode")) {

                        playing.sendStatus();
                        UiHandler.postDelayed(new NewPlayingRunnable(playing, 12), 3500);
                    }
                    else{
                        playing.setButtonsEnabled(true);
                        playing.bidButton.setBackgroundResource(R.drawable.btn_grey);
                        playing.bidButton.setEnabled(false);
                        playing.refreshBidButtons(playing.gameState2.turnIndex);

                    }

                    return;
                case 26:

                    Intent nextRoundIntent = new Intent(playing, DashBoard.class);
                    nextRoundIntent.setFlags(335544320);
                    playing.startActivity(nextRoundIntent);
                    playing.finish();
                    return;

                case 27:

                    playing.gameViews.pointsText.setText("" + playing.gameState.formatPoints(PreferenceManager.getPoints()));
                    return;
                case 28:

                    playing.gameViews.pointsText.setText(playing.gameState.formatPointsText(PreferenceManager.getPoints()));

                    playing.bonusButton.clearAnimation();
                    // The points text updates either way, but the bonus button animation restarts
                    // only when this activity is the task root.
                    if (playing.isTaskRoot()) {
                        playing.bonusButton.playAnimation();
                    }
                    return;

                default:

                    int location[] = new int[2];
                    // getLocationOnScreen fills the array with x first and y second, which become
                    // posXA and posYA.
                    playing.imageOne.getLocationOnScreen(location);
                    playing.posXA = location[0];
                    playing.posYA = location[1];
            }
    }
}
