package com.welritia.spades.views;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.ActionDispatcher;
import com.welritia.bidwhistoffline.AnimationHelper;
import com.welritia.bidwhistoffline.AppState;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BidHolder;
import com.welritia.bidwhistoffline.BidSlot;
import com.welritia.bidwhistoffline.BindingInflater;
import com.welritia.bidwhistoffline.CallbackTask;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.CardStringHelper;
import com.welritia.bidwhistoffline.CardTouchListener;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DelayedAction;
import com.welritia.bidwhistoffline.DialogKeyListener;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.HowToPlay;
import com.welritia.bidwhistoffline.MagicBonus;
import com.welritia.bidwhistoffline.New_Profile_screen;
import com.welritia.bidwhistoffline.QuestTracker;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RoundStartRunnable;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.ScoreBoardHolder;
import com.welritia.bidwhistoffline.SeatRunnable;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.TableLayoutHolder;
import com.welritia.bidwhistoffline.TournamentActivity;
import com.welritia.bidwhistoffline.VipStoreActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import org.json.JSONObject;

public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {
    /**
     * Static and shared across instances; it can be null, so callers check before posting.
     */
    public static Handler gameHandler;
    public static boolean openedVipStore;
    public static long animationDelay = 100L;
    public static boolean scoreFromResult = false;
    public static boolean resumedGame = false;
    public int teamOneScore;
    public ImageView roundEffectView3;
    public MagicTextView magicBonusText;
    public int teamTwoScore;
    public ImageView backgroundImage;
    public ImageView menuButton;
    public ImageView settingsButton;
    public ImageView closeMenuButton;
    public ImageView exitButton;
    public ImageView howToPlayButton;
    public ImageView vipButton;
    public int teamOneBags;
    public int teamTwoBags;
    public int targetScore;
    public int currentTurn;
    public int leadSeat;
    public Dialog menuDialog;
    public FrameLayout magicBonusLayout;
    public ConstraintLayout rootLayout;
    public TableLayoutHolder tableHolder;
    public GameLayoutBinding binding;
    public AnimationHelper animationHelper;
    public ScoreBoardHolder gameState;
    public BidHolder bidHolder;
    public ActionDispatcher actionDispatcher;
    public Dialog bidDialog;
    public LinearLayout bottomBar;
    public Dialog watchVideoDialog;
    public int trickCount;
    public Dialog magicBonusDialog;
    public ConstraintLayout bidBannerLayout;
    public MagicTextView bidBannerText;
    public Dialog resultDialog;
    public Dialog exitDialog;
    public int cardWidth;
    public Dialog infoDialog;
    public int cardHeight;
    public ImageView profileImage;
    public int screenWidth;
    public ConstraintLayout gameOverlayLayout;
    public MagicTextView myBidText;
    public int screenHeight;
    public int dealIndex;
    public ImageView dealerImage;
    public int bidSeat;
    public MagicTextView resultScoreButton;
    public MagicTextView bidDoneButton;
    public ImageView seatOneImage;
    public MagicTextView exitYesButton;
    public ImageView seatTwoImage;
    public MagicTextView exitNoButton;
    public ImageView seatThreeImage;
    public MagicTextView scoreButton;
    public ImageView roundEffectView6;
    public ImageView roundEffectView7;
    public int myBid;
    public ImageView roundEffectView5;
    public int partnerBid;
    public ImageView roundEffectView4;
    public int leftBid;
    public ImageView roundEffectView2;
    public int rightBid;
    public ImageView roundEffectView1;
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public HandState handState;
    public boolean cardEffectsEnabled;
    public boolean trickInProgress;
    public ImageView[] potImages;
    public MagicTextView[] magicTimeTexts;
    public MagicTextView[] magicChipTexts;
    public ImageView[] magicLineImages;
    public ArrayList scoreHistory;
    public int roundNumber;
    public ImageView[] trickCardImages;
    public boolean scoreBoardShown;
    public boolean myCardPlayed;
    public int nilCount;
    public int hintCount;
    public HashMap seatBids;
    public int timerSeconds;
    public boolean isTournament;
    public final ArrayList handCards;
    public final CardTouchListener touchListener;

    /** Click handling for the table buttons and the exit, bid, result and magic bonus dialogs. */
    public static void handleClick(NewPlayingSpades spades, View v) {

        if (v == spades.exitYesButton) {
            spades.exitDialog.dismiss();
            QuestTracker.getInstance().reset();
            spades.gameSettings.resetGame();
            if (animationDelay != 0L) {
                Objects.requireNonNull(GameSettings.getInstance());
                Objects.requireNonNull(GameSettings.getInstance());
            }
            spades.gameSettings.setGameRunning(false);
            // Tournament games return to the tournament screen with these extras instead of the
            // lobby path below.
            if (spades.isTournament) {
                Intent intent = new Intent(spades, TournamentActivity.class);
                intent.putExtra("isFrom", "TournamentPlaying");
                intent.putExtra("forGame", 1);
                spades.startActivity(intent);
            } else {
                // A total of 1 across solo, partner and tournament games means this is the first
                // game played.
                int gamesPlayed = PreferenceManager.getSoloGames() + PreferenceManager.getPartnerGames()
                        + PreferenceManager.getTournamentGames();
                if (gamesPlayed == 1)
                    spades.gameSettings.logEvent(CardStringHelper.builder("Spade_first_game_back_to_lobby_Round_No:")
                            .append(spades.roundNumber).toString());
                spades.gameSettings.returnedToLobby = true;
                int gamesPlayedNow = PreferenceManager.getSoloGames() + PreferenceManager.getPartnerGames()
                        + PreferenceManager.getTournamentGames();
                if (gamesPlayedNow == 1) {
                    Handler dashBoardHandler = DashBoard.handler;
                    // The dashboard is notified only when its handler exists.
                    if (dashBoardHandler != null) {
                        dashBoardHandler.sendEmptyMessage(4444);
                    }
                }

            }

            // Ad-free players leave at once; otherwise the ad is shown only when the dispatcher is
            // ready, and the activity finishes here when it is not.
            if (!PreferenceManager.isAdFree()) {
                if (spades.actionDispatcher != null && spades.actionDispatcher.isReady())
                    spades.actionDispatcher.show("Winner Screen Solo", new CallbackTask(spades, 1));
                else
                    spades.finish();
            } else {
                spades.finish();
            }

        } else if (v == spades.exitNoButton) {
            spades.exitDialog.dismiss();
        }

        // These checks run for every click, so any tap first closes an open magic bonus or result
        // dialog.
        if (spades.magicBonusDialog != null && spades.magicBonusDialog.isShowing())
            spades.magicBonusDialog.dismiss();
        // Because of this else, the bid done button is only handled when no result dialog was open
        // at the time of the click.
        if (spades.resultDialog != null && spades.resultDialog.isShowing())
            spades.resultDialog.dismiss();
        else if (v == spades.bidDoneButton) {
            spades.closeDialogs();
            // Without a bid stored for seat 1 the click ends here, after the other dialogs have
            // already been closed.
            if (spades.seatBids.get(1) == null) return;
            spades.animationHelper.onBidShown();
            spades.bidBannerLayout.setVisibility(View.VISIBLE);
            spades.bidBannerLayout.bringToFront();
            // A bid of 0 is shown as NIL; a bid of 3 gives "Bid 3 : " on the banner and "Bid 3 "
            // on the seat label.
            spades.bidBannerText.setText(CardStringHelper.builder("Bid ")
                    .append(((BidSlot) spades.seatBids.get(1)).bid == 0 ? "NIL"
                            : (Object) ((BidSlot) spades.seatBids.get(1)).bid)
                    .append(" : ").toString());
            spades.animateBidText(spades.myBidText);
            spades.myBidText.setText(CardStringHelper.builder("Bid ")
                    .append(((BidSlot) spades.seatBids.get(1)).bid == 0 ? "NIL"
                            : (Object) ((BidSlot) spades.seatBids.get(1)).bid)
                    .append(" ").toString());

            GameSettings.getInstance().dismissDialog(spades, spades.bidDialog);
            // The round continues 1.5 s later, on the looper of the calling thread.
            new Handler(Looper.myLooper()).postDelayed(new RoundStartRunnable(spades, 3), 1500L);

        }
        // While the bid dialog is still showing, every button below is ignored.
        if (spades.bidDialog != null && spades.bidDialog.isShowing())
            return;

        if (v == spades.menuButton) {
            spades.showMenu();
        } else if (v == spades.profileImage) {
            Intent intent = new Intent(spades.getApplicationContext(), New_Profile_screen.class);
            intent.putExtra("MyProfile", true);
            intent.putExtra("FromWhere", true);
            spades.startActivity(intent);
        } else if (v == spades.scoreButton) {
            // Opening the score board freezes the table: cards stop taking clicks, the overlay
            // hides and the turn timer stops.
            if (!spades.isFinishing()) {
                spades.setCardsClickable(false);
                spades.gameOverlayLayout.setVisibility(View.INVISIBLE);
                spades.stopTurnTimer();
                spades.closeDialogs();
                if (spades.menuDialog != null && spades.menuDialog.isShowing() && !spades.isFinishing()) {
                    spades.menuDialog.dismiss();
                }
                Intent intent = new Intent(spades.getApplicationContext(), ScoreBoard.class);
                // Cleared here and set by the result dialog's score button, so ScoreBoard can tell
                // which of the two opened it.
                scoreFromResult = false;
                Gson gson = new Gson();
                // The score history reaches ScoreBoard as JSON in the DATA extra.
                Type type = new TypeToken<ArrayList>() {
                }.getType();
                intent.putExtra("DATA", gson.toJson(spades.scoreHistory, type));
                spades.startActivity(intent);
                spades.stopTurnTimer();
                spades.scoreBoardShown = true;
            }
        } else if (v == spades.vipButton) {
            openedVipStore = true;
            AppState.storeOpened = true;
            spades.startActivity(new Intent(spades, VipStoreActivity.class));
        } else if (v == spades.binding.chatButton) {
            if (!spades.isFinishing())
                spades.showChat(true);
        } else if (v == spades.resultScoreButton) {
            if (spades.resultDialog.isShowing())
                spades.resultDialog.dismiss();
            spades.animationHelper.onScoreOpened();
            Intent intent = new Intent(spades.getApplicationContext(), ScoreBoard.class);
            scoreFromResult = true;
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList>() {
            }.getType();
            intent.putExtra("DATA", gson.toJson(spades.scoreHistory, type));
            spades.startActivity(intent);

        } else if (v == spades.closeMenuButton) {

            GameSettings.getInstance().dismissDialog(spades, spades.menuDialog);

        } else if (v == spades.exitButton) {

            GameSettings.getInstance().dismissDialog(spades, spades.menuDialog);

            try {
                // A new exit dialog is built only when none is showing, so repeated taps do not
                // stack dialogs.
                if (spades.exitDialog == null || !spades.exitDialog.isShowing()) {
                    spades.exitDialog = new Dialog(spades, R.style.Theme_Transparent);
                    spades.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    spades.exitDialog.setContentView(R.layout.alert_dialog1);
                    spades.exitDialog.setCancelable(false);
                    if (spades.exitDialog.getWindow() != null)
                        spades.exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;


                    MagicTextView titleText = (MagicTextView) spades.exitDialog
                            .findViewById(com.unity3d.ads.R.id.title);
                    MagicTextView messageText = (MagicTextView) spades.exitDialog
                            .findViewById(com.applovin.sdk.R.id.message);
                    spades.exitYesButton = (MagicTextView) spades.exitDialog
                            .findViewById(R.id.button1);
                    spades.exitNoButton = (MagicTextView) spades.exitDialog.findViewById(R.id.button2);
                    spades.exitNoButton.setVisibility(View.VISIBLE);
                    spades.exitYesButton.setBackgroundResource(R.drawable.btn_grey);
                    spades.exitNoButton.setBackgroundResource(R.drawable.btn_green);
                    spades.exitYesButton.setText("Yes");
                    spades.exitNoButton.setText("No");
                    titleText.setText(spades.getResources().getString(R.string.exit_title));

                    // After the first round, or in a resumed game, the exit title and message
                    // differ from the ones shown during round 1.
                    if (resumedGame || spades.roundNumber > 1) {
                        titleText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_title));
                        messageText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_game_msg2));
                    } else {
                        titleText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_game_title));
                        messageText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_game_msg));
                    }
                    spades.exitYesButton.setOnTouchListener(spades.touchListener);
                    spades.exitNoButton.setOnTouchListener(spades.touchListener);
                    if (!spades.isFinishing()) {
                        // Showing the dialog while it cannot take focus keeps the system bars
                        // hidden; the activity's system UI flags are then copied onto the dialog
                        // and focus is given back so its buttons work.
                        spades.exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        spades.exitDialog.show();
                        spades.exitDialog.getWindow().getDecorView().setSystemUiVisibility(spades.getWindow().getDecorView().getSystemUiVisibility());
                        spades.exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                }
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        } else if (v == spades.howToPlayButton) {

            GameSettings.getInstance().dismissDialog(spades, spades.menuDialog);
            Intent intent = new Intent(spades.getApplicationContext(), HowToPlay.class);
            intent.putExtra("DATA", false);
            spades.startActivity(intent);

        } else if (v == spades.magicBonusLayout) {
            // The magic bonus area only reacts while more than two cards remain in hand.
            if (spades.handCards.size() > 2) {

                if (spades.resultDialog != null && spades.resultDialog.isShowing())
                    spades.resultDialog.dismiss();

                // A tap toggles the dialog: an open one is closed, a closed one has its views
                // rebound and is opened.
                if (!spades.isFinishing() && spades.magicBonusDialog != null && spades.magicBonusDialog.isShowing())
                    spades.magicBonusDialog.dismiss();
                else {
                    if (spades.magicBonusDialog != null && !spades.isFinishing() && !spades.magicBonusDialog.isShowing()) {
                        spades.bindMagicBonusViews();
                        spades.openDialog(spades.magicBonusDialog);
                    }
                }

                // When the label reads Claim, the dialog is closed and MagicBonus opens with the
                // chip amount of the slot at collectedBonusCount.
                if (spades.magicBonusText.getText().equals("Claim")) {
                    if (!spades.isFinishing())
                        if (spades.magicBonusDialog != null && spades.magicBonusDialog.isShowing())
                            spades.magicBonusDialog.dismiss();
                    Intent intent = new Intent(spades, MagicBonus.class);
                    intent.putExtra("MagicChips", spades.gameSettings.magicBonusChips.optLong(spades.gameSettings.collectedBonusCount));
                    spades.startActivity(intent);
                }

                // Posted after every handled tap on the area; skipped when no game handler is set.
                if (gameHandler != null) {
                    gameHandler.postDelayed(new RoundStartRunnable(spades, 4), 5000L);
                }
            }
        } else if (v == spades.binding.infoButton || v == spades.binding.infoText) {
            spades.gameSettings.showDialog(spades, spades.infoDialog);
        } else if (v == spades.settingsButton) {

            spades.showSettings(true, false);
        }

    }

    /** Shrinks the view from 1.8x back to its normal size. */
    public static void popIn(NewPlayingSpades spades, ImageView view) {
        ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1.8F, 1.0F),
                PropertyValuesHolder.ofFloat("scaleY", 1.8F, 1.0F)).setDuration(500L).start();
    }

    public static void postNextTurn(NewPlayingSpades spades, CardHolder card) {
        // Fast play shortens the wait before the next turn from 1 s to 0.3 s.
        long delay = PreferenceManager.isFastPlay() ? 300L : 1000L;
        if (!card.equals("N")) {
            new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(spades, 19), delay);
        }
    }

    /**
     * Any previous watch video dialog is dismissed and dropped first, so only one exists at a
     * time.
     */
    public static void showWatchVideoDialog(NewPlayingSpades spades) {
        if (spades.watchVideoDialog != null) {
            if (!spades.isFinishing() && spades.watchVideoDialog.isShowing()) {
                GameSettings.getInstance().dismissDialog(spades, spades.watchVideoDialog);
            }
            spades.watchVideoDialog = null;
        }
        spades.watchVideoDialog = new Dialog(spades, R.style.Theme_Transparent);
        spades.watchVideoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spades.tableHolder = (TableLayoutHolder) BindingInflater.inflate(LayoutInflater.from(spades.getApplicationContext()),
                R.layout.watch_video_popup, null);
        spades.watchVideoDialog.setContentView(spades.tableHolder.root);
        spades.watchVideoDialog.setCancelable(false);
        if (spades.watchVideoDialog.getWindow() != null) {
            spades.watchVideoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        spades.tableHolder.watchButton.setOnClickListener(new SpadesClickListener(spades, 0));
        spades.tableHolder.watchButton.setVisibility(View.VISIBLE);
        spades.tableHolder.closeButton.setOnClickListener(new SpadesClickListener(spades, 1));
        spades.watchVideoDialog.setOnKeyListener(new DialogKeyListener(spades, 4));
        if (spades.menuDialog != null && spades.menuDialog.isShowing()) {
            spades.menuDialog.dismiss();
        }
        spades.gameSettings.showDialog(spades, spades.watchVideoDialog);
        AppState.storeOpened = false;
    }

    /** Handles a card played by any seat: updates the current suit and the table cards. */
    public final void onCardThrown(String s) {
        try {
            // "N" means no suit has been led yet, so the first card of each trick starts a new
            // trick.
            if (roundState.currentSuit.equals("N")) {
                startTrick();
            }
            // The message must hold a data object with seat, card and cs. A missing key throws and
            // the rest of this method is skipped, though startTrick may already have run.
            JSONObject data = new JSONObject(s).getJSONObject("data");
            int seat = data.getInt("seat");
            String card = data.getString("card");
            roundState.currentSuit = data.getString("cs");
            handState.currentSuit = data.getString("cs");
            // Seat 1 only sets the played flag here; its card is not thrown or added to the table
            // lists. Seats 2 to 4 are animated and the table refreshed before the card is added to
            // both table lists.
            if (seat == 1) {
                if (!myCardPlayed) {
                    myCardPlayed = true;
                }
            } else if (seat == 2) {
                throwCardSeatTwo(card);
                updateTable();
                roundState.tableCards.add(card);
                handState.tableCards.add(card);
            } else if (seat == 4) {
                throwCardSeatFour(card);
                updateTable();
                roundState.tableCards.add(card);
                handState.tableCards.add(card);
            } else if (seat == 3) {
                throwCardSeatThree(card);
                updateTable();
                roundState.tableCards.add(card);
                handState.tableCards.add(card);
            }
            if (!isFinishing() && cardEffectsEnabled) {
                animationHelper.onCardPlayed();
            }
            // Every seat's card, seat 1 included, is recorded as played.
            roundState.playedCards.add(card);
            onCardPlayed(seat, card);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void postSeatAction(int seatIndex, String cardId) {
        long delay = PreferenceManager.isFastPlay() ? 300L : 1000L;

        // A card id of "N" means no card, and nothing is scheduled.
        if (!cardId.equals("N")) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new SeatRunnable(this, seatIndex, 2),
                    delay
            );
        }
    }

    /** Handles the end of a trick: resets the trick state and collects the cards to the winner. */
    public final void onTrickComplete(String s) {

        // With one card left in hand and the score board open, that screen is told through its
        // handler; nothing is sent when the handler is null.
        if (handCards.size() == 1 && ScoreBoard.isOpen) {
            Message message = new Message();
            message.what = 770077;
            if (ScoreBoard.handler != null)
                ScoreBoard.handler.sendMessage(message);
        }

        /* ── Reset round state ── */
        roundState.trickCardCount = 0;
        roundState.tableCards.clear();
        handState.tableCards.clear();
        trickInProgress = false;
        myCardPlayed = false;
        roundState.currentSuit = "N";
        handState.currentSuit = "N";
        try {
            JSONObject dataObj = new JSONObject(s).getJSONObject("data");
            int winnerSeat = dataObj.getInt("w");
            dataObj.getInt("hc");

            setTurn(0);

            collectTrick(winnerSeat);
            animationHelper.onTrickWon();
            // The winner's seat action runs 200 ms after the cards are collected.
            new Handler(Looper.getMainLooper()).postDelayed(new SeatRunnable(this, winnerSeat, 0),
                    200L);
            // An empty hand ends the round, with the next step after 100 ms in a tournament and 2
            // s otherwise; with cards left the next trick follows after 1 s.
            if (handCards.size() == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedAction(this, 4),
                        isTournament ? 100L : 2000L
                );
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedAction(this, 5),
                        1000L
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** Binds the timer, chip, pot and line views of the magic bonus dialog. */
    public final void bindMagicBonusViews() {
        // One pass per bonus time, so magicTimeTexts, magicChipTexts and potImages must be at
        // least this long. Views are looked up by resource name, so the dialog layout needs ids
        // built from these prefixes and the index.
        for (int i = 0; i < gameSettings.magicBonusTimes.length; i++) {
            int timeId = getResources().getIdentifier(CardStringHelper.withIndex("magic_time", i), "id", getPackageName());
            magicTimeTexts[i] = magicBonusDialog.findViewById(timeId);
            int t = gameSettings.magicBonusTimes[i];
            // Seconds become mm:ss, e.g. 125 gives 02:05 and 3600 gives 60:00.
            int mins = t / 60;
            int secs = t % 60;
            String timeStr = String.format("%02d:%02d", mins, secs);
            magicTimeTexts[i].setText(String.format("%s", timeStr));

            int coinId = getResources().getIdentifier(CardStringHelper.withIndex("txt_coin", i), "id", getPackageName());
            magicChipTexts[i] = magicBonusDialog.findViewById(coinId);
            magicChipTexts[i].setText(String.format("%d Chips", gameSettings.magicBonusChips.optLong(i)));
            int potId = getResources().getIdentifier(CardStringHelper.withIndex("pot_text", i), "id", getPackageName());
            potImages[i] = magicBonusDialog.findViewById(potId);

            // The line array may be shorter than the slot count; slots past its end get no line
            // view.
            if (i < magicLineImages.length) {
                int lineId = getResources().getIdentifier(CardStringHelper.withIndex("line0", i), "id", getPackageName());
                magicLineImages[i] = magicBonusDialog.findViewById(lineId);
            }
        }

        // The first collectedBonusCount slots show the collected text instead of their chip
        // amount; this count must not exceed the number of slots.
        if (gameSettings.collectedBonusCount != 0) {
            for (int i = 0; i < gameSettings.collectedBonusCount; i++) {
                magicChipTexts[i].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }
    }

    /** Hides the table effects and moves the dealer to the next seat (1 to 4) before the next round. */
    public final void startNextRound() {
        try {

            gameOverlayLayout.setVisibility(View.INVISIBLE);
            binding.turnArrow.setVisibility(View.INVISIBLE);

            // The dealer runs from 1 to 4 and wraps, so dealer 4 becomes dealer 1.
            roundState.dealerSeat++;
            if (roundState.dealerSeat >= 5)
                roundState.dealerSeat = 1;

            // A view with an animation still attached can keep being drawn after it is made
            // invisible, so each animation is cleared before the views are hidden below.
            if (roundEffectView1.getAnimation() != null)
                roundEffectView1.clearAnimation();
            if (roundEffectView2.getAnimation() != null)
                roundEffectView2.clearAnimation();
            if (roundEffectView3.getAnimation() != null)
                roundEffectView3.clearAnimation();
            if (roundEffectView4.getAnimation() != null)
                roundEffectView4.clearAnimation();
            if (roundEffectView5.getAnimation() != null)
                roundEffectView5.clearAnimation();
            if (roundEffectView6.getAnimation() != null)
                roundEffectView6.clearAnimation();
            if (roundEffectView7.getAnimation() != null)
                roundEffectView7.clearAnimation();

            roundEffectView1.setVisibility(View.INVISIBLE);
            roundEffectView2.setVisibility(View.INVISIBLE);
            roundEffectView3.setVisibility(View.INVISIBLE);
            roundEffectView4.setVisibility(View.INVISIBLE);
            roundEffectView5.setVisibility(View.INVISIBLE);
            roundEffectView6.setVisibility(View.INVISIBLE);
            roundEffectView7.setVisibility(View.INVISIBLE);

            // The next round step runs one second after the table is cleared.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(NewPlayingSpades.this, 21), 1000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
