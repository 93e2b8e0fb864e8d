package com.welritia.bidwhistoffline;

import org.json.JSONObject;

/**
 * Takes a reply that is a JSON object (ApiClient delivers it parsed).
 */
public interface JsonListener {
    void onResponse(JSONObject response);

    default void onError(SdkException error) {
    }
}
