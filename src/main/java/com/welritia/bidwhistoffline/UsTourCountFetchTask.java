/*
 * Fetches the tour player counts from the server, picking the spades or the bid whist endpoint by
 * a flag. It passes the reply, along with the tracker and the listener, to ApiResponseHandler kind
 * 3. It uses its own HTTP client with 5-second connect, read and write timeouts, and always
 * returns "".
 */
package com.welritia.bidwhistoffline;

import okhttp3.OkHttpClient;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsTourCountFetchTask implements Callable {
    public final ResponseListener $listener;
    public final AdTracker $this_asd;
    public final boolean $onlySpades;

    public UsTourCountFetchTask(AdTracker adTracker, boolean z, ResponseListener responseListener) {
        this. $this_asd = adTracker;
        this. $onlySpades = z;
        this. $listener = responseListener;
    }

    @Override
    public final Object call() {
        ResponseListener responseListener = this. $listener;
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
            // true picks the spades count and false the bid whist count, appended to the base
            // server address.
            String str = $onlySpades ? "getUsTourCountSpades" : "getUsTourCount";
            FormRequest formRequest = new FormRequest("https://main.cardserver.example:3000/".concat(str));
            formRequest.tag = "GetStatePlayerCounter";
            formRequest.prepare();
            // The 5-second client is attached to the form request after prepare().
            formRequest.client = httpClientBuilder;
            formRequest.priority = 3;
            ApiClient apiClient = new ApiClient(formRequest, false);
            // The listener is reached only through ApiResponseHandler, which also gets the
            // tracker.
            apiClient.execute(new ApiResponseHandler(3, $this_asd, responseListener));
        } catch (JSONException e2) {
            // Only JSONException from building the JSON object is caught; other exceptions escape
            // call().
            e2.printStackTrace();
        }
        return "";
    }
}
