/*
 * Lets one object serve as the network, dialog and button listener, since it implements five
 * callback interfaces, with the int given at construction picking what onResponse and onClick do.
 * The reward flow in onClick reads flags on the activity's GameState2 and counters in
 * PreferenceManager, and clears the flag it acts on. It then opens the next dialog with a fresh
 * BidwhistCallback whose type decides the step after that dialog. For example, type 12 may open
 * the remove-ads dialog with a type 4 callback, whose click may open the more-games dialog with a
 * type 7 callback, whose click may open the free-reward dialog.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.common.AccountPicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OnDialogButtonCallBack;
import com.melsatro.OnDialogClick;
import com.melsatro.WeeklyLeaderboardModel;
import com.utils.PreferenceManager;

import java.util.Collections;

/**
 * `type` selects the behavior of onResponse and onClick. showDialog and openTour ignore it.
 */
public final class BidwhistCallback implements ResponseListener, OnDialogClick, ClickAction, ButtonAction, OnDialogButtonCallBack {
    /**
     * Fixed per instance; onResponse only tells 0 from every other value, while onClick has its
     * own branches for 1 and 4 through 13 and treats any other value like the plain free-reward
     * check.
     */
    public final int type;
    public final BidwhistSubAct activity;

    public BidwhistCallback(BidwhistSubAct activity, int i) {

        this.type = (int) i;
        this.activity = (BidwhistSubAct) activity;
    }

