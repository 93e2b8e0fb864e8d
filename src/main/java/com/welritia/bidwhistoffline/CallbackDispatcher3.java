/*
 * Routes callbacks from Firebase, Google Play Billing, ads SDKs, RxJava, Material views and this
 * game's own network and file helpers to the object that owns each event. Each instance holds an
 * int type and an untyped target: methods with a switch pick a branch by type, and each branch
 * casts target to the class it expects, so a caller must pair every type with a matching target or
 * the cast throws ClassCastException. Methods without a switch ignore type and assume one kind of
 * target. The dispatcher keeps no other state, so any shared data lives in the target objects.
 */
package com.welritia.bidwhistoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.AdvertiseCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.Gson;
import com.melsatro.BuyChipsRecyclerModel;
import com.melsatro.VipStore;
import com.utils.CustomMagicBonus;
import com.utils.PreferenceManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher3 implements OnSuccessListener, FileCallback, ResponseListener, SkuDetailsResponseListener, Consumer, SuccessContinuation, Deferred.DeferredHandler, Continuation, Transformer, OnPaidEventListener, OnUserEarnedRewardListener, OnCompleteListener, CanvasCompat.CanvasOperation, ButtonAction, AccessibilityViewCommand {
    /**
     * Chooses the branch in the methods that switch on it; the cases used are 1, 2, 3, 5, 8, 9,
     * 10, 11, 12, 18, 21 and 25, and any other value falls to each method's default branch.
     */
    public final int type;
    /**
     * Never checked before casting, so it must already be the exact class the selected branch
     * expects.
     */
    public final Object target;

    /**
     * Acts as a SuccessContinuation whatever the type: target must be a
     * ConfigFetchHandler.FetchResponse and the incoming value a ConfigContainer, and both go to
     * ConfigFetchHandler.OooO0O0.
     */
    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.OooO0O0((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * As a Task continuation, type 8 treats target as a SuccessContinuation for
     * CrashlyticsWorker.OooO0o0; every other type treats target as a Task for
     * FirebaseRemoteConfig.OooO0Oo.
     */
    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 8:
                return CrashlyticsWorker.OooO0o0((SuccessContinuation) this.target, task);
            default:
                return FirebaseRemoteConfig.OooO0Oo((Task) this.target, task);
        }
    }

    public CallbackDispatcher3(Object obj, int i) {
      this.type = i;
      this.target = obj;
    }


    /**
     * Type 5 hands the message to a ChatScreen, every other type to an OnlinePlayingSpades screen,
     * each on its UI thread; the chat branch gives GameEventTask the two strings in the reverse
     * order of the default branch.
     */
    public void showMessage(String str, String str2) {
      switch (this.type) {
        case 5:
          CallbackDispatcher3 callbackdispatcher2 = ChatScreen.activeTimer;
          ChatScreen chatscreen = (ChatScreen)this.target;
          chatscreen.getClass();
          try {
            chatscreen.runOnUiThread(new GameEventTask(chatscreen, 6, str2, str));
            return;
          } catch (Exception exception) {
            exception.printStackTrace();
            return;
          }
        default:
          CallbackDispatcher3 callbackdispatcher3 = OnlinePlayingSpades.game;
          OnlinePlayingSpades onlineplayingspades = (OnlinePlayingSpades)this.target;
          onlineplayingspades.getClass();
          try {
            onlineplayingspades.runOnUiThread(new GameEventTask(onlineplayingspades, 24, str, str2));
            return;
          } catch(Exception exception1) {
            exception1.printStackTrace();
            return;
          }
      }
    }

  /**
   * Parses a binary file of named float tensors into a RuleTable, then asks each pending ImageTask
   * to load its rule file with that table; if any stage yields null, no task is touched.
   */
  @Override
  public void onFile(final File file) {
      // For this callback, target must be the list of ImageTask objects waiting for the table.
      ArrayList<ImageTask> tasks = (ArrayList<ImageTask>) target;
      NullChecks.requireNotNull(file, "file");
      Map aliases = RuleTable.aliases;
      HashMap<String, disjunction> implConnects;
      HashMap<String, disjunction> rawRules;
      // When CrashGuard has disabled DialogCallbackB, parsing is skipped and rawRules stays null,
      // so nothing below runs.
      if (!CrashGuard.isDisabled(DialogCallbackB.class)) {
          FileInputStream fileIS;
          DataInputStream dataIS;
          try {
              fileIS = new FileInputStream(file);
              // The byte count reported by available() is used as the file length for the whole
              // read and for every bounds check.
              int available = fileIS.available();
              dataIS = new DataInputStream(fileIS);

              byte[] fileData = new byte[available];
              dataIS.readFully(fileData);
              dataIS.close();

              int offset = 0;
              // Each bounds check yields null instead of reading past the buffer; a file of 3
              // bytes, for example, stops here.
              if (offset + 4 <= available) {
                  // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
                  int headerLength = ByteBuffer.wrap(fileData, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                  offset += 4;

                  // With a header length of 20, the JSON occupies bytes 4 to 23 and the first
                  // float block starts at offset 24.
                  if (offset + headerLength <= available) {
                      String rbpJson = new String(fileData, offset, headerLength, Charsets.UTF_8);
                      offset += headerLength;

                      JSONObject header = new JSONObject(rbpJson);
                      JSONArray keysJson = header.names();
                      String[] sortedKeys = new String[keysJson.length()];
                      for (int i = 0; i < sortedKeys.length; i++) {
                          sortedKeys[i] = keysJson.getString(i);
                      }
                      // Float blocks are read in ascending key order, so the file must store them
                      // in that order; for keys "b" and "a", the block for "a" comes first.
                      if (sortedKeys.length > 1) {
                          Arrays.sort(sortedKeys);
                      }

                      implConnects = new HashMap<>();
                      for (String key : sortedKeys) {
                          if (key == null) {
                              continue;
                          }

                          JSONArray shapeJson = header.getJSONArray(key);
                          int[] shape = new int[shapeJson.length()];
                          // The count is the product of the dimensions: shape [2,3] gives 6
                          // floats, or 24 bytes, and an empty shape gives 1.
                          int elementCount = 1;
                          for (int i = 0; i < shape.length; i++) {
                              shape[i] = shapeJson.getInt(i);
                              elementCount *= shape[i];
                          }

                          int floatDataLength = 4 * elementCount;
                          // A block that runs past the end throws away every tensor already read,
                          // not only this one.
                          if (offset + floatDataLength > available) {
                              implConnects = null;
                              break;
                          }

                          ByteBuffer floatBuffer = ByteBuffer.wrap(fileData, offset, floatDataLength)
                                  .order(ByteOrder.LITTLE_ENDIAN);
                          offset += floatDataLength;

                          disjunction tensor = new disjunction(shape);
                          float[] fArr = tensor.values;
                          // Copies exactly elementCount floats, decoded little-endian, into the
                          // tensor's backing array.
                          floatBuffer.asFloatBuffer().get(fArr, 0, elementCount);

                          implConnects.put(key, tensor);
                      }

                      rawRules = implConnects;
                  } else {
                      rawRules = null;
                  }
              } else {
                  rawRules = null;
              }
          } catch (Exception e2) {
              rawRules = null;
          } catch (Throwable e) {
              CrashGuard.report(DialogCallbackB.class, e);
              rawRules = null;
          }
      }
      else {
          rawRules = null;
      }

      HashMap<String, disjunction> remappedRules;
      if (rawRules != null) {
          remappedRules = new HashMap<>();
          Map translations;
          if (!CrashGuard.isDisabled(RuleTable.class)) {
              try {
                  translations = RuleTable.aliases;
              } catch (Throwable e) {
                  CrashGuard.report(RuleTable.class, e);
                  translations = null;
              }
          } else {
              // With RuleTable disabled in CrashGuard, no key is renamed.
              translations = null;
          }
          // Keys found in the alias map are renamed and all others keep their names; an alias
          // whose value is null cancels the whole table, and if two keys end up with the same
          // name, the entry put last wins.
          for (Map.Entry<String, disjunction> entry : rawRules.entrySet()) {
              String ruleId = entry.getKey();
              if (translations != null && translations.containsKey(entry.getKey())) {
                  ruleId = (String) translations.get(entry.getKey());
                  if (ruleId == null) {
                      remappedRules = null;
                      break;
                  }
              }
              remappedRules.put(ruleId, entry.getValue());
          }
      } else {
          remappedRules = null;
      }

      RuleTable ruleTable;
      if (remappedRules != null) {
          try {
            // If the constructor throws, the table stays null and no task is processed.
            ruleTable = new RuleTable(remappedRules);
          } catch (Exception implDisjuncts) {
              ruleTable = null;
          }
      } else {
        ruleTable = null;
      }
      if (ruleTable != null) {
          // Each task gets a cache file under DialogCallbackB.cacheDir(), named from its url, an
          // underscore, its size and "_rule", and an ActionCallback bound to the task and the
          // shared table.
          for (ImageTask task : tasks) {
              StringBuilder taskId = new StringBuilder().append(task.url);
              taskId
                      .append('_');
              String cacheFile = StringUtils.appendIntAndString(task.size, "_rule", taskId);
              ActionCallback requestCallback = new ActionCallback(16, task, ruleTable);
              String modelDerivation;
              File cacheDir = new File(DialogCallbackB.cacheDir(), cacheFile);
              modelDerivation = task.mimeType;
              // A download starts only when mimeType is set and the file is not cached; otherwise
              // the callback gets the file at once, even if it does not exist because mimeType is
              // null.
              if (modelDerivation != null && !cacheDir.exists()) {
                  UrlFileDownloadTask fileDownloadTask = new UrlFileDownloadTask(modelDerivation, cacheDir, requestCallback);
                  // Execute the task with no parameters.
                  fileDownloadTask.execute(new String[0]);
              } else {
                  requestCallback.onFile(cacheDir);
              }
          }
      }
  }

  /**
   * Handles a string reply from the server: types 10, 25 and the default branch read it as a
   * VipStore, type 12 as a reward record, and type 18 as an offline bot list.
   */
  @Override
  public void onResponse(String str) {
    Object obj = this.target;
    switch (this.type) {
      case 10:
        LayoutReadyListener layoutreadylistener = (LayoutReadyListener)obj;
        DashBoard dashboard = layoutreadylistener.board;
        // Gson returns null for a null or empty reply, which leaves the dashboard store unchanged;
        // unlike the playing screens, this branch has no progress indicator to hide.
        VipStore dashboardStore = (VipStore) (new Gson()).fromJson(str, VipStore.class);
        if (dashboardStore == null)
          return;
        dashboard.controller.vipStore = dashboardStore;
        // Stores the store's S3 base URL in preferences before the views are redrawn from the new
        // store.
        PreferenceManager.setVipStoreS3Url(dashboard.controller.vipStore.getS3BaseUrl());
        dashboard.controller.refreshViews();
        return;
      case 12:
        ClickDelayTask clickdelaytask = (ClickDelayTask)obj;
        DashBoard dashboard1 = (DashBoard)clickdelaytask.owner;
        if(str != null) {
          try {
            JSONObject jSONObject = new JSONObject(str);
            dashboard1.reward = jSONObject.getInt("reward");
            // A reward counts as ready only when it is uncollected and positive; the rank is read
            // only in that case.
            if (!jSONObject.getBoolean("isCollect") && dashboard1.reward > 0) {
              dashboard1.rewardReady = true;
              if (jSONObject.has("rank"))
                dashboard1.placement = jSONObject.getInt("rank");
            }

            // rewardReady is never set back to false here, so a true value left from an earlier
            // reply still posts task 0.
            if (dashboard1.rewardReady) {
              dashboard1.runOnUiThread(new DashBoardTask2(dashboard1, 0));
            }
          } catch (JSONException jsonException) {
            jsonException.printStackTrace();
          }
        }

        // Runs whether str was null or the JSON failed, posting DashBoardTask2 with mode 1 on the
        // board held in the task's payload.
        DashBoardCallbacks dashboardcallbacks = (DashBoardCallbacks) clickdelaytask.payload;
        dashboardcallbacks.getClass();
        Handler handler = DashBoard.handler;
        DashBoard dashboard2 = dashboardcallbacks.board;
        dashboard2.getClass();
        dashboard2.runOnUiThread(new DashBoardTask2(dashboard2, 1));
        return;
      case 18:
        HowToPlay howtoplay = (HowToPlay)obj;
        GameState2 gameState2 = howtoplay.gameManager;
        // Any reply that contains "err", anywhere in the text, counts as a failure.
        if(str == null || str.contains("err")) {
          gameState2.hideProgress();
          Toast.makeText(howtoplay, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
        } else {
          gameState2.hideProgress();
          Intent intent = new Intent(howtoplay.getApplicationContext(), NewPlayingSpades.class);
          intent.putExtra("tablePosition", 0);
          // The raw reply goes to the Spades table unparsed, with table position 0 and the solo
          // and Spades flags set.
          intent.putExtra("offlineBotList", str);
          intent.putExtra("isSoloMode", true);
          intent.putExtra("isSpadesMode", true);
          howtoplay.startActivity(intent);
        }
        return;
      case 25:
        ScreenLayoutListener screenlayoutlistener1 = (ScreenLayoutListener)obj;
        NewPlaying newplaying = (NewPlaying)screenlayoutlistener1.target;
        VipStore playingStore = (VipStore) (new Gson()).fromJson(str, VipStore.class);
        // The progress indicator is hidden on both paths, so a failed parse does not leave it
        // spinning.
        if (playingStore == null) {
          newplaying.gameState.hideProgress();
          return;
        }
        newplaying.gameState.vipStore = playingStore;
        PreferenceManager.setVipStoreS3Url(newplaying.gameState.vipStore.getS3BaseUrl());
        newplaying.gameState.refreshViews();
        newplaying.gameState.hideProgress();
        return;
      default:
        ScreenLayoutListener screenlayoutlistener = (ScreenLayoutListener)obj;
        NewPlayingSpades newplayingspades = (NewPlayingSpades)screenlayoutlistener.target;
        VipStore spadesStore = (VipStore) (new Gson()).fromJson(str, VipStore.class);
        if (spadesStore == null) {
          newplayingspades.gameSettings.hideProgress();
          return;
        }
        newplayingspades.gameSettings.vipStore = spadesStore;
        PreferenceManager.setVipStoreS3Url(newplayingspades.gameSettings.vipStore.getS3BaseUrl());
        newplayingspades.gameSettings.refreshViews();
        newplayingspades.gameSettings.hideProgress();
      }
    }

    /**
     * A response code of 0 is the Play Billing OK code; any other code or a null list does
     * nothing.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingresult, List arraylist) {
      Object obj = this.target;
      switch (this.type) {
        case 3:
          BillingCallback2 bidwhisthelper = (BillingCallback2)obj;
          bidwhisthelper.getClass();
          Objects.toString(billingresult);
          Objects.toString(arraylist);
          // Only the first SkuDetails is passed on, so this query is expected to return at least
          // one entry.
          if (billingresult.getResponseCode() == 0 && arraylist != null)
            ((BidwhistSubAct) bidwhisthelper.target).adLoader.onSkuDetailsLoaded((SkuDetails) arraylist.get(0));
        return;
        case 11:
          RemoveAdsHandler removeadshandler = (RemoveAdsHandler)obj;
          removeadshandler.getClass();
          Objects.toString(billingresult);
          Objects.toString(arraylist);
          if (billingresult.getResponseCode() == 0 && arraylist != null)
            removeadshandler.board.adHelper.onSkuDetailsLoaded((SkuDetails) arraylist.get(0));
        return;
        default:
          New_BuyChips new_buychips = (New_BuyChips)obj;
          new_buychips.getClass();
          Objects.toString(billingresult);
          Objects.toString(arraylist);
          if (billingresult.getResponseCode() == 0 && arraylist != null) {
            new_buychips.pendingChips = arraylist;
            // Each chip model is checked against every SKU by id, and the first match sets its
            // price and details and ends the inner loop; a model with no match keeps its old
            // price, and 3 models against 5 SKUs take at most 15 comparisons.
            for (int i = 0; i < new_buychips.chipModels.size(); i++) {
              for (int j = 0; j < new_buychips.pendingChips.size(); j++) {
                if (((BuyChipsRecyclerModel) new_buychips.chipModels.get(i)).getSkuValue().equals(((SkuDetails) new_buychips.pendingChips.get(j)).getSku())) {
                  ((BuyChipsRecyclerModel) new_buychips.chipModels.get(i)).setPrice(((SkuDetails) new_buychips.pendingChips.get(j)).getPrice());
                  ((BuyChipsRecyclerModel) new_buychips.chipModels.get(i)).setSkuDetails((SkuDetails) new_buychips.pendingChips.get(j));
                  break;
                }
              }
            }
            // The screen refresh is posted only when the query succeeded.
            new_buychips.runOnUiThread(new ActivityRunnableB(new_buychips, 13));
          }
      }
    }

    @Override
    public final void accept(Object obj) {
      Object obj1 = this.target;
      switch (this.type) {
        case 9:
          // For type 9, obj is the new label text; only the exact value "Claim" (case-sensitive)
          // resets the timer and starts the pulse.
          CustomMagicBonus custommagicbonus = (CustomMagicBonus)obj1;
          custommagicbonus.binding.claimText.setText((String)obj);
          if(((String)obj).equals("Claim")) {
            custommagicbonus.state.timestamp = 0L;

            // The animator kept in the button's tag is stopped first, so repeated "Claim" updates
            // never leave two pulses running.
            if(custommagicbonus.binding.bonusButton.getTag() != null && custommagicbonus.binding.bonusButton.getTag() instanceof ObjectAnimator) {
              ObjectAnimator objectanimator = (ObjectAnimator)custommagicbonus.binding.bonusButton.getTag();

              if(objectanimator != null && objectanimator.isRunning()) {
                objectanimator.end();
                objectanimator.cancel();
              }

              custommagicbonus.binding.bonusButton.setTag(null);
            }

            custommagicbonus.animator = ObjectAnimator.ofPropertyValuesHolder(custommagicbonus.binding.bonusButton, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", 0.8F, 1.0F), PropertyValuesHolder.ofFloat("scaleY", 0.8F, 1.0F)});
            // -1 is ValueAnimator.INFINITE and 2 is REVERSE, so the button scales from 0.8 to 1.0
            // and back again, 700 ms each way, until stopped.
            custommagicbonus.animator.setRepeatCount(-1);
            custommagicbonus.animator.setRepeatMode(2);
            custommagicbonus.animator.setDuration(700L);
            custommagicbonus.animator.start();
            // Kept in the tag so the next "Claim" update can find and stop it.
            custommagicbonus.binding.bonusButton.setTag(custommagicbonus.animator);
          }
        return;
        default:
          MagicTimerDialog magictimerdialog = (MagicTimerDialog)obj1;
          magictimerdialog.getClass();
          // Matches "Claim" in any case here; every view is picked by timerModel.magicTimerIndex,
          // and any other text is shown as the remaining time.
          if(((String)obj).equalsIgnoreCase("Claim")) {
            magictimerdialog.chipViews[magictimerdialog.timerModel.magicTimerIndex].setText((String)obj);
            magictimerdialog.timeViews[magictimerdialog.timerModel.magicTimerIndex].setText("00:00");
          } else {
            magictimerdialog.timeViews[magictimerdialog.timerModel.magicTimerIndex].setText((String)obj);
          }
        return;
      }
    }

    /**
     * Type 1 maps the value for AppLovinNativeAdImpl.OooO0o0 with a NativeAdMapper target; every
     * other type hands a SessionEvent to EventGDTLogger.OooO00o.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 1:
                return AppLovinNativeAdImpl.OooO0o0((NativeAdMapper) this.target, (com.applovin.impl.tl) obj);
            default:
                return EventGDTLogger.OooO00o((EventGDTLogger) this.target, (SessionEvent) obj);
        }
    }

    /**
     * Passes the provider to CrashlyticsNativeComponentDeferredProxy.OooO0O0, with target as the
     * proxy.
     */
    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.OooO0O0((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * Once the first Remote Config task finishes, loads chip tables and the app-open setting into
     * the login settings, then starts a second fetchAndActivate.
     */
    @Override
    public final void onComplete(Task task) {
        ClickDelayTask clickdelaytask = (ClickDelayTask)this.target;
        LoginActivity loginactivity = (LoginActivity)clickdelaytask.owner;
        // A failed task does nothing: no defaults are set and no retry starts.
        if (task.isSuccessful())
          try {
            loginactivity.settings.dailyBonusChips = (new JSONObject(loginactivity.remoteConfig.getString("DailyBonus_Chips"))).getJSONArray("array");
            loginactivity.settings.magicBoxChips = (new JSONObject(loginactivity.remoteConfig.getString("MagicBox_Chips"))).getJSONArray("Chips_Value");
            // The long value is narrowed to int, stored under APP_OPEN_COUNT and committed through
            // PreferenceManager.commitChanges.
            loginactivity.settings.appOpenLaunch = (int)loginactivity.remoteConfig.getLong("app_open_launch");
            int i = loginactivity.settings.appOpenLaunch;
            PreferenceManager.editor.putInt("APP_OPEN_COUNT", i);
            PreferenceManager.commitChanges();
            // The counter i is reused here; each entry of ids is copied into pendingIds in order.
            for (i = 0; i < (loginactivity.settings.ids).length; i++)
                loginactivity.settings.pendingIds.put((loginactivity.settings.ids)[i]);
            // Registering with the activity ties LoginCallback to the activity's lifecycle.
            loginactivity.remoteConfig.fetchAndActivate().addOnCompleteListener(loginactivity, new LoginCallback(loginactivity));
            return;
          } catch (Exception exception) {
            exception.printStackTrace();
          }
    }

    /**
     * Type 2 sends the impression to com.vungle.ads.OooO00o; every other type sends it to
     * com.vungle.ads.OooO0OO.
     */
    public final void onImpression(View view) {
      switch (this.type) {
        case 2:
          com.vungle.ads.OooO00o.OooO00o((com.vungle.ads.OooO00o)this.target, view);
          return;
        default:
          com.vungle.ads.OooO0OO.OooO0Oo((com.vungle.ads.OooO0OO)this.target, view);
      }
    }

    /**
     * Logs an ad's paid value to Firebase Analytics; target must be an Activity, and the value is
     * in micros, so 1500 means 0.0015 units of the reported currency.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        Bundle bundle = new Bundle();

        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());

        SimpleDateFormat dateFormat = PreferenceManager.dateFormat;
        bundle.putString("adunitid", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bundle.putString("network", "");
        bundle.putString("ad_type", "native");

        FirebaseAnalytics firebaseanalytics = FirebaseAnalytics.getInstance((Activity) this.target);
        firebaseanalytics.logEvent("paid_ad_impression", bundle);

        // A second event is logged after the paid impression, on the same analytics instance.
        AnalyticsLogger.logEvent(firebaseanalytics, "Native_ad_show_backup");
    }

    /**
     * Hands the App Set ID result to menuFrame.handleAppSetId, with the menuFrame target.
     */
    @Override
    public final void onSuccess(Object obj) {
      menuFrame.handleAppSetId((menuFrame)this.target, (AppSetIdInfo)obj);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
      AdvertiseCallback advertiseCallback = (AdvertiseCallback)this.target;
      // A null target drops the reward without any notice.
      if (advertiseCallback != null) {
        advertiseCallback.OnRewardGranted();
      }
    }

    /**
     * Ignores the command arguments; the result comes from BottomSheetDragHandleView.OooO0OO.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments touchAction) {
      return BottomSheetDragHandleView.OooO0OO((BottomSheetDragHandleView)this.target, view);
    }

    /**
     * Type 21 draws the canvas through MaskableFrameLayout.OooO0O0; every other type goes through
     * NavigationView.OooO00o.
     */
    @Override
    public final void run(Canvas canvas) {
      switch (this.type) {
        case 21:
          MaskableFrameLayout.OooO0O0((MaskableFrameLayout)this.target, canvas);
          return;
        default:
          NavigationView.OooO00o((NavigationView)this.target, canvas);
      }
    }
  
    // ---- online helper: the game connection hands its events to the screen's listener
    // (GameConnection.listeners, a ButtonAction); for the chat screen and the Spades table that is this.
    @Override
    public void showText(String event, String message) {
        // Arguments keep their order, so the chat branch still passes them reversed.
        showMessage(event, message);
    }
    // ---- end online helper ----
}
