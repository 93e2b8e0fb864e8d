package com.welritia.bidwhistoffline;

import com.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The gift picked on the gift screen goes to the game server for a player at the table (ClickDispatcher
 * kind 1): event BGFS with the receiver (uid), the sender and the gift's id; the table hears it back as
 * BGFS (GiftUpdateTask).
 */
public final class GiftData {
    public static void dispatch(String receiverId, String giftId) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("uid", receiverId);
        data.put("sender", PreferenceManager.getUniqueId());
        data.put("gid", giftId);
        JSONObject object = new JSONObject();
        object.put("en", "BGFS");
        object.put("data", data);
        GameConnection.getInstance().send("BGFS", object);
    }
}
