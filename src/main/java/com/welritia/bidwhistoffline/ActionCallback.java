/*
 * Bundles many one-off listener implementations into one class. Each instance captures an integer
 * action id and two objects. Whichever interface method the caller invokes casts those objects to
 * the types its branch expects and acts on them or forwards them to a helper. Methods that serve
 * several call sites switch on actionId, and the default branch takes every id not listed. The
 * work here includes copying Firebase Remote Config values into the bid whist and spades game
 * state, launching a game once an offline bot list or a tournament countdown is ready, logging
 * paid rewarded-ad events, and routing dialog clicks to the chip store. If the target or payload
 * does not have the type the chosen branch casts to, the cast throws ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.welritia.spades.PlayWithFriendsSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.GoogleAds;
import com.data.TableData;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.melsatro.OnDialogClick;
import com.melsatro.SocialMedia;
import com.utils.PreferenceManager;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class ActionCallback implements Continuation, NativeAd.OnNativeAdLoadedListener, OnDialogClick, ResponseListener, OnCompleteListener, CancelCallback, SynchronizationGuard.CriticalSection, FileCallback, com.applovin.impl.h4.b, Consumer2, com.applovin.impl.gc.b, OnPaidEventListener, com.applovin.impl.gc.a {
    /**
     * Selects the branch inside methods that switch on it; methods without a switch ignore it.
     */
    public final int actionId;
    /**
     * Second captured object, the constructor's third argument. Its type depends on the branch: a
     * Context, a FirebaseRemoteConfig, a Boolean, a dialog message String, a one-element boolean
     * array and others.
     */
    public final Object payload;
    /**
     * Primary captured object, the constructor's second argument, usually the activity or
     * component the branch acts on.
     */
    public final Object target;

    /**
     * Arguments arrive as id, target, payload, which is not the order the fields are declared in.
     * Callers pass the component being acted on before the extra data.
     */
    public ActionCallback(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Passes the captured h4 and h4.b, with the incoming value, to the static OooO0Oo helper;
     * actionId is not consulted.
     */
    @Override // com.applovin.impl.h4.b
    public void a(com.applovin.impl.h4.a aVar) {
        com.applovin.impl.h4.OooO0Oo((com.applovin.impl.h4) this.target, (com.applovin.impl.h4.b) this.payload, aVar);
    }

    /**
     * Id 27 pairs the s0.a target with a qh.b payload and calls Oooo00O. Every other id expects a
     * td payload and calls OooOo0o. In both cases the incoming object is cast to s0.
     */
    @Override // com.applovin.impl.gc.a
    public void a(Object obj) {
        switch (this.actionId) {
            case 27:
                com.applovin.impl.r0.Oooo00O((com.applovin.impl.s0.a) this.target, (com.applovin.impl.qh.b) this.payload, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.OooOo0o((com.applovin.impl.s0.a) this.target, (com.applovin.impl.td) this.payload, (com.applovin.impl.s0) obj);
                return;
        }
    }

    /**
     * Forwards the target as r0, the payload as qh and the incoming object as s0, together with
     * the a9 value, to OoooOoo.
     */
    @Override // com.applovin.impl.gc.b
    public void a(Object obj, com.applovin.impl.a9 a9Var) {
        com.applovin.impl.r0.OoooOoo((com.applovin.impl.r0) this.target, (com.applovin.impl.qh) this.payload, (com.applovin.impl.s0) obj, a9Var);
    }

    /**
     * The target must be the RewardedAd that fired the event, and the payload a Context for
     * FirebaseAnalytics.getInstance.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        Bundle bundle = new Bundle();
        // The amount is logged in micro-units as reported, with no conversion; 1500 micros stands
        // for 0.0015 of the currency code.
        bundle.putLong("valuemicros", adValue.getValueMicros());
        bundle.putString("currency", adValue.getCurrencyCode());
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("adunitid", "ca-app-pub-0000000000000000/0000000000");
        // Calls a method on the result of getResponseInfo(), so a null there throws before any
        // event is logged.
        bundle.putString("network", ((RewardedAd) this.target).getResponseInfo().getMediationAdapterClassName());
        bundle.putString("ad_type", "rewarded");
        FirebaseAnalytics.getInstance((Context) this.payload).logEvent("paid_ad_impression", bundle);
    }

    /**
     * Id 7 chains a ConfigFetchHandler step with a Date payload and id 8 with a HashMap payload.
     * Any other id treats the target as a ConfigRealtimeHttpClient and the payload as a second
     * Task. The returned object becomes the result of the continuation task.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.actionId) {
            case 7:
                return ConfigFetchHandler.OooO0OO((ConfigFetchHandler) this.target, (Date) this.payload, task);
            case 8:
                return ConfigFetchHandler.OooO0Oo((ConfigFetchHandler) this.target, (HashMap) this.payload, task);
            default:
                return ConfigRealtimeHttpClient.OooO00o((ConfigRealtimeHttpClient) this.target, (Task) this.payload, task);
        }
    }

    /**
     * Called from onComplete for id 5. The task argument is not read, so values come from whatever
     * the FirebaseRemoteConfig payload currently holds.
     */
    private void applyRemoteConfig(Task task) {
        boolean hideBackToLobby;
        boolean showStartTimer;
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.payload;
        BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
        // All reads share one try. The first lookup or parse that throws, such as a value that is
        // not valid JSON or a missing key, stops the method. Fields assigned before it keep their
        // new values and fields after it keep their old ones.
        try {
            long rewardVideoChips = firebaseRemoteConfig.getLong("Video_Reward_Chip");
            // Each preference write is followed by commitChanges, so these three values persist
            // even if a later step throws.
            PreferenceManager.editor.putLong("REWARD_VIDEO_CHIPS", rewardVideoChips);
            PreferenceManager.commitChanges();
            int doubleWinPercentage = (int) firebaseRemoteConfig.getLong("double_win_percentage");
            PreferenceManager.editor.putInt("double_win_percentage ", doubleWinPercentage);
            PreferenceManager.commitChanges();
            int lostRecoverPercentage = (int) firebaseRemoteConfig.getLong("lost_recover_percentage");
            PreferenceManager.editor.putInt("lost_recover_percentage ", lostRecoverPercentage);
            PreferenceManager.commitChanges();
            bidwhistSubAct.gameData.gameStartTimer = (int) firebaseRemoteConfig.getLong("game_start_timer");
            bidwhistSubAct.gameData.resultHideTimer = (int) firebaseRemoteConfig.getLong("result_screen_hide_timer");
            bidwhistSubAct.gameData.gamesPlayedFlag = (int) firebaseRemoteConfig.getLong("games_played_flag");
            GameState2 gameState = bidwhistSubAct.gameData;
            // Remote numbers act as flags: any nonzero value, negatives included, means true.
            if (((int) firebaseRemoteConfig.getLong("backtolobby_hide")) != 0) {
                hideBackToLobby = true;
            } else {
                hideBackToLobby = false;
            }
            gameState.backToLobbyHide = hideBackToLobby;
            if (((int) firebaseRemoteConfig.getLong("game_start_timer_visibility")) != 0) {
                showStartTimer = true;
            } else {
                showStartTimer = false;
            }
            bidwhistSubAct.gameData.gameStartTimerVisible = showStartTimer;
            bidwhistSubAct.gameData.redistributeCards = ((int) firebaseRemoteConfig.getLong("redistribute_cards")) != 0;
            // Only the off case is written to preferences; a true value leaves the stored
            // redistribute setting as it was.
            if (!bidwhistSubAct.gameData.redistributeCards) {
                PreferenceManager.setRedistributeCards(false);
            }
            bidwhistSubAct.gameData.playWithFriendsAds = ((int) firebaseRemoteConfig.getLong("play_with_friends_ads")) != 0;
            bidwhistSubAct.gameData.playWithFriendsShow = ((int) firebaseRemoteConfig.getLong("play_with_friends_show")) != 0;
            // Remote values are multiplied by ten and divided by a hundred in integers, which
            // yields a tenth rounded toward zero. For example, 35 gives 350 / 100 = 3, and any
            // value from 0 to 9 gives 0.
            bidwhistSubAct.gameData.adsPerPercent = (((int) firebaseRemoteConfig.getLong("Ads_Per")) * 10) / 100;
            bidwhistSubAct.gameData.firstFewGamesAdsPer = (((int) firebaseRemoteConfig.getLong("first_few_games_ads_per")) * 10) / 100;
            bidwhistSubAct.gameData.newSpinWheelBackToLobbyProb = (((int) firebaseRemoteConfig.getLong("new_spin_wheel_back_to_lobby_prob")) * 10) / 100;
            bidwhistSubAct.gameData.backToLobbyAdsProb = (((int) firebaseRemoteConfig.getLong("back_to_lobby_ads_prob")) * 10) / 100;
            bidwhistSubAct.gameData.appOpenAdsProb = (((int) firebaseRemoteConfig.getLong("app_open_ads_prob")) * 10) / 100;
            bidwhistSubAct.gameData.dailyBonusAdsProb = (((int) firebaseRemoteConfig.getLong("daily_bonus_ads_prob")) * 10) / 100;
            bidwhistSubAct.gameData.vipMoreDaysDisc = (int) firebaseRemoteConfig.getLong("vip_more_days_disc");
            bidwhistSubAct.gameData.emojiProb = (((int) firebaseRemoteConfig.getLong("emoji_prob")) * 10) / 100;
            bidwhistSubAct.gameData.referSkipMultiplier = (int) firebaseRemoteConfig.getLong("refer_skip_multiplier");
            bidwhistSubAct.gameData.convertPublicTableShow = ((int) firebaseRemoteConfig.getLong("convert_public_table_show")) != 0;
            // Both first-game distributions, the table details, the retention bonus and the
            // referral bonus are parsed here, before any of them is used. A malformed day-three
            // value therefore ends the method even when the day-three array would not be chosen.
            JSONObject firstGameDist = new JSONObject(firebaseRemoteConfig.getString("first_game_dist_arr"));
            JSONObject firstGameDistDay3 = new JSONObject(firebaseRemoteConfig.getString("first_game_dist_arr_day3"));
            JSONObject tableDetails = new JSONObject(firebaseRemoteConfig.getString("table_details"));
            JSONObject tableDetailsSpades = new JSONObject(firebaseRemoteConfig.getString("table_details_spades"));
            JSONObject retentionBonus = new JSONObject(firebaseRemoteConfig.getString("retention_bonus_after_days"));
            JSONObject referralBonus = new JSONObject(firebaseRemoteConfig.getString("referral_bonus"));
            bidwhistSubAct.gameData.usTourJson = firebaseRemoteConfig.getString("us_tour_json");
            bidwhistSubAct.gameData.inviteeBonus = referralBonus.getLong("invitee_bonus");
            bidwhistSubAct.gameData.codeBonus = referralBonus.getLong("code_bonus");
            bidwhistSubAct.gameData.goodDistArr = new JSONObject(firebaseRemoteConfig.getString("good_dist_arr")).getJSONArray("arr");
            new JSONObject(firebaseRemoteConfig.getString("bad_dist_arr")).getJSONArray("arr");
            bidwhistSubAct.gameData.goodDistTrigger = new JSONObject(firebaseRemoteConfig.getString("good_dist_trigger")).getJSONArray("arr");
            bidwhistSubAct.gameData.badDistTrigger = new JSONObject(firebaseRemoteConfig.getString("bad_dist_trigger")).getJSONArray("arr");
            bidwhistSubAct.gameData.dailyBonusChips = new JSONObject(firebaseRemoteConfig.getString("DailyBonus_Chips")).getJSONArray("array");
            bidwhistSubAct.gameData.magicBoxChips = new JSONObject(firebaseRemoteConfig.getString("MagicBox_Chips")).getJSONArray("Chips_Value");
            bidwhistSubAct.gameData.spinWheelValue = new JSONObject(firebaseRemoteConfig.getString("spin_wheel_value")).getJSONArray("Chips_Value");
            bidwhistSubAct.gameData.dashboardButtonSequence = new JSONObject(firebaseRemoteConfig.getString("dashboard_button_sequence_v158")).getJSONArray("Dashboard_Button");
            bidwhistSubAct.gameData.cardDistArr = new JSONObject(firebaseRemoteConfig.getString("card_dist_arr")).getJSONArray("arr");
            // Default first-game distribution; the elapsed-days check below may replace it with
            // the day-three array.
            bidwhistSubAct.gameData.firstGameDistArr = firstGameDist.getJSONArray("arr");
            bidwhistSubAct.gameData.botsLeaveArr = new JSONObject(firebaseRemoteConfig.getString("bots_leave_arr")).getJSONArray("arr");
            // Compares the stored playing-count timestamp with now. A stored value of -1 skips the
            // comparison, keeps the default array and only saves the timestamp.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            if (PreferenceManager.getPlayingCountDay3() != -1) {
                // Integer division by 86,400,000 ms counts whole days. A gap of 259,200,000 ms is
                // 3 and picks the day-three array; 259,199,999 ms is 2 and keeps the default.
                if ((timeInMillis - PreferenceManager.getPlayingCountDay3()) / 86400000 >= 3) {
                    bidwhistSubAct.gameData.firstGameDistArr = firstGameDistDay3.getJSONArray("arr");
                } else {
                    bidwhistSubAct.gameData.firstGameDistArr = firstGameDist.getJSONArray("arr");
                }
                // Both branches overwrite the timestamp with now, so the next call measures days
                // since this call, not since the first one.
                PreferenceManager.setPlayingCountDay3(timeInMillis);
            } else {
                PreferenceManager.setPlayingCountDay3(timeInMillis);
            }
            // Bid whist table settings come from table_details and spades settings from
            // table_details_spades; both objects were parsed before the arrays above were read.
            bidwhistSubAct.gameData.tableMultiplier = tableDetails.getInt("tableMultiplier");
            bidwhistSubAct.gameData.tableBetCoins = tableDetails.getJSONArray("tableBetCoins");
            bidwhistSubAct.gameData.tablePrizeCoins = tableDetails.getJSONArray("tablePrizeCoins");
            bidwhistSubAct.gameData.tablePointsBw = tableDetails.getJSONArray("tablePointsBW");
            bidwhistSubAct.gameData.tablePointsW = tableDetails.getJSONArray("tablePointsW");
            bidwhistSubAct.gameData.tablePointsSolo = tableDetails.getJSONArray("tablePointsSolo");
            bidwhistSubAct.gameData.tableMultiplierSpades = tableDetailsSpades.getInt("tableMultiplier");
            bidwhistSubAct.gameData.tableBetCoinsSpades = tableDetailsSpades.getJSONArray("tableBetCoins");
            bidwhistSubAct.gameData.tablePointsSpadesSolo = tableDetailsSpades.getJSONArray("tablePointsSpadesSolo");
            bidwhistSubAct.gameData.retentionBonusChips = retentionBonus.getLong("bonus_chips");
            retentionBonus.getInt("days");
            bidwhistSubAct.gameData.selectTableArray = new JSONObject(firebaseRemoteConfig.getString("select_table")).getJSONArray("select_table_array");
            JSONObject quest = new JSONObject(firebaseRemoteConfig.getString("quest_v182"));
            bidwhistSubAct.gameData.questArray = quest.getJSONArray("array");
            JSONObject achievements = new JSONObject(firebaseRemoteConfig.getString("achievements_v182"));
            bidwhistSubAct.gameData.achievementsArray = achievements.getJSONArray("array");
            JSONObject chipsStore = new JSONObject(firebaseRemoteConfig.getString("chips_store_v130"));
            bidwhistSubAct.gameData.chipsJson = chipsStore.getJSONArray("store_array");
            JSONObject youtubeLinks = new JSONObject(firebaseRemoteConfig.getString("youtube_links"));
            bidwhistSubAct.gameData.pwfVideo = youtubeLinks.getString("pwfvideo");
            bidwhistSubAct.gameData.referVideo = youtubeLinks.getString("refervideo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload is the Activity and the target the GoogleAds instance; both are handed, with the
     * loaded ad, to GoogleAds.handleNativeAdLoaded.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (Activity) this.payload;
        GoogleAds.handleNativeAdLoaded((GoogleAds) this.target, activity, nativeAd);
    }

    /**
     * Receives the offline bot list, where null signals failure. Id 4 launches from BidwhistSubAct
     * and every other id from PrivateTable. In both branches the Boolean payload becomes the
     * isSoloMode extra.
     */
    @Override // com.welritia.bidwhistoffline.ResponseListener
    public void onResponse(String botList) {
        switch (this.actionId) {
            case 4:
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
                // On failure the session is cleared and a short toast is shown; no activity is
                // started.
                if (botList == null) {
                    bidwhistSubAct.gameData.clearSession();
                    Toast.makeText(bidwhistSubAct, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The session is saved before the game activity starts, and the bot list string is
                // passed through unchanged as the offlineBotList extra.
                bidwhistSubAct.gameData.saveSession();
                Intent intent = new Intent(bidwhistSubAct, NewPlaying.class);
                intent.putExtra("tablePosition", 0);
                intent.putExtra("offlineBotList", botList);
                intent.putExtra("isSoloMode", (Boolean) this.payload);
                // This branch marks the game as not spades; the PrivateTable branch does not set
                // this extra.
                intent.putExtra("isSpadesMode", false);
                bidwhistSubAct.startActivity(intent);
                return;
            default:
                PrivateTable privateTable = (PrivateTable) this.target;
                GameState2 gameState = privateTable.viewModel;
                if (botList == null) {
                    gameState.clearSession();
                    Toast.makeText(privateTable, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                gameState.saveSession();
                Intent intent2 = new Intent(privateTable.getApplicationContext(), NewPlaying.class);
                intent2.putExtra("tablePosition", 0);
                intent2.putExtra("offlineBotList", botList);
                intent2.putExtra("isSoloMode", (Boolean) this.payload);
                privateTable.startActivity(intent2);
                // The private table screen finishes itself after starting the game, which the
                // BidwhistSubAct branch does not do.
                privateTable.finish();
                return;
        }
    }

    @Override // com.welritia.bidwhistoffline.CancelCallback
    public void onCancel() {
        // Id 11 ends the target Animator and calls toString on the payload only when verbose
        // FragmentManager logging is enabled. Any other id cancels the Transition target and then
        // runs the ActionRunnable payload, in that order.
        switch (this.actionId) {
            case 11:
                androidx.fragment.app.OooOoO0 operation = (androidx.fragment.app.OooOoO0) this.payload;
                ((Animator) this.target).end();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    operation.toString();
                }
                return;
            default:
                ((Transition) this.target).cancel();
                ((ActionRunnable) this.payload).run();
                return;
        }
    }

    /**
     * Does its work only while CrashGuard has not disabled FeatureFlags. It submits a BannerTask
     * carrying the payload string when two checks pass. First, the settings target is non-null
     * with its OooO field set. Second, OooO0oO.OooO00o() returns true after OooO00o.OooO0Oo() has
     * been called.
     */
    public void sendActivationEvent() {
        String value = (String) this.payload;
        if (!CrashGuard.isDisabled(FeatureFlags.class)) {
            com.facebook.internal.OooOo0o settings = (com.facebook.internal.OooOo0o) this.target;
            try {
                boolean enabled = true;
                // A null settings object counts as disabled instead of throwing.
                if (settings == null || !settings.OooO) {
                    enabled = false;
                }
                boolean sdkEnabled = false;
                if (!CrashGuard.isDisabled(com.facebook.OoooOoO.class)) {
                    // A Throwable from this check is recorded against its own class and leaves
                    // sdkEnabled false, so no task is submitted.
                    try {
                        com.facebook.OoooOoO.OooO00o.OooO0Oo();
                        if (com.facebook.OoooOoO.OooO0oO.OooO00o()) {
                            sdkEnabled = true;
                        }
                    } catch (Throwable t) {
                        CrashGuard.recordFailure(com.facebook.OoooOoO.class, t);
                    }
                }
                if (enabled && sdkEnabled) {
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    if (!CrashGuard.isDisabled(featureFlags)) {
                        try {
                            // The static sendInProgress flag is set before submitting, so repeated
                            // calls submit at most one task while it stays true; nothing here
                            // clears it.
                            if (!FeatureFlags.sendInProgress) {
                                FeatureFlags.sendInProgress = true;
                                com.facebook.Oooo000.OooO0Oo().execute(new BannerTask(value, 14));
                            }
                        } catch (Throwable t) {
                            CrashGuard.recordFailure(featureFlags, t);
                        }
                    }
                }
            } catch (Throwable t) {
                // Any other Throwable from the outer block is recorded against FeatureFlags.
                CrashGuard.recordFailure(FeatureFlags.class, t);
            }
        }
    }

    /**
     * Id 1 forwards a message to the UI thread. Every other id is a tournament countdown tick
     * carrying elapsed seconds, with a one-element boolean array shared across ticks as the
     * payload.
     */
    @Override // com.welritia.bidwhistoffline.Consumer2
    public void accept(Object obj) {
        switch (this.actionId) {
            case 1:
                String message = (String) obj;
                BaseActivity_New baseActivity = (BaseActivity_New) this.target;
                // The message is wrapped in a UiRunnable with the MessageReceiver payload and
                // posted through runOnUiThread, so the receiver runs on the main thread whichever
                // thread called accept.
                baseActivity.runOnUiThread(new UiRunnable(12, (MessageReceiver) this.payload, message));
                return;
            default:
                Long seconds = (Long) obj;
                TournamentActivity tournamentActivity = (TournamentActivity) this.target;
                long longValue = seconds.longValue();
                // Seconds are reduced modulo 60 to pick a frame; for example, 61 gives index 1.
                int index = (int) (longValue % 60);
                boolean[] firstTick = (boolean[]) this.payload;
                // The array is the only state carried between ticks. Flipping its single slot
                // makes the start sound play on the first tick only.
                if (!firstTick[0]) {
                    firstTick[0] = true;
                    SoundPoolManager soundPoolManager = tournamentActivity.timerController;
                    try {
                        // The sound is posted only when preferences are loaded, a SoundPool exists
                        // and sound is on. Any exception here is printed and the countdown goes
                        // on.
                        if (PreferenceManager.loaded && SoundPoolManager.soundPool != null && PreferenceManager.getSound()) {
                            soundPoolManager.handler.post(new SoundTask(soundPoolManager, 3));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // While the index is within timerDrawables, the tick shows that frame; an index
                // past the end starts the game. With five drawables, seconds 0 to 4 animate and
                // second 5 launches.
                if (tournamentActivity.timerDrawables.length > index) {
                    tournamentActivity.binding.timerImage.setBackgroundResource(0);
                    tournamentActivity.binding.timerImage.setImageBitmap(null);
                    tournamentActivity.binding.timerImage.setBackgroundResource(tournamentActivity.timerDrawables[index]);
                    // Scales from half size to 1.3 times around the view's centre (relative pivots
                    // 0.5, 0.5) over 500 ms, and keeps the final scale.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.3f, 0.5f, 1.3f, 1, 0.5f, 1, 0.5f);
                    scaleAnimation.setDuration(500L);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.start();
                    tournamentActivity.binding.timerImage.setAnimation(scaleAnimation);
                } else if (tournamentActivity.gameId == 0) {
                    GameState.getInstance().bidwhistFlag = false;
                    GameState2 gameState = tournamentActivity.gameManager;
                    gameState.gameMode = "bidwhist_mode";
                    tournamentActivity.gameManager.selectedTables.clear();
                    TableData tableData = new TableData();
                    // Both tournament tables use a 10,000 bet and a 20,000 prize; bid whist plays
                    // to 4 points and spades to 100.
                    tableData.setTableBetCoins(10000L);
                    tableData.setTablePrizeCoins(20000L);
                    tableData.setTablePoints(4);
                    GameState2 gameState2 = tournamentActivity.gameManager;
                    gameState2.selectedBet = 10000L;
                    gameState2.selectedTables.add(tableData);
                    // The table's prize is the tournament's, paid when the whole tournament is won.
                    gameState2.prizeInfo = String.valueOf(tableData.getTablePrizeCoins());
                    gameState2.reward = new SocialMedia();
                    gameState2.reward.setAmount(tableData.getTablePrizeCoins());
                    // The current chip count is stored as the starting amount before the game
                    // activity opens.
                    PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
                    Intent intent = new Intent(tournamentActivity.getApplicationContext(), NewPlaying.class);
                    intent.putExtra("tablePosition", 0);
                    intent.putExtra("isSoloMode", true);
                    intent.putExtra("isTournament", true);
                    tournamentActivity.startActivity(intent);
                    tournamentActivity.finish();
                } else {
                    GameState.getInstance().bidwhistFlag = false;
                    // The spades branch also sets spadesFlag, which the bid whist branch leaves
                    // unchanged.
                    GameState.getInstance().spadesFlag = true;
                    GameState2 gameState3 = tournamentActivity.gameManager;
                    gameState3.gameMode = "spades_mode";
                    tournamentActivity.gameManager.selectedTables.clear();
                    TableData tableData2 = new TableData();
                    tableData2.setTableBetCoins(10000L);
                    tableData2.setTablePrizeCoins(20000L);
                    tableData2.setTablePoints(100);
                    GameState2 gameState4 = tournamentActivity.gameManager;
                    gameState4.selectedBet = 10000L;
                    gameState4.selectedTables.add(tableData2);
                    // The table's prize is the tournament's, paid when the whole tournament is won.
                    gameState4.prizeInfo = String.valueOf(tableData2.getTablePrizeCoins());
                    gameState4.reward = new SocialMedia();
                    gameState4.reward.setAmount(tableData2.getTablePrizeCoins());
                    PreferenceManager.setStartingGameChips(PreferenceManager.getChips());
                    Intent intent2 = new Intent(tournamentActivity.getApplicationContext(), NewPlayingSpades.class);
                    intent2.putExtra("tablePosition", 0);
                    intent2.putExtra("isSoloMode", true);
                    intent2.putExtra("isSpadeMode", true);
                    intent2.putExtra("isTournament", true);
                    tournamentActivity.startActivity(intent2);
                    tournamentActivity.finish();
                }
                return;
        }
    }

    /**
     * Id 5 applies remote config to BidwhistSubAct. Id 12 forwards to
     * EnhancedIntentService.OooO0O0 with the Intent payload. Every other id applies the same
     * config to SpadesSubActivity inline.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.actionId) {
            case 5:
                applyRemoteConfig(task);
                return;
            case 12:
                EnhancedIntentService.OooO0O0((EnhancedIntentService) this.target, (Intent) this.payload, task);
                return;
            default:
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.payload;
                SpadesSubActivity spadesSubActivity = (SpadesSubActivity) this.target;
                // Reads the same keys as applyRemoteConfig into the spades screen's game manager,
                // under a single try. A failing lookup leaves the remaining fields at their
                // previous values.
                try {
                    long rewardVideoChips = remoteConfig.getLong("Video_Reward_Chip");
                    PreferenceManager.editor.putLong("REWARD_VIDEO_CHIPS", rewardVideoChips);
                    PreferenceManager.commitChanges();
                    int doubleWinPercentage = (int) remoteConfig.getLong("double_win_percentage");
                    PreferenceManager.editor.putInt("double_win_percentage ", doubleWinPercentage);
                    PreferenceManager.commitChanges();
                    int lostRecoverPercentage = (int) remoteConfig.getLong("lost_recover_percentage");
                    PreferenceManager.editor.putInt("lost_recover_percentage ", lostRecoverPercentage);
                    PreferenceManager.commitChanges();
                    spadesSubActivity.gameManager.gameStartTimer = (int) remoteConfig.getLong("game_start_timer");
                    spadesSubActivity.gameManager.resultHideTimer = (int) remoteConfig.getLong("result_screen_hide_timer");
                    spadesSubActivity.gameManager.resultHideTimer = (int) remoteConfig.getLong("result_screen_hide_timer");
                    spadesSubActivity.gameManager.gamesPlayedFlag = (int) remoteConfig.getLong("games_played_flag");
                    spadesSubActivity.gameManager.backToLobbyHide = ((int) remoteConfig.getLong("backtolobby_hide")) != 0;
                    spadesSubActivity.gameManager.gameStartTimerVisible = ((int) remoteConfig.getLong("game_start_timer_visibility")) != 0;
                    spadesSubActivity.gameManager.redistributeCards = ((int) remoteConfig.getLong("redistribute_cards")) != 0;
                    if (!spadesSubActivity.gameManager.redistributeCards) {
                        PreferenceManager.setRedistributeCards(false);
                    }
                    spadesSubActivity.gameManager.playWithFriendsAds = ((int) remoteConfig.getLong("play_with_friends_ads")) != 0;
                    spadesSubActivity.gameManager.playWithFriendsShow = ((int) remoteConfig.getLong("play_with_friends_show")) != 0;
                    // Same scaling as the bid whist path, (value × 10) / 100 in integers; for
                    // example, 47 gives 4.
                    spadesSubActivity.gameManager.adsPerPercent = (((int) remoteConfig.getLong("Ads_Per")) * 10) / 100;
                    spadesSubActivity.gameManager.firstFewGamesAdsPer = (((int) remoteConfig.getLong("first_few_games_ads_per")) * 10) / 100;
                    spadesSubActivity.gameManager.newSpinWheelBackToLobbyProb = (((int) remoteConfig.getLong("new_spin_wheel_back_to_lobby_prob")) * 10) / 100;
                    spadesSubActivity.gameManager.backToLobbyAdsProb = (((int) remoteConfig.getLong("back_to_lobby_ads_prob")) * 10) / 100;
                    spadesSubActivity.gameManager.appOpenAdsProb = (((int) remoteConfig.getLong("app_open_ads_prob")) * 10) / 100;
                    spadesSubActivity.gameManager.dailyBonusAdsProb = (((int) remoteConfig.getLong("daily_bonus_ads_prob")) * 10) / 100;
                    spadesSubActivity.gameManager.vipMoreDaysDisc = (int) remoteConfig.getLong("vip_more_days_disc");
                    spadesSubActivity.gameManager.emojiProb = (((int) remoteConfig.getLong("emoji_prob")) * 10) / 100;
                    spadesSubActivity.gameManager.referSkipMultiplier = (int) remoteConfig.getLong("refer_skip_multiplier");
                    spadesSubActivity.gameManager.convertPublicTableShow = ((int) remoteConfig.getLong("convert_public_table_show")) != 0;
                    spadesSubActivity.gameManager.usTourJson = remoteConfig.getString("us_tour_json");
                    JSONObject referralBonus = new JSONObject(remoteConfig.getString("referral_bonus"));
                    spadesSubActivity.gameManager.inviteeBonus = referralBonus.getLong("invitee_bonus");
                    spadesSubActivity.gameManager.codeBonus = referralBonus.getLong("code_bonus");
                    spadesSubActivity.gameManager.goodDistArr = new JSONObject(remoteConfig.getString("good_dist_arr")).getJSONArray("arr");
                    new JSONObject(remoteConfig.getString("bad_dist_arr")).getJSONArray("arr");
                    spadesSubActivity.gameManager.goodDistTrigger = new JSONObject(remoteConfig.getString("good_dist_trigger")).getJSONArray("arr");
                    spadesSubActivity.gameManager.badDistTrigger = new JSONObject(remoteConfig.getString("bad_dist_trigger")).getJSONArray("arr");
                    spadesSubActivity.gameManager.dailyBonusChips = new JSONObject(remoteConfig.getString("DailyBonus_Chips")).getJSONArray("array");
                    spadesSubActivity.gameManager.magicBoxChips = new JSONObject(remoteConfig.getString("MagicBox_Chips")).getJSONArray("Chips_Value");
                    spadesSubActivity.gameManager.spinWheelValue = new JSONObject(remoteConfig.getString("spin_wheel_value")).getJSONArray("Chips_Value");
                    spadesSubActivity.gameManager.dashboardButtonSequence = new JSONObject(remoteConfig.getString("dashboard_button_sequence_v158")).getJSONArray("Dashboard_Button");
                    spadesSubActivity.gameManager.cardDistArr = new JSONObject(remoteConfig.getString("card_dist_arr")).getJSONArray("arr");
                    // Here the day-three array is parsed only when the elapsed-days check selects
                    // it. A malformed day-three value fails only on that path, whereas
                    // applyRemoteConfig parses it up front.
                    JSONObject firstGameDist = new JSONObject(remoteConfig.getString("first_game_dist_arr"));
                    spadesSubActivity.gameManager.firstGameDistArr = firstGameDist.getJSONArray("arr");
                    spadesSubActivity.gameManager.botsLeaveArr = new JSONObject(remoteConfig.getString("bots_leave_arr")).getJSONArray("arr");
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    if (PreferenceManager.getPlayingCountDay3() != -1) {
                        // Same whole-day rule: a stored time 3 or more days (72 hours) earlier
                        // picks the day-three array, and the timestamp is then reset to now.
                        if ((timeInMillis - PreferenceManager.getPlayingCountDay3()) / 86400000 >= 3) {
                            spadesSubActivity.gameManager.firstGameDistArr = new JSONObject(remoteConfig.getString("first_game_dist_arr_day3")).getJSONArray("arr");
                        } else {
                            spadesSubActivity.gameManager.firstGameDistArr = firstGameDist.getJSONArray("arr");
                        }
                        PreferenceManager.setPlayingCountDay3(timeInMillis);
                    } else {
                        PreferenceManager.setPlayingCountDay3(timeInMillis);
                    }
                    // The table JSON is parsed after the distribution arrays here, so a malformed
                    // distribution value leaves the table settings untouched.
                    JSONObject tableDetails = new JSONObject(remoteConfig.getString("table_details"));
                    spadesSubActivity.gameManager.tableMultiplier = tableDetails.getInt("tableMultiplier");
                    spadesSubActivity.gameManager.tableBetCoins = tableDetails.getJSONArray("tableBetCoins");
                    spadesSubActivity.gameManager.tablePrizeCoins = tableDetails.getJSONArray("tablePrizeCoins");
                    spadesSubActivity.gameManager.tablePointsBw = tableDetails.getJSONArray("tablePointsBW");
                    spadesSubActivity.gameManager.tablePointsW = tableDetails.getJSONArray("tablePointsW");
                    spadesSubActivity.gameManager.tablePointsSolo = tableDetails.getJSONArray("tablePointsSolo");
                    JSONObject tableDetailsSpades = new JSONObject(remoteConfig.getString("table_details_spades"));
                    spadesSubActivity.gameManager.tableMultiplierSpades = tableDetailsSpades.getInt("tableMultiplier");
                    spadesSubActivity.gameManager.tableBetCoinsSpades = tableDetailsSpades.getJSONArray("tableBetCoins");
                    spadesSubActivity.gameManager.tablePointsSpadesSolo = tableDetailsSpades.getJSONArray("tablePointsSpadesSolo");
                    JSONObject retentionBonus = new JSONObject(remoteConfig.getString("retention_bonus_after_days"));
                    spadesSubActivity.gameManager.retentionBonusChips = retentionBonus.getLong("bonus_chips");
                    retentionBonus.getInt("days");
                    spadesSubActivity.gameManager.selectTableArray = new JSONObject(remoteConfig.getString("select_table")).getJSONArray("select_table_array");
                    JSONObject quest = new JSONObject(remoteConfig.getString("quest_v182"));
                    spadesSubActivity.gameManager.questArray = quest.getJSONArray("array");
                    JSONObject achievements = new JSONObject(remoteConfig.getString("achievements_v182"));
                    spadesSubActivity.gameManager.achievementsArray = achievements.getJSONArray("array");
                    JSONObject chipsStore = new JSONObject(remoteConfig.getString("chips_store_v130"));
                    spadesSubActivity.gameManager.chipsJson = chipsStore.getJSONArray("store_array");
                    JSONObject youtubeLinks = new JSONObject(remoteConfig.getString("youtube_links"));
                    spadesSubActivity.gameManager.pwfVideo = youtubeLinks.getString("pwfvideo");
                    spadesSubActivity.gameManager.referVideo = youtubeLinks.getString("refervideo");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    /**
     * Stores the payload listener and the delivered file on the ImageTask before running its
     * callback, so the callback can read both. If no callback is set, they are only stored.
     */
    @Override // com.welritia.bidwhistoffline.FileCallback
    public void onFile(File file) {
        ImageTask imageTask = (ImageTask) this.target;
        imageTask.listener = (ImageListener) this.payload;
        imageTask.file = file;
        Runnable runnable = imageTask.callback;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Runs inside the guard's critical section. Id 24 passes an Iterable payload to
     * Uploader.OooO0o0 and any other id passes a HashMap to Uploader.OooO0oo; the helper's result
     * is returned unchanged.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.actionId) {
            case 24:
                return Uploader.OooO0o0((Uploader) this.target, (Iterable) this.payload);
            default:
                return Uploader.OooO0oo((Uploader) this.target, (HashMap) this.payload);
        }
    }

    /**
     * Ids 3, 10, 18 and the default share one pattern: the payload is the dialog's message, and
     * the chip store opens only when it equals the out_of_chips string. Any other message closes
     * with no action.
     */
    @Override // com.melsatro.OnDialogClick
    public void onClick() {
        switch (this.actionId) {
            // Asks the GameState target to move on, using the Activity payload.
            case 0:
                ((GameState) this.target).proceedToNext((Activity) this.payload);
                return;
            // Runs the wrapped callback first, then clears the reward flag on the screen's game
            // data.
            case 2:
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
                ((BidwhistCallback) this.payload).onClick();
                bidwhistSubAct.gameData.rewardFlag = Boolean.FALSE;
                return;
            case 3:
                BidwhistSubAct bidwhistSubAct2 = (BidwhistSubAct) this.target;
                String string = bidwhistSubAct2.getResources().getString(R.string.out_of_chips);
                // The comparison is against the localized resource string, so the message must
                // come from the same resource to match.
                if (((String) this.payload).equals(string)) {
                    Intent intent = new Intent(bidwhistSubAct2, New_BuyChips.class);
                    bidwhistSubAct2.startActivity(intent);
                    return;
                }
                return;
            case 10:
                DashBoard dashBoard = (DashBoard) this.target;
                String string2 = dashBoard.getResources().getString(R.string.out_of_chips);
                if (((String) this.payload).equals(string2)) {
                    Intent intent2 = new Intent(dashBoard, New_BuyChips.class);
                    dashBoard.startActivity(intent2);
                    return;
                }
                return;
            case 18:
                PlayWithFriendsSpades playWithFriendsSpades = (PlayWithFriendsSpades) this.target;
                String string3 = playWithFriendsSpades.getResources().getString(R.string.out_of_chips);
                if (((String) this.payload).equals(string3)) {
                    Intent intent3 = new Intent(playWithFriendsSpades, New_BuyChips.class);
                    playWithFriendsSpades.startActivity(intent3);
                    return;
                }
                return;
            // Same as id 2, but for the spades screen. It also shows the try-more-games dialog
            // when the auto-show preference is 1, resetting it to 0 first, so the dialog appears
            // once until the preference is set to 1 again.
            case 21:
                SpadesSubActivity spadesSubActivity = (SpadesSubActivity) this.target;
                ((ActivityCallback) this.payload).onClick();
                spadesSubActivity.gameManager.rewardFlag = Boolean.FALSE;
                if (PreferenceManager.getMoreGameAutoShow() == 1) {
                    PreferenceManager.setMoreGameAutoShow(0);
                    spadesSubActivity.showTryMoreGamesDialog(null);
                    return;
                }
                return;
            default:
                SpadesSubActivity spadesSubActivity2 = (SpadesSubActivity) this.target;
                String string4 = spadesSubActivity2.getResources().getString(R.string.out_of_chips);
                if (((String) this.payload).equals(string4)) {
                    Intent intent4 = new Intent(spadesSubActivity2, New_BuyChips.class);
                    spadesSubActivity2.startActivity(intent4);
                    return;
                }
                return;
        }
    }
}
