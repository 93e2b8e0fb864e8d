package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.View;

import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The requests the app sends to the game server (also called from the code as SocketEmitter,
 * GameEmitter and TableRequests): each one is {"en":EVENT,"data":{...}} sent through the game
 * connection.
 */
public final class BaseDispatcher {

    public static void emit(String event, JSONObject data) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("en", event);
            payload.put("data", data);
            GameConnection.getInstance().send(event, payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static JSONObject data(Object... keyValues) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                data.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /** The player's profile: the server answers with config. */
    public static void sendSignUp() {
        emit("SP", data("unique_id", PreferenceManager.getUniqueId(), "un", PreferenceManager.getUserName(),
                "pp", PreferenceManager.getUserProfile(), "chips", PreferenceManager.getChips()));
    }

    public static void sendLogin() {
        sendSignUp();
    }

    /** Asks for the player's server session: the server answers with SP. */
    public static void requestConfig() {
        emit("config", data());
    }

    /** Joins a table: by a private code, or by a public table's id, or the first that fits. */
    public static void joinTable(String code, String tableId, String type, long bv, String points, String mode, int isBot, int isSolo) {
        emit("JTB", data("code", code, "t_id", tableId, "type", type, "bv", bv, "points", points, "mode", mode,
                "isBot", isBot, "isSolo", isSolo));
    }

    public static void joinTable(String tableId) {
        joinTable("", tableId, "public", 0, "", "", 0, 0);
    }

    /** The join asked for before the session was ready, sent again. */
    public static void sendJoinRequest(String tableId) {
        joinTable(tableId);
    }

    public static void createPrivateTable(long bv, String mode, String points, int isSolo) {
        joinTable("", "", "private", bv, points, mode, 0, isSolo);
    }

    public static void addBot() {
        emit("ADDBOT", data("t_id", GameState.getInstance().tableId));
    }

    public static void showPublicTables() {
        emit("getPublicTables", data());
    }

    /** The table the player sits at, for the requests that name no table (reconnect, addBot). */
    public static void registerTableId(String tableId) {
        GameState.getInstance().tableId = tableId;
    }

    public static void sendLeaveTable(int seat, String tableId) {
        emit("LT", data("seat", seat, "t_id", tableId));
    }

    public static void sendReconnect(String tableId) {
        emit("RJT", data("t_id", tableId));
    }

    /** Asks for the table's score so far: the server answers with SOR (every round's result). */
    public static void sendRefresh(String tableId) {
        emit("SOR", data("t_id", tableId));
    }

    /** Back on the connection during a game: the table is asked for again. */
    public static void pauseDefault() {
        sendReconnect(GameState.getInstance().tableId);
    }

    public static void pauseAlternate() {
        sendReconnect(GameState.getInstance().tableId);
    }

    public static void sendBid(Object tableId, String bid) {
        emit("TBID", data("t_id", String.valueOf(tableId), "bid", bid));
    }

    /** A bid given as the event the server asked for and "bid-extra". */
    public static void emit(String event, String value) {
        emit(event, data("t_id", GameState.getInstance().tableId, "bid", value.split("-")[0], "value", value));
    }

    public static void sendChoice(String event, String tableId, String playerId, String choice) {
        emit(event, data("t_id", tableId, "id", playerId, "trump", choice));
    }

    public static void dispatchPreload(int seat, String tableId, String card) {
        emit("TC", data("seat", seat, "t_id", tableId, "card", card));
    }

    public static void sendSelection(String tableId, int seat, JSONArray discards, JSONArray remaining, String code) {
        emit("UK", data("t_id", tableId, "seat", seat, "card", discards, "remaining", remaining, "code", code));
    }

    public static void sendConvertToPublic(String tableId) {
        emit("MTPUBLIC", data("t_id", tableId));
    }

    /** Asks for a player's profile at the table: the server answers UPIT, which opens the profile screen. */
    public static void sendProfileRequest(String uniqueId) {
        emit("UPIT", data("unique_id", uniqueId));
    }

    /** The top view of the activity's window, or null without an activity or window. */
    public static View getRootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }

    /** The private table's share dialog was closed (online Bid Whist and Spades tables). */
    public static void sendShareClose(String code, String tableId) {
        emit("SHARE_CLOSE", data("code", code, "t_id", tableId));
    }

    // The app locales AppCompat stored before API 33 (its record file's
    // application_locales attribute), or "" when none were stored
    public static String readStoredLocales(android.content.Context context) {
        try (java.io.FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == org.xmlpull.v1.XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "application_locales");
                }
            }
        } catch (java.io.IOException | org.xmlpull.v1.XmlPullParserException e) {
        }
        return "";
    }
}
