/*
 * A Runnable that holds one integer kind and three untyped slots (target, payload, extra) and,
 * when run, casts the slots to the types that kind implies and performs one action. Many kinds
 * pass the three values straight to a static helper on another class. Others carry whole handlers
 * that take an event name and a string body and apply them to the dashboard, the sub-activity, and
 * the gift, chat and score screens. Those handlers share static state: OnlinePlaying.actionHandler
 * is tried first, then OnlinePlayingSpades.game, and for some events a fresh game activity is
 * started when neither exists. Each kind must be built with objects of matching types, because a
 * mismatch only shows up as a ClassCastException inside run().
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.views.NewPlayingSpades;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.melsatro.OnDialogClick;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameEventTask implements Runnable
{
    /**
     * Selects the branch in run(). Each value fixes the types that target, payload and extra must
     * hold, so the three slots mean nothing without it.
     */
    public final int kind;
    /**
     * Usually the object the action is applied to, such as an activity, a manager or a service;
     * for kind 16 it is a String and for kind 19 a File.
     */
    public final Object target;
    /**
     * For the screen event kinds (3, 6, 9, 15, 26, 27) this holds the event name, and extra holds
     * the string body that goes with it.
     */
    public final Object payload;
    /**
     * For the screen event kinds this is the event body, often JSON. A null or empty body sends
     * those handlers down a separate, shorter branch.
     */
    public final Object extra;

    /**
     * Builds only kind 1, where run() passes the service, the error and the listener to
     * AppLovinAdServiceImpl.OooO0OO. Kind 0 has no constructor of its own and has to be built with
     * the four-argument form.
     */
    public GameEventTask(final AppLovinAdServiceImpl appLovinAdServiceImpl, final AppLovinError error, final AppLovinAdLoadListener appLovinAdLoadListener) {
        this.kind = 1;
        this.target = appLovinAdServiceImpl;
        this.payload = error;
        this.extra = appLovinAdLoadListener;
    }

    /**
     * The third argument goes into extra and the fourth into payload, which is the reverse of the
     * field order. Swapping them makes the casts in run() fail for most kinds.
     */
    public GameEventTask(final Object target, final int kind, final Object extra, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Runs for kind 9 and handles events sent to the DashBoard. The event name is first mapped to
     * a small action number, and a second step acts on that number. A null or empty body is read
     * as a local UI request. A non-empty body is read as a server or socket reply. Only an "RJT"
     * reply without an error leaves the switch and reaches the rejoin block at the end. Any
     * JSONException ends the method after its stack trace is printed.
     */
    private final void handleBoardEvent() {
        final Handler handler = DashBoard.handler;
        final DashBoard board = (DashBoard) this.target;
        final String event = (String) this.payload;
        final String data = (String) this.extra;
        try {
            if (data == null || data.equals("")) {
                int action;
                // A switch on a String throws NullPointerException when the value is null, so
                // payload must always hold an event name.
                switch (event) {
                    case "REMOVE_USER_FROM_PLAYING":
                        action = 2;
                        break;
                    case "SHOW_EARN_CHIPS":
                        action = 1;
                        break;
                    case "TIME_OUT":
                        action = 3;
                        break;
                    case "OPEN_MULTIPLAYER":
                        action = 0;
                        break;
                    default:
                        action = -1;
                        break;
                }
                // In this nested test, action 0 (OPEN_MULTIPLAYER) falls through to the code after
                // it. Actions 1 and 2 share the out-of-chips dialog, 3 shows the time-out dialog
                // and -1 returns doing nothing. For example, "REMOVE_USER_FROM_PLAYING" maps to 2,
                // fails the first two tests and reaches the buy-chips dialog.
                if (action != 0) {
                    if (action != 1 && action != 2) {
                        if (action != 3) {
                            return;
                        }
                        board.showDialog(board.getResources().getString(R.string.time_out_title),
                                board.getResources().getString(R.string.time_out_msg),
                                board.getResources().getString(R.string.ok), "");
                        return;
                    }
                    // This dialog is shared by SHOW_EARN_CHIPS and REMOVE_USER_FROM_PLAYING, and
                    // it passes cancel and buy-now labels for its two buttons.
                    board.showDialog(board.getResources().getString(R.string.out_of_chips),
                            board.getResources().getString(R.string.buy_chips_msg),
                            board.getResources().getString(R.string.cancel),
                            board.getResources().getString(R.string.buy_now));
                    return;
                }
                // When a private table is already pending, the friends screen is not opened,
                // because that flow continues through the later "SP" reply, which joins the stored
                // table.
                board.gameData.hideProgress();
                if (!board.privateTableRequested) {
                    board.startActivity(new Intent(board, PlayWithFriends.class));
                }
                return;
            }
            // A non-empty body gets a second mapping, this time over the server and socket event
            // names.
            int action;
            switch (event) {
                case "config":
                    action = 3;
                    break;
                case "SOCKET_DISCONNECT":
                    action = 0;
                    break;
                case "SOCKET_CONNECT":
                    action = 2;
                    break;
                case "HTTP_RESPONSE":
                    action = 1;
                    break;
                case "DC":
                    action = 8;
                    break;
                case "SP":
                    action = 5;
                    break;
                case "GTI":
                    action = 6;
                    break;
                case "JTB":
                    action = 9;
                    break;
                case "RJT":
                    action = 7;
                    break;
                case "WLPT":
                    action = 4;
                    break;
                default:
                    action = -1;
                    break;
            }
            // Actions 0 to 9 are handled below and every other value returns. Only case 7 can
            // break out of this switch and into the rejoin block.
            switch (action) {
                case 0:
                    // socketManager must hold a GameConnection here, and case 1 is what assigns
                    // it. This branch acts only when the socket reports that it is connected: it
                    // marks the connection as running and drops any pending reconnect. Every path
                    // returns.
                    if (((GameConnection) board.gameData.socketManager).isConnected()) {
                        ((GameConnection) board.gameData.socketManager).setRunning(true);
                        final GameState2 gameData = board.gameData;
                        if (gameData.pendingReconnect != null) {
                            gameData.pendingReconnect = null;
                            return;
                        }
                    }
                    return;
                case 1:
                    {
                        // The HTTP reply body is decrypted with GameState.decryptAes before it is
                        // parsed. When m_mode is true, nothing further happens. A missing m_mode,
                        // proto, host or port throws JSONException, which the outer catch absorbs.
                        final JSONObject response = new JSONObject(GameState.getInstance().decryptAes(data, true));
                        if (!response.getBoolean("m_mode")) {
                            final String proto = response.getString("proto");
                            final String host = response.getString("host");
                            final String port = response.getString("port");
                            // encKey is optional. When it is present, it replaces the key on the
                            // GameState singleton before the socket is opened below.
                            if (response.has("encKey")) {
                                GameState.getInstance().encryptionKey = response.getString("encKey");
                            }
                            board.gameData.serverUrl = proto + "://" + host + ":" + port;
                            final GameState2 gameData = board.gameData;
                            // The GameConnection singleton is stored as the socket manager and
                            // then connected. Later cases cast socketManager back to
                            // GameConnection.
                            gameData.socketManager = GameConnection.getInstance();
                            ((GameConnection) gameData.socketManager).connect();
                        }
                        return;
                    }
                case 2:
                    {
                        // Spades and bid whist keep separate sign-up flags on the same gameData.
                        // Each flag is set to true after the check, so a second SOCKET_CONNECT in
                        // the same mode does not send sign-up again.
                        final boolean isSpades = GameState2.isSpades;
                        final GameState2 gameData = board.gameData;
                        final boolean spadesSignUpSent = gameData.spadesSignUpSent;
                        final boolean signUpSent = gameData.signUpSent;
                        if (isSpades) {
                            if (!spadesSignUpSent) {
                                BaseDispatcher.sendSignUp();
                            }
                            board.gameData.spadesSignUpSent = true;
                            return;
                        }
                        if (!signUpSent) {
                            BaseDispatcher.sendSignUp();
                        }
                        board.gameData.signUpSent = true;
                        return;
                    }
                case 3:
                    BaseDispatcher.requestConfig();
                    return;
                case 4:
                    // WLPT takes the table id from the text after the first '='. For example,
                    // "t=abc" gives "abc", and "t=a=b" gives "a". A body with no '=' throws
                    // ArrayIndexOutOfBoundsException from the index.
                    board.gameData.showProgress();
                    // The flag is set before openPrivateTable so that the later "SP" reply takes
                    // the private-table branch of case 5.
                    board.privateTableRequested = true;
                    board.privateTableId = data.split("=")[1];
                    board.gameData.logEvent("Play With Friends WhatsApp Link");
                    board.openPrivateTable();
                    return;
                case 5:
                    {
                        // The sign-up reply is checked in order of precedence: a pending private
                        // table, then a table queued by joinTableOnSignUp, then the friends
                        // screen. The private flag is cleared first, so a request triggers only
                        // one join.
                        final JSONObject response = new JSONObject(data);
                        if (board.privateTableRequested) {
                            board.privateTableRequested = false;
                            final String tableId = board.privateTableId;
                            BaseDispatcher.joinTable(tableId, "", "private", 0L, "", "", 0, 1);
                            return;
                        }
                        final GameState2 gameData = board.gameData;
                        if (gameData.joinTableOnSignUp) {
                            BaseDispatcher.joinTable(gameData.pendingTableId);
                            return;
                        }
                        gameData.hideProgress();
                        // The err key is required in this branch. When it is missing,
                        // JSONException is thrown and the handler ends without opening the screen.
                        if (!response.getBoolean("err")) {
                            board.startActivity(new Intent(board, PlayWithFriends.class));
                        }
                        return;
                    }
                case 6:
                    {
                        // The static GameState2.isSpades chooses the activity class, and the raw
                        // body is passed to it as the DATA extra.
                        final Intent intent = new Intent(board, GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                        intent.putExtra("DATA", data);
                        board.startActivity(intent);
                        return;
                    }
                case 7:
                    {
                        // A reply without an err key counts as an error here, so it never rejoins.
                        // Only errcode 1000 does more than hide the progress: it sends
                        // "FinishPlay" to the live game handler and then shows the server's title
                        // and message.
                        final JSONObject response = new JSONObject(data);
                        final boolean hasError = response.has("err") ? response.getBoolean("err") : true;
                        board.gameData.hideProgress();
                        if (hasError) {
                            if (response.getInt("errcode") == 1000) {
                                final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                if (actionHandler != null) {
                                    actionHandler.showText("FinishPlay", data);
                                } else {
                                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                    if (game != null) {
                                        game.showMessage("FinishPlay", data);
                                    }
                                }
                                board.showDialog(response.getString("title"), response.getString("msg"),
                                        board.getResources().getString(R.string.ok), "");
                            }
                            return;
                        }
                        // no error: rejoin the table below
                        break;
                    }
                case 8:
                    {
                        // When the body's data object carries ChipsAdded, that amount is added to
                        // the stored chip count. For example, 500 stored plus 250 added stores
                        // 750, and the header is refreshed from the stored value. A body without a
                        // data object throws JSONException.
                        board.gameData.hideProgress();
                        final JSONObject response = new JSONObject(data);
                        if (response.getJSONObject("data").has("ChipsAdded")) {
                            final long chipsAdded = response.getJSONObject("data").getLong("ChipsAdded");
                            PreferenceManager.setChips(PreferenceManager.getChips() + chipsAdded);
                            board.binding.headerText.setText(board.gameData.formatChips(PreferenceManager.getChips()));
                            // The preference sync runs only after the new total has been written.
                            AdTracker.initWithContext(board).syncPreferences();
                        }
                        return;
                    }
                case 9:
                    {
                        // A successful join only hides the progress. An error reply sets a
                        // connected socket back to running and shows the server's title and
                        // message.
                        board.gameData.hideProgress();
                        final JSONObject response = new JSONObject(data);
                        if (response.has("err") && response.getBoolean("err")) {
                            if (((GameConnection) board.gameData.socketManager).isConnected()) {
                                ((GameConnection) board.gameData.socketManager).setRunning(true);
                            }
                            board.showDialog(response.getString("title"), response.getString("msg"),
                                    board.getResources().getString(R.string.ok), "");
                        }
                        return;
                    }
                default:
                    return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // This block is reached only from RJT with err false. The body goes to the bid whist
        // handler if one exists, otherwise to the Spades game. When neither exists, a game
        // activity is started with the Rejoin flag set.
        try {
            final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
            if (actionHandler != null) {
                actionHandler.showText("RJT", data);
                return;
            }
            final CallbackDispatcher3 game = OnlinePlayingSpades.game;
            if (game != null) {
                game.showMessage("RJT", data);
                return;
            }
            final Intent intent = new Intent(board, GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
            intent.putExtra("Rejoin", true);
            intent.putExtra("DATA", data);
            intent.putExtra("TUT", 0);
            board.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for kind 15 and handles events sent to the GiftScreen. A non-empty body handles
     * sending, buying and listing gifts as well as closing the screen. A null or empty body
     * handles only the connection events and FINISH.
     */
    private final void handleGiftEvent() {
        final GiftScreen giftScreen = (GiftScreen) this.target;
        final GameState gameState = giftScreen.appContainer;
        final String event = (String) this.payload;
        final String data = (String) this.extra;
        if (data != null && !data.isEmpty()) {
            switch (event) {
                case "INTERNET_DISCONNECT":
                case "RECONNECT":
                case "SC":
                    // The connection-state events only dismiss the progress indicator; the gift
                    // screen stays open.
                    gameState.hideProgress();
                    break;
                case "SP":
                    {
                        // The SP body goes to whichever game handler exists. The gift screen then
                        // closes whether or not one received it.
                        final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.showText("SP", data);
                        } else {
                            final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                            if (game != null) {
                                game.showMessage("SP", data);
                            }
                        }
                        giftScreen.finish();
                        break;
                    }
                case "GTI":
                    {
                        // Unlike SP, GTI closes the gift screen only when a handler took the
                        // event. When neither handler exists, the screen stays open and no
                        // activity is started.
                        final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.showText("GTI", data);
                            giftScreen.finish();
                            break;
                        }
                        final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                        if (game != null) {
                            game.showMessage("GTI", data);
                            giftScreen.finish();
                        }
                        break;
                    }
                case "BGFS":
                    // The progress is hidden before parsing, so it is dismissed even when the JSON
                    // is bad. Any err key, even one set to false, sends the reply down the dialog
                    // path.
                    gameState.hideProgress();
                    try {
                        final JSONObject response = new JSONObject(data);
                        if (response.has("err")) {
                            final AlertDialogBuilder builder = new AlertDialogBuilder();
                            builder.title = response.getString("title");
                            builder.message = response.getString("msg");
                            // The buy-now label is used only when the server title equals the
                            // out-of-chips string, ignoring case. For any other title the label is
                            // blank, although BuyChipsClick is still attached as the listener.
                            final String positiveText = response.getString("title")
                                    .equalsIgnoreCase(giftScreen.getApplicationContext().getResources()
                                    .getString(R.string.out_of_chips))
                                    ? giftScreen.getApplicationContext().getResources().getString(R.string.buy_now) : "";
                            final BuyChipsClick buyClick = new BuyChipsClick(giftScreen);
                            builder.bottomButtonText = positiveText;
                            builder.bottomButtonListener = buyClick;
                            final String negativeText = giftScreen.getApplicationContext().getResources().getString(R.string.ok);
                            final MultiTargetCallback okClick = new MultiTargetCallback(1);
                            builder.topButtonText = negativeText;
                            builder.topButtonListener = okClick;
                            builder.create(giftScreen).show();
                            break;
                        }
                        // A reply without err counts as a completed purchase. It is forwarded as
                        // BGFS to the live game, and the gift screen closes.
                        final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.showText("BGFS", data);
                        } else {
                            final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                            if (game != null) {
                                game.showMessage("BGFS", data);
                            }
                        }
                        giftScreen.finish();
                        break;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        break;
                    }
                case "GSPGD":
                    try {
                        // giftList is reset before parsing on every GSPGD. giftMap is replaced
                        // only when err is false, so an error reply leaves the earlier map in
                        // place next to an empty list.
                        giftScreen.giftList = new ArrayList<>();
                        final JSONObject response = new JSONObject(data);
                        if (!response.getBoolean("err")) {
                            final JSONArray jsonArray = response.getJSONArray("data");
                            giftScreen.giftMap = new HashMap<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject gift = jsonArray.getJSONObject(i);
                                // Every gift must have all six string fields, or getString throws
                                // and the generic catch abandons the rest of the list.
                                final String giftId = gift.getString("_id");
                                final String giftPrice = gift.getString("GiftPrice");
                                final String category = gift.getString("CategoryName");
                                final String giftImage = gift.getString("GiftImage");
                                final String is24 = gift.getString("is24");
                                final String enable = gift.getString("enable");
                                // Each entry is keyed by key names held on GameState, plus a
                                // literal "enable". Category and is24 are used only to filter and
                                // group the gifts and are not stored in the entry.
                                final HashMap giftEntry = new HashMap<>();
                                giftEntry.put(gameState.userId, giftId);
                                giftEntry.put(gameState.imageKey, giftImage);
                                giftEntry.put(gameState.priceKey, giftPrice);
                                giftEntry.put("enable", enable);
                                // gifts for oneself include every category, gifts for others only those with is24 == "0"
                                if (PreferenceManager.getUniqueId().equalsIgnoreCase(giftScreen.giftData)) {
                                    if (giftScreen.giftMap.containsKey(category)) {
                                        final ArrayList list = (ArrayList) giftScreen.giftMap.get(category);
                                        Objects.requireNonNull(list);
                                        list.add(giftEntry);
                                    } else {
                                        final ArrayList list = new ArrayList<>();
                                        list.add(giftEntry);
                                        giftScreen.giftMap.put(category, list);
                                        giftScreen.giftList.add(category);
                                    }
                                } else if (is24.equalsIgnoreCase("0")) {
                                    if (giftScreen.giftMap.containsKey(category)) {
                                        final ArrayList list = (ArrayList) giftScreen.giftMap.get(category);
                                        Objects.requireNonNull(list);
                                        list.add(giftEntry);
                                    } else {
                                        final ArrayList list = new ArrayList<>();
                                        list.add(giftEntry);
                                        giftScreen.giftMap.put(category, list);
                                        giftScreen.giftList.add(category);
                                    }
                                }
                            }
                            // The category grid uses adapter mode 1 and the gift grid uses mode 0,
                            // showing the first category. If no gift passed the filter, get(0)
                            // throws IndexOutOfBoundsException and the catch below absorbs it.
                            final GiftAdapter categoryAdapter = new GiftAdapter(giftScreen, giftScreen.giftList, 1);
                            giftScreen.categoryGrid.setAdapter(categoryAdapter);
                            final ArrayList firstCategory = (ArrayList) giftScreen.giftMap.get(giftScreen.giftList.get(0));
                            Objects.requireNonNull(firstCategory);
                            // The flag array has one slot per gift in the first category, and the
                            // first gift starts selected. For example, three gifts give {true,
                            // false, false}.
                            giftScreen.checkedFlags = new boolean[firstCategory.size()];
                            giftScreen.checkedFlags[0] = true;
                            giftScreen.giftGrid.setAdapter(new GiftAdapter(giftScreen,
                                    (ArrayList) giftScreen.giftMap.get(giftScreen.giftList.get(0)), 0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This sits outside the try, so the progress is hidden after both a successful
                    // parse and a failed one.
                    gameState.hideProgress();
                    break;
                case "FINISH":
                    gameState.hideProgress();
                    giftScreen.finish();
                    break;
                default:
                    break;
            }
        } else {
            switch (event) {
                case "INTERNET_DISCONNECT":
                case "RECONNECT":
                case "SC":
                    gameState.hideProgress();
                    break;
                case "FINISH":
                    gameState.hideProgress();
                    giftScreen.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs for kind 27 and handles events sent to ScoreBoardSoloOnline. With a body, FINISH is
     * forwarded and the screen always closes. SP closes the screen only when a handler took it.
     * GTI falls back to starting a game activity. With a null or empty body, only FINISH is
     * handled and it is forwarded as is. Any exception is printed and ignored.
     */
    private final void handleScoreEvent() {
        final TaggedDelegate handler = ScoreBoardSoloOnline.holder;
        final ScoreBoardSoloOnline scoreBoardSoloOnline = (ScoreBoardSoloOnline) this.target;
        final String event = (String) this.payload;
        final String data = (String) this.extra;
        try {
            if (data != null && !data.isEmpty()) {
                int action;
                switch (event) {
                    case "FINISH":
                        action = 0;
                        break;
                    case "GTI":
                        action = 1;
                        break;
                    case "SP":
                        action = 2;
                        break;
                    default:
                        action = -1;
                        break;
                }
                // FINISH maps to 0, GTI to 1 and SP to 2. Any other name maps to -1 and passes
                // through every test without effect.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                            if (actionHandler != null) {
                                actionHandler.showText(event, data);
                                scoreBoardSoloOnline.finish();
                            } else {
                                final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                if (game != null) {
                                    game.showMessage(event, data);
                                    scoreBoardSoloOnline.finish();
                                }
                            }
                        }
                    } else {
                        final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.showText(event, data);
                            scoreBoardSoloOnline.finish();
                        } else {
                            final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                            if (game != null) {
                                game.showMessage(event, data);
                                scoreBoardSoloOnline.finish();
                            } else {
                                // With no live game handler, GTI starts a new game activity with
                                // TUT 0 and closes the score screen, so the table can still be
                                // opened.
                                final Intent intent = new Intent(scoreBoardSoloOnline,
                                        GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                                intent.putExtra("DATA", data);
                                intent.putExtra("TUT", 0);
                                scoreBoardSoloOnline.startActivity(intent);
                                scoreBoardSoloOnline.finish();
                            }
                        }
                    }
                } else {
                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                    if (actionHandler != null) {
                        actionHandler.showText(event, data);
                    } else {
                        final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                        if (game != null) {
                            game.showMessage(event, data);
                        }
                    }
                    scoreBoardSoloOnline.finish();
                }
            } else if ("FINISH".equals(event)) {
                final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                if (actionHandler != null) {
                    actionHandler.showText(event, data);
                } else {
                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                    if (game != null) {
                        game.showMessage(event, data);
                    }
                }
                scoreBoardSoloOnline.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Each kind casts the three slots to its own types. Cases 9, 15 and 27 use the private
        // handlers above, and the default branch catches every kind outside 0 to 28.
        switch (this.kind)
        {
            // Kinds 0 and 1 are the success and error calls to the AppLovin ad service. Both pass
            // the listener held in extra.
            case 0:
                {
                    final AppLovinAd ad = (AppLovinAd) this.payload;
                    AppLovinAdServiceImpl.OooO0oO((AppLovinAdServiceImpl) this.target, ad, (AppLovinAdLoadListener) this.extra);
                    return;
                }
            case 1:
                {
                    final AppLovinAdLoadListener listener = (AppLovinAdLoadListener) this.extra;
                    AppLovinAdServiceImpl.OooO0OO((AppLovinAdServiceImpl) this.target, (AppLovinError) this.payload, listener);
                    return;
                }
            // Passes the dispatcher, the listener taken from extra and the request payload to
            // ResultDispatcher.deliver.
            case 2:
                {
                    final RequestPayload requestPayload = (RequestPayload) this.payload;
                    ResultDispatcher.deliver((ResultDispatcher) this.target, (ResultListener) this.extra, requestPayload);
                    return;
                }
            // Handles events sent to BidwhistSubAct and follows handleBoardEvent with some
            // differences. It keeps one sign-up flag for both modes, and WLPT calls onPlayClicked.
            // RJT requires the err key. DC refreshes scoreText and uses AdTracker.getInstance.
            case 3:
                {
                    final Handler handler = BidwhistSubAct.mainHandler;
                    final BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.target;
                    final String event = (String) this.payload;
                    final String data = (String) this.extra;
                    try {
                        if (data == null || data.isEmpty()) {
                            int action;
                            switch (event) {
                                case "REMOVE_USER_FROM_PLAYING":
                                    action = 2;
                                    break;
                                case "SHOW_EARN_CHIPS":
                                    action = 1;
                                    break;
                                case "TIME_OUT":
                                    action = 3;
                                    break;
                                case "OPEN_MULTIPLAYER":
                                    action = 0;
                                    break;
                                default:
                                    action = -1;
                                    break;
                            }
                            // As in the dashboard handler, OPEN_MULTIPLAYER falls through to the
                            // code below. Actions 1 and 2 show the out-of-chips dialog, 3 shows
                            // time-out and unknown names return.
                            if (action != 0) {
                                if (action != 1 && action != 2) {
                                    if (action != 3) {
                                        return;
                                    }
                                    bidwhistSubAct.showDialog(bidwhistSubAct.getResources().getString(R.string.time_out_title),
                                            bidwhistSubAct.getResources().getString(R.string.time_out_msg),
                                            bidwhistSubAct.getResources().getString(R.string.ok), "");
                                    return;
                                }
                                bidwhistSubAct.showDialog(bidwhistSubAct.getResources().getString(R.string.out_of_chips),
                                        bidwhistSubAct.getResources().getString(R.string.buy_chips_msg),
                                        bidwhistSubAct.getResources().getString(R.string.cancel),
                                        bidwhistSubAct.getResources().getString(R.string.buy_now));
                                return;
                            }
                            bidwhistSubAct.gameData.hideProgress();
                            if (!bidwhistSubAct.privateTableRequested) {
                                bidwhistSubAct.startActivity(new Intent(bidwhistSubAct, PlayWithFriends.class));
                            }
                            return;
                        }
                        int action;
                        switch (event) {
                            case "config":
                                action = 3;
                                break;
                            case "SOCKET_DISCONNECT":
                                action = 0;
                                break;
                            case "SOCKET_CONNECT":
                                action = 2;
                                break;
                            case "HTTP_RESPONSE":
                                action = 1;
                                break;
                            case "DC":
                                action = 8;
                                break;
                            case "SP":
                                action = 5;
                                break;
                            case "GTI":
                                action = 6;
                                break;
                            case "JTB":
                                action = 9;
                                break;
                            case "RJT":
                                action = 7;
                                break;
                            case "WLPT":
                                action = 4;
                                break;
                            default:
                                action = -1;
                                break;
                        }
                        switch (action) {
                            case 0:
                                // This branch only acts while the socket reports connected: it
                                // resumes running and clears any pending reconnect.
                                if (((GameConnection) bidwhistSubAct.gameData.socketManager).isConnected()) {
                                    ((GameConnection) bidwhistSubAct.gameData.socketManager).setRunning(true);
                                    final GameState2 gameData = bidwhistSubAct.gameData;
                                    if (gameData.pendingReconnect != null) {
                                        gameData.pendingReconnect = null;
                                        return;
                                    }
                                }
                                return;
                            case 1:
                                {
                                    final JSONObject response = new JSONObject(GameState.getInstance().decryptAes(data, true));
                                    if (!response.getBoolean("m_mode")) {
                                        final String proto = response.getString("proto");
                                        final String host = response.getString("host");
                                        final String port = response.getString("port");
                                        if (response.has("encKey")) {
                                            GameState.getInstance().encryptionKey = response.getString("encKey");
                                        }
                                        bidwhistSubAct.gameData.serverUrl = proto + "://" + host + ":" + port;
                                        final GameState2 gameData = bidwhistSubAct.gameData;
                                        gameData.socketManager = GameConnection.getInstance();
                                        ((GameConnection) gameData.socketManager).connect();
                                    }
                                    return;
                                }
                            case 2:
                                // A single flag covers both game modes here. Once sign-up has been
                                // sent, later connects skip it even if GameState2.isSpades has
                                // changed.
                                if (!bidwhistSubAct.gameData.signUpSent) {
                                    BaseDispatcher.sendSignUp();
                                }
                                bidwhistSubAct.gameData.signUpSent = true;
                                return;
                            case 3:
                                BaseDispatcher.requestConfig();
                                return;
                            case 4:
                                bidwhistSubAct.gameData.showProgress();
                                bidwhistSubAct.privateTableRequested = true;
                                // The table id is the text after the first '='. For example,
                                // "x=42" gives "42". The request flag is set before onPlayClicked
                                // so that the SP reply joins that table.
                                bidwhistSubAct.privateTableId = data.split("=")[1];
                                bidwhistSubAct.gameData.logEvent("Play With Friends WhatsApp Link");
                                bidwhistSubAct.onPlayClicked();
                                return;
                            case 5:
                                {
                                    // The precedence is the same as on the dashboard: a pending
                                    // private table, then joinTableOnSignUp, then the friends
                                    // screen when err is false.
                                    final JSONObject response = new JSONObject(data);
                                    if (bidwhistSubAct.privateTableRequested) {
                                        bidwhistSubAct.privateTableRequested = false;
                                        final String tableId = bidwhistSubAct.privateTableId;
                                        BaseDispatcher.joinTable(tableId, "", "private", 0L, "", "", 0, 1);
                                        return;
                                    }
                                    final GameState2 gameData = bidwhistSubAct.gameData;
                                    if (gameData.joinTableOnSignUp) {
                                        BaseDispatcher.joinTable(gameData.pendingTableId);
                                        return;
                                    }
                                    gameData.hideProgress();
                                    if (!response.getBoolean("err")) {
                                        bidwhistSubAct.startActivity(new Intent(bidwhistSubAct, PlayWithFriends.class));
                                    }
                                    return;
                                }
                            case 6:
                                {
                                    final Intent intent = new Intent(bidwhistSubAct, GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                                    intent.putExtra("DATA", data);
                                    bidwhistSubAct.startActivity(intent);
                                    return;
                                }
                            case 7:
                                {
                                    final JSONObject response = new JSONObject(data);
                                    // Unlike the dashboard, err is read with getBoolean, so a
                                    // reply without it throws JSONException and the handler
                                    // returns without rejoining.
                                    final boolean hasError = response.getBoolean("err");
                                    bidwhistSubAct.gameData.hideProgress();
                                    if (hasError) {
                                        if (response.getInt("errcode") == 1000) {
                                            final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                            if (actionHandler != null) {
                                                actionHandler.showText("FinishPlay", data);
                                            } else {
                                                final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                                if (game != null) {
                                                    game.showMessage("FinishPlay", data);
                                                }
                                            }
                                            bidwhistSubAct.showDialog(response.getString("title"), response.getString("msg"),
                                                    bidwhistSubAct.getResources().getString(R.string.ok), "");
                                        }
                                        return;
                                    }
                                    // no error: rejoin the table below
                                    break;
                                }
                            case 8:
                                {
                                    bidwhistSubAct.gameData.hideProgress();
                                    final JSONObject response = new JSONObject(data);
                                    // The stored chip count is increased by ChipsAdded and shown
                                    // in scoreText. For example, 1000 plus 200 shows the formatted
                                    // value of 1200.
                                    if (response.getJSONObject("data").has("ChipsAdded")) {
                                        final long chipsAdded = response.getJSONObject("data").getLong("ChipsAdded");
                                        PreferenceManager.setChips(PreferenceManager.getChips() + chipsAdded);
                                        bidwhistSubAct.binding.scoreText.setText(bidwhistSubAct.gameData.formatChips(PreferenceManager.getChips()));
                                        AdTracker.getInstance().syncPreferences();
                                    }
                                    return;
                                }
                            case 9:
                                {
                                    bidwhistSubAct.gameData.hideProgress();
                                    final JSONObject response = new JSONObject(data);
                                    // Only error replies show a dialog. Before that, a connected
                                    // socket is set back to running.
                                    if (response.has("err") && response.getBoolean("err")) {
                                        if (((GameConnection) bidwhistSubAct.gameData.socketManager).isConnected()) {
                                            ((GameConnection) bidwhistSubAct.gameData.socketManager).setRunning(true);
                                        }
                                        bidwhistSubAct.showDialog(response.getString("title"), response.getString("msg"),
                                                bidwhistSubAct.getResources().getString(R.string.ok), "");
                                    }
                                    return;
                                }
                            default:
                                return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    // This block is reached only when RJT has err false. The rejoin data goes to
                    // the live handler, or else a game activity starts with the Rejoin flag.
                    try {
                        final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.showText("RJT", data);
                            return;
                        }
                        final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                        if (game != null) {
                            game.showMessage("RJT", data);
                            return;
                        }
                        final Intent intent = new Intent(bidwhistSubAct, GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                        intent.putExtra("Rejoin", true);
                        intent.putExtra("DATA", data);
                        intent.putExtra("TUT", 0);
                        bidwhistSubAct.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 4:
                {
                    // Queries in-app product details for the SKU list in extra. The reply goes to
                    // the SkuDetailsResponseListener held in payload.
                    final BillingManager adHelper2 = (BillingManager) this.target;
                    // The list is copied into a new ArrayList, so the builder gets its own list
                    // rather than the caller's.
                    final ArrayList list = new ArrayList<>((List) this.extra);
                    final BillingClient billingClient = adHelper2.billingClient;
                    final SkuDetailsParams.Builder partnerChooser = SkuDetailsParams.newBuilder();
                    partnerChooser.setType("inapp");
                    partnerChooser.setSkusList(list);
                    billingClient.querySkuDetailsAsync(partnerChooser.build(), (SkuDetailsResponseListener) this.payload);
                    return;
                }
            case 5:
                {
                    // Consumes the purchase whose token is in extra. The result goes to the
                    // PurchaseResponder held in payload.
                    final BillingManager adHelper2 = (BillingManager) this.target;
                    final String purchaseToken = (String) this.extra;
                    // A null token throws IllegalArgumentException on whatever thread runs this
                    // task, before the billing client is touched.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    final ConsumeParams.Builder typedValue2 = ConsumeParams.newBuilder();
                    typedValue2.setPurchaseToken(purchaseToken);
                    adHelper2.billingClient.consumeAsync(typedValue2.build(), (PurchaseResponder) this.payload);
                    return;
                }
            case 6:
                {
                    // Handles events sent to ChatScreen. With a body, it can rebuild the message
                    // list, close the screen on CM, GTI or FINISH, and forward SP without closing.
                    // With a null or empty body, only the connection events and FINISH are
                    // handled.
                    final ChatScreen chatScreen = (ChatScreen) this.target;
                    final GameState gameState2 = chatScreen.gameState;
                    final String event = (String) this.payload;
                    final String data = (String) this.extra;
                    if (data != null && !data.isEmpty()) {
                        switch (event) {
                            case "CHAT_SCREEN":
                                // The adapter is rebuilt only when there are received messages, so
                                // an empty list keeps the adapter that is already there.
                                if (!chatScreen.receivedMessages.isEmpty()) {
                                    chatScreen.chatAdapter = null;
                                    final MultiViewAdapter adapter = new MultiViewAdapter(chatScreen, chatScreen.receivedMessages, 1);
                                    chatScreen.chatAdapter = adapter;
                                    chatScreen.chatList.setAdapter(adapter);
                                    // ChatListTask is posted to the list's queue, so it runs after
                                    // the new adapter has been set rather than during this call.
                                    chatScreen.chatList.post(new ChatListTask(chatScreen, 1));
                                }
                                break;
                            case "INTERNET_DISCONNECT":
                            case "RECONNECT":
                            case "SC":
                                gameState2.hideProgress();
                                break;
                            case "CM":
                                chatScreen.finish();
                                break;
                            case "SP":
                                {
                                    // SP is forwarded to a live game, but the chat screen stays
                                    // open.
                                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                    if (actionHandler != null) {
                                        actionHandler.showText("SP", data);
                                        break;
                                    }
                                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                    if (game != null) {
                                        game.showMessage("SP", data);
                                    }
                                    break;
                                }
                            case "GTI":
                                {
                                    // GTI closes the chat after a handler takes it. With no
                                    // handler, it starts a game activity with TUT 0 before
                                    // closing.
                                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                    if (actionHandler != null) {
                                        actionHandler.showText("GTI", data);
                                        chatScreen.finish();
                                        break;
                                    }
                                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                    if (game != null) {
                                        game.showMessage("GTI", data);
                                        chatScreen.finish();
                                        break;
                                    }
                                    final Intent intent = new Intent(chatScreen,
                                            GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                                    intent.putExtra("DATA", data);
                                    intent.putExtra("TUT", 0);
                                    chatScreen.startActivity(intent);
                                    chatScreen.finish();
                                    break;
                                }
                            case "FINISH":
                                gameState2.hideProgress();
                                chatScreen.finish();
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (event) {
                            case "INTERNET_DISCONNECT":
                            case "RECONNECT":
                            case "SC":
                                gameState2.hideProgress();
                                break;
                            case "FINISH":
                                gameState2.hideProgress();
                                chatScreen.finish();
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Handles a button click in CustomAlertDialog. The clicked view in extra is
                    // compared by identity with the top and bottom buttons, and any other view
                    // does nothing.
                    final CustomAlertDialog customAlertDialog = (CustomAlertDialog) this.target;
                    final AlertDialog1Binding binding = customAlertDialog.binding;
                    final MagicTextView cancelButton = binding.topButton;
                    final View view = (View) this.extra;
                    final AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) this.payload;
                    final TextView titleView = binding.titleText;
                    // For the top button: when the title matches the out-of-chips string, a cancel
                    // analytics event is logged. The builder's top listener then runs before the
                    // dialog is dismissed.
                    if (view == cancelButton) {
                        titleView.getText().toString();
                        customAlertDialog.activity.getResources().getString(R.string.out_of_chips);
                        if (customAlertDialog.binding.titleText.getText().toString()
                                .equals(customAlertDialog.activity.getResources().getString(R.string.out_of_chips))) {
                            customAlertDialog.metrics.logEvent("out_of_chips_pop_up_cancel_btn");
                        }
                        final OnDialogClick onDialogClick = (OnDialogClick) alertDialogBuilder.topButtonListener;
                        if (onDialogClick != null) {
                            onDialogClick.onClick();
                        }
                        customAlertDialog.dismiss();
                    } else if (view == binding.bottomButton) {
                        if (titleView.getText().toString().equals(customAlertDialog.activity.getResources().getString(R.string.out_of_chips))) {
                            customAlertDialog.metrics.logEvent("out_of_chips_pop_up_buy_btn");
                        }
                        final OnDialogClick onDialogClick2 = (OnDialogClick) alertDialogBuilder.bottomButtonListener;
                        if (onDialogClick2 != null) {
                            onDialogClick2.onClick();
                        }
                        customAlertDialog.dismiss();
                    }
                    return;
                }
            case 8:
                {
                    // Passes the BiConsumer, the key string from extra and the ConfigContainer to
                    // ConfigGetParameterHandler.OooO00o.
                    final ConfigContainer configContainer = (ConfigContainer) this.payload;
                    ConfigGetParameterHandler.OooO00o((BiConsumer) this.target, (String) this.extra, configContainer);
                    return;
                }
            case 9:
                this.handleBoardEvent();
                return;
            case 10:
                {
                    // Kinds 10 and 11 report a scheduled call's failure and its success. Their
                    // slots are arranged differently: for 10, extra is the Throwable and payload
                    // the ScheduledCall; for 11, extra is the ScheduledCall and payload the
                    // CallResult.
                    final ScheduledCall scheduledCall = (ScheduledCall) this.payload;
                    RetrySchedulerTasks.onFailure((RetryScheduler) this.target, (Throwable) this.extra, scheduledCall);
                    return;
                }
            case 11:
                {
                    final CallResult callResult = (CallResult) this.payload;
                    RetrySchedulerTasks.onSuccess((RetryScheduler) this.target, (ScheduledCall) this.extra, callResult);
                    return;
                }
            case 12:
                {
                    // Ends the view transition for the view in extra on the object held in
                    // controller.OooO00o, and only then calls OooO00o on the payload.
                    final androidx.fragment.app.OooO0o controller = (androidx.fragment.app.OooO0o) this.target;
                    final androidx.fragment.app.OooO0o0 animationInfo = (androidx.fragment.app.OooO0Oo) this.payload;
                    controller.OooO00o.endViewTransition((View) this.extra);
                    animationInfo.OooO00o();
                    return;
                }
            case 13:
                {
                    // Loads the EmojiCompat font on the ThreadPoolExecutor held in payload and
                    // reports to the SlotBase held in extra.
                    final ResourceLoaderFactory resourceLoaderFactory = (ResourceLoaderFactory) this.target;
                    final SlotBase slotBase = (SlotBase) this.extra;
                    final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.payload;
                    try {
                        // A null provider throws here, so the Throwable handler below reports the
                        // failure and shuts down the executor.
                        final FontProvider fontProvider = Migrations.create(resourceLoaderFactory.context);
                        if (fontProvider == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        final ProviderState providerState = (ProviderState) fontProvider.loader;
                        // The executor is stored under the provider's lock before load() is
                        // called, so the loader has it in place when loading starts.
                        synchronized (providerState.lock) {
                            providerState.executor = threadPoolExecutor;
                        }
                        fontProvider.loader.load(new FontCallback(slotBase, threadPoolExecutor));
                    } catch (Throwable t) {
                        // On any failure, the slot is told and the executor is shut down. On
                        // success, the executor is handed to FontCallback instead.
                        slotBase.onFailed(t);
                        threadPoolExecutor.shutdown();
                    }
                    return;
                }
            case 14:
                {
                    // Passes the service, the Intent from extra and the TaskCompletionSource to
                    // EnhancedIntentService.OooO00o.
                    final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                    EnhancedIntentService.OooO00o((EnhancedIntentService) this.target, (Intent) this.extra, taskCompletionSource);
                    return;
                }
            case 15:
                this.handleGiftEvent();
                return;
            case 16:
                {
                    // Here target is a String. It is passed with the CancelHelper from extra and
                    // the handler from payload to CancelHelper.handle.
                    final CancellationHandler cancellationHandler = (CancellationHandler) this.payload;
                    CancelHelper.handle((String) this.target, (CancelHelper) this.extra, cancellationHandler);
                    return;
                }
            case 17:
                {
                    // Passes the load state, the UnityAds load error from extra and the message
                    // string from payload to LoadOperationState.OooO0O0.
                    final String s = (String) this.payload;
                    LoadOperationState.OooO0O0((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.extra, s);
                    return;
                }
            case 18:
                {
                    // Passes the view, extra and payload to MaxAdViewImpl.OooO0OO.
                    final com.applovin.impl.mediation.d.b b = (com.applovin.impl.mediation.d.b) this.payload;
                    MaxAdViewImpl.OooO0OO((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a.a_2) this.extra, b);
                    return;
                }
            case 19:
                {
                    // Calls FileMover.moveFile with the target file, the extra file and the
                    // payload file, in that order.
                    final File file = (File) this.payload;
                    FileMover.moveFile((File) this.target, (File) this.extra, file);
                    return;
                }
            case 20:
                {
                    // Here target is a DownloadError and extra a ResultListener. Both go to
                    // FileMover.notifyDownloaded with the payload file.
                    final File file = (File) this.payload;
                    FileMover.notifyDownloaded((DownloadError) this.target, (ResultListener) this.extra, file);
                    return;
                }
            case 21:
                {
                    // Clears the badge image in extra and gives the view in payload the
                    // transparent colour. The activity must be a NewPlaying, or the cast fails.
                    final BadgeRingListener badgeRingListener = (BadgeRingListener) this.target;
                    ((ImageView) this.extra).setImageBitmap(null);
                    final int color = ((NewPlaying) badgeRingListener.activity).getResources().getColor(R.color.transparent);
                    ((View) this.payload).setBackgroundColor(color);
                    return;
                }
            case 22:
                {
                    // Same as kind 21, except that the activity must be a NewPlayingSpades.
                    final BadgeRingListener badgeRingListener = (BadgeRingListener) this.target;
                    ((ImageView) this.extra).setImageBitmap(null);
                    final int color = ((NewPlayingSpades) badgeRingListener.activity).getResources().getColor(R.color.transparent);
                    ((View) this.payload).setBackgroundColor(color);
                    return;
                }
            case 23:
                {
                    // Resets the scores and then sends a GS event built from the time in the body.
                    // For example, a time of 15 sends
                    // {"data":{"time":15,"playing":true},"en":"GS"} to the live game handler.
                    final String s = (String) this.extra;
                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                    final OnlinePlaying onlinePlaying = (OnlinePlaying) this.target;
                    // A missing data object or time is only printed. The foreground flag and the
                    // activity start below run either way.
                    try {
                        onlinePlaying.resetScores();
                        final int time = new JSONObject(s).getJSONObject("data").getInt("time");
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("time", time);
                        jsonObject.put("playing", true);
                        final JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("data", jsonObject);
                        jsonObject2.put("en", "GS");
                        final DispatchHolder currentHandler = OnlinePlaying.actionHandler;
                        if (currentHandler != null) {
                            currentHandler.showText("GS", jsonObject2.toString());
                        } else {
                            final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                            if (game != null) {
                                game.showMessage("GS", jsonObject2.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // isInForeground is cleared before the Intent in payload is started.
                    onlinePlaying.isInForeground = false;
                    onlinePlaying.startActivity((Intent) this.payload);
                    return;
                }
            case 24:
                {
                    // Passes extra and then payload, in that order, to checkServerEvents on the
                    // OnlinePlayingSpades in target.
                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                    final String s = (String) this.extra;
                    final String s2 = (String) this.payload;
                    ((OnlinePlayingSpades) this.target).checkServerEvents(s, s2);
                    return;
                }
            case 25:
                {
                    // Finishes one work item. It waits for the item's future, removes the running
                    // entry and tells every listener whether to reschedule.
                    final ItemRegistry itemRegistry = (ItemRegistry) this.target;
                    final FutureImpl taskFuture = (FutureImpl) this.extra;
                    final ItemEntry taskRunner = (ItemEntry) this.payload;
                    // Rescheduling is the default, so an interrupted wait or a failed future still
                    // reports true.
                    boolean reschedule = true;
                    try {
                        // get() blocks the running thread until the future completes.
                        reschedule = (Boolean) taskFuture.get();
                    } catch (InterruptedException | ExecutionException e) {
                        // keep the default of rescheduling
                    }
                    // The removal and the listener calls both happen while holding the registry
                    // lock.
                    synchronized (itemRegistry.lock) {
                        final WorkGenerationalId taskId = ResultUnwrapper.keyOf(taskRunner.workSpec);
                        final String name = taskId.workSpecId;
                        // The entry is removed only when the name still maps to this runner, so a
                        // newer runner registered under the same id stays in place.
                        if (itemRegistry.find(name) == taskRunner) {
                            itemRegistry.running.remove(name);
                        }
                        WorkLogger.get();
                        for (WorkListener listener : itemRegistry.listeners) {
                            listener.handleWork(taskId, reschedule);
                        }
                    }
                    return;
                }
            case 26:
                {
                    // Handles events sent to ScoreBoardOnline. FINISH keeps the starting action 2
                    // through its empty case, SP maps to 0, GTI to 1, and an unknown name to -1,
                    // which is ignored.
                    final TaggedDelegate handler = ScoreBoardOnline.holder;
                    final ScoreBoardOnline scoreBoardOnline = (ScoreBoardOnline) this.target;
                    final String event = (String) this.payload;
                    final String data = (String) this.extra;
                    if (data != null && !data.isEmpty()) {
                        // The starting value matters because the FINISH case does not assign one.
                        // For example, "FINISH" leaves 2, so the body is forwarded and the screen
                        // closes.
                        int action = 2;
                        switch (event) {
                            case "SP":
                                action = 0;
                                break;
                            case "GTI":
                                action = 1;
                                break;
                            case "FINISH":
                                break;
                            default:
                                action = -1;
                                break;
                        }
                        switch (action) {
                            case 0:
                                {
                                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                    if (actionHandler != null) {
                                        actionHandler.showText(event, data);
                                        scoreBoardOnline.finish();
                                        break;
                                    }
                                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                    if (game != null) {
                                        game.showMessage(event, data);
                                        scoreBoardOnline.finish();
                                    }
                                    break;
                                }
                            case 1:
                                {
                                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                    if (actionHandler != null) {
                                        actionHandler.showText(event, data);
                                        scoreBoardOnline.finish();
                                        break;
                                    }
                                    final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                    if (game != null) {
                                        game.showMessage(event, data);
                                        scoreBoardOnline.finish();
                                        break;
                                    }
                                    // With no live game handler, GTI starts a new game activity
                                    // with the body and TUT 0, then closes the score screen.
                                    final Intent intent = new Intent(scoreBoardOnline,
                                            GameState2.isSpades ? OnlinePlayingSpades.class : OnlinePlaying.class);
                                    intent.putExtra("DATA", data);
                                    intent.putExtra("TUT", 0);
                                    scoreBoardOnline.startActivity(intent);
                                    scoreBoardOnline.finish();
                                    break;
                                }
                            case 2:
                                {
                                    final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                                    if (actionHandler != null) {
                                        actionHandler.showText(event, data);
                                    } else {
                                        final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                                        if (game != null) {
                                            game.showMessage(event, data);
                                        }
                                    }
                                    scoreBoardOnline.finish();
                                    break;
                                }
                            default:
                                break;
                        }
                    } else if ("FINISH".equals(event)) {
                        // A FINISH with no body is still forwarded to a live game before the score
                        // screen closes.
                        final DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.showText(event, data);
                        } else {
                            final CallbackDispatcher3 game = OnlinePlayingSpades.game;
                            if (game != null) {
                                game.showMessage(event, data);
                            }
                        }
                        scoreBoardOnline.finish();
                    }
                    return;
                }
            case 27:
                this.handleScoreEvent();
                return;
            case 28:
                {
                    // Passes the listener, the UnityAds initialization error from extra and the
                    // message from payload to SdkProperties.OooO00o.
                    final String s = (String) this.payload;
                    SdkProperties.OooO00o((IUnityAdsInitializationListener) this.target,
                            (UnityAds.UnityAdsInitializationError) this.extra, s);
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 28, negative values included, lands here. The slots
                    // must then hold a SessionManager, a Context and a PerfSession.
                    final PerfSession session = (PerfSession) this.payload;
                    SessionManager.OooO0O0((SessionManager) this.target, (Context) this.extra, session);
                    return;
                }
        }
    }
}
