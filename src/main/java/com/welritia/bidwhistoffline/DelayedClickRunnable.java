package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.utils.PreferenceManager;

/**
 * A tap on the refer-or-skip popup of a US tour state (ActionClickListener), run 350 ms after release
 * (DelayedClickTouchListener): the close icon closes the popup, the refer button opens Refer & Earn, the
 * skip button pays referSkipMultiplier times the city's entry chips when the player has them, else opens
 * the chip store. The chips paid count as the friends required: they are spent on the states as
 * referral credits (ServerTask 12), off the main thread, and the tour's views then refresh.
 */
public final class DelayedClickRunnable implements Runnable {
    public final UsTourActivity activity;
    public final Dialog dialog;
    public final View view;
    public final CardViewHolder helper;
    public final long entryChips;
    public final int requiredFriends;

    public DelayedClickRunnable(UsTourActivity activity, Dialog dialog, View view, CardViewHolder helper, long entryChips, int requiredFriends) {
        this.activity = activity;
        this.dialog = dialog;
        this.view = view;
        this.helper = helper;
        this.entryChips = entryChips;
        this.requiredFriends = requiredFriends;
    }

    @Override
    public void run() {
        if (view == helper.iconImage) {
            GameState2.dismissDialog(activity, dialog);
        } else if (view == helper.titleText) {
            GameState2.dismissDialog(activity, dialog);
            activity.startActivity(new Intent(activity, ReferAndEarn.class));
        } else if (view == helper.subtitleText) {
            long cost = activity.gameState.referSkipMultiplier * entryChips;
            GameState2.dismissDialog(activity, dialog);
            if (PreferenceManager.getChips() >= cost) {
                activity.gameState.deductChips(activity.binding.chipsBtn, cost);
                ServerTask credits = new ServerTask(12, activity, new int[]{requiredFriends});
                new Thread(() -> {
                    try {
                        Object result = credits.call();
                        activity.runOnUiThread(() -> new SpadesHolder(activity, 0).onSuccess(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            } else {
                activity.startActivity(new Intent(activity, New_BuyChips.class));
            }
        }
    }
}
