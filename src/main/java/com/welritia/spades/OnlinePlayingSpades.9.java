package com.welritia.spades;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BaseDispatcher;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.ChatScreen;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.MultiTaskHolder;
import com.welritia.bidwhistoffline.PartnerChooser;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.ProgressTimerTask;
import com.welritia.bidwhistoffline.ProgressTimerTask2;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.SpadesTimerTask;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public FrameLayout mainFrame;
    public ImageView trumpCardView;
    public ImageView avatarRight;
    public ImageView avatarTop;
    public ImageView avatarBottom;
    public ImageView diamond;
    public ImageView tabMsg;
    public ImageView bottomCardView;
    public ImageView rightCardTurn;
    public ImageView animatedCardOne;
    public ImageView rightUserTurnBg;
    public ImageView bottomUserTurnBg;
    public ImageView topUserTurnBg;
    public ImageView avatarLeft;
    public RoundedProgressView leftProgress;
    public RoundedProgressView progressRight;
    public RoundedProgressView bottomUserProgress;
    public RoundedProgressView bottomProgress;
    public TextView statusText;
    public MagicTextView tokenCounterView;
    public FrameLayout backMenuFrame;
    public Timer refreshTimer;
    public ImageView bidIcon;
    public ImageView animSlot1;
    public ImageView animSlot2;
    public ImageView animSlot3;
    public ImageView animSlot4;
    public GameTableBinding4 gameViews;
    public Dialog bidDialog;
    public MagicTextView seedCardText;
    public MagicTextView bidButtonText;
    public MagicTextView blindBidText;
    public TextView cooldownText2;
    public ProgressBar bidTimerBar;
    public int bidSeconds;
    public Timer bidTimer;
    public MagicTextView leftNameText;
    public MagicTextView bottomNameText;
    public MagicTextView topNameText;
    public MagicTextView rightNameText;
    public String lastRoundData;
    public long lastUpdateTime;
    public long lastTimeMillis;
    public int remainingSeconds;
    public float progressTarget;
    public float progressStep;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public final String gameName;
    public final GameState gameState;
    public String gameMode;
    public boolean bidSubmitted;
    public final ArrayList cardList2;
    public boolean bidRevealed;
    public final MagicTextView[] bidButtons;
    public int selectedBidIndex;
    public String bidDataJson;
    public int bidState;
    public final SpadesClickListener bidClickListener;

    public final void hideCardAnimations() {
        // A view with an animation attached still draws while it runs, so animations are cleared
        // before the views are hidden.
        if (animSlot4.getAnimation() != null) {
            animSlot4.clearAnimation();
        }
        if (animSlot1.getAnimation() != null) {
            animSlot1.clearAnimation();
        }
        if (animSlot3.getAnimation() != null) {
            animSlot3.clearAnimation();
        }
        if (animSlot2.getAnimation() != null) {
            animSlot2.clearAnimation();
        }

        animSlot4.setVisibility(View.INVISIBLE);
        animSlot1.setVisibility(View.INVISIBLE);
        animSlot3.setVisibility(View.INVISIBLE);
        animSlot2.setVisibility(View.INVISIBLE);
    }

    public final void handleWinResult(JSONObject json) {
        try {
            // The winning group maps to a seat by (N - bottomSeatId) mod 4, where N is the number
            // in gN: 0 is bottom, 1 left, 2 top, 3 right. With bottomSeatId 3, g1 gives (1 - 3)
            // mod 4 = 2, the top seat. A missing "win" key or a seat outside 1..4 animates
            // nothing.
            if (json.has("win")) {
                // The winning group's seat view depends on where the local player sits
                switch (bottomSeatId) {
                    case 1:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.bottomSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.leftSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.topSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.rightSeatView, gameViews.coinTargetView, null);
                        }
                        break;
                    case 2:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.rightSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.bottomSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.leftSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.topSeatView, gameViews.coinTargetView, null);
                        }
                        break;
                    case 3:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.topSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.rightSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.bottomSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.leftSeatView, gameViews.coinTargetView, null);
                        }
                        break;
                    case 4:
                        if (json.getString("win").equals("g1")) {
                            animateCoins(gameViews.leftSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g2")) {
                            animateCoins(gameViews.topSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g3")) {
                            animateCoins(gameViews.rightSeatView, gameViews.coinTargetView, null);
                        } else if (json.getString("win").equals("g4")) {
                            animateCoins(gameViews.bottomSeatView, gameViews.coinTargetView, null);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            // A missing or non-string win value escapes to the caller as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public final void setGameTypeTitle() {

        // Any other mode, normal included, is shown as TEAM.
        if (gameMode.equalsIgnoreCase("solo")) {
            gameViews.bidLabel.setText("SPADES\nSOLO");
        } else if (gameMode.equalsIgnoreCase("whiz")) {
            gameViews.bidLabel.setText("SPADES\nWHIZ");
        } else if (gameMode.equalsIgnoreCase("suicide")) {
            gameViews.bidLabel.setText("SPADES\nSUICIDE");
        } else if (gameMode.equalsIgnoreCase("mirror")) {
            gameViews.bidLabel.setText("SPADES\nMIRROR");
        } else {
            gameViews.bidLabel.setText("SPADES\nTEAM");
        }
        gameViews.bidLabel.setVisibility(View.VISIBLE);
    }

    public final void bringScoreOverlayToFront() {
        backMenuFrame.bringToFront();
        mainFrame.invalidate();
    }

    public final void updateTotalsFromResult(JSONObject info) {
        try {
            JSONArray resultArray = info.getJSONArray("result");
            // Only the last entry of result is read. An empty array throws, and the error is
            // rethrown unchecked.
            JSONObject lastResult = resultArray.getJSONObject(resultArray.length() - 1);
            JSONObject usJsonObject = lastResult.getJSONObject("g1");
            JSONObject esJsonObject = lastResult.getJSONObject("g2");
            JSONArray usersArray = usJsonObject.getJSONArray("user");
            // If self not found in g1 → swap
            if (!usersArray.getJSONObject(0).getString("id").equals(PreferenceManager.getSelfId())
                    && !usersArray.getJSONObject(1).getString("id").equals(PreferenceManager.getSelfId())) {
                usJsonObject = lastResult.getJSONObject("g2");
                esJsonObject = lastResult.getJSONObject("g1");
            }
            // From here usJsonObject is the local player's group, and esJsonObject is the other
            // group. The g1 check above needs at least two users in g1.
            gameViews.chatMuteText.setText(usJsonObject.getString("total"));
            gameViews.vibrateText.setText(usJsonObject.getString("trb"));
            gameViews.musicText.setText(esJsonObject.getString("total"));
            gameViews.soundText.setText(esJsonObject.getString("trb"));

        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public final void setCardViewsVisible(boolean visible) {
        // Each animation is stopped before the visibility change. GONE also frees the layout
        // space, unlike INVISIBLE.
        if (animatedCardOne.getAnimation() != null) {
            animatedCardOne.getAnimation().cancel();
            animatedCardOne.getAnimation().reset();
            animatedCardOne.clearAnimation();
        }
        if(bottomCardView.getAnimation() != null){
            bottomCardView.getAnimation().cancel();
            bottomCardView.getAnimation().reset();
            bottomCardView.clearAnimation();

        }
        if (bidIcon.getAnimation() != null) {
            bidIcon.getAnimation().cancel();
            bidIcon.getAnimation().reset();
            bidIcon.clearAnimation();
        }
        if (rightCardTurn.getAnimation() != null) {
            rightCardTurn.getAnimation().cancel();
            rightCardTurn.getAnimation().reset();
            rightCardTurn.clearAnimation();
        }
        if (visible) {
            animatedCardOne.setVisibility(View.VISIBLE);
            bottomCardView.setVisibility(View.VISIBLE);
            bidIcon.setVisibility(View.VISIBLE);
            rightCardTurn.setVisibility(View.VISIBLE);
        } else {
            animatedCardOne.setVisibility(View.GONE);
            bottomCardView.setVisibility(View.GONE);
            bidIcon.setVisibility(View.GONE);
            rightCardTurn.setVisibility(View.GONE);
        }
    }

    public final void startProgressAnimation(final RoundedProgressView progressView,
                                        final int progressValue,
                                        final RelativeLayout containerView
    ) {
        // The bar runs on a 0..500 scale, so progressValue 40 becomes 200; zero or negative input
        // gives 0.
        final int progress = progressValue > 0 ? progressValue * 500 / 100 : 0;
        progressView.setAnimationDuration(lastUpdateTime);
        // This reduces to lastTimeMillis, and it is only applied when a remaining time is pending
        // below.
        long startTime = lastUpdateTime - (lastUpdateTime - lastTimeMillis);

        // A pending remaining time replaces the full duration once
        if (lastTimeMillis != 0) {
            lastTimeMillis = 0;
            progressView.setAnimationDuration(startTime);
        }

        progressView.beginProgressAnimation(new MultiTaskHolder(this,
                progressView));

        // Only one refresh timer may tick at a time, so the old one is cancelled before a new one
        // replaces it.
        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each tick lasts lastUpdateTime / 500 ms, using long division. 10000 ms gives a 20 ms
        // period, progressStep 500 / (10000 / 20) = 1 and remainingSeconds 10. lastUpdateTime must
        // be at least 500, or period is 0 and the division throws.
        long ANIMATION_FPS = 500;
        long period = lastUpdateTime / ANIMATION_FPS;
        progressStep = ANIMATION_FPS / (lastUpdateTime / period);
        remainingSeconds = (int) (lastUpdateTime / 1000);
        progressTarget = progress;

        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new ProgressTimerTask2(this, containerView,
                progressView, 1), 0, period);
    }

    /**
     * Uses the same 0..500 scale and tick timing as startProgressAnimation, but always over the
     * full lastUpdateTime. A pending lastTimeMillis is neither applied nor cleared here. The seat
     * and action go to the tick task.
     */
    public final void startProgressWithCallback(
            RoundedProgressView progressView, int progressValue, RelativeLayout containerView,
            int playerSeat, String action) {
        final int progress = progressValue > 0 ? progressValue * 500 / 100 : 0;
        progressView.setAnimationDuration(lastUpdateTime);
        progressView.beginProgressAnimation(
                new PartnerChooser(8, this,
                        progressView));

        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long ANIMATION_FPS = 500;
        long period = lastUpdateTime / ANIMATION_FPS;
        progressStep = ANIMATION_FPS / (lastUpdateTime / period);
        remainingSeconds = (int) (lastUpdateTime / 1000);
        progressTarget = progress;

        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new ProgressTimerTask(this, playerSeat, action,
                containerView, progressView, 1), 0, period);
    }

    public final void showBidDialog(String json) {
        JSONObject data;
        try {
            // Outside normal mode the hand is revealed before bidding. openCardsOnce keeps the
            // animation from replaying on later bid requests.
            if (!gameMode.equalsIgnoreCase("normal")) {
                openCardsOnce();
            }
            // Reset on every bid request, before any early return.
            bidState = -1;

            data = new JSONObject(json).getJSONObject("data");
            int sNo = data.getInt("s_no");
            handleRoundResult(json);
            // Only the seat named by s_no gets the dialog. For other seats the status shows whose
            // bid it is and the method returns. An s_no matching no seat returns without a name in
            // the status.
            if (sNo != bottomSeatId) {
                if (sNo == leftSeat) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("Make YOUR BID\n" + leftNameText.getText());
                    return;
                }
                if (sNo == topSeatId) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("Make YOUR BID\n" + topNameText.getText());
                    return;
                }
                if (sNo == rightSeat) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("Make YOUR BID\n" + rightNameText.getText());
                }
                return;
            }
        } catch (Exception e) {
            // Bad JSON ends here, before any dialog or timer is created.
            e.printStackTrace();
            return;
        }
        try {
            // The local player is about to bid, so a running chat timer is told to finish, and the
            // score board handler gets message 2012.
            CallbackDispatcher3 chatListener = ChatScreen.activeTimer;
            if (chatListener != null) {
                chatListener.showMessage("FINISH", null);
            }
            //IF Timer is onGoing in Scorecard popup
            Handler scoreBoardHandler = OnlineScoreBoard.workerHandler;
            if (scoreBoardHandler != null) {
                scoreBoardHandler.sendMessage(scoreBoardHandler.obtainMessage(2012, 0, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("Make YOUR BID\n" + bottomNameText.getText());
            bidDataJson = data.getString("data");
            // t is in milliseconds: 15000 gives 15 seconds.
            bidSeconds = (int) (data.getLong("t") / 1000);
            // Only one bid dialog exists at a time; an open one is dismissed before being
            // replaced.
            if (bidDialog != null) {
                if (bidDialog.isShowing()) {
                    bidDialog.dismiss();
                }
                bidDialog = null;
            }
            bidDialog = new Dialog(this, R.style.Theme_TransparentDialog);
            bidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bidDialog.setContentView(R.layout.bid_selection_spades);
            bidDialog.setCancelable(false);
            if (bidDialog.getWindow() != null) {
                bidDialog.getWindow().setDimAmount(0.3f);
                bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            seedCardText = bidDialog.findViewById(R.id.seed_card);
            blindBidText = bidDialog.findViewById(R.id.bid_blind);
            cooldownText2 = bidDialog.findViewById(R.id.settime_cooldown_bidsel_solo);
            bidTimerBar = bidDialog.findViewById(R.id.progressTimer_bidsel_solo);
            cooldownText2.setVisibility(View.VISIBLE);
            bidTimerBar.setVisibility(View.VISIBLE);
            seedCardText.setVisibility(View.GONE);
            blindBidText.setVisibility(View.GONE);

            ArrayList<PlayedCard> whizSeedCardList = new ArrayList<>();
            if (gameMode.equalsIgnoreCase("whiz")) {
                for (PlayedCard playedcard : (ArrayList<PlayedCard>) cardList2) {
                    if (playedcard.cardCode.contains(gameName)) {
                        whizSeedCardList.add(playedcard);
                    }
                }
            }

            // Bid buttons from minBid to maxBid are disabled in suicide mode
            int minBid;
            int maxBid = 3;
            try {
                // partbs is read only in suicide mode and only when non-empty. false sends a bid
                // of 0 at once and returns, so no dialog or bid timer starts. true disables 0..3,
                // leaving only bids above 3. Otherwise 1..3 are disabled, leaving 0 and bids above
                // 3. A parse failure falls back to minBid 1.
                if (gameMode.equalsIgnoreCase("suicide") && data.has("partbs")
                        && !data.getString("partbs").isEmpty() && !data.getString("partbs").equals("")) {
                    if (!data.getBoolean("partbs")) {
                        BaseDispatcher.sendBid(bidDataJson, "0");
                        return;
                    }
                    minBid = 0;
                } else {
                    minBid = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                minBid = 1;
            }

            for (int i = 0; i < bidButtons.length; i++) {

                // Buttons are found by the ids btnBid0 to btnBid(n-1), where n is
                // bidButtons.length. The layout must hold each of them, or the lookup gives null
                // and the next call throws.
                bidButtons[i] = bidDialog.findViewById(
                        getResources()
                                .getIdentifier("btnBid" + i, "id", getPackageName())
                );
                if (gameMode.equalsIgnoreCase("suicide")) {
                    if (i >= minBid && i <= maxBid) {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_grey_square);
                        bidButtons[i].setOnClickListener(null);
                    } else {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                        bidButtons[i].setOnClickListener(bidClickListener);
                    }
                } else if (gameMode.equalsIgnoreCase("whiz")) {
                    // In whiz, only 0 or the count of cards whose code contains gameName can be
                    // bid. With 3 such cards, buttons 0 and 3 stay open. A count past the last
                    // button leaves only 0.
                    if (i != 0 && i != whizSeedCardList.size()) {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_grey_square);
                        bidButtons[i].setOnClickListener(null);
                    } else {
                        bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                        bidButtons[i].setOnClickListener(bidClickListener);
                    }
                } else {
                    bidButtons[i].setBackgroundResource(R.drawable.btn_red_squre);
                    bidButtons[i].setOnClickListener(bidClickListener);
                }
            }

            seedCardText.setOnClickListener(bidClickListener);
            blindBidText.setOnClickListener(bidClickListener);

            bidButtonText = bidDialog.findViewById(R.id.btnBid);
            // -1 means no bid is selected yet, and the confirm button starts grey to match.
            selectedBidIndex = -1;     // INDEX OF SELECTED BUTTON
            bidButtonText.setBackgroundResource(R.drawable.btn_grey);

            if (gameMode.equalsIgnoreCase("normal")) {
                bidDialog.findViewById(R.id.grp_btn_BidSelection).setVisibility(View.GONE);
                seedCardText.setVisibility(View.VISIBLE);
                blindBidText.setVisibility(View.VISIBLE);
            }

            // Cancel and close any existing timer first
            if (this.bidTimer != null) {
                this.bidTimer.cancel();
                this.bidTimer = null;
            }

            // Initialize a new timer
            bidTimer = new Timer();
            // Ticks every second, starting now. The timer is kept in bidTimer so the next bid
            // request can cancel it.
            bidTimer.scheduleAtFixedRate(
                    new SpadesTimerTask(this, 2),
                    0, 1000
            );

            if (bidDialog != null && bidDialog.isShowing()) {
                // Dismiss the existing dialog
                bidDialog.dismiss();
                if (bidTimer != null) {
                    bidTimer.cancel();
                    bidTimer = null;
                }
            }
            // A dialog shown on a finishing activity cannot attach its window, so showing is
            // skipped then.
            if (!isFinishing()
                    && bidDialog != null
                    && !bidDialog.isShowing()) {
                GameState.showDialog(this, bidDialog);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetRoundHelper() {
        gameState.resetRound();
    }

    /**
     * bidRevealed makes the card animation run at most once until the flag is cleared.
     */
    public final void openCardsOnce() {
        if (!bidRevealed) {
            bidRevealed = true;
            CardOpenAnimation();
        }
    }

    public final void resetProgressViews() {
        try {

            // Cancelled first so no further tick sets progress after it is zeroed below.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared before hiding, since an attached animation keeps the view drawing.
        if (rightUserTurnBg.getAnimation() != null) {
            rightUserTurnBg.clearAnimation();
        }
        if (avatarLeft.getAnimation() != null) {
            avatarLeft.clearAnimation();
        }
        if (topUserTurnBg.getAnimation() != null) {
            topUserTurnBg.clearAnimation();
        }
        if (bottomUserTurnBg.getAnimation() != null) {
            bottomUserTurnBg.clearAnimation();
        }
        progressRight.setProgress(0.0f);
        leftProgress.setProgress(0.0f);
        bottomUserProgress.setProgress(0.0f);
        bottomProgress.setProgress(0.0f);

        progressRight.setVisibility(View.INVISIBLE);
        leftProgress.setVisibility(View.INVISIBLE);
        bottomUserProgress.setVisibility(View.INVISIBLE);
        bottomProgress.setVisibility(View.INVISIBLE);
        gameViews.soundImage.setVisibility(View.INVISIBLE);
        setOverlayVisible(false);
        avatarLeft.setVisibility(View.GONE);
        rightUserTurnBg.setVisibility(View.GONE);
        topUserTurnBg.setVisibility(View.GONE);
        bottomUserTurnBg.setVisibility(View.GONE);
    }
}
