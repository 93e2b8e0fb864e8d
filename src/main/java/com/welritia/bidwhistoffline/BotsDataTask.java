/*
 * Asks the server for bot data for a given number of bots. It builds an OkHttp client with
 * 5-second connect, read and write timeouts and posts the game id and botsCount as JSON. The reply
 * goes to an OverrideCallbackHandler that carries the same count, context, listener and tracker.
 * That handler either passes the reply on or falls back to AdTracker.loadBotsJson. call always
 * returns an empty string, so results arrive only through the listener.
 */
package com.welritia.bidwhistoffline;

import okhttp3.OkHttpClient;
import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class BotsDataTask implements Callable {
    final public int botsCount;
    final public Context context;
    final public ResponseListener listener;
    final public AdTracker game;

    public BotsDataTask(int i, Context context2, ResponseListener responseListener, AdTracker activityNavigator) {
        this.game = activityNavigator;
        this.botsCount = i;
        this.context = context2;
        this.listener = responseListener;
    }

    public final Object call() {
        int i = this.botsCount;
        Context context = this.context;
        ResponseListener responseListener = this.listener;
        // This sits before the try, so a null game makes call() itself throw NullPointerException.
        this.game.getClass();
        try {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(5L, timeUnit);
            builder.readTimeout(5L, timeUnit);
            builder.writeTimeout(5L, timeUnit);
            OkHttpClient httpClient = builder.build();
            JSONObject jSONObject = new JSONObject();

            // A null AdTracker instance throws here; the catch below only prints it, so no request
            // is sent and the listener is never called.
            Objects.requireNonNull(AdTracker.getInstance());
            jSONObject.put("game_id", "bidwhist");
            jSONObject.put("botsCount", i);
            ApiRequest apiRequest = new ApiRequest("https://api.cardgame.example:3000/botsData");
            apiRequest.setJsonBody(jSONObject);
            apiRequest.tag = "BotData";
            apiRequest.prepare();
            apiRequest.client = httpClient;
            apiRequest.priority = 3;
            // The bot count becomes the handler's mode, which it later passes to loadBotsJson when
            // the reply is missing or contains "err".
            new ApiClient(apiRequest).fetchJson(new OverrideCallbackHandler(i, context, responseListener, this.game));
        } catch (Exception e) {
            // Every failure, including JSON errors, ends here silently for the listener.
            e.printStackTrace();
        }
        return "";
    }
}
