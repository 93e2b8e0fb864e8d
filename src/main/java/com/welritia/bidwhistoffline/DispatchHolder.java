/*
 * Routes callbacks from many unrelated interfaces through one object. Each constructor stores a
 * kind code and a target, and each method casts target to the type it needs, so a call that does
 * not match how the holder was built throws ClassCastException. The ad callbacks branch on kind to
 * drive the bid whist screen, the spinner, the daily bonus and quest screens, or the chip store;
 * OnRewardGranted sets flags that AfterAdShown then clears. The quest methods read task
 * definitions from a JSONArray target and claim counters from PreferenceManager, and
 * recordQuestWin moves a quest to its next tier. Other methods forward WebView messages to a chat
 * listener, read a ContentInfo, feed bot data to the spades table, or measure RecyclerView
 * children on the vertical axis.
 */
package com.welritia.bidwhistoffline;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.LruCache;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.spades.PlayWithFriendsSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.AdvertiseCallback;
import io.reactivex.disposables.Disposable;
import kotlin.text.Charsets;
import com.melsatro.OfflineBot;
import com.utils.PreferenceManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface method reads target as one fixed type, or as one type per kind, so only the
 * methods that match the constructor used are meaningful on a given instance.
 */
public final class DispatchHolder implements WebMessageListenerBoundaryInterface, AdvertiseCallback, Resolver, BidListener, EventSource, ImageCallback, FontRequest, DataFetcher2, AssetFetcherFactory, ViewEventHandler, BotResultObserver, ButtonAction, PositionProvider {
    /**
     * Fallback MessageInfoFactory for the kind-1 constructor when the reflective lookup fails;
     * built once in the static initializer.
     */
    public static final ProviderFactory defaultFactory;
    /**
     * Set by the constructors; its runtime type depends on the constructor and kind, for example a
     * JSONArray for kind 27, an LruCache or DefaultAvatarLoader for the Context constructor, and a
     * ContentInfo for kind 9.
     */
    public Object target;
    /**
     * Fixed at construction and read by the ad callbacks, showText, onBid and toString; methods
     * without a switch ignore it and depend only on target's type.
     */
    public final int kind;

    @Override
    public void onResult(Object Result) {
        ActivityResult activityResult = (ActivityResult) Result;
        androidx.fragment.app.OooOOoo fragmentManager = (androidx.fragment.app.OooOOoo) target;
        // Takes the newest launched request from the end of the queue. When no request is pending,
        // null comes back and the result is dropped.
        LaunchedRequest pendingFragmentResult = (LaunchedRequest) fragmentManager.OooOooO.pollLast();
        if (pendingFragmentResult == null) {
            return;
        }
        String str = pendingFragmentResult.who;
        // The request's who string finds the fragment again. If that fragment no longer exists,
        // the result is discarded instead of delivered.
        Fragment findFragmentByWho = fragmentManager.OooO0OO.OooO0OO(str);
        if (findFragmentByWho == null) {
            return;
        }
        // The request code comes from the stored request, while the result code and data come from
        // the ActivityResult.
        findFragmentByWho.onActivityResult(pendingFragmentResult.requestCode, activityResult.getResultCode(), activityResult.getData());
    }

    @Override
    public void AdShown() {
        // No kind reacts here; the ad work is done in OnAdShownFailed, AfterAdShown and
        // OnRewardGranted.
        switch (kind) {
            default:
        }
    }

