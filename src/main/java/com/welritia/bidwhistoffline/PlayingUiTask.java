/*
 * Runs one UI step on the playing activity, chosen by mode. Mode 0 flies seven hand views from the
 * board centre to the bet label with staggered starts. Modes 4, 7, 8 and 9 bring passIcon to the
 * front and start one of the card animation sets. Mode 1 schedules mode 5 after 500 ms, and mode 5
 * re-posts mode 6 to the UI thread, where the bet label is rewritten. The default mode copies the
 * bottom progress bar's size into gameState.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

public final class PlayingUiTask implements Runnable {

    public final OnlinePlaying activity;
    public final int mode;

    public PlayingUiTask(OnlinePlaying activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int val;
                activity.bottomUserBoot.setVisibility(View.GONE);
                activity.giftIcon.setVisibility(View.GONE);
                activity.movingImage.setVisibility(View.GONE);
                activity.bidIcon.setVisibility(View.GONE);
                TranslateAnimation temp[] = new TranslateAnimation[7];

                // The view size is scaled from a 1280-pixel-wide baseline using integer division.
                // For example, a screenWidth of 1920 gives 48*1920/1280 = 72 px square.
                val = ((48 * activity.gameState.screenWidth) / 1280);
                // A single LayoutParams instance is shared by all seven views, placing each one's
                // top-left corner at the screen centre. handViews must therefore hold at least
                // seven entries.
                FrameLayout.LayoutParams paramsIbu = new FrameLayout.LayoutParams(val, val);
                paramsIbu.leftMargin = activity.gameState.screenWidth / 2;
                paramsIbu.topMargin = activity.gameState.screenHeight / 2;
                for (int i = 0; i < 7; i++) {
                    activity.handViews[i].setLayoutParams(paramsIbu);
                }

                // the seven views fly from the board centre towards the bet label
                float intFromX = (float) (activity.gameState.screenWidth / 2);
                // The target X is the right edge of betText. The animation takes deltas from the
                // start point, not absolute coordinates.
                float intToX = (float) (OnlinePlaying.getViewX(activity.betText) + activity.betText.getWidth());
                float inToY = OnlinePlaying.getViewY(activity.betText);
                float intFromY = (activity.gameState.screenHeight / 2);

                // Start offsets run 400, 440 and so on up to 640 ms. Each animation lasts 500 ms,
                // so the last view arrives at 1140 ms.
                int x = 400;
                for (int i = 0; i < 7; i++) {
                    temp[i] = new TranslateAnimation(0, intToX - intFromX, 0, inToY - intFromY);
                    // Because fill-after is false, each view snaps back to its layout position
                    // when its animation ends.
                    temp[i].setFillAfter(false);
                    temp[i].setDuration(500);
                    temp[i].setStartOffset(x);
                    x = x + 40;
                }
                for (int i = 0; i < 7; i++ ) {
                    activity.handViews[i].setVisibility(View.VISIBLE);
                    activity.handViews[i].startAnimation(temp[i]);
                    // PlayingAnimationListener receives the view's index i and mode 0.
                    temp[i].setAnimationListener(new PlayingAnimationListener(activity,i,0));

                }
            }
            break;

            case 1:
                ValueAnimator animator = new ValueAnimator();
                // Multiplying by 4L does the product in long, so a large int betAmount cannot
                // overflow.
                long targetAmount = activity.betAmount * 4L;
                animator.setObjectValues(0, targetAmount);
                animator.setDuration(600);
                // This uses the static UiHandler, not the activity's uiHandler, to run mode 5
                // after 500 ms.
                UiHandler.postDelayed(new PlayingUiTask(activity , 5), 500);
                break;
            case 2:
                activity.backgroundImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                DispatchHolder messenger = OnlinePlaying.actionHandler;
                activity.resetAnimations();

                break;
            case 4:
                activity.passIcon.bringToFront();
                activity.boardFrame.invalidate();
                // The timeout toast and the pass-icon animation appear only when animations are
                // enabled. showTurnOverlay runs either way.
                if(activity.animationsEnabled) {
                    Toast.makeText(activity, (activity.getApplicationContext().getResources().getString(R.string.playing_timeout_alert)),
                            Toast.LENGTH_SHORT).show();
                    activity.passIcon.setVisibility(View.VISIBLE);
                    activity.passIcon.startAnimation(activity.cardAnimSet1);
                }
                activity.showTurnOverlay();

                break;
            case 5:
                DispatchHolder currentMessenger = OnlinePlaying.actionHandler;
                activity.getClass();
                // Mode 5 only hops to the UI thread, and mode 6 there does the actual view update.
                activity.runOnUiThread(new PlayingUiTask(activity , 6));
                break;
            case 6:
                // The label becomes the localised bet string, a space, and betAmount as formatted
                // by GameState2.
                activity.betText.setText(BezierMath.getString(activity, R.string.bet) + " " + GameState2.getInstance().formatAmount(activity.betAmount));
                break;
            case 7:
                activity.passIcon.bringToFront();
                activity.boardFrame.invalidate();
                activity.passIcon.setVisibility(View.VISIBLE);
                activity.passIcon.startAnimation(activity.cardAnimSet3);
                break;
            case 8:
                activity.passIcon.bringToFront();
                activity.boardFrame.invalidate();

                activity.passIcon.setVisibility(View.VISIBLE);
                activity.passIcon.startAnimation(activity.cardAnimSet4);
                break;
            case 9:
                activity.passIcon.bringToFront();
                activity.boardFrame.invalidate();
                activity.passIcon.setVisibility(View.VISIBLE);
                activity.passIcon.startAnimation(activity.cardAnimSet2);
                break;
            case 10:
                DispatchHolder activeMessenger = OnlinePlaying.actionHandler;
                activity.showTurnOverlay();
                break;
            default:
                // Android reports 0 for a view's size before layout, so this mode gives real
                // values only after bottomProgress has been laid out.
                activity.gameState.progressHeight = (activity.bottomProgress.getHeight());
                activity.gameState.progressWidth = (activity.bottomProgress.getWidth());
                break;

        }
    }
}
