/*
 * Turns a remaining time into countdown text and writes it to the labels of the screen behind the
 * target. With hours above zero the text is HH:MM:SS, otherwise MM:SS. The screen's countdown
 * label is always written, and its reward or timer dialog label is written too while that dialog
 * is showing. For kind 1, a tick with all three values at zero writes no text and instead clears
 * the remove-ads reward state in PreferenceManager.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.widget.TextView;

import com.utils.PreferenceManager;

import java.util.Locale;

/**
 * Shows one countdown tick. The time values are fixed at construction, so each tick needs a new
 * instance. The target is the TaskRunnable4 that posts the tick; kind 0 updates its BidwhistSubAct,
 * kind 1 its DashBoard, and any other kind its SpadesSubActivity.
 */
public final class CountdownTickRunnable implements Runnable {
    /**
     * Unwrapped in two casts: first to TaskRunnable4, then its own target to the screen type that
     * kind selects, so a target and kind that do not match throw ClassCastException when run()
     * executes.
     */
    public final Runnable target;
    public final long hours;
    public final long minutes;
    public final long seconds;
    /**
     * Only 0 and 1 are tested; every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;

    public CountdownTickRunnable(Runnable target, long hours, long minutes, long seconds, int kind) {
        this.kind = kind;
        this.target = target;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * Each branch reads the values stored at construction, picks the format from the hours value
     * and returns without changing any field, so running the same instance twice writes the same
     * text twice.
     */
    @Override
    public final void run() {
        BidwhistSubAct activity;
        long hrs, min, secs;

        switch (kind){
            case 0:
                hrs = this.hours;
                activity = (BidwhistSubAct)((TaskRunnable4)this.target).target;
                min = this.minutes;
                secs = this.seconds;
                // The format is chosen only by hours: 1, 5 and 9 give 01:05:09, while 0, 5 and 9
                // give 05:09, so minutes above 59 would show as three digits.
                if (hrs > 0L) {
                    Dialog dialog = activity.freeRewardDialog;
                    // The dialog may be null or closed; its label is written only while it is
                    // open, but the count label below is written in both cases.
                    if (dialog != null && dialog.isShowing()) {
                        TextView varTimer = activity.rewardText;
                        // This branch formats with the default locale, while kind 1 passes
                        // Locale.US, so under a locale with other digits the two screens can
                        // render differently.
                        String refText = String.format("%02d:%02d:%02d", hrs, min, secs);
                        varTimer.setText(refText);
                    }

                    TextView varTimer = activity.binding.countText;
                    String refText = String.format("%02d:%02d:%02d", hrs, min, secs);
                    varTimer.setText(refText);
                } else {
                    Dialog dialog = activity.freeRewardDialog;
                    if (dialog != null && dialog.isShowing()) {
                        TextView varTimer = activity.rewardText;
                        String refText = String.format("%02d:%02d", min, secs);
                        varTimer.setText(refText);
                    }

                    TextView varTimer = activity.binding.countText;
                    String refText = String.format("%02d:%02d", min, secs);
                    varTimer.setText(refText);
                }
                return;
            case 1:
                hrs = this.hours;
                DashBoard activityDash = (DashBoard) ((TaskRunnable4) this.target).target;
                min = this.minutes;
                secs = this.seconds;
                // This test runs before the hours test, so the final tick writes no 00:00 and the
                // labels keep the text of the previous tick.
                if (hrs == 0L && min == 0L && secs == 0L) {
                    PreferenceManager.resetRemoveAdsTimer();
                    // The flag is written through the shared editor directly, next to the timer
                    // reset and a reward count of zero.
                    PreferenceManager.editor.putBoolean("OneDayRemoveAds", false);
                    PreferenceManager.setRewardCount(0);
                    Dialog dialog = activityDash.timerDialog;
                    // refreshState(false, false) runs only while the timer dialog is open; with
                    // the dialog closed the reset happens without any UI refresh.
                    if (dialog != null && dialog.isShowing()) {
                        activityDash.refreshState(false, false);
                    }
                } else if (hrs > 0L) {
                    Dialog dialog = activityDash.timerDialog;
                    if (dialog != null && dialog.isShowing()) {
                        TextView timerText = activityDash.timerText;
                        // Locale.US keeps the digits ASCII in any device locale, for example 2, 0
                        // and 7 give 02:00:07.
                        String refNow = String.format(Locale.US, "%02d:%02d:%02d", hrs, min, secs);
                        timerText.setText(refNow);
                    }

                    TextView countdownView = activityDash.binding.handText;
                    String refNow = String.format(Locale.US, "%02d:%02d:%02d", hrs, min, secs);
                    countdownView.setText(refNow);
                } else {
                    Dialog dialog = activityDash.timerDialog;
                    if (dialog != null && dialog.isShowing()) {
                        TextView varTimerTxt = activityDash.timerText;
                        String txt = String.format(Locale.US, "%02d:%02d", min, secs);
                        varTimerTxt.setText(txt);
                    }

                    TextView varTextView = activityDash.binding.handText;
                    String textview = String.format(Locale.US, "%02d:%02d", min, secs);
                    varTextView.setText(textview);
                }
                return;
            default:
                hrs = this.hours;
                // Any kind other than 0 or 1 lands here, so the target must wrap a
                // SpadesSubActivity.
                SpadesSubActivity activitySpades = (SpadesSubActivity) ((TaskRunnable4) this.target).target;
                min = this.minutes;
                secs = this.seconds;
                if (hrs > 0L) {
                    Dialog dialog = activitySpades.freeRewardDialog;
                    if (dialog != null && dialog.isShowing()) {
                        TextView spadesText = activitySpades.rewardText;
                        String refText = String.format("%02d:%02d:%02d", hrs, min, secs);
                        spadesText.setText(refText);
                    }

                    // On this screen the countdown is written to the rewardChip view of
                    // layoutBinding.
                    TextView spadesCntDownText = activitySpades.layoutBinding.rewardChip;
                    String spadesTextFormat = String.format("%02d:%02d:%02d", hrs, min, secs);
                    spadesCntDownText.setText(spadesTextFormat);
                } else {
                    Dialog dialog = activitySpades.freeRewardDialog;
                    if (dialog != null && dialog.isShowing()) {
                        TextView spadesTextView = activitySpades.rewardText;
                        String spadesText = String.format("%02d:%02d", min, secs);
                        spadesTextView.setText(spadesText);
                    }

                    TextView spadesCntDownFormat = activitySpades.layoutBinding.rewardChip;
                    String spadesTextFormat = String.format("%02d:%02d", min, secs);
                    spadesCntDownFormat.setText(spadesTextFormat);
                }

        }
    }
}