    @Override
    public void OnAdShownFailed(String ErrorMessage) {
        // Each case ends in its own return after the closing brace, so no case falls through;
        // kinds not listed are treated as the chip store.
        switch (kind) {
            case 7: {
                BidwhistSubAct bidSub = (BidwhistSubAct) target;
                GameState2 gs = bidSub.gameData;
                Boolean isAdsRemoved = gs.adsRemoved;
                String token = Objects.toString(gs.sessionToken);
                // Kind 7 acts only when ads are not removed and a claim is pending. The pending
                // flag is cleared first, so a second failure for the same claim shows nothing.
                if (!isAdsRemoved) {
                    if (bidSub.gameData.claimPending) {
                        bidSub.gameData.claimPending = false;
                        // An auto-show value of 1 is reset to 0 before the more-games dialog
                        // opens, so that dialog appears once until the value is set to 1 again.
                        if (PreferenceManager.getMoreGameAutoShow() == 1) {
                            PreferenceManager.setMoreGameAutoShow(0);
                            if (!bidSub.gameData.adsRemoved) {
                                bidSub.showMoreGamesDialog(new DialogClickListener2(this, 0));
                            }
                        } else if (!bidSub.gameData.adsRemoved) {
                            long earnReward = PreferenceManager.getEarnReward();
                            long earnTotalReward = PreferenceManager.getEarnTotalReward();
                            // The free reward dialog is offered only while the two stored reward
                            // values differ.
                            if (earnReward != earnTotalReward) {
                                bidSub.showFreeRewardDialog();
                            }
                        }
                    }
                }
            }
            return;
            case 20: {
                MagicSpinner spinner = (MagicSpinner) target;
                spinner.gameUtils.handleFailure(spinner);
            }
            return;
            // A failed ad still closes the daily bonus screen with result code -1, which is
            // Activity.RESULT_OK, and the extra data set to "1", exactly as after a shown ad.
            case 10: {
                CardAnimationListener2 listener = (CardAnimationListener2) target;
                ((DailyBonus3) ((DailyBonusPresenter) listener.target).owner).setResult(-1, new Intent().putExtra("data", "1"));
                ((DailyBonus3) ((DailyBonusPresenter) listener.target).owner).finish();
            }
            return;
            // The quest screen is reached through a chain of targets: MultiAnimatorListener, then
            // CardAnimationListener2, then AnimatorStarter, and the activity at the end is
            // finished.
            case 3: {
                CardAnimationListener2 listener = (CardAnimationListener2) ((MultiAnimatorListener) target).target;
                ActivityQuestAchivement activityQuestAchivement = (ActivityQuestAchivement) ((AnimatorStarter) listener.target).target;
                activityQuestAchivement.finish();
            }
            return;
            // For the chip store, the failure is handed to its uiHelper together with the store
            // itself.
            default: {
                New_BuyChips buyChips = (New_BuyChips) target;
                buyChips.uiHelper.handleFailure(buyChips);
            }
            return;
        }
    }

    @Override
    public void AfterAdShown() {
        switch (kind) {
            case 7: {
                BidwhistSubAct bidSub = (BidwhistSubAct) target;
                GameState2 gs = bidSub.gameData;
                Boolean isAdsRemoved = gs.adsRemoved;
                String token = Objects.toString(gs.sessionToken);
                // After each shown ad, kind 7 offers the remove-ads dialog unless ads are already
                // removed. The listener gets mode 1 here, against mode 0 in the failure path.
                if (!bidSub.gameData.adsRemoved) {
                    bidSub.removeAdsDialog(bidSub.gameData.sessionToken, bidSub.adLoader, new DialogClickListener2(this, 1));
                }
            }
            return;
            case 20: {
                MagicSpinner spinner = (MagicSpinner) target;
                // OnRewardGranted sets spinEnabled and this branch clears it, so the delayed
                // follow-up runs once per granted reward. A second AfterAdShown without a new
                // reward does nothing.
                if (spinner.spinEnabled) {
                    spinner.spinEnabled = false;
                    UiHandler.postDelayed(new ActivityRunnableB(this, 3), 500L);
                }
            }
            return;
            case 10: {
                CardAnimationListener2 listener = (CardAnimationListener2) target;
                ((DailyBonus3) ((DailyBonusPresenter) listener.target).owner).setResult(-1, new Intent().putExtra("data", "1"));
                ((DailyBonus3) ((DailyBonusPresenter) listener.target).owner).finish();
            }
            return;
            case 3: {
                CardAnimationListener2 listener = (CardAnimationListener2) ((MultiAnimatorListener) target).target;
                ActivityQuestAchivement activityQuestAchivement = (ActivityQuestAchivement) ((AnimatorStarter) listener.target).target;
                activityQuestAchivement.finish();
            }
            return;
            default: {
                New_BuyChips buyChips = (New_BuyChips) target;
                // isReady gates the payout in the same way as spinEnabled: it is set by
                // OnRewardGranted and cleared before any chips are counted.
                if (buyChips.isReady) {
                    buyChips.isReady = false;
                    // Videos are counted down from a stored value that starts at 1: the first
                    // video reaches 0, which pays out and sets the counter to 2, so each later
                    // payout takes two videos.
                    int videoCount = PreferenceManager.preferences.getInt("CHIPS_STORE_VIDEO", 1) - 1;
                    // The decremented counter is committed before the zero check, so the video
                    // count is saved even when no payout follows.
                    PreferenceManager.editor.putInt("CHIPS_STORE_VIDEO", videoCount);
                    PreferenceManager.commitChanges();
                    if (videoCount == 0) {
                        PreferenceManager.editor.putInt("CHIPS_STORE_VIDEO", 2);
                        PreferenceManager.commitChanges();
                        long chips = PreferenceManager.getChips();
                        // The payout is three times the store's bonus chips added to the current
                        // balance. With a bonus of 100 and 5,000 chips, the new balance is 5,300.
                        long totalChips = (PreferenceManager.getBonusChips() * 3L) + chips;
                        // The new balance is stored in uiHelper.chips first and then persisted, so
                        // the label and preferences show the same total.
                        buyChips.uiHelper.chips = totalChips;
                        PreferenceManager.setChips(buyChips.uiHelper.chips);
                        AdTracker instance = AdTracker.getInstance();
                        // syncPreferences is called after every balance change, right after the
                        // new total is saved.
                        instance.syncPreferences();
                        buyChips.binding.labelView.setText(buyChips.uiHelper.formatChips(buyChips.uiHelper.chips));
                        String title = buyChips.getApplicationContext().getResources().getString(R.string.halloween_rewards);
                        // The "##" in the message is replaced with the formatted payout alone, not
                        // the new balance: with a bonus of 100 it reads 300.
                        String msg = buyChips.getApplicationContext().getResources().getString(R.string.halloween_rewards_msg).replace("##", buyChips.uiHelper.formatChips(PreferenceManager.getBonusChips() * 3L));
                        GameState2 gameState2 = GameState2.getInstance();
                        gameState2.logEvent(buyChips, "purchase success");
                        // The reward dialog is posted to the UI thread with the title and message
                        // built above.
                        buyChips.runOnUiThread(new PurchaseSuccessRunnable(buyChips, false, title, msg, 2));
                    }
                    // This runs whether or not a payout happened. It refreshes adapter item 0 with
                    // payload 100 and hides the separator.
                    buyChips.chipsAdapter.notifyItemChanged(0, 100);
                    buyChips.binding.separatorView.setVisibility(View.GONE);
                }
            }
            return;
        }
    }

