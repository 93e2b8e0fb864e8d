/*
 * Completes a Firebase Remote Config fetch for EmailLoginScreen, with type choosing how much
 * follows. Type 0 copies the daily-bonus and magic-box chip arrays and the app-open count into the
 * screen's sessionHelper and preferences. Any other type does the same and also loads the video
 * reward list. It then either starts a server login through ServerTask and GameLoginCallback or
 * opens the dashboard. Parse errors are swallowed, so fields set before the failing step keep
 * their new values and later ones keep their old values.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigListener implements OnCompleteListener {
   public final EmailLoginScreen loginScreen;
   public final FirebaseRemoteConfig remoteConfig;
   public final int type;

   public RemoteConfigListener(EmailLoginScreen screen, FirebaseRemoteConfig config, int type) {
      this.type = type;
      this.loginScreen = screen;
      this.remoteConfig = config;
   }

   private final void loadConfig(Task task) {
      EmailLoginScreen screen = this.loginScreen;
      if (task.isSuccessful()) {
         try {
            FirebaseRemoteConfig config = this.remoteConfig;
            // Each config string must be a JSON object; a parse failure skips every later
            // assignment in this block.
            screen.sessionHelper.dailyBonusChips = (new JSONObject(config.getString("DailyBonus_Chips"))).getJSONArray("array");
            screen.sessionHelper.magicBoxChips = (new JSONObject(this.remoteConfig.getString("MagicBox_Chips"))).getJSONArray("Chips_Value");
            // The long is narrowed to int, so values outside int range wrap.
            screen.sessionHelper.appOpenLaunch = (int)this.remoteConfig.getLong("app_open_launch");
            int appOpenCount = screen.sessionHelper.appOpenLaunch;
            PreferenceManager.editor.putInt("APP_OPEN_COUNT", appOpenCount);
            PreferenceManager.commitChanges();
         } catch (Exception e) {
            e.getMessage();
         }
      }

   }

   private final void loadConfigAndLogin(Task task) {
      EmailLoginScreen screen = this.loginScreen;
      if (task.isSuccessful()) {
         try {
            FirebaseRemoteConfig config = this.remoteConfig;
            screen.sessionHelper.dailyBonusChips = (new JSONObject(config.getString("DailyBonus_Chips"))).getJSONArray("array");
            screen.sessionHelper.magicBoxChips = (new JSONObject(this.remoteConfig.getString("MagicBox_Chips"))).getJSONArray("Chips_Value");
            screen.sessionHelper.appOpenLaunch = (int)this.remoteConfig.getLong("app_open_launch");
            int appOpenCount = screen.sessionHelper.appOpenLaunch;
            PreferenceManager.editor.putInt("APP_OPEN_COUNT", appOpenCount);
            PreferenceManager.commitChanges();
            // The remote string is written first and read back below, so the literal default only
            // applies when no value is stored.
            PreferenceManager.editor.putString("earn_reward", this.remoteConfig.getString("new_earn_video_reward"));
            PreferenceManager.commitChanges();

            try {
               // A malformed stored string throws here, before clear(), so earnRewardList keeps
               // its previous contents.
               JSONObject rewardConfig = new JSONObject(PreferenceManager.preferences.getString("earn_reward", "{\"EarnVideoReward\":[2500,5000,10000,15000,25000,50000,75000,100000,150000,200000],\"RemoveAds\": 9}"));
               JSONArray rewards = rewardConfig.getJSONArray("EarnVideoReward");
               // Cleared before refilling so repeated completions do not append duplicates.
               screen.sessionHelper.earnRewardList.clear();

               for(int i = 0; i < rewards.length(); ++i) {
                  int reward = rewards.getInt(i);
                  screen.sessionHelper.earnRewardList.add(reward);
               }

               // With the default literal, ten rewards give EarnTotalReward 10, and RemoveAds
               // gives AdsFreePosition 9.
               int rewardCount = screen.sessionHelper.earnRewardList.size();
               PreferenceManager.preferences.edit().putInt("EarnTotalReward", rewardCount).commit();
               screen.sessionHelper.removeAdsPosition = rewardConfig.getInt("RemoveAds");
               int adsFreePosition = screen.sessionHelper.removeAdsPosition;
               PreferenceManager.preferences.edit().putInt("AdsFreePosition", adsFreePosition).commit();
               // The default literal has no social_community_pop_up key, so with it getLong throws
               // and only the two earlier values are saved.
               int socialPopUp = (int)rewardConfig.getLong("social_community_pop_up");
               PreferenceManager.preferences.edit().putInt("social_community_pop_up", socialPopUp).commit();
            } catch (JSONException e) {
               e.getMessage();
            }
         } catch (Exception e) {
            e.getMessage();
         }
      }

      // An empty unique id, which GameLoginCallback fills from the login reply, marks a first run
      // and requests a login from the server. This check runs even when the fetch failed.
      if (PreferenceManager.getUniqueId().isEmpty()) {
         PreferenceManager.setFirstTime(0);
         AdTracker adTracker = AdTracker.getInstance();
         GameLoginCallback loginCallback = new GameLoginCallback(screen);
         ServerTask serverTask = new ServerTask(1, adTracker, loginCallback);
         Single.fromCallable(serverTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
      } else {
         PreferenceManager.setFirstTime(1);
         screen.openDashboard();
      }

   }

   @Override
   public final void onComplete(Task task) {
      int mode = this.type;
      if (mode != 0) {
         this.loadConfigAndLogin(task);
      } else {
         this.loadConfig(task);
      }

   }
}
