/*
 * Performs the delayed action of the out-of-chips style dialog once a button press completes,
 * branching on which of its three views was pressed. The OK path dismisses the dialog, runs the
 * caller's callback and may notify both game screens through their handlers. It may then open
 * rating or finish the activity, and finally either continues the flow or shows the daily bonus
 * dialog. Cancel may open the chip store, and close only dismisses.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.OnDialogButtonCallBack;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class DialogButtonRunnable implements Runnable {
    public final GameState game;
    public final View clickedView;
    public final MagicTextView okButton;
    public final Activity activity;
    public final OnDialogButtonCallBack dialogCallBack;
    public final String message;
    public final boolean notifyGame;
    public final String prefix;
    public final boolean finishActivity;
    public final MagicTextView cancelButton;
    public final ImageView closeButton;
    public final boolean showBuyChips;

    public DialogButtonRunnable(GameState game, View clickedView, MagicTextView okButton,
                                Activity activity, OnDialogButtonCallBack dialogCallBack,
                                String message, boolean notifyGame, String prefix,
                                boolean finishActivity, MagicTextView cancelButton,
                                boolean showBuyChips, ImageView closeButton) {
        this.game = game;
        this.clickedView = clickedView;
        this.okButton = okButton;
        this.activity = activity;
        this.dialogCallBack = dialogCallBack;
        this.message = message;
        this.notifyGame = notifyGame;
        this.prefix = prefix;
        this.finishActivity = finishActivity;
        this.cancelButton = cancelButton;
        this.showBuyChips = showBuyChips;
        this.closeButton = closeButton;
    }

    @Override
    public final void run() {
        GameState game = this.game;
        game.getClass();
        View view = this.clickedView;
        MagicTextView ok = this.okButton;
        Activity activity = this.activity;
        OnDialogButtonCallBack callBack = this.dialogCallBack;
        String prefix = this.prefix;

        // Views are matched by identity, so a view that is none of the three buttons does nothing.
        if (view == ok) {
            GameState.dismissDialog(activity, game.outOfChipsDialog);
            if (callBack != null) {
                callBack.onClick();
            }
            // message and prefix must be non-null, since equals is called on them directly.
            if (this.message.equals(activity.getResources().getString(R.string.out_of_chips))) {
                GameState.getAnalytics().trackEvent("out_of_chips_pop_up_cancel_btn");
            }
            if (this.notifyGame) {
                // Message 2009 goes to whichever of the two playing screens has a live handler;
                // the spades handler gets a copy from Message.obtain because one Message object
                // cannot be queued twice.
                Message msg = new Message();
                msg.what = 2009;
                if (NewPlaying.handler != null) {
                    NewPlaying.handler.sendMessage(msg);
                }
                if (NewPlayingSpades.delayHandler != null) {
                    NewPlayingSpades.delayHandler.sendMessage(Message.obtain(msg));
                }
            }
            if (prefix.equals("Winner")) {
                GameState.openRateUs(activity);
                // RATE is set as soon as the rating page is opened and is committed at once, so it
                // persists.
                PreferenceManager.editor.putBoolean("RATE", true);
                PreferenceManager.commitChanges();
            } else if (this.finishActivity) {
                activity.finish();
                // For the dashboard, finishAffinity also closes the activities below it in the
                // same task.
                if (activity instanceof DashBoard) {
                    activity.finish();
                    activity.finishAffinity();
                }
            }
            // The bonus dialog appears only for the "Daily Rewards" message and only while
            // RATEUS_NEVER is unset; RateUsClickRunnable sets that flag when its never button is
            // chosen.
            if (!this.message.equals("Daily Rewards") || PreferenceManager.preferences.getBoolean("RATEUS_NEVER", false)) {
                game.proceedToNext(activity);
            } else {
                game.showRewardDialog(activity, "Daily Bonus ", new InviteDialogListener(game, activity));
            }
        } else if (view == this.cancelButton) {
            if (prefix.equals("Rate Us")) {
                PreferenceManager.editor.putBoolean("RATE", true);
                PreferenceManager.commitChanges();
            }
            // The chip store is opened before the callback runs and before the dialog is
            // dismissed.
            if (this.showBuyChips) {
                GameState.getAnalytics().trackEvent("out_of_chips_pop_up_buy_btn");
                activity.startActivity(new Intent(activity, New_BuyChips.class));
            }
            if (callBack != null) {
                callBack.onClick();
            }
            GameState.dismissDialog(activity, game.outOfChipsDialog);
        } else if (view == this.closeButton) {
            GameState.dismissDialog(activity, game.outOfChipsDialog);
        }
    }
}
