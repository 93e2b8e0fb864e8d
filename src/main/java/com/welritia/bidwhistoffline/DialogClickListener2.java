/*
 * Handles a dialog button press on the Bid Whist screen held in owner.target. Kind 1 consumes the
 * game's pending-reward flag once, then shows either the more-games dialog (when the auto-show
 * preference is 1, clearing it to 0) or the free-reward dialog. Kind 0 and every other value show
 * the free-reward dialog only when the earned reward count differs from the total. The more-games
 * dialog gets a kind 2 listener, so its button leads into the default branch.
 */
package com.welritia.bidwhistoffline;

import android.os.Handler;

import com.melsatro.OnDialogButtonCallBack;
import com.utils.PreferenceManager;

public final class DialogClickListener2 implements OnDialogButtonCallBack {
    public final int kind;
    public final DispatchHolder owner;

    public DialogClickListener2(DispatchHolder actionCallback, int i) {
        this.kind = i;
        this.owner = actionCallback;
    }

    @Override
    public final void onClick() {
        DispatchHolder actionCallback = this.owner;
        switch (this.kind) {
            case 0:
                // Equal counts mean every reward is claimed, so no dialog opens.
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    Handler handler = BidwhistSubAct.threadHandler;
                    ((BidwhistSubAct) actionCallback.target).showFreeRewardDialog();
                    return;
                }
                return;
            case 1:
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) actionCallback.target;
                GameState2 gameManager = bidwhistSubAct.gameData;
                if (gameManager != null && gameManager.rewardPending) {
                    // Cleared before any dialog opens, so a second click does nothing until
                    // rewardPending is set again.
                    gameManager.rewardPending = false;
                    int moreGameAutoshowDigit = PreferenceManager.getMoreGameAutoShow();
                    if (moreGameAutoshowDigit == 1) {
                        // Reset before the popup check, so the flag is spent even when popups are
                        // blocked and no dialog appears.
                        PreferenceManager.setMoreGameAutoShow(0);
                        if (!bidwhistSubAct.gameData.popupsBlocked) {
                            bidwhistSubAct.showMoreGamesDialog(new DialogClickListener2(actionCallback, 2));
                            return;
                        }
                        return;
                    } else if (!bidwhistSubAct.gameData.popupsBlocked && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                        bidwhistSubAct.showFreeRewardDialog();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Reached by kind 2, the listener chained onto the more-games dialog above.
            default:
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    Handler handler2 = BidwhistSubAct.threadHandler;
                    ((BidwhistSubAct) actionCallback.target).showFreeRewardDialog();
                    return;
                }
                return;
        }
    }
}
