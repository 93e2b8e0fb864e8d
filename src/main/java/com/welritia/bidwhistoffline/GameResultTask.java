/*
 * Handles a game-end message for the playing activity. Mode 0 does no work itself: it posts a copy
 * of the task with mode 2 to the UI thread. Mode 1 handles two-group results (g1/g2), and any
 * other mode handles four-seat results (g1 to g4). In both result modes, a "game" value of
 * "rematch" (any case) leads to a score board, and any other value leads to the winner display.
 * When PreferenceManager.loaded is false, mode 1 keeps the JSON on the activity instead of
 * navigating, while the other result mode does nothing.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;
import com.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are final and set once by the constructor, so the mode passed there fixes which
 * branch run takes.
 */
public final class GameResultTask implements Runnable {

    /**
     * This is the raw message text. It is parsed again at each point that reads it, and it is also
     * handed whole to the started screens as the DATA extra.
     */
    public final String json;
    /**
     * Mode 0 forwards to the UI thread, mode 1 handles the two-group result, and any other value
     * takes the default branch.
     */
    public final int mode;
    public final OnlinePlaying activity;

    public GameResultTask(OnlinePlaying activity, String json, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.json = json;
    }

    @Override
    public final void run()
    {
        OnlinePlaying activity = this.activity;
        String json = this.json;
        switch (mode)
        {
            case 0:
                DispatchHolder pendingMessenger = OnlinePlaying.actionHandler;
                // This dereferences activity, so a null activity throws here before anything is
                // posted.
                activity.getClass();
                // mode 2 is handled by the default branch on the UI thread
                activity.runOnUiThread(new GameResultTask(activity, json , 2));

                break;

            case 1:
                // The reset happens before parsing, so game state is cleared even when the message
                // turns out to be malformed.
                activity.gameState.resetState();
                try
                {
                    // A message without a top-level "data" object throws here. The outer catch
                    // then swallows the exception, and control falls through to
                    // stopProgressTimers.
                    JSONObject dataJsonObject = new JSONObject(json).getJSONObject("data");
                    // When "data" has no "game" key, the only effects are the reset above and the
                    // two closing steps after the try.
                    if (dataJsonObject.has("game"))
                    {
                        // gameId is stored before the comparison, so the activity keeps the
                        // received value on both the rematch and the winner paths.
                        activity.gameId = dataJsonObject.getString("game");
                        if (activity.gameId.equalsIgnoreCase("rematch"))
                        {
                            if (activity.backMenuFrame.getAnimation() != null)
                                activity.backMenuFrame.clearAnimation();
                            activity.backMenuFrame.setVisibility(View.GONE);

                            // The FINISH message to the chat timer has its own catch, so a failure
                            // there does not abort the rest of the result handling.
                            try {
                                CallbackDispatcher3 CallbackDispatcher3 = ChatScreen.activeTimer;
                                if (CallbackDispatcher3 != null) {
                                    CallbackDispatcher3.showMessage("FINISH", null);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            activity.setButtonsEnabled(true);
                            activity.prepareRematch();
                            activity.bidBackdrop.setVisibility(View.GONE);

                            // Each element of "result" is one round holding g1 and g2 objects,
                            // each with integer "rp" and "total" fields, plus a "trump" string.
                            JSONArray jsonArray = dataJsonObject.getJSONArray("result");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                HashMap<String, String> item = new HashMap<String, String>();
                                JSONObject round = jsonArray.getJSONObject(i);
                                JSONObject g1 = round.getJSONObject("g1");
                                // The result decides which group fills the my_ keys. When it is
                                // true, g1 is this side and g2 is the opponent; when it is false,
                                // the two are swapped. For example, with g1 {rp 3, total 250}, g2
                                // {rp 1, total 180} and a false result, the row gets my_rp "1",
                                // my_total "180", opp_rp "3" and opp_total "250".
                                boolean isSelfGroup = OnlinePlaying.o0000o(g1);
                                if (!isSelfGroup) {
                                    JSONObject g2 = round.getJSONObject("g2");
                                    item.put("my_rp", "" + g2.getInt("rp"));
                                    item.put("my_total", g2.getInt("total") + "");
                                } else {
                                    item.put("my_rp", g1.getInt("rp") + "");
                                    item.put("my_total", g1.getInt("total") + "");
                                }

                                if (!isSelfGroup) {
                                    item.put("opp_rp", g1.getInt("rp") + "");
                                    item.put("opp_total", g1.getInt("total") + "");
                                } else {
                                    JSONObject g22 = round.getJSONObject("g2");
                                    item.put("opp_rp", "" + g22.getInt("rp"));
                                    item.put("opp_total", "" + g22.getInt("total"));
                                }
                                item.put("trump", "" + round.getString("trump"));
                                // Rows are appended in array order, so the last element of
                                // roundScores holds the latest round whenever "result" is
                                // non-empty.
                                activity.roundScores.add(item);
                            }
                            // Both score labels read the last row of roundScores. If that list is
                            // empty, get(-1) throws and the outer catch skips the rest of this
                            // branch.
                            activity.bidHintText.setText(String.valueOf(((HashMap) activity.roundScores.get(activity.roundScores.size() - 1)).get("my_total")));
                            activity.opponentScore.setText(String.valueOf(((HashMap) activity.roundScores.get(activity.roundScores.size() - 1)).get("opp_total")));
                            OnlinePlaying.lastRealtime = SystemClock.elapsedRealtime();

                            // The score board opens only when preferences are loaded. Otherwise
                            // the whole message is kept in lastMessage.
                            if (PreferenceManager.loaded) {
                                android.content.Intent intent = new Intent(activity, ScoreBoardOnline.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("DATA", json);
                                intent.putExtra("event", "ScoreBoard");
                                try {
                                    // A missing "time" throws inside this inner try. That skips
                                    // only the GS notification, and the score board is still
                                    // started below.
                                    int time = new JSONObject(json).getJSONObject("data").getInt("time");
                                    JSONObject dataObj = new JSONObject();
                                    dataObj.put("time", time);
                                    dataObj.put("playing", true);
                                    JSONObject payload = new JSONObject();
                                    payload.put("data", dataObj);
                                    payload.put("en", "GS");
                                    // The payload has the shape
                                    // {"data":{"time":t,"playing":true},"en":"GS"}. It goes to
                                    // actionHandler, or to OnlinePlayingSpades.game when that is
                                    // null. If both are null, nothing is sent.
                                    DispatchHolder messenger = OnlinePlaying.actionHandler;
                                    if (messenger != null) {
                                        messenger.showText("GS", payload.toString());
                                    } else {
                                        CallbackDispatcher3 gmpush = OnlinePlayingSpades.game;
                                        if (gmpush != null)
                                            gmpush.showMessage("GS", payload.toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                activity.startActivity(intent);
                            } else {
                                activity.lastMessage = json;
                            }

                        } else
                        {
                            // This is the winner path for a non-rematch "game" value. Unlike the
                            // rematch path, it clears the animation before the FINISH message and
                            // calls resetAnimations instead of prepareRematch.
                            if (activity.backMenuFrame.getAnimation() != null)
                                activity.backMenuFrame.clearAnimation();
                            try
                            {
                                CallbackDispatcher3 CallbackDispatcher3 = ChatScreen.activeTimer;
                                if (CallbackDispatcher3 != null) {
                                    CallbackDispatcher3.showMessage("FINISH", null);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            activity.backMenuFrame.setVisibility(View.GONE);
                            activity.setButtonsEnabled(true);
                            activity.resetAnimations();
                            activity.bidBackdrop.setVisibility(View.GONE);
                            // The winner path records startRealtime, whereas the rematch path
                            // records lastRealtime.
                            OnlinePlaying.startRealtime = SystemClock.elapsedRealtime();
                            if (PreferenceManager.loaded)
                            {
                                //to get team details
                                try {
                                    JSONObject resultJsonObject = (new JSONObject(json)).getJSONObject("data");
                                    // Winner avatars are shown only when "data" carries "win".
                                    // Without it, this branch changes no views beyond the hiding
                                    // steps above.
                                    if (resultJsonObject.has("win")) {
                                        // Team membership comes from the first round only. Each
                                        // group must list at least two users; fewer makes
                                        // getJSONObject throw, and the JSONException catch below
                                        // handles it.
                                        JSONObject teamOne = resultJsonObject.getJSONArray("result").getJSONObject(0).getJSONObject("g1");
                                        JSONObject teamTwo = resultJsonObject.getJSONArray("result").getJSONObject(0).getJSONObject("g2");
                                        String teamOnePlayerOne = teamOne.getJSONArray("user").getJSONObject(0).getString("id");
                                        String teamOnePlayerTwo = teamOne.getJSONArray("user").getJSONObject(1).getString("id");
                                        String teamTwoPlayerOne = teamTwo.getJSONArray("user").getJSONObject(0).getString("id");
                                        String teamTwoPlayerTwo = teamTwo.getJSONArray("user").getJSONObject(1).getString("id");
                                        ImageView participate1 = null;
                                        ImageView participate2 = null;
                                        // The first avatar is bottomAvatar2 when the winning group
                                        // ("g1" or "g2") contains the player's own id, and
                                        // leftAvatar otherwise. For example, with win "g2" and the
                                        // self id equal to teamTwoPlayerTwo, the result is
                                        // bottomAvatar2. With win "g1" and the self id only in g2,
                                        // the result is leftAvatar.
                                        if (resultJsonObject.getString("win").equals("g1")
                                                && (teamOnePlayerOne.equals(PreferenceManager.getSelfId())
                                                || teamOnePlayerTwo.equals(PreferenceManager.getSelfId()))) {
                                            participate1 = activity.bottomAvatar2;
                                        } else if (resultJsonObject.getString("win").equals("g2")
                                                && (teamTwoPlayerOne.equals(PreferenceManager.getSelfId())
                                                || teamTwoPlayerTwo.equals(PreferenceManager.getSelfId()))) {
                                            participate1 = activity.bottomAvatar2;
                                        } else {
                                            participate1 = activity.leftAvatar;
                                        }
                                        // The second avatar uses the same test as the first,
                                        // choosing topAvatar when the player is on the winning
                                        // group and rightAvatar otherwise. This keeps the two
                                        // avatars paired as one team.
                                        if (resultJsonObject.getString("win").equals("g1")
                                                && (teamOnePlayerOne.equals(PreferenceManager.getSelfId())
                                                || teamOnePlayerTwo.equals(PreferenceManager.getSelfId()))) {
                                            participate2 = activity.topAvatar;
                                        } else if (resultJsonObject.getString("win").equals("g2")
                                                && (teamTwoPlayerOne.equals(PreferenceManager.getSelfId())
                                                || teamTwoPlayerTwo.equals(PreferenceManager.getSelfId()))) {
                                            participate2 = activity.topAvatar;
                                        } else {
                                            participate2 = activity.rightAvatar;
                                        }
                                        // Since participate2 is never bottomAvatar2, this
                                        // condition holds exactly when the player's own group won.
                                        // In that case LeaderboardCallback in mode 0 parses the
                                        // response and stores the weekly win counter.
                                        if (participate1 == activity.bottomAvatar2 || participate2 == activity.bottomAvatar2) {
                                            AdTracker.getInstance().fetchBotDetail(1, new LeaderboardCallback(activity,0), "Online NewPlaying ");
                                        }
                                        // The full message is handed to ExitDialogClickListener
                                        // along with the two chosen avatars.
                                        activity.showWinnerViews(participate1, participate2,new ExitDialogClickListener(activity , json));
                                    }
                                } catch (JSONException je) {
                                    je.printStackTrace();
                                }
                            }
                            else
                            {
                                // When preferences are not loaded, the message is kept in
                                // chatText, not in lastMessage as on the rematch path.
                                activity.chatText = json;
                            }
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                // These two steps sit after the catch, so they run even when parsing failed
                // partway through.
                activity.stopProgressTimers();
                activity.hasMessage = true;
                break;

            default:
                // This is the four-seat result path. It follows the same reset, parse and
                // "rematch" test as mode 1.
                activity.gameState.resetState();
                try
                {
                    JSONObject dataJsonObject2 = new JSONObject(json).getJSONObject("data");
                    if (dataJsonObject2.has("game"))
                    {
                        activity.gameId = (dataJsonObject2.getString("game"));
                        if (activity.gameId.equalsIgnoreCase("rematch"))
                        {
                            if (activity.backMenuFrame.getAnimation() != null)
                                activity.backMenuFrame.clearAnimation();
                            activity.backMenuFrame.setVisibility(View.GONE);

                            try {
                                CallbackDispatcher3 CallbackDispatcher3 = ChatScreen.activeTimer;
                                if (CallbackDispatcher3 != null) {
                                    CallbackDispatcher3.showMessage("FINISH", null);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            activity.setButtonsEnabled(true);
                            activity.prepareRematch();

                            JSONArray jsonArray = dataJsonObject2.getJSONArray("result");
                            // Each seat's total comes from the last round's g1 to g4 objects. An
                            // empty "result" array makes getJSONObject(-1) throw, which skips to
                            // the closing steps.
                            activity.updateTotalCount(1, jsonArray.getJSONObject(jsonArray.length() - 1).getJSONObject("g1"));
                            activity.updateTotalCount(2, jsonArray.getJSONObject(jsonArray.length() - 1).getJSONObject("g2"));
                            activity.updateTotalCount(3, jsonArray.getJSONObject(jsonArray.length() - 1).getJSONObject("g3"));
                            activity.updateTotalCount(4, jsonArray.getJSONObject(jsonArray.length() - 1).getJSONObject("g4"));

                            // Both the "W" and non-"W" types start ScoreBoardSoloOnline with the
                            // DATA extra. The only difference is that the "W" case has no fallback
                            // to OnlinePlayingSpades.game when actionHandler is null.
                            if (dataJsonObject2.getString("type").equalsIgnoreCase("W"))
                            {

                                // If preferences are not loaded, this mode neither navigates nor
                                // stores the message.
                                if (PreferenceManager.loaded)
                                {
                                    android.content.Intent intent = new android.content.Intent(activity, ScoreBoardSoloOnline.class);
                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("DATA", json);
                                    try {
                                        int time = new JSONObject(json).getJSONObject("data").getInt("time");
                                        JSONObject dataObj = new JSONObject();
                                        dataObj.put("time", time);
                                        dataObj.put("playing", true);
                                        JSONObject payload = new JSONObject();
                                        payload.put("data", dataObj);
                                        payload.put("en", "GS");
                                        DispatchHolder messenger = OnlinePlaying.actionHandler;
                                        if (messenger != null) {
                                            messenger.showText("GS", payload.toString());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    activity.startActivity(intent);
                                }
                            } else
                            {
                                if (PreferenceManager.loaded) {
                                    android.content.Intent intent = new android.content.Intent(activity, ScoreBoardSoloOnline.class);
                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("DATA", json);
                                    try {
                                        int time = new JSONObject(json).getJSONObject("data").getInt("time");
                                        JSONObject dataObj = new JSONObject();
                                        dataObj.put("time", time);
                                        dataObj.put("playing", true);
                                        JSONObject payload = new JSONObject();
                                        payload.put("data", dataObj);
                                        payload.put("en", "GS");
                                        DispatchHolder messenger = OnlinePlaying.actionHandler;
                                        if (messenger != null) {
                                            messenger.showText("GS", payload.toString());
                                        } else {
                                            CallbackDispatcher3 gmpush = OnlinePlayingSpades.game;
                                            if (gmpush != null)
                                                gmpush.showMessage("GS", payload.toString());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    activity.startActivity(intent);
                                }

                            }
                        } else
                        {
                            // In this winner path, nothing beyond the hiding steps happens unless
                            // preferences are loaded.
                            if (activity.backMenuFrame.getAnimation() != null)
                                activity.backMenuFrame.clearAnimation();
                            try
                            {
                                CallbackDispatcher3 CallbackDispatcher3 = ChatScreen.activeTimer;
                                if (CallbackDispatcher3 != null) {
                                    CallbackDispatcher3.showMessage("FINISH", null);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            activity.backMenuFrame.setVisibility(View.GONE);
                            activity.setButtonsEnabled(true);
                            activity.resetAnimations();
                            if (PreferenceManager.loaded)
                            {
                                // buildWinnerInfo receives the raw message, and its result travels
                                // to WinnerScreenSolo as the WINNER_INFO extra.
                                String winnerInfo = activity.buildWinnerInfo(json);
                                Intent intent = new Intent(activity, WinnerScreenSolo.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("WINNER_INFO", winnerInfo);
                                intent.putExtra("DATA", json);

                                // The isMeWin extra takes its value from activity.isMuted.
                                if (activity.isMuted)
                                    intent.putExtra("isMeWin", true);
                                else
                                    intent.putExtra("isMeWin", false);
                                intent.putExtra("isMultiplayer", true);
                                intent.putExtra("My", (activity.mySeat));
                                intent.putExtra("Table", activity.tableId);
                                // The intent is not started here. It is passed with the message to
                                // GameEventTask in mode 23, which uiHandler runs after 2000 ms.
                                activity.uiHandler.postDelayed(new GameEventTask(activity, 23, json, intent), 2000);
                            }
                        }
                    }

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                // As in mode 1, these steps run whether or not parsing succeeded.
                activity.stopProgressTimers();
                activity.hasMessage = true;
                break;
        }
    }

}
