/*
 * Handles two login steps for EmailLoginScreen. onActivityResult takes the authAccount extra from
 * a successful result, stores it as the email and runs CallableTask kind 7 on the io scheduler.
 * onResponse parses the server's JSON login reply and copies identity, chips, game statistics and
 * quest counters into PreferenceManager. It then opens the dashboard, or first loads tournament
 * data in the background when the reply carries it. Parsing errors are caught and also end in
 * openDashboard.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.utils.PreferenceManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public final class GameLoginCallback implements ActivityResultCallback<ActivityResult>, ResponseListener {
   public final EmailLoginScreen loginScreen;

   public GameLoginCallback(EmailLoginScreen screen) {
      this.loginScreen = screen;
   }

   @Override
   public void onResponse(String response) {
      EmailLoginScreen screen = this.loginScreen;

      try {
         GameState2.getInstance();
         GameState2.logScreen(screen, "Game login");
         JSONObject responseJson = new JSONObject(response);
         AdTracker.getInstance();
         // Both operands are evaluated, and optInt yields 0 when err is absent, so only an
         // explicit err of 1 takes this early exit, which stores nothing.
         if (responseJson.has("err") & responseJson.optInt("err") == 1) {
            screen.openDashboard();
         } else if (responseJson.getBoolean("flag") && responseJson.has("data")) {
            JSONObject data = responseJson.getJSONObject("data");
            // getString throws on a missing cd, lupdt, user_pic or _id, aborting the rest; setters
            // already called are not undone.
            PreferenceManager.setCd(data.getString("cd"));
            PreferenceManager.setLastUpdate(data.getString("lupdt"));
            PreferenceManager.setUniqueId(data.optString("unique_id"));
            AdTracker.getInstance();
            // Stored as the fixed server prefix plus the relative user_pic path. An empty user_pic
            // leaves just the prefix, which triggers loadAvatar below.
            PreferenceManager.setUserProfile("https://api.cardgame.example/" + data.getString("user_pic"));
            if (data.has("totalInvites")) {
               PreferenceManager.editor.putInt("TOTAL_INVITES", data.optInt("totalInvites"));
               PreferenceManager.commitChanges();
            }

            String userId = data.getString("_id");
            PreferenceManager.editor.putString("_ids", userId);
            PreferenceManager.commitChanges();
            if (data.has("game_data")) {
               JSONObject gameData = data.getJSONObject("game_data");
               PreferenceManager.setEmailId(gameData.optString("email_id"));
               PreferenceManager.setChips(gameData.optLong("Chips"));
               PreferenceManager.setUserName(gameData.optString("USERNAME", "Guest"));
               if (gameData.has("alreadyRefered")) {
                  PreferenceManager.editor.putBoolean("ALREADY_REFERRED", gameData.optBoolean("alreadyRefered", false));
                  PreferenceManager.commitChanges();
               }

               if (gameData.has("refer_code")) {
                  // Not committed here; the commitChanges after the game_data branch persists it.
                  PreferenceManager.editor.putString("referrer_code", gameData.optString("refer_code"));
               }

               // optInt gives 0 for a missing key, so absent counters overwrite stored values with
               // 0.
               PreferenceManager.setSpadesPlayed(gameData.optInt("played_spades"));
               PreferenceManager.setSpadesWon(gameData.optInt("win_spades"));
               PreferenceManager.setWhistPlayed(gameData.optInt("played_whist"));
               PreferenceManager.setWhistWon(gameData.optInt("win_whist"));
               PreferenceManager.setWhistBoston(gameData.optInt("big_won_whist"));
               PreferenceManager.setBidwhistPlayed(gameData.optInt("played_bidwhist"));
               PreferenceManager.setBidwhistWon(gameData.optInt("win_bidwhist"));
               PreferenceManager.setBidwhistBoston(gameData.optInt("big_won_bidwhist"));
               GameState2.getInstance();
               PreferenceManager.setQuestSpadesWonGame(gameData.optInt("spadeswon_Count"));
               GameState2.getInstance();
               PreferenceManager.editor.putInt("quest_spadeswon_calim_life", gameData.optInt("spadeswon_Claim_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestWonGame(gameData.optInt("won"));
               GameState2.getInstance();
               PreferenceManager.setQuestWonClaimLife(gameData.optInt("won_Claim_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestWhistWonGame(gameData.optInt("whistwon_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestWhistWonClaimLife(gameData.optInt("whistwon_Claim_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestWhistBostonWonGame(gameData.optInt("whistBostonwon_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestWhistBostonWonClaimLife(gameData.optInt("whistBostonwon_Claim_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestBidwhistBostonWonGame(gameData.optInt("bidwhistBostonwon_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestBidwhistBostonWonClaimLife(gameData.optInt("bidwhistBostonwon_Claim_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestSpadeWonGame(gameData.optInt("Spadeonwon_Count"));
               GameState2.getInstance();
               PreferenceManager.setQuestSpadeLifeWonClaimLife(gameData.optInt("Spadeonwon_Claim_Count"));
               boolean hasTourData = gameData.has("us_tour_data");
               boolean hasSpadesTourData = gameData.has("us_tour_data_spades");
               if (!hasTourData && !hasSpadesTourData) {
                  screen.openDashboard();
               } else {
                  // TourDataLoader runs on an io thread with both presence flags and gameData, and
                  // its result is delivered on the main thread.
                  TourDataLoader tourDataLoader = new TourDataLoader(screen, hasTourData, gameData, hasSpadesTourData, 1);
                  TypedDispatcher onSuccess = new TypedDispatcher(screen, 12);
                  // Success and failure both reach TypedDispatcher kind 12, which opens the dashboard.
                  Single.fromCallable(tourDataLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess::onSuccess, onSuccess::onError);
               }
            } else {
               // Without game_data only chips are updated and no dashboard is opened here; getLong
               // throws if Chips is missing.
               PreferenceManager.setChips(data.getLong("Chips"));
            }

            // Flushes edits put on the shared editor without their own commit, such as
            // referrer_code and the spades claim count.
            PreferenceManager.commitChanges();
         } else {
            screen.openDashboard();
         }

         // Runs after every branch that did not throw, including the ones that already opened the
         // dashboard.
         String userProfile = PreferenceManager.getUserProfile();
         AdTracker.getInstance();
         if (userProfile.equals("https://api.cardgame.example/") || PreferenceManager.getUserProfile().isEmpty()) {
            screen.loadAvatar();
         }
      } catch (Exception e) {
         e.getMessage();
         screen.openDashboard();
      }
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      ActivityResult activityResult = result;
      EmailLoginScreen screen = this.loginScreen;
      // -1 is Activity.RESULT_OK. A successful result with null data changes nothing, leaving the
      // button as it was.
      if (activityResult.getResultCode() == -1) {
         Intent data = activityResult.getData();
         if (data != null) {
            String account = data.getStringExtra("authAccount");
            PreferenceManager.setEmailId(account);
            // The screen is passed both as owner and as argument. Kind 7 selects the task's
            // action, and the Single is subscribed without handlers.
            CallableTask task = new CallableTask(screen, 7, screen, account);
            Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
         }
      } else {
         // Any other result code, including cancel, makes the login button clickable again.
         screen.loginButton.setClickable(true);
      }

   }
}
