/*
 * Dialog button callback whose mode selects which follow-up dialog the Spades screen shows. Modes
 * 0 and any other value (including 2, used for the more-games dialog) offer the free reward dialog
 * while earned reward differs from the total. Mode 1 runs after a reward flow: it consumes the
 * game manager's pending-reward flag, then either shows the more-games dialog once, resetting its
 * auto-show setting, or offers the free reward dialog, never while another dialog is open.
 */
package com.welritia.bidwhistoffline;

import com.melsatro.OnDialogButtonCallBack;
import com.utils.PreferenceManager;

public final class SpadesDialogClickListener implements OnDialogButtonCallBack {
    public final int mode;
    public final DispatchingCallback owner;

    public SpadesDialogClickListener(DispatchingCallback dispatchingCallback, int mode) {
        this.mode = mode;
        this.owner = dispatchingCallback;
    }

    @Override
    public final void onClick() {
        DispatchingCallback callback = this.owner;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException here when no owner was given.
                callback.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    SpadesSubActivity context = (SpadesSubActivity) callback.target;
                    boolean ready = SpadesSubActivity.bindingReady;
                    context.showFreeRewardDialog();
                }
                return;
            case 1:
                SpadesSubActivity spadesSubActivity = (SpadesSubActivity) callback.target;
                GameState2 manager = spadesSubActivity.gameManager;
                // rewardPending is cleared before any dialog appears, so this branch runs once per
                // reward.
                if (manager != null && manager.rewardPending) {
                    manager.rewardPending = false;
                    // show more game ***********************************************
                    if (PreferenceManager.getMoreGameAutoShow() == 1) {
                        PreferenceManager.setMoreGameAutoShow(0);
                        if (!spadesSubActivity.gameManager.dialogOpen) {
                            // The new listener uses mode 2, so closing the more-games dialog
                            // reaches the default branch and may offer the reward dialog.
                            spadesSubActivity.showTryMoreGamesDialog(new SpadesDialogClickListener(callback, 2));
                        }
                    } else if (!spadesSubActivity.gameManager.dialogOpen) {
                        if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                            spadesSubActivity.showFreeRewardDialog();
                        }
                    }
                } else if (manager != null && !manager.dialogOpen) {
                    if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                        spadesSubActivity.showFreeRewardDialog();
                    }
                }
                return;
            default:
                callback.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    SpadesSubActivity context = (SpadesSubActivity) callback.target;
                    boolean ready = SpadesSubActivity.bindingReady;
                    context.showFreeRewardDialog();
                }
        }
    }
}
