/*
 * Defers one call behind the Runnable interface: a constructor stores a kind code and up to three
 * objects, and run() later switches on the kind to cast those objects and hand them to one fixed
 * method. Kind 0 holds the game's message handling for a SpadesSubActivity, where an event name
 * and an optional message body drive alerts, socket setup, login, chip updates and the launch of
 * the play screens. Any other kind forwards its objects to a single static method, such as a
 * dialog helper or a mediation, performance or web view routine. The task keeps no state between
 * runs, so its effect rests only on the stored objects and the shared game objects they reach.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.PlayWithFriendsSpades;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.ironsource.j4$c;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.core.webview.WebView;
import com.utils.PreferenceManager;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    /**
     * Receiver of the deferred call; run() casts it to the type the chosen kind expects, so a kind
     * paired with the wrong objects fails with ClassCastException only when run() executes.
     */
    public final Object target;
    /**
     * For kind 0 this is the event name; most other kinds pass it as the last argument, while kind
     * 13 passes it before extra.
     */
    public final Object payload;
    /**
     * For kind 0 this is the message body, which may be null or empty; most other kinds pass it as
     * the middle argument.
     */
    public final Object extra;

    /**
     * Builds a kind 13 task with the Activity in payload and the string in extra, the same slots
     * case 13 reads them back from.
     */
    public DispatchTask(com.ironsource.ck instance,
                           Activity activity, String urlString) {
        this.kind = 13;
        this.target = instance;
        this.payload = activity;
        this.extra = urlString;
    }
    /**
     * Generic form: param1 lands in extra and param2 in payload, so a kind 0 task takes the
     * message body as param1 and the event name as param2.
     */
    public DispatchTask(Object instance, int kind, Object param1, Object param2) {
        this.kind = kind;
        this.target = instance;
        this.extra = param1;
        this.payload = param2;
    }

    /**
     * Reads the three objects into locals once and dispatches on kind; only kind 0 has logic of
     * its own, printing the stack trace of a JSONException, or of any Exception in its rejoin
     * step, instead of rethrowing.
     */
    public final void run() {
        Object param1 = this.extra;
        Object instance = this.target;
        Object param2 = this.payload;
        switch (this.kind) {
            case 0:
                boolean i2 = SpadesSubActivity.bindingReady;
                SpadesSubActivity param1Processor = (SpadesSubActivity) instance;
                param1Processor.getClass();
                // The event name drives both switches below and must be non-null, since a switch
                // on a null String throws NullPointerException, which the JSONException handler
                // does not catch.
                String event = (String) param2;
                String msgJson = (String) param1;
                try {
                    // A null or empty body has only event-only meanings; an event not listed in
                    // the inner switch ends the run with no action.
                    if (msgJson == null || msgJson.isEmpty()) {
                        switch (event) {
                            case "OPEN_MULTIPLAYER":
                                param1Processor.gameManager.hideLoader();
                                param1Processor.startActivity(new Intent(param1Processor, PlayWithFriendsSpades.class));
                                break;
                            case "SHOW_EARN_CHIPS":
                            // Both events show the same out-of-chips dialog with cancel and buy
                            // buttons.
                            case "REMOVE_USER_FROM_PLAYING":
                                param1Processor.showAlertDialog(param1Processor.getResources().getString(R.string.out_of_chips),
                                        param1Processor.getResources().getString(R.string.buy_chips_msg),
                                        param1Processor.getResources().getString(R.string.cancel),
                                        param1Processor.getResources().getString(R.string.buy_now));
                                break;
                            case "TIME_OUT":
                                param1Processor.showAlertDialog(param1Processor.getResources().getString(R.string.time_out_title),
                                        param1Processor.getResources().getString(R.string.time_out_msg),
                                        param1Processor.getResources().getString(R.string.ok), "");
                                break;
                        }
                        return;
                    }
                    // From here the body is non-empty; a bad body or a missing key throws
                    // JSONException into the catch below, leaving the rest of that event's steps
                    // undone.
                    switch (event) {
                        case "SOCKET_DISCONNECT":
                            // Acts only while the current connection reports connected: it sets
                            // running to true and drops any pending socket callback.
                            if (((GameConnection) param1Processor.gameManager.socketManager).isConnected()) {
                                ((GameConnection) param1Processor.gameManager.socketManager).setRunning(true);
                                if (param1Processor.gameManager.socketCallback != null)
                                    param1Processor.gameManager.socketCallback = null;
                            }
                            return;
                        case "HTTP_RESPONSE":
                            // The body arrives encrypted; it is decrypted through GameState's
                            // decryptAes and only the result is parsed as JSON.
                            JSONObject session = new JSONObject(GameState.getInstance().decryptAes(msgJson, true));
                            session.toString();
                            boolean isDirect = session.getBoolean("m_mode");
                            // When m_mode is false the server address comes from this response;
                            // when it is true nothing else happens for this event.
                            if (!isDirect) {
                                String protocol = session.getString("proto");
                                String host = session.getString("host");
                                String port = session.getString("port");

                                // encKey is optional; when absent the key already held by
                                // GameState is kept.
                                if (session.has("encKey"))
                                    GameState.getInstance().encryptionKey = session.getString("encKey");

                                // Joined as proto, then ://, then host, a colon and port, with no
                                // checks; serverUrl is set before the GameConnection singleton
                                // replaces socketManager and connect() is called.
                                param1Processor.gameManager.serverUrl =
                                        protocol + "://" + host + ":" + port;
                                ((GameConnection) (param1Processor.gameManager.socketManager = GameConnection.getInstance())).connect();
                            }
                            return;
                        case "SOCKET_CONNECT":
                            // Login is sent only for the first connect event; the flag is set
                            // afterwards, so later connect events skip it.
                            if (!param1Processor.gameManager.hasConnected) {
                                BaseDispatcher.sendLogin();
                            }
                            param1Processor.gameManager.hasConnected = true;
                            return;
                        case "config":
                            BaseDispatcher.requestConfig();
                            return;
                        case "WLPT":
                            param1Processor.gameManager.onInviteLinkReceived();
                            // The body must contain '=', otherwise indexing the split result
                            // throws ArrayIndexOutOfBoundsException, which is not caught here.
                            String link = msgJson.split("=")[1];
                            param1Processor.gameManager.logEvent("Play With Friends WhatsApp Link");
                            param1Processor.shareInviteLink();
                            return;
                        case "SP":
                            JSONObject jsonObject2 = new JSONObject(msgJson);
                            // The body is parsed first, so malformed JSON aborts even this path;
                            // with a join pending from sign-up the stored join data is sent
                            // instead, the loader stays up and err is not read.
                            if (param1Processor.gameManager.joinTableOnSignUp) {
                                BaseDispatcher.sendJoinRequest(param1Processor.gameManager.pendingJoinData);
                                return;
                            }
                            param1Processor.gameManager.hideLoader();
                            if (!jsonObject2.getBoolean("err")) {
                                param1Processor.startActivity(new Intent(param1Processor, PlayWithFriendsSpades.class));
                            }
                            return;
                        case "GTI":
                            Intent tableIntent = new Intent(param1Processor, OnlinePlayingSpades.class);
                            // The raw body is handed over unparsed under the DATA extra.
                            tableIntent.putExtra("DATA", msgJson);
                            param1Processor.startActivity(tableIntent);
                            return;
                        case "RJT":
                            JSONObject jsonObject1 = new JSONObject(msgJson);
                            boolean err = jsonObject1.getBoolean("err");
                            param1Processor.gameManager.hideLoader();

                            // With err set, only errcode 1000 passes the body to a running game as
                            // FinishPlay and shows the server's title and message; any other code
                            // just ends with the loader hidden.
                            if (err) {
                                if (jsonObject1.getInt("errcode") == 1000) {
                                    if (OnlinePlayingSpades.game != null) {
                                        OnlinePlayingSpades.game.showMessage("FinishPlay", msgJson);
                                    }
                                    param1Processor.showAlertDialog(jsonObject1.getString("title"),
                                            jsonObject1.getString("msg"),
                                            param1Processor.getResources().getString(R.string.ok), "");
                                }
                                return;
                            }
                            // No error: leave the switch and continue with the rejoin step after
                            // the try block.
                            break;
                        case "DC":
                            param1Processor.gameManager.hideLoader();
                            JSONObject dcMsg = new JSONObject(msgJson);
                            // A missing data object throws into the catch; only data holding
                            // ChipsAdded changes the balance, e.g. 500 stored chips plus
                            // ChipsAdded 250 stores 750, shows the formatted total and then syncs
                            // AdTracker preferences.
                            if (dcMsg.getJSONObject("data").has("ChipsAdded")) {
                                long chipsAdded = dcMsg.getJSONObject("data")
                                        .getLong("ChipsAdded");
                                PreferenceManager.setChips(PreferenceManager.getChips() + chipsAdded);
                                param1Processor.layoutBinding.chipBtn.setText(param1Processor.gameManager.
                                        formatChips(PreferenceManager.getChips()));
                                AdTracker navigator = AdTracker.getInstance();
                                navigator.syncPreferences();
                            }
                            return;
                        case "JTB":
                            param1Processor.gameManager.hideLoader();
                            JSONObject jsonObject = new JSONObject(msgJson);
                            // err is optional here: a body without it, or with err false, only
                            // hides the loader.
                            if (jsonObject.has("err") && jsonObject.getBoolean("err")) {
                                if (((GameConnection) param1Processor.gameManager.socketManager).isConnected())
                                    ((GameConnection) param1Processor.gameManager.socketManager).setRunning(true);
                                param1Processor.showAlertDialog(jsonObject.getString("title"),
                                        jsonObject.getString("msg"),
                                        param1Processor.getResources().getString(R.string.ok), "");
                            }
                            return;
                        default:
                            return;
                    }
                } catch (JSONException jsonException) {
                    // A parse failure ends the task after printing the trace; no dialog or state
                    // change follows.
                    jsonException.printStackTrace();
                    return;
                }
                // RJT without error: hand the data to the running game or open it to rejoin.
                try {
                    if (OnlinePlayingSpades.game != null) {
                        OnlinePlayingSpades.game.showMessage("RJT", msgJson);
                    } else {
                        // No game screen is open, so one is started in rejoin mode with the same
                        // body under DATA.
                        Intent intent = new Intent(param1Processor, OnlinePlayingSpades.class);
                        intent.putExtra("Rejoin", true);
                        intent.putExtra("DATA", msgJson);
                        intent.putExtra("TUT", 0);
                        param1Processor.startActivity(intent);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            // Kinds 1 to 28 and the default only forward: each casts the stored objects to the
            // parameter types of one static method and calls it, so a task built with objects of
            // other types fails with ClassCastException when run.
            case 1:
                SpadesSubActivity.showInfoDialog((SpadesSubActivity) instance, (String) param1, (String) param2);
                break;
            case 2:
                TransportManager.OooO0o((TransportManager) instance, (GaugeMetric) param1, (ApplicationProcessState) param2);
                break;
            case 3:
                TransportManager.OooO0OO((TransportManager) instance, (TraceMetric) param1, (ApplicationProcessState) param2);
                break;
            case 4:
                TransportManager.OooO0Oo((TransportManager) instance, (NetworkRequestMetric) param1, (ApplicationProcessState) param2);
                break;
            case 5:
                WebView.OooO00o((WebView) instance, (String) param1, (ValueCallback) param2);
                break;
            case 6:
                com.applovin.impl.adview.a.OooO0o((com.applovin.impl.adview.a) instance, (String) param1, (String) param2);
                break;
            case 7:
                com.applovin.impl.sdk.network.b.OooO0OO((com.applovin.impl.sdk.network.b) instance,
                        (com.applovin.impl.sdk.network.d) param1, (AppLovinPostbackListener) param2);
                break;
            case 8:
                com.applovin.impl.be.a.OooO0o0((com.applovin.impl.be.a) instance, (com.applovin.impl.be) param1,
                        (com.applovin.impl.td) param2);
                break;
            case 9:
                com.applovin.impl.sdk.c.OooO00o((com.applovin.impl.sdk.c) instance, (com.applovin.impl.sdk.ad.b) param1,
                        (com.applovin.impl.sdk.c.b) param2);
                break;
            case 10:
                com.applovin.impl.c5.OooO0OO((com.applovin.impl.c5) instance, (List) param1, (CustomTabsSessionWrapper) param2);
                break;
            case 11:
                com.applovin.impl.c5.OooO00o((com.applovin.impl.c5) instance, (com.applovin.impl.sdk.ad.b) param1,
                        (CustomTabsSessionWrapper) param2);
                break;
            case 12:
                com.ironsource.ck.OooOOO0((com.ironsource.ck) instance, (LevelPlayAdError) param1, (LevelPlayAdInfo) param2);
                break;
            case 13:
                // Arguments go in payload, extra order, matching the dedicated constructor that
                // put the Activity in payload.
                com.ironsource.ck.OooO00o((com.ironsource.ck) instance, (Activity) param2, (String) param1);
                break;
            case 14:
                com.applovin.impl.fc.OooO((MaxAdReviewListener) instance, (String) param1, (MaxAd) param2);
                break;
            case 15:
                com.applovin.impl.fi.OooO0OO((com.applovin.impl.fi) instance, (Executor) param1, (com.applovin.impl.fi.b) param2);
                break;
            case 16:
                com.applovin.impl.fm.OooO0O0((com.applovin.impl.fm) instance, (com.applovin.impl.zj) param1,
                        (com.applovin.impl.yj.a) param2);
                break;
            case 17:
                com.applovin.impl.mediation.g.OooOOOo((com.applovin.impl.mediation.g) instance, (com.applovin.impl.fe) param1,
                        (Activity) param2);
                break;
            case 18:
                com.applovin.impl.mediation.g.OooO0OO((com.applovin.impl.mediation.g) instance, (com.applovin.impl.fe) param1,
                        (Runnable) param2);
                break;
            case 19:
                com.applovin.impl.mediation.g.OooO0o0((com.applovin.impl.mediation.g) instance, (String) param1, (Runnable) param2);
                break;
            case 20:
                com.applovin.impl.h4.OooO0OO((com.applovin.impl.h4) instance, (Activity) param1, (com.applovin.impl.h4.b) param2);
                break;
            case 21:
                j4$c.OooO0O0((com.ironsource.j4) instance, (String) param1, (com.ironsource.j4.d) param2);
                break;
            case 22:
                com.applovin.impl.jb.OooO0OO((com.applovin.impl.jb) instance, (com.applovin.impl.sdk.ad.b) param1, (Runnable) param2);
                break;
            case 23:
                com.applovin.impl.lg.OooO0oO((com.applovin.impl.lg) instance, (String) param1, (Runnable) param2);
                break;
            case 24:
                com.applovin.impl.lg.OooO0Oo((com.applovin.impl.lg) instance, (View) param1, (List) param2);
                break;
            case 25:
                // Here the target is an IronSourceError and extra holds the lk instance, so the
                // roles differ from the neighbouring cases.
                com.ironsource.lk.OooOOO0((IronSourceError) instance, (com.ironsource.lk) param1, (LevelPlayAdInfo) param2);
                break;
            case 26:
                com.ironsource.lk.OooO0o0((com.ironsource.lk) instance, (String) param1, (Activity) param2);
                break;
            case 27:
                // payload is passed without a cast, so any object type is accepted for this kind.
                com.applovin.impl.sdk.m.OooO0O0((com.applovin.impl.sdk.m) instance, (Long) param1, param2);
                break;
            case 28:
                com.applovin.impl.m4.OooO0O0((com.applovin.impl.m4) instance, (com.applovin.impl.i4) param1, (Activity) param2);
                break;
            default:
                // Any kind not listed above, including negative values, lands here and expects a
                // Context target.
                com.ironsource.nk.OooO0OO((Context) instance, (LevelPlayInitRequest) param1, (LevelPlayInitListener) param2);
        }
    }
}
