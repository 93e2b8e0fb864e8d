package com.welritia.spades;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welritia.bidwhistoffline.ActivityCallback;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BaseDispatcher;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.ChatScreen;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DispatchHolder;
import com.welritia.bidwhistoffline.GameActionRunnable;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.GiftAdapter2;
import com.welritia.bidwhistoffline.GiftScreen;
import com.welritia.bidwhistoffline.New_Profile_screen;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesSubActivity;
import com.welritia.bidwhistoffline.SpadesUiTask;
import com.welritia.bidwhistoffline.TaskScheduler;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Table screen for an online game. Server events reach it through onServerEvent, which updates the
 * views and the round state held in the fields below.
 */
public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    //region Fields
    public FrameLayout mainFrame, tableLayout, kittyLayout, bidFrame, overlayFrame, centerFrame;
    public FrameLayout seatBidFrame1, seatBidFrame2, seatBidFrame3, seatBidFrame4, dealFrame, kittyCardsFrame;

    public LinearLayout infoLayout, buttonLayout, teamScoreLayout;
    public LinearLayout nextCardsRow, previousCardsRow, partnerCardsRow, myCardsRow;

    public int dealIndex, cardWidth, cardHeight, handStartX, handStartY;

    public ImageView statusImage, turnHighlight, dealerIcon, trumpIcon, turnTimerImage, bidIcon, kittyIcon, menuButton;
    public ImageView soloScoreIcon, cardLoader, bidBackground, bidSlot, giftIcon;
    public ImageView seatTurnHighlight1, seatTurnHighlight2, seatTurnHighlight3, seatTurnHighlight4;
    public ImageView scoreBackground1, scoreBackground2, scoreBackground3, scoreBackground4;

    public RoundedProgressView timerProgress;
    public RelativeLayout rootLayout, headerLayout, footerLayout;

    public TextView statusText;
    public MagicTextView scoreText1, scoreText2, scoreText3, scoreText4, chipsText, maintenanceText, roundText;

    public CheckBox fxCheckBox, musicCheckBox;
    public Timer waitTimer;
    public AnimationDrawable animTurn;
    public ConstraintLayout kittyPanel;
    public int kittyTimeSeconds;
    public GameTableBinding4 gameViews;
    public Dialog inviteDialog;
    public Handler uiHandler;

    public final ArrayList kittyCards;
    public final ImageView[] seatAvatars;
    public final int[] handLocation;
    public final int[] cardLocation;
    public final int[] targetLocation;
    public String gameStartType;
    public final ArrayList sortedCards;
    public final ArrayList handCards;
    /**
     * Seat numbers run from 1 to 4. The AUTOWIN handler maps the absolute seats 1–4 onto these
     * four relative seats.
     */
    public int mySeat, nextSeat, partnerSeat, previousSeat;
    public int gameStartSeconds;
    public String tableId;
    public final ArrayList chatMessages;
    public int roundNumber;
    public long bootValue;
    public final GameState gameConfig;
    public ImageView[] nextSeatCards, partnerSeatCards, previousSeatCards, mySeatCards;
    public int dealStartSeat;
    public String gameMode;
    public boolean inPlayPhase;
    public String roundId;
    /**
     * rejoined is set by RJT and cleared nowhere in this method. CKITTY reads it to decide whether
     * the kitty is already handled.
     */
    public boolean rejoined, soundEnabled, kittyShown, kittyPicked, bidPlaced, trumpSelected;
    public int dealerSeat;
    public final ArrayList selectedKittyCards;
    /**
     * scoreRefreshOnly is one-shot: the first successful SOR consumes it and clears it.
     */
    public boolean scoreRefreshOnly, kittyPending;
    //endregion

    public final void onServerEvent(String eventType, String eventData) {
        // Each event carries a JSON payload, except ALERT_DISMISS, Mmn, FINISH and FinishPlay,
        // which use eventData as plain text. A null or empty payload goes to the second switch,
        // where only FinishPlay and BL act.
        GameState now = gameConfig;
        if (eventData != null && !eventData.equals("")) {
            switch (eventType) {
                case "SHOW_CARDS" -> processInBackground(eventData);
                // These events only close the progress dialog and ignore their payload.
                case "INTERNET_DISCONNECT", "JOIN_TABLE", "RECONNECT", "ERROR" -> now.dismissProgress();
                case "FinishPlay" -> finish();
                case "ALERT_DISMISS" -> {
                    // The payload is compared as a plain string here, not parsed as JSON.
                    if (eventData.equals("REMOVE_USER_GAME")) {
                        removeUserFromGame();
                    }
                }
                // BL with a payload leaves the table without raising the BL count. The
                // empty-payload branch below also counts the leave.
                case "BL" -> BaseDispatcher.sendLeaveTable(mySeat, tableId);
                case "CB" -> {
                    try {
                        gameViews.bidLayout.setVisibility(View.GONE);
                        gameViews.chipFrame.setVisibility(View.GONE);
                        gameViews.pointText.setVisibility(View.GONE);
                        gameViews.betText.setVisibility(View.GONE);
                        ResetAllVariables();
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText("Collecting\nboot values");
                        // All of CB shares one try block, so a missing "data" or "bv" skips
                        // showBootCollection and hideError. The views already hidden above stay
                        // hidden.
                        bootValue = new JSONObject(eventData).getJSONObject("data").getLong("bv");
                        showBootCollection(eventData);
                        hideError(); //hide error
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "CH" -> {
                    try {
                        JSONObject jobj = new JSONObject(eventData);
                        // A payload without "err" throws and drops the whole batch. Entries before
                        // a malformed one are already appended to chatMessages and stay there.
                        if (!jobj.getBoolean("err")) {
                            JSONArray jArr = jobj.getJSONArray("data");
                            if (jArr.length() > 0) {
                                for (int i = 0; i < jArr.length(); i++) {
                                    String userName = jArr.getJSONObject(i).getString("s_name");
                                    String message = jArr.getJSONObject(i).getString("msg");

                                    HashMap<String, String> map = new HashMap<>();
                                    // Each chat entry is a two-key map named by GameState's
                                    // senderKey and messageKey.
                                    map.put(now.senderKey, userName);
                                    map.put(now.messageKey, message);
                                    chatMessages.add(map);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "CM" -> {
                    if (PreferenceManager.getMuteChat()) {
                        handleCM(eventData);
                    }
                }
                case "CR" -> {
                    hideError(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    handleCM(eventData);
                    showTrumpInfo(eventData);
                }
                // The DC payload is not read. The shown chips come from the stored preference.
                case "DC" -> chipsText.setText(now.formatChips(PreferenceManager.getChips()));
                case "GS" -> {
                    try {
                        gameViews.bidLayout.setVisibility(View.GONE);
                        gameViews.chipFrame.setVisibility(View.GONE);
                        gameViews.pointText.setVisibility(View.GONE);
                        gameViews.betText.setVisibility(View.GONE);
                        // The invite dialog is closed before the countdown starts, so it cannot
                        // sit over the new game.
                        if (inviteDialog != null && inviteDialog.isShowing()) {
                            GameState.getInstance();
                            GameState.dismissDialog(this, inviteDialog);
                        }
                        setCardViewsVisible(false);
                        // If "time" is missing, the rest of GS is skipped. The score views, the
                        // bid flags and the countdown then stay as they were.
                        gameStartSeconds = new JSONObject(eventData).getJSONObject("data").getInt("time");
                        scoreBackground1.setVisibility(View.VISIBLE);
                        scoreBackground2.setVisibility(View.VISIBLE);
                        scoreBackground3.setVisibility(View.VISIBLE);
                        scoreBackground4.setVisibility(View.VISIBLE);
                        scoreText1.setVisibility(View.VISIBLE);
                        scoreText2.setVisibility(View.VISIBLE);
                        scoreText3.setVisibility(View.VISIBLE);
                        scoreText4.setVisibility(View.VISIBLE);
                        // the server sends milliseconds
                        gameStartSeconds = Math.round(gameStartSeconds / 1000);
                        trumpSelected = false;
                        bidPlaced = false;
                        // gameStartType and gameMode must be non-null here. The catch only covers
                        // JSONException, so a NullPointerException leaves this method.
                        if (gameStartType.equalsIgnoreCase("rematch")) {
                            resetForRematch();
                            showCountdown("rematch");
                        } else {
                            statusImage.setVisibility(View.INVISIBLE);
                            statusImage.setImageResource(0);
                            statusImage.setBackgroundResource(0);
                            ResetAllVariables();
                            showCountdown("new");
                        }
                        // Score summaries appear only from round 2 on. Solo games show the single
                        // score icon, team games the team layout.
                        if (roundNumber > 1) {
                            if (gameMode.equalsIgnoreCase("solo")) {
                                soloScoreIcon.setVisibility(View.VISIBLE);
                                teamScoreLayout.setVisibility(View.GONE);
                            } else {
                                soloScoreIcon.setVisibility(View.GONE);
                                teamScoreLayout.setVisibility(View.VISIBLE);
                            }
                            gameViews.roundInfoView.setVisibility(View.VISIBLE);
                        } else {
                            soloScoreIcon.setVisibility(View.GONE);
                            teamScoreLayout.setVisibility(View.GONE);
                            gameViews.roundInfoView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "NU" -> handleNewUser(eventData);
                case "PC" -> {
                    // inPlayPhase stays false while a new hand is dealt. PT, TOC and GTI set it
                    // back to true.
                    inPlayPhase = false;
                    // The dialog close has its own try, so a failure there cannot stop the hand
                    // from being shown.
                    try {
                        now.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tableLayout.setVisibility(View.VISIBLE);
                    seatBidFrame1.setVisibility(View.GONE);
                    seatBidFrame2.setVisibility(View.GONE);
                    seatBidFrame3.setVisibility(View.GONE);
                    seatBidFrame4.setVisibility(View.GONE);
                    try {
                        // Both card lists are cleared, but only handCards is refilled here.
                        // sortedCards stays empty until UK or UCARD.
                        sortedCards.clear();
                        handCards.clear();
                        setCardViewsVisible(false);
                        JSONArray jArr = new JSONObject(eventData).getJSONObject("data").getJSONArray("card");
                        // Dealing starts at whatever seat dealerSeat holds when PC arrives.
                        dealStartSeat = dealerSeat;
                        for (int i = 0; i < jArr.length(); i++) {
                            handCards.add(jArr.getString(i));
                        }
                        showHandCards(handCards);
                        statusText.setVisibility(View.INVISIBLE);
                        // Each running animation is cleared before its view is hidden. Otherwise a
                        // view that is still animating can keep drawing after setVisibility.
                        if (turnHighlight.getAnimation() != null) {
                            turnHighlight.clearAnimation();
                        }
                        if (seatTurnHighlight1.getAnimation() != null) {
                            seatTurnHighlight1.clearAnimation();
                        }
                        if (seatTurnHighlight2.getAnimation() != null) {
                            seatTurnHighlight2.clearAnimation();
                        }
                        if (seatTurnHighlight3.getAnimation() != null) {
                            seatTurnHighlight3.clearAnimation();
                        }
                        if (seatTurnHighlight4.getAnimation() != null) {
                            seatTurnHighlight4.clearAnimation();
                        }
                        turnHighlight.setVisibility(View.INVISIBLE);
                        seatTurnHighlight1.setVisibility(View.INVISIBLE);
                        seatTurnHighlight2.setVisibility(View.INVISIBLE);
                        seatTurnHighlight3.setVisibility(View.INVISIBLE);
                        seatTurnHighlight4.setVisibility(View.INVISIBLE);
                        dealCards(dealStartSeat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "PT" -> {
                    // PT marks the play phase before the turn is handled, with every turn marker
                    // and the timer image hidden first.
                    inPlayPhase = true;
                    if (turnHighlight.getAnimation() != null) {
                        turnHighlight.clearAnimation();
                    }
                    if (seatTurnHighlight1.getAnimation() != null) {
                        seatTurnHighlight1.clearAnimation();
                    }
                    if (seatTurnHighlight2.getAnimation() != null) {
                        seatTurnHighlight2.clearAnimation();
                    }
                    if (seatTurnHighlight3.getAnimation() != null) {
                        seatTurnHighlight3.clearAnimation();
                    }
                    if (seatTurnHighlight4.getAnimation() != null) {
                        seatTurnHighlight4.clearAnimation();
                    }
                    turnHighlight.setVisibility(View.INVISIBLE);
                    turnTimerImage.setVisibility(View.GONE);
                    statusText.setVisibility(View.INVISIBLE);
                    seatTurnHighlight1.setVisibility(View.INVISIBLE);
                    seatTurnHighlight2.setVisibility(View.INVISIBLE);
                    seatTurnHighlight3.setVisibility(View.INVISIBLE);
                    seatTurnHighlight4.setVisibility(View.INVISIBLE);
                    handlePT(eventData);
                }
                case "RU" -> {
                    if (inviteDialog != null && inviteDialog.isShowing()) {
                        GameState.getInstance();
                        GameState.dismissDialog(this, inviteDialog);
                    }
                    handlePlayerJson(eventData);
                }
                case "SP" -> {
                    try {
                        // Any open gift screen is closed first, whatever the SP payload says.
                        GiftAdapter2 giftAdapter = GiftScreen.giftAdapter;
                        if (giftAdapter != null) {
                            giftAdapter.showText("FINISH", null);
                        }
                        JSONObject json = new JSONObject(eventData);
                        if (!json.getBoolean("err")) {
                            JSONObject jObj = json.getJSONObject("data");
                            // reconnect true updates the chips and asks the server to reconnect.
                            // reconnect false, or no reconnect key, closes this screen. err true
                            // does nothing.
                            if (jObj.has("reconnect")) {
                                if (jObj.getBoolean("reconnect")) {
                                    if (jObj.has("chips")) {
                                        PreferenceManager.setChips(jObj.getLong("chips"));
                                        chipsText.setText(now.formatChips(PreferenceManager.getChips()));
                                    }
                                    BaseDispatcher.sendReconnect("");
                                } else {
                                    finish();
                                    GiftAdapter2 finishAdapter = GiftScreen.giftAdapter;
                                    if (finishAdapter != null) {
                                        finishAdapter.showText("FINISH", null);
                                    }
                                }
                            } else {
                                finish();
                                GiftAdapter2 finishAdapter = GiftScreen.giftAdapter;
                                if (finishAdapter != null) {
                                    finishAdapter.showText("FINISH", null);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "TC" -> {
                    statusText.setVisibility(View.INVISIBLE);
                    handleTC(eventData);
                }
                case "UK" -> {
                    hideError(); //hide error
                    try {
                        // The kitty flags are reset before parsing, so a failed parse still leaves
                        // them false.
                        kittyPicked = false;
                        kittyShown = false;
                        now.dismissProgress();
                        sortedCards.clear();
                        handCards.clear();
                        JSONObject jObj = new JSONObject(eventData).getJSONObject("data");
                        JSONArray jArr = jObj.getJSONArray("card");
                        for (int i = 0; i < jArr.length(); i++) {
                            // Both lists get the same cards. Only sortedCards is sorted below, and
                            // handCards keeps the server order.
                            handCards.add(jArr.getString(i));
                            sortedCards.add(jArr.getString(i));
                        }
                        JSONArray jArr1 = jObj.getJSONArray("kitty_card");

                        // kittyCards is emptied and not refilled. The kitty cards from this event
                        // go only to changeCardViews.
                        kittyCards.clear();
                        ArrayList<String> list1 = new ArrayList<>();
                        for (int i = 0; i < jArr1.length(); i++) {
                            list1.add(jArr1.getString(i));
                        }
                        sortingCardValue(sortedCards);

                        kittyPending = false;
                        bidBackground.setVisibility(View.INVISIBLE);
                        bidSlot.setVisibility(View.INVISIBLE);

                        if (gameViews.bidBGKitty.getAnimation() != null) {
                            gameViews.bidBGKitty.setAnimation(null);
                        }
                        gameViews.bidBGKitty.setVisibility(View.INVISIBLE);
                        kittyPanel.setVisibility(View.GONE);
                        gameViews.rlDiscardstopLayout.setVisibility(View.GONE);
                        kittyLayout.setVisibility(View.GONE);
                        changeCardViews(1, list1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "DLR" -> handleDealer(eventData);
                case "GTI" -> {
                    // State is reset before the table info is applied, so nothing from the
                    // previous round survives into it.
                    ResetAllVariables();
                    now.dismissProgress();
                    inPlayPhase = true;
                    resetTimerProgress();
                    handleGameTableInfo(eventData);
                }
                case "JTB" -> {
                    now.dismissProgress();
                    try {
                        JSONObject obj = new JSONObject(eventData);
                        // A reply without "err" counts as success and shows no dialog.
                        if (obj.has("err") && obj.getBoolean("err")) {
                            showDialog(obj.getString("title"), obj.getString("msg"), getApplicationContext().getResources().getString(R.string.ok), "");
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "Mmn" -> {
                    maintenanceText.setVisibility(View.VISIBLE);
                    // The payload is appended to the message as raw text.
                    maintenanceText.setText("Bid Whist goes in Maintenance after ".concat(eventData));
                }
                case "RJT" -> {
                    // The cached table, user, game, round and turn info is cleared before
                    // handleRejoin, so none of the old session's data is reused.
                    now.savedTableInfo = "";
                    now.savedUserInfo = "";
                    now.savedGameInfo = "";
                    now.savedRoundInfo = "";
                    now.savedTurnInfo = "";
                    now.dismissProgress();
                    ResetAllVariables();
                    hideError(); //hide error
                    // rejoined is set before handleRejoin runs and stays set for later CKITTY
                    // events.
                    rejoined = true;
                    handleRejoin(eventData);
                }
                case "SBT" -> {
                    statusText.setVisibility(View.INVISIBLE);
                    gameViews.bidLayout.setVisibility(View.GONE);
                    gameViews.chipFrame.setVisibility(View.GONE);
                    gameViews.pointText.setVisibility(View.GONE);
                    gameViews.betText.setVisibility(View.GONE);
                    try {
                        throwPopupIn(eventData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "SOR" -> {
                    try {
                        JSONObject obj = new JSONObject(eventData);
                        // A reply without "err" counts as success.
                        if (!obj.has("err") || !obj.getBoolean("err")) {
                            if (scoreRefreshOnly) {
                                updateTeamScores(obj.getJSONObject("data"));
                                scoreRefreshOnly = false;
                            } else {
                                Intent secIntent = new Intent(this, OnlineScoreBoard.class);
                                // CLEAR_TOP removes any activities above an existing scoreboard
                                // instance instead of stacking another on top.
                                secIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                secIntent.putExtra("DATA", eventData);
                                startActivity(secIntent);
                            }
                        }
                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                }
                case "TOC" -> {
                    inPlayPhase = true;
                    // The turn animation is stopped before the loader is hidden and the played
                    // cards move.
                    if (animTurn != null && animTurn.isRunning()) {
                        animTurn.stop();
                    }
                    cardLoader.setVisibility(View.GONE);
                    cardsToBottom(eventData);
                }
                case "WIN" -> {
                    if (gameMode.equalsIgnoreCase("solo")) {
                        hideAllCards(eventData);
                    } else {
                        resetTableAndShow(eventData);
                    }
                }
                case "WOR" -> parseWOR(eventData);
                case "BGFS" -> {
                    now.dismissProgress();
                    GiftAdapter2 giftAdapter = GiftScreen.giftAdapter;
                    if (giftAdapter != null) {
                        giftAdapter.showText("FINISH", null);
                    }
                    // The delayed action runs 500 ms after the gift screen is told to close.
                    TaskScheduler.runDelayed(new GameActionRunnable(this, eventData, 0), 500L);
                }
                case "GEXP" -> resetUserGift(eventData);
                case "TBID" -> {
                    hideError(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    try {
                        JSONObject obj = new JSONObject(eventData).getJSONObject("data");
                        String bid = getBidText(obj);
                        // s_no is the absolute seat that placed the bid.
                        setBid(obj.getInt("s_no"), bid);
                    } catch (JSONException e) {
                        // Unlike the other cases, a malformed TBID payload leaves this method as
                        // an unchecked exception.
                        throw new RuntimeException(e);
                    }
                }
                case "UPIT" -> {
                    now.dismissProgress();
                    // The flag is set before the profile screen starts.
                    SpadesSubActivity.profileLoaded = true;
                    Intent profileIntent = new Intent(this, New_Profile_screen.class);
                    profileIntent.putExtra("FromWhere", true);
                    profileIntent.putExtra("isOnline", true);
                    profileIntent.putExtra("DATA", eventData);
                    startActivity(profileIntent);
                }
                case "WAIT" -> {
                    try {
                        // A cancelled Timer cannot be rescheduled, so the field is nulled for the
                        // next one to be created.
                        if (waitTimer != null) {
                            waitTimer.cancel();
                            waitTimer = null;
                        }
                        String message = new JSONObject(eventData).getJSONObject("data").getString("msg");
                        mainFrame.invalidate();
                        resetRoundHelper();
                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(message);
                        gameViews.bidLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "KITTY" -> {
                    hideError(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    playCardAnimation(eventData);
                }
                case "AUTOWIN" -> {
                    try {
                        if (!new JSONObject(eventData).getBoolean("err")) {
                            JSONObject eventData1 = new JSONObject(eventData).getJSONObject("data");
                            JSONArray seat1CardsArray = eventData1.getJSONArray("s1_card");
                            JSONArray seat2CardsArray = eventData1.getJSONArray("s2_card");
                            JSONArray seat3CardsArray = eventData1.getJSONArray("s3_card");
                            JSONArray seat4CardsArray = eventData1.getJSONArray("s4_card");

                            ArrayList<String> list1 = new ArrayList<>();
                            ArrayList<String> list2 = new ArrayList<>();
                            ArrayList<String> list3 = new ArrayList<>();
                            ArrayList<String> list4 = new ArrayList<>();

                            tableLayout.setVisibility(View.GONE);
                            statusText.setText(eventData1.getString("msg"));
                            statusText.setVisibility(View.VISIBLE);

                            for (int i = 0; i < seat1CardsArray.length(); i++) {
                                list1.add(seat1CardsArray.getString(i));
                            }

                            for (int i = 0; i < seat2CardsArray.length(); i++) {
                                list2.add(seat2CardsArray.getString(i));
                            }

                            for (int i = 0; i < seat3CardsArray.length(); i++) {
                                list3.add(seat3CardsArray.getString(i));
                            }

                            for (int i = 0; i < seat4CardsArray.length(); i++) {
                                list4.add(seat4CardsArray.getString(i));
                            }

                            //region Players
                            // each row shows the cards of one seat, counted from this player's seat
                            if (list1.size() > 0) {
                                // Relative seats rotate from mySeat: next is the seat after it,
                                // partner the one after that, previous the last. For example,
                                // mySeat 3 gives next 4, partner 1 and previous 2.
                                if (mySeat == 1) {
                                    mySeatCards = new ImageView[seat1CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }

                                    nextSeatCards = new ImageView[seat2CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }

                                    partnerSeatCards = new ImageView[seat3CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }

                                    previousSeatCards = new ImageView[seat4CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }

                                    // showPlayedCards takes the relative seat field and the card
                                    // list of the absolute seat that sits there.
                                    showPlayedCards(mySeat, list1);
                                    showPlayedCards(nextSeat, list2);
                                    showPlayedCards(partnerSeat, list3);
                                    showPlayedCards(previousSeat, list4);
                                } else if (mySeat == 2) {
                                    mySeatCards = new ImageView[seat2CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }
                                    nextSeatCards = new ImageView[seat3CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }
                                    partnerSeatCards = new ImageView[seat4CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }
                                    previousSeatCards = new ImageView[seat1CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }

                                    showPlayedCards(mySeat, list2);
                                    showPlayedCards(nextSeat, list3);
                                    showPlayedCards(partnerSeat, list4);
                                    showPlayedCards(previousSeat, list1);
                                } else if (mySeat == 3) {
                                    mySeatCards = new ImageView[seat3CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }

                                    nextSeatCards = new ImageView[seat4CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }

                                    partnerSeatCards = new ImageView[seat1CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }

                                    previousSeatCards = new ImageView[seat2CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }

                                    showPlayedCards(mySeat, list3);
                                    showPlayedCards(nextSeat, list4);
                                    showPlayedCards(partnerSeat, list1);
                                    showPlayedCards(previousSeat, list2);
                                } else if (mySeat == 4) {

                                    mySeatCards = new ImageView[seat4CardsArray.length()];
                                    myCardsRow.removeAllViews();
                                    for (int i = 0; i < seat4CardsArray.length(); ++i) {
                                        mySeatCards[i] = new ImageView(this);
                                        myCardsRow.addView(mySeatCards[i]);
                                    }

                                    nextSeatCards = new ImageView[seat1CardsArray.length()];
                                    nextCardsRow.removeAllViews();
                                    for (int i = 0; i < seat1CardsArray.length(); ++i) {
                                        nextSeatCards[i] = new ImageView(this);
                                        nextCardsRow.addView(nextSeatCards[i]);
                                    }

                                    partnerSeatCards = new ImageView[seat2CardsArray.length()];
                                    partnerCardsRow.removeAllViews();
                                    for (int i = 0; i < seat2CardsArray.length(); ++i) {
                                        partnerSeatCards[i] = new ImageView(this);
                                        partnerCardsRow.addView(partnerSeatCards[i]);
                                    }

                                    previousSeatCards = new ImageView[seat3CardsArray.length()];
                                    previousCardsRow.removeAllViews();
                                    for (int i = 0; i < seat3CardsArray.length(); ++i) {
                                        previousSeatCards[i] = new ImageView(this);
                                        previousCardsRow.addView(previousSeatCards[i]);
                                    }
                                    showPlayedCards(mySeat, list4);
                                    showPlayedCards(nextSeat, list1);
                                    showPlayedCards(partnerSeat, list2);
                                    showPlayedCards(previousSeat, list3);
                                }
                            }
                            //endregion
                            nextCardsRow.bringToFront();
                            partnerCardsRow.bringToFront();
                            previousCardsRow.bringToFront();
                            myCardsRow.bringToFront();
                            statusText.bringToFront();
                            mainFrame.invalidate();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "UCARD" -> {
                    try {
                        JSONArray jArr = new JSONObject(eventData).getJSONObject("data").getJSONArray("user_card");
                        // Only sortedCards is replaced here. handCards keeps what PC or UK last
                        // stored.
                        sortedCards.clear();
                        tableLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jArr.length(); i++) {
                            sortedCards.add(jArr.getString(i));
                        }
                        showHandCards(sortedCards);
                        refreshBoard(4);
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
                case "MTPUBLIC" -> {
                    now.dismissProgress();
                    gameViews.chipFrame.setVisibility(View.GONE);
                    gameViews.pointText.setVisibility(View.GONE);
                    gameViews.betText.setVisibility(View.GONE);
                }
                case "BIDWIN" -> {
                    hideError(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    seatBidFrame4.setVisibility(View.GONE);
                    seatBidFrame3.setVisibility(View.GONE);
                    seatBidFrame2.setVisibility(View.GONE);
                    seatBidFrame1.setVisibility(View.GONE);
                    handleBidWin(eventData);
                }
                case "CKITTY" -> {
                    seatBidFrame4.setVisibility(View.GONE);
                    seatBidFrame3.setVisibility(View.GONE);
                    seatBidFrame2.setVisibility(View.GONE);
                    seatBidFrame1.setVisibility(View.GONE);
                    hideError(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    try {
                        now.dismissProgress();
                        handleCM(eventData);
                        showTrumpInfo(eventData);
                        JSONObject obj = new JSONObject(eventData).getJSONObject("data");
                        // Only the player in the kitty seat gets the kitty panel. Every player
                        // runs animateDeal, unless the early return below fires.
                        int kittySeat = obj.getInt("s_no");
                        roundId = obj.getString("id");
                        if (kittySeat == mySeat) {
                            try {
                                // The chat screen is closed so it does not cover the kitty choice.
                                CallbackDispatcher3 chatListener = ChatScreen.listener;
                                if (chatListener != null) {
                                    chatListener.showMessage("FINISH", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            JSONArray kittyArr = obj.getJSONArray("kitty_card");
                            kittyCards.toString();
                            selectedKittyCards.toString();

                            // kitty already handled: only restart the countdown
                            if (kittyCards.size() > 0 || selectedKittyCards.size() > 0 && rejoined) {
                                // The time arrives in milliseconds and is truncated to whole
                                // seconds: 15000 becomes 15, and 15999 also becomes 15.
                                kittyTimeSeconds = (int) (obj.getLong("time") / 1000L);
                                uiHandler.postDelayed(new SpadesUiTask(this, 10), 1000L);
                                // Returning here skips both the kitty layout setup and
                                // animateDeal.
                                return;
                            }
                            for (int i = 0; i < kittyArr.length(); i++) {
                                selectedKittyCards.add(kittyArr.getString(i));
                            }
                            kittyLayout.setVisibility(View.VISIBLE);
                            // The layout is visible but fully transparent until something raises
                            // its alpha.
                            kittyLayout.setAlpha(0.0F);
                            kittyLayout.bringToFront();
                            kittyTimeSeconds = (int) (obj.getLong("time") / 1000L);
                            uiHandler.postDelayed(new SpadesUiTask(this, 11), 1000L);
                        }
                        animateDeal(eventData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                case "CTRUMP" -> {
                    hideError(); //hide error
                    statusText.setVisibility(View.INVISIBLE);
                    handleCM(eventData);
                    showTrumpInfo(eventData);
                }
                case "FINISH" -> {
                    // The removal goes to the first listener present, in this order: the friends
                    // screen, the sub-activity, then the dashboard. The dashboard instance is used
                    // without a null check.
                    ActivityCallback friendListener = PlayWithFriendsSpades.friendListener;
                    if (friendListener != null) {
                        friendListener.showText("REMOVE_USER_FROM_PLAYING", null);
                    } else {
                        DispatchHolder dataExchangeListener = SpadesSubActivity.dataExchangeListener;
                        if (dataExchangeListener != null) {
                            dataExchangeListener.onMessage("REMOVE_USER_FROM_PLAYING", null);
                        } else {
                            DashBoard.dashboardInstance.showText("REMOVE_USER_FROM_PLAYING", null);
                        }
                    }
                    // The screen closes whichever listener was notified.
                    finish();
                }
                default -> {
                }
            }
        } else {
            switch (eventType) {
                case "FinishPlay" -> finish();
                case "BL" -> {
                    // Only an empty-payload BL raises the stored BL count before leaving.
                    PreferenceManager.setBlCount(PreferenceManager.getBlCount() + 1);
                    BaseDispatcher.sendLeaveTable(mySeat, tableId);
                }
                default -> {
                }
            }
        }

    }
}
