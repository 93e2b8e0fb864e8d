/*
 * Handles a server response string in one of several ways, chosen by the type code given at
 * construction. Types 0, 1 and 2 parse the text as a WeeklyLeaderboardModel and store its weekly
 * win count through PreferenceManager. Any other type reads a "data" array of OfflineBot profiles
 * and copies them onto the activity's players whose standup value is 0. It then emits every
 * player, in list order, to a NewPlayingAdHandler on the main thread, with a random delay for
 * those players. refreshUi is separate and is not called from onResponse.
 */
package com.welritia.bidwhistoffline;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;
import com.melsatro.WeeklyLeaderboardModel;
import com.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdCallback3 implements ResponseListener {
    public final NewPlaying activity;
    /**
     * Selects the branch in onResponse: 0, 1 and 2 take the leaderboard path, and every other
     * value takes the bot-profile path.
     */
    public final int responseType;

    public AdCallback3(final NewPlaying context, final int type3) {
        this.responseType = type3;
        this.activity = context;
    }

    /**
     * Posts NewPlayingRunnable with code 6 through runOnUiThread, so it may be called from a
     * background thread.
     */
    public void refreshUi() {
        activity.runOnUiThread(new NewPlayingRunnable(this.activity, 6));
    }

    @Override
    public void onResponse(String response) {
        switch (responseType) {
            case 0: {
                Type type = new TypeToken<WeeklyLeaderboardModel>() {
                }.getType();
                // Gson returns null for a null response, so the check below skips the store.
                WeeklyLeaderboardModel result = new Gson().fromJson(response, type);
                if (result != null) {
                    // Overwrites any earlier stored count with the int value of the weekly win
                    // total.
                    PreferenceManager.setQuestBidwhistBostonWonGame(result.getSingleUserObj().getWeeklyGameWin().intValue());
                }
                break;
            }
            case 1: {
                Type type = new TypeToken<WeeklyLeaderboardModel>() {
                }.getType();
                WeeklyLeaderboardModel result = new Gson().fromJson(response, type);
                if (result != null) {
                    PreferenceManager.setQuestBidwhistBostonWonGame(result.getSingleUserObj().getWeeklyGameWin().intValue());
                }
                break;
            }
            case 2: {
                Type type = new TypeToken<WeeklyLeaderboardModel>() {
                }.getType();
                WeeklyLeaderboardModel result = new Gson().fromJson(response, type);
                if (result != null) {
                    PreferenceManager.setQuestBidwhistBostonWonGame(result.getSingleUserObj().getWeeklyGameWin().intValue());
                }
                break;
            }
            default:
                if (response != null) {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    activity.gameState.dismissDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Throws JSONException if "data" is missing or is not an array, and the
                        // catch then leaves players unchanged.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        java.lang.reflect.Type listType = new TypeToken<List<OfflineBot>>() {
                        }.getType();
                        List<OfflineBot> offlineBots = new Gson().fromJson(jsonArray.toString(), listType);
                        offlineBots.toString();
                        // Copy the next fetched profile onto each player whose standup value is 0
                        for (int i = 0; i < activity.players.size(); i++) {
                            OfflineBot offlineBot = activity.players.get(i);
                            // With standup values [1,0,0,2] and three fetched profiles, players 1
                            // and 2 take profiles 0 and 1, and the third profile goes unused. If
                            // there are fewer profiles than zero-standup players, the later
                            // players keep their old fields.
                            if (offlineBot.getStandupGame() == 0 && !offlineBots.isEmpty()) {
                                offlineBot.setPp(offlineBots.get(0).getPp());
                                offlineBot.setBadge(offlineBots.get(0).getBadge());
                                offlineBot.setId(offlineBots.get(0).getId());
                                offlineBot.setUn(offlineBots.get(0).getUn());
                                offlineBot.setGender(offlineBots.get(0).getGender());
                                // Removing the head moves the next profile to index 0, so each
                                // profile is used at most once.
                                offlineBots.remove(0);

                            }
                        }
                        // Built after the loop, so the pipeline sees the updated players.
                        // Each bot whose seat is still open joins after 3 to 4.5 seconds.
                        Observable.fromIterable(activity.players)
                                .concatMap(bot -> bot.getStandupGame() != 0 ? Observable.just(bot)
                                        : Observable.just(bot).delay(new Random().nextInt(1500) + 3000, TimeUnit.MILLISECONDS))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NewPlayingAdHandler(activity));

                    } catch (
                            JSONException e)

                    {
                        // A parse failure only prints the stack trace and shows no message to the
                        // user.
                        e.printStackTrace();
                    }

                } else

                {
                    // A null response still closes the dialog and shows a short toast.
                    activity.gameState.dismissDialog();
                    Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
                }

        }
    }
}
