/*
 * A process-wide singleton around a Socket.IO client. connect() builds the socket and attaches its
 * handlers, send() writes outgoing JSON on a fresh thread, and handleJsonMessage() reads each
 * incoming event name and routes the payload to whichever screen callback is set at that moment.
 * scheduleReconnect() and startGame() retry on a 5-second Timer, bounded by retryCount. State is
 * shared with the GameState singleton through settings. The current screen is held in listeners
 * and context until detach() drops it.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.PlayWithFriendsSpades;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the game-server socket (getInstance).
 */
public final class GameConnection {

    /**
     * Set lazily by getInstance(). It is public, so other code can also replace it or null it.
     */
    public static GameConnection instance;
    public final Object settings;
    public Object pendingBitmap;
    public Object context;
    public GameConnection() {
        running = false;
        loading = false;
        // A start value of 5 already meets the limit in scheduleReconnect, so no timed retry is
        // scheduled until something lowers it.
        retryCount = 5;
        // The handler for "res" events, attached to each new socket in connect().
        next = new SocketListener(this, 0);
        frameIndex = 0;
        frameDelay = 600;
        retrying = false;
        // settings always holds the GameState singleton, and every method casts it back. The next
        // line registers this connection as that singleton's session, so each can reach the other.
        settings = GameState.getInstance();
        GameState.getInstance().session = this;
    }

    /**
     * Holds the Socket after connect(); it is null before that. It is typed Object, so every use
     * casts it.
     */
    public Object request;
    public Handler handler;
    public Object loadingDialog;
    /**
     * The current screen callback. notifyListener() casts it to ButtonAction, and several branches
     * compare it by identity with screen statics, so the same screen is not told twice.
     */
    public Object listeners;
    public boolean running;
    public boolean loading;
    public int retryCount;
    public Object next;
    /**
     * handleJsonMessage resets this to 0 on every heartbeat.
     */
    public int frameIndex;
    public int frameDelay;
    public boolean retrying;
    /**
     * handleJsonMessage reads the message payload from this field, not from its raw argument, so
     * it must be set before each call.
     */
    public Object current;
    /**
     * The Timer of the retry that is waiting, if any. scheduleReconnect cancels it before it
     * schedules another.
     */
    public Object pending;


    public static GameConnection getInstance() {
        if (instance == null) {
            instance = new GameConnection();
        }
        return instance;
    }


