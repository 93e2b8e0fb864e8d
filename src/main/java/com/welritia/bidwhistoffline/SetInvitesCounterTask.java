/*
 * Posts the user's total invite count, with the game id and the user's unique id, using an OkHttp
 * client with 5-second connect, read and write timeouts. The reply is handled by DataConsumer(3)
 * alone. call always returns an empty string.
 */
package com.welritia.bidwhistoffline;

import okhttp3.OkHttpClient;
import com.utils.PreferenceManager;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetInvitesCounterTask implements Callable {
    final public int invitesCount;

    public SetInvitesCounterTask(AdTracker activityNavigator, int i) {
        this.invitesCount = i;
    }

    public final Object call() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(5L, timeUnit);
            builder.readTimeout(5L, timeUnit);
            builder.writeTimeout(5L, timeUnit);
            OkHttpClient httpClient = builder.build();
            JSONObject jSONObject = new JSONObject();

            // Only JSONException is caught below, so a null AdTracker instance or any other
            // runtime exception propagates out of call().
            Objects.requireNonNull(AdTracker.getInstance());
            jSONObject.put("game_id", "bidwhist");
            jSONObject.put("userId", PreferenceManager.getUniqueId());
            jSONObject.put("totalInvites", this.invitesCount);
            ApiRequest apiRequest = new ApiRequest("https://api.cardgame.example:3000/updateInvites");
            apiRequest.setJsonBody(jSONObject);
            apiRequest.tag = "SetInvitePlayerCounter";
            apiRequest.prepare();
            apiRequest.client = httpClient;
            apiRequest.priority = 3;
            // No listener is involved here; the caller learns nothing about the result.
            new ApiClient(apiRequest).fetchJson(new DataConsumer(3));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
