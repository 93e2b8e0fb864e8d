/*
 * Handles a string response for the Spades game activity, choosing the work by mode. In mode 0 it
 * reads bot profiles from the JSON "data" array and copies them onto bots that are not in a game.
 * It then streams every bot through MultiTargetCallback(11), one after another, to a
 * DispatchHolder on the activity. A null or unparsable body shows a toast and closes the activity.
 * Any other mode reads a weekly leaderboard and stores the user's weekly win count in preferences.
 */
package com.welritia.spades.views;

import android.widget.Toast;

import io.reactivex.Observable;
import com.welritia.bidwhistoffline.DispatchHolder;
import com.welritia.bidwhistoffline.MultiTargetCallback;
import com.welritia.bidwhistoffline.ResponseListener;
import com.welritia.bidwhistoffline.SchedulerHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;
import com.melsatro.WeeklyLeaderboardModel;
import com.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener{
	
	/**
	 * 0 selects the bot-profile branch, and every other value selects the leaderboard branch.
	 */
	public final int mode;
	public final NewPlayingSpades activity;
	
	public ResponseHandler(NewPlayingSpades activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onResponse(final String s) 
	{
		final NewPlayingSpades activity = this.activity;

		switch(mode) {
			case 0: {
				if (s != null) {
					// The progress indicator is hidden only when a body arrived. The null path
					// closes the activity instead.
					activity.gameSettings.hideProgress();
					try {
						JSONArray data = new JSONObject(s).getJSONArray("data");
						Type type = new TypeToken<List<OfflineBot>>(){}.getType();
						List<OfflineBot> bots = new Gson().fromJson(data.toString(), type);

						bots.toString();

						// Bots that are not in a game take over the fetched profiles, one each
						for (int i=0; i<activity.botPlayers.size(); i++) {
							OfflineBot theBot1 = (OfflineBot) activity.botPlayers.get(i);
							OfflineBot bot;
							// Profiles are taken from the front of the fetched list, each used
							// once. With 3 eligible bots and 2 profiles, the third bot keeps its
							// current details.
							if (theBot1.getStandupGame()==0 && bots.size()>0){
								bot = bots.get(0);
								theBot1.setPp(bot.getPp());
								theBot1.setBadge(bot.getBadge());
								theBot1.setId(bot.getId());
								theBot1.setUn(bot.getUn());
								theBot1.setGender(bot.getGender());
								bots.remove(0);
							}
						}

						// concatMapSingle handles the bots in list order, one at a time. Results
						// are observed on SchedulerHolder's scheduler and passed to the activity
						// through DispatchHolder with code 23.
						Observable.fromIterable(activity.botPlayers).concatMapSingle(new MultiTargetCallback(11)).observeOn(SchedulerHolder.getScheduler()).subscribe(new DispatchHolder((Object) activity, 23));
					} catch (JSONException e) {
						// A body with no "data" array, or one that isn't JSON, ends the screen
						// just as a null body does.
						e.printStackTrace();
						Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
						activity.finish();
					}
				} else {
					Toast.makeText(activity, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
					activity.finish();
				}
				break;
			}
			default: {
				if (s != null) {
					// A null body leaves the stored counter unchanged.
					PreferenceManager.setWeeklyWinnerCounter(((WeeklyLeaderboardModel) new Gson().fromJson(s, new TypeToken<WeeklyLeaderboardModel>(){}.getType())).getSingleUserObj().getWeeklyGameWin());
				}
				break;
			}
		}
	}
}
