/*
 * Reports the player's progress on one tour state to the server. It posts the game id, the
 * device's unique id and the state index, picking the spades or the bid whist counter endpoint by
 * a flag, and passes the reply to DataConsumer kind 3. It uses its own HTTP client with 5-second
 * connect, read and write timeouts, and always returns "".
 */
package com.welritia.bidwhistoffline;

import okhttp3.OkHttpClient;
import com.utils.PreferenceManager;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatePlayerCounterTask implements Callable {
    /**
     * Sent unchanged as stateIndex; nothing here checks its range.
     */
    public final int $grpPos;
    public final AdTracker $this_asd;
    public final boolean $onlySpades;

    public StatePlayerCounterTask(AdTracker adTracker, int i, boolean z) {
        this. $this_asd = adTracker;
        this. $grpPos = i;
        this. $onlySpades = z;
    }

    @Override
    public final Object call() {
        int i = $grpPos;
        // If the tracker is null, getClass() throws NullPointerException before any request is
        // built.
        $this_asd.getClass();
        try {
            OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            httpClient.connectTimeout(5L, timeUnit);
            httpClient.readTimeout(5L, timeUnit);
            httpClient.writeTimeout(5L, timeUnit);
            OkHttpClient httpClientBuilder = httpClient.build();
            JSONObject jSONObject = new JSONObject();
            AdTracker.getInstance().getClass();
            jSONObject.put("game_id", "bidwhist");
            jSONObject.put("userId", PreferenceManager.getUniqueId());
            jSONObject.put("stateIndex", i);
            // true picks the spades counter and false the bid whist one, as a suffix appended to
            // the base server address.
            String str = $onlySpades ? "ustourCountSpades" : "ustourCount";
            ApiRequest apiRequest = new ApiRequest("https://main.cardserver.example:3000/".concat(str));
            apiRequest.setJsonBody(jSONObject);
            apiRequest.tag = "SetStatePlayerCounter";
            apiRequest.prepare();
            // The 5-second client is attached to the request after prepare().
            apiRequest.client = httpClientBuilder;
            apiRequest.priority = 3;
            new ApiClient(apiRequest).execute(new DataConsumer(3));
        } catch (JSONException e2) {
            // Only JSON building errors are caught; any runtime exception from the request escapes
            // call().
            e2.printStackTrace();
        }
        return "";
    }
}
