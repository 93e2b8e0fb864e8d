/*
 * Reacts to three kinds of server result for a BidwhistSubAct. Errors either reach
 * gameData.reportFailure or are only logged, depending on mode. A leaderboard message is parsed
 * with Gson into Leaderbord items and opens the leaderboard dialog when there is at least one
 * item. A profile response is checked for its required keys, clears the stored login fields,
 * copies profile and game statistics into PreferenceManager, starts tour-data restoring in the
 * background and redraws the avatar, name and chip count. Only onBid reads mode; the other two
 * callbacks behave the same for any mode.
 */
package com.welritia.bidwhistoffline;

import com.data.Leaderbord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles leaderboard and profile responses for BidwhistSubAct.
 */
public final class ProfileLoadCallback implements BidListener, JsonListener {

    public final BidwhistSubAct activity;
    /**
     * Only 0 is tested: it sends errors to reportFailure, and any other value just prints the
     * stack trace.
     */
    public final int mode;

    public ProfileLoadCallback(BidwhistSubAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onBid(SdkException error) {
        switch (mode) {
            case 0:
                activity.gameData.reportFailure();
                break;
            default:
                // No failure is reported to gameData on this path, so the screen gets no failure
                // signal.
                error.printStackTrace();
        }
    }

    @Override
    public void onMessage(String message) {
        BidwhistSubAct activityRef = activity;
        // A null message takes the same reportFailure path as an empty list.
        if (message != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<Leaderbord>, so Gson
            // builds Leaderbord objects rather than generic maps.
            Type type = new TypeToken<List<Leaderbord>>() {}.getType();
            // At least one entry is required: an empty list counts as a failure, so the dialog opens
            // only for non-empty data.
            activityRef.gameData.leaderboardItems = (List)gson.fromJson(message, type);
            if (activityRef.gameData.leaderboardItems.isEmpty()) {
                activityRef.gameData.reportFailure();
                return;
            }
            ((Leaderbord)activityRef.gameData.leaderboardItems.get(0)).getClass();
            activityRef.showLeaderboardDialog();
        } else {
            activityRef.gameData.reportFailure();
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Login state is reset before parsing. A response missing data, user_pic, cd or lupdt is
        // ignored and leaves the stored state untouched.
        JSONObject checkedData = jsonObject.optJSONObject("data");
        // optJSONObject returns null when data is missing or is not an object, so both cases end
        // here with no preference written.
        if (checkedData == null || !checkedData.has("user_pic") || !checkedData.has("cd") || !checkedData.has("lupdt")) {
            return;
        }
        // These resets complete before any field of data is read, so if a later getJSONObject
        // throws, the login fields stay cleared while the profile is only partly written.
        PreferenceManager.setLoggedIn(true);
        PreferenceManager.setLastSyncTime(-1L);
        PreferenceManager.setLoginToken("");
        PreferenceManager.setLoginProvider("");
        PreferenceManager.clearLoginData();
        PreferenceManager.setSyncState(0);

        // A JSONException, such as game_data being present but not an object, is rethrown
        // unchecked, so it reaches the caller of onResponse instead of being ignored.
        try {
            JSONObject dataObject = jsonObject.getJSONObject("data");
            PreferenceManager.ensureLoaded();
            PreferenceManager.setUniqueId(dataObject.optString("unique_id"));
            AdTracker.getInstance().getClass();
            // user_pic is appended to a fixed base URL; a value of a.png yields the base followed
            // by a.png.
            PreferenceManager.setUserPicUrl("https://cardgame.example/" + dataObject.getString("user_pic"));
            PreferenceManager.setCreatedDate(dataObject.getString("cd"));
            PreferenceManager.setLastUpdated(dataObject.getString("lupdt"));
            // game_data is optional; without it only the profile fields, the sync and the header
            // views below are updated.
            boolean hasGameData = dataObject.has("game_data");

            BidwhistSubAct activityRef = activity;

            if (hasGameData) {
                JSONObject onlineGAmeData = dataObject.getJSONObject("game_data");
                PreferenceManager.ensureLoaded();
                PreferenceManager.setEmailId(onlineGAmeData.optString("email_id"));
                PreferenceManager.setChips(onlineGAmeData.optLong("Chips"));
                PreferenceManager.setChips(onlineGAmeData.optLong("Chips"));
                // Missing keys fall back to defaults: the name to Guest, the counters to 0 and
                // Ads_Remove to false, so an absent counter overwrites a stored one with zero.
                PreferenceManager.setUserName(onlineGAmeData.optString("USERNAME", "Guest"));
                PreferenceManager.setPlayedSpades(onlineGAmeData.optInt("played_spades"));
                PreferenceManager.setAdsRemoved(onlineGAmeData.optBoolean("Ads_Remove"));
                PreferenceManager.setWinSpades(onlineGAmeData.optInt("win_spades"));
                PreferenceManager.setPlayedWhist(onlineGAmeData.optInt("played_whist"));
                PreferenceManager.setWinWhist(onlineGAmeData.optInt("win_whist"));
                PreferenceManager.setBigWonWhist(onlineGAmeData.optInt("big_won_whist"));
                PreferenceManager.setPlayedBidwhist(onlineGAmeData.optInt("played_bidwhist"));
                PreferenceManager.setWinBidwhist(onlineGAmeData.optInt("win_bidwhist"));
                PreferenceManager.setBigWonBidwhist(onlineGAmeData.optInt("big_won_bidwhist"));
                activityRef.gameData.getClass();
                PreferenceManager.setSpadesWonCount(onlineGAmeData.optInt("spadeswon_Count"));
                int spadesWonClaimCount = onlineGAmeData.optInt("spadeswon_Claim_Count");
                // This claim counter goes straight through PreferenceManager.editor under its own
                // key rather than through a setter.
                PreferenceManager.editor.putInt("quest_spadeswon_calim_life", spadesWonClaimCount);
                activityRef.gameData.getClass();
                PreferenceManager.setWonCount(onlineGAmeData.optInt("won"));
                activityRef.gameData.getClass();
                PreferenceManager.setWonClaimCount(onlineGAmeData.optInt("won_Claim_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setWhistWonCount(onlineGAmeData.optInt("whistwon_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setWhistWonClaimCount(onlineGAmeData.optInt("whistwon_Claim_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setWhistBostonWonCount(onlineGAmeData.optInt("whistBostonwon_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setWhistBostonWonClaimCount(onlineGAmeData.optInt("whistBostonwon_Claim_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setBidwhistBostonWonCount(onlineGAmeData.optInt("bidwhistBostonwon_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setSpadeOnWonCount(onlineGAmeData.optInt("Spadeonwon_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setBidwhistBostonWonClaimCount(onlineGAmeData.optInt("bidwhistBostonwon_Claim_Count"));
                activityRef.gameData.getClass();
                PreferenceManager.setSpadeOnWonClaimCount(onlineGAmeData.optInt("Spadeonwon_Claim_Count"));
                // Either tour key alone is enough to start the loader, which receives both flags
                // to know which parts to restore.
                boolean hasTourData = onlineGAmeData.has("us_tour_data");
                boolean hasSpadesTourData = onlineGAmeData.has("us_tour_data_spades");

                // Restore tour data asynchronously
                if (hasTourData || hasSpadesTourData) {
                    // fromCallable runs the loader on the io scheduler and delivers on the main
                    // thread, so the sync and view updates below run without waiting for the tour
                    // data.
                    TourDataLoader subOnSubscribeFun6 = new TourDataLoader(this, hasTourData, onlineGAmeData, hasSpadesTourData, 0);
                    io.reactivex.Single oneDispoSchaFuse2 = io.reactivex.Single.fromCallable(subOnSubscribeFun6).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler disPoseObserv3 = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    // subscribe() is given no callbacks, so the loader's result is not used here.
                    oneDispoSchaFuse2.observeOn(disPoseObserv3).subscribe();
                }
            }

            // Runs after all game_data values are stored, so the sync sees the new statistics.
            AdTracker.getInstance().syncPreferences();
            PreferenceManager.setProfileSynced(true);
            JSONObject userdata = jsonObject.getJSONObject("data");
            AdTracker.getInstance().getClass();
            // The picture URL is rebuilt from data a second time, replacing the value stored
            // above.
            PreferenceManager.setUserPicUrl("https://cardgame.example/" + userdata.getString("user_pic"));
            // An empty user_pic leaves only the bare base URL, which selects initPlayer to set up
            // the player instead of a downloaded picture.
            if (PreferenceManager.getUserPicUrl().equals("https://cardgame.example/") || PreferenceManager.getUserPicUrl().isEmpty()) {
                activity.gameData.getClass();
                GameState2.initPlayer(activity);
            }

            // The header is filled from the preferences just written, so name and chips shown
            // match the response or its defaults.
            activity.gameData.loadAvatar(activity.binding.avatarView, activity);
            activity.binding.avatarNameText.setText(PreferenceManager.getUserName());
            activity.binding.scoreText.setText(activity.gameData.formatChips(PreferenceManager.getChips()));
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }
}