    @Override
    public void OnRewardGranted() {
        // Kind 20 and the default chip store set their one-shot flag for AfterAdShown; kinds 10, 7
        // and 3 ignore the reward.
        switch (kind) {
            case 20:
                ((MagicSpinner) target).spinEnabled = true;
                break;
            case 10:
            case 7:
            case 3:
                break;
            default:
                ((New_BuyChips) target).isReady = true;
        }
    }

    @Override
    public void showText(String bodyText, String titleText) {
        // The argument order differs by kind: the default case passes title then body with mode 3,
        // and kind 25 passes body then title with mode 1. Any exception while posting is printed
        // and swallowed.
        switch (kind) {
            default:
                try {
                    ((PlayWithFriendsSpades) target).runOnUiThread(new MultiTaskRunnable2(this, titleText, bodyText, false, 3));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 25:
                try {
                    ((OnlinePlaying) target).runOnUiThread(new MultiTaskRunnable2(this, bodyText, titleText, false, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void onBid(SdkException inputException) {
        switch (kind) {
            default:
                inputException.getMessage();
                // The stack trace is printed before the ResponseListener target is reported as
                // failed.
                inputException.printStackTrace();
                AdTracker.reportError((ResponseListener) target);
                return;
            // Kind 4 holds a GameLoginCallback. Every other kind holds a ResponseListener.
            case 4:
                AdTracker.reportError((GameLoginCallback) target);
                return;
        }
    }

    @Override
    public void onMessage(String httpResponse) {
        ResponseListener responseCallbacksHolder = (ResponseListener) target;
        // A null response counts as a failure and is reported; any other text goes to onResponse
        // unchanged.
        if (httpResponse != null) {
            responseCallbacksHolder.onResponse(httpResponse);
        } else {
            AdTracker.reportError(responseCallbacksHolder);
        }
    }

    @Override
    public void onSubscribe(Disposable dis) {
        ((NewPlayingSpades) target).bidHolder = dis;
    }

    @Override
    public void onNext(Object botdata) {
        try {

            NewPlayingSpades dataSpadesOff = (NewPlayingSpades) target;

            OfflineBot user = (OfflineBot) botdata;
            if (user.getStandupGame() == 0) {
                // Random.nextInt(length) picks an index from 0 to length minus 1; with four items
                // the value comes from positions 0 to 3. An empty itemList makes nextInt throw
                // IllegalArgumentException, which the JSONException catch does not handle.
                user.setStandupGame(dataSpadesOff.gameSettings.itemList.getInt(new Random().nextInt(dataSpadesOff.gameSettings.itemList.length())));
                if (user.getIndex() == 0) {
                    dataSpadesOff.leftPlayerName.setText(PreferenceManager.formatName(user.getUn()));
                    GameState2 gameState2 = dataSpadesOff.gameSettings;
                    ImageView imageView = dataSpadesOff.animationTarget;
                    String pp2 = user.getPp();
                    // Calling getClass on the settings object throws NullPointerException at once
                    // when gameSettings is null.
                    gameState2.getClass();
                    GameState2.loadAvatar(dataSpadesOff, imageView,  pp2);
                    dataSpadesOff.loadAvatar(dataSpadesOff.binding.leftUserBadgeAnim, dataSpadesOff.binding.leftUserBadge, user.getBadge());
                } else if (user.getIndex() == 1) {
                    dataSpadesOff.nameLabel1.setText(PreferenceManager.formatName(user.getUn()));
                    GameState2 gameState2 = dataSpadesOff.gameSettings;
                    ImageView imageView = dataSpadesOff.cardIconJ;
                    String pp2 = user.getPp();
                    gameState2.getClass();
                    GameState2.loadAvatar(dataSpadesOff, imageView,  pp2);
                    dataSpadesOff.loadAvatar(dataSpadesOff.binding.topUserBadgeAnim, dataSpadesOff.binding.topUserBadge, user.getBadge());
                } else if (user.getIndex() == 2) {
                    dataSpadesOff.infoLabel.setText(PreferenceManager.formatName(user.getUn()));
                    GameState2 gameState2 = dataSpadesOff.gameSettings;
                    ImageView imageView = dataSpadesOff.eastAvatar;
                    String pp2 = user.getPp();
                    gameState2.getClass();
                    GameState2.loadAvatar(dataSpadesOff, imageView,  pp2);
                    dataSpadesOff.loadAvatar(dataSpadesOff.binding.rightUserBadgeAnim, dataSpadesOff.binding.rightUserBadge, user.getBadge());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // When the bot stream completes, the info text is hidden, the timer is shown and the deal
        // is reported finished with true.
        NewPlayingSpades dataSpadesOff = (NewPlayingSpades) target;
        dataSpadesOff.binding.txtInfo.setVisibility(View.GONE);
        dataSpadesOff.timerText.setVisibility(View.VISIBLE);
        dataSpadesOff.onDealFinished(true);
    }

    /**
     * Reads the quest's current win counter by type, 0 to 5, with any other type giving 0, and
     * caps it at the current tier goal. With 7 wins against a goal of 5 it returns 5.
     */
    public int getQuestProgressCapped(int questType) {
        int questProgress = 0;
        switch (questType) {
            case 0:
                questProgress = PreferenceManager.getQuestWonToday();
                break;

            case 1:
                questProgress = PreferenceManager.getQuestWhistWonToday();

                break;

            case 2:
                questProgress = PreferenceManager.getQuestWhistBostonWonToday();

                break;

            case 3:
                questProgress = PreferenceManager.getQuestBidwhistBostonWonToday();
                break;
            case 4:
                questProgress = PreferenceManager.getQuestSpadesWonGame();
                break;

            case 5:
                // Type 5 reads "Reward_quest", the counter that recordQuestWin lowers. The
                // separate "Reward_quest1" key holds the claim count.
                questProgress = PreferenceManager.preferences.getInt("Reward_quest", 0);
                break;
            default:
                questProgress = 0;
                break;
        }
        
        int maxGoal = getTaskTimeLimit(questType);
        return questProgress > maxGoal ? maxGoal : questProgress;
    }

    /**
     * Finds the task whose task_id matches and indexes its array_time by today's claim count; past
     * the end it returns the last entry. With array_time [3, 5, 10], 1 claim gives 5 and 4 claims
     * give 10.
     */
    public int getTaskTimeLimit(int questType) {
        JSONArray tasks = (JSONArray) target;
        
        int questProgress = getQuestProgress(questType);

        try {
            JSONObject questObj = new JSONObject();
            
            // A linear scan in which the first match wins, so a duplicate task_id after it is
            // never read.
            for (int i = 0; i < tasks.length(); i++) {
                JSONObject obj = tasks.getJSONObject(i);
                GameState2 gameState2 = GameState2.getInstance();

                if (questType == obj.getInt("task_id")) {
                    questObj = obj;
                    break;
                }
            }


                GameState2 gameState2 = GameState2.getInstance();
                // If no task matched, questObj is still empty and getJSONArray throws
                // JSONException, so the method returns 0. An empty array_time ends the same way
                // through getInt(-1).
                JSONArray array_time = questObj.getJSONArray("array_time");

                if(questProgress < array_time.length()){

                    return array_time.getInt(questProgress) ;
                } else {

                    return array_time.getInt(array_time.length()-1);
                }
            

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 0;
    }



    public int getTaskReward(int taskId) {
        JSONArray tasks = (JSONArray) target;
        // Uses the same lookup and tier index as getTaskTimeLimit, but reads array_reward. The
        // index is checked against array_time's length, so the two arrays are read as parallel
        // tiers.
        int questProgress = getQuestProgress(taskId);

        try {
            JSONObject questObj = new JSONObject();


            for (int i = 0; i < tasks.length(); i++) {
                JSONObject obj = tasks.getJSONObject(i);
                GameState2 gameState2 = GameState2.getInstance();
                if (taskId == obj.getInt("task_id")) {
                    questObj = obj;
                    break;
                }
            }

            GameState2 gameState2 = GameState2.getInstance();
            JSONArray array_time = questObj.getJSONArray("array_time");
            gameState2 = GameState2.getInstance();
            JSONArray array_reward = questObj.getJSONArray("array_reward");
            // With array_reward [100, 200, 400] and 1 claim the reward is 200; from 3 claims on,
            // the last entry, 400, is returned.
            if (questProgress < array_time.length()) {
                return array_reward.getInt(questProgress);
            } else {
                return array_reward.getInt(array_reward.length() - 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public String getTaskName(int taskId) {
        JSONArray tasks = (JSONArray) target;
        try {
            JSONObject questObj = new JSONObject();

            for (int i = 0; i < tasks.length(); i++) {
                JSONObject obj = tasks.getJSONObject(i);
                GameState2 gameState2 = GameState2.getInstance();
                if (taskId == obj.getInt("task_id")) {
                    questObj = obj;
                    break;
                }
            }

            GameState2 gameState2 = GameState2.getInstance();

            // A missing task or a missing task_name throws JSONException, and the method returns
            // an empty string.
            return questObj.getString("task_name");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getTaskCompleteText(int taskId) {
        JSONArray tasks = (JSONArray) target;
        try {
            JSONObject questObj = new JSONObject();

            for (int i = 0; i < tasks.length(); i++) {
                JSONObject obj = tasks.getJSONObject(i);
                GameState2 gameState2 = GameState2.getInstance();

                if (taskId == obj.getInt("task_id")) {
                    questObj = obj;
                    break;
                }
            }
            GameState2 gameState2 = GameState2.getInstance();

            // Behaves like getTaskName but reads task_complete, and returns an empty string when
            // the task or the key is missing.
            return questObj.getString("task_complete");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns how many claims have been recorded today for the quest type, which is the tier index
     * used by the lookup methods. Types outside 0 to 5 return 0.
     */
    public static int getQuestProgress(int questType) {
        if (questType == 0) {
            return PreferenceManager.preferences.getInt("quest_won_calim_today", 0);
        } else if (questType == 1) {
            return PreferenceManager.preferences.getInt("quest_whistwon_calim_today", 0);
        } else if (questType == 2) {
            return PreferenceManager.preferences.getInt("quest_whistBostonwon_calim_today", 0);
        } else if (questType == 3) {
            return PreferenceManager.preferences.getInt("quest_bidwhistBostonwon_calim_today", 0);
        } else if (questType == 4) {
            return PreferenceManager.preferences.getInt("quest_spadewon_calim_today", 0);
        } else if (questType == 5) {
            return PreferenceManager.preferences.getInt("Reward_quest1", 0);
        }
        return 0;
    }

    /**
     * Records a claimed quest: lowers the quest's stored counter and bumps today's claim count.
     * @param questType quest category index
     * @param credits amount subtracted from the quest's stored counter
     */
    public static void recordQuestWin(int questType, int credits) {
        if (questType == 0) {
            // Subtracts the claimed amount from the win counter and adds one to the claim count.
            // With 7 wins and credits of 5, 2 wins remain and the claim count goes from 0 to 1,
            // which moves the goal to the next array_time entry.
            PreferenceManager.setQuestWonToday(PreferenceManager.getQuestWonToday() - credits);
            int current = PreferenceManager.preferences.getInt("quest_won_calim_today", 0) + 1;
            PreferenceManager.editor.putInt("quest_won_calim_today", current);
        } else if (questType == 1) {
            PreferenceManager.setQuestWhistWonToday(PreferenceManager.getQuestWhistWonToday() - credits);
            int current = PreferenceManager.preferences.getInt("quest_whistwon_calim_today", 0) + 1;
            PreferenceManager.editor.putInt("quest_whistwon_calim_today", current);
        } else if (questType == 2) {
            PreferenceManager.setQuestWhistBostonWonToday(PreferenceManager.getQuestWhistBostonWonToday() - credits);
            int current = PreferenceManager.preferences.getInt("quest_whistBostonwon_calim_today", 0) + 1;
            PreferenceManager.editor.putInt("quest_whistBostonwon_calim_today", current);
        } else if (questType == 3) {
            PreferenceManager.setQuestBidwhistBostonWonToday(PreferenceManager.getQuestBidwhistBostonWonToday() - credits);
            int current = PreferenceManager.preferences.getInt("quest_bidwhistBostonwon_calim_today", 0) + 1;
            PreferenceManager.editor.putInt("quest_bidwhistBostonwon_calim_today", current);
        } else if (questType == 4) {
            PreferenceManager.setQuestSpadesWonGame(PreferenceManager.getQuestSpadesWonGame() - credits);
            int current = PreferenceManager.preferences.getInt("quest_spadewon_calim_today", 0) + 1;
            PreferenceManager.editor.putInt("quest_spadewon_calim_today", current);
        } else if (questType == 5) {
            int rewardPending = PreferenceManager.preferences.getInt("Reward_quest", 0) - credits;
            PreferenceManager.editor.putInt("Reward_quest", rewardPending);
            int current = PreferenceManager.preferences.getInt("Reward_quest1", 0) + 1;
            PreferenceManager.editor.putInt("Reward_quest1", current);
        }

        // Every branch ends at this single commit, which writes the claim count put on the editor.
        // An unknown type adds nothing but still commits.
        PreferenceManager.commitChanges();
    }

    public boolean isTaskExpired(int questType) {
        JSONArray tasks = (JSONArray) target;
        try {
            JSONObject questObj = new JSONObject();
            for (int i = 0; i < tasks.length(); i++) {
                JSONObject obj = tasks.getJSONObject(i);

                GameState2 gameState2 = GameState2.getInstance();
                if (questType == obj.getInt("task_id")) {
                    questObj = obj;
                    break;
                }
            }

            GameState2 gameState2 = GameState2.getInstance();
            JSONArray array_time = questObj.getJSONArray("array_time");

            // The task is expired once today's claims reach the number of tiers: with three
            // entries in array_time, the third claim expires it. Any exception, including a
            // missing task, returns false.
            if (getQuestProgress(questType) >= array_time.length()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isTaskComplete(int questType) {
        try {

            // Because the capped progress never exceeds the goal, any progress at or above the
            // goal counts as complete. A missing task gives a goal of 0, so non-negative progress
            // caps to 0 and also reads as complete.
            if (getQuestProgressCapped(questType) == getTaskTimeLimit(questType)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public DispatchHolder(AdTracker param2, ResponseListener param3, int ByteInt) {
        this.kind = ByteInt;
        // Stores the listener as target for onBid and onMessage, which cast it to
        // ResponseListener.
        target = param3;
     }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws JSONException {
        WebMessageBoundaryInterface boundaryInterface = (WebMessageBoundaryInterface) BoundaryHelper.asBoundaryInterface(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] messagePorts = boundaryInterface.getPorts();
        // One holder is made per port and wraps that port's boundary interface; a message with no
        // ports gives an empty array.
        WebMessagePortHolder[] multiTaskArray = new WebMessagePortHolder[messagePorts.length];
        for (int i = 0; i < messagePorts.length; ++i) {
            InvocationHandler message_port = messagePorts[i];
            WebMessagePortHolder multiTaskHolder = new WebMessagePortHolder();
            multiTaskHolder.secondary = (WebMessagePortBoundaryInterface) BoundaryHelper.asBoundaryInterface(WebMessagePortBoundaryInterface.class, message_port);
            multiTaskArray[i] = multiTaskHolder;
        }
        String stringData = (String) null;
        byte [] bytesData = (byte []) null;
        int typeData = 0;
        // With array-buffer support, the payload type picks string (0) or bytes (1). Without it,
        // the data is read as a string and typeData stays 0.
        if (WebViewFeatureFlags.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            InvocationHandler messagePayload = boundaryInterface.getMessagePayload();
            WebMessagePayloadBoundaryInterface supportLibMessagePayload = (WebMessagePayloadBoundaryInterface) BoundaryHelper.asBoundaryInterface(WebMessagePayloadBoundaryInterface.class, messagePayload);
            typeData = supportLibMessagePayload.getType();
            // Types other than 0 or 1 leave both values null, so no payload is built below and the
            // message is not forwarded.
            switch (typeData) {
                case 0: {
                    stringData = supportLibMessagePayload.getAsString();
                    break;
                }
                case 1: {
                    bytesData = supportLibMessagePayload.getAsArrayBuffer();
                    break;
                }
            }
        } else {
            stringData = boundaryInterface.getData();
        }
        WebMessagePayload supportLibWebMessage = null;
        if (typeData == 0) {
            supportLibWebMessage = new WebMessagePayload(stringData, multiTaskArray);
        } else if (typeData == 1) {
            supportLibWebMessage = new WebMessagePayload(bytesData, multiTaskArray);
        }
        if (supportLibWebMessage != null) {
            IsomorphicObjectBoundaryInterface boundaryReplyProxy = (JsReplyProxyBoundaryInterface) BoundaryHelper.asBoundaryInterface(JsReplyProxyBoundaryInterface.class, replyProxy);
            // getOrCreatePeer gives back the peer already attached to this reply proxy, or builds
            // one through the BackgroundCallable. The ChatMessageListener target then gets the
            // payload, its ports and this reply holder.
            ReplyProxyHolder jsReplyProxy = (ReplyProxyHolder) boundaryReplyProxy.getOrCreatePeer(new BackgroundCallable(boundaryReplyProxy, 1));
           
         ((ChatMessageListener)target).onPostMessage(view, supportLibWebMessage, sourceOrigin, isMainFrame, jsReplyProxy);
        }
    }

   @Override
    public String toString() {
        switch (kind) {
            case 9:
                // Only kind 9 wraps its ContentInfo target in a "ContentInfoCompat{...}" string;
                // other kinds use Object's form.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        // This and the three accessors below expect the ContentInfo set by the kind-9 constructor.
        // android.view.ContentInfo exists only from API level 31.
        return (ContentInfo) target;
    }

    @Override
    public ClipData getClip2() {
        ContentInfo clip1 = (ContentInfo) target;
        return clip1.getClip();
    }

    @Override
    public int getFlags() {
        ContentInfo flags = (ContentInfo) target;
        return flags.getFlags();
    }

    @Override
    public int getSource() {
        ContentInfo source = (ContentInfo) target;
        return source.getSource();
    }

    @Override
    public Object buildSnapshot() {
        DealPayload request = (DealPayload) target;
        // Passes the six hand fields and resourceHelper of the DealPayload target into a new
        // DealResult.
        return new DealResult(request.handA, request.handB, request.handC, request.handD, request.handE, request.handF, request.resourceHelper);
    }

    @Override
    public Object loadData() {
        // Returns target exactly as stored, with no cast.
        return target;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Lists the two features onPostMessage handles: message listening and array-buffer
        // payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void removeChildAt(int elementIndex) {

        RecyclerView recv = ((RecyclerView) target);
        // getChildAt returns null for an index with no child. In that case the detach notice and
        // animation clearing are skipped, but removeViewAt still runs.
        View child = recv.getChildAt(elementIndex);
        if (child != null) {
            // The detach callback and clearAnimation run before removal, while the child is still
            // attached to the RecyclerView.
            recv.onChildDetachedFromWindow(child);
            child.clearAnimation();
        }
        recv.removeViewAt(elementIndex);
    }

    @Override
    public Matcher2 resolve(CacheLoaderRegistry modelClass) {
        // Builds a loader over the AssetManager target and passes this holder, which supplies
        // AssetDataFetcher instances through openAsset.
        Matcher2 modelLoaderFactory = new AssetUriLoader(0, (AssetManager) target, this);
        return modelLoaderFactory;
    }

    @Override
    public View getChildView(int ml) {
        View chvw = ((RecyclerView.LayoutManager) target).getChildAt(ml);
        return chvw;
    }

    @Override
    public int getViewEnd(View child1) {
        // A child whose layout params are not RecyclerView.LayoutParams throws ClassCastException here.
        ViewGroup.MarginLayoutParams params1 = (RecyclerView.LayoutParams) child1.getLayoutParams();
        int result1 = ((RecyclerView.LayoutManager) target).getDecoratedBottom(child1);
        int offset1 = params1.bottomMargin;
        return result1 + offset1;
    }

    @Override
    public int getViewLeft(View child) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The start edge is the decorated top minus the top margin: a top of 40 with a margin of 8
        // gives 32.
        int result = ((RecyclerView.LayoutManager) target).getDecoratedTop(child);
        int offset = params.topMargin;
        return result - offset;
    }

    @Override
    public int getPaddingStart() {
        // Returns the top padding of the LayoutManager target.
        int result1 = ((RecyclerView.LayoutManager) target).getPaddingTop();
        return result1;
    }

    @Override
    public int getContentWidth() {
        int result1 = ((RecyclerView.LayoutManager) target).getHeight();
        int invisible = ((RecyclerView.LayoutManager) target).getPaddingBottom();
        // Gives the usable extent as height minus bottom padding: 800 minus 16 is 784. The top
        // padding is not subtracted here.
        return result1 - invisible;
    }

    @Override
    public AssetDataFetcher openAsset(AssetManager context, String label) {
        // Each call opens a new AssetDataFetcher for the given path with mode 1.
        return new AssetDataFetcher(context, label, 1);
    }

    public void sendJson(JSONObject json) {
        try {
            // A null object is ignored. Otherwise its JSON text goes to the GameLoginCallback
            // target, and any exception is printed.
            if (json != null) {
                String holder = json.toString();
                ((GameLoginCallback) target).onResponse(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DispatchHolder obtainCollectionInfo(int cols1, int rows1, int rows2, boolean bol1) {
        // In the platform's parameter order, cols1 becomes the row count, rows1 the column count,
        // bol1 the hierarchical flag and rows2 the selection mode. The result is stored as kind 2.
        return new DispatchHolder(AccessibilityNodeInfo.CollectionInfo.obtain(cols1, rows1, bol1, rows2), 2);
    }

    public DispatchHolder(Object generalList, int index) {
        // Covers every kind whose target is built elsewhere, such as JSONArrays, RecyclerViews,
        // layout managers and asset managers.
        this.kind = index;
        target = generalList;

    }


    public DispatchHolder(int intValue) {
        this.kind = intValue;
        // Only kinds 1, 8, 22 and 27 build a target here; any other kind leaves target null.
        switch (intValue) {
            case 1: {
                MessageInfoFactory messageInfo;
                Class<?> descriptorClass;
                MessageInfoFactory newerFactory;

                try {

                    // The descriptor factory is found by reflection and its static getInstance is
                    // invoked with a null receiver. Any exception, such as a missing class or
                    // method or a failed cast, falls back to defaultFactory.
                    descriptorClass = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");

                    Method getInstanceMethod = descriptorClass.getDeclaredMethod("getInstance");

                    newerFactory = (MessageInfoFactory) getInstanceMethod.invoke(null);

                } catch (Exception ignore) {

                    newerFactory = defaultFactory;

                }

                messageInfo = newerFactory;

                // DEFAULT_INFO comes first in the list, followed by the reflective factory or its
                // fallback.
                MessageInfoFactory[] factories = new MessageInfoFactory[] {
                        ProviderFactory.DEFAULT_INFO,
                        messageInfo
                };

                MessageInfoList suggestion = new MessageInfoList();

                suggestion.infos = factories;
                Charset defCharset = Charsets.UTF_8;
                target = (MessageInfoList) suggestion;
            }
            break;
            case 8:
                // Kind 8 builds a TimeoutPolicy measured in minutes with the default schedule
                // mode.
                TimeUnit timeUnit3 = TimeUnit.MINUTES;
                NullChecks.checkNotNull(timeUnit3, "timeUnit");
                ScheduleMode mode2 = ScheduleMode.DEFAULT;
                TimeoutPolicy observable7 = new TimeoutPolicy(mode2, timeUnit3);
                target = (TimeoutPolicy) observable7;
                break;
            case 22: {
                // Kind 22 builds a Glide ModelCache with a size of 500.
                target = new com.bumptech.glide.load.model.ModelCache((long) 500);
                break;
            }
            case 27: {
                try {
                    // Kind 27 takes the shared quest array from GameState2. If that throws, the
                    // error is printed and target stays null.
                    JSONArray model = GameState2.getInstance().questArray;
                    target = (JSONArray) model;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
        }


    }

    public DispatchHolder(Context param2, int Int) {
        this.kind = Int;
        switch (kind) {
            case 19: {

                StringBuilder sb = StringPool.builder;
                // Example: with a memory class of 192 and no large-heap flag, 192 × 1048576 / 7
                // gives 28,760,941 after truncation. With the flag set, getLargeMemoryClass is
                // used instead.
                ActivityManager mLoader = ( ActivityManager ) param2.getSystemService(Context.ACTIVITY_SERVICE);
                // one seventh of the app's memory class, in bytes
                long memory = ( long ) (1048576L * (((( param2.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) ? mLoader.getLargeMemoryClass() : mLoader.getMemoryClass())) / 7L);
                LruCache spritesCache = new LruCache(( int ) memory);
                target = (LruCache) spritesCache;
                break;
            }
            default: {
                // Any kind other than 19 builds a DefaultAvatarLoader with mode 2 from the
                // context.
                DefaultAvatarLoader mLoader = new DefaultAvatarLoader(param2, 2);
                target = (DefaultAvatarLoader) mLoader;
            }
        }

    }

    public DispatchHolder(ContentInfo param2) {
        this.kind = 9;
        // Calling getClass throws NullPointerException at once for a null ContentInfo, before
        // anything is stored.
        param2.getClass();
        target = (ContentInfo) param2;
    }

    private final void placeholderOne() {
    }

    private final void placeholderTwo() {
    }

    private final void placeholderThree() {
    }

    private final void placeholderFour() {
    }

    private final void placeholderFive() {
    }

    private final void placeholderSix() {
    }

    private final void placeholderSeven() {
    }

    private final void placeholderEight() {
    }

    static {
        // Built once when the class loads, so the kind-1 constructor can use it as its fallback.
        defaultFactory = new ProviderFactory(1);
    }

    public DispatchHolder(TextView textView) {
        kind = 13;
        // Kind 13 keeps a TextBinder around the view rather than the TextView itself.
        target = new TextBinder(textView);
    }

}
