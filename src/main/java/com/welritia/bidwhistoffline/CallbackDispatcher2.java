/*
 * Routes many unrelated callback interfaces through one object: a constructor picks an integer
 * kind and a target, and each working callback casts target to the type it expects, so an instance
 * must only receive callbacks that match what it was built with, or the cast throws
 * ClassCastException. Where one interface serves several roles, kind picks the branch: 10 drives
 * the daily-bonus ad flow, 3 and 4 pass server results to a callback, 14 finishes email login, and
 * the remaining onResponse kinds run the plain profile login. The int constructor with kind 28
 * loads the achievements array as target, and the quest methods look up a task in it by task_id
 * and index its array_time and array_reward lists by the stored claim count, which applyQuestWin
 * advances. Other members adapt an InputStream for byte reads, frame socket messages, track
 * engine.io packets, forward list-diff and RecyclerView changes, and update game, dialog and menu
 * UI.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;
import androidx.appcompat.widget.MenuItemHoverListener;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.team.ResponseCode;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.AdvertiseCallback;
import com.melsatro.OfflineBot;
import com.utils.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both fields are final, so the kind and target pairing chosen at construction fixes which
 * callbacks an instance can serve for its whole life.
 */
public class CallbackDispatcher2 implements ProgressListener, BidListener, JsonListener, DashBoardMarker, ItemCallback, MenuItemHoverListener, MappingFunction, AdvertiseCallback, Resolver, ByteReader, androidx.lifecycle.Observer, io.socket.engineio.parser.Parser.EncodeCallback<Serializable>, ViewEventHandler, DataFetcher2, BotResultObserver, androidx.core.view.OnApplyWindowInsetsListener, MarkerInterface4 {
   private final void doNothing() {}
   private final void ignoreEvent() {}
   private final void noOperation() {}
   /**
    * Picks the branch in the callbacks that serve several roles (OnRewardGranted, AfterAdShown,
    * OnAdShownFailed, onResponse, onBid); the other callbacks ignore it.
    */
   public final int kind;
   /**
    * The object every working callback acts on; its runtime type must match the cast in the method
    * being called, for example a JSONArray for the quest lookups or an InputStream for the read
    * helpers.
    */
   public final Object target;

   public CallbackDispatcher2(WorkDatabase db) {
      this.kind = 0;
      this.target = db;
      new WorkProgressDao(db);
   }

   /**
    * Kind 18 wraps the stream in a RecyclingBufferedInputStream built with the given pool and
    * marks its start, so loadData can rewind to that point and cleanup can release the buffer.
    */
   public CallbackDispatcher2(InputStream stream, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool parser) {
      this.kind = 18;
      this.target = new RecyclingBufferedInputStream(stream, parser);
      ((RecyclingBufferedInputStream) this.target).mark(5242880);
   }

   /**
    * Kind 28 takes the achievements array from GameState2 and leaves target null if that lookup
    * throws; any other kind gets a fresh AdRequest2(6), which resolve later wraps.
    */
   public CallbackDispatcher2(int i) {
      this.kind = i;
      switch (i) {
         case 28: {
            Object questConfig = null;
            try {
               questConfig = GameState2.getInstance().achievementsArray;
            } catch (Exception ex) {
               ex.printStackTrace();
            }
            this.target = questConfig;
            return;
         }
         default:
            this.target = new AdRequest2(6);
            return;
      }
   }

   public CallbackDispatcher2(EditText editText) {
      this.kind = 15;
      this.target = new ProgressTickListener(editText);
   }

   /**
    * General-purpose constructor that stores any target under any kind, so the caller alone is
    * responsible for pairing them with the callbacks this instance will receive.
    */
   public CallbackDispatcher2(Object target, int i) {
      this.kind = i;
      this.target = target;
   }

   /**
    * Kind 3 keeps only the ActivityCallback, which onMessage and onBid cast target to; the tracker
    * argument is not stored.
    */
   public CallbackDispatcher2(AdTracker tracker, ActivityCallback callback) {
      this.kind = 3;
      this.target = callback;
   }

   @Override
   public void onStateChanged(int status) {
   }

   @Override
   public void onLevelChanged(int arg0, float arg1) {
   }

