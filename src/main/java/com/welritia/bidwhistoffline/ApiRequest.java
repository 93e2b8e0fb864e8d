package com.welritia.bidwhistoffline;

import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * A POST request being built: a JSON body, or form fields in params. new ApiClient(request) runs
 * it.
 */
public final class ApiRequest {
    public final String url;
    public final HashMap<String, String> params = new HashMap<>();
    public String jsonBody;
    public String tag;
    public int priority;
    public int method;
    public OkHttpClient client;

    public ApiRequest(String url) {
        this.url = ServerAddress.resolve(url);
    }

    public void setJsonBody(JSONObject body) {
        if (body != null) {
            jsonBody = body.toString();
        }
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public ApiRequest prepare() {
        return this;
    }
}
