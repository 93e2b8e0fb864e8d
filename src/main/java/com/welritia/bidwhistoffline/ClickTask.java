package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.view.View;

import com.data.TableData;
import com.utils.PreferenceManager;

import org.json.JSONException;

/**
 * A tap on a screen, run a moment after the finger is lifted; kind picks the screen. Kind 6 is the
 * Spades lobby (owner: its ActionTouchListener, payload: the view): Solo picks the highest table
 * the chips allow, fetches three bots and opens the solo table; Team, Mirror, Whiz and Suicide join
 * a partnership table of that kind; the other lobby buttons open their screens (close goes back).
 * Kind 15 is the US tour's buttons, 11 the tournament's (back, Play); 4, 19, 23, 27 and 29 hand the
 * tap to the Spades score board, the video tutorial, the VIP store and the solo and online winner
 * screens.
 */
public final class ClickTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 6) {
            SpadesSubActivity activity = (SpadesSubActivity) ((ActionTouchListener) owner).target;
            int id = ((View) payload).getId();
            if (id == R.id.btn_solo) {
                startSolo(activity);
            } else if (id == R.id.btn_team) {
                activity.joinAffordableTable("partner");
            } else if (id == R.id.btn_Mirror) {
                activity.joinAffordableTable("mirror");
            } else if (id == R.id.btn_Whiz) {
                activity.joinAffordableTable("whiz");
            } else if (id == R.id.btn_suicide) {
                activity.joinAffordableTable("suicide");
            } else if (id == R.id.btn_pwf) {
                activity.checkInternetAndPlay();
            } else if (id == R.id.btn_ustour) {
                // The Spades tour, as the Bid Whist lobby's: its states loaded, ActivityCallback.perform opens it.
                com.utils.TourDataLoader.loadTourDataAlt(new ActivityCallback(activity, 15));
            } else if (id == R.id.closebtn) {
                activity.onBackPressed();
            } else if (id == R.id.close && activity.leaderboardDialog != null && activity.leaderboardDialog.isShowing()) {
                // The Leaders list's X.
                activity.leaderboardDialog.dismiss();
            } else if (id == R.id.btn_specialroom) {
                activity.startActivity(new Intent(activity, PrivateTableSpade.class));
            } else if (id == R.id.howtoplay) {
                activity.startActivity(new Intent(activity, com.welritia.spades.views.HowtoplaySpade.class));
            } else if (id == R.id.setting_btn) {
                activity.startActivity(new Intent(activity, NewSettingScreen.class));
            } else if (id == R.id.chip_btn || id == R.id.ivChipBg) {
                activity.startActivity(new Intent(activity, New_BuyChips.class));
            } else if (id == R.id.quest_btn || id == R.id.achivment_btn) {
                activity.startActivity(new Intent(activity, ActivityQuestAchivement.class).putExtra("quest", id == R.id.quest_btn));
            } else if (id == R.id.profile_frame || id == R.id.profile_image) {
                // The profile opens on the Spades tab.
                SpadesSubActivity.isSpadesMode = true;
                activity.startActivity(new Intent(activity, New_Profile_screen.class));
            } else if (!GameState2.isOnline(activity)) {
                // The VIP store, the weekly leaderboard and the free reward need the server.
                activity.gameManager.showAlertDialog(activity, activity.getString(R.string.NoInternetAvailable),
                        activity.getString(R.string.NoInternetDetails), activity.getString(R.string.ok), "", false, false, false, null);
            } else if (id == R.id.btn_vip_store) {
                activity.startActivity(new Intent(activity, VipStoreActivity.class));
            } else if (id == R.id.icLeaderBoard) {
                // ActivityCallback 0 opens the weekly leaderboard and makes the button clickable again.
                activity.layoutBinding.icLeaderBoard.setClickable(false);
                activity.gameManager.showPleaseWait();
                AdTracker.getInstance().fetchBotDetail(0, new ActivityCallback(activity, 0), "Spades 1");
            } else if (id == R.id.leder) {
                // Leaders: the server's players into the list the dialog reads, then the dialog.
                activity.gameManager.showPleaseWait();
                io.reactivex.Single.fromCallable(new PreferenceResetTask(activity, 1)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
            } else {
                // The free-reward views (video, chip, progress).
                activity.showFreeRewardDialog();
            }
        } else if (kind == 15) {
            // The US tour's buttons: close, the previous or next state's page, the chip store.
            UsTourActivity activity = (UsTourActivity) ((ActionTouchListener) owner).target;
            int id = ((View) payload).getId();
            if (id == R.id.close) {
                activity.finish();
            } else if (id == R.id.btn_left) {
                activity.binding.pagerState.setCurrentItem(activity.binding.pagerState.getCurrentItem() - 1, true);
            } else if (id == R.id.btn_right) {
                activity.binding.pagerState.setCurrentItem(activity.binding.pagerState.getCurrentItem() + 1, true);
            } else if (id == R.id.chips_btn) {
                activity.startActivity(new Intent().setClassName(activity, "com.welritia.bidwhistoffline.New_BuyChips"));
            }
        } else if (kind == 11) {
            // The tournament's back arrow acts as Back; its Play hands the tap to TaskRunnable6 14.
            TournamentActivity activity = (TournamentActivity) ((ActionTouchListener) owner).target;
            if (payload == activity.binding.iconImage) {
                activity.onBackPressed();
            } else {
                new TaskRunnable6(owner, 14).run();
            }
        } else if (kind == 4) {
            ((com.welritia.spades.views.SpadesScoreBoard) ((ActionTouchListener) owner).target).setOnClickEvent((View) payload);
        } else if (kind == 19) {
            ((VideoTutorial) ((ActionTouchListener) owner).target).setOnClickEvent((View) payload);
        } else if (kind == 23) {
            ((VipStoreActivity) ((ActionTouchListener) owner).target).setOnClickAction((View) payload);
        } else if (kind == 27) {
            ((WinnerScreenSolo) ((ActionTouchListener) owner).target).setOnClickAction((View) payload);
        } else if (kind == 29) {
            ((WinnerScreen_online) ((ActionTouchListener) owner).target).onClick((View) payload);
        }
    }

    /** The solo table at the highest boot the chips allow, against bots from the offline list. */
    static void startSolo(SpadesSubActivity activity) {
        GameState2 game = activity.gameManager;
        try {
            for (int i = game.tableBetCoins.length() - 1; i >= 0; i--) {
                if (game.tableBetCoins.getLong(i) <= PreferenceManager.getChips()) {
                    TableData table = new TableData();
                    table.setTableBetCoins(game.tableBetCoins.getLong(i));
                    table.setTablePoints(game.tablePointsSpadesSolo.getInt(i));
                    table.setTablePrizeCoins(game.tableBetCoins.getLong(i) * 3);
                    game.currentBootValue = game.tableBetCoins.getLong(i);
                    game.selectedTables.clear();
                    game.selectedTables.add(table);
                    game.showProgress();
                    AdTracker.getInstance().fetchOfflineData(activity, 3, new StartGameCallback(activity, true, null, 4));
                    return;
                }
            }
            GameState2.showDialog(activity, activity.getString(R.string.out_of_chips), activity.getString(R.string.buy_chips_msg),
                    activity.getString(R.string.cancel), activity.getString(R.string.buy_now), false, true, false, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
