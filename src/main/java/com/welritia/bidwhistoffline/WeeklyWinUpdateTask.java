/*
 * Builds the JSON body from PreferenceManager values and sends it with ApiClient.execute, without
 * setting an OkHttpClient of its own. call always returns an empty string, and the listener is
 * reached only through the callback.
 */
package com.welritia.bidwhistoffline;

import com.utils.PreferenceManager;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Posts the weekly game-win count with the user's id, picture and name. The reply goes to
 * WeeklyWinCallback(2, ...).
 */
public final class WeeklyWinUpdateTask implements Callable {
    final public int weeklyWin;
    final public ResponseListener listener;
    final public AdTracker game;

    public WeeklyWinUpdateTask(AdTracker activityNavigator, String str, int i, ResponseListener responseListener) {
        this.game = activityNavigator;
        this.weeklyWin = i;
        this.listener = responseListener;
    }

    public final Object call() {
        int i = this.weeklyWin;
        ResponseListener responseListener = this.listener;
        // A null game throws NullPointerException here, outside the try.
        this.game.getClass();
        try {
            JSONObject jSONObject = new JSONObject();
            // "type" is always "android"; the remaining fields come from the stored user profile
            // and the weekly win count.
            jSONObject.put("type", "android");
            jSONObject.put("unique_id", PreferenceManager.getUniqueId());
            jSONObject.put("weeklyGameWin", i);
            jSONObject.put("user_pic", PreferenceManager.getUserProfile());
            jSONObject.put("userName", PreferenceManager.getUserName());
            PreferenceManager.getUniqueId();

            ApiRequest request = new ApiRequest(
                    "https://api.cardgame.example:3000/updateWeeklyGameWin"
            );
            request.setJsonBody(jSONObject);
            request.tag = "updateWeeklyGameWin";
            request.prepare();
            request.priority = 3;
            ApiClient client = new ApiClient(request);
            // Handling of the reply, and any call to responseListener, is left to
            // WeeklyWinCallback.
            client.execute(new WeeklyWinCallback(2, this.game, responseListener));
        } catch (Exception e) {
            // JSON or request failures are printed only; the listener is not told.
            e.printStackTrace();
        }
        return "";
    }
}
