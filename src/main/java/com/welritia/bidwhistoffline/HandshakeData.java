/*
 * Parses a JSON handshake string into immutable fields: a session id, a list of upgrade names, and
 * two ping timings.
 */
package com.welritia.bidwhistoffline;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeData {
    public final String sessionId;
    public final String[] upgrades;
    public final long pingInterval;
    public final long pingTimeout;

    public HandshakeData(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        // Every key read here is required, so a missing key or a wrong type throws JSONException.
        // An empty upgrades array yields a zero-length array.
        JSONArray jSONArray = jSONObject.getJSONArray("upgrades");
        int length = jSONArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jSONArray.getString(i);
        }
        this.sessionId = jSONObject.getString("sid");
        this.upgrades = strArr;
        this.pingInterval = jSONObject.getLong("pingInterval");
        this.pingTimeout = jSONObject.getLong("pingTimeout");
    }
}