    @Override
    public void showText(String str, String dialogId) {

        BidwhistSubAct activity = this.activity;
        activity.getClass();
        try {
            // The task receives dialogId before str, the reverse of this method's parameter order.
            // runOnUiThread runs the task at once when called on the UI thread, so then exceptions
            // from the task itself are caught and printed here too; from another thread only a
            // failure to post is caught.
            activity.runOnUiThread(new GameEventTask(activity, 3, dialogId, str));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void perform() {

        BidwhistSubAct playActivity = this.activity;
        GameState2 gameState = playActivity.gameData;
        // State is reset before the tour screen is started; the intent carries forGame set to 0.
        gameState.resetState();
        Intent intent = new Intent(playActivity, UsTourActivity.class);
        intent.putExtra("forGame", 0);
        playActivity.startActivity(intent);

    }

    @Override
    public void onResponse(String response) {
        // A null response (no answer, whatever the type) only refreshes state, which takes the
        // wait down, and dispatches nothing.
        if(response==null){
            activity.gameData.refresh();
            return;
        }
        switch (type) {
            case 0: {
                Handler handler = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity = this.activity;

                activity.getClass();

                // The TypeToken gives Gson the target type; the parsed model must supply non-null
                // single-user, leaderboard and last-week leaderboard objects, since each is
                // dereferenced below without a check.
                WeeklyLeaderboardModel weeklyLeaderboardModel = (WeeklyLeaderboardModel) new Gson().fromJson(response, new TypeToken<WeeklyLeaderboardModel>() {
                }.getType());
                // The winner counter is stored before the dialog is built, so it is saved even if
                // building the dialog throws.
                PreferenceManager.setWeeklyWinnerCounter(weeklyLeaderboardModel.getSingleUserObj().getWinnerCounter());
                activity.NewWeeklyLeaderBoardDialog(weeklyLeaderboardModel.getLeaderboard().getWeeklyWinnerUsers(), weeklyLeaderboardModel.getLastWeekLeaderboard().getWeeklyWinnerUsers(), weeklyLeaderboardModel.getWeekTimeMillis(), weeklyLeaderboardModel.getRankPrizeData(), weeklyLeaderboardModel.getSingleUserObj());

                activity.gameData.refresh();
                activity.binding.bonusIconF.setClickable(true);
                break;

            }
            default: {
                Handler handler2 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity2 = activity;
                activity2.getClass();
                // Every non-zero type forwards the raw body through the static pendingCallback,
                // with "HTTP_RESPONSE" as the first argument and the response text as the second.
                BidwhistSubAct.pendingCallback.showText("HTTP_RESPONSE",response);
            }
        }
    }

    @Override
    public void onClick() {
        switch (type) {
            case 10: {
                Handler handler = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity = this.activity;
                activity.getClass();
                // The free-reward dialog opens only while the two counters differ: with EarnReward
                // 2 and EarnTotalReward 5 it opens, with both at 5 it does not. Types 5, 6, 7, 8,
                // 11 and the default branch repeat this same check.
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity.showFreeRewardDialog();
                }
                break;
            }
            case 11: {
                Handler handler2 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity2 = this.activity;
                activity2.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity2.showFreeRewardDialog();
                }
                break;
            }
            case 13: {
                GameState2 gameState = this.activity.gameData;
                // rewardPending is cleared before anything is shown, so this branch acts at most
                // once each time the flag is set; a null gameData skips everything.
                if (gameState != null && gameState.rewardPending) {
                    gameState.rewardPending = false;

                    // The more-games dialog takes priority over the free-reward dialog, and the
                    // auto-show preference is reset to 0 so it shows only once. skipPlay
                    // suppresses either dialog, yet the preference is still reset.
                    if (PreferenceManager.getMoreGameAutoShow() == 1) {
                        PreferenceManager.setMoreGameAutoShow(0);
                        if (!this.activity.gameData.skipPlay) {

                            this.activity.showMoreGamesDialog(new BidwhistCallback(this.activity, 6));
                        }
                    } else if (!this.activity.gameData.skipPlay && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {

                        this.activity.showFreeRewardDialog();
                    }
                }
                break;
            }

            case 1: {
                this.activity.gameData.skipPlay = false;
                // Clears skipPlay, then opens Google's account chooser limited to the "com.google"
                // account type; the chosen account comes back in the activity's onActivityResult
                // under request code 2001.
                this.activity.startActivityForResult(AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder().setAllowableAccountsTypes(Collections.singletonList("com.google")).build()), 2001);
                break;
            }
            case 4: {
                GameState2 gameState1 = this.activity.gameData;
                // Same as type 13 except that skipPlay is not consulted and the more-games dialog
                // gets a type 7 callback.
                if (gameState1 != null && gameState1.rewardPending) {
                    gameState1.rewardPending = false;

                    if (PreferenceManager.getMoreGameAutoShow() == 1) {
                        PreferenceManager.setMoreGameAutoShow(0);
                        this.activity.showMoreGamesDialog(new BidwhistCallback(this.activity, 7));
                    } else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {

                        this.activity.showFreeRewardDialog();
                    }
                    return;
                }
                return;
            }
            case 5: {
                Handler handler3 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity3 = this.activity;
                activity3.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity3.showFreeRewardDialog();
                }
                break;
            }
            case 6: {
                Handler handler4 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity4 = this.activity;
                activity4.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity4.showFreeRewardDialog();
                }
                break;
            }
            case 7: {
                Handler handler5 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity5 = this.activity;
                activity5.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity5.showFreeRewardDialog();
                }
                break;
            }
            case 8: {
                Handler handler6 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity6 = this.activity;
                activity6.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity6.showFreeRewardDialog();
                }
                break;
            }
            // Mirrors type 13; only the follow-up callback type differs, 11 instead of 6.
            case 9: {
                GameState2 gameState2 = this.activity.gameData;
                if (gameState2 != null && gameState2.rewardPending) {
                    gameState2.rewardPending = false;

                    if (PreferenceManager.getMoreGameAutoShow() == 1) {
                        PreferenceManager.setMoreGameAutoShow(0);
                        if (!this.activity.gameData.skipPlay) {

                            this.activity.showMoreGamesDialog(new BidwhistCallback(this.activity, 11));
                        }
                    } else if (!this.activity.gameData.skipPlay && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {

                        this.activity.showFreeRewardDialog();
                    }
                }
                break;
            }
            case 12: {
                GameState2 gameState3 = this.activity.gameData;
                // Acts only while pendingNavigation is set, and clears it; then the first match
                // wins: a pending remove-ads dialog, the more-games auto-show, the spin wheel when
                // countMatches returns 0, else the free-reward check. So with no remove-ads
                // pending, auto-show 0 and countMatches 0, the spinner opens only if its
                // preference is on, and the free-reward dialog is not considered.
                if (gameState3 != null && gameState3.pendingNavigation) {
                    gameState3.pendingNavigation = false;
                    if (gameState3.removeAdsPending) {
                        gameState3.removeAdsPending = false;

                        BidwhistSubAct activity7 = this.activity;
                        activity7.removeAdsDialog(activity7.gameData.removeAdsTitle, activity7.adLoader, new BidwhistCallback(this.activity, 4));
                    } else if (PreferenceManager.getMoreGameAutoShow() == 1) {

                        // The fallback dialog is requested and the auto-show preference cleared
                        // before the more-games dialog opens with a type 5 callback.
                        this.activity.showDialogNoWebViewFallback();
                        PreferenceManager.setMoreGameAutoShow(0);
                        this.activity.showMoreGamesDialog(new BidwhistCallback(this.activity, 5));
                    } else if (GameState2.countMatches(this.activity.gameData.roundCount, this.activity.gameData.tableSlots) == 0 ) {
                        if (PreferenceManager.getSpinWheel()) {
                            this.activity.startActivity(new Intent(this.activity, MagicSpinner.class));
                        }
                    } else if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                        this.activity.showFreeRewardDialog();
                    }
                }
                break;
            }
            default: {
                Handler handler7 = BidwhistSubAct.threadHandler;
                BidwhistSubAct activity8 = this.activity;
                activity8.getClass();
                if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                    activity8.showFreeRewardDialog();
                }
                break;
            }
        }
    }
}
