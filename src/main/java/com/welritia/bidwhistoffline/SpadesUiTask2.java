/*
 * Runs one UI step on an OnlinePlayingSpades screen, chosen by the step number given at
 * construction. Some steps chain to others by building a new instance: 0 posts step 2 through
 * runOnUiThread, 6 hands step 7 to TaskScheduler.postDelayed, and 7 posts step 8. Other steps hide
 * views, fly seven coins toward the bet label, reveal the next card in cardList2, start bid-layer
 * animations, or store the bottom progress view's size in gameConfig.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.welritia.spades.OnlinePlayingSpades;

public final class SpadesUiTask2 implements Runnable {
    public final OnlinePlayingSpades activity;
    /**
     * Selects the branch in run; any value outside 0–13 runs the default branch.
     */
    public final int step;

    public SpadesUiTask2(OnlinePlayingSpades activity, int i) {
        this.step = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.step;
        OnlinePlayingSpades activity = this.activity;
        switch (i) {
            case 0:
                CallbackDispatcher3 chatEventListener = OnlinePlayingSpades.game;
                // runOnUiThread runs step 2 at once when already on the UI thread and queues it
                // otherwise.
                activity.runOnUiThread(new SpadesUiTask2(activity, 2));
                return;
            case 1:
                activity.dialogHelper.playSpadesBroken();
                return;
            case 2:
                // 8 is View.GONE, so these views also stop taking space in the layout.
                activity.gameViews.backgroundImage.setVisibility(8);
                activity.gameViews.divider2.setVisibility(8);
                return;
            case 3:
                CallbackDispatcher3 gameSnapReset = OnlinePlayingSpades.game;
                activity.resetCardViews();
                return;
            case 4:
                activity.badgeImageView.setVisibility(8);
                activity.leftUserBoot.setVisibility(8);
                activity.avatarB.setVisibility(8);
                activity.bottomCardView2.setVisibility(8);
                TranslateAnimation[] translateAnimation2D = new TranslateAnimation[7];
                GameState2 gameState = activity.gameConfig;
                // The coin side scales with screenWidth using integer math, for example 1920
                // * 48 / 1280 = 72.
                int size = gameState.screenWidth * 48 / 1280;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
                // All seven coins share one LayoutParams object, placed at half of
                // screenWidth and half of screenHeight.
                layoutParams.leftMargin = gameState.screenWidth / 2;
                layoutParams.topMargin = gameState.screenHeight / 2;
                for (int i2 = 0; i2 < 7; i2++) {
                    activity.coinViews[i2].setLayoutParams(layoutParams);
                }
                // screenWidth / 2 is integer division done before the float conversion, e.g. 1081
                // / 2 = 540.
                float f = gameState.screenWidth / 2;
                // The target is the right edge of betText. Because the coins start at the screen
                // centre through their margins, each translation is the target minus that centre.
                float absoluteLeft = OnlinePlayingSpades.getAbsoluteLeft(activity.betText) + activity.betText.getWidth();
                float f2 = gameState.screenHeight / 2;
                float absoluteTop = OnlinePlayingSpades.getAbsoluteTop(activity.betText);
                int offset = 400;
                for (int i3 = 0; i3 < 7; i3++) {
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, absoluteLeft - f, 0.0f, absoluteTop - f2);
                    translateAnimation2D[i3] = translateAnimation;
                    // With fill-after off, each coin snaps back to its laid-out position when its
                    // animation ends.
                    translateAnimation.setFillAfter(false);
                    translateAnimation2D[i3].setDuration(500L);
                    // Offsets step by 40 ms: 400, 440, …, 640. With a 500 ms duration, the last
                    // coin finishes 1140 ms after the start.
                    translateAnimation2D[i3].setStartOffset(offset);
                    offset += 40;
                }
                for (int i4 = 0; i4 < 7; i4++) {
                    activity.coinViews[i4].setVisibility(0);
                    activity.coinViews[i4].startAnimation(translateAnimation2D[i4]);
                    final int finalI3 = i4;
                    // Each listener receives the coin's index, so it can act on that coin alone.
                    translateAnimation2D[i4].setAnimationListener(new CardAnimationListener(activity, finalI3, 0));
                }
                return;
            case 5:
                try {
                    CallbackDispatcher3 gameCardUi = OnlinePlayingSpades.game;
                    int selectedIndex = activity.selectedIndex;
                    // The bounds check guards the reads, so an index already at the list end flips
                    // nothing. Flipping clears the image and then sets the resource for the card's
                    // code.
                    if (selectedIndex < activity.cardList2.size()) {
                        ((PlayedCard) activity.cardList2.get(activity.selectedIndex)).cardView.setImageResource(0);
                        ((PlayedCard) activity.cardList2.get(activity.selectedIndex)).setCardResource(activity.getCardResourceId(((PlayedCard) activity.cardList2.get(activity.selectedIndex)).cardCode));
                        activity.selectedIndex++;
                    }
                    if (activity.selectedIndex < activity.cardList2.size()) {
                        // With 3 cards, reaching index 2 flips the third card, and the index
                        // becomes 3. That is not below 3, so it resets to 0 instead of calling
                        // CardOpenAnimation again.
                        activity.CardOpenAnimation();
                    } else {
                        activity.selectedIndex = 0;
                    }
                } catch (Exception e) {
                    // Any exception is printed and swallowed, so selectedIndex keeps whatever
                    // value it had reached.
                    e.printStackTrace();
                }
                return;
            case 6:
                ValueAnimator valueAnimator2C = new ValueAnimator();
                valueAnimator2C.setObjectValues(0, activity.betValue * 4L);
                valueAnimator2C.setDuration(600L);
                // The delay argument is 500 ms. Step 7 then posts step 8 to the UI thread.
                TaskScheduler.postDelayed(new SpadesUiTask2(activity, 7), 500L);
                return;
            case 7:
                CallbackDispatcher3 gameAnimStart = OnlinePlayingSpades.game;
                activity.runOnUiThread(new SpadesUiTask2(activity, 8));
                return;
            case 8:
                // Builds the label from the bet string resource, a space, and GameState2's
                // formatting of betValue.
                activity.betText.setText(activity.getApplicationContext().getResources().getString(R.string.bet) + " " + GameState2.getInstance().formatAmount(activity.betValue));
                return;
            case 9:
                // bringToFront reorders bidLayerImage above its siblings. Invalidating mainFrame
                // makes it redraw with that order.
                activity.bidLayerImage.bringToFront();
                activity.mainFrame.invalidate();
                if (activity.animationsEnabled) {
                    // A duration of 0 is Toast.LENGTH_SHORT. Both the toast and the animation
                    // depend on animationsEnabled.
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.playing_timeout_alert), 0).show();
                    activity.bidLayerImage.setVisibility(0);
                    activity.bidLayerImage.startAnimation(activity.leftAnimSet);
                }
                // Runs whether or not animations are enabled, and after the bid layer's
                // bringToFront.
                activity.bringScoreOverlayToFront();
                return;
            case 10:
                activity.bidLayerImage.bringToFront();
                activity.mainFrame.invalidate();
                activity.bidLayerImage.setVisibility(0);
                activity.bidLayerImage.startAnimation(activity.bottomAnimSet);
                return;
            case 11:
                activity.bidLayerImage.bringToFront();
                activity.mainFrame.invalidate();
                activity.bidLayerImage.setVisibility(0);
                activity.bidLayerImage.startAnimation(activity.rightTimeoutAnim);
                return;
            case 12:
                activity.bidLayerImage.bringToFront();
                activity.mainFrame.invalidate();
                activity.bidLayerImage.setVisibility(0);
                activity.bidLayerImage.startAnimation(activity.rightAnimSet);
                return;
            case 13:
                CallbackDispatcher3 scoreOverlay = OnlinePlayingSpades.game;
                activity.bringScoreOverlayToFront();
                return;
            default:
                GameState2 gameState2 = activity.gameConfig;
                // getHeight and getWidth return 0 until the view has been laid out, so this step
                // needs to run after layout.
                gameState2.userProgressHeight = activity.bottomUserProgress.getHeight();
                gameState2.userProgressWidth = activity.bottomUserProgress.getWidth();
                return;
        }
    }
}
