/*
 * Countdown timer shared by several screens: the kind picks what each tick and the finish do, and
 * the target holds the screen object it acts on. Kind 0 shows the time left on a game state's
 * stream, as HH:MM:SS or, for a day or more, as days and hours. Kind 3 shows a "New Round in N
 * Seconds" text on an online scoreboard and closes it at the end. Kinds 1, 2 and any other value
 * stop an activity's own timer on a tick once a field is nonzero. When they finish, they start a
 * short bouncing animation while the activity's banner pager is not on its last page.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.Html;

import androidx.viewpager2.widget.ViewPager2;

import com.welritia.spades.OnlineScoreBoard;

public final class RoundCountdownTimer extends CountDownTimer {
    /**
     * Kinds 1, 2 and values above 3 come only from the first constructor, so the activity passed
     * there must be a BidwhistSubAct, a DashBoard or a SpadesSubActivity in turn, or the casts in
     * onTick and onFinish throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RoundCountdownTimer(BaseActivity_New baseActivity_New, int i) {
        // Runs for 5 seconds with a tick every 100 ms, so about 50 ticks.
        super(5000L, 100L);
        this.kind = i;
        this.target = baseActivity_New;
    }

    public RoundCountdownTimer(GameState2 gameState, long millisInFuture, long interval) {
        // Ticks are fixed at 1000 ms, so the displayed time changes once per second.
        super(millisInFuture, 1000L);
        this.kind = 0;
        this.target = gameState;
    }

    public RoundCountdownTimer(OnlineScoreBoard onlineScoreBoard, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.kind = 3;
        this.target = onlineScoreBoard;
    }

    private void resetState() {
    }

    @Override
    public final void onFinish() {
        int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                BidwhistSubAct bidwhistRoundActivity = (BidwhistSubAct) obj;
                ViewPager2 viewPager2 = bidwhistRoundActivity.bannerPager;
                // Nothing happens if the pager or the ad list is null, or if the pager is already
                // on the last index. With 3 ads, item 1 is below 2 and animates, but item 2 does
                // not.
                if (viewPager2 != null && bidwhistRoundActivity.adList != null) {
                    int currentItem = viewPager2.getCurrentItem();
                    if (currentItem < bidwhistRoundActivity.adList.size() - 1) {
                        // The one-element array is shared by the update listener and the end
                        // listener, so both read and write the same value, starting at -2.
                        final float[] translationYHolder = new float[]{-2.0f};
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        animator.setDuration(500L);
                        // Three repeats in REVERSE mode give four 500 ms passes (0→1→0→1→0), about
                        // 2 seconds in all.
                        animator.setRepeatCount(3);
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.addUpdateListener(new AnimationUpdateListener(1, bidwhistRoundActivity, translationYHolder));
                        animator.addListener(new DialogAnimatorListener(bidwhistRoundActivity, translationYHolder, 0));
                        animator.start();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                DashBoard dashBoard = (DashBoard) obj;
                String str = dashBoard.title;
                ViewPager2 viewPager22 = dashBoard.viewPager;
                if (viewPager22 == null || dashBoard.items == null) {
                    return;
                }
                int currentItem2 = viewPager22.getCurrentItem();
                if (currentItem2 < dashBoard.items.size() - 1) {
                    final float[] animatorHolder = new float[]{-2.0f};
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(500L);
                    animator.setRepeatCount(3);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.addUpdateListener(new AnimationUpdateListener(2, dashBoard, animatorHolder));
                    // The last int tells DialogAnimatorListener which screen it serves: 0 for the
                    // bidwhist round, 1 for the dashboard and 2 for the spades round.
                    animator.addListener(new DialogAnimatorListener(dashBoard, animatorHolder, 1));
                    animator.start();
                    return;
                }
                return;
            case 3:
                ((OnlineScoreBoard) obj).finish();
                return;
            default:
                SpadesSubActivity spadesRoundActivity = (SpadesSubActivity) obj;
                Dialog dialog = spadesRoundActivity.tryMoreGamesDialog;
                // Unlike kinds 1 and 2, the default kind also needs the try-more-games dialog to
                // exist and be showing before it animates.
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                ViewPager2 viewPager23 = spadesRoundActivity.bannerPager;
                if (viewPager23 != null && spadesRoundActivity.adList != null) {
                    int currentItem3 = viewPager23.getCurrentItem();
                    if (currentItem3 < spadesRoundActivity.adList.size() - 1) {
                        final float[] animatorHolder2 = new float[]{-2.0f};
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        animator.setDuration(500L);
                        animator.setRepeatCount(3);
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                        animator.addUpdateListener(new AnimationUpdateListener(4, spadesRoundActivity, animatorHolder2));
                        animator.addListener(new DialogAnimatorListener(spadesRoundActivity, animatorHolder2, 2));
                        animator.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Integer division drops partial seconds, so 5999 ms shows as 5 seconds.
                long seconds = millisUntilFinished / 1000;
                GameState2 gameState = (GameState2) obj;
                // Under one day the time is padded HH:MM:SS. For example, 3725 s gives 1 h, 125 s
                // % 60… that is 2 min and 5 s, shown as 01:02:05.
                if (seconds < 86400) {
                    long hours = seconds / 3600;
                    long minutes = (seconds % 3600) / 60;
                    long secs = seconds % 60;
                    gameState.passCount.onNext(String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}));
                    return;
                }
                // At one day or more only days and hours are shown. For example, 90000 s is 25
                // hours, which gives "1 D 1 hrs ".
                long days = (((seconds / 60) / 60) / 24);
                long hoursOfDay = ((seconds / 60) / 60) % 24;
                gameState.passCount.onNext(String.format("%d D %d hrs ", Long.valueOf(days), Long.valueOf(hoursOfDay)));
                return;
            case 1:
                BidwhistSubAct bidwhistRoundActivity = (BidwhistSubAct) obj;
                // The first tick that finds countdownSeconds nonzero cancels the activity's
                // freeRewardTimer. While the value is 0 each tick does nothing.
                if (bidwhistRoundActivity.countdownSeconds != 0) {
                    bidwhistRoundActivity.freeRewardTimer.cancel();
                    return;
                }
                return;
            case 2:
                DashBoard dashBoard = (DashBoard) obj;
                if (dashBoard.flashState != 0) {
                    dashBoard.countdownTimer.cancel();
                    return;
                }
                return;
            case 3:
                ((OnlineScoreBoard) obj).startText.setText(Html.fromHtml("New Round in <font color='#0CBD15'>" + (millisUntilFinished / 1000) + "</font> Seconds..."));
                return;
            default:
                SpadesSubActivity spadesRoundActivity = (SpadesSubActivity) obj;
                if (spadesRoundActivity.tryMoreGamesIndex != 0) {
                    spadesRoundActivity.countdownTimer.cancel();
                    return;
                }
                return;
        }
    }
}