   /**
    * Lifecycle observer for a DialogFragment target: on a non-null value, and only while the
    * fragment shows its content as a dialog, its own view is moved in as the dialog's content; a
    * null value does nothing.
    */
   @Override
   public void onChanged(Object contentContainer) {
      if (contentContainer != null) {
         androidx.fragment.app.DialogFragment frag = (androidx.fragment.app.DialogFragment) this.target;
         if (frag.getShowsDialog()) {
            View dialogView = frag.requireView();
            // A view that already has a parent cannot become another window's content, so a
            // fragment placed in a container fails here with a clear message.
            if (dialogView.getParent() != null) {
               throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // If the dialog has not been created yet, nothing is moved and the view stays where it
            // is.
            if (frag.getDialog() != null) {
               if (Log.isLoggable("FragmentManager", 3)) {
                  Objects.toString(frag.getDialog());
               }
               frag.getDialog().setContentView(dialogView);
            }
         }
      }
   }

   @Override
   public void onMessage(String result) {
      // Relays a text result to the stored callback; a null result goes to AdTracker's error
      // report for that callback instead of onResponse.
      ActivityCallback callback = (ActivityCallback) this.target;
      if (result != null) {
         callback.onResponse(result);
      } else {
         AdTracker.reportError(callback);
      }
   }

   @Override
   public void cleanup() {
      ((RecyclingBufferedInputStream) this.target).release();
   }

   /**
    * Ignores the context and wraps the AdRequest2 held as target in a new SessionImpl with the
    * argument 1.
    */
   @Override
   public Matcher2 resolve(CacheLoaderRegistry context) {
      return new SessionImpl((AdRequest2) this.target, 1);
   }

   @Override
public void onResult(Object result) {
    androidx.activity.result.ActivityResult resultInfo = (androidx.activity.result.ActivityResult) result;
    androidx.fragment.app.OooOOoo fragment = (androidx.fragment.app.OooOOoo) target;
    // pollFirst removes the oldest pending launch, so each result consumes exactly one entry in
    // launch order; an empty queue yields null and the result is dropped.
    LaunchedRequest pendingInfo = (LaunchedRequest) fragment.OooOooO.pollFirst();
    if (pendingInfo != null) {
        String target = pendingInfo.who;
        // The stored who string locates the requesting fragment; if it is no longer found, the
        // result is discarded without error.
        Fragment targetFragment = fragment.OooO0OO.OooO0OO(target);
        if (targetFragment != null) {
            targetFragment.onActivityResult(
                pendingInfo.requestCode,
                resultInfo.getResultCode(),
                resultInfo.getData()
            );
        }
    }
}

   @Override
public int read2(int length, byte[] buffer) throws IOException {
    // Fills buffer from offset 0, looping because a single InputStream.read may return fewer bytes
    // than asked.
    int totalRead = 0;
    int read = 0;

    while (totalRead < length) {
        read = ((InputStream) target).read(buffer, totalRead, length - totalRead);
        if (read == -1) {
            break;
        }
        totalRead += read;
    }

    // Only a call that got nothing counts as end of file: with length 10 and 4 bytes left it
    // returns 4, and the next call throws EndOfFileException. A length of 0 skips the loop and
    // returns 0 without throwing.
    if (totalRead == 0 && read == -1) {
        throw new EndOfFileException();
    }
    return totalRead;
}

   @Override
public void onProgress(long progress, long max) {
    // Progress is forwarded only while a listener is set and the ApiClient is not marked done, so
    // late updates after completion are dropped.
    ApiClient tracker = (ApiClient) target;
    
    ProgressListener listener = (ProgressListener) tracker.progressListener;
    if (listener != null && !tracker.done) {
        listener.onProgress(progress, max);
    }
}

   @Override
public Object loadData() throws java.io.IOException {
    // Rewinds the buffered stream to the mark set in the constructor and hands back the same
    // object, so each load reads from the start again.
    RecyclingBufferedInputStream updatedStream = (RecyclingBufferedInputStream) target;
    updatedStream.reset();
    return updatedStream;
}

   @Override
   public void AdShown() {
      int currentKind = this.kind;
   }

   @Override
   public void OnRewardGranted() {
      // For kind 10 this only sets isAnimate, which AfterAdShown checks before granting the daily
      // reward; other kinds do nothing.
      switch (this.kind) {
         case 10:
            DailyBonus3 db = ((DailyBonus3) this.target);
            db.isAnimate = true;
            return;
         default:
            return;
      }
   }

   /**
    * For kind 10, the reward is granted only if OnRewardGranted set the flag first, so an ad
    * closed without reward grants nothing. The day index stops at 6. The chip target is computed
    * before coinreward is doubled. For example, with a bonus of 100 and 1000 chips, chips
    * becomes 1200 and the shown bonus becomes 200.
    */
   @Override
   public void AfterAdShown() {
      switch (this.kind) {
         case 10:
            DailyBonus3 s = ((DailyBonus3) this.target);
            if (s.isAnimate) {
               int day = s.current_day;
               if (day != 6) {
                  day++;
                  s.current_day = day;
               }

               // dailycount rises on every granted reward, even after the day index has stopped at
               // 6.
               ++s.dailycount;
               GameState2 state = s.bonusgame;
               long chips = PreferenceManager.getChips();
               state.chips = s.coinreward * 2L + chips;
               // Each counter is committed right away, before the coin animation starts.
               PreferenceManager.editor.putInt("DB_COUNT", s.current_day);
               PreferenceManager.commitChanges();
               PreferenceManager.editor.putInt("getdaily", s.dailycount);
               PreferenceManager.commitChanges();
               s.coinreward *= 2L;
               s.animateCoinsTo(s.binding.background, Boolean.FALSE);
            }
            return;
         // Other kinds request the remove-ads dialog and then, whatever the handlers, finish the
         // MagicBonus reached through the target chain.
         default:
            // The message is sent only when none of these three game screens has a handler; if
            // either sub-activity handler exists, every non-null one of the two gets it and the
            // dashboard is skipped.
            if (NewPlaying.handler == null && NewPlayingSpades.delayHandler == null && MainActivity.handler == null) {
               if (BidwhistSubAct.threadHandler == null && SpadesSubActivity.workHandler == null) {
                  Handler dashboardHandler = DashBoard.handler;
                  if (dashboardHandler != null) {
                     dashboardHandler.sendEmptyMessage(ResponseCode.ShowRemoveAdsDialog);
                  }
               } else {
                  Handler handler = BidwhistSubAct.threadHandler;
                  if (handler != null) {
                     handler.sendEmptyMessage(ResponseCode.ShowRemoveAdsDialog);
                  }

                  handler = SpadesSubActivity.workHandler;
                  if (handler != null) {
                     handler.sendEmptyMessage(ResponseCode.ShowRemoveAdsDialog);
                  }
               }
            }

            ((MagicBonus) ((AnimatorStarter) ((CardAnimationListener2) this.target).target).target).finish();
            return;
      }

   }

   @Override
   public void OnAdShownFailed(String arg0) {
      // A failed ad hands kind 10 to the bonus game's failure handling; every other kind simply
      // finishes the MagicBonus, as after a shown ad.
      switch (this.kind) {
         case 10:
            DailyBonus3 s = (DailyBonus3) this.target;
            s.bonusgame.handleFailure(s);
            break;
         default:
            ((MagicBonus) ((AnimatorStarter) ((CardAnimationListener2) this.target).target).target).finish();
      }

   }

   @Override
   public void onSkip(int arg0) {
   }

   /**
    * Handles a successful profile login for a New_Profile_screen target: clears linked-account
    * state, copies account fields and game statistics from the response into PreferenceManager,
    * syncs them back, then opens the dashboard.
    */
   private void updateUserProfile(JSONObject response) {
      New_Profile_screen nPs = (New_Profile_screen) target;
      // The signed-in flag is set and the linked account cleared before any response field is
      // read.
      PreferenceManager.setSignedIn(true);
      PreferenceManager.setStoredId(-1L);
      PreferenceManager.setLinkedId("");
      PreferenceManager.setLinkedName("");
      PreferenceManager.resetAccount();
      try {
         // getJSONObject and getString throw when data, user_pic, cd or lupdt is missing, ending
         // in the RuntimeException below; every opt call falls back to 0, false, an empty string
         // or Guest instead.
         JSONObject itemObject = response.getJSONObject("data");
         PreferenceManager.openEditor();
         PreferenceManager.setUniqueId(itemObject.optString("unique_id"));
         AdTracker.getInstance();
         PreferenceManager.setProfilePicUrl("https://app-server.example/" + itemObject.getString("user_pic"));
         PreferenceManager.setCreatedDate(itemObject.getString("cd"));
         PreferenceManager.setLastUpdated(itemObject.getString("lupdt"));
         if (itemObject.has("game_data")) {
            JSONObject gameData = itemObject.getJSONObject("game_data");
            PreferenceManager.openEditor();
            PreferenceManager.setEmailId(gameData.optString("email_id"));
            PreferenceManager.setChips(gameData.optLong("Chips"));
            PreferenceManager.setChips(gameData.optLong("Chips"));
            PreferenceManager.setUserName(gameData.optString("USERNAME", "Guest"));
            PreferenceManager.setPlayedSpades(gameData.optInt("played_spades"));
            PreferenceManager.setAdsRemoved(gameData.optBoolean("Ads_Remove", false));
            PreferenceManager.setWinSpades(gameData.optInt("win_spades"));
            PreferenceManager.setPlayedWhist(gameData.optInt("played_whist"));
            PreferenceManager.setWinWhist(gameData.optInt("win_whist"));
            PreferenceManager.setBigWonWhist(gameData.optInt("big_won_whist"));
            PreferenceManager.setPlayedBidwhist(gameData.optInt("played_bidwhist"));
            PreferenceManager.setWinBidwhist(gameData.optInt("win_bidwhist"));
            PreferenceManager.setBigWonBidwhist(gameData.optInt("big_won_bidwhist"));
            GameState.getInstance();
            PreferenceManager.setSpadesWonCount(gameData.optInt("spadeswon_Count"));
            GameState.getInstance();
            int tempCount = gameData.optInt("spadeswon_Claim_Count");
            // Written straight to the shared editor under its key rather than through a setter; it
            // is committed with the other fields below.
            PreferenceManager.editor.putInt("quest_spadeswon_calim_life", tempCount);
            GameState.getInstance();
            PreferenceManager.setWonCount(gameData.optInt("won"));
            GameState.getInstance();
            PreferenceManager.setWonClaimCount(gameData.optInt("won_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistWonCount(gameData.optInt("whistwon_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistWonClaimCount(gameData.optInt("whistwon_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistBostonWonCount(gameData.optInt("whistBostonwon_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistBostonWonClaimCount(gameData.optInt("whistBostonwon_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setBidwhistBostonWonCount(gameData.optInt("bidwhistBostonwon_Count"));
            GameState.getInstance();
            PreferenceManager.setBidwhistBostonWonClaimCount(gameData.optInt("bidwhistBostonwon_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setSpadeOnWonCount(gameData.optInt("Spadeonwon_Count"));
            GameState.getInstance();
            PreferenceManager.setSpadeOnWonClaimCount(gameData.optInt("Spadeonwon_Claim_Count"));
            // Either tour key starts a TourDataLoader on an RxJava io thread with delivery on the
            // main thread; subscribe() keeps no Disposable, so nothing here can cancel the load.
            boolean hasSpades = gameData.has("us_tour_data");
            boolean hasWhist = gameData.has("us_tour_data_spades");
            if (hasSpades || hasWhist) {
               TourDataLoader runnable = new TourDataLoader(this, hasSpades, gameData, hasWhist, 3);
               io.reactivex.Single flowable = io.reactivex.Single.fromCallable(runnable).subscribeOn(io.reactivex.schedulers.Schedulers.io());
               io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
               flowable.observeOn(mainScheduler).subscribe();
            }
         }

         // Stored before the sync reads them, so the sync sends the server's values back, not the ones they replaced.
         PreferenceManager.commitChanges();
         AdTracker.initWithContext(nPs).syncPreferences();
         PreferenceManager.setProfileSynced(true);
         // The picture URL is taken from the response again and stored after the sync.
         itemObject = response.getJSONObject("data");
         AdTracker.getInstance();
         PreferenceManager.setProfilePicUrl("https://app-server.example/" + itemObject.getString("user_pic"));
         String check1 = PreferenceManager.getProfilePicUrl();
         AdTracker.getInstance();
         // A stored URL equal to the fixed prefix means user_pic was empty, so the default picture
         // is set for this screen.
         if (check1.equals("https://app-server.example/") || PreferenceManager.getProfilePicUrl().isEmpty()) {
            GameState.setDefaultProfilePic(nPs);
         }
         // Opens the dashboard and finishes the profile screen after all preferences are stored.
         Intent intent2 = new Intent(nPs, DashBoard.class);
         intent2.addFlags(335544320);
         nPs.startActivity(intent2);
         nPs.finish();
      } catch (JSONException e) {
         // Parse failures are not handled here; they reach the caller of onResponse as an
         // unchecked exception.
         throw new RuntimeException(e);
      }
   }

   /**
    * Email-login variant for an EmailLoginScreen target: wipes the stored preferences, rebuilds
    * the profile from the response like updateUserProfile but without Ads_Remove or a sync call,
    * then opens the dashboard and closes the login task.
    */
   private void updateUserProfileSync(JSONObject response) {
      SimpleDateFormat format = PreferenceManager.dateFormat;
      EmailLoginScreen eLs = (EmailLoginScreen) target;

      // The whole preference file is cleared and committed synchronously first, so no value from a
      // previous account survives into the new profile.
      SharedPreferences temPreferences = eLs.getSharedPreferences("bidwhistOfflinePreference", 0);

      SharedPreferences.Editor editor = temPreferences.edit();
      editor.clear();
      editor.commit();
      PreferenceManager.setAccountState(0);
      GameState2 state = PreferenceManager.stateHolder;
      // Tour positions restart at 0 for the new account.
      state.tourIndex = 0;
      state.spadesTourIndex = 0;
      PreferenceManager.setSignedIn(true);
      PreferenceManager.setStoredId(-1L);
      PreferenceManager.setLinkedId("");
      PreferenceManager.setLinkedName("");
      PreferenceManager.resetAccount();
      try {
         JSONObject itemObject = response.getJSONObject("data");
         PreferenceManager.openEditor();
         PreferenceManager.setUniqueId(itemObject.optString("unique_id"));
         AdTracker.getInstance();
         PreferenceManager.setProfilePicUrl("https://app-server.example/" + itemObject.getString("user_pic"));
         PreferenceManager.setCreatedDate(itemObject.getString("cd"));
         PreferenceManager.setLastUpdated(itemObject.getString("lupdt"));
         if (itemObject.has("game_data")) {
            JSONObject gameData = itemObject.getJSONObject("game_data");
            PreferenceManager.openEditor();
            PreferenceManager.setEmailId(gameData.optString("email_id"));
            PreferenceManager.setChips(gameData.optLong("Chips"));
            PreferenceManager.setChips(gameData.optLong("Chips"));

            PreferenceManager.setUserName(gameData.optString("USERNAME", "Guest"));
            PreferenceManager.setPlayedSpades(gameData.optInt("played_spades"));
            PreferenceManager.setWinSpades(gameData.optInt("win_spades"));
            PreferenceManager.setPlayedWhist(gameData.optInt("played_whist"));
            PreferenceManager.setWinWhist(gameData.optInt("win_whist"));
            PreferenceManager.setBigWonWhist(gameData.optInt("big_won_whist"));
            PreferenceManager.setPlayedBidwhist(gameData.optInt("played_bidwhist"));
            PreferenceManager.setWinBidwhist(gameData.optInt("win_bidwhist"));
            PreferenceManager.setBigWonBidwhist(gameData.optInt("big_won_bidwhist"));
            GameState.getInstance();
            PreferenceManager.setSpadesWonCount(gameData.optInt("spadeswon_Count"));
            GameState.getInstance();
            int tempCount = gameData.optInt("spadeswon_Claim_Count");
            PreferenceManager.editor.putInt("quest_spadeswon_calim_life", tempCount);
            GameState.getInstance();
            PreferenceManager.setWonCount(gameData.optInt("won"));
            GameState.getInstance();
            PreferenceManager.setWonClaimCount(gameData.optInt("won_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistWonCount(gameData.optInt("whistwon_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistWonClaimCount(gameData.optInt("whistwon_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistBostonWonCount(gameData.optInt("whistBostonwon_Count"));
            GameState.getInstance();
            PreferenceManager.setWhistBostonWonClaimCount(gameData.optInt("whistBostonwon_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setBidwhistBostonWonCount(gameData.optInt("bidwhistBostonwon_Count"));
            GameState.getInstance();
            PreferenceManager.setBidwhistBostonWonClaimCount(gameData.optInt("bidwhistBostonwon_Claim_Count"));
            GameState.getInstance();
            PreferenceManager.setSpadeOnWonCount(gameData.optInt("Spadeonwon_Count"));
            GameState.getInstance();
            PreferenceManager.setSpadeOnWonClaimCount(gameData.optInt("Spadeonwon_Claim_Count"));
            boolean hasSpades = gameData.has("us_tour_data");
            boolean hasWhist = gameData.has("us_tour_data_spades");
            if (hasSpades || hasWhist) {
               TourDataLoader runnable = new TourDataLoader(this, hasSpades, gameData, hasWhist, 2);
               io.reactivex.Single flowable = io.reactivex.Single.fromCallable(runnable).subscribeOn(io.reactivex.schedulers.Schedulers.io());
               io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
               flowable.observeOn(mainScheduler).subscribe();
            }
         } else {
            // Without game_data the account state is set back to 0 and only the basic fields from
            // data are kept.
            PreferenceManager.setAccountState(0);
         }

         String check1 = PreferenceManager.getProfilePicUrl();
         AdTracker.getInstance();
         // Same empty-picture test as in updateUserProfile, but here the login screen loads its
         // own avatar.
         if (check1.equals("https://app-server.example/") || PreferenceManager.getProfilePicUrl().isEmpty()) {
            eLs.loadAvatar();
         }

         PreferenceManager.setProfileSynced(true);
         PreferenceManager.setSignedIn(true);
         // These flags and the Setclick value go out in one commit before the screen is left.
         PreferenceManager.setPendingAction(0);
         eLs.loader.hide();
         eLs.loginButton.setClickable(true);
         PreferenceManager.editor.putInt("Setclick", -1);
         PreferenceManager.commitChanges();

         Intent intent2 = new Intent(eLs, DashBoard.class);
         eLs.startActivity(intent2);
         eLs.finish();
         // finishAffinity also finishes the activities below this one in the same task, so back
         // cannot return to the login flow.
         eLs.finishAffinity();
      } catch (JSONException e) {
         PreferenceManager.setSignedIn(false);
         eLs.loader.hide();
         eLs.loginButton.setClickable(true);
         eLs.guestButton.setClickable(true);
         e.getLocalizedMessage();
      }
   }

   @Override
public void onResponse(JSONObject response) {
    switch (this.kind) {
        case 4:
            TaggedDelegate nt = (TaggedDelegate) target;
            String responseStr;
            if (response != null) {
                try {
                    responseStr = response.toString();
                    // Any exception thrown by the delegate is printed rather than passed on.
                    nt.onResponse(responseStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null response rebinds AdTracker to the application context before reporting
                // the error to the delegate, the same path onBid takes for kind 4.
                AdTracker.initWithContext(AdTracker.appContext);
                AdTracker.reportError(nt);
            }
            break;

        case 14:
            updateUserProfileSync(response);
            break;

        default:
            updateUserProfile(response);
            break;
    }
}

 /**
  * Progress toward the current goal of quest 0 to 4, read from the stored win counters; any other
  * id counts as 0. The result is capped at the goal, so 7 wins against a goal of 5 returns 5.
  */
 public int getClaimableCount(int taskId) {
    int progress = 0;
    
    // Determine progress based on task ID
    if (taskId == 0) {
        progress = PreferenceManager.getWonCount();
    } else if (taskId == 1) {
        progress = PreferenceManager.getWhistWonCount();
    } else if (taskId == 2) {
        progress = PreferenceManager.getWhistBostonWonCount();
    } else if (taskId == 3) {
        progress = PreferenceManager.getBidwhistBostonWonCount();
    } else if (taskId == 4) {
        progress = PreferenceManager.getSpadeOnWonCount();
    }

    // Fetch maximum allowed for this task
    int maxLimit = getTaskTimeLimit(taskId);

    // Cap progress at maximum limit
    return (progress > maxLimit) ? maxLimit : progress;
}
   /**
    * Returns how many times a quest's reward has been claimed, which is also the index of its
    * current step in array_time; ids outside 0 to 4 give 0.
    */
   public static int getQuestWins(int whichQuests) {
      int quest_wins = 0;
      if (whichQuests == 0) {
         quest_wins = PreferenceManager.preferences.getInt("quest_won_calim_life", 0);
      } else if (whichQuests == 1) {
         quest_wins = PreferenceManager.preferences.getInt("quest_whistwon_calim_life", 0);
      } else if (whichQuests == 2) {
         quest_wins = PreferenceManager.preferences.getInt("quest_whistBostonwon_calim_life", 0);
      } else if (whichQuests == 3) {
         quest_wins = PreferenceManager.preferences.getInt("quest_bidwhistBostonwon_calim_life", 0);
      } else if (whichQuests == 4) {
         quest_wins = PreferenceManager.preferences.getInt("quest_SpadeLifeonwon_calim_life", 0);
      }
      return quest_wins;
   }

   /**
    * Claims a quest step: takes targetWins off the progress counter and adds one to the claim
    * count, which moves getTaskTimeLimit to the next goal. For example 12 wins with a target of 5
    * leave 7, and 2 claims become 3. An unknown id changes nothing, and only the commit runs.
    */
   public static void applyQuestWin(int whichQuests, int targetWins) {
      if (whichQuests == 0) {
         PreferenceManager.setWonCount(PreferenceManager.getWonCount() - targetWins);
         PreferenceManager.setWonClaimCount(PreferenceManager.preferences.getInt("quest_won_calim_life", 0) + 1);
      } else if (whichQuests == 1) {
         PreferenceManager.setWhistWonCount(PreferenceManager.getWhistWonCount() - targetWins);
         PreferenceManager.setWhistWonClaimCount(PreferenceManager.preferences.getInt("quest_whistwon_calim_life", 0) + 1);
      } else if (whichQuests == 2) {
         PreferenceManager.setWhistBostonWonCount(PreferenceManager.getWhistBostonWonCount() - targetWins);
         PreferenceManager.setWhistBostonWonClaimCount(PreferenceManager.preferences.getInt("quest_whistBostonwon_calim_life", 0) + 1);
      } else if (whichQuests == 3) {
         PreferenceManager.setBidwhistBostonWonCount(PreferenceManager.getBidwhistBostonWonCount() - targetWins);
         PreferenceManager.setBidwhistBostonWonClaimCount(PreferenceManager.preferences.getInt("quest_bidwhistBostonwon_calim_life", 0) + 1);
      } else if (whichQuests == 4) {
         PreferenceManager.setSpadeOnWonCount(PreferenceManager.getSpadeOnWonCount() - targetWins);
         PreferenceManager.setSpadeOnWonClaimCount(PreferenceManager.preferences.getInt("quest_SpadeLifeonwon_calim_life", 0) + 1);
      }

      PreferenceManager.commitChanges();
   }

   /**
    * Tracks a transport's ready state through incoming packets: 1 is opening, 2 open and 3 closed,
    * with an event emitted at each change.
    */
   public boolean onPacket(io.socket.engineio.parser.Packet packet) {
    BaseTransport pollingHelper = (BaseTransport) target;
    
    // Handle initial state
    if (pollingHelper.readyState == 1) {
        pollingHelper.readyState = 2;
        pollingHelper.opened = true;
        pollingHelper.emit("open");
    }

    // Handle close message
    if ("close".equals(packet.type)) {
        // A close packet sets state 3, emits close and returns false; every other packet is
        // emitted as packet and returns true.
        pollingHelper.readyState = 3;
        pollingHelper.emit("close");
        return false;
    }

    // Process other packets
    pollingHelper.emit("packet", packet);
    return true;
}

  /**
   * Because getClaimableCount caps progress at the goal, equality here means progress is at or
   * above the goal: 7 wins against 5 gives 5 == 5, so true.
   */
  public boolean isTaskLevelReached(int whichQuests) {
    try {
        // Reached when the claimable progress equals the current goal
        if (getClaimableCount(whichQuests) == getTaskTimeLimit(whichQuests)) {
            return true;
        }
    } catch (Exception error) {
        error.printStackTrace();
    }
    
    return false; // Default return if an exception occurs
}

/**
 * Returns the win goal of a quest's current step: the task is found by task_id, and its array_time
 * is indexed by the claim count from getQuestWins.
 */
public int getTaskTimeLimit(int whichQuests) {
    JSONArray goalJSON = (JSONArray) target;
    // Get the current count for the task
    int currentCount = getQuestWins(whichQuests);
    int goal = 0;
    
    try {
        // Parse the goalJSON to get task metadata
        JSONObject taskData = new JSONObject();
        // Entries are scanned in order and the first matching task_id wins; with no match taskData
        // stays empty, getJSONArray throws, and 0 is returned.
        for (int i = 0; i < goalJSON.length(); i++) {
            JSONObject taskDetails = goalJSON.getJSONObject(i);
            GameState.getInstance();
            int taskId = taskDetails.getInt("task_id");
            if (whichQuests == taskId) {
                taskData = taskDetails;
                break;
            }
        }

        // Fetch the array of time-based goals
        GameState.getInstance();
        JSONArray timeGoals = taskData.getJSONArray("array_time");

        // Determine the final goal based on the current count
        if (currentCount < timeGoals.length()) {
            goal = timeGoals.getInt(currentCount);
        } else {
            goal = timeGoals.getInt(timeGoals.length() - 1);
        }
    } catch (JSONException configError) {
        configError.printStackTrace();
    }

    return goal;
}

/**
 * Returns the chips for a quest's current step, found the same way as getTaskTimeLimit but read
 * from array_reward.
 */
public int getTaskReward(int whichQuests) {
    JSONArray goalJSON = (JSONArray) target;
    // Get the current count for the task
    int currentCount = getQuestWins(whichQuests);
    int goal = 0;
    
    try {
        // Parse the goalJSON to get task metadata
        JSONObject taskData = new JSONObject();
        for (int i = 0; i < goalJSON.length(); i++) {
            JSONObject taskDetails = goalJSON.getJSONObject(i);
            GameState.getInstance();
            int taskId = taskDetails.getInt("task_id");
            if (whichQuests == taskId) {
                taskData = taskDetails;
                break;
            }
        }

        // Fetch the array of time-based goals and their rewards
        GameState.getInstance();
        JSONArray timeGoals = taskData.getJSONArray("array_time");
        GameState.getInstance();
        JSONArray rewardGoals = taskData.getJSONArray("array_reward");

        // Determine the reward based on the current count
        if (currentCount < timeGoals.length()) {
            goal = rewardGoals.getInt(currentCount);         
        } else {
            goal = rewardGoals.getInt(rewardGoals.length() - 1);
        }
    } catch (JSONException configError) {
        configError.printStackTrace();
    }

    return goal;
}

 /**
  * Looks up the task by task_id and returns its task_complete text; a missing task or key gives an
  * empty string.
  */
 public String getTaskCompleteMessage(int whichQuests) {
    JSONArray goalJSON = (JSONArray) target;
    String messageText = "";
    
    try {
        // Loop through goalJSON to find the task metadata based on whichQuests
        JSONObject taskData = new JSONObject();
        for (int i = 0; i < goalJSON.length(); i++) {
            JSONObject taskDetails = goalJSON.getJSONObject(i);
            GameState.getInstance();
            int taskId = taskDetails.getInt("task_id");
            if (whichQuests == taskId) {
                taskData = taskDetails;
                break;
            }
        }

        // Fetch the successful completion message for the task
        GameState.getInstance();
        messageText = taskData.getString("task_complete");

    } catch (JSONException configError) {
        configError.printStackTrace();
        messageText = "";
    }
    
    return messageText;
}
/**
 * Same lookup as getTaskCompleteMessage, returning task_name, or an empty string when the task or
 * key is missing.
 */
public String getTaskName(int whichQuests) {
    JSONArray goalJSON = (JSONArray) target;
    String messageText = "";
    
    try {
        // Loop through the goalJSON array to find the task based on the whichQuests identifier
        JSONObject taskData = new JSONObject();
        for (int i = 0; i < goalJSON.length(); i++) {
            JSONObject taskDetails = goalJSON.getJSONObject(i);
            GameState.getInstance();
            int taskId = taskDetails.getInt("task_id");
            if (whichQuests == taskId) {
                taskData = taskDetails;
                break;
            }
        }

        // Fetch the task name from the JSON object
        GameState.getInstance();
        messageText = taskData.getString("task_name");

    } catch (JSONException configError) {
        configError.printStackTrace();
        messageText = "";
    }
    
    return messageText;
}

@Override
 public void onNext(Object item) {
    OfflineBot var0 = (OfflineBot) item;
    NewPlayingSpades var1 = (NewPlayingSpades) target;
    
    try {
        Objects.toString(var0);

        // Pick a random level for the bot when levels are configured
        JSONArray levelArray = var1.gameSettings.itemList;
        // nextInt(length) picks an index from 0 to length minus 1, so with levels [1, 2, 3] each
        // has an equal chance; a null or empty list leaves the bot's level unchanged.
        if (levelArray != null && levelArray.length() > 0) {
            var1.gameSettings.itemList.toString();
            var0.setStandupGame(var1.gameSettings.itemList.getInt(new Random().nextInt(var1.gameSettings.itemList.length())));
        }

        // Update the bot's UI elements based on its seat
        if (var0.getIndex() == 0) {
            var1.leftPlayerName.setText(PreferenceManager.shortenName(var0.getUn()));
            ImageView var3 = var1.animationTarget;
            String var4 = var0.getPp();
            GameState2.loadAvatar(var1, var3, var4);
            NewPlayingSpadesBinding binding = var1.binding;
            var1.loadAvatar(binding.leftUserBadgeAnim, binding.leftUserBadge, var0.getBadge());
        } else if (var0.getIndex() == 1) {
            var1.nameLabel1.setText(PreferenceManager.shortenName(var0.getUn()));
            ImageView var6 = var1.cardIconJ;
            String var7 = var0.getPp();
            GameState2.loadAvatar(var1, var6, var7);
            NewPlayingSpadesBinding binding = var1.binding;
            var1.loadAvatar(binding.topUserBadgeAnim, binding.topUserBadge, var0.getBadge());
        } else if (var0.getIndex() == 2) {
            var1.infoLabel.setText(PreferenceManager.shortenName(var0.getUn()));
            ImageView var9 = var1.eastAvatar;
            String var10 = var0.getPp();
            GameState2.loadAvatar(var1, var9, var10);
            NewPlayingSpadesBinding binding = var1.binding;
            var1.loadAvatar(binding.rightUserBadgeAnim, binding.rightUserBadge, var0.getBadge());
        }

    } catch (JSONException var11) {
        var11.printStackTrace();
    }
}

   @Override
   public void onComplete() {
      NewPlayingSpades spades = (NewPlayingSpades) target;
      spades.binding.txtInfo.setVisibility(8);
      spades.binding.imgTable.setVisibility(0);
      spades.onDealFinished(true);
   }

   @Override
   public void onError(Throwable e) {
   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable handle) {
      ((NewPlayingSpades) target).bidHolder = handle;
   }

   @Override
   public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder handlerForItem, android.view.MenuItem record) {
      PlayingState bs = (PlayingState) target;

      // A null token removes every callback and message, including those queued for other menus.
      bs.hoverHandler.removeCallbacksAndMessages(null);
      ArrayList entries = bs.menuItems;

      int i = -1;
      for (int index = 0; index < entries.size(); ++index) {
         if (handlerForItem == ((MenuHolder) entries.get(index)).menu) {
            i = index;
            break;
         }
      }

      if (i != -1) {
         // When the hovered menu is the last one, next stays null and the runnable receives null.
         int nextIndex = i + 1;
         MenuHolder next = null;
         if (nextIndex < entries.size()) {
            next = (MenuHolder) entries.get(nextIndex);
         }

         MultiTaskRunnable action = new MultiTaskRunnable(this, next, record, handlerForItem, 0);
         // The action runs 200 ms from now and is tokened by the hovered menu, so onItemHoverExit
         // can cancel just this one.
         long scheduledTime = SystemClock.uptimeMillis() + 200L;
         bs.hoverHandler.postAtTime(action, handlerForItem, scheduledTime);
      }

   }

   @Override
   public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder handlerForItem, android.view.MenuItem record) {
      ((PlayingState) target).hoverHandler.removeCallbacksAndMessages(handlerForItem);
   }

   @Override
   public long skip(long arg0) throws IOException {
      if (arg0 < 0L) {
         return 0L;
      } else {
         long toSkip = arg0;

         while (toSkip > 0L) {
            InputStream in = (InputStream) this.target;
            long skipped = in.skip(toSkip);
            if (skipped > 0L) {
               toSkip -= skipped;
               continue;
            }
            // When skip makes no progress, a single read tells a stalled stream from its end: a
            // byte counts as one skipped, while -1 stops the loop.
            if (in.read() == -1) {
               break;
            }

            toSkip -= 1L;
         }

         // Asking for 100 bytes with 30 left gives toSkip 70 at the end, so 30 is returned.
         return arg0 - toSkip;
      }
   }

   @Override
   public int readUnsignedByte() throws IOException {
      // Reads two bytes, high byte first: 0x01 then 0x02 give 0x0102, which is 258.
      return this.readShort() << 8 | this.readShort();
   }

   @Override
   public short readShort() throws IOException {
      InputStream in = (InputStream) this.target;
      int b = in.read();
      if (b == -1) {
         throw new EndOfFileException();
      } else {
         return (short) b;
      }
   }

   /**
    * Kinds 3 and 4 report the failure to their callback. Kind 14 hides the loader and makes login
    * clickable again, and other kinds only print it.
    */
   @Override
   public void onBid(SdkException result) {
    switch (this.kind) {
        case 3:
            result.printStackTrace();
            ActivityCallback activityCallback = (ActivityCallback) target;
            AdTracker.reportError(activityCallback);
            break;

        case 4:
            AdTracker.initWithContext(AdTracker.appContext);
            TaggedDelegate temp = (TaggedDelegate) target;
            AdTracker.reportError(temp);
            break;

        case 14:
            result.getMessage();
            EmailLoginScreen eLs = (EmailLoginScreen) target;
            eLs.loader.hide();
            eLs.loginButton.setClickable(true);
            break;

        default:
            result.printStackTrace();
            break;
    }
}

   @Override
public void call(Serializable message) {
    FrameSink sink = (FrameSink) target;
    if (message instanceof String) {
        String messageStr = (String) message;
        String lengthStr = String.valueOf(messageStr.length());
        
        // Header: type 0, decimal digits of the length, then -1
        byte[] firstPart = new byte[lengthStr.length() + 2];
        firstPart[0] = 0;
        
        for (int i = 0, j = 1; i < lengthStr.length(); i++, j++) {
            // Each digit is stored as its numeric value, not its character code: "hello" gives the
            // header [0, 5, -1], and a 300-byte array gives [1, 3, 0, 0, -1].
            firstPart[j] = (byte) Character.getNumericValue(lengthStr.charAt(i));
        }
        firstPart[firstPart.length - 1] = -1;
        
        // Prepare the second part with the message itself
        byte[] messageBytes = new byte[messageStr.length()];
        for (int i = 0; i < messageStr.length(); i++) {
            // Each char index yields one byte, the low 8 bits of the code point there, so the
            // payload length always equals the length written in the header.
            messageBytes[i] = (byte) Character.codePointAt(messageStr, i);
        }

        // Send the constructed packet
        sink.send(ErrorHandler2.concat(new byte[][]{firstPart, messageBytes}));
    } else {
        byte[] messageBytes = (byte[]) message;
        String lengthStr = String.valueOf(messageBytes.length);
        
        // Header: type 1, decimal digits of the length, then -1
        byte[] firstPart = new byte[lengthStr.length() + 2];
        firstPart[0] = 1;
        
        for (int i = 0, j = 1; i < lengthStr.length(); i++, j++) {
            firstPart[j] = (byte) Character.getNumericValue(lengthStr.charAt(i));
        }
        firstPart[firstPart.length - 1] = -1;
        
        // Send the constructed packet with the byte array
        sink.send(ErrorHandler2.concat(new byte[][]{firstPart, messageBytes}));
    }
}

/**
 * Called with the encoded pieces of a packet: each String or byte[] is posted to the main thread
 * for the socket to send, and any other type is skipped.
 */
public void dispatchItems(Object[] data) {
    int length = data.length;
    
    for (int i = 0; i < length; i++) {
        Object item = data[i];
        if (item instanceof String) {
            io.socket.engineio.client.Socket sender = ((EmitterSource) target).sender;
            String message = (String) item;
            MainThreadPoster.post(new TaskRunnable2(7, sender, message));
        } else if (item instanceof byte[]) {
            io.socket.engineio.client.Socket sender = ((EmitterSource) target).sender;
            byte[] binaryData = (byte[]) item;
            MainThreadPoster.post(new TaskRunnable2(8, sender, binaryData));
        }
    }
    
    EmitterSource emitter = (EmitterSource) target;
    // Encoding ends here, so one queued packet is taken from the front of the buffer and sent; the
    // rest wait for the next call.
    emitter.encoding = false;
    // Send the next buffered packet, if any
    ArrayList packetQueue = emitter.packetBuffer;
    if (!packetQueue.isEmpty() && !emitter.encoding) {
        emitter.sendPacket((io.socket.parser.Packet) packetQueue.remove(0));
    }
}

/**
 * Two null items count as the same item. Exactly one null item is a different item.
 */
public boolean areItemsSame(int fragmentIndex, int index) {
    DiffState diffState = (DiffState) target;
    Object oldItem = ((List) diffState.oldList).get(fragmentIndex);
    Object newItem = ((List) diffState.newList).get(index);
    
    if (oldItem != null && newItem != null) {
        // Two non-null items are compared by the differ's configured DiffUtil.ItemCallback.
        return ((androidx.recyclerview.widget.DiffUtil.ItemCallback) ((ListDiffer) diffState.differ).config.itemCallback).areItemsTheSame(oldItem, newItem);
    }
    
    // Exactly one null item: a placeholder and a real item are not the same item
    if (oldItem != null || newItem != null) {
        return false;
    }
    return true;
}

/**
 * Requires non-null items at both positions and throws AssertionError otherwise.
 */
public void verifyPair(int fragmentIndex, int index) {
    DiffState diffState = (DiffState) target;
    Object oldItem = ((List) diffState.oldList).get(fragmentIndex);
    Object newItem = ((List) diffState.newList).get(index);
    
    if (oldItem == null || newItem == null) {
        throw new AssertionError();
    }
    
    Object callback = ((ListDiffer) diffState.differ).config.itemCallback;
}

/**
 * Non-null items go to the differ's configured callback for a content comparison.
 */
public boolean areContentsSame(int fragmentIndex, int index) {
    DiffState diffState = (DiffState) target;
    Object oldItem = ((List) diffState.oldList).get(fragmentIndex);
    Object newItem = ((List) diffState.newList).get(index);
    
    if (oldItem != null && newItem != null) {
        return ((androidx.recyclerview.widget.DiffUtil.ItemCallback) ((ListDiffer) diffState.differ).config.itemCallback).areContentsTheSame(oldItem, newItem);
    }
    
    return oldItem == null && newItem == null;  // Both null → true, one null → false
}

/**
 * Forwards a removal of itemCount items starting at position to the RecyclerView adapter.
 */
public void notifyRemoved(int position, int itemCount) {
    ((androidx.recyclerview.widget.RecyclerView.Adapter) target).notifyItemRangeRemoved(position, itemCount);
}

/**
 * Forwards an insertion of itemCount items starting at position to the RecyclerView adapter.
 */
public void notifyInserted(int position, int itemCount) {
    ((androidx.recyclerview.widget.RecyclerView.Adapter) target).notifyItemRangeInserted(position, itemCount);
}

 /**
  * True when every step of a quest has been claimed, found through the same task_id lookup as
  * getTaskTimeLimit; any exception, including a missing task, gives false.
  */
 public boolean isTaskExhausted(int whichQuests) {
    JSONArray goalJSON = (JSONArray) target;

    try {
        JSONObject metadata = new JSONObject();

        // Find the metadata corresponding to the task
        for (int i = 0; i < goalJSON.length(); i++) {
            JSONObject item = goalJSON.getJSONObject(i);
            GameState.getInstance();
            int questId = item.getInt("task_id");

            if (whichQuests == questId) {
                metadata = item;
                break;
            }
        }

        // Retrieve task durations
        GameState.getInstance();
        JSONArray timeGoals = metadata.getJSONArray("array_time");

        // Exhausted once every goal step has been claimed
        int claimed = getQuestWins(whichQuests);
        // With 3 entries in array_time, 3 claims mean exhausted and 2 do not; ids above 5 are
        // never exhausted.
        return whichQuests <= 5 && claimed >= timeGoals.length();
    } catch (Exception error) {
        error.printStackTrace();
    }

    return false;
}

 @Override
public Object apply(Object obj) {
    return (OperationResult) target;
}

@Override
public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
    return androidx.core.view.ViewCompat.dispatchApplyWindowInsets((CoordinatorLayout) target, insets);
}
}