    /**
     * Sends only while the socket is connected; otherwise the data is dropped with no queue and no
     * error. The work is handed to SendRunnable mode 2, which gets this object and the data only.
     */
    public void send(final String event, final JSONObject data) {
        try {
            isConnected();

            if (isConnected()) {
                if (!(event.equals("HB"))) {
                    Objects.toString(data);
                }
                try {
                    // Each send starts its own thread, so this code does not fix the order in
                    // which two quick sends reach the socket.
                    Thread sender = new Thread(new SendRunnable(2, this, data));
                    sender.setPriority(Thread.NORM_PRIORITY);
                    sender.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }


    /**
     * If request is not a Socket, the cast throws, the exception is caught, and the method
     * reports false.
     */
    public boolean isConnected() {
        try {
            Socket socket = (Socket) request;
            // A null request, meaning connect() has not run yet, also falls through to false.
            if (socket != null) {
                return socket.connected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the flag and clears retrying. While the socket is connected, it also posts SocketTask
     * mode 1 to the main thread.
     */
    public void setRunning(boolean running) {
        this.running = running;
        retrying = false;
        try {
            Socket socket = (Socket) request;
            if (socket != null && socket.connected()) {
                final Socket publisher = (Socket) request;
                MainThreadPoster.post(new SocketTask(publisher, 1));
            }
        } catch (Exception ex) {
            ex.toString();
            ex.printStackTrace();
        }
    }

    /*
    UI Events
     */
    public void dispatchEvent(String event, String message) {
        GameState gameState = (GameState) settings;
        try {
                DispatchHolder actionCallback = OnlinePlaying.actionHandler;
                if (actionCallback != null) {
                    actionCallback.showText(event, message);
                } else {
                    CallbackDispatcher3 pendingCallback = OnlinePlayingSpades.game;
                    if (pendingCallback != null) {
                        pendingCallback.showMessage(event, message);
                    }



                     else {
                        if (event.equals("TOC")) {
                            if(gameState.tocValue.equals(""))
                            {
                                gameState.tocValue = message;
                            }

                        }

                        if (event.equals("WIN")) {
                            if(gameState.winValue.equals(""))
                            {
                                gameState.winValue = message;
                            }

                        }


                    }
                }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // NU is handled after the try, whether or not a table took it. It fills the first empty
        // slot of nu1, nu2, nu3 in that order. A fourth NU while all three are set is dropped, and
        // GTI empties the slots.
        if (event.equals("NU")) {
            if (gameState.nu1.equals("")) {
                gameState.nu1 = message;
            } else {
                if (gameState.nu2.equals("")) {
                    gameState.nu2 = message;
                } else {
                    if (gameState.nu3.equals("")) {
                        gameState.nu3 = message;
                    }
                }
            }
        }
    }

    //Reconnect Logic
    public void scheduleReconnect() {
        // When gameState.active is false, or the socket is connected, this only hides progress.
        // context must hold a live Activity here, because the runOnUiThread calls sit outside any
        // try.
        GameState gameState = (GameState) settings;
        if (gameState.active) {
            ConnectionStatusTask notifier0020 = new ConnectionStatusTask(this, 1);
            ((Activity)(Context)context).runOnUiThread(notifier0020);
            boolean connected = isConnected();
            if (!(connected)) {
                isConnected();
                try {
                    // Cancelling the old timer first keeps at most one retry waiting.
                    Timer t = (Timer) pending;
                    if (t != null) {
                        t.cancel();
                        pending = null;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // From 5 upward no retry is scheduled; a disconnected socket gets
                // ConnectionStatusTask mode 2 instead.
                if (retryCount >= 5) {
                    if (!(isConnected())) {
                        if (isConnected()) {
                            gameState.hideProgress();
                        } else {
                            ConnectionStatusTask notifier0026 = new ConnectionStatusTask(this, 2);
                            ((Activity)(Context)context).runOnUiThread(notifier0026);
                        }
                    }
                } else {
                    // Every retry gets a new Timer. The wrapper cancels that Timer in finally, so
                    // its thread ends after the single run even if the retry throws.
                    final Timer t = new Timer();
                    pending = t;
                    final TimerTask retry = new CountdownTimerTask(this, 0);
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                retry.run();
                            } finally {
                                t.cancel();
                            }
                        }
                    }, 5000);
                }
            } else {
                gameState.hideProgress();
            }
        } else {
            gameState.hideProgress();
        }
    }

    /*
    Connection
 */
    public void connect() {
        // When the socket is already connected, "OPEN_MULTIPLAYER" goes to the first screen found:
        // BidwhistSubAct, then SpadesSubActivity, then DashBoard. DashBoard is told only when it
        // is the current listener. The method then returns without building a new socket.
        boolean connected = isConnected();
        GameState gameState = (GameState) settings;

        if (connected) {
            gameState.hideProgress();
            BidwhistCallback baseCallback = BidwhistSubAct.pendingCallback;
            if (baseCallback != null) {
                baseCallback.showText("OPEN_MULTIPLAYER", null);
            } else {
                ActivityCallback pendingCallback = SpadesSubActivity.pendingCallback;
                if (pendingCallback != null) {
                    pendingCallback.showText("OPEN_MULTIPLAYER", null);
                } else {
                    DashBoardCallbacks dashBoard = DashBoard.dashboard;
                    if (dashBoard != null && (ButtonAction) listeners == dashBoard) {
                        dashBoard.showText("OPEN_MULTIPLAYER", null);
                    }
                }
            }
            return;
        }
        // Marks an attempt as under way; setRunning() clears it.
        retrying = true;
        try {

            IO.Options config = new IO.Options();
            // The client's own reconnection is limited to one attempt with a 1 ms delay. Further
            // attempts in this class go through scheduleReconnect's 5-second timer.
            config.reconnection = true;
            config.reconnectionAttempts = 1;
            config.reconnectionDelay = 1L;
            // The address comes from GameState2's serverUrl, passed through ServerAddress.resolve,
            // so each call builds a new socket and replaces the one in request.
            Socket socket = IO.socket(ServerAddress.resolve(GameState2.getInstance().serverUrl), config);
            request = socket;
            socket.on("res", (SocketListener) next);

            try {
                // Unlike in scheduleReconnect, a failure to post this status task is caught and
                // the connect goes on.
                ConnectionStatusTask connectStatusTask = new ConnectionStatusTask(this, 3);
                ((Activity)(Context)context).runOnUiThread(connectStatusTask);

            } catch (Exception e) {
                e.printStackTrace();
            }


            ((Socket) request).on("connect", new SocketListener(this,1));


           ((Socket) request).on("reconnect", new DefaultListener(0));


            ((Socket) request).on("connect_error", new SocketListener(this,2));

            ((Socket) request).on("connect_timeout", new SocketListener(this,3));

            ((Socket) request).on("error", new DefaultListener(1));

            ((Socket) request).on("disconnect", new SocketListener(this,4));


            // Every event handler is attached before SocketTask mode 0 is posted to the main
            // thread. If the socket already reports a connection, progress is simply hidden.
            if (!(isConnected())) {
                final Socket connector = (Socket) request;
                MainThreadPoster.post(new SocketTask(connector, 0));
            } else {
                gameState.hideProgress();
            }
        } catch (Exception ex1) {
            ex1.toString();
            ex1.printStackTrace();
        }

    }


    /**
     * raw supplies only the event name under "en"; a raw string that is not JSON, or that lacks
     * "en", throws JSONException to the caller. HB is matched ignoring case, but the switch
     * compares exactly, so "hb" is still treated as a heartbeat.
     */
    public void handleJsonMessage(String raw) throws JSONException {
        JSONObject json = new JSONObject(raw);
        String event = json.getString("en");
        String message = (String) current;
        event.equals("HB");

        if (event.equalsIgnoreCase("HB")) {
            // A heartbeat goes to the PlayWithFriends callback first, falling back to the Spades
            // friends listener.
            TypedDispatcher listener = PlayWithFriends.pendingCallback;
            if (listener != null) {
                listener.showText(event, message);
            } else {
                DispatchHolder friendsCallback = PlayWithFriendsSpades.friendsListener;
                if (friendsCallback != null) {
                    friendsCallback.showText(event, message);
                }
            }
            frameIndex = 0;
        } else {
            GameState gameState = (GameState) settings;
            switch (event) {
                case "config":
                    try {
                        // Which flag is set depends on the static GameState.useFlagA.
                        if (GameState.useFlagA)
                            gameState.flagA = true;
                        else
                            gameState.flagB = true;

                        JSONObject encodedMsg = new JSONObject(message);
                        JSONObject resData = encodedMsg.getJSONObject("data");
                        // optString gives an empty string when IMAGE_BASE_URL is missing.
                        // getJSONArray throws when CHAT_MESSAGE is missing, which skips the rest
                        // of the parsing.
                        gameState.imageBaseUrl = resData.optString("IMAGE_BASE_URL");
                        JSONArray msgArry = resData.getJSONArray("CHAT_MESSAGE");
                        // An empty CHAT_MESSAGE array keeps the previous messages. An array
                        // ["hi","gg"] replaces them with a new array of length 2.
                        if (msgArry.length() > 0) {
                            gameState.chatMessages = new String[msgArry.length()];
                            for (int i = 0; i < msgArry.length(); i++) {
                                gameState.chatMessages[i] = msgArry.getString(i);
                            }

                        }

                        if (resData.has("BV")) {
                            JSONArray bvArray = resData.optJSONArray("BV");
                            if (bvArray != null) {
                                ArrayList<String> bidValues = gameState.bidValues;
                                // The BV list is cleared and refilled in place, so code holding
                                // this list sees the new values. toString turns a number 5 into
                                // "5".
                                if (!(bidValues.isEmpty())) {
                                    bidValues.clear();
                                }
                                for (int i = 0; i < bvArray.length(); i++) {
                                    String bv = bvArray.get(i).toString();
                                    bidValues.add(bv);
                                }
                            }
                        }


                        if (resData.has("TABLE_POINT")) {
                            JSONArray tpArray = resData.optJSONArray("TABLE_POINT");
                            if (tpArray != null) {
                                ArrayList<String> tablePointList = gameState.tablePointList;

                                // TABLE_POINT replaces the list contents in the same in-place way.
                                if (!tablePointList.isEmpty()) {
                                    tablePointList.clear();
                                }

                                for (int i = 0; i < tpArray.length(); i++) {
                                    tablePointList.add(tpArray.getString(i));
                                }
                            }
                        }

                        if (resData.has("PANELTY")) {
                            resData.getInt("PANELTY");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Sits after the catch, so the listener hears about the config even when
                    // parsing failed partway.
                    notifyListener(event, message);
                    break;

                // These events go only through dispatchEvent, that is to a table screen or to the
                // TOC/WIN/NU fields, never straight to notifyListener.
                case "SOLOWIN":
                case "CB":
                case "CH":
                case "CR":
                case "GS":
                case "PC":
                case "PT":
                case "RU":
                case "TC":
                case "UK":
                case "CRT":
                case "DLR":
                case "SBT":
                case "SOR":
                case "TOC":
                case "TUC":
                case "WIN":
                case "WOR":
                case "GEXP":
                case "RANK":
                case "TBID":
                case "WAIT":
                case "KITTY":
                case "AUTOWIN":
                case "TRUMP":
                case "UCARD":
                case "MTPUBLIC":
                case "BIDWIN":
                case "CKITTY":
                case "CTRUMP":
                    dispatchEvent(event, message);
                    break;

                case "CM":
                    notifyListener(event, message);
                    // A table on top is that listener itself: it is told once.
                    if (listeners != OnlinePlaying.actionHandler && listeners != OnlinePlayingSpades.game)
                        dispatchEvent(event, message);
                    break;

                case "NU":
                    // nuFlag is cleared before the message is stored in a free NU slot.
                    gameState.nuFlag = false;
                    dispatchEvent(event, message);
                    break;

                case "SP":
                    try {
                        // The "_id" value is saved in preferences under "ID". When "reconnect" is
                        // missing, GameState.reconnect keeps its old value.
                        JSONObject jsonObject = new JSONObject(message);
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        if (jsonData.has("_id")) {
                            String sid = jsonData.getString("_id");
                            PreferenceManager.editor.putString("ID", sid);
                            PreferenceManager.commitChanges();
                        }
                        if (jsonData.has("reconnect")) {
                            // With reconnect false, the open table is told "FinishPlay"; with
                            // true, t_id is kept as the table id.
                            if (!(jsonData.getBoolean("reconnect"))) {
                                DispatchHolder actionCallback = OnlinePlaying.actionHandler;
                                if (actionCallback != null) {
                                    actionCallback.showText("FinishPlay", "");
                                } else {
                                    CallbackDispatcher3 pendingCallback = OnlinePlayingSpades.game;
                                    if (pendingCallback != null) {
                                        pendingCallback.showMessage("FinishPlay", "");
                                    }
                                }
                                GameState.getInstance().reconnect = false;
                            } else {
                                if (jsonData.has("t_id")) {
                                    gameState.tableId = jsonData.getString("t_id");
                                }
                                GameState.getInstance().reconnect = true;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The current listener gets SP whether or not parsing succeeded.
                    notifyListener(event, message);
                    break;

                case "UC":
                    try {
                        // The chips value is saved, then announced as "DC", not "UC". DashBoard is
                        // told as well unless it is the current listener, so it hears it once. If
                        // parsing fails, no one is notified.
                        PreferenceManager.setChips(new JSONObject(message).getJSONObject("data").getLong("chips"));
                        notifyListener("DC", message);
                        DashBoardCallbacks dashBoardCb = DashBoard.dashboard;
                        if (dashBoardCb != (ButtonAction) listeners && dashBoardCb != null) {
                            dashBoardCb.showText("DC", message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "GTI":
                    // A new GTI empties the NU slots that dispatchEvent fills.
                    gameState.nu1 = "";
                    gameState.nu2 = "";
                    gameState.nu3 = "";
                    gameState.nuFlag = false;
                    // With no friends screen open, only DashBoard hears GTI. Otherwise it goes to
                    // the current listener, which must be set at that point.
                    if (PlayWithFriends.pendingCallback == null && PlayWithFriendsSpades.friendsListener == null) {
                        DashBoardCallbacks dashBoard = DashBoard.dashboard;
                        if (dashBoard != null) {
                            dashBoard.showText(event, message);
                        }
                        break;
                    }
                    ((ButtonAction) listeners).showText(event, message);
                    break;

                case "JTB":
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // Only error replies are acted on. Each break inside the try leaves the
                        // whole switch, so the first screen found is the only one told: table,
                        // then Spades table, then listener.
                        if (jsonObject.has("err") && jsonObject.getBoolean("err")) {
                            DispatchHolder actionCallback = OnlinePlaying.actionHandler;
                            if (actionCallback != null) {
                                actionCallback.showText(event, message);
                                break;
                            }
                            CallbackDispatcher3 pendingCallback = OnlinePlayingSpades.game;
                            if (pendingCallback != null) {
                                pendingCallback.showMessage(event, message);
                                break;
                            }
                            notifyListener(event, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "RJT": {
                    // RJT goes only to DashBoard, if one exists.
                    DashBoardCallbacks dashBoard = DashBoard.dashboard;
                    if (dashBoard != null) {
                        dashBoard.showText(event, message);
                    }
                    break;
                }

                default:
                    // Any event not named above goes to the current listener.
                    notifyListener(event, message);
                    break;
            }
        }
    }


    /**
     * Any dialog still shown is dismissed first, so only one is up at a time. posBtn is the title
     * and negBtn the text of the one button, which tries the online game again.
     */
    public void showDialog(String message, String posBtn, String negBtn) {
        Dialog dialog = (CustomAlertDialog) loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            ((CustomAlertDialog) loadingDialog).dismiss();
            loadingDialog = null;
        }

        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = message;
        builder.title = posBtn;
        // The retry listener and the back-key listener both receive the same three strings as this
        // dialog.
        RetryDialogListener dialogListener = new RetryDialogListener(this, message, posBtn, negBtn);
        builder.bottomButtonText = negBtn;
        builder.bottomButtonListener = dialogListener;
        CustomAlertDialog createdDialog = builder.create((Activity) (Context) context);
        loadingDialog = createdDialog;
        // The dialog is stored before it is shown, so a later call can find it and dismiss it.
        createdDialog.show();

        ((CustomAlertDialog) loadingDialog).setOnKeyListener(new BackKeyListener(this, message, posBtn, negBtn));
    }

    /**
     * A region of "-" shows the dialog instead of connecting. Any other region marks the game
     * active and resets retryCount to 5, so scheduleReconnect schedules no timed retry and, when
     * disconnected, shows ConnectionStatusTask mode 2.
     */
    public void startGame(String message, String posBtn, String negBtn) {
        GameState gameState = (GameState) settings;
        String region = GameState.getRegion();
        if (!region.equalsIgnoreCase("-")) {
            gameState.active = true;
            retryCount = 5;
            isConnected();
            scheduleReconnect();
        } else {
            try {
                showDialog(message, posBtn, negBtn);
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }


    /**
     * With no listener set, the event is dropped.
     */
    public void notifyListener(String event, String message) {
        ButtonAction listener = (ButtonAction) listeners;
        if (listener != null) {
            listener.showText(event, message);
        }
    }



    /** Drops the listener and context when they belong to the screen that goes away. */
    public void detach(Object screen) {
        // Compared by identity, so a different screen going away leaves the current one attached.
        if (context == screen) {
            listeners = null;
            context = null;
        }
    }

    public void release() {
        // Removing everything queued on the old handler drops a SpadesTimerTarget that has not run
        // yet, so repeated calls do not pile up posts.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        // A fresh main-looper handler posts SpadesTimerTarget mode 12.
        handler.post(new SpadesTimerTarget(this, 12));
    }

}
