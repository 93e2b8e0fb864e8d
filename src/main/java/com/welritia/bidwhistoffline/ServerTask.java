/*
 * Runs one of thirteen numbered jobs, or a default, chosen by taskType, and takes its inputs from
 * two untyped argument slots. Most kinds build a server request, such as a referral check, social
 * reward, progress upload, server choice, sign-in or account removal. Each hands the reply to a
 * kind-specific callback and returns "". Kinds 5 and 11 first wipe the state and city tables of
 * both tour databases. Kinds 6 to 9 and the default pass the two slots to static helpers and
 * return their result, and kind 12 spends referral credits on tour states locally. Callers must
 * put the expected types in each slot, or the casts fail.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.database.City;
import com.database.State;
import com.database.StateWithCities;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerTask implements Callable {
    /**
     * Selects the switch branch. Any value outside 0 to 12 reaches the default branch, which casts
     * the slots to Callable and ValueFactory.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * General constructor. What each slot must hold depends on the kind; for example, kind 3
     * expects an AdTracker first and a GameState2 second.
     */
    public ServerTask(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Stores the activity as secondArg and the string as firstArg, which is the reverse of the
     * parameter order.
     */
    public ServerTask(BaseActivity_New baseActivity_New, String str, int i) {
        this.taskType = i;
        this.secondArg = baseActivity_New;
        this.firstArg = str;
    }

    /**
     * Always builds kind 0. The string is the referral code and the delegate receives the reply;
     * the tracker argument is not stored.
     */
    public ServerTask(AdTracker adTracker, String str, TaggedDelegate taggedDelegate) {
        this.taskType = 0;
        this.firstArg = str;
        this.secondArg = taggedDelegate;
    }

    @Override
    public final Object call() throws Exception {
        // The local names are swapped relative to the fields: obj is secondArg and obj2 is
        // firstArg. So every cast below of obj2 reads the first argument.
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (this.taskType) {
            case 0:
                String str = (String) obj2;
                try {
                    // Kind 0 uses its own client with 60-second connect, read and write timeouts,
                    // and attaches it to the request after prepare().
                    OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    httpClient.connectTimeout(60L, timeUnit);
                    httpClient.readTimeout(60L, timeUnit);
                    httpClient.writeTimeout(60L, timeUnit);
                    OkHttpClient httpClientBuilder = httpClient.build();
                    JSONObject jSONObject = new JSONObject();
                    AdTracker.getInstance().getClass();
                    jSONObject.put("game_id", "bidwhist");
                    jSONObject.put("referCode", str);
                    // Sends both the code that was passed in and the device's own stored referral
                    // code, which is empty if none is saved.
                    jSONObject.put("selfReferCode", PreferenceManager.prefs.getString("referrer_code", ""));
                    ApiRequest apiRequest = new ApiRequest("https://main.cardserver.example:3000/checkRefer");
                    apiRequest.setJsonBody(jSONObject);
                    apiRequest.tag = "ReferFriend";
                    apiRequest.prepare();
                    apiRequest.client = httpClientBuilder;
                    apiRequest.priority = 3;
                    // The reply goes to CallbackDispatcher2 kind 4 with the delegate. Only
                    // JSONException is caught; other exceptions propagate out of call().
                    new ApiClient(apiRequest).execute(new CallbackDispatcher2((TaggedDelegate) obj, 4));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return "";
            // firstArg is the AdTracker and secondArg the GameLoginCallback. This case only
            // schedules CallableTask kind 4 (the guest login); the login work happens inside it.
            case 1:
                GameLoginCallback gameLoginCallback = (GameLoginCallback) obj;
                AdTracker loginTracker = (AdTracker) obj2;
                try {
                    GameState2 loginState = GameState2.getInstance();
                    CallableTask loginCallable = new CallableTask(loginTracker, 4, loginState, gameLoginCallback);
                    Single.fromCallable(loginCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                } catch (Exception e2) {
                    // Only failures thrown while building or scheduling the login callable land
                    // here. The callback is then passed to AdTracker.reportError.
                    AdTracker.reportError(gameLoginCallback);
                    e2.printStackTrace();
                }
                return "";
            case 2:
                // Kind 2: firstArg is the tracker and secondArg the dashboard callbacks given to
                // TypedDispatcher.
                DashBoardCallbacks dashBoardCallbacks = (DashBoardCallbacks) obj;
                AdTracker adTracker = (AdTracker) obj2;
                GameState2 gameState = GameState2.getInstance();
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("type", "android");
                    jSONObject2.put("v", gameState.versionName);
                    // The user id comes from the stored "_ids" preference and defaults to empty.
                    jSONObject2.put("UserId", PreferenceManager.prefs.getString("_ids", ""));
                    ApiRequest apiRequest2 = new ApiRequest("https://main.cardserver.example:3000/getSocialReward");
                    apiRequest2.setJsonBody(jSONObject2);
                    apiRequest2.tag = "getSocialReward";
                    apiRequest2.prepare();
                    apiRequest2.priority = 3;
                    new ApiClient(apiRequest2).enqueue(new TypedDispatcher(adTracker, dashBoardCallbacks));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return "";
            case 3:
                // Kind 3 uploads the full local progress. firstArg is the tracker and secondArg
                // the GameState2 that supplies the version values.
                AdTracker adTracker2 = (AdTracker) obj2;
                adTracker2.getClass();
                JSONObject jSONObject3 = new JSONObject();
                JSONObject jSONObject4 = new JSONObject();
                try {
                    // game_data is filled inside this try. A JSONException stops the filling at
                    // the failing key, but the outer object is still built and sent with whatever
                    // was already put.
                    jSONObject4.put("email_id", PreferenceManager.getEmail());
                    jSONObject4.put("USERNAME", PreferenceManager.getUserName());
                    jSONObject4.put("Chips", PreferenceManager.getChips());
                    jSONObject4.put("refer_code", PreferenceManager.prefs.getString("referrer_code", ""));
                    jSONObject4.put("alreadyRefered", PreferenceManager.prefs.getBoolean("ALREADY_REFERRED", false));
                    ArrayList<StateWithCities> bidwhistStates = PreferenceManager.roomDatabase.stateDao().getAll();
                    // An empty table leaves the us_tour_data key out entirely rather than sending
                    // an empty array.
                    if (!bidwhistStates.isEmpty()) {
                        for (int i = 0; i < bidwhistStates.size(); i++) {
                            // Each state's cities are sorted by the int key that CityIntMapper
                            // yields, so the upload order follows that key rather than database
                            // order.
                            bidwhistStates.get(i).cities.sort(Comparator.comparingInt(new CityIntMapper()));
                        }
                        // The list's toString() text is parsed as a JSON array. If it does not
                        // parse, the JSONException skips every later game_data field.
                        jSONObject4.put("us_tour_data", new JSONArray(bidwhistStates.toString()));
                    }
                    ArrayList<StateWithCities> spadesStates = PreferenceManager.roomDatabaseSpades.stateDao().getAll();
                    if (!spadesStates.isEmpty()) {
                        for (int i2 = 0; i2 < spadesStates.size(); i2++) {
                            spadesStates.get(i2).cities.sort(Comparator.comparingInt(new CityIntMapper()));
                        }
                        jSONObject4.put("us_tour_data_spades", new JSONArray(spadesStates.toString()));
                    }
                    jSONObject4.put("played_spades", PreferenceManager.getPlayedSpades());
                    jSONObject4.put("Ads_Remove", PreferenceManager.prefs.getBoolean("removeAdPurchased", false));
                    jSONObject4.put("win_spades", PreferenceManager.getWinSpades());
                    jSONObject4.put("played_whist", PreferenceManager.getPlayedWhist());
                    jSONObject4.put("win_whist", PreferenceManager.getWinWhist());
                    jSONObject4.put("big_won_whist", PreferenceManager.getBigWonWhist());
                    jSONObject4.put("played_bidwhist", PreferenceManager.getPlayedBidwhist());
                    jSONObject4.put("win_bidwhist", PreferenceManager.getWinBidwhist());
                    jSONObject4.put("big_won_bidwhist", PreferenceManager.getBigWonBidwhist());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("won", PreferenceManager.getQuestWonCount());
                    GameState2.getInstance().getClass();
                    // Claim counts are read straight from preference keys, with 0 as the default.
                    jSONObject4.put("won_Claim_Count", PreferenceManager.prefs.getInt("quest_won_calim_life", 0));
                    GameState2.getInstance().getClass();
                    jSONObject4.put("spadeswon_Count", PreferenceManager.getSpadesWonCount());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("spadeswon_Claim_Count", PreferenceManager.prefs.getInt("quest_spadeswon_calim_life", 0));
                    GameState2.getInstance().getClass();
                    jSONObject4.put("whistwon_Count", PreferenceManager.getWhistWonCount());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("whistwon_Claim_Count", PreferenceManager.prefs.getInt("quest_whistwon_calim_life", 0));
                    GameState2.getInstance().getClass();
                    jSONObject4.put("whistBostonwon_Count", PreferenceManager.getWhistBostonWonCount());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("whistBostonwon_Claim_Count", PreferenceManager.prefs.getInt("quest_whistBostonwon_calim_life", 0));
                    GameState2.getInstance().getClass();
                    jSONObject4.put("bidwhistBostonwon_Count", PreferenceManager.getBidwhistBostonWonCount());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("bidwhistBostonwon_Claim_Count", PreferenceManager.prefs.getInt("quest_bidwhistBostonwon_calim_life", 0));
                    GameState2.getInstance().getClass();
                    jSONObject4.put("bidwhistBostonwon_Count", PreferenceManager.getBidwhistBostonWonCount());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("bidwhistBostonwon_Claim_Count", PreferenceManager.prefs.getInt("quest_bidwhistBostonwon_calim_life", 0));
                    GameState2.getInstance().getClass();
                    jSONObject4.put("Spadeonwon_Count", PreferenceManager.getSpadeonWonCount());
                    GameState2.getInstance().getClass();
                    jSONObject4.put("Spadeonwon_Claim_Count", PreferenceManager.prefs.getInt("quest_SpadeLifeonwon_calim_life", 0));
                } catch (JSONException e4) {
                    e4.printStackTrace();
                }
                // These puts are outside the try, so a JSONException here escapes call(), which
                // declares throws Exception.
                jSONObject3.put("game_data", jSONObject4);
                jSONObject3.put("user_id", PreferenceManager.getUniqueId());
                AdTracker.getInstance().getClass();
                jSONObject3.put("game_id", "bidwhist");
                GameState2 gameState2 = (GameState2) obj;
                jSONObject3.put("version", gameState2.versionName);
                jSONObject3.put("unique_id", PreferenceManager.getUniqueId());
                jSONObject3.put("versioncode", gameState2.versionCode);
                jSONObject3.put("fcm_token", PreferenceManager.getFcmToken());
                // Despite the local name, this holds the total stars reported by the city DAO.
                int cityCount = PreferenceManager.roomDatabase.cityDao().getTotalStars();
                int playedWhist = PreferenceManager.getPlayedWhist();
                // resolve_counter is played bid whist games plus played whist games plus total
                // stars, widened to long. For example, 12 + 5 + 30 gives 47.
                jSONObject3.put("resolve_counter", (long) (PreferenceManager.getPlayedBidwhist() + playedWhist + cityCount));
                ApiRequest apiRequest3 = new ApiRequest("https://main.cardserver.example:3000/updateData");
                apiRequest3.setJsonBody(jSONObject3);
                apiRequest3.tag = "newUpdateCall";
                apiRequest3.prepare();
                apiRequest3.priority = 3;
                // The reply goes to ApiResponseHandler kind 2 with the tracker and the same
                // GameState2.
                new ApiClient(apiRequest3).execute(new ApiResponseHandler(2, adTracker2, gameState2));
                return "";
            case 4:
                // Kind 4 builds the same chooseServer form request as ServerChooseTask kind 0, but
                // against a different server address and port. The reply goes to
                // CallbackDispatcher2 with the tracker and the activity callback.
                ActivityCallback activityCallback = (ActivityCallback) obj;
                AdTracker adTracker3 = (AdTracker) obj2;
                GameState2 serverState = GameState2.getInstance();
                try {
                    FormRequest formRequest = new FormRequest("https://alt.cardserver.example:6002/chooseServer");
                    formRequest.addParam("DeviceType", "android");
                    formRequest.addParam("v", serverState.versionName);
                    formRequest.addParam("new_encryption", "1");
                    formRequest.tag = "chooseServer";
                    formRequest.prepare();
                    formRequest.priority = 3;
                    new ApiClient(formRequest, false).enqueue(new CallbackDispatcher2(adTracker3, activityCallback));
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return "";
            case 5:
                Handler handler = BidwhistSubAct.threadHandler;
                // Kind 5: secondArg is the sub-activity whose gameData supplies the version
                // values, and firstArg is the email.
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) obj;
                bidwhistSubAct.getClass();
                // Both tour databases, bid whist and spades, lose all states and cities before the
                // sign-in request is built. This happens even if the request later fails.
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                PreferenceManager.roomDatabase.stateDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabase.cityDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(new ArrayList<>());
                AdTracker.getInstance().getClass();
                ApiRequest apiRequest4 = new ApiRequest("https://main.cardserver.example:3000/signIn");
                // Sign-in parameters are written straight into the request's params map rather
                // than set as a JSON body.
                HashMap hashMap = apiRequest4.params;
                hashMap.put("email", (String) obj2);
                hashMap.put("user_id", PreferenceManager.getUniqueId());
                AdTracker.getInstance().getClass();
                hashMap.put("game_id", "bidwhist");
                hashMap.put("version", bidwhistSubAct.gameData.versionName);
                hashMap.put("versioncode", String.valueOf(bidwhistSubAct.gameData.versionCode));
                hashMap.put("user_pic", PreferenceManager.getUserPic());
                hashMap.put("fcm_token", PreferenceManager.getFcmToken());
                apiRequest4.priority = 3;
                ApiClient apiClient = new ApiClient(apiRequest4);
                // Errors go to MultiCallbackDispatcher kind 6, and replies go to
                // ProfileLoadCallback kind 1 with the activity.
                apiClient.errorListener = new MultiCallbackDispatcher(6);
                apiClient.execute(new ProfileLoadCallback(bidwhistSubAct, 1));
                return "";
            case 6:
                // Kinds 6 to 9 cast firstArg and secondArg to the types each helper takes and
                // return the helper's result unchanged.
                return Callables.OooO0OO((Supplier) obj2, (Callable) obj);
            case 7:
                return ConfigCacheClient.OooO0O0((ConfigCacheClient) obj2, (ConfigContainer) obj);
            case 8:
                return FcmBroadcastProcessor.OooO0O0((Context) obj2, (Intent) obj);
            case 9:
                return FirebaseRemoteConfig.OooO00o((FirebaseRemoteConfig) obj2, (FirebaseRemoteConfigSettings) obj);
            case 10:
                Handler handler2 = NewSettingScreen.uiHandler;
                // Kind 10: firstArg is the settings screen and secondArg the Activity handed to
                // the reply callback.
                NewSettingScreen newSettingScreen = (NewSettingScreen) obj2;
                newSettingScreen.getClass();
                ApiRequest apiRequest5 = new ApiRequest("https://alt.cardserver.example:6002/removeUser");
                apiRequest5.priority = 3;
                String userId = PreferenceManager.getUniqueId();
                // The account to remove is identified by the device's unique id under the "dids"
                // key.
                apiRequest5.params.put("dids", userId);
                apiRequest5.tag = "VipStore";
                // The reply goes to BillingCallback2 kind 8 with the screen and the activity.
                new ApiClient(apiRequest5).enqueue(new BillingCallback2(8, newSettingScreen, (Activity) obj));
                return "";
            case 11:
                int i3 = New_Profile_screen.DEFAULT_VALUE;
                // Kind 11 repeats kind 5 for the profile screen held in secondArg. It takes the
                // version values from the GameState2 singleton instead of an activity field.
                New_Profile_screen new_Profile_screen = (New_Profile_screen) obj;
                new_Profile_screen.getClass();
                PreferenceManager.roomDatabase.stateDao().deleteAll();
                PreferenceManager.roomDatabase.cityDao().deleteAll();
                PreferenceManager.roomDatabase.stateDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabase.cityDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabaseSpades.stateDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.cityDao().deleteAll();
                PreferenceManager.roomDatabaseSpades.stateDao().insertAll(new ArrayList<>());
                PreferenceManager.roomDatabaseSpades.cityDao().insertAll(new ArrayList<>());
                AdTracker.getInstance().getClass();
                ApiRequest apiRequest6 = new ApiRequest("https://main.cardserver.example:3000/signIn");
                HashMap hashMap2 = apiRequest6.params;
                hashMap2.put("email", (String) obj2);
                hashMap2.put("user_id", PreferenceManager.getUniqueId());
                AdTracker.getInstance().getClass();
                hashMap2.put("game_id", "bidwhist");
                hashMap2.put("version", GameState2.getInstance().versionName);
                hashMap2.put("versioncode", String.valueOf(GameState2.getInstance().versionCode));
                hashMap2.put("user_pic", PreferenceManager.getUserPic());
                hashMap2.put("fcm_token", PreferenceManager.getFcmToken());
                apiRequest6.priority = 3;
                ApiClient apiClient2 = new ApiClient(apiRequest6);
                // Errors go to MultiTargetCallback kind 13, and replies go to CallbackDispatcher2
                // kind 23 with the screen.
                apiClient2.errorListener = new MultiTargetCallback(13);
                apiClient2.execute(new CallbackDispatcher2(new_Profile_screen, 23));
                return "";
            case 12:
                // Spends the referral credits in iArr[0] state by state, unlocking the next state once its requirements are met.
                int i4 = 0;
                while (true) {
                    // Kind 12: firstArg is the tour activity. secondArg is a one-element int array
                    // holding the credit pool, updated in place so the caller sees what remains.
                    UsTourActivity usTourActivity = (UsTourActivity) obj2;
                    if (i4 < usTourActivity.gameState.bidWhistStates.size()) {
                        State state = (State) usTourActivity.gameState.bidWhistStates.get(i4);
                        int[] iArr = (int[]) obj;
                        // A state that already holds credits only has them deducted from the pool;
                        // they are not reassigned.
                        if (state.getReferredFriend() > 0) {
                            iArr[0] = iArr[0] - state.getReferredFriend();
                        } else {
                            // Otherwise the state gets as many credits as it requires, capped by
                            // the pool, and is saved right away.
                            int min = Math.min(state.getRequiredReferFriend(), iArr[0]);
                            state.setReferredFriend(min);
                            PreferenceManager.roomDatabase.stateDao().insert(state);
                            // This check uses the pool before the state's share is subtracted, and
                            // uses state.id as the list index of the state to unlock. For example,
                            // take a pool of 5: the first state holds 2, so the pool drops to 3.
                            // The next holds 0 and needs 4, so it gets 3. Since 4 > 3 there is no
                            // unlock, and the pool reaches 0.
                            if (state.id < usTourActivity.gameState.bidWhistStates.size() && state.getRequiredStar() <= state.getStateStarEarned() && state.getCityList().size() == PreferenceManager.roomDatabase.cityDao().countCitiesInState(state.getStateName()) && state.getRequiredReferFriend() <= iArr[0]) {
                                State state2 = (State) usTourActivity.gameState.bidWhistStates.get(state.id);
                                state2.setStateUnlock(true);
                                // The unlocked state's first city is unlocked as well. An empty
                                // city list makes this get(0) throw IndexOutOfBoundsException.
                                City city = (City) state2.getCityList().get(0);
                                city.setStateName(state2.getStateName());
                                city.setCityUnlock(true);
                                PreferenceManager.editor.putInt("CURRENT_STATE_ID", state2.id);
                                PreferenceManager.saveChanges();
                                // The analytics event is logged only while CURRENT_STATE_UNLOCK is
                                // false, and the flag is then set. Later unlocks skip the log
                                // until something clears it.
                                if (!PreferenceManager.prefs.getBoolean("CURRENT_STATE_UNLOCK", false)) {
                                    PreferenceManager.setCurrentStateUnlock(true);
                                    AnalyticsLogger.getInstance(usTourActivity).logStateUnlock(state2.getStateName());
                                }
                                PreferenceManager.roomDatabase.stateDao().insert(state2);
                                PreferenceManager.roomDatabase.cityDao().insert(city);
                            }
                            iArr[0] = iArr[0] - min;
                        }
                        // The loop ends once the pool is zero or negative, or after the last
                        // state.
                        if (iArr[0] <= 0) {
                            break;
                        }
                        i4++;
                    } else {
                        break;
                    }
                }
                return "";
            default:
                // Default: passes firstArg as a Callable and secondArg as a ValueFactory, and
                // returns the helper's result.
                return CallWrapper.Companion.call((Callable) obj2, (ValueFactory) obj);
        }
    }
}
