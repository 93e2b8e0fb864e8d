/*
 * Carries the DashBoard's callbacks for server responses, activity results, task completions and
 * dialog clicks, with one kind value picking the branch. Each callback method reads the same kind,
 * so what a kind means depends on which method is called: onResponse handles 0, 3, 4, 12 and 14,
 * onActivityResult handles 1, onClick handles 8, 9 and 10, onComplete handles 5, and each has a
 * default branch for other kinds. Responses update chip balances, leaderboard dialogs and cached
 * social links. A successful remote config task copies its values into preferences, and clicks
 * open reward, store or more-games dialogs.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.melsatro.OnDialogButtonCallBack;
import com.melsatro.OnDialogClick;
import com.melsatro.WeeklyLeaderboardModel;
import com.utils.PreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DashBoardCallbacks implements ResponseListener, ActivityResultCallback, OnCompleteListener, ButtonAction, OnDialogButtonCallBack, OnDialogClick {
   public final int kind;
   public final DashBoard board;

   public DashBoardCallbacks(DashBoard board, int kind) {
      this.kind = kind;
      this.board = board;
   }

   @Override
   public void showText(String tag, String message) {
      Handler handler = DashBoard.handler;
      Activity activity = this.board;
      activity.getClass();

      try {
         activity.runOnUiThread(new GameEventTask(activity, 9, message, tag));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onResponse(String response) {
      DashBoard dashBoard = this.board;
      // A null response (no answer, whatever the kind) only takes the wait down.
      if (response == null) {
         dashBoard.gameState.hideProgress();
         return;
      }
      switch (this.kind) {
         case 0: {
            Handler handler = DashBoard.handler;
            DashBoard screen = this.board;
            screen.getClass();
            // Gson reads the body as a WeeklyLeaderboardModel, using the generic type captured by
            // DashBoard$5.
            WeeklyLeaderboardModel model = (WeeklyLeaderboardModel)(new Gson()).fromJson(response, (new DashBoard$5()).getType());
            // The weekly win count is stored before the dialog is built from the current and last
            // week's winners.
            PreferenceManager.setWeeklyWinnerCounter(model.getSingleUserObj().getWeeklyGameWin());
            screen.NewWeeklyLeaderBoardDialog(model.getLeaderboard().getWeeklyWinnerUsers(), model.getLastWeekLeaderboard().getWeeklyWinnerUsers(), model.getWeekTimeMillis(), model.getRankPrizeData(), model.getSingleUserObj());
            screen.gameState.hideProgress();
            screen.binding.cardIconD.setClickable(true);
            break;
         }
         case 3: {
            dashBoard.gameState.hideProgress();
            PreferenceManager.getChips();
            // The bonus is added to the stored balance: 1200 stored plus 300 bonusChips stores
            // 1500, and chipBalance then takes that value.
            PreferenceManager.setChips(PreferenceManager.getChips() + dashBoard.bonusChips);
            dashBoard.gameState.chipBalance = PreferenceManager.getChips();
            long chips = dashBoard.gameState.chipBalance;
            // The screen is updated by a DashBoardTask of kind 22 run on the UI thread.
            dashBoard.runOnUiThread(new DashBoardTask(dashBoard, 22));
            break;
         }
         case 4: {
            Handler handler = DashBoard.handler;
            dashBoard.getClass();

            try {
               // The raw body is cached under social_media_links_api and committed before
               // loadSocialMediaLinks runs.
               PreferenceManager.preferences.edit().putString("social_media_links_api", response).commit();
               dashBoard.loadSocialMediaLinks();
            } catch (JSONException e) {
               e.getMessage();
               // A JSONException from loading the links is rethrown unchecked rather than
               // swallowed.
               throw new RuntimeException(e);
            }
            break;
         }
         case 12: {
            dashBoard.gameState.hideProgress();
            // The reward flag is cleared, and the winner dialog is dismissed only if it exists and
            // is showing.
            dashBoard.rewardDialogOpen = false;
            Dialog dialog = dashBoard.winnerDialog;
            if (dialog != null && dialog.isShowing()) {
               dashBoard.winnerDialog.dismiss();
            }

            // The reward is credited once and then zeroed, so a repeated response adds nothing
            // more.
            PreferenceManager.setChips(PreferenceManager.getChips() + dashBoard.reward);
            dashBoard.reward = 0;
            // The header shows the new stored balance, formatted by gameState.
            dashBoard.binding.headerText.setText(dashBoard.gameState.formatChips(PreferenceManager.getChips()));
            AdTracker.getInstance().syncPreferences();
            break;
         }
         case 14:
            dashBoard.gameState.hideProgress();
            break;
         default:
            Handler handler = DashBoard.handler;
            dashBoard.getClass();
            // Other kinds pass the body, tagged HTTP_RESPONSE, to the static dashboardInstance and
            // not to this.board.
            DashBoard.dashboardInstance.showText("HTTP_RESPONSE", response);
      }

   }

   @Override
   public void onActivityResult(Object result) {
      DashBoard dashBoard = this.board;
      int resultKind = this.kind;
      ActivityResult activityResult = (ActivityResult)result;
      switch (resultKind) {
         case 1: {
            Handler handler = DashBoard.handler;
            dashBoard.getClass();
            // -1 is Activity.RESULT_OK; any other result is ignored.
            if (activityResult.getResultCode() == -1) {
               Intent intent = activityResult.getData();
               if (intent != null && intent.hasExtra("data")) {
                  try {
                     // Only a data extra equal to the string "1" opens the remove-ads dialog,
                     // which gets a MultiCallbackDispatcher of kind 11.
                     if (Objects.equals(intent.getStringExtra("data"), "1")) {
                        dashBoard.removeAdsDialog(dashBoard.gameState.removeAdsTitle, dashBoard.removeAdsMessage, new MultiCallbackDispatcher(11));
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
            break;
         }
         default: {
            Handler handler = DashBoard.handler;
            dashBoard.getClass();
            if (activityResult.getResultCode() == -1) {
               Intent intent = activityResult.getData();
               // getBooleanExtra defaults to false, so a result without result_key does not
               // refresh the dashboard.
               if (intent != null && intent.getBooleanExtra("result_key", false)) {
                  dashBoard.refreshDashboard();
               }
            }
         }
      }

   }

   @Override
   public void onClick() {
      DashBoard dashBoard = this.board;
      switch (this.kind) {
         case 8: {
            GameState2 state = dashBoard.gameState;
            // The pending prompt is used up once: its flag is cleared before the choice below, so
            // another click does nothing until it is set again.
            if (state != null && state.pendingPrompt) {
               state.pendingPrompt = false;
               // An auto-show value of 1 is reset to 0 even if a dialog is already showing, and in
               // that case no more-games dialog opens.
               if (PreferenceManager.getMoreGameAutoShow() == 1) {
                  PreferenceManager.setMoreGameAutoShow(0);
                  if (!dashBoard.gameState.dialogShowing) {
                     dashBoard.showMoreGames(new DashBoardCallbacks(dashBoard, 13));
                  }
               } else if (!dashBoard.gameState.dialogShowing && PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
                  dashBoard.showEarnRewardDialog(false, false);
               }
            }
            break;
         }
         case 9: {
            Handler handler = DashBoard.handler;
            dashBoard.refreshDashboard();
            dashBoard.gameState.trackEvent("vip_store_click_expired_cancel");
            break;
         }
         case 10: {
            Handler handler = DashBoard.handler;
            dashBoard.openVipStore("vip_store_click_expired_buy_now", false);
            break;
         }
         default: {
            Handler handler = DashBoard.handler;
            dashBoard.getClass();
            // The earn reward dialog opens only while the earned count differs from the total.
            if (PreferenceManager.getEarnReward() != PreferenceManager.getEarnTotalReward()) {
               dashBoard.showEarnRewardDialog(false, false);
            }
         }
      }

   }

   @Override
   public void onComplete(Task task) {
      int taskKind = this.kind;
      int firstIndex = 0;
      DashBoard dashBoard = this.board;
      switch (taskKind) {
         case 5: {
            Handler handler = DashBoard.handler;
            dashBoard.getClass();
            // Kind 5 reports success with false and stops; other kinds report true and then copy
            // config values into preferences.
            if (task.isSuccessful()) {
               dashBoard.onRemoteConfigFetched(false);
            }
            break;
         }
         default: {
            Handler handler = DashBoard.handler;
            dashBoard.getClass();
            if (task.isSuccessful()) {
               dashBoard.onRemoteConfigFetched(true);
               HashMap configValues = new HashMap();
               for (Map.Entry<String, FirebaseRemoteConfigValue> entry : dashBoard.remoteConfig.getAll().entrySet()) {
                  configValues.put((String)entry.getKey(), entry.getValue().asString());
               }

               // Each value is put and committed on its own; the getLong results for
               // vip_store_get_items, back_to_lobby_banner, initial_coins and rate_us_on_launch
               // are narrowed to int, so 3000000000 would be stored as -1294967296, while
               // us_tour_video keeps the full long.
               int storeItems = (int)dashBoard.remoteConfig.getLong("vip_store_get_items");
               PreferenceManager.editor.putInt("vip_store_get_items", storeItems);
               PreferenceManager.commitChanges();
               int lobbyBanner = (int)dashBoard.remoteConfig.getLong("back_to_lobby_banner");
               PreferenceManager.editor.putLong("back_to_lobby_banner", lobbyBanner);
               PreferenceManager.commitChanges();
               long initialCoins = (int)dashBoard.remoteConfig.getLong("initial_coins");
               PreferenceManager.editor.putLong("initial_coins", initialCoins);
               PreferenceManager.commitChanges();
               long tourVideo = dashBoard.remoteConfig.getLong("us_tour_video");
               PreferenceManager.editor.putLong("us_tour_video", tourVideo);
               PreferenceManager.commitChanges();
               int rateUsOnLaunch = (int)dashBoard.remoteConfig.getLong("rate_us_on_launch");
               PreferenceManager.editor.putInt("rate_us_on_launch", rateUsOnLaunch);
               PreferenceManager.commitChanges();
               GameState2 state = dashBoard.gameState;
               dashBoard.remoteConfig.getLong("back_to_lobby_banner");
               state.getClass();
               // The earn reward JSON is stored as a string and read back just below.
               String earnReward = dashBoard.remoteConfig.getString("new_earn_video_reward");
               PreferenceManager.editor.putString("earn_reward", earnReward);
               PreferenceManager.commitChanges();

               try {
                  // The literal default is used only when earn_reward is absent; the JSON needs an
                  // EarnVideoReward array of ints and a RemoveAds int.
                  JSONObject rewardConfig = new JSONObject(PreferenceManager.preferences.getString("earn_reward", "{\"EarnVideoReward\":[2500,5000,10000,15000,25000,50000,75000,100000,150000,200000],\"RemoveAds\": 9}"));
                  JSONArray rewards = rewardConfig.getJSONArray("EarnVideoReward");
                  // The list is cleared before it is refilled, so a repeated fetch does not add
                  // duplicates; the default array gives ten rewards and EarnTotalReward 10.
                  dashBoard.gameState.earnRewardList.clear();

                  for(int i = firstIndex; i < rewards.length(); ++i) {
                     dashBoard.gameState.earnRewardList.add(rewards.getInt(i));
                  }

                  int rewardCount = dashBoard.gameState.earnRewardList.size();
                  PreferenceManager.preferences.edit().putInt("EarnTotalReward", rewardCount).commit();
                  // RemoveAds is kept in gameState and saved as AdsFreePosition; with the default
                  // JSON both are 9.
                  dashBoard.gameState.removeAdsPosition = rewardConfig.getInt("RemoveAds");
                  int adsFreePosition = dashBoard.gameState.removeAdsPosition;
                  PreferenceManager.preferences.edit().putInt("AdsFreePosition", adsFreePosition).commit();
               } catch (JSONException e) {
                  // A JSON error stops parsing at the failing call; steps before it stay, such as
                  // a refilled list with no AdsFreePosition saved when RemoveAds is missing.
                  e.getMessage();
               }
            }
         }
      }

   }
}
