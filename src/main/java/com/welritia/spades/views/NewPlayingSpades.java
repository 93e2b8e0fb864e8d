/*
 * Runs an offline four-seat Spades table. Seat 1 is the user at the bottom, and seats 2 to 4 are
 * the left, top and right bots, each holding a list of codes such as "F-9-0" in the shared
 * RoundState. dealCards deals the cards and orders the user's CardHolder views, and the bids fill
 * bidInfoMap by seat. Bot plays reach onCardThrown and won tricks reach onTrickComplete as small
 * JSON messages. Steps hand over through runnables posted with delays, many of them on the static
 * delayHandler, which finish and onDestroy clear. recordRoundScore scores each round with nil
 * bonuses and bag penalties, then either opens the score board or ranks the seats and pays the
 * boot prize.
 */
package com.welritia.spades.views;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welritia.bidwhistoffline.SpadesImageLoadListener;
import com.data.SpadesScoreInfo;
import com.data.TableData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.BindingClass;
import com.melsatro.OfflineBot;
import com.melsatro.Player;
import com.melsatro.SettingModel;
import com.melsatro.Table;
import com.melsatro.VipStore;
import com.melsatro.WinnerInfo;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.welritia.bidwhistoffline.ActionDispatcher;
import com.welritia.bidwhistoffline.AiEngine;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.AvatarLoadListener;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.SpadesBidInfo;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CallbackTask;
import com.welritia.bidwhistoffline.SpadesAdCallback;
import com.welritia.bidwhistoffline.Card;
import com.welritia.bidwhistoffline.SpadesCardAnimationListener;
import com.welritia.bidwhistoffline.SpadesViewAnimationListener;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.CardStringHelper;
import com.welritia.bidwhistoffline.SpadesTouchListener2;
import com.welritia.bidwhistoffline.DailyBonusPresenter;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DealRunnable;
import com.welritia.bidwhistoffline.DelayedAction;
import com.welritia.bidwhistoffline.DelayedCardRunnable;
import com.welritia.bidwhistoffline.SpadesDelayedRunnable;
import com.welritia.bidwhistoffline.DelayedTextUpdater;
import com.welritia.bidwhistoffline.WaitingCallback;
import com.welritia.bidwhistoffline.RoundStartRunnable;
import com.welritia.bidwhistoffline.DelayedAction;
import com.welritia.bidwhistoffline.NewPlayingSpadesTask;
import com.welritia.bidwhistoffline.DialogKeyListener;
import com.welritia.bidwhistoffline.DialogTouchListener;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.data.AppLovinAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.res.ResourcesCompat;
import com.welritia.bidwhistoffline.NewPlayingSpadesBinding;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.HowToPlay;
import com.welritia.bidwhistoffline.LayoutChangeListener;
import com.welritia.bidwhistoffline.MagicBonus;
import com.welritia.bidwhistoffline.MessageRouter;
import com.welritia.bidwhistoffline.New_Profile_screen;
import com.welritia.bidwhistoffline.PickStep;
import com.welritia.bidwhistoffline.QuestTracker;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RoundStartRunnable;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.SeatRunnable;
import com.welritia.bidwhistoffline.SpadesClickListener2;
import com.welritia.bidwhistoffline.SpadesSubActivity;
import com.welritia.bidwhistoffline.StringBuilderHelper;
import com.welritia.bidwhistoffline.StringHelper;
import com.welritia.bidwhistoffline.SelectableItemViewHolder;
import com.welritia.bidwhistoffline.HideAnimationListener;
import com.welritia.bidwhistoffline.CheckBoxListener;
import com.welritia.bidwhistoffline.TournamentActivity;
import com.welritia.bidwhistoffline.UiUtils;
import com.welritia.bidwhistoffline.VipStoreActivity;
import com.welritia.bidwhistoffline.WaitingObserver;
import com.welritia.bidwhistoffline.MultiComparator;
import com.welritia.bidwhistoffline.WinnerScreenSolo;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {
    /**
     * Static switch read only by onResume. While it is true, each resume reloads the profile
     * picture, the VIP card backs, the table image and the user avatar through updatePlayerViews;
     * while it is false, resume skips that work.
     */
    public static boolean isActive;
    /**
     * Static boot value of the table. onCreate replaces the default 100 with
     * gameSettings.currentBootValue. startBootSequence lets solo play start only when the chip
     * balance is at least this much. recordRoundScore pays three times it to rank 1, so a boot of
     * 100 gives 300, or 150 each when two seats tie for first.
     */
    public static long animDelay = 100L;
    public static boolean firstGame = false;
    /**
     * Static and shared by every table in the process. recordRoundScore clears it when a round
     * ends without a winner, and onResume clears it whenever it finds it set.
     */
    public static boolean isGameActive = false;
    public int cardWidth;
    public ImageView bottomAvatar;
    public MagicTextView bottomNameText;
    public int cardHeight;
    public ImageView rightAvatar;
    public MagicTextView rightNameText;
    public ImageView topAvatar;
    public MagicTextView topNameText;
    public ImageView leftAvatar;
    public ImageView bottomDealerIcon;
    public ImageView rightDealerIcon;
    public ImageView topDealerIcon;
    public ImageView leftDealerIcon;
    public ImageView backButton;
    public int screenWidth;
    public int screenHeight;
    public int centerX;
    public int centerY;
    public int dealX;
    public int dealY;
    /**
     * Start point of the user's card flight in playCard. Both values go straight into
     * TranslateAnimation as from-deltas, so they are offsets from centerCardView's laid-out
     * position, not screen coordinates.
     */
    public int touchX;
    public int touchY;
    public Dialog exitDialog;
    public Rect touchRect;
    /** Touch state of the table's buttons and hand cards (SpadesTouchListener2). */
    public long lastTouchTime;
    public boolean touchCancelled;
    public boolean dragActive;
    public boolean dragCommitted;
    public int dragOffset;
    public ImageView menuButton;
    public LinearLayout playerLayout;
    public ListView playerList;
    public ConstraintLayout mainFrame;
    /**
     * Subscriptions owned by the table. onDestroy disposes this one and bidHolder when they are
     * still set, and drops the references so they are not disposed twice.
     */
    public Disposable scoreBoard;
    public NewPlayingSpadesBinding binding;
    public ActionDispatcher actionDispatcher;
    public Disposable bidHolder;
    public ConstraintLayout tableLayout;
    public SoundPoolManager animationHelper;
    public TableData tableData;
    public MagicTextView leftNameText;
    public List players;
    /**
     * Tournament flag, read from the "isTournament" extra in onCreate. When it is true, seat
     * players come from gameSettings.players instead of botPlayers and the bet and prize labels
     * are hidden. The exit button then leads to TournamentActivity, and the round label gives way
     * to the table level. recordRoundScore reports up to two leaders instead of paying chips.
     */
    public boolean gameOver;
    public Dialog scoreDialog;
    public FrameLayout claimLayout;
    public ImageView settingsButton;
    public LinearLayout bottomCardLayout;
    public ConstraintLayout resultLayout;
    public CardHolder selectedCard;
    public MagicTextView bottomBidText;
    public Dialog bidDialog;
    public ImageView exitButton;
    public LinearLayout rightCardLayout;
    public LinearLayout continueLayout;
    public MagicTextView rightBidText;
    /**
     * Bid choice buttons. showBidState gives each one the red square background and enables it, so
     * the array and every element must be set before the user's first bid turn.
     */
    public MagicTextView[] bidButtons;
    public Dialog vipDialog;
    public ImageView soundButton;
    public LinearLayout leftCardLayout;
    public ConstraintLayout rightInfoLayout;
    public MagicTextView topBidText;
    /**
     * Drop point pairs for collected tricks in animateCardsToSeat: (bidsMade, bidTurn) for seat 4,
     * (dealerIndex, cardImageH) for seat 2, (cardCount, currentSeat) for seat 3 and (dropX, dropY)
     * for seat 1. Each trick view moves by that point minus its own left and top.
     */
    public int bidTurn;
    public Dialog backDialog;
    public ImageView infoButton;
    public ConstraintLayout bidResultLayout;
    public MagicTextView leftBidText;
    public int dealerIndex;
    public Dialog resultDialog;
    public ImageView closeButton;
    public ConstraintLayout topInfoLayout;
    public MagicTextView bottomScoreText;
    public Dialog claimDialog;
    public Dialog emojiDialog; // the emoji picker ScreenLayoutListener builds and DelayedTouchTask closes
    public ImageView chatButton;
    public ConstraintLayout leftInfoLayout;
    public MagicTextView rightScoreText;
    public int currentSeat;
    public Dialog settingsDialog;
    public ImageView bottomUserGlow;
    public ConstraintLayout bidLayoutLeft;
    public MagicTextView topScoreText;
    public int bidLevel;
    public ImageView rightUserGlow;
    public ConstraintLayout bidLayoutBottom;
    public MagicTextView leftScoreText;
    public int bidderSeat;
    public ImageView topUserGlow;
    public ConstraintLayout middlePanel;
    public MagicTextView teamScoreTextA;
    /**
     * Tricks won this round by seat 1. sendWonHandCount raises it, recordRoundScore stores it as
     * the bottom seat's made count, and resetRound sets it back to 0. heartsHandCount, bagsCount
     * and bonusPoints do the same for seats 2, 3 and 4.
     */
    public int spadesBid;
    public ImageView leftUserGlow;
    public MagicTextView teamScoreTextB;
    public int bidsMade;
    public ImageView bottomBidIcon;
    public MagicTextView teamBagsTextA;
    /**
     * Counts the tricks won this round by seat 3, the top seat. recordRoundScore stores it as the
     * top seat's made count.
     */
    public int bagsCount;
    public ImageView rightBidIcon;
    public MagicTextView teamBagsTextB;
    /**
     * Counts the tricks won this round by seat 4, the right seat. recordRoundScore stores it as
     * the right seat's made count.
     */
    public int bonusPoints;
    public ImageView topBidIcon;
    public MagicTextView roundText;
    public int cardIndex;
    public ImageView leftBidIcon;
    public MagicTextView targetText;
    public int cardCount;
    public ImageView spadeIcon;
    public MagicTextView prizeText;
    public int playerIndex;
    public ImageView cardDeckView;
    public MagicTextView timerText;
    public ImageView bottomCardView;
    public ImageView rightCardView;
    public MagicTextView infoLabel;
    public ImageView topCardView;
    public MagicTextView messageText;
    public ImageView leftCardView;
    public MagicTextView nextButton;
    public ImageView animationTarget;
    public MagicTextView yesButton;
    public int cardPosX;
    public ImageView chipView;
    public MagicTextView noButton;
    public int cardPosY;
    public ImageView centerCardSlot;
    public MagicTextView confirmButtonLabel;
    public int rotIndex;
    public ImageView cardDealView;
    public MagicTextView cancelButtonLabel;
    public int cardSize;
    public ImageView dealerChipView;
    public MagicTextView claimButtonText;
    public final boolean[] seatReady = {true, true, true, true};
    public boolean isPlayerWinner = false;
    /**
     * Shared card chooser that sendPlayedCard asks for each bot card. onDestroy sets
     * AiEngine.instance to null when the table goes away.
     */
    public AiEngine aiEngine = AiEngine.getInstance();
    public RoundState roundState = RoundState.getInstance();
    /**
     * Taken from HandState.instance in the constructor. The code writes currentSuit, trumpSuit and
     * tableCards to both this and roundState at the same points, so a change to one copy must be
     * made to the other as well.
     */
    public HandState handState;
    public GameState2 gameSettings;
    public boolean effectsEnabled;
    public ImageView[] backCardViews;
    public ImageView[] coinViews;
    public SettingModel settings;
    public int[] rankOffsets;
    public int[] rankPoolMid;
    public int[] rankPoolLarge;
    /**
     * The 52 codes as suit letter and rank, 13 per letter, with rank 14 first and then 2 to 13. An
     * index here selects the matching image in cardDrawables. The seat animations find a played
     * card's image by checking which entry its code contains, and "F-9-0" contains only "F-9".
     */
    public String[] cardCodes;
    public String[] allCards;
    /**
     * Card images in the same order as cardCodes, so both arrays must keep their 52 entries in
     * step. Codes with the letter S use the card_c images, and codes with K use the card_hukum_k
     * images.
     */
    public int[] cardDrawables;
    /**
     * Thirteen rows, one per hand size. Row i holds 13 − i entries, so 13 cards use row 0 and a
     * single card uses row 12. cardDistances has the same shape, with 0 at or near the middle of
     * each row.
     */
    public int[][] cardAngles;
    public int[][] cardDistances;
    public ImageView[] leftHandViews;
    public ImageView[] topHandViews;
    public ImageView[] rightHandViews;
    public boolean isDealingFlag;
    public int[] startPosition;
    public int[] endPosition;
    public ImageView[] potViews;
    public MagicTextView[] magicTimeViews;
    public MagicTextView[] magicCoinViews;
    public ImageView[] starViews;
    public int dealCounter;
    public ArrayList dealtCards;
    public int currentRound;
    public int teamAScore;
    public int teamBScore;
    public int teamABags;
    public int teamBBags;
    public ImageView[] bottomHandSlots;
    public ImageView[] rightHandSlots;
    public ImageView[] topHandSlots;
    public ImageView[] leftHandSlots;
    public boolean isHandLocked;
    public boolean isTouchEnabled;
    /**
     * Tints that applyCardPlayability gives hand cards. dimColor is grey at alpha 150 of 255 for a
     * blocked card, and clearColor is fully transparent for a playable one.
     */
    public int dimColor;
    public int clearColor;
    public boolean trickStarted;
    public int trickCount;
    public int leadSeat;
    public int winningSeat;
    public int bidIndex;
    public int handsWonA;
    public int handsWonB;
    public int bidsTeamA;
    public int bidsTeamB;
    public long animDuration;
    public int turnCount;
    public String currentCard;
    public boolean isPending;
    /**
     * Maps the seat number, autoboxed as Integer 1 to 4, to that seat's SpadesBidInfo, which holds
     * selectedBid and achievedBid. resetRound clears it at every deal. The score texts, bot plays,
     * trick counting and scoring all read it, so they need the entries that bidding puts back.
     */
    public HashMap bidInfoMap;
    public int tickCount;
    public int tickLimit;
    /**
     * Six table_card views, looked up by name in onCreate and raised above their siblings there.
     */
    public final ImageView[] seatGlowViews;
    public boolean kittyShown;
    public long lastTickTime;
    public final Runnable turnTask;
    public final Runnable timerRunner;
    /**
     * The user's hand. dealCards fills it in display order from the south list, and each
     * CardHolder's view is a child of userCardFrame. playCard removes a card from both the frame
     * and this list.
     */
    public final ArrayList<CardHolder> handCards;
    public int dragMinOffset;
    public int dragMaxOffset;
    public boolean spadesBroken;
    /**
     * Set by playSpadeCard the first time any seat plays a code containing "K". Until then,
     * applyCardPlayability keeps the user's K cards dimmed and untouchable when the user leads,
     * unless the hand holds nothing else.
     */
    public boolean kAnnounced;
    public boolean firstTrick;
    public final Runnable dealTask;
    public final Runnable botTurnTask;
    public boolean isClaiming;
    /** Hides the emoji shown on the table a few seconds after it came. */
    public final Runnable autoHideTask = () -> binding.imgEmoji.setVisibility(View.GONE);

    /**
     * Static marker. The VIP button sets it just before VipStoreActivity starts, and
     * showWatchVideoDialog clears it.
     */
    public static boolean openedVipStore;
    public static long animationDelay = 100L;
    /**
     * Static. It is true when the score board was opened from the result dialog's button and false
     * when it was opened from the table's score button.
     */
    public static boolean scoreFromResult = false;
    /**
     * Static. When it is set, or once the game is past round 1, the exit dialog uses exit_title
     * and exit_game_msg2 instead of the first-round texts.
     */
    public static boolean resumedGame = false;
    public int teamOneScore;
    public MagicTextView magicBonusText;
    public int teamTwoScore;
    public ImageView backgroundImage;
    public ImageView howToPlayButton;
    public ImageView vipButton;
    public int teamOneBags;
    public int teamTwoBags;
    public int targetScore;
    public int currentTurn;
    public FrameLayout magicBonusLayout;
    public ConstraintLayout rootLayout;
    public SelectableItemViewHolder tableHolder;
    public LinearLayout bottomBar;
    public Dialog watchVideoDialog;
    public Dialog infoDialog;
    public ImageView profileImage;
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
    public int myBid;
    public int partnerBid;
    public int leftBid;
    public int rightBid;
    public boolean cardEffectsEnabled;
    public boolean trickInProgress;
    /**
     * Holds one entry per scored round, appended by recordRoundScore. The score button, the result
     * button and openScoreBoard hand the whole list to ScoreBoard as Gson JSON under "DATA".
     */
    public ArrayList<SpadesScoreInfo> scoreHistory = new ArrayList<>();
    public ImageView[] trickCardImages;
    public boolean scoreBoardShown;
    public boolean myCardPlayed;
    public int nilCount;
    public int hintCount;
    public int timerSeconds;
    public final SpadesTouchListener2 touchListener;
    public final SpadesTouchListener2 cardTouchListener;
    public int baseUnit, baseHeight, cardSpacing, cardPadding, cardBottomMargin, cardTopMargin;
    public Dialog confirmDialog;
    public int delayIndex;
    public int scoreIndex;
    public MagicTextView leftPlayerName;
    public ImageView cardIconJ;
    public ImageView eastAvatar;
    public MagicTextView bottomHandsText;
    public MagicTextView nameLabel1;
    public MagicTextView handCountLabel;
    public ImageView closeMenuView;
    public List<OfflineBot> botPlayers;
    public boolean gameEnded;
    public int columnIndex;
    public int spareIndex;
    public int animationStep;
    public int dealMode;

    /**
     * Static main-looper handler that onCreate creates with MessageRouter kind 4. Every post
     * through it is guarded by a null check. finish and onDestroy remove its pending callbacks and
     * set it to null, so steps posted through it stop once the table closes. Posts made on freshly
     * created Handler objects are not affected.
     */
    public static Handler delayHandler;
    public int heartsCount;
    public Rect rect;
    /**
     * finish disposes and clears it when it is still active.
     */
    public Disposable pendingTask;
    public CardHolder currentHolder;
    public int rank;
    public Dialog magicBonusView;
    public MagicTextView infoText;
    public Dialog exitDialog2;
    /**
     * Drop point for seat 1's collected trick in animateCardsToSeat. The other seats' points are
     * listed at bidTurn.
     */
    public int dropX;
    public int dropY;
    public int stepCount;
    public ImageView bottomBootIcon;
    public ImageView cardImageB;
    public ImageView cardFourth;
    public ImageView cardImageG;
    public int cardImageH;
    public ImageView bottomCardView2;
    public ImageView[] seatImages;
    public boolean isDealing;
    public long animationDuration;
    public int pendingSeat;
    /**
     * Created once by dealCards, sized to cardWidth by cardHeight, and kept across deals. playCard
     * reuses it as the card that flies to the table, so layoutHandCards and playCard need it set.
     */
    public CardHolder centerCardView;
    public int roundCount;
    public int selectedBid;
    public int turnSeat;
    /**
     * Gates the user's play. processPlayerMove sets it true on the user's turn, and playCard and
     * resetRoundUi set it false. refreshHand enforces the follow-suit rules (mode 1) only while it
     * is true.
     */
    public boolean fastDeal;

    public ImageView cardAnimTopLeft;
    public MagicTextView redCounterText;
    public MagicTextView greenCounterText;
    public ImageView cancelButton;
    public MagicTextView bottomUserName;
    public FrameLayout cardsBunchFrame;
    public FrameLayout userCardFrame;
    public ConstraintLayout leftBidLayout;
    public ConstraintLayout northLayout;
    public int cardWidth2;
    public ImageView avatarView;
    public int cardHeight2;
    public ImageView leftFrameView;
    public MagicTextView topHandsText;
    public ImageView nameTextA;
    public int turnIndex;
    public ImageView bottomUserImage;
    public MagicTextView rightHandsText;
    public MagicTextView bidResultText;
    public MagicTextView topInfoText;
    public MagicTextView leftInfoText;
    public MagicTextView rightInfoText;
    public ImageView eastAvatar2;
    public ImageView topBootIcon;
    public MagicTextView nextSoloButton;
    public MagicTextView footerLabel;
    public MagicTextView betText;
    public ImageView cardImageK;
    public MagicTextView minusScoreText;
    public int bidAmount;
    public ImageView cardImageM;
    public MagicTextView plusScoreText;
    public int roundIndex;
    public MagicTextView teamUsTextLabel;
    public MagicTextView teamThemTextLabel;
    public MagicTextView bidAmountTextView;
    public MagicTextView teamUsHandLabel;
    public MagicTextView teamUsBidLabel;
    public MagicTextView teamThemHandLabel;
    public MagicTextView teamThemBidLabel;
    /**
     * False between onPause and onResume. While it is false, a bot's played card appears at once
     * on its resting view without the flight, and bringCardsToFrontByOrder restacks the four trick
     * views.
     */
    public boolean animationsEnabled;
    public int heartsHandCount;
    public boolean isPaused;
    public int animStage;
    public int cumulativeQ;
    /**
     * Bags carried per seat between rounds: A is bottom, B left, C top and D right.
     * recordRoundScore adds each round's overtricks, and when a seat reaches 5 it takes 5 off with
     * a 50-point penalty.
     */
    public int bagsRemainderA;
    public int bagsRemainderB;
    public int bagsRemainderC;
    public int bagsRemainderD;
    public int bagsRemainderE;
    public int bagsRemainder;
    public int deckIndex;
    public int cumulativeE;
    /**
     * Running score per seat, using the same letters as the bag fields. Each round adds the round
     * points and the bag penalty, and the result is written as that seat's total point.
     */
    public int cumulativeA;
    public int cumulativeC;
    public int cumulativeD;
    public int cumulativeB;
    public int bidCount;
    public MagicTextView[] scoreTexts;
    /**
     * Seat 3's play flight runs from (seatThreeStartX, seatThreeStartY) to the matching end point.
     * animateCardToSeatThree, Two and Four move the flying view by end minus start, so only the
     * difference between the two points matters.
     */
    public int seatThreeStartX;
    public int seatThreeStartY;
    public MagicTextView bidLabel5;
    public MagicTextView bottomHandsText3;
    public MagicTextView bidLabel4;
    public int handCountA;
    public MagicTextView statusLabel;
    public int seatTwoEndX;
    public int seatFourEndX;
    public int seatThreeEndX;
    public int seatTwoEndY;
    public int seatFourEndY;
    public int seatThreeEndY;
    public int seatTwoStartX;
    public int seatTwoStartY;
    public int seatFourStartX;
    public int seatFourStartY;
    /**
     * The last code passed to showSuitIndicator, from 1 to 4.
     */
    public int trumpSuit;
    public int handCountB;

    /**
     * Reuses the shared HandState and GameState2 instances, creating them only when absent, so
     * every table built in the process works on the same objects. AiEngine and RoundState come
     * from getInstance in the same way.
     */
    public NewPlayingSpades() {
        if (HandState.instance == null) {
            HandState.instance = new HandState(1);
        }
        handState = HandState.instance;
        gameSettings = GameState2.getInstance();
        effectsEnabled = true;
        backCardViews = new ImageView[6];
        coinViews = new ImageView[10];
        settings = SettingModel.getInstance();
        // Pools that dealCards draws from above level 7, chosen by dealMode: 1 uses rankOffsets, 2
        // uses rankPoolMid, and 3 or more uses rankPoolLarge. A drawn 0 deals the shuffled deck in
        // plain blocks; any other value goes to distributeCards as the high-card count for the
        // south and north pair. Repeated values weight the draw, so rankPoolLarge yields 14 four
        // times in ten.
        rankOffsets = new int[]{14, 14, 12, 12, 10, 10, 10, 0, 0, 0, 0, 8, 8, 6, 6};
        rankPoolMid = new int[]{14, 14, 14, 12, 12, 12, 10, 10, 0, 0, 8, 6};
        rankPoolLarge = new int[]{14, 14, 14, 14, 12, 12, 12, 12, 10, 0};
        cardCodes = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12",
                "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
                "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14",
                "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13"};
        // The deck that dealCards shuffles: the same 52 codes with a "-0" part added, so every
        // dealt code and hand code has three parts. getCardRank reads part 1, so "S-14-0" has rank
        // 14.
        allCards = new String[]{"S-14-0", "S-2-0", "S-3-0", "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0", "S-10-0",
                "S-11-0", "S-12-0", "S-13-0", "F-14-0", "F-2-0", "F-3-0", "F-4-0", "F-5-0", "F-6-0", "F-7-0", "F-8-0",
                "F-9-0", "F-10-0", "F-11-0", "F-12-0", "F-13-0", "K-14-0", "K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0",
                "K-7-0", "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "L-14-0", "L-2-0", "L-3-0", "L-4-0",
                "L-5-0", "L-6-0", "L-7-0", "L-8-0", "L-9-0", "L-10-0", "L-11-0", "L-12-0", "L-13-0"};
        cardDrawables = new int[]{
                R.drawable.card_c_14, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13, R.drawable.card_f_14, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_hukum_k_14, R.drawable.card_hukum_k_2, R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5, R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8, R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11, R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_l_14, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13
        };
        cardAngles = new int[][]{
                {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11, 13},
                {-13, -11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
                {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9, 11},
                {-11, -9, -7, -5, -3, 0, 3, 5, 7, 9},
                {-9, -7, -5, -3, 0, 3, 5, 7, 9},
                {-9, -7, -5, -3, 0, 3, 5, 7},
                {-7, -5, -3, 0, 3, 5, 7},
                {-7, -5, -3, 0, 3, 5},
                {-5, -3, 0, 3, 5},
                {-6, -4, 3, 4},
                {-3, 0, 3},
                {0, 0},
                {0}
        };
        cardDistances = new int[][]{
                {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130, 195},
                {195, 130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
                {130, 85, 55, 30, 11, 0, 11, 30, 55, 85, 130},
                {130, 85, 55, 30, 11, 0, 11, 30, 55, 85},
                {85, 55, 30, 11, 0, 11, 30, 55, 85},
                {85, 55, 30, 11, 0, 11, 30, 55},
                {55, 30, 11, 0, 11, 30, 55},
                {55, 30, 11, 0, 11, 30},
                {30, 11, 0, 11, 30},
                {30, 11, 0, 11},
                {11, 0, 11},
                {0, 0},
                {0}
        };
        // Thirteen slots per side hand, one for each card of a full hand.
        leftHandViews = new ImageView[13];
        topHandViews = new ImageView[13];
        rightHandViews = new ImageView[13];
        isDealingFlag = false;
        int[][] cardSlots = (int[][]) Array.newInstance(int.class, 6, 2);
        startPosition = new int[2];
        endPosition = new int[2];
        potViews = new ImageView[4];
        magicTimeViews = new MagicTextView[4];
        magicCoinViews = new MagicTextView[4];
        starViews = new ImageView[3];
        dealCounter = 0;
        dealtCards = new ArrayList<>();
        currentRound = 1;
        teamAScore = 0;
        teamBScore = 0;
        teamABags = 0;
        teamBBags = 0;
        bottomHandSlots = new ImageView[13];
        rightHandSlots = new ImageView[13];
        topHandSlots = new ImageView[13];
        leftHandSlots = new ImageView[13];
        isHandLocked = false;
        isTouchEnabled = false;
        dimColor = Color.argb(150, 77, 77, 77);
        clearColor = Color.argb(0, 0, 0, 0);
        trickStarted = false;
        trickCount = 0;
        leadSeat = 0;
        winningSeat = 0;
        bidIndex = 0;
        handsWonA = 0;
        handsWonB = 0;
        bidsTeamA = 0;
        bidsTeamB = 0;
        animDuration = 0L;
        turnCount = 0;
        BindingClass.getInstance();
        currentCard = "";
        isPending = false;
        bidInfoMap = new HashMap<>();
        tickCount = 0;
        tickLimit = 0;
        seatGlowViews = new ImageView[6];
        kittyShown = false;
        lastTickTime = 0L;
        // The three turn tasks are the table's own steps: leading the first trick, dealing and
        // the next trick after a won one.
        turnTask = new RoundStartRunnable(this, 20);
        timerRunner = new NewPlayingSpadesTask(this, 21);
        handCards = new ArrayList<>();
        dragMinOffset = -20;
        dragMaxOffset = 40;
        spadesBroken = false;
        kAnnounced = false;
        firstTrick = true;
        dealTask = new RoundStartRunnable(this, 0);
        new JSONObject();
        botTurnTask = new DelayedAction(this, 5);
        isClaiming = false;
        // Kind 2 serves the table buttons and the dialog buttons, and kind 1 serves the hand
        // cards. layoutHandCards and applyCardPlayability attach cardTouchListener, and
        // setCardsClickable can take it away.
        touchListener = new SpadesTouchListener2(this, 2);
        cardTouchListener = new SpadesTouchListener2(this, 1);
    }

    // Returns the hand card whose view is the given one, or null when none matches.
    public static CardHolder findCardHolder(NewPlayingSpades spades, View view) {
        // Views are compared by identity, so only the exact view a CardHolder returns will match.
        // The first match wins, and a 13-card hand needs at most 13 checks.
        CardHolder card;
        for (int i = 0; i < spades.handCards.size(); i++) {
            if (spades.handCards.get(i).getView() == view) {
                card = spades.handCards.get(i);
                return card;
            }
        }
        card = null;
        return card;
    }

    // Flies the chosen card from the touch point to the table centre and records it in the trick.
    public static void playCard(NewPlayingSpades spades, CardHolder card) {
        // A null card, such as findCardHolder returns for an unknown view, leaves both the table
        // and the hand untouched.
        if (card != null) {
            // Clearing the background first makes the next call build a fresh AnimationDrawable
            // from R.drawable.spade_broken. The cast requires that resource to be an animation
            // list.
            spades.binding.animUnlock.setBackground(null);
            spades.binding.animUnlock.setBackgroundResource(R.drawable.spade_broken);
            AnimationDrawable spadeBrokenAnimation = (AnimationDrawable) spades.binding.animUnlock.getBackground();
            // Further plays stay blocked from here until fastDeal is set true again.
            spades.fastDeal = false;
            // Absolute position of the bottom trick slot, summed by getAbsoluteLeft and
            // getAbsoluteTop from layout offsets up to the root view. It serves as the end delta
            // of the flight.
            int targetX = spades.getAbsoluteLeft(spades.bottomCardView2);
            int targetY = spades.getAbsoluteTop(spades.bottomCardView2);
            // The hand card is hidden before centerCardView shows the same face, so the card never
            // appears twice on screen.
            card.setVisibility(View.GONE);
            spades.centerCardView.getView().bringToFront();
            spades.centerCardView.prepare();
            // Passing false lets each child keep its own LinearInterpolator. Fill-after on the set
            // and on both children holds the card at its end point, half-turned, until the end
            // listener acts.
            AnimationSet set = new AnimationSet(false);
            set.setFillAfter(true);
            // TranslateAnimation takes deltas from the view's own layout position, so the touch
            // and centre-slot coordinates act as pixel offsets from where centerCardView is laid out,
            // not as absolute screen points.
            Animation moveAnimation = new TranslateAnimation(spades.touchX, targetX, spades.touchY, targetY);
            moveAnimation.setDuration(spades.animDuration);
            moveAnimation.setFillAfter(true);
            moveAnimation.setInterpolator(new LinearInterpolator());
            // The card spins half a turn about its own centre while it moves. Both animations use
            // animDuration, so the spin and the move end together.
            Animation rotateAnimation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 0.5F);
            rotateAnimation.setDuration(spades.animDuration);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setFillAfter(true);
            set.addAnimation(rotateAnimation);
            set.addAnimation(moveAnimation);
            View view = spades.centerCardView.getView();
            // The played face is shown both as the holder's image and as the view's background,
            // looked up from the card code by getCardDrawableId.
            spades.centerCardView.cardImage.setImageResource(spades.getCardDrawableId(card.cardCode));
            view.startAnimation(set);
            view.setBackgroundResource(spades.getCardDrawableId(card.cardCode));
            view.setVisibility(View.VISIBLE);
            spades.bottomCardView2.bringToFront();
            spades.userCardFrame.bringToFront();
            card.toString();
            String animCardCode = spades.centerCardView.cardCode;
            // The end listener is on the move animation. The spin lasts just as long, so the
            // listener fires when the whole flight is over, and it receives the view and the
            // played holder.
            moveAnimation.setAnimationListener(new SpadesCardAnimationListener(spades, view, card, 0));
            // The card leaves userCardFrame and handCards before the re-fan, so layoutHandCards
            // spaces only the cards still held. The loop matches by identity and breaks right
            // after the removal, which keeps the for-each iterator from failing on the changed
            // list.
            spades.userCardFrame.removeView(card.getView());
            for (CardHolder handCard : spades.handCards) {
                if (handCard == card) {
                    spades.handCards.remove(handCard);
                    break;
                }
            }
            spades.handCards.size();
            Objects.toString(spades.handCards);
            spades.layoutHandCards(true);
            // layoutHandCards can reorder children, so the flying card is raised again to stay
            // above the re-fanned hand.
            spades.centerCardView.getView().bringToFront();
            spades.refreshHand();
            // Two or fewer cards left switches the claim layout to the disabled timer art. The
            // magic bonus click in handleClick likewise needs more than two cards in hand.
            if (spades.handCards.size() <= 2) {
                spades.claimLayout.setBackgroundResource(R.drawable.magic_timer_disble);
            } else {
                spades.claimLayout.setBackgroundResource(R.drawable.magic_timer);
            }
            // parts[0] is the suit letter, so "F-9-0" gives "F".
            String[] parts = card.cardCode.split("-");
            // "N" marks a trick with no lead suit yet
            if (spades.roundState.currentSuit.equals("N")) {
                // This is the first card of a trick, so its suit becomes the led suit in both
                // state objects.
                spades.roundState.currentSuit = parts[0];
                spades.handState.currentSuit = parts[0];
            }
            // Both trick lists get the card, which keeps roundState and handState equal.
            spades.roundState.tableCards.add(card.cardCode);
            spades.handState.tableCards.add(card.cardCode);
            // handCards is appended only while the activity is not finishing and effects are
            // enabled. Otherwise the card is in the trick but not in handCards.
            if (!spades.isFinishing() && spades.effectsEnabled) {
                spades.actionDispatcher.dispatchCardPlayed();
                spades.roundState.playedCards.add(card.cardCode);
            }
        }
    }

    /**
     * Sets a hand card's bottom margin in its FrameLayout params; a null card is ignored. Any view
     * animation is cleared first, so no leftover transform is drawn over the new margin. The cast
     * needs the card's parent to be a FrameLayout.
     */
    public static void setCardBottomMargin(NewPlayingSpades spades, CardHolder card, int bottomMargin) {
        if (card != null) {
            if (card.getView().getAnimation() != null) {
                card.getView().clearAnimation();
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getView().getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            card.getView().setLayoutParams(layoutParams);
        }
    }

    /** Click handling for the table buttons and the exit, bid, result and magic bonus dialogs. */
    public static void handleClick(NewPlayingSpades spades, View v) {

        // Confirmed exit. The quest tracker and the saved game state are cleared and the game is
        // marked inactive before either the ad or finish runs.
        if (v == spades.exitYesButton) {
            spades.exitDialog.dismiss();
            QuestTracker.getInstance().reset();
            spades.gameSettings.clearGameState();
            if (animationDelay != 0L) {
                Objects.requireNonNull(GameState2.getInstance());
                Objects.requireNonNull(GameState2.getInstance());
            }
            spades.gameSettings.setGameActive(false);
            // A tournament table returns to TournamentActivity with "isFrom" and "forGame" extras.
            // The ad-or-finish step further down runs in both cases.
            if (spades.gameOver) {
                Intent intent = new Intent(spades, TournamentActivity.class);
                intent.putExtra("isFrom", "TournamentPlaying");
                intent.putExtra("forGame", 1);
                spades.startActivity(intent);
            } else {
                // Sum of the games played in the three modes. A sum of exactly 1 logs the
                // first-game back-to-lobby event with the round number, and DashBoard's handler
                // gets message 4444.
                int gamesPlayed = PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed()
                        + PreferenceManager.getSpadesPlayed();
                if (gamesPlayed == 1)
                    spades.gameSettings.logEvent(CardStringHelper.builder("Spade_first_game_back_to_lobby_Round_No:")
                            .append(spades.currentRound).toString());
                spades.gameSettings.exiting = true;
                int gamesPlayedNow = PreferenceManager.getBidwhistPlayed() + PreferenceManager.getWhistPlayed()
                        + PreferenceManager.getSpadesPlayed();
                if (gamesPlayedNow == 1) {
                    Handler dashBoardHandler = DashBoard.handler;
                    if (dashBoardHandler != null) {
                        dashBoardHandler.sendEmptyMessage(4444);
                    }
                }

            }

            // With ads allowed and the dispatcher ready, the ad is shown with CallbackTask kind 1
            // and this method does not call finish. In every other case the activity finishes at
            // once.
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

        // These checks run for every click that reaches this point. An open magic bonus dialog is
        // closed, and an open result dialog is closed instead of the bid being confirmed on this
        // click.
        if (spades.magicBonusView != null && spades.magicBonusView.isShowing())
            spades.magicBonusView.dismiss();
        if (spades.resultDialog != null && spades.resultDialog.isShowing())
            spades.resultDialog.dismiss();
        else if (v == spades.bidDoneButton) {
            spades.dismissPendingDialogs();
            // The user's bid lives under key 1. With no entry there, the click only closes the
            // claim and magic bonus dialogs.
            if (spades.bidInfoMap.get(1) == null) return;
            spades.animationHelper.playSelection();
            spades.bidResultLayout.setVisibility(View.VISIBLE);
            spades.bidResultLayout.bringToFront();
            // The text is set twice: first with a trailing " : " for the pop animation, then
            // settled as "Bid 4 ", or "Bid NIL " for a bid of 0. The Object cast lets the
            // conditional mix a String and an int.
            spades.bottomBidText.setText(CardStringHelper.builder("Bid ")
                    .append(((SpadesBidInfo) spades.bidInfoMap.get(1)).selectedBid == 0 ? "NIL"
                            : (Object) ((SpadesBidInfo) spades.bidInfoMap.get(1)).selectedBid)
                    .append(" : ").toString());
            spades.animateTextPop(spades.bottomBidText);
            spades.bottomBidText.setText(CardStringHelper.builder("Bid ")
                    .append(((SpadesBidInfo) spades.bidInfoMap.get(1)).selectedBid == 0 ? "NIL"
                            : (Object) ((SpadesBidInfo) spades.bidInfoMap.get(1)).selectedBid)
                    .append(" ").toString());

            GameState2.getInstance().dismissDialog(spades, spades.bidDialog);
            // The next bidding step, RoundStartRunnable kind 3, runs 1500 ms later on this
            // thread's looper. By then the dialog is gone and the 700 ms label pop has finished.
            new Handler(Looper.myLooper()).postDelayed(new RoundStartRunnable(spades, 3), 1500L);

        }
        // While the bid dialog is up, every remaining table button below is ignored.
        if (spades.bidDialog != null && spades.bidDialog.isShowing())
            return;

        if (v == spades.menuButton) {
            spades.showBackToLobbyDialog();
        } else if (v == spades.profileImage) {
            Intent intent = new Intent(spades.getApplicationContext(), New_Profile_screen.class);
            intent.putExtra("MyProfile", true);
            intent.putExtra("FromWhere", true);
            spades.startActivity(intent);
        } else if (v == spades.scoreButton) {
            // Before the score board covers the table, the hand cards lose their touch listener,
            // the winner frame hides, the turn timer stops and pending dialogs close.
            // scoreBoardShown records that the board was opened from here.
            if (!spades.isFinishing()) {
                spades.setCardsClickable(false);
                spades.binding.winnersoloFrame.setVisibility(View.INVISIBLE);
                spades.stopTurnTimer();
                spades.dismissPendingDialogs();
                if (spades.backDialog != null && spades.backDialog.isShowing() && !spades.isFinishing()) {
                    spades.backDialog.dismiss();
                }
                Intent intent = new Intent(spades.getApplicationContext(), ScoreBoard.class);
                scoreFromResult = false;
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList>() {
                }.getType();
                intent.putExtra("DATA", gson.toJson(spades.scoreHistory, type));
                spades.startActivity(intent);
                spades.stopTurnTimer();
                spades.scoreBoardShown = true;
            }
        } else if (v == spades.vipButton) {
            openedVipStore = true;
            openedVipStore = true;
            spades.startActivity(new Intent(spades, VipStoreActivity.class));
        } else if (v == spades.binding.btnEmoji) {
            if (!spades.isFinishing())
                spades.showChat(true);
        } else if (v == spades.resultScoreButton) {
            // resultDialog must exist when its own button is clicked. The board then opens with
            // scoreFromResult set to true.
            if (spades.resultDialog.isShowing())
                spades.resultDialog.dismiss();
            spades.animationHelper.playButtonClick();
            Intent intent = new Intent(spades.getApplicationContext(), ScoreBoard.class);
            scoreFromResult = true;
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList>() {
            }.getType();
            intent.putExtra("DATA", gson.toJson(spades.scoreHistory, type));
            spades.startActivity(intent);

        } else if (v == spades.closeMenuView) {

            GameState2.getInstance().dismissDialog(spades, spades.backDialog);

        } else if (v == spades.exitButton) {

            // The menu closes first so that the exit dialog is the only overlay.
            GameState2.getInstance().dismissDialog(spades, spades.backDialog);

            try {
                // A new exit dialog is built only when none is showing, so repeated taps do not
                // stack dialogs. Its Yes and No buttons are stored in exitYesButton and
                // exitNoButton, which the first two branches of this method compare against.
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

                    // A resumed game, or one past round 1, gets exit_title and exit_game_msg2. A
                    // first-round game gets exit_game_title and exit_game_msg.
                    if (resumedGame || spades.currentRound > 1) {
                        titleText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_title));
                        messageText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_game_msg2));
                    } else {
                        titleText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_game_title));
                        messageText.setText(spades.getApplicationContext().getResources().getString(R.string.exit_game_msg));
                    }
                    spades.exitYesButton.setOnTouchListener(spades.touchListener);
                    spades.exitNoButton.setOnTouchListener(spades.touchListener);
                    if (!spades.isFinishing()) {
                        // The window is made non-focusable while it shows, the activity's system
                        // UI visibility is copied onto its decor view, and then focus is allowed
                        // again. This keeps the dialog's appearance from changing the screen's
                        // system bar state.
                        spades.exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        spades.exitDialog.show();
                        spades.exitDialog.getWindow().getDecorView().setSystemUiVisibility(spades.getWindow().getDecorView().getSystemUiVisibility());
                        spades.exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                }
            } catch (OutOfMemoryError | Exception e) {
                // OutOfMemoryError is caught along with the exceptions, so a failed build only
                // prints the trace and the tap does nothing further.
                e.printStackTrace();
            }
        } else if (v == spades.howToPlayButton) {

            GameState2.getInstance().dismissDialog(spades, spades.backDialog);
            Intent intent = new Intent(spades.getApplicationContext(), HowToPlay.class);
            intent.putExtra("DATA", false);
            spades.startActivity(intent);

        } else if (v == spades.magicBonusLayout) {
            // The magic bonus panel reacts only when more than two cards are in hand. It toggles:
            // an open panel closes, and a closed one is rebound with fresh times and chips and
            // then shown.
            if (spades.handCards.size() > 2) {

                if (spades.resultDialog != null && spades.resultDialog.isShowing())
                    spades.resultDialog.dismiss();

                if (!spades.isFinishing() && spades.magicBonusView != null && spades.magicBonusView.isShowing())
                    spades.magicBonusView.dismiss();
                else {
                    if (spades.magicBonusView != null && !spades.isFinishing() && !spades.magicBonusView.isShowing()) {
                        spades.bindMagicBonusViews();
                        spades.showDialogOverlay(spades.magicBonusView);
                    }
                }

                // A "Claim" label opens MagicBonus with the chips for the current timer index.
                // optLong gives 0 when the array has no entry at that index.
                if (spades.magicBonusText.getText().equals("Claim")) {
                    if (!spades.isFinishing())
                        if (spades.magicBonusView != null && spades.magicBonusView.isShowing())
                            spades.magicBonusView.dismiss();
                    Intent intent = new Intent(spades, MagicBonus.class);
                    intent.putExtra("MagicChips", spades.gameSettings.magicBoxChips.optLong(spades.gameSettings.magicTimerIndex));
                    spades.startActivity(intent);
                }

                // Five seconds later RoundStartRunnable kind 4 runs, provided delayHandler still
                // exists.
                if (delayHandler != null) {
                    delayHandler.postDelayed(new RoundStartRunnable(spades, 4), 5000L);
                }
            }
        } else if (v == spades.binding.imgLogoMode || v == spades.binding.txtInfo) {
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
        // Fast play shortens the wait before the next step from 1000 ms to 300 ms. postSeatAction
        // uses the same pair of delays.
        long delay = PreferenceManager.isFastPlay() ? 300L : 1000L;
        if (!card.equals("N")) {
            new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(spades, 19), delay);
        }
    }

    /**
     * Rebuilds the watch-video dialog on every call. An open one is dismissed and dropped, and a
     * new one is inflated from watch_video_popup through BindingUtil into tableHolder. Its watch
     * button gets SpadesClickListener2 kind 1, its icon kind 0, and its keys DialogKeyListener
     * kind 3. The menu dialog is closed before it shows, and openedVipStore is reset.
     */
    public static void showWatchVideoDialog(NewPlayingSpades spades) {
        if (spades.watchVideoDialog != null) {
            if (!spades.isFinishing() && spades.watchVideoDialog.isShowing()) {
                GameState2.getInstance().dismissDialog(spades, spades.watchVideoDialog);
            }
            spades.watchVideoDialog = null;
        }
        spades.watchVideoDialog = new Dialog(spades, R.style.Theme_Transparent);
        spades.watchVideoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        spades.tableHolder = (SelectableItemViewHolder) BindingUtil.inflate(LayoutInflater.from(spades.getApplicationContext()),
                R.layout.watch_video_popup, null, false);
        spades.watchVideoDialog.setContentView(spades.tableHolder.root);
        spades.watchVideoDialog.setCancelable(false);
        if (spades.watchVideoDialog.getWindow() != null) {
            spades.watchVideoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        spades.tableHolder.root.findViewById(R.id.watch_video).setOnClickListener(new SpadesClickListener2(spades, 1));
        spades.tableHolder.root.findViewById(R.id.watch_video).setVisibility(View.VISIBLE);
        spades.tableHolder.icon.setOnClickListener(new SpadesClickListener2(spades, 0));
        spades.watchVideoDialog.setOnKeyListener(new DialogKeyListener(spades, 3));
        if (spades.backDialog != null && spades.backDialog.isShowing()) {
            spades.backDialog.dismiss();
        }
        spades.gameSettings.showDialog(spades, spades.watchVideoDialog);
        openedVipStore = false;
    }

    /** Handles a card played by any seat: updates the current suit and the table cards. */
    public final void onCardThrown(String s) {
        try {
            // A led suit of "N" means this is the first card of a trick, so the trick state is
            // opened before the card is recorded.
            if (roundState.currentSuit.equals("N")) {
                startTrick();
            }
            // Expected shape, as sendPlayedCard builds it:
            // {"data":{"seat":2,"card":"F-9-0","cs":"F",...},"en":"TOC"}. Only seat, card and cs
            // are read here.
            JSONObject data = new JSONObject(s).getJSONObject("data");
            int seat = data.getInt("seat");
            String card = data.getString("card");
            // The led suit is rewritten from "cs" on every card. sendPlayedCard sets "cs" to the
            // current suit once a trick is under way, so the lead survives later cards.
            roundState.currentSuit = data.getString("cs");
            handState.currentSuit = data.getString("cs");
            // Seat 1 adds nothing to the trick lists here, because playCard has already recorded
            // the user's card. Only myCardPlayed is set.
            if (seat == 1) {
                if (!myCardPlayed) {
                    myCardPlayed = true;
                }
            } else if (seat == 2) {
                // Each bot seat flies its card in from its own side, then the code goes into both
                // trick lists. Four codes in tableCards mark a full trick for hasFourPlayers and
                // getPlayerPosition.
                animateCardToSeatTwo(card);
                invalidateTable();
                roundState.tableCards.add(card);
                handState.tableCards.add(card);
            } else if (seat == 4) {
                animateCardToSeatFour(card);
                invalidateTable();
                roundState.tableCards.add(card);
                handState.tableCards.add(card);
            } else if (seat == 3) {
                animateCardToSeatThree(card);
                invalidateTable();
                roundState.tableCards.add(card);
                handState.tableCards.add(card);
            }
            if (!isFinishing() && cardEffectsEnabled) {
                animationHelper.playThrowCard();
            }
            // playedCards gets the code for every seat. playSpadeCard then decides how long to
            // wait before the next seat acts.
            roundState.playedCards.add(card);
            playSpadeCard(seat, card);
        } catch (Exception e) {
            // A malformed message is only printed. startTrick may already have run, but nothing
            // after the failing read takes place.
            e.printStackTrace();
        }
    }

    /**
     * After 300 ms in fast play, or 1000 ms otherwise, SeatRunnable kind 2 runs on the main looper
     * for the seat that just played. A card id of "N" schedules nothing, so no follow-up step
     * happens.
     */
    public final void postSeatAction(int seatIndex, String cardId) {
        long delay = PreferenceManager.isFastPlay() ? 300L : 1000L;

        if (!cardId.equals("N")) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new SeatRunnable(this, seatIndex, 2),
                    delay
            );
        }
    }

    /** Handles the end of a trick: resets the trick state and collects the cards to the winner. */
    public final void onTrickComplete(String s) {

        // When the hand is down to its last card and the score board screen is active,
        // ScoreBoard's worker handler gets message 770077. animateTurnIndicator sends the same
        // message on a last-card turn.
        if (handCards.size() == 1 && ScoreBoard.isActive) {
            Message message = new Message();
            message.what = 770077;
            if (ScoreBoard.workerHandler != null)
                ScoreBoard.workerHandler.sendMessage(message);
        }

        /* ── Reset round state ── */
        roundState.trickCardCount = 0;
        // The reset runs before the JSON is read, so even a bad message leaves a clean trick state
        // with led suit "N".
        roundState.tableCards.clear();
        handState.tableCards.clear();
        trickInProgress = false;
        myCardPlayed = false;
        roundState.currentSuit = "N";
        handState.currentSuit = "N";
        try {
            JSONObject dataObj = new JSONObject(s).getJSONObject("data");
            // "w" is the winning seat. sendWonHandCount also sends "hc", the seat's new trick
            // count.
            int winnerSeat = dataObj.getInt("w");
            dataObj.getInt("hc");

            // Seat 0 turns every seat glow off while the cards are collected.
            animateTurnIndicator(0);

            // Raises the winner's achievedBid and flies the four trick cards toward that seat.
            animateCardsToSeat(winnerSeat);
            animationHelper.playHathComing();
            // SeatRunnable kind 0 runs for the winner 200 ms later, while the collect animation is
            // still under way.
            new Handler(Looper.getMainLooper()).postDelayed(new SeatRunnable(this, winnerSeat, 0),
                    200L);
            // An empty hand ends the round: DelayedAction kind 4 runs after 100 ms in a
            // tournament, or after 2000 ms otherwise. With cards left, kind 5 (the same kind as
            // botTurnTask) runs after 1000 ms.
            if (handCards.size() == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedAction(this, 4),
                        gameOver ? 100L : 2000L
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

    /** Opens a trick: the first card of it is about to be shown. */
    public final void startTrick() {
        trickInProgress = true;
        roundState.trickCardCount = 0;
    }

    /** Stops the turn timer while the table is covered by another screen. */
    public final void stopTurnTimer() {
        // Cancels only a running countdown; when there is none, nothing happens.
        if (gameSettings.isTimerActive && gameSettings.countdownTimer != null) {
            gameSettings.cancelTimer();
        }
    }

    /** Gives the hand cards their touch listener back, or takes it away. */
    public final void setCardsClickable(boolean clickable) {
        for (CardHolder card : handCards) {
            card.getView().setOnTouchListener(clickable ? cardTouchListener : null);
        }
    }

    /** Shows or hides the chat panel of the table. */
    public final void showChat(boolean show) {
        binding.imgEmoji.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.imgEmoji.bringToFront();
    }

    /** The settings (sound, music, redistribution) live in the menu dialog. */
    public final void showSettings(boolean show, boolean fromMenu) {
        if (show) {
            showBackToLobbyDialog();
        }
    }

    /** Binds the timer, chip, pot and line views of the magic bonus dialog. */
    public final void bindMagicBonusViews() {
        // One pass per bonus time, so magicTimeViews, magicCoinViews and potViews must be at
        // least this long. Views are looked up by resource name, so the dialog layout needs ids
        // built from these prefixes and the index.
        for (int i = 0; i < gameSettings.magicTimerValues.length; i++) {
            int timeId = getResources().getIdentifier(CardStringHelper.withIndex("magic_time", i), "id", getPackageName());
            magicTimeViews[i] = magicBonusView.findViewById(timeId);
            // Seconds become mm:ss, so 125 gives "02:05" and 3600 gives "60:00".
            int t = (int) gameSettings.magicTimerValues[i];
            int mins = t / 60;
            int secs = t % 60;
            String timeStr = String.format("%02d:%02d", mins, secs);
            magicTimeViews[i].setText(String.format("%s", timeStr));

            int coinId = getResources().getIdentifier(CardStringHelper.withIndex("txt_coin", i), "id", getPackageName());
            magicCoinViews[i] = magicBonusView.findViewById(coinId);
            magicCoinViews[i].setText(String.format("%d Chips", gameSettings.magicBoxChips.optLong(i)));
            int potId = getResources().getIdentifier(CardStringHelper.withIndex("pot_text", i), "id", getPackageName());
            potViews[i] = magicBonusView.findViewById(potId);

            // starViews has three slots, so only the first three times bind a "line0" view.
            if (i < starViews.length) {
                int lineId = getResources().getIdentifier(CardStringHelper.withIndex("line0", i), "id", getPackageName());
                starViews[i] = magicBonusView.findViewById(lineId);
            }
        }

        // Entries before magicTimerIndex are already collected, so they show the collected text
        // instead of a chip amount.
        if (gameSettings.magicTimerIndex != 0) {
            for (int i = 0; i < gameSettings.magicTimerIndex; i++) {
                magicCoinViews[i].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }
    }

    /** Hides the table effects and moves the dealer to the next seat (1 to 4) before the next round. */
    public final void startNextRound() {
        try {

            binding.winnersoloFrame.setVisibility(View.INVISIBLE);
            bottomUserGlow.setVisibility(View.INVISIBLE);

            // The dealer moves on by one seat and wraps after 4: dealer 4 becomes 5 and then 1.
            roundState.dealerSeat++;
            if (roundState.dealerSeat >= 5)
                roundState.dealerSeat = 1;

            // Running animations are cleared before the seven trick views are hidden, so none of
            // them keeps drawing a moved or turned frame.
            if (bottomCardView2.getAnimation() != null)
                bottomCardView2.clearAnimation();
            if (cardImageG.getAnimation() != null)
                cardImageG.clearAnimation();
            if (bottomCardView.getAnimation() != null)
                bottomCardView.clearAnimation();
            if (rightCardView.getAnimation() != null)
                rightCardView.clearAnimation();
            if (cardImageM.getAnimation() != null)
                cardImageM.clearAnimation();
            if (cardImageK.getAnimation() != null)
                cardImageK.clearAnimation();
            if (cardAnimTopLeft.getAnimation() != null)
                cardAnimTopLeft.clearAnimation();

            bottomCardView2.setVisibility(View.INVISIBLE);
            cardImageG.setVisibility(View.INVISIBLE);
            bottomCardView.setVisibility(View.INVISIBLE);
            rightCardView.setVisibility(View.INVISIBLE);
            cardImageM.setVisibility(View.INVISIBLE);
            cardImageK.setVisibility(View.INVISIBLE);
            cardAnimTopLeft.setVisibility(View.INVISIBLE);

            // DelayedAction kind 21 runs one second later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(NewPlayingSpades.this, 21), 1000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a burst of coins from one view to another and plays the collect sound. A coin animator
     * from an earlier call, kept as claimLayout's tag, is ended and cancelled first. Ten coins
     * each get a 1200 ms ValueAnimator from 0 to 1, each started 70 ms after the one before, so
     * the last starts at 630 ms and ends at 1830 ms.
     */
    public final void animateCoinFlight(View background, View participant) {
        if (claimLayout.getAnimation() != null) {
            claimLayout.clearAnimation();
        }
        if (claimLayout.getTag() != null && claimLayout.getTag() instanceof ObjectAnimator) {
            ObjectAnimator existingAnim = (ObjectAnimator) claimLayout.getTag();
            if (existingAnim != null && existingAnim.isRunning()) {
                existingAnim.end();
                existingAnim.cancel();
            }
            claimLayout.setTag(null);
        }
        animationHelper.playMagicCollectSound();
        int sourceX = getAbsoluteLeft(background);
        int sourceY = getAbsoluteTop(background);
        int targetX = getAbsoluteLeft(participant);
        int targetY = getAbsoluteTop(participant);
        ImageView[] coinsForward = new ImageView[10];
        ImageView[] coinsBackward = new ImageView[10];
        // Coin size scales with screen width against a 1280 base: 1280 gives 50 px and 1920 gives
        // 75 px.
        int size = gameSettings.screenWidth * 50 / 1280;
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(size, size);
        // Each call adds twenty coins to coinFrame, ten in each array, all invisible until their
        // turn.
        for (int i = 0; i < 10; i++) {
            coinsForward[i] = new ImageView(this);
            coinsForward[i].setBackgroundResource(R.drawable.ic_coin);
            coinsBackward[i] = new ImageView(this);
            coinsBackward[i].setBackgroundResource(R.drawable.ic_coin);
            binding.coinFrame.addView(coinsForward[i], coinParams);
            binding.coinFrame.addView(coinsBackward[i], coinParams);
            coinsForward[i].setVisibility(View.INVISIBLE);
            coinsBackward[i].setVisibility(View.INVISIBLE);
        }

        binding.coinFrame.setVisibility(View.VISIBLE);

        // Four points for the flight: the start view's absolute position, two points computed from
        // the screen size, and the target view's position. On a 1280 by 720 screen the second
        // point has x ≈ 619 and the third x ≈ 1103 and y ≈ 838. targetY / 2 is an integer division
        // done before the float conversion.
        final PointF[] coordinates = new PointF[]{
                new PointF(sourceX, sourceY),
                new PointF(gameSettings.screenWidth / 2.0667F, targetY / 2),
                new PointF(gameSettings.screenWidth / 1.1601F, gameSettings.screenHeight / 0.8593F),
                new PointF(targetX, targetY)
        };
        for (int i = 0; i < 10; i++) {
            final ValueAnimator coinAnimator = ValueAnimator.ofFloat(0f, 1f);
            coinAnimator.setDuration(1200);
            coinAnimator.setStartDelay(i * 70);
            coinsForward[i].post(new DailyBonusPresenter(this, coinAnimator, coinsForward, i, coordinates));
        }
    }

    // Counts down each bot's remaining turns and clears the seats of bots that have run out.
    public final void tickBots() {
        if (botPlayers == null) return;
        for (int i = 0; i < botPlayers.size(); i++) {
            // Every bot loses one from its remaining-game count each time this runs.
            botPlayers.get(i).setStandupGame(botPlayers.get(i).getStandupGame() - 1);
            botPlayers.get(i).getStandupGame();
        }
        int disconnectedCount = 0;
        for (int i = 0; i < botPlayers.size(); i++) {
            // Only a count that reaches exactly 0 clears a seat, chosen by bot index: 0 is the
            // left seat, 1 the top and 2 the right. That seat's name, image, info layout and frame
            // are removed.
            if (botPlayers.get(i).getStandupGame() == 0) {
                if (botPlayers.get(i).getIndex() == 0) {
                    leftPlayerName.setText("");
                    animationTarget.setImageResource(0);
                    leftInfoLayout.setVisibility(View.GONE);
                    leftFrameView.setVisibility(View.GONE);
                } else if (botPlayers.get(i).getIndex() == 1) {
                    nameLabel1.setText("");
                    cardIconJ.setImageResource(0);
                    topInfoLayout.setVisibility(View.GONE);
                    chipView.setVisibility(View.GONE);
                } else if (botPlayers.get(i).getIndex() == 2) {
                    infoLabel.setText("");
                    eastAvatar.setImageResource(0);
                    rightInfoLayout.setVisibility(View.GONE);
                    nameTextA.setVisibility(View.GONE);
                }
                disconnectedCount++;
            }
        }

        // If any seat was cleared, the turn timer stops and the table waits, telling QuestTracker
        // how many seats to fill, with WaitingCallback as the reply path. If none was cleared, the
        // info text hides and, unless a timer runs, onDealFinished(false) starts the boot
        // sequence.
        if (disconnectedCount > 0) {
            if (gameSettings.isTimerActive && gameSettings.countdownTimer != null) {
                gameSettings.cancelTimer();
            }
            binding.txtInfo.setVisibility(View.VISIBLE);
            binding.txtInfo.setText(getApplicationContext().getResources().getString(R.string.waiting_for_players));
            QuestTracker.getInstance().waitForPlayers(this, disconnectedCount, new WaitingCallback(this));
        } else {
            binding.txtInfo.setVisibility(View.GONE);
            binding.imgTable.setVisibility(View.VISIBLE);
            if (!gameSettings.isTimerActive) {
                onDealFinished(false);
            }
        }
    }

    /**
     * Chooses the wait after a card. The first card containing "K" while kAnnounced is false, from
     * any seat, sets the flag and is delayed 500 ms through SpadesDelayedRunnable kind 0. Every
     * other card goes to postSeatAction. The spade_broken drawable is reloaded on each call, as in
     * playCard.
     */
    public final void playSpadeCard(int seat, String cardId) {
        binding.animUnlock.setBackground(null);
        binding.animUnlock.setBackgroundResource(R.drawable.spade_broken);
        AnimationDrawable animDrawable = (AnimationDrawable) binding.animUnlock.getBackground();
        if (cardId.contains("K") && !kAnnounced) {
            kAnnounced = true;
            new Handler().postDelayed(new SpadesDelayedRunnable(this, seat, cardId, 0), 500L);
        } else {
            postSeatAction(seat, cardId);
        }
    }

    /**
     * Opens ScoreBoard with the whole scoreHistory as JSON plus the round's context. isFromBid
     * goes out as "isFromBtn" and isFromGame as "isFinished". currentCard carries the winner list
     * JSON that recordRoundScore stores, and isPlayerWinner carries the user's result.
     */
    public final void openScoreBoard(boolean isFromBid, boolean isFromGame) {
        Intent intent = new Intent(getApplicationContext(), ScoreBoard.class);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SpadesScoreInfo>>() {
        }.getType();
        String scoreBoardData = gson.toJson(scoreHistory, type);
        intent.putExtra("DATA", scoreBoardData);
        intent.putExtra("isSoloMode", true);
        intent.putExtra("isSpades", true);
        intent.putExtra("isFromBtn", isFromBid);
        intent.putExtra("WINNER_INFO", currentCard);
        intent.putExtra("isMeWinner", isPlayerWinner);
        intent.putExtra("forGame", 1);
        intent.putExtra("isFinished", isFromGame);
        startActivity(intent);
    }

    public final void updateScoreTexts() {
        // bidInfoMap must hold a SpadesBidInfo under each of the keys 1 to 4, otherwise the cast or the
        // field access throws. Text reads like "0/3" for a bid of 3.
        bottomHandsText.setText(CardStringHelper.newBuilder("0/").append(((SpadesBidInfo) bidInfoMap.get(1)).selectedBid).toString());
        handCountLabel.setText(CardStringHelper.newBuilder("0/").append(((SpadesBidInfo) bidInfoMap.get(2)).selectedBid).toString());
        topHandsText.setText(CardStringHelper.newBuilder("0/").append(((SpadesBidInfo) bidInfoMap.get(3)).selectedBid).toString());
        rightHandsText.setText(CardStringHelper.newBuilder("0/").append(((SpadesBidInfo) bidInfoMap.get(4)).selectedBid).toString());
    }

    /**
     * Returns the letter before the first dash, so "L-13-0" gives "L". A null code leaves parts
     * empty, and reading parts[0] then throws.
     */
    public final String getCardSuit(String card) {
        String parts[] = new String[0];
        try {
            parts = card.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts[0];
    }

    /**
     * Turns a card code into an image id by resource name. With trump "K", "K-12-0" becomes
     * card_hukum_k_12, "F-9-0" becomes card_f_9, and "S-14-0" becomes card_c_14, because the
     * letter s maps to c. A null or empty code gives 0, and so does a name with no drawable, since
     * getIdentifier returns 0 when nothing matches.
     */
    public final int getCardDrawableId(String cardId) {
        try {
            if (cardId != null && !cardId.equals("")) {
                String lowerId = cardId.toLowerCase();
                String[] parts = lowerId.split("-");
                String drawableName;
                if (lowerId.contains(roundState.trumpSuit.toLowerCase()))
                    drawableName = "card_hukum_" + (parts[0].equals("s") ? "c" : parts[0]) + "_" + parts[1];
                else
                    drawableName = "card_" + (parts[0].equals("s") ? "c" : parts[0]) + "_" + parts[1];
                return getResources().getIdentifier(drawableName, "drawable", getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the second part of the code as an int, so "K-12-0" gives 12 and an ace gives 14. A
     * code without a dash, or with a non-numeric rank, throws.
     */
    public final int getCardRank(String card) {
        return Integer.parseInt(card.split("-")[1]);
    }

    /**
     * Returns the codes of the given CardHolder list, in the same order.
     */
    public final ArrayList getCardIds(ArrayList cards) {
        ArrayList ids = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            ids.add(((CardHolder) cards.get(i)).cardCode);
        }
        return ids;
    }

    // Returns the seat (1-4) that played the highest card of the given suit, counted from the lead seat.
    public final int getPlayerPosition(String suit) {
        // Each call appends the whole trick to roundPlayedCards and to handState.cards, so it must
        // run once per completed trick, or the history repeats cards.
        for (int i = 0; i < roundState.tableCards.size(); i++) {
            roundState.roundPlayedCards.add((String) roundState.tableCards.get(i));
            handState.cards.add(new Card((String) handState.tableCards.get(i)));
        }
        ArrayList<String> suitCards = new ArrayList<>();
        // contains matches the suit letter anywhere in the code. Each code holds exactly one
        // letter, so this keeps exactly the cards of that suit.
        for (int i = 0; i < roundState.tableCards.size(); i++) {
            if (((String) roundState.tableCards.get(i)).contains(suit)) {
                suitCards.add((String) roundState.tableCards.get(i));
            }
        }
        // The trick must hold at least one card of the suit, or get(0) throws. Ranks within a suit
        // are distinct, so the highest rank picks exactly one code.
        int highestRank = getCardRank(suitCards.get(0));
        String highestCard = "N";
        for (int i = 0; i < suitCards.size(); i++) {
            if (getCardRank(suitCards.get(i)) >= highestRank) {
                highestRank = getCardRank(suitCards.get(i));
                highestCard = suitCards.get(i);
            }
        }
        for (int i = 0; i < roundState.tableCards.size(); i++) {
        }
        // Index i of tableCards was played by seat ((lead − 1 + i) mod 4) + 1, and each branch
        // maps the winning index back that way. For example, lead 3 with the winner at index 2
        // gives seat 1. The trick must hold four cards, and a lead outside 1 to 4 returns 1.
        int leadSeat = roundState.currentTurn;
        if (leadSeat == 1) {
            if (!((String) roundState.tableCards.get(1)).equals(highestCard)) {
                if (((String) roundState.tableCards.get(2)).equals(highestCard)) {
                    return 3;
                }
                if (((String) roundState.tableCards.get(3)).equals(highestCard)) {
                    return 4;
                }
                return 1;
            }
        } else if (leadSeat == 2) {
            if (((String) roundState.tableCards.get(1)).equals(highestCard)) {
                return 3;
            }
            if (((String) roundState.tableCards.get(2)).equals(highestCard)) {
                return 4;
            }
            if (!((String) roundState.tableCards.get(0)).equals(highestCard)) {
                return 1;
            }
        } else if (leadSeat == 3) {
            if (((String) roundState.tableCards.get(1)).equals(highestCard)) {
                return 4;
            }
            if (!((String) roundState.tableCards.get(3)).equals(highestCard)) {
                if (((String) roundState.tableCards.get(0)).equals(highestCard)) {
                    return 3;
                }
                return 1;
            }
        } else {
            if (leadSeat != 4) {
                return 1;
            }
            if (!((String) roundState.tableCards.get(2)).equals(highestCard)) {
                if (((String) roundState.tableCards.get(3)).equals(highestCard)) {
                    return 3;
                }
                if (((String) roundState.tableCards.get(0)).equals(highestCard)) {
                    return 4;
                }
                return 1;
            }
        }
        return 2;
    }

    /**
     * Sums getLeft up the parent chain until the parent is the root view, so a view 20 px into a
     * frame at 100 gives 120. Translations and scrolling are not included. The view must be
     * attached, because every parent is cast to View.
     */
    public final int getAbsoluteLeft(View paramView) {
        return (paramView.getParent() == paramView.getRootView()) ? paramView.getLeft() : paramView.getLeft() + getAbsoluteLeft((View) paramView.getParent());
    }

    public final int getAbsoluteTop(View paramView) {
        return (paramView.getParent() == paramView.getRootView()) ? paramView.getTop() : (paramView.getTop() + getAbsoluteTop((View) paramView.getParent()));
    }

    /**
     * Both arguments are ignored. The size comes from baseUnit against a 1280 base with a 100 by
     * 135 aspect, so 1920 gives 150 by 202 after integer division.
     */
    public final void computeCardSizes(int width, int height) {
        cardWidth = baseUnit * 100 / 1280;
        cardHeight = cardWidth * 135 / 100;
    }

    /**
     * If any card of the trick contains the trump letter, and the trump is not "N", the highest
     * trump wins. Otherwise the highest card of the led suit wins.
     */
    public final int getTrumpPosition() {
        boolean flag = false;
        int num = 0;
        boolean hasMatch = flag;
        while (num < roundState.tableCards.size()) {
            if (!roundState.trumpSuit.equals("N")
                    && ((String) roundState.tableCards.get(num)).contains(roundState.trumpSuit)) {
                hasMatch = true;
            }
            num++;
        }
        return hasMatch ? getPlayerPosition(roundState.trumpSuit)
                : getPlayerPosition(roundState.currentSuit);
    }

    /**
     * The label shrinks from five times its size to normal in 700 ms, speeding up as it goes.
     */
    public final void animateTextPop(MagicTextView paramMagicTextView) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(paramMagicTextView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{5.0F, 1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{5.0F, 1.0F})}).setDuration(700L);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    // Returns 0 when the given seat still holds a card of the suit (or the suit is "N"), else 1.
    public final int getCardFlag(String suit, int seat) {
        // A seat number outside 1-4 finds no cards and returns 1. Seat 1 is checked against
        // handCards rather than a roundState list.
        if (suit.equals("N"))
            return 0;
        if (seat == 1) {
            for (int i = 0; i < this.handCards.size(); i++) {
                if (this.handCards.get(i).cardCode.contains(suit))
                    return 0;
            }
        } else if (seat == 2) {
            for (int i = 0; i < this.roundState.westCards.size(); i++) {
                if (((String) this.roundState.westCards.get(i)).contains(suit))
                    return 0;
            }
        } else if (seat == 3) {
            for (int i = 0; i < this.roundState.northCards.size(); i++) {
                if (((String) this.roundState.northCards.get(i)).contains(suit))
                    return 0;
            }
        } else if (seat == 4) {
            for (int i = 0; i < this.roundState.eastCards.size(); i++) {
                if (((String) this.roundState.eastCards.get(i)).contains(suit))
                    return 0;
            }
        }
        return 1;
    }

    /**
     * True once four cards lie on the table, which is a full trick.
     */
    public final boolean hasFourPlayers() {
        this.roundState.tableCards.toString();
        return (this.roundState.tableCards.size() == 4) ? true : false;
    }

    /**
     * Loads the image at str into view2, circle-cropped and disk-cached, with AvatarLoadListener
     * kind 1. Nothing is loaded once the activity is finishing.
     */
    public final void loadAvatar(ImageView view1, ImageView view2, String str) {
        if (!isFinishing()) {
            Glide.with(this).load(str).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new AvatarLoadListener(view2, this, 1)).into(view2);
        }
    }

    /**
     * true picks the primary avatar URL and false the secondary one. The callers pass the deck and
     * deal views with true and the table image with false. The result is circle-cropped and
     * disk-cached.
     */
    public final void loadPlayerAvatar(boolean paramBoolean, ImageView paramImageView) {
        String str;
        PreferenceManager.getPrimaryAvatarUrl();
        PreferenceManager.getSecondaryAvatarUrl();
        if (paramBoolean) {
            str = PreferenceManager.getPrimaryAvatarUrl();
        } else {
            str = PreferenceManager.getSecondaryAvatarUrl();
        }
        Glide.with(this).load(str).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new SpadesImageLoadListener(this, 3)).into(paramImageView);
    }

    /** Reloads the VIP theme background when a theme is set (after a VIP store change, ScreenUpdateRunnable). */
    public final void refreshVipViews() {
        if (!PreferenceManager.getVipStoreTheme().isEmpty()) {
            Glide.with(this).load(PreferenceManager.getVipStoreThemeLoadUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgBackground);
        }
    }

    public final void loadUserAvatar() {
        PreferenceManager.getUserAvatarUrl();
        PreferenceManager.getUniqueId();
        // With an empty user id no avatar load is started, and binding.bottomUserImage keeps its
        // current image.
        if (PreferenceManager.getUniqueId().isEmpty())
            return;
        Glide.with(this).load(PreferenceManager.getUserAvatarUrl()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new SpadesImageLoadListener(this, 4)).into(binding.bottomUserImage);
    }

    /**
     * Builds the menu dialog anew on every call, closing any open one first. It wires the close,
     * exit and how-to-play buttons to touchListener, and the sound, music and redistribute frames
     * to CheckBoxListener.
     */
    public final void showBackToLobbyDialog() {
        Dialog dialog = this.backDialog;
        if (dialog != null && dialog.isShowing())
            this.backDialog.dismiss();
        this.backDialog = new Dialog((Context) this, R.style.Theme_Transparent);
        // 1 is Window.FEATURE_NO_TITLE.
        this.backDialog.requestWindowFeature(1);
        this.backDialog.setContentView(R.layout.backtolobby);
        this.backDialog.setCancelable(false);
        if (this.backDialog.getWindow() != null)
            this.backDialog.getWindow().getAttributes().windowAnimations = R.style.BackToLobbyDialogAnimation;
        RelativeLayout relativeLayout = this.backDialog.findViewById(R.id.bannerads);
        ConstraintLayout frameLayout = this.backDialog.findViewById(R.id.back_menu_frame);
        Window window = this.backDialog.getWindow();
        Objects.requireNonNull(window);
        // 32 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, so touches outside the dialog
        // reach the table window. Touches on the decor view go to DialogTouchListener kind 1.
        window.setFlags(32, 32);
        window.getDecorView().setOnTouchListener(new DialogTouchListener(this, 1));
        this.closeMenuView = (ImageView) this.backDialog.findViewById(R.id.close_menu);
        this.exitButton = (ImageView) this.backDialog.findViewById(R.id.exitLinear);
        this.howToPlayButton = (ImageView) this.backDialog.findViewById(R.id.howToPlayLinear);
        CheckBox checkBox1 = (CheckBox) this.backDialog.findViewById(R.id.sound_img);
        CheckBox checkBox2 = (CheckBox) this.backDialog.findViewById(R.id.music_img);
        CheckBox checkBox3 = (CheckBox) this.backDialog.findViewById(R.id.ridist_image);
        ImageView imageView = (ImageView) this.backDialog.findViewById(R.id.redistFrame);
        View view = (TextView) this.backDialog.findViewById(R.id.ridist_txt);
        // The redistribute option shows only when the game allows it and the user has played
        // enough. With redistributeMinGames of 10, four solo, three partner and three online games
        // show it, while nine games in total hide it.
        if (this.gameSettings.redistributeCards) {
            int i = PreferenceManager.getSoloGamesPlayed();
            int j = PreferenceManager.getPartnerGamesPlayed();
            if (PreferenceManager.getOnlineGamesPlayed() + (i + j) >= this.gameSettings.redistributeMinGames) {
                checkBox3.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                checkBox3.setChecked(PreferenceManager.isRedistributeOn());
            } else {
                checkBox3.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        } else {
            checkBox3.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // CheckBoxListener kinds: 1 for redistribute, 2 for sound and 0 for music, each given its
        // own check box.
        imageView.setOnClickListener(new CheckBoxListener(this, checkBox3, 1));
        checkBox1.setChecked(PreferenceManager.isSoundOn());
        checkBox2.setChecked(PreferenceManager.isMusicOn());
        ((ImageView) this.backDialog.findViewById(R.id.soundFrame)).setOnClickListener(new CheckBoxListener(this, checkBox1, 2));
        ((ImageView) this.backDialog.findViewById(R.id.musicFrame)).setOnClickListener(new CheckBoxListener(this, checkBox2, 0));
        this.closeMenuView.setOnTouchListener(this.touchListener);
        this.exitButton.setOnTouchListener(this.touchListener);
        this.howToPlayButton.setOnTouchListener(this.touchListener);
        // A finishing activity builds the dialog but never shows it.
        if (isFinishing())
            return;
        showDialogOverlay(this.backDialog);
    }

    public final void showWinnerScreen(boolean isPlayerWon) {
        // The round state and bids are cleared and gameEnded is set before any screen opens.
        resetRound();
        gameEnded = true;
        // A won game with ads allowed shows the dispatcher's ad with SpadesAdCallback kind 1 and
        // returns. On that path this method opens neither screen below.
        if (isPlayerWon && !PreferenceManager.isAdFree()) {
            ActionDispatcher controller = actionDispatcher;
            if (controller != null && controller.isReady()) {
                SpadesAdCallback task = new SpadesAdCallback(this, 1);
                if (!PreferenceManager.isAdFree()) {
                    try {
                        actionDispatcher.show("Winner Screen Solo", task);
                    } catch (Exception gmsEx) {
                        gmsEx.printStackTrace();
                    }
                }
                return;
            }
        }
        // Tournament tables get the finished score board. Solo tables open WinnerScreenSolo with
        // the winner list JSON from currentCard.
        if (gameOver) {
            openScoreBoard(false, true);
        } else {
            binding.winnersoloFrame.setVisibility(View.GONE);
            Intent intent = new Intent((Context) this, WinnerScreenSolo.class);
            intent.putExtra("WINNER_INFO", currentCard);
            intent.putExtra("isMeWin", isPlayerWinner);
            intent.putExtra("isSpades", true);
            startActivity(intent);
        }
    }

    /**
     * Creates or refreshes a channel whose id is the package name, and builds a "Take your
     * turn..." notification that opens contentIntent when tapped.
     */
    public final Notification buildTurnNotification(Context paramContext, PendingIntent paramPendingIntent) {
        NotificationManager notificationManager = (NotificationManager) paramContext.getSystemService("notification");
        Notification.Builder builder = new Notification.Builder(paramContext, "com.welritia.bidwhistoffline");
        // 4 is NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel notificationChannel = new NotificationChannel("com.welritia.bidwhistoffline", "Playing turn", 4);
        notificationManager.createNotificationChannel(notificationChannel);
        builder.setChannelId("com.welritia.bidwhistoffline");
        Bitmap bitmap = BitmapFactory.decodeResource(paramContext.getResources(), R.mipmap.ic_launcher);
        builder.setSmallIcon(R.mipmap.ic_noti_icon).setLargeIcon(bitmap).setContentTitle("Spades BidWhist").setContentText("Take your turn...").setWhen(System.currentTimeMillis()).setContentIntent(paramPendingIntent);
        Notification notification = builder.build();
        // 0x10 is FLAG_AUTO_CANCEL, so a tap removes the notification. Defaults 1 and 2 are
        // DEFAULT_SOUND and DEFAULT_VIBRATE.
        notification.flags |= 0x10;
        notification.defaults |= 1;
        notification.defaults |= 0x2;
        return notification;
    }

    /**
     * Stops this table's pending work before the activity closes: the pending task is disposed,
     * the progress dialog closed, and delayHandler emptied and nulled. When delayHandler is
     * already null, the launcher activity is started with FLAG_ACTIVITY_CLEAR_TOP instead. Any
     * failure is printed, and super.finish still runs.
     */
    @Override
    public final void finish() {
        try {
            Disposable task = this.pendingTask;
            if (task != null && !task.isDisposed()) {
                this.pendingTask.dispose();
                this.pendingTask = null;
            }
            Dialog dialog = gameSettings.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                GameState2.getInstance().dismissDialog(this, gameSettings.progressDialog);
            }
            Handler handler = NewPlayingSpades.delayHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                NewPlayingSpades.delayHandler = null;
            } else {
                // No game handler left: bring the launcher activity back on top
                Intent launchIntent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(launchIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Starts a game. The bottom, right and left emoji slots may each get an emoji, then either a
     * tournament step, the boot collection or a return to the dashboard follows.
     */
    public final void startBootSequence() {
        sendRandomEmoji(gameSettings.playerSixIconAlt, binding.bottomEmoji, binding.bgBottomEmoji);
        sendRandomEmoji(gameSettings.playerSixIconAlt, binding.rightEmoji, binding.bgRightEmoji);
        sendRandomEmoji(gameSettings.playerSixIconAlt, binding.leftEmoji, binding.bgLeftEmoji);
        // Tournament: RoundStartRunnable kind 0 runs after 1200 ms when gameEnded is set, with the
        // claim layout back to its timer art; otherwise kind 1 runs.
        if (gameOver) {
            if (gameEnded) {
                claimLayout.setBackgroundResource(R.drawable.magic_timer);
                new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(this, 0), 1200L);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(this, 1), 1200L);
            }
        } else if (PreferenceManager.getChips() >= animDelay) {
            binding.txtInfo.setText(getApplicationContext().getResources().getString(R.string.collecting_boot_values));
            bottomBootIcon.setVisibility(View.VISIBLE);
            cardImageB.setVisibility(View.VISIBLE);
            topBootIcon.setVisibility(View.VISIBLE);
            cardFourth.setVisibility(View.VISIBLE);
            // Each boot icon flies to the screen centre by half the screen minus its absolute
            // position. On a 1280-wide screen, an icon at x 100 moves 540 px right. The halving is
            // integer division done before the float conversion.
            float f = (gameSettings.screenWidth / 2) - getAbsoluteLeft(bottomBootIcon);
            float g = (gameSettings.screenHeight / 2) - getAbsoluteTop(bottomBootIcon);

            Animation translateAnimation = new TranslateAnimation(0.0f, f, 0.0f, g);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(false);
            float f2 = (gameSettings.screenWidth / 2) - getAbsoluteLeft(cardImageB);
            float g2 = (gameSettings.screenHeight / 2) - getAbsoluteTop(cardImageB);

            Animation translateAnimation1 = new TranslateAnimation(0.0f, f2, 0.0f, g2);
            translateAnimation1.setDuration(500L);
            translateAnimation1.setFillAfter(false);
            float i = (gameSettings.screenWidth / 2) - getAbsoluteLeft(topBootIcon);
            float j = (gameSettings.screenHeight / 2) - getAbsoluteTop(topBootIcon);

            Animation translateAnimation2 = new TranslateAnimation(0.0f, i, 0.0f, j);
            translateAnimation2.setDuration(500L);
            translateAnimation2.setFillAfter(false);
            float k = (gameSettings.screenWidth / 2) - getAbsoluteLeft(cardFourth);
            float l = (gameSettings.screenHeight / 2) - getAbsoluteTop(cardFourth);

            Animation translateAnimation3 = new TranslateAnimation(0.0f, k, 0.0f, l);

            translateAnimation3.setDuration(500L);
            translateAnimation3.setFillAfter(false);


            bottomBootIcon.startAnimation(translateAnimation);
            cardImageB.startAnimation(translateAnimation1);
            topBootIcon.startAnimation(translateAnimation2);
            cardFourth.startAnimation(translateAnimation3);
            // RoundStartRunnable kind 2 follows after 500 ms, when the 500 ms flights end.
            // Fill-after is off, so the icons snap back to their places.
            new Handler(Looper.getMainLooper()).postDelayed(new RoundStartRunnable(this, 2), 500L);
        } else {
            // Too few chips: DashBoard's handler gets message 2009 with arg1 set to 1, and the
            // table finishes.
            Message message = new Message();

            message.what = 2009;
            message.arg1 = 1;
            Handler handler = DashBoard.handler;
            if (handler != null) {
                handler.sendMessage(message);
            }
            finish();
        }
    }

    /**
     * Reloads the images that a VIP store visit can change: the profile picture, the card backs on
     * the deck, the deal view and the hand, the table image, and the user avatar.
     */
    public final void updatePlayerViews() {
        GameState2.initPlayer(this);
        if (!PreferenceManager.getProfilePicUrl().isEmpty()) {
            Glide.with(this).load(PreferenceManager.getProfilePicUrl()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).apply(new RequestOptions()).listener(new SpadesImageLoadListener(this, 5)).into(binding.bottomUserImage);
        }
        if (!PreferenceManager.getFrameName().isEmpty()) {
            loadPlayerAvatar(true, binding.cardDeckNew);
            loadPlayerAvatar(true, cardDealView);
            // While dealing, the hand's cards are left alone; the deck and deal views still get
            // the VIP card back.
            if (!isDealing) {
                for (int i = 0; i < handCards.size(); i++) {
                    loadPlayerAvatar(true, ((CardHolder) handCards.get(i)).cardImage);
                }
            }
        }
        if (!PreferenceManager.getSecondFrameName().isEmpty()) {
            loadPlayerAvatar(false, binding.imgTable);
        }
        loadUserAvatar();
    }

    public final void bringCardsToFrontByOrder() {
        // Each bringToFront puts that view above its siblings, so the last call in a branch ends
        // on top. Turn 1 leaves rightCardView on top, turn 2 bottomCardView2, turn 3 cardImageG and
        // turn 4 bottomCardView. Any other value, including the 0 set by animateCardsToSeat,
        // changes nothing.
        int orderIndex = roundState.currentTurn;
        if (orderIndex == 1) {
            bottomCardView2.bringToFront();
            cardImageG.bringToFront();
            bottomCardView.bringToFront();
            rightCardView.bringToFront();
        } else if (orderIndex == 2) {
            cardImageG.bringToFront();
            bottomCardView.bringToFront();
            rightCardView.bringToFront();
            bottomCardView2.bringToFront();
        } else if (orderIndex == 3) {
            bottomCardView.bringToFront();
            rightCardView.bringToFront();
            bottomCardView2.bringToFront();
            cardImageG.bringToFront();
        } else if (orderIndex == 4) {
            rightCardView.bringToFront();
            bottomCardView2.bringToFront();
            cardImageG.bringToFront();
            bottomCardView.bringToFront();
        }
    }

    /**
     * Removes the first entry equal to cardCode. Breaking right after the removal keeps the
     * for-each from reading the changed list. A code that is not present changes nothing.
     */
    public final void removeMatchingEntry(String cardCode, ArrayList cardList) {
        for (String entry : (ArrayList<String>) cardList) {
            if (entry.equals(cardCode)) {
                cardList.remove(entry);
                break;
            }
        }
    }

    /**
     * Closes the claim and magic bonus dialogs when they are showing, but leaves them alone while
     * the activity is finishing.
     */
    public final void dismissPendingDialogs() {
        if (!isFinishing()) {
            Dialog dialog = this.claimDialog;
            if (dialog != null && dialog.isShowing()) {
                this.claimDialog.dismiss();
            }
        }
        if (!isFinishing()) {
            Dialog dialog2 = this.magicBonusView;
            if (dialog2 != null && dialog2.isShowing()) {
                this.magicBonusView.dismiss();
            }
        }
    }

    /**
     * Starts a bid turn for a seat: 1 is the user, and 2, 3 and 4 are bots. Any other value does
     * nothing.
     */
    public final void showBidState(int turnState) {
        if (turnState == 1) {
            animateTurnIndicator(1);
            int length = bidButtons.length;
            // Every bid button is re-enabled with the red square background, so choices disabled
            // on an earlier turn come back.
            for (int i = 0; i < length; i++) {
                View view = bidButtons[i];
                view.setBackgroundResource(R.drawable.btn_red_squre);
                view.setEnabled(true);
            }
            binding.txtInfo.setText("Select your bid\n" + PreferenceManager.getBidHint());
            layoutHandCards(true);
            // The bid dialog is shown only when the activity is not finishing and the dialog is
            // not already up. bidDoneButton stays disabled while it shows, and the back and second
            // exit dialogs are closed so only one overlay is visible.
            if (!isFinishing() && this.bidDialog != null && !this.bidDialog.isShowing()) {
                bidDoneButton.setEnabled(false);
                showDialogOverlay(this.bidDialog);
                Dialog dialog = this.backDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.backDialog.dismiss();
                }
                Dialog dialog2 = this.exitDialog2;
                if (dialog2 != null && dialog2.isShowing()) {
                    this.exitDialog2.dismiss();
                }
            }
            userCardFrame.bringToFront();
        } else if (turnState == 2) {
            try {
                animateTurnIndicator(2);
                Handler handler = NewPlayingSpades.delayHandler;
                if (handler != null) {
                    // Bot bids run as RoundStartRunnable kind 22 for seat 2, 24 for seat 3 and 23
                    // for seat 4. Each runs 1500 ms after the glow moves, and only while
                    // delayHandler exists.
                    handler.postDelayed(new RoundStartRunnable(this, 22), 1500L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (turnState == 4) {
            try {
                animateTurnIndicator(4);
                Handler handler2 = NewPlayingSpades.delayHandler;
                if (handler2 != null) {
                    handler2.postDelayed(new RoundStartRunnable(this, 23), 1500L);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (turnState == 3) {
            try {
                animateTurnIndicator(3);
                Handler handler3 = NewPlayingSpades.delayHandler;
                if (handler3 != null) {
                    handler3.postDelayed(new RoundStartRunnable(this, 24), 1500L);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Animates the four centre cards to the given seat and increments that seat's SpadesBidInfo count.
     */
    public final void animateCardsToSeat(int seat) {
        // Setting 0 makes bringCardsToFrontByOrder a no-op until the next trick sets a turn.
        roundState.currentTurn = 0;
        handState.cardsInPlay = false;
        // The key is autoboxed to Integer. A seat with no SpadesBidInfo throws NullPointerException
        // here, before the count changes or any animation starts.
        SpadesBidInfo slot = (SpadesBidInfo) bidInfoMap.get(seat);

        Objects.requireNonNull(slot);

        slot.achievedBid++;
        bidInfoMap.toString();
        // Seat 1's collect moves the four trick views to (dropX, dropY). The bottom card turns
        // 180°, the left one 90° and the right one −90°, while the top one only moves. Each offset
        // is the target minus the view's own left and top, so dropX 600 with bottomCardView2 at
        // 560 moves it 40 px.
        if (seat == 1) {
            sendRandomEmoji(gameSettings.primaryEmoji, binding.bottomEmoji, binding.bgBottomEmoji);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            float index = (float) (dropX - bottomCardView2.getLeft());
            float index2 = (float) (dropY - bottomCardView2.getTop());

            Animation translateAnimation = new TranslateAnimation(0, index, 0, index2);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);

            AnimationSet animationSet2 = new AnimationSet(true);
            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float index3 = (float) (dropX - cardImageG.getLeft());
            float index4 = (float) (dropY - cardImageG.getTop());

            Animation translateAnimation2 = new TranslateAnimation(0, index3, 0, index4);
            translateAnimation2.setDuration(animationDuration);
            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);

            float index5 = (float) (dropX - bottomCardView.getLeft());
            float index6 = (float) (dropY - bottomCardView.getTop());

            Animation translateAnimation3 = new TranslateAnimation(0, index5, 0, index6);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i10 = (float) (dropX - rightCardView.getLeft());
            float j10 = (float) (dropY - rightCardView.getTop());

            Animation translateAnimation4 = new TranslateAnimation(0, i10, 0, j10);
            translateAnimation4.setDuration(animationDuration);
            animationSet3.addAnimation(translateAnimation4);

            animationSet3.setFillAfter(false);


            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            rightCardView.startAnimation(animationSet3);

            // The follow-up step (kind 9 for seat 1, 10 for seat 3, 11 for seat 2, 12 for seat 4)
            // runs once animationDuration has passed, when the flights end. Fill-after is off, so
            // the views return to their places when the animation ends.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 9), animationDuration);
        } else if (seat == 3) {
            sendRandomEmoji(gameSettings.secondaryEmoji, binding.bottomEmoji, binding.bgBottomEmoji);
            sendRandomEmoji(gameSettings.primaryEmoji, binding.rightEmoji, binding.bgRightEmoji);
            sendRandomEmoji(gameSettings.primaryEmoji, binding.leftEmoji, binding.bgLeftEmoji);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            float index7 = (float) (cardCount - bottomCardView2.getLeft());
            float index8 = (float) (currentSeat - bottomCardView2.getTop());

            Animation translateAnimation = new TranslateAnimation(0, index7, 0, index8);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);


            AnimationSet animationSet2 = new AnimationSet(true);

            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float i12 = (float) (cardCount - cardImageG.getLeft());
            float j12 = (float) (currentSeat - cardImageG.getTop());

            Animation translateAnimation2 = new TranslateAnimation(0, i12, 0, j12);
            translateAnimation2.setDuration(animationDuration);
            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);


            float i14 = (float) (cardCount - bottomCardView.getLeft());
            float j14 = (float) (currentSeat - bottomCardView.getTop());

            Animation translateAnimation3 = new TranslateAnimation(0, i14, 0, j14);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i16 = (float) (cardCount - rightCardView.getLeft());
            float j16 = (float) (currentSeat - rightCardView.getTop());
            Animation translateAnimation4 = new TranslateAnimation(0, i16, 0, j16);
            translateAnimation4.setDuration(animationDuration);

            animationSet3.addAnimation(translateAnimation4);
            animationSet3.setFillAfter(false);


            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            rightCardView.startAnimation(animationSet3);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 10), animationDuration);
        }
        // This is a separate if, not part of the chain above. Seat 2 drops at (dealerIndex,
        // cardImageH).
        if (seat == 2) {
            sendRandomEmoji(gameSettings.primaryEmoji, binding.leftEmoji, binding.bgLeftEmoji);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            float m = (float) (dealerIndex - bottomCardView2.getLeft());
            float n = (float) (cardImageH - bottomCardView2.getTop());

            Animation translateAnimation = new TranslateAnimation(0, m, 0, n);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);


            AnimationSet animationSet2 = new AnimationSet(true);

            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float p = (float) (dealerIndex - cardImageG.getLeft());
            float q = (float) (cardImageH - cardImageG.getTop());

            Animation translateAnimation2 = new TranslateAnimation(0, p, 0, q);
            translateAnimation2.setDuration(animationDuration);
            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);


            float i13 = (float) (dealerIndex - bottomCardView.getLeft());
            float j13 = (float) (cardImageH - bottomCardView.getTop());

            Animation translateAnimation3 = new TranslateAnimation(0, i13, 0, j13);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i15 = (float) (dealerIndex - rightCardView.getLeft());
            float j15 = (float) (cardImageH - rightCardView.getTop());
            Animation translateAnimation4 = new TranslateAnimation(0, i15, 0, j15);
            translateAnimation4.setDuration(animationDuration);

            animationSet3.addAnimation(translateAnimation4);
            animationSet3.setFillAfter(false);

            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            rightCardView.startAnimation(animationSet3);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 11), animationDuration);
        } else if (seat == 4) {
            sendRandomEmoji(gameSettings.primaryEmoji, binding.rightEmoji, binding.bgRightEmoji);
            AnimationSet animationSet = new AnimationSet(true);

            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation, animationSet, rotateAnimation);

            float i17 = (float) (bidsMade - bottomCardView2.getLeft());
            float j17 = (float) (bidTurn - bottomCardView2.getTop());
            Animation translateAnimation = new TranslateAnimation(0, i17, 0, j17);
            translateAnimation.setDuration(animationDuration);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);


            AnimationSet animationSet2 = new AnimationSet(true);

            RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 90, 1, 0.5f, 1, 0.5f);
            rotateAnimation2.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation2, animationSet2, rotateAnimation2);

            float i18 = (float) (bidsMade - cardImageG.getLeft());
            float j18 = (float) (bidTurn - cardImageG.getTop());
            Animation translateAnimation2 = new TranslateAnimation(0, i18, 0, j18);
            translateAnimation2.setDuration(animationDuration);

            animationSet2.addAnimation(translateAnimation2);

            animationSet2.setFillAfter(false);


            float i14 = (float) (bidsMade - bottomCardView.getLeft());
            float j14 = (float) (bidTurn - bottomCardView.getTop());
            Animation translateAnimation3 = new TranslateAnimation(0, i14, 0, j14);
            translateAnimation3.setDuration(animationDuration);
            translateAnimation3.setFillAfter(false);

            AnimationSet animationSet3 = new AnimationSet(true);

            RotateAnimation rotateAnimation3 = new RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation3.setStartOffset(50);
            UiUtils.addRotation(animationDuration, 50L, rotateAnimation3, animationSet3, rotateAnimation3);

            float i15 = (float) (bidsMade - rightCardView.getLeft());
            float j15 = (float) (bidTurn - rightCardView.getTop());
            Animation translateAnimation4 = new TranslateAnimation(0, i15, 0, j15);
            translateAnimation4.setDuration(animationDuration);

            animationSet3.addAnimation(translateAnimation4);

            animationSet3.setFillAfter(false);

            bottomCardView2.startAnimation(animationSet);
            cardImageG.startAnimation(animationSet2);
            bottomCardView.startAnimation(translateAnimation3);
            rightCardView.startAnimation(animationSet3);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 12), animationDuration);
        }
    }

    /**
     * Shows the waiting text. With bots loaded, it maps each bot through PickStep with one shared
     * random value from 0 to 2 and observes the results on the main thread with WaitingObserver
     * kind 1. Without botPlayers only the text appears.
     */
    public final void startWaitingForPlayers() {
        binding.txtInfo.setVisibility(View.VISIBLE);
        binding.txtInfo.setText(getApplicationContext().getResources().getString(R.string.waiting_for_players));
        final int nextInt = new Random().nextInt(3);
        List list = this.botPlayers;
        if (list != null) {
            Observable observables = Observable.fromIterable(list).map(new PickStep(nextInt, 1)).observeOn(AndroidSchedulers.mainThread());
            observables.subscribe(new WaitingObserver(this, 1));
        }
    }

    public final void chooseStartingPlayer() {
        layoutHandCards(false);
        ArrayList arrayList = new ArrayList();
        // The 13 "K" codes of cardCodes, shuffled. The first four stand for seats 1 to 4.
        for (String str : this.cardCodes) {
            if (str.contains("K")) {
                arrayList.add(str);
            }
        }
        Collections.shuffle(arrayList);
        int x = getCardRank((String) arrayList.get(0));
        int i = 0;
        int i2 = 0;
        // The last of the four that holds a rank at least as high as every card before it wins.
        // The first card always qualifies, so i2 ends between 1 and 4; ranks 7, 12, 5, 10 give
        // seat 2.
        while (i < 4) {
            int x2 = getCardRank((String) arrayList.get(i));
            if (x2 >= x) {
                i2 = i + 1;
                x = x2;
            }
            i++;
        }
        roundState.currentTurn = i2;
        RoundState roundState2 = this.roundState;
        int i3 = roundState2.currentTurn;
        // The chosen seat also becomes the dealer, which dealCards reads.
        roundState2.dealerSeat = i3;
        // The override changes only dealerSeat; currentTurn keeps the seat chosen above.
        if (this.gameSettings.startWithSecondSeat) {
            roundState2.dealerSeat = 2;
        }
        dealCards();
    }


    /**
     * Each glow is raised before its seat frame, so every frame ends up above its glow.
     */
    public final void bringControlsToFront() {
        bottomUserGlow.bringToFront();
        avatarView.bringToFront();
        leftUserGlow.bringToFront();
        leftFrameView.bringToFront();
        topUserGlow.bringToFront();
        chipView.bringToFront();
        rightUserGlow.bringToFront();
        nameTextA.bringToFront();
    }


    /**
     * Sets the trump to "K" in both states, shows the hand face up with the play rules applied,
     * and runs RoundStartRunnable kind 20, the same kind as turnTask, 2500 ms later.
     */
    public final void beginRound() {
        roundState.trumpSuit = "K";
        handState.trumpSuit = "K";
        layoutHandCards(true);
        refreshHand();


        final Handler handler = new Handler(Looper.getMainLooper());
        int delay = 2500;
        handler.postDelayed(new RoundStartRunnable(this, 20), delay);
    }

    /**
     * Sets the tint and touch listener of each card in the hand. Only mode 1 enforces play rules;
     * any other value makes every card playable. A playable card gets clearColor and
     * cardTouchListener, and a blocked card gets dimColor and no listener.
     */
    public final void applyCardPlayability(int dimmerSet) {
        // Apply dimming
        boolean found = false;
        // Only in mode 1 and with a led suit: a card follows when it contains the led suit. When
        // the lead is "J" or the trump, a card holding the trump or "J" also follows.
        if (dimmerSet == 1) {
            if (!roundState.currentSuit.equals("N")) {
                // Check if we can follow suit
                for (int i = 0; i < handCards.size(); i++) {
                    String cardCode = ((CardHolder) handCards.get(i)).cardCode;
                    if (cardCode.contains(roundState.currentSuit)) {
                        found = true;
                        break;
                    }
                    if ((roundState.currentSuit.equals("J") || roundState.currentSuit.equals(roundState.trumpSuit))
                            && (cardCode.contains(roundState.trumpSuit) || cardCode.contains("J"))) {
                        found = true;
                        break;
                    }
                }

                // Only dim off-suit cards if we can follow suit
                if (found) {
                    // Cards are dimmed only when the hand can follow, so a hand void in the suit
                    // leaves every card playable. Following cards keep their current tint and
                    // listener, relying on layoutHandCards having attached cardTouchListener just
                    // before. With "F" led and F-9 and K-3 in hand, K-3 is blocked.
                    for (int i = 0; i < handCards.size(); i++) {
                        String cardCode = ((CardHolder) handCards.get(i)).cardCode;
                        if (!cardCode.contains(roundState.currentSuit)) {
                            if ((roundState.currentSuit.equals("J") || roundState.currentSuit.equals(roundState.trumpSuit))
                                    && (cardCode.contains(roundState.trumpSuit) || cardCode.contains("J"))) {
                                continue;
                            }
                            ((CardHolder) handCards.get(i)).setTint(dimColor);
                            ((CardHolder) handCards.get(i)).getView().setOnTouchListener(null);
                        }
                    }
                }
            } else {
                // No suit led yet
                final ArrayList<CardHolder> nonKCards = new ArrayList();
                for (CardHolder holder : (ArrayList<CardHolder>) handCards) {
                    if (!holder.cardCode.contains("K")) {
                        nonKCards.add(holder);
                    }
                }

                if (nonKCards.size() == 0) {
                    // Only K cards left: enable all of them
                    for (CardHolder holder : (ArrayList<CardHolder>) handCards) {
                        holder.setTint(clearColor);
                        holder.getView().setOnTouchListener(cardTouchListener);
                    }
                } else {
                    // K cards stay blocked until K is announced
                    for (int i = 0; i < handCards.size(); i++) {
                        // A hand of K-3 and F-9 before any K is played blocks K-3 and allows F-9.
                        // A hand holding only K cards allows all of them.
                        if (((CardHolder) handCards.get(i)).cardCode.contains("K") && !kAnnounced) {
                            ((CardHolder) handCards.get(i)).setTint(dimColor);
                            ((CardHolder) handCards.get(i)).getView().setOnTouchListener(null);
                        } else {
                            ((CardHolder) handCards.get(i)).setTint(clearColor);
                            ((CardHolder) handCards.get(i)).getView().setOnTouchListener(cardTouchListener);
                        }
                    }
                }
            }
        } else {

            for (int i = 0; i < handCards.size(); i++) {
                ((CardHolder) handCards.get(i)).setTint(clearColor);
                ((CardHolder) handCards.get(i)).getView().setOnTouchListener(cardTouchListener);
            }
        }
    }

    /**
     * Deals a new round. It resets the round, shuffles the 52-code deck into the four seat lists,
     * builds and orders the user's CardHolder views, shows the dealer marker, and hands the
     * card-by-card animation to DealRunnable.
     */
    public final void dealCards() {
        binding.winnersoloFrame.setVisibility(View.GONE);
        binding.winnersoloDescription.setVisibility(View.GONE);

        Objects.toString(handCards);
        int firstDealSeat = roundState.dealerSeat;
        // resetRound clears bidInfoMap and sets the trump to "K", which the ordering below relies
        // on.
        resetRound();

        // The dealer seat also becomes the round's start seat.
        roundState.startSeat = roundState.dealerSeat;

        if (centerCardView != null)
            centerCardView.getView().setVisibility(View.INVISIBLE);
        ArrayList<String> fullDeck = new ArrayList<String>();
        Collections.addAll(fullDeck, allCards);

        roundState.southCards.clear();
        roundState.eastCards.clear();
        roundState.northCards.clear();
        roundState.westCards.clear();
        handState.dealtCards.clear();
        int randomNumber = 0;
        Random rand = new Random();
        try {
            // randomNumber picks the deal style used above level 7. Mode 0 draws from
            // gameSettings.cardDistArr, and a failed JSON read leaves the value at 0.
            if (dealMode == 0) {
                randomNumber = rand.nextInt(gameSettings.cardDistArr.length());
                randomNumber = (Integer) gameSettings.cardDistArr.get(randomNumber);
            } else if (dealMode == 1) {
                randomNumber = rand.nextInt(rankOffsets.length);
                randomNumber = rankOffsets[randomNumber];
            } else if (dealMode == 2) {
                randomNumber = rand.nextInt(rankPoolMid.length);
                randomNumber = rankPoolMid[randomNumber];
            } else if (dealMode >= 3) {
                randomNumber = rand.nextInt(rankPoolLarge.length);
                randomNumber = rankPoolLarge[randomNumber];
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Collections.shuffle(fullDeck);
        // A forced deal draws its high-card count from goodDistArr. The flag is cleared after
        // every deal further down, so it holds for one deal only.
        if (gameSettings.forcedDeal) {
            try {
                Random rand2 = new Random();
                int itemCount = rand2.nextInt(gameSettings.goodDistArr.length());
                distributeCards(fullDeck, (Integer) gameSettings.goodDistArr.get(itemCount));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (PreferenceManager.getLevel() <= 7) {
            // Up to level 7 the deal always gives 12 high cards to the south and north hands
            distributeCards(fullDeck, 12);
        } else {
            if (randomNumber == 0) { // deal the shuffled deck in blocks of 13
                // South takes codes 0–12, east 13–25, north 26–38 and west 39–51.
                for (int i = 0; i < 13; i++) {
                    roundState.southCards.add(fullDeck.get(i));
                    roundState.eastCards.add(fullDeck.get(i + 13));
                    roundState.northCards.add(fullDeck.get(i + 26));
                    roundState.westCards.add(fullDeck.get(i + 39));
                }
            } else if (randomNumber == 1) {
                // deal the shuffled deck one card at a time to each hand
                for (int i = 0; i < 52; i++) {
                    // i advances by 4 per pass (the explicit + 3 plus the loop's ++), so 13 passes
                    // deal cards 0–51 round-robin. The pass at i = 8 gives south card 8, east 9,
                    // north 10 and west 11.
                    roundState.southCards.add(fullDeck.get(i));

                    roundState.eastCards.add(fullDeck.get(i + 1));

                    roundState.northCards.add(fullDeck.get(i + 2));

                    roundState.westCards.add(fullDeck.get(i + 3));
                    i = i + 3;
                }
            } else {
                // Any other drawn value, such as 12, is the high-card count for distributeCards.
                distributeCards(fullDeck, randomNumber);
            }
        }

        ArrayList currentPlayerCards;
        // The south list is the user's hand.
        currentPlayerCards = roundState.southCards;

        // Detach the previous hand's views from userCardFrame before the holders are dropped, or
        // they stay on screen.
        for (int i = 0; i < handCards.size(); i++) {
            userCardFrame.removeView(((CardHolder) handCards.get(i)).getView());
        }
        handCards.clear();

        // Built only on the first deal, sized to the current card size, and kept hidden until
        // playCard flies it.
        if (centerCardView == null) {
            centerCardView = new CardHolder(this, userCardFrame, "");
            View centerView = centerCardView.getView();
            computeCardSizes(100, 135);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) centerView.getLayoutParams();
            params.width = cardWidth;
            params.height = cardHeight;
            centerView.setLayoutParams(params);
            centerView.setVisibility(View.INVISIBLE);
        }


        // One CardHolder per south code, each attached to userCardFrame as it is made.
        for (int i = 0; i < currentPlayerCards.size(); i++) {
            CardHolder card = new CardHolder(this, userCardFrame, (String) currentPlayerCards.get(i));
            handCards.add(card);
        }
        handCards.size();
        Objects.toString(handCards);
        ArrayList<String> sortedCards = new ArrayList<>();

        for (int i = 0; i < handCards.size(); i++) {

            String cardCode = ((CardHolder) handCards.get(i)).cardCode;
            sortedCards.add((String) cardCode);
        }
        sortedCards.size();
        sortedCards.toString();
        ArrayList orderedCards = new ArrayList<>();
        if (sortedCards.size() > 0) {
            Collections.sort(sortedCards);
            ArrayList tempListSpades = new ArrayList<>();

            // For each suit other than trump, that suit's codes are stripped to digits, so
            // "S-12-0" becomes "120". They go through GameState.sortByNumber, are reversed, and
            // are rebuilt with the suit prefix into orderedCards. The blocks follow in S, F, L, K
            // order, with the trump suit left out here.
            if (!roundState.trumpSuit.equals("S")) {
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("S")) {
                        tempListSpades.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "S", ""));
                    }
                }

                GameState.sortByNumber(tempListSpades);
                Collections.reverse(tempListSpades);
                String exceptionalTrumb;
                for (int j = 0; j < tempListSpades.size();
                        j = CardStringHelper.addPrefixedAndStep("S-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListSpades.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            if (!roundState.trumpSuit.equals("F")) {
                ArrayList tempListHearts = new ArrayList<>();
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("F")) {
                        tempListHearts.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "F", ""));
                    }
                }

                GameState.sortByNumber(tempListHearts);
                Collections.reverse(tempListHearts);
                String exceptionalTrumb;
                for (int j = 0; j < tempListHearts.size();
                        j = CardStringHelper.addPrefixedAndStep("F-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListHearts.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            if (!roundState.trumpSuit.equals("L")) {
                ArrayList tempListClubs = new ArrayList<>();
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("L")) {
                        tempListClubs.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "L", ""));
                    }
                }

                GameState.sortByNumber(tempListClubs);
                Collections.reverse(tempListClubs);
                String exceptionalTrumb;
                for (int j = 0; j < tempListClubs.size();
                        j = CardStringHelper.addPrefixedAndStep("L-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListClubs.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            if (!roundState.trumpSuit.equals("K")) {
                ArrayList tempListKlubs = new ArrayList<>();
                for (int j = 0; j < sortedCards.size(); j++) {
                    if (sortedCards.get(j).startsWith("K")) {
                        tempListKlubs.add(CardStringHelper.replaceBoth(sortedCards.get(j), "-", "", "K", ""));
                    }
                }

                GameState.sortByNumber(tempListKlubs);
                Collections.reverse(tempListKlubs);
                String exceptionalTrumb;
                for (int j = 0; j < tempListKlubs.size();
                        j = CardStringHelper.addPrefixedAndStep("K-", exceptionalTrumb, orderedCards, j, 1)) {
                    String rankText = String.valueOf(tempListKlubs.get(j));
                    if (rankText.length() == 3) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                        exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                    } else {
                        exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                    }
                }
            }

            // Trump codes sort as numbers: "K-12-0" becomes 120 and "K-9-0" becomes 90. After the
            // reverse the order is 140, 130, 120, 110, 100, 90 and so on down to 20, which keeps
            // the 10 below the face cards.
            ArrayList<Integer> tempListTrumps = new ArrayList<>();
            for (int j = 0; j < sortedCards.size(); j++) {
                if (sortedCards.get(j).startsWith(roundState.trumpSuit)) {
                    tempListTrumps.add(Integer.valueOf(sortedCards.get(j).replace("-", "")
                            .replace(roundState.trumpSuit, "").replaceAll("\\D+", "")));
                }
            }

            Collections.sort(tempListTrumps);
            Collections.reverse(tempListTrumps);
            for (int j = 0; j < tempListTrumps.size(); j++) {
                String rankText = String.valueOf(tempListTrumps.get(j));
                String exceptionalTrumb;
                if (rankText.length() == 3) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilderHelper.appendRange(rankText, 0, 2, sb, "-");
                    exceptionalTrumb = CardStringHelper.appendFromAndBuild(rankText, 2, sb);
                } else {
                    exceptionalTrumb = StringHelper.insertSeparator(rankText, 0, new StringBuilder(), "-", 1);
                }
                // Each trump code is rebuilt with the trump letter in front, so the trump block
                // comes last in orderedCards.
                orderedCards.add(roundState.trumpSuit + "-" + exceptionalTrumb);
            }
        }

        ArrayList<CardHolder> tempListSpades2 = new ArrayList<>();
        ArrayList<CardHolder> tempListTrumps2 = new ArrayList<>();
        ArrayList<CardHolder> jListTrumps2 = new ArrayList<>();
        // Each ordered code is matched to its CardHolder. Trump codes go to one list, codes with
        // "J" to another, and all others to the first, giving the final order: non-trump suits,
        // then trump, then "J" cards.
        for (int j = 0; j < orderedCards.size(); j++) {

            String IdNwale = (String) orderedCards.get(j);

            for (int i = 0; i < handCards.size(); i++) {
                CardHolder otherCard = (CardHolder) handCards.get(i);

                if (otherCard.cardCode.equals(IdNwale)) {

                    if (otherCard.cardCode.contains(roundState.trumpSuit)) {
                        tempListTrumps2.add(otherCard);
                    } else {
                        if (otherCard.cardCode.contains("J")) {
                            jListTrumps2.add(otherCard);

                        } else {
                            tempListSpades2.add(otherCard);
                        }
                    }
                    break;
                }

            }

        }

        handCards.clear();
        handCards.addAll(tempListSpades2);
        handCards.addAll(tempListTrumps2);
        handCards.addAll(jListTrumps2);
        handCards.size();
        Objects.toString(handCards);


        // Every card starts with clearColor, the tint applyCardPlayability gives to playable
        // cards.
        try {
            for (int i = 0; i < handCards.size(); i++) {
                ((CardHolder) handCards.get(i)).setTint(clearColor);
            }
            // isDealing is true only around this refreshHand, so updatePlayerViews leaves the
            // hand's images alone meanwhile. It is false again before the deal animation starts.
            isDealing = true;
            gameEnded = false;
            refreshHand();

        } catch (Exception e) {
            e.printStackTrace();
        }
        gameSettings.forcedDeal = false;

        mainFrame.invalidate();
        int dealerIndex = roundState.dealerSeat;
        // The previous round's bid and bid suit are cleared before the deal shows.
        roundState.currentBid = "";
        roundState.bidSuit = "";
        layoutHandCards(false);
        binding.txtInfo.setText(getApplicationContext().getResources()
                .getString(com.welritia.bidwhistoffline.R.string.dealing_cards));
        handState.tableCards.clear();
        roundState.playedSeats.clear();
        // The dealer marker goes to the seat before the dealer in 1-2-3-4 order: dealer 1 marks
        // seat 4 (right), 2 marks seat 1 (bottom), 3 marks seat 2 (left), and 4 marks seat 3
        // (top).
        if (dealerIndex == 1)
            showSuitIndicator(4);
        else if (dealerIndex == 2)
            showSuitIndicator(1);
        else if (dealerIndex == 3)
            showSuitIndicator(2);
        else if (dealerIndex == 4)
            showSuitIndicator(3);
        animationHelper.playDealtCard();


        final int[] sStart = new int[2];
        final int[] sEnd = new int[2];
        final int[] nStart = new int[2];
        final int[] nEnd = new int[2];
        // A 60 ms shrink to half size about the centre, handed to DealRunnable for each dealt
        // card.
        ScaleAnimation dealScaleAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        dealScaleAnimation.setDuration(60);
        dealScaleAnimation.setFillAfter(false);

        cardDealView.setVisibility(View.VISIBLE);
        cardDealView.bringToFront();
        cardDeckView.setVisibility(View.VISIBLE);
        cardDeckView.bringToFront();
        binding.cardDeckNew.setVisibility(View.VISIBLE);
        binding.cardDeckNew.bringToFront();

        if (cardDealView.getAnimation() != null) {
            cardDealView.clearAnimation();
        }


        animationStep = 0;
        int totalCards = 52;
        int dealTarget = 1;
        isDealing = false;
        // DealRunnable gets 52 cards, target seat 1 and the empty coordinate arrays. Posting it to
        // animationTarget makes it run after dealCards has returned and the layout set above is
        // applied.
        DealRunnable dealRunnable = new DealRunnable(this, sStart, sEnd, nStart, nEnd, dealScaleAnimation, totalCards, dealTarget);
        animationTarget.post(dealRunnable);
    }

    /**
     * Splits a shuffled deck so that south and north together get exactly length cards of rank 11
     * or more. A 52-card deck has 16 such cards and 36 lower ones, so length 12 gives the pair 12
     * high and 14 low, and west and east the other 4 high and 22 low. Alternate picks then give
     * south and north 6 high and 7 low each. length must lie between 0 and 16, or a get throws.
     */
    public final void distributeCards(ArrayList allCards, int length) {

        ArrayList<String> first30Cards = new ArrayList<>();
        ArrayList<String> last22Cards = new ArrayList<>();
        ArrayList<String> player = new ArrayList<>();
        ArrayList<String> rest = new ArrayList<>();


        // cards ranked 11 and above
        for (int i = 0; i < allCards.size(); i++) {
            String o = (String) allCards.get(i);
            String j = o.split("-")[1];
            int k = Integer.parseInt(j);
            if (k >= 11)
                first30Cards.add((String) allCards.get(i));
        }

        // cards ranked below 11
        for (int i = 0; i < allCards.size(); i++) {
            String o = (String) allCards.get(i);
            String j = o.split("-")[1];
            int k = Integer.parseInt(j);
            if (k < 11)
                last22Cards.add((String) allCards.get(i));
        }

        // the player's share gets the given number of high cards, filled up to 26 with low ones
        for (int i = 0; i < length; i++) {
            player.add(first30Cards.get(i));
        }
        for (int i = length; i < first30Cards.size(); i++) {
            rest.add(first30Cards.get(i));
        }


        for (int i = 0; i < 26 - length; i++) {
            player.add(last22Cards.get(i));
        }

        for (int i = 0 + (26 - length); i < last22Cards.size(); i++) {
            rest.add(last22Cards.get(i));
        }


        // the rest alternates between the west and east hands
        for (int i = 0; i < rest.size(); i++) {
            if (i % 2 == 0) {
                roundState.westCards.add(rest.get(i));
            } else
                roundState.eastCards.add(rest.get(i));
        }

        // the player's share alternates between the south and north hands
        for (int i = 0; i < player.size(); i++) {
            if (i % 2 == 0)
                roundState.southCards.add(player.get(i));
            else
                roundState.northCards.add(player.get(i));
        }
    }

    /**
     * Starts a turn for cardSource, the seat to play. Seats other than 1 schedule their card one
     * second later; seat 1 opens the user's hand for play.
     */
    public final void processPlayerMove(int cardSource, ArrayList cards) {
        try {
            // A led suit of "N" means a new trick, so the centre views are cleared first.
            if (roundState.currentSuit.equals("N")) {
                resetRoundUi();
            }

            fastDeal = false;

            if (cardSource != 1) {
                final Handler handler = new Handler(Looper.getMainLooper());
                int delay = 1000;
                // DelayedCardRunnable kind 16 receives the seat and the cards list after 1000 ms.
                handler.postDelayed(new DelayedCardRunnable(this, cardSource, cards, 16), delay);
            }
            if (cardSource == 1) {
                // Setting fastDeal to true lets the next refreshHand enforce the follow rules on
                // the user's cards.
                fastDeal = true;
                trickStarted = true;

                // While the app is in the foreground (loaded), the notification is posted only
                // while the keyguard is showing.
                if (PreferenceManager.loaded) {
                    KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
                    boolean isLocked = (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode());
                    if (isLocked) {
                        // No notification is posted for the last card of the hand, or when
                        // notifications are turned off in settings.
                        if (handCards.size() != 1) {
                            if (PreferenceManager.isNotificationEnabled()) {
                                postGameNotification();
                            }
                        }
                    }
                } else {
                    if (handCards.size() != 1) {
                        if (PreferenceManager.isNotificationEnabled()) {
                            postGameNotification();
                        }
                    }
                }

                kittyShown = true;
            }
            // The turn glow moves to cardSource. Only seat 1 passes mode 1, so the follow rules
            // are applied only on the user's own turn.
            animateTurnIndicator(cardSource);
            applyCardPlayability(cardSource);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears any earlier request for avatarView, so a late result cannot overwrite the new image,
     * then loads base URL plus avatarUrl as a bitmap. Integer.MIN_VALUE for both sizes is Glide's
     * Target.SIZE_ORIGINAL, so the image keeps its own size, and ARGB_8888 keeps full colour.
     */
    public final void loadAvatarImage(ImageView avatarView, View avatarContainer, String avatarUrl) {
        RequestManager glideRequests = Glide.with(this);
        Objects.requireNonNull(glideRequests);
        glideRequests.clear(avatarView);
        Glide.with(this).asBitmap().load(PreferenceManager.getImageBaseUrl() + avatarUrl)
                .apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .listener(new AvatarLoadListener(avatarView, this, 0)).into(avatarView);
    }

    /**
     * Re-fans the hand face up, then applies playability. It uses mode 1 while fastDeal is true,
     * so a user mid-turn gets the follow rules; otherwise it uses 100, which makes every card
     * clear and touchable.
     */
    public final void refreshHand() {
        handCards.size();
        Objects.toString(handCards);
        boolean visiblePosIsSouth = true;
        layoutHandCards(visiblePosIsSouth);
        handCards.size();

        Objects.toString(handCards);
        applyCardPlayability(!fastDeal ? 100 : 1);
    }

    // ────────────────────── Animation helpers ──────────────────────

    public final void startPulseAnimation(final ImageView infoIcon, final ImageView avatarGlow) {

        if (infoIcon.getAnimation() != null) {
            infoIcon.setAnimation(null);
        }
        infoIcon.setVisibility(View.VISIBLE);

        avatarGlow.setVisibility(View.VISIBLE);
        avatarGlow.bringToFront();
        AnimationSet animationSet = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(scaleAnimation);
        Animation rotationAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setDuration(4000);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotationAnimation);
        infoIcon.setAnimation(animationSet);
        animationSet.setAnimationListener(new SpadesCardAnimationListener(this, infoIcon, avatarGlow, 1));
    }

    // ────────────────────── Back / back dialog ──────────────────────

    @Override
    public final void onBackPressed() {
        // bidDialog must be non-null here. While it is showing, back does nothing.
        if (bidDialog.isShowing()) {
            return;
        }

        // The first back press builds the menu; later presses toggle the existing one.
        if (backDialog == null) {
            showBackToLobbyDialog();
        } else {
            if (backDialog.isShowing()) {
                backDialog.dismiss();
            } else if (!this.isFinishing() && !backDialog.isShowing()) {
                showDialogOverlay(this.backDialog);
            }
        }
    }

    /**
     * Builds the table. It binds the layout, wires the ad dispatcher, and reads the table, bot
     * list and tournament flag from the intent. It then sizes cards from the screen, looks up the
     * seat views, and builds the magic bonus dialog and delayHandler. Finally it either seats
     * tournament players or waits for bots. It returns early, after finish, when DashBoard.board
     * is null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SpadesSubActivity.isGameActive = true;
        binding = (NewPlayingSpadesBinding) BindingUtil.setContentView(this, R.layout.new_playing_spades);

        // The shared games-played count goes up by one before it is saved.
        PreferenceManager.setGameCount(++gameSettings.gamesPlayedCount);

        binding.rootLayout.setKeepScreenOn(true);


        try {
            // The dispatcher singleton is bound to this activity, with CallbackTask kind 3 as its
            // listener. A failure here is printed and setup goes on.
            CallbackTask task = new CallbackTask(this, 3);
            ActionDispatcher dispatcher = ActionDispatcher.getInstance();
            actionDispatcher = dispatcher;
            dispatcher.activity = this;
            dispatcher.listener = task;

        } catch (Exception e) {
            e.printStackTrace();
        }


        if (DashBoard.board == null) {
            finish();
            return;
        }

        // First-loss recharge: once wins, losses and added points reach the threshold, the
        // first-loss flag is set and the first-recharge flag is stored. A threshold of 5 is met by
        // 2 wins, 2 losses and 1 point.
        if (PreferenceManager.getFirstLoss() && gameSettings.firstRechargeEnabled) {
            int totalBidAmount = PreferenceManager.getWinCount() + PreferenceManager.getLossCount();
            int totalAmount = totalBidAmount + PreferenceManager.getAddPoint();

            if (totalAmount >= gameSettings.firstRechargeThreshold) {
                PreferenceManager.setFirstLoss();
                PreferenceManager.setFirstRechargeAppeard(true);
                settings.refresh();
            }
        }


        try {
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                // A start from the turn notification carries "ReloadData", which finishes this
                // instance. The notification's intent also carries FLAG_ACTIVITY_REORDER_TO_FRONT.
                if (extras.getBoolean("ReloadData", false)) {
                    gameSettings.logEvent("Notification Click");
                    finish();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        int totalAmount1 = PreferenceManager.getWinCount();
        totalAmount1 = totalAmount1 + PreferenceManager.getLossCount();

        // Zero wins, losses and added points logs "first_game_start".
        if ((totalAmount1 + PreferenceManager.getAddPoint()) == 0) {
            gameSettings.logEvent("first_game_start");
        }

        vipButton = (ImageView) findViewById(R.id.vip);

        AnimationDrawable anim = new AnimationDrawable();

        // Ten frames, btn_vip_store_dash_1 to _10, each shown for 1000 ms and looping, so one
        // cycle lasts ten seconds. Each name must resolve to a drawable.
        for (int nCount = 1; nCount <= 10; nCount++) {

            int id = getResources().getIdentifier(CardStringHelper.concat("btn_vip_store_dash_", nCount), "drawable", getPackageName());
            Drawable frame = ResourcesCompat.getDrawable(getResources(), id, getTheme());
            anim.addFrame(frame, 1000);
        }

        TextView toolTipVip = (TextView) findViewById(R.id.vip_tool_tip);

        anim.setOneShot(false);
        vipButton.setBackground(anim);
        toolTipVip.setTypeface(gameSettings.typeface, Typeface.BOLD);

        Calendar calendar = Calendar.getInstance();
        calendar.clear(Calendar.MILLISECOND);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.HOUR);

        // Tooltip state 2 moves to 3 before the tooltip is shown through DelayedTextUpdater kind
        // 14 after 100 ms, so it appears only on the first table after the state reaches 2.
        if (PreferenceManager.getVipTooltipState() == 2L) {
            PreferenceManager.setVipTooltipState(3L);
            new Handler().postDelayed(new DelayedTextUpdater(this, toolTipVip, 14), 100L);
        }


        loadUserAvatar();

        // A table position needs a selected table. The first one becomes tableData, which
        // recordRoundScore reads for the target points; with none selected, the activity finishes.
        if (getIntent().hasExtra("tablePosition")) {
            if (gameSettings.selectedTables.size() > 0) {
                tableData = (TableData) gameSettings.selectedTables.get(0);
            } else {
                finish();
            }
        }

        try {
            if (getIntent().hasExtra("offlineBotList")) {
                // The bot list arrives as JSON with a "data" array, which Gson turns into
                // OfflineBot objects. Bad JSON leaves botPlayers null.
                JSONObject offlineTableData = new JSONObject(getIntent().getExtras().getString("offlineBotList"));
                JSONArray jsonArray;
                jsonArray = offlineTableData.getJSONArray("data");
                Type listType = new TypeToken<List<OfflineBot>>() {
                }.getType();
                botPlayers = new Gson().fromJson(jsonArray.toString(), listType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (getIntent().hasExtra("isSoloMode")) {
            assert getIntent().getExtras() != null;
            getIntent().getExtras().getBoolean("isSoloMode", false);
        }

        if (getIntent().hasExtra("isTournament")) {
            gameOver = getIntent().getExtras().getBoolean("isTournament", false);
        }

        animDelay = gameSettings.currentBootValue;

        animationHelper = SoundPoolManager.getInstance();

        AppLovinAds.getInstance().init(getApplicationContext());

        // A second card size from the screen width: the height is screenWidth × 101 / 1280 and the
        // width is 137/101 of that, so 1280 gives 101 by 137.
        cardHeight2 = gameSettings.screenWidth * 101 / 1280;
        cardWidth2 = cardHeight2 * 137 / 101;
        // Fast mode halves the trick animation time from 300 ms to 150 ms.
        if (PreferenceManager.isFastMode()) {
            animationDuration = 150L;
        } else {
            animationDuration = 300L;
        }

        // baseUnit, the width from GameState2, drives the card size and the hand layout.
        baseUnit = gameSettings.width;
        cardPadding = gameSettings.height;
        cardBottomMargin = cardBottomMargin * baseUnit / 1280;
        delayIndex = delayIndex * baseUnit / 1280;

        mainFrame = findViewById(R.id.main_frame);
        footerLabel = findViewById(R.id.txtWinOrLossMsg);
        cardsBunchFrame = findViewById(R.id.cardsBunchFrame);
        cardDeckView = findViewById(R.id.card_deck);
        cardDealView = findViewById(R.id.card_deal);

        // Six back-card images stacked in cardsBunchFrame, which stays hidden.
        for (int cardIndex = 0; cardIndex < backCardViews.length; cardIndex++) {
            backCardViews[cardIndex] = new ImageView(getApplicationContext());
            backCardViews[cardIndex].setImageResource(R.drawable.back_card);
            cardsBunchFrame.addView(backCardViews[cardIndex]);
            backCardViews[cardIndex].setVisibility(View.VISIBLE);
        }
        cardsBunchFrame.setVisibility(View.INVISIBLE);

        for (int tableCardIndex = 0; tableCardIndex < seatGlowViews.length; tableCardIndex++) {
            int id = getResources().getIdentifier(CardStringHelper.concat("table_card", tableCardIndex), "id", getPackageName());
            seatGlowViews[tableCardIndex] = findViewById(id);
            seatGlowViews[tableCardIndex].bringToFront();
        }

        betText = findViewById(R.id.bet_get);
        minusScoreText = findViewById(R.id.minus_max_score);
        plusScoreText = findViewById(R.id.plus_max_score);
        prizeText = findViewById(R.id.prize_msg);
        backButton = findViewById(R.id.back_btn);
        claimLayout = findViewById(R.id.pot_text);
        cancelButton = findViewById(R.id.score_board);
        cancelButton.setVisibility(View.GONE);
        claimButtonText = findViewById(R.id.magic_time);
        updateRoundLabel();


        topUserGlow = findViewById(R.id.top_user_glow);
        middlePanel = findViewById(R.id.top_user_bid_linear);
        topBidText = findViewById(R.id.txtTopBid);
        ImageView topOrderIcon = findViewById(R.id.imgTopOrder);
        chipView = findViewById(R.id.top_user_frame);
        nameLabel1 = findViewById(R.id.top_user_name);
        cardIconJ = findViewById(R.id.top_user_image);
        topHandsText = findViewById(R.id.top_user_hands);
        topDealerIcon = findViewById(R.id.top_user_dealer);
        topBootIcon = findViewById(R.id.top_user_boot_amount);
        topInfoLayout = findViewById(R.id.top_user_info_linear);
        topInfoText = findViewById(R.id.txtTopInfo);


        bottomUserGlow = findViewById(R.id.bottom_user_glow);
        bidResultLayout = findViewById(R.id.bottom_user_bid_linear);
        bottomBidText = findViewById(R.id.txtBottomBid);
        ImageView bottomOrderIcon = findViewById(R.id.imgBottomOrder);
        avatarView = findViewById(R.id.bottom_user_frame);
        bottomUserName = findViewById(R.id.bottom_user_name);
        bottomUserImage = findViewById(R.id.bottom_user_image);
        bottomHandsText = findViewById(R.id.bottom_user_hands);
        bottomDealerIcon = findViewById(R.id.bottom_user_dealer);
        bottomBootIcon = findViewById(R.id.bottom_user_boot_amount);
        resultLayout = findViewById(R.id.bottom_user_info_linear);
        bidResultText = findViewById(R.id.txtBottomInfo);

        leftUserGlow = findViewById(R.id.left_user_glow);
        leftBidLayout = findViewById(R.id.left_user_bid_linear);
        leftBidText = findViewById(R.id.txtLeftBid);
        ImageView leftOrderIcon = findViewById(R.id.imgLeftOrder);
        leftFrameView = findViewById(R.id.left_user_frame);
        leftPlayerName = findViewById(R.id.left_user_name);
        animationTarget = findViewById(R.id.left_user_image);
        handCountLabel = findViewById(R.id.left_user_hands);
        leftDealerIcon = findViewById(R.id.left_user_dealer);
        cardImageB = findViewById(R.id.left_user_boot_amount);
        leftInfoLayout = findViewById(R.id.left_user_info_linear);
        leftInfoText = findViewById(R.id.txtLeftInfo);

        rightUserGlow = findViewById(R.id.right_user_glow);
        northLayout = findViewById(R.id.right_user_bid_linear);
        ImageView rightOrderIcon = findViewById(R.id.imgRightOrder);
        rightBidText = findViewById(R.id.txtRightBid);
        nameTextA = findViewById(R.id.right_user_frame);
        infoLabel = findViewById(R.id.right_user_name);
        eastAvatar = findViewById(R.id.right_user_image);
        rightHandsText = findViewById(R.id.right_user_hands);
        eastAvatar2 = findViewById(R.id.right_user_dealer);
        cardFourth = findViewById(R.id.right_user_boot_amount);
        rightInfoLayout = findViewById(R.id.right_user_info_linear);
        rightInfoText = findViewById(R.id.txtRightInfo);


        // The four info layouts start hidden.
        resultLayout.setVisibility(View.GONE);
        leftInfoLayout.setVisibility(View.GONE);
        topInfoLayout.setVisibility(View.GONE);
        rightInfoLayout.setVisibility(View.GONE);

        continueLayout = findViewById(R.id.left_user_card_linear);
        playerLayout = findViewById(R.id.top_user_card_linear);
        rightCardLayout = findViewById(R.id.right_user_card_linear);
        bottomCardLayout = findViewById(R.id.bottom_user_card_linear);
        tableLayout = findViewById(R.id.winner_frame);
        TextView titleText = findViewById(R.id.winner_text);
        MagicTextView maxHand = findViewById(R.id.winner_description);
        redCounterText = findViewById(R.id.deck_red_counter_hath_winner);
        greenCounterText = findViewById(R.id.deck_green_counter_hath_winner);
        nextButton = findViewById(R.id.btn_next);
        nextSoloButton = findViewById(R.id.btn_nextSolo);
        FrameLayout magicBonus = findViewById(R.id.magic_box_frame);
        magicBonus.setVisibility(View.VISIBLE);

        // Ten coin images sit hidden in the magic box frame.
        for (int i = 0; i < coinViews.length; i++) {
            coinViews[i] = new ImageView(getApplicationContext());
            coinViews[i].setImageResource(R.drawable.ic_coin);
            magicBonus.addView(coinViews[i]);
            coinViews[i].setVisibility(View.GONE);
        }

        // Resting trick views: bottomCardView holds seat 3's card (top_card), rightCardView seat
        // 4's, cardImageG seat 2's and bottomCardView2 seat 1's. cardImageK, cardAnimTopLeft and
        // cardImageM are the flying copies for seats 3, 4 and 2.
        bottomCardView = findViewById(R.id.top_card);
        rightCardView = findViewById(R.id.right_card);
        cardImageG = findViewById(R.id.left_card);
        bottomCardView2 = findViewById(R.id.bottom_card);

        cardImageK = findViewById(R.id.top_card_top);
        cardAnimTopLeft = findViewById(R.id.right_card_right);
        cardImageM = findViewById(R.id.left_card_left);
        userCardFrame = findViewById(R.id.frmUserCard);

        userCardFrame.setVisibility(View.VISIBLE);
        bottomBootIcon.setVisibility(View.INVISIBLE);
        topBootIcon.setVisibility(View.INVISIBLE);
        cardImageB.setVisibility(View.INVISIBLE);
        cardFourth.setVisibility(View.INVISIBLE);

        Typeface typeFace = ResourcesCompat.getFont(NewPlayingSpades.this, R.font.font_title);
        binding.imgLogoMode.setTypeface(typeFace);


        if (!PreferenceManager.getCardImagePath().isEmpty()) {
            loadPlayerAvatar(true, binding.cardDeckNew);
            loadPlayerAvatar(true, cardDealView);
        }
        if (!PreferenceManager.getTableImagePath().isEmpty()) {
            loadPlayerAvatar(false, binding.imgTable);
        }
        if (!PreferenceManager.getProfileImagePath().isEmpty()) {
            // Loads the VIP badge from the store's S3 base URL plus the badge's name, with disk
            // caching.
            Glide.with(NewPlayingSpades.this).load(PreferenceManager.getImageBaseUrl() + PreferenceManager.getProfileImagePath()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new SpadesImageLoadListener(this, 2)).into(binding.bottomUserBadge);
        }

        // Tournament tables hide the bet, bet message and prize labels.
        betText.setVisibility(gameOver ? View.GONE : View.VISIBLE);
        binding.betMsg.setVisibility(gameOver ? View.GONE : View.VISIBLE);
        prizeText.setVisibility(gameOver ? View.GONE : View.VISIBLE);


        delayHandler = new Handler(Looper.getMainLooper(), new MessageRouter(this, 4));


        // The magic bonus dialog is built once here and kept; bindMagicBonusViews below needs it
        // to exist. FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the table.
        magicBonusView = new Dialog(NewPlayingSpades.this, R.style.Theme_Transparent);
        magicBonusView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicBonusView.setContentView(R.layout.magic_timer);
        magicBonusView.setCancelable(false);
        Window window = magicBonusView.getWindow();
        assert window != null;
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setOnTouchListener(new DialogTouchListener(this, 0));

        bindMagicBonusViews();
        binding.customMagicBonus.setup(this, gameSettings, true, false);
        claimLayout.setOnTouchListener(touchListener);


        // Any notifications from this app, such as a turn notification, are cleared when the table
        // opens.
        try {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No seat glows at the start.
        animateTurnIndicator(0);

        try {
            bottomUserName.setText(PreferenceManager.getDisplayName(PreferenceManager.getUniqueId()));
            GameState2.initPlayer(this);
            // The user image's starting drawable is kept as the view's tag.
            bottomUserImage.setTag(bottomUserImage.getDrawable());
            if (gameOver) {
                // Tournament seats: showPlayerInfo fills indices 1 to 3 (left, top, right) and
                // ignores index 0, the user. onDealFinished(true) then marks the game active if it
                // is already running, or starts the boot sequence.
                for (int playerIndex = 0; playerIndex < gameSettings.players.size(); playerIndex++) {
                    Player player = (Player) gameSettings.players.get(playerIndex);
                    showPlayerInfo(playerIndex, player);
                }
                onDealFinished(true);
            } else {
                startWaitingForPlayers();
            }
            avatarView.setBackgroundResource(R.drawable.user_frame_2);
            leftFrameView.setBackgroundResource(R.drawable.user_frame_3);
            chipView.setBackgroundResource(R.drawable.user_frame_1);
            nameTextA.setBackgroundResource(R.drawable.user_frame_4);
            bottomUserGlow.setBackgroundResource(R.drawable.red_glow);
            leftUserGlow.setBackgroundResource(R.drawable.red_glow);
            topUserGlow.setBackgroundResource(R.drawable.red_glow);
            rightUserGlow.setBackgroundResource(R.drawable.red_glow);
        } catch (Exception e) {
            e.printStackTrace();
        }


        PreferenceManager.setPlayCount(PreferenceManager.getPlayCount() + 1);

        // With a table, the bet starts at 0 and the score bounds show its points, so 250 gives
        // "-250" and "250".
        if (tableData != null) {
            betText.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.bet), 0));
            prizeText.setText(getApplicationContext().getResources().getString(R.string.prize_));
            minusScoreText.setText(String.valueOf(-tableData.getTablePoints()));
            plusScoreText.setText(String.valueOf(tableData.getTablePoints()));
        }

        binding.winnersoloFrame.setVisibility(View.GONE);
        // All round and hand lists are emptied, and both states start with bid state "N" and suit
        // "K".
        handState.cardList.clear();
        this.handCards.clear();
        roundState.bidList.clear();
        roundState.cardList.clear();
        roundState.trickList.clear();
        roundState.scoreList.clear();
        roundState.handList.clear();
        handState.moveList.clear();
        roundState.historyList.clear();
        handState.bidState = "N";
        roundState.bidState = "N";
        handState.suitState = "K";
        roundState.suitState = "K";

        // The rest of the setup runs from LayoutChangeListener on the global layout pass, once the
        // views have sizes.
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
    }

    @Override
    public final void onDestroy() {
        // release() runs at most once. An already released scoreBoard is left as it is.
        if (scoreBoard != null && !scoreBoard.isDisposed()) {
            scoreBoard.dispose();
            scoreBoard = null;
        }
        if (bidHolder != null) {
            bidHolder.dispose();
            bidHolder = null;
        }
        // Pending posts through delayHandler are removed and the static is cleared, so no step
        // posted through it runs after destroy.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
        try {
            if (exitDialog2 != null && exitDialog2.isShowing()) {
                exitDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The HandState, AiEngine and RoundState instances are dropped. The next constructor
        // builds a new HandState because HandState.instance is then null.
        Objects.requireNonNull(handState);
        HandState.instance = null;
        Objects.requireNonNull(aiEngine);
        AiEngine.instance = null;
        Objects.requireNonNull(roundState);
        RoundState.instance = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        animationsEnabled = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When isActive is set, the VIP images are reloaded.
        if (isActive) updatePlayerViews();
        // A claim dialog left open is closed on return.
        if (claimDialog != null && claimDialog.isShowing()) claimDialog.dismiss();
        gameSettings.refresh();
        // returnedFromGame is set on every resume.
        gameSettings.returnedFromGame = true;
        animationsEnabled = true;
        bottomUserName.setText(GameState2.formatName(PreferenceManager.getUserName()));
        if (isGameActive) {
            isGameActive = false;
        }
        try {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void bringLayersToFront() {
        binding.cardsFrameTop.bringToFront();
        binding.frmUserCard.bringToFront();
        binding.frmCard.bringToFront();
    }

    /**
     * Sets one flag per suit letter: K is index 0, L is 1, F is 2 and S is 3. Any other letter,
     * such as "N", sets nothing. The array needs at least four slots.
     */
    public final void markSuitFlag(boolean[] flags, String suit) {
        switch (suit) {
            case "F":
                flags[2] = true;
                break;
            case "K":
                flags[0] = true;
                break;
            case "L":
                flags[1] = true;
                break;
            case "S":
                flags[3] = true;
                break;
        }
    }

    /**
     * Clears one round's per-seat state and the table visuals: scores and labels, trick counts,
     * led and trump suits, bids, bid layouts and dealer markers, the side hand slots, and all
     * seven trick views. A failure stops the reset at that point and is only printed.
     */
    public final void resetRound() {
        try {
            GameState2.resetScores(new TextView[]{teamUsTextLabel, teamThemTextLabel, teamUsHandLabel, teamThemHandLabel, teamUsBidLabel, teamThemBidLabel});
            bonusPoints = 0;
            bagsCount = 0;
            heartsHandCount = 0;
            spadesBid = 0;
            handState.currentSuit = "N";
            roundState.currentSuit = "N";
            handState.trumpSuit = "K";
            roundState.trumpSuit = "K";
            // 8 is View.GONE.
            GameState2.setViewsVisibility(8, tableLayout, leftBidLayout, middlePanel, northLayout, bottomDealerIcon, leftDealerIcon, topDealerIcon, eastAvatar2);
            binding.toolMyTeamScore.setVisibility(8);
            binding.toolOppoTeamScore.setVisibility(8);
            // bidInfoMap is empty from here on, so anything that reads bids must wait for new
            // ones.
            bidInfoMap.clear();
            layoutHandCards(false);
            // The four card-view arrays must be at least as long as bottomHandSlots.
            for (int i = 0; i < bottomHandSlots.length; i++) {
                bottomHandSlots[i].setVisibility(8);
                leftHandSlots[i].setVisibility(8);
                topHandSlots[i].setVisibility(8);
                rightHandSlots[i].setVisibility(8);
            }
            if (bottomCardView.getAnimation() != null) {
                bottomCardView.clearAnimation();
            }
            if (rightCardView.getAnimation() != null) {
                rightCardView.clearAnimation();
            }
            if (cardImageG.getAnimation() != null) {
                cardImageG.clearAnimation();
            }
            if (bottomCardView2.getAnimation() != null) {
                bottomCardView2.clearAnimation();
            }
            // Resource 0 removes the trick views' card images.
            bottomCardView.setBackgroundResource(0);
            rightCardView.setBackgroundResource(0);
            cardImageG.setBackgroundResource(0);
            bottomCardView2.setBackgroundResource(0);
            if (cardImageK.getAnimation() != null) {
                cardImageK.clearAnimation();
            }
            if (cardImageM.getAnimation() != null) {
                cardImageM.clearAnimation();
            }
            if (cardAnimTopLeft.getAnimation() != null) {
                cardAnimTopLeft.clearAnimation();
            }
            cardImageK.setBackgroundResource(0);
            cardImageM.setBackgroundResource(0);
            cardAnimTopLeft.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an emoji from the VIP store by chance. A random draw from 0 to 9 is checked against
     * emojiProb, and only a countMatches result of 0 loads one. slot picks the list by comparison
     * with playerSixIconAlt, primaryEmoji and secondaryEmoji. The chosen list must not be empty,
     * because nextInt(0) throws.
     */
    public final void sendRandomEmoji(String slot, ImageView targetView, View sourceView) {
        int gs = GameState2.countMatches(gameSettings.random.nextInt(10), gameSettings.emojiProb);
        if (gs == 0 && gameSettings.vipStore != null) {
            VipStore.Emoji glists = gameSettings.vipStore.getEmoji();
            Random random = new Random();
            if (slot.equals(gameSettings.playerSixIconAlt)) {
                int randomIndex = random.nextInt(glists.getGs().size());
                String emojiUrl = ((VipStore.Gs) glists.getGs().get(randomIndex)).getImg();
                loadAvatarImage(targetView, sourceView, emojiUrl);
            } else if (slot.equals(gameSettings.primaryEmoji)) {
                int randomIndex = random.nextInt(glists.getHw().size());
                String emojiUrl = ((VipStore.Gs) glists.getHw().get(randomIndex)).getImg();
                loadAvatarImage(targetView, sourceView, emojiUrl);
            } else if (slot.equals(gameSettings.secondaryEmoji)) {
                int randomIndex = random.nextInt(glists.getHl().size());
                String emojiUrl = ((VipStore.Gs) glists.getHl().get(randomIndex)).getImg();
                loadAvatarImage(targetView, sourceView, emojiUrl);
            }
        }
    }

    /**
     * Plays a bot's card. It asks AiEngine for a card, records a trump played on a different led
     * suit, packs the result as a "TOC" message, and hands that to onCardThrown.
     */
    public final void sendPlayedCard(int seat, ArrayList jcards) {
        try {
            JSONObject property = new JSONObject();
            property.put("seat", seat);
            // hs is 1 when the seat has no card of the led suit, and 0 when it has one or nothing
            // has been led.
            int hs = getCardFlag(roundState.currentSuit, seat);
            // cardNames is rebuilt from handCards on each call, so chooseCard sees exactly the
            // cards played so far.
            roundState.cardNames.clear();
            for (int i = 0; i < handCards.size(); i++) {
                roundState.cardNames.add(((CardHolder) handCards.get(i)).cardCode);
            }
            // Every playing seat needs a bidInfoMap entry. A missing one throws here, is caught below,
            // and no card is sent for that seat.
            SpadesBidInfo bidSlot = (SpadesBidInfo) bidInfoMap.get(seat);
            Objects.requireNonNull(bidSlot);
            String card = aiEngine.chooseCard(seat, jcards, bidSlot);
            // A trump played on another led suit marks that suit for the seat
            if (!roundState.currentSuit.equals(getCardSuit(card))) {
                if (getCardSuit(card).equals(roundState.trumpSuit)) {
                    if (seat == 1) {
                        markSuitFlag(roundState.seatFlags1, roundState.currentSuit);
                    } else if (seat == 2) {
                        markSuitFlag(roundState.seatFlags2, roundState.currentSuit);
                    } else if (seat == 4) {
                        markSuitFlag(roundState.seatFlags4, roundState.currentSuit);
                    } else if (seat == 3) {
                        markSuitFlag(roundState.seatFlags3, roundState.currentSuit);
                    }
                }
            }
            property.put("card", card);
            // Only with trump "N" do hs and hukam carry data: a void seat sends its own card's
            // suit as hukam. Otherwise hs is 0 and hukam is "N".
            if (roundState.trumpSuit != null && roundState.trumpSuit.equals("N")) {
                property.put("hs", hs);
                if (hs == 1) {
                    property.put("hukam", getCardSuit(card));
                } else {
                    property.put("hukam", "N");
                }
            } else {
                property.put("hs", 0);
                property.put("hukam", "N");
            }
            // A lead sends the card's own suit as cs, which onCardThrown then stores as the led
            // suit. Later cards repeat the current suit.
            if (roundState.currentSuit.equals("N")) {
                property.put("cs", getCardSuit(card));
            } else {
                property.put("cs", roundState.currentSuit);
            }
            // In a special round with "J" led, cs is the card's own suit instead.
            if (roundState.specialRound && roundState.currentSuit.equals("J")) {
                property.put("cs", getCardSuit(card));
            }
            JSONObject soc = new JSONObject();
            soc.put("data", property);
            soc.put("en", "TOC");
            onCardThrown(soc.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tournament tables show "Level" with 1, 2 or 3 for table level 0, 1 or anything above. All
     * others show "Round" with currentRound. Both labels use a white font tag that Html.fromHtml
     * reads.
     */
    public final void updateRoundLabel() {
        Table tableData;
        if (gameOver && (tableData = gameSettings.table) != null) {
            int levels = tableData.getLevel();
            String level;
            if (levels == 0) {
                level = "1";
            } else if (levels == 1) {
                level = "2";
            } else {
                level = "3";
            }
            level = "Level<br><font color=\"#ffffff\"> " + level + "</font>";
            binding.txtRoundNo.setVisibility(View.GONE);
            binding.txtLevelNo.setVisibility(View.VISIBLE);
            binding.txtLevelNo.setText(Html.fromHtml(level));
        } else {
            binding.txtLevelNo.setVisibility(View.GONE);
        }
        // The round number displayed is currentRound.
        String text = "Round<br><font color=\"#ffffff\">" + " " + currentRound + "</font>";
        binding.txtRoundNo.setVisibility(gameOver && gameSettings.table != null ? View.GONE : View.VISIBLE);
        binding.txtRoundNo.setText(Html.fromHtml(text));
    }

    /**
     * Counts a won trick for seatPlayer and passes a "WOR" message to onTrickComplete; seat 3
     * taking its third trick sends {"w":3,"hc":3}. A seat outside 1 to 4 sends no "hc".
     */
    public final void sendWonHandCount(int seatPlayer) {
        try {
            JSONObject json = new JSONObject();
            json.put("w", seatPlayer);
            if (seatPlayer == 1) {
                spadesBid += 1;
                json.put("hc", spadesBid);
            } else if (seatPlayer == 2) {
                heartsHandCount += 1;
                json.put("hc", heartsHandCount);
            } else if (seatPlayer == 3) {
                bagsCount += 1;
                json.put("hc", bagsCount);
            } else if (seatPlayer == 4) {
                bonusPoints += 1;
                json.put("hc", bonusPoints);
            }
            JSONObject json2 = new JSONObject();
            json2.put("data", json);
            json2.put("en", "WOR");
            onTrickComplete(json2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scores a finished round. If any of the three bot image views is null, nothing happens.
     */
    public final void recordRoundScore() {
        if (animationTarget == null || cardIconJ == null ||
                eastAvatar == null) return;
        // The previous entry's totalRound goes up by one before the new entry is made.
        if (scoreHistory.size() > 0) {
            SpadesScoreInfo scoreInfo = (SpadesScoreInfo) scoreHistory.get(scoreHistory.size() - 1);
            scoreInfo.setTotalRound(scoreInfo.getTotalRound() + 1);
            scoreHistory.set(scoreHistory.size() - 1, scoreInfo);
        }
        SpadesScoreInfo scoreDetails = new SpadesScoreInfo();
        scoreDetails.setTotalRound(currentRound);
        // bidInfoMap must hold a SpadesBidInfo under each key from 1 to 4. A missing key makes the .selectedBid
        // access throw.
        scoreDetails.setBottomBid(((SpadesBidInfo) bidInfoMap.get(1)).selectedBid);
        scoreDetails.setLeftBid(((SpadesBidInfo) bidInfoMap.get(2)).selectedBid);
        scoreDetails.setTopBid(((SpadesBidInfo) bidInfoMap.get(3)).selectedBid);
        scoreDetails.setRightBid(((SpadesBidInfo) bidInfoMap.get(4)).selectedBid);
        scoreDetails.setBottomMade(spadesBid);
        scoreDetails.setLeftMade(heartsHandCount);
        scoreDetails.setTopMade(bagsCount);
        scoreDetails.setRightMade(bonusPoints);
        scoreDetails.setBottomUserName(PreferenceManager.getUserName());
        scoreDetails.setLeftUserName(leftPlayerName.getText().toString());
        scoreDetails.setTopUserName(nameLabel1.getText().toString());
        scoreDetails.setRightUserName(infoLabel.getText().toString());

        // Seat images come from the three bots when there are exactly three of them, or from
        // gameSettings.players 1 to 3 in a tournament.
        if (!gameOver && botPlayers != null && botPlayers.size() == 3) {
            scoreDetails.setLeftUserImage(((OfflineBot) botPlayers.get(0)).getPp());
            scoreDetails.setTopUserImage(((OfflineBot) botPlayers.get(1)).getPp());
            scoreDetails.setRightUserImage(((OfflineBot) botPlayers.get(2)).getPp());
        } else if (gameOver) {
            scoreDetails.setLeftUserImage(((Player) gameSettings.players.get(1)).getImg());
            scoreDetails.setTopUserImage(((Player) gameSettings.players.get(2)).getImg());
            scoreDetails.setRightUserImage(((Player) gameSettings.players.get(3)).getImg());
        }

        // Overtricks taken above a non-nil bid
        int winningA = 0;
        int winningB = 0;
        int winningC = 0;
        int winningD = 0;
        // Bags are tricks taken over a non-nil bid: a bid of 4 with 6 made gives 2.
        if (scoreDetails.getBottomMade() > scoreDetails.getBottomBid() && scoreDetails.getBottomBid() != 0)
            winningA = scoreDetails.getBottomMade() - scoreDetails.getBottomBid();
        if (scoreDetails.getLeftMade() > scoreDetails.getLeftBid() && scoreDetails.getLeftBid() != 0)
            winningB = scoreDetails.getLeftMade() - scoreDetails.getLeftBid();
        if (scoreDetails.getTopMade() > scoreDetails.getTopBid() && scoreDetails.getTopBid() != 0)
            winningC = scoreDetails.getTopMade() - scoreDetails.getTopBid();
        if (scoreDetails.getRightMade() > scoreDetails.getRightBid() && scoreDetails.getRightBid() != 0)
            winningD = scoreDetails.getRightMade() - scoreDetails.getRightBid();

        scoreDetails.setBottomRoundBags(winningA);
        scoreDetails.setLeftRoundBags(winningB);
        scoreDetails.setTopRoundBags(winningC);
        scoreDetails.setRightRoundBags(winningD);

        int sandboxCountA = 0;
        int sandboxCountB = 0;
        int sandboxCountC = 0;
        int sandboxCountD = 0;

        // A nil bid scores +50 when kept and -50 when broken
        if (scoreDetails.getBottomBid() == 0) {
            sandboxCountA = scoreDetails.getBottomMade() == scoreDetails.getBottomBid() ? 50 : -50;
        }
        if (scoreDetails.getLeftBid() == 0) {
            sandboxCountB = scoreDetails.getLeftMade() == scoreDetails.getLeftBid() ? 50 : -50;
        }
        if (scoreDetails.getTopBid() == 0) {
            sandboxCountC = scoreDetails.getTopMade() == scoreDetails.getTopBid() ? 50 : -50;
        }
        if (scoreDetails.getRightBid() == 0) {
            sandboxCountD = scoreDetails.getRightMade() == scoreDetails.getRightBid() ? 50 : -50;
        }

        scoreDetails.setBottomBonus(sandboxCountA);
        scoreDetails.setLeftBonus(sandboxCountB);
        scoreDetails.setTopBonus(sandboxCountC);
        scoreDetails.setRightBonus(sandboxCountD);

        // A non-nil bid that is made or beaten scores ten per bid trick plus one per bag; a missed
        // bid loses ten per bid trick. For a bid of 4, 6 made gives 42 and 3 made gives −40. A nil
        // seat keeps its ±50 as its round points.
        if (sandboxCountA == 0)
            sandboxCountA = scoreDetails.getBottomMade() >= scoreDetails.getBottomBid() ?
                    (scoreDetails.getBottomBid() * 10) + scoreDetails.getBottomMade() - scoreDetails.getBottomBid() :
                    scoreDetails.getBottomBid() * -10;

        if (sandboxCountB == 0)
            sandboxCountB = scoreDetails.getLeftMade() >= scoreDetails.getLeftBid() ?
                    (scoreDetails.getLeftBid() * 10) + scoreDetails.getLeftMade() - scoreDetails.getLeftBid() :
                    scoreDetails.getLeftBid() * -10;

        if (sandboxCountC == 0)
            sandboxCountC = scoreDetails.getTopMade() >= scoreDetails.getTopBid() ?
                    (scoreDetails.getTopBid() * 10) + scoreDetails.getTopMade() - scoreDetails.getTopBid() :
                    scoreDetails.getTopBid() * -10;

        if (sandboxCountD == 0)
            sandboxCountD = scoreDetails.getRightMade() >= scoreDetails.getRightBid() ?
                    (scoreDetails.getRightBid() * 10) + scoreDetails.getRightMade() - scoreDetails.getRightBid() :
                    scoreDetails.getRightBid() * -10;

        scoreDetails.setBottomRoundPoints(sandboxCountA);
        scoreDetails.setLeftRoundPoints(sandboxCountB);
        scoreDetails.setTopRoundPoints(sandboxCountC);
        scoreDetails.setRightRoundPoints(sandboxCountD);

        // Bags add up per seat. Reaching 5 removes 5 and costs 50, so 3 carried plus 3 new leaves
        // 1 with a −50 penalty.
        bagsRemainderA += winningA;
        bagsRemainderB += winningB;
        bagsRemainderC += winningC;
        bagsRemainderD += winningD;

        // Every 5 accumulated bags costs 50 points
        if (bagsRemainderA >= 5) {
            bagsRemainderA -= 5;
            scoreDetails.setBottomBagsPenalty(-50);
        } else {
            scoreDetails.setBottomBagsPenalty(0);
        }
        if (bagsRemainderB >= 5) {
            bagsRemainderB -= 5;
            scoreDetails.setLeftBagsPenalty(-50);
        } else {
            scoreDetails.setLeftBagsPenalty(0);
        }
        if (bagsRemainderC >= 5) {
            bagsRemainderC -= 5;
            scoreDetails.setTopBagsPenalty(-50);
        } else {
            scoreDetails.setTopBagsPenalty(0);
        }
        if (bagsRemainderD >= 5) {
            bagsRemainderD -= 5;
            scoreDetails.setRightBagsPenalty(-50);
        } else {
            scoreDetails.setRightBagsPenalty(0);
        }
        scoreDetails.setBottomTotalBags(bagsRemainderA);
        scoreDetails.setLeftTotalBags(bagsRemainderB);
        scoreDetails.setTopTotalBags(bagsRemainderC);
        scoreDetails.setRightTotalBags(bagsRemainderD);

        // Totals add the round points and the bag penalty: 100 plus 42 minus 50 gives 92.
        cumulativeA += sandboxCountA;
        cumulativeA += scoreDetails.getBottomBagsPenalty();

        cumulativeB += sandboxCountB;
        cumulativeB += scoreDetails.getLeftBagsPenalty();

        cumulativeC += sandboxCountC;
        cumulativeC += scoreDetails.getTopBagsPenalty();

        cumulativeD += sandboxCountD;
        cumulativeD += scoreDetails.getRightBagsPenalty();

        scoreDetails.setBottomTotalPoint(cumulativeA);
        scoreDetails.setLeftTotalPoint(cumulativeB);
        scoreDetails.setTopTotalPoint(cumulativeC);
        scoreDetails.setRightTotalPoint(cumulativeD);


        // The game goes on while every total stays within the table's target in both directions
        ArrayList<Integer> arrayList = new ArrayList<>(Arrays.asList(scoreDetails.getBottomTotalPoint(), scoreDetails.getLeftTotalPoint(), scoreDetails.getTopTotalPoint(), scoreDetails.getRightTotalPoint()));
        Collections.sort(arrayList);
        // With a target of 250, totals of 240, 120, −30 and −100 continue the game, while 250 or
        // −250 on any seat ends it. tableData must be set.
        if (arrayList.get(arrayList.size() - 1) < tableData.getTablePoints() && arrayList.get(0) > -tableData.getTablePoints()) {
            scoreDetails.setBottomCrownVisibility(8);
            scoreDetails.setLeftCrownVisibility(8);
            scoreDetails.setTopCrownVisibility(8);
            scoreDetails.setRightCrownVisibility(8);

            // Another round follows: the entry is stored, the round reset, and the score board
            // opened as not finished.
            scoreHistory.add(scoreDetails);
            resetRound();
            gameEnded = true;
            isGameActive = false;
            openScoreBoard(false, false);

        } else {
            // A solo table without bots stores nothing for this round.
            if (!gameOver && botPlayers == null) {
                return;
            }

            ArrayList<WinnerInfo> arrayList1 = new ArrayList<>();

            // The last argument is true only in round 1.
            WinnerInfo winnerInfo1 = new WinnerInfo(PreferenceManager.getUserPicture(), scoreDetails.getBottomUserName(), 1, scoreDetails.getBottomTotalPoint(), currentRound == 1);
            arrayList1.add(winnerInfo1);

            WinnerInfo winnerInfo2 = new WinnerInfo(gameOver ? ((Player) gameSettings.players.get(1)).getImg() : ((OfflineBot) botPlayers.get(0)).getPp(), scoreDetails.getLeftUserName(), 2, scoreDetails.getLeftTotalPoint(), currentRound == 1);
            arrayList1.add(winnerInfo2);
            WinnerInfo winnerInfo3 = new WinnerInfo(gameOver ? ((Player) gameSettings.players.get(2)).getImg() : ((OfflineBot) botPlayers.get(1)).getPp(), scoreDetails.getTopUserName(), 3, scoreDetails.getTopTotalPoint(), currentRound == 1);
            arrayList1.add(winnerInfo3);
            WinnerInfo winnerInfo4 = new WinnerInfo(gameOver ? ((Player) gameSettings.players.get(3)).getImg() : ((OfflineBot) botPlayers.get(2)).getPp(), scoreDetails.getRightUserName(), 4, scoreDetails.getRightTotalPoint(), currentRound == 1);
            arrayList1.add(winnerInfo4);

            // From here on arrayList1.get(0) is read as the leader, so MultiComparator kind 7 must
            // put the best total first.
            Collections.sort(arrayList1, new MultiComparator(7));

            scoreDetails.setBottomCrownVisibility(8);
            scoreDetails.setLeftCrownVisibility(8);
            scoreDetails.setTopCrownVisibility(8);
            scoreDetails.setRightCrownVisibility(8);

            // Tournament crowns go to the leader, and at table levels below 2 also to the second
            // entry.
            if (gameOver) {
                switch (arrayList1.get(0).getIndex()) {
                    case 1:
                        scoreDetails.setBottomCrownVisibility(0);
                        break;
                    case 2:
                        scoreDetails.setLeftCrownVisibility(0);
                        break;
                    case 3:
                        scoreDetails.setTopCrownVisibility(0);
                        break;
                    case 4:
                        scoreDetails.setRightCrownVisibility(0);
                        break;
                }

                if (gameSettings.table.getLevel() < 2) {
                    switch (arrayList1.get(1).getIndex()) {
                        case 1:
                            scoreDetails.setBottomCrownVisibility(0);
                            break;
                        case 2:
                            scoreDetails.setLeftCrownVisibility(0);
                            break;
                        case 3:
                            scoreDetails.setTopCrownVisibility(0);
                            break;
                        case 4:
                            scoreDetails.setRightCrownVisibility(0);
                            break;
                    }
                }
            }

            scoreHistory.add(scoreDetails);

            // Ranks below are dense: totals of 300, 300, 250 and 100 give ranks 1, 1, 2 and 3,
            // with tieCount1 at 2 and tieCount2 at 1. The loop sets isPlayerWinner only from the
            // first entry.
            int tieCount1 = 1;
            int tieCount2 = 0;

            ArrayList arrayList2 = new ArrayList();

            // Equal scores share the previous rank
            for (int i = 0; i < arrayList1.size(); i++) {
                if (i == 0) {
                    arrayList1.get(i).setRank(i + 1);
                    isPlayerWinner = arrayList1.get(i).getIndex() == 1;
                } else if (arrayList1.get(i).getPoint() == arrayList1.get(i - 1).getPoint()) {
                    arrayList1.get(i).setRank(arrayList1.get(i - 1).getRank());
                    if (arrayList1.get(i).getRank() == 1) {
                        tieCount1++;
                        continue;
                    } else if (arrayList1.get(i).getRank() == 2) {
                        tieCount2++;
                        continue;
                    } else {
                        continue;
                    }

                } else {
                    arrayList1.get(i).setRank(arrayList1.get(i - 1).getRank() + 1);
                    if (arrayList1.get(i).getRank() == 1) {
                        tieCount1++;
                        continue;
                    } else if (arrayList1.get(i).getRank() == 2) {
                        tieCount2++;
                        continue;
                    } else {
                        continue;
                    }
                }
            }

            // Up to two players of rank 1 or 2 go into the winner list; rank 2 makes the user a
            // winner only at levels below 2. The list as JSON goes into currentCard for the winner
            // screen.
            if (gameOver) {
                for (int i = 0; i < arrayList1.size(); i++) {
                    WinnerInfo winnerInfo = arrayList1.get(i);
                    if (arrayList2.size() < 2 && winnerInfo.getRank() == 1) {
                        isPlayerWinner = isPlayerWinner || winnerInfo.getIndex() == 1;
                        arrayList2.add(gameSettings.players.get(winnerInfo.getIndex() - 1));
                    } else if (arrayList2.size() < 2 && winnerInfo.getRank() == 2) {
                        if (gameSettings.table.getLevel() < 2)
                            isPlayerWinner = isPlayerWinner || winnerInfo.getIndex() == 1;
                        arrayList2.add(gameSettings.players.get(winnerInfo.getIndex() - 1));
                    }
                }
                currentCard = new Gson().toJson(arrayList2, new TypeToken<ArrayList<Player>>() {
                }.getType());
                showWinnerScreen(false);
            } else {
                if (!isFinishing()) {
                    binding.btnNextSolo.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    binding.btnNextSolo.setOnClickListener(this);
                }
                binding.magicBoxFrame.setVisibility(View.GONE);
                // With a boot of 100 and two leaders, the text reads "300/2 winners" and 150 each;
                // a single leader gets 300.
                if (tieCount1 > 1) {
                    binding.winnersoloDescription.setText("TIE");
                    binding.txtsoloWinOrLossMsg.setText(CardStringHelper.newBuilder("Winning chips will split between winners.\nTotal Winning Prize - ").append(animDelay * 3).append("/").append(tieCount1).append(" winners\nWinner Prize[img src=ic_coin/]").append(animDelay * 3 / tieCount1).toString());
                } else if (isPlayerWinner) {
                    binding.winnersoloDescription.setText("You won this game");
                    binding.txtsoloWinOrLossMsg.setText(CardStringHelper.newBuilder("Winner Prize[img src=ic_coin/]").append(animDelay * 3).toString());
                } else {
                    binding.winnersoloDescription.setText("You lost this game");
                    binding.txtsoloWinOrLossMsg.setText(CardStringHelper.newBuilder("Winner Prize[img src=ic_coin/]").append(animDelay * 3).toString());
                }

                for (int i = 0; i < arrayList1.size(); i++) {
                    if (arrayList1.get(i).getRank() == 1) {
                        if (arrayList1.get(i).getIndex() == 1) {
                            animateCoinFlight(binding.prizeBoot, binding.bottomUserImage);
                            startPulseAnimation(binding.bottomWinTxt, binding.bottomWinGlow);
                        } else if (arrayList1.get(i).getIndex() == 2) {
                            animateCoinFlight(binding.prizeBoot, animationTarget);
                            startPulseAnimation(binding.leftWinTxt, binding.leftWinGlow);
                        } else if (arrayList1.get(i).getIndex() == 3) {
                            animateCoinFlight(binding.prizeBoot, cardIconJ);
                            startPulseAnimation(binding.topWinTxt, binding.topWinGlow);
                        } else if (arrayList1.get(i).getIndex() == 4) {
                            animateCoinFlight(binding.prizeBoot, eastAvatar);
                            startPulseAnimation(binding.rightWinTxt, binding.rightWinGlow);
                        }
                        // Prize per seat: rank 1 shares three boots among tieCount1, rank 2 shares
                        // one boot among tieCount2, and other ranks get nothing. Any rank-2 entry
                        // raises tieCount2 to at least 1, so this division is reached only with a
                        // non-zero count.
                        arrayList1.get(i).setChips((animDelay * 3) / tieCount1);
                    } else if (arrayList1.get(i).getRank() == 2) {
                        arrayList1.get(i).setChips(animDelay / tieCount2);
                    } else {
                        arrayList1.get(i).setChips(0);
                    }

                    // Only the user's entry changes the chip balance. A rank-1 user gets the prize
                    // through gameSettings.addChips, and the win and quest counts are saved.
                    // Otherwise the rank-2 share, or 0, is added directly and a loss is logged.
                    if (arrayList1.get(i).getIndex() == 1) {
                        if (arrayList1.get(i).getRank() == 1) {
                            isPlayerWinner = true;
                            gameSettings.addChips(binding.chipBtn, arrayList1.get(i).getChips());

                            PreferenceManager.setSpadesWins(PreferenceManager.getSpadesWins() + 1);
                            PreferenceManager.setQuestSpadesWonGame(PreferenceManager.prefs.getInt("quest_spadeswongame", 0) + 1);
                            PreferenceManager.setQuestWonToday(PreferenceManager.getQuestWonToday() + 1);
                            PreferenceManager.editor.putInt("quest_spadeswon_today", PreferenceManager.prefs.getInt("quest_spadeswon_today", 0) + 1);
                            gameSettings.logEvent("Solo_Spades_Game_Won");

                            QuestTracker.getInstance().refresh();

                            PreferenceManager.save();
                            gameSettings.saveSession();
                        } else {
                            PreferenceManager.setChips(PreferenceManager.getChips() + arrayList1.get(i).getChips());
                            gameSettings.logEvent("Solo_Spades_Game_Lost");
                        }
                    }

                }

                // The ranked list as JSON becomes currentCard, and DelayedAction kind 25 runs five
                // seconds later.
                currentCard = new Gson().toJson(arrayList1, new TypeToken<ArrayList<WinnerInfo>>() {
                }.getType());


                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 25), 5000);
            }


        }

    }

    /**
     * Fills a tournament seat: index 1 is the left seat, 2 the top and 3 the right. Any other
     * index changes nothing.
     */
    public final void showPlayerInfo(int playerIndex, Player player) {
        if (playerIndex == 1) {
            GameState2.loadAvatar(this, animationTarget, player.getImg());
            loadAvatar(binding.leftUserBadgeAnim, binding.leftUserBadge, player.getBadge());
            leftPlayerName.setText(player.getName());
        }
        if (playerIndex == 2) {
            GameState2.loadAvatar(this, cardIconJ, player.getImg());
            loadAvatar(binding.topUserBadgeAnim, binding.topUserBadge, player.getBadge());
            nameLabel1.setText(player.getName());
        }
        if (playerIndex == 3) {
            GameState2.loadAvatar(this, eastAvatar, player.getImg());
            loadAvatar(binding.rightUserBadgeAnim, binding.rightUserBadge, player.getBadge());
            infoLabel.setText(player.getName());
        }
    }

    /**
     * Prepares the table for a new trick. The user cannot play, the state returns to "N", all
     * seven trick views stop and hide, and each hand card is reset with deckIndex. centerCardView
     * must exist.
     */
    public final void resetRoundUi() {
        try {
            fastDeal = false;
            isPaused = false;
            roundState.state = "N";
            handState.state = "N";

            if (cardImageM.getAnimation() != null)
                cardImageM.clearAnimation();
            if (cardImageK.getAnimation() != null)
                cardImageK.clearAnimation();
            if (cardAnimTopLeft.getAnimation() != null)
                cardAnimTopLeft.clearAnimation();
            if (bottomCardView2.getAnimation() != null)
                bottomCardView2.clearAnimation();
            if (cardImageG.getAnimation() != null)
                cardImageG.clearAnimation();
            if (bottomCardView.getAnimation() != null)
                bottomCardView.clearAnimation();
            if (rightCardView.getAnimation() != null)
                rightCardView.clearAnimation();

            cardImageM.setVisibility(View.INVISIBLE);
            cardImageK.setVisibility(View.INVISIBLE);
            cardAnimTopLeft.setVisibility(View.INVISIBLE);
            // The centre card's container gets the red_border colour.
            centerCardView.containerView.setBackgroundColor(ContextCompat.getColor(this, R.color.red_border));
            bottomCardView2.setVisibility(View.INVISIBLE);
            cardImageG.setVisibility(View.INVISIBLE);
            bottomCardView.setVisibility(View.INVISIBLE);
            rightCardView.setVisibility(View.INVISIBLE);

            for (
                    int i = 0;
                    i < handCards.size(); i++) {
                ((CardHolder) handCards.get(i)).reset(deckIndex);
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the main frame; an exception is only printed.
     */
    public final void invalidateTable() {
        try {
            mainFrame.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out all currently loaded hand cards in a horizontal row,
     * centering them on screen and attaching touch listeners.
     *
     * @param showFaces true to display card faces, false to show the card-back image.
     */
    public final void layoutHandCards(boolean showFaces) {
        computeCardSizes(100, 135);

        // Worked case with baseUnit 1280 and 13 cards: 300 px are kept for the margins, leaving
        // 980 for 12 gaps of 81 each. The step is capped at 80% of the 100 px card width, so the
        // cards sit 80 px apart in a 1060 px row.
        int totalWidth = baseUnit * 150 / 1280 * 2;
        int availableWidth = baseUnit - totalWidth;
        int gaps;
        // One card, or none, counts as one gap so the division never divides by zero.
        if (handCards.size() > 1) {
            gaps = handCards.size() - 1;
        } else {
            gaps = 1;
        }
        int spacing_between_all_cards = availableWidth / gaps;
        computeCardSizes(100, 135);
        int x_overlapping = (int) (cardWidth * .8f);
        int sppp = Math.min(spacing_between_all_cards, x_overlapping);
        int totalRowWidth = cardWidth + (handCards.size() - 1) * sppp;
        // The centred start, half the width minus half the row (640 − 530 = 110 in the case
        // above), goes through UiUtils.scaleAndOffset with 30 and 1280.
        int startLeft = UiUtils.scaleAndOffset(baseUnit, 30, 1280, (baseUnit / 2) - totalRowWidth / 2);

        for (int i = 0; i < handCards.size(); i++) {
            CardHolder nlCard = handCards.get(i);
            View cardView = nlCard.getView();

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            lp.width = cardWidth;
            lp.height = cardHeight;
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = cardBottomMargin;
            lp.leftMargin = startLeft;
            cardView.setLayoutParams(lp);

            // Each card gets cardTouchListener again, so blocks set by applyCardPlayability last
            // only until the next layout.
            cardView.setOnTouchListener(cardTouchListener);
            cardView.bringToFront();

            // centerCardView is raised after each card so the flying card stays above the hand. It
            // must exist whenever the hand is not empty.
            centerCardView.getView().bringToFront();

            if (showFaces) {
                handCards.get(i).setCardImage(getCardDrawableId(handCards.get(i).cardCode));
            } else {
                // Face-down cards use back_card unless a card-back URL is set, in which case Glide
                // loads that image.
                if (PreferenceManager.getCardBackUrl().equals("")) {
                    handCards.get(i).setCardImage(com.welritia.bidwhistoffline.R.drawable.back_card);
                } else {
                    Glide.with(this).load(PreferenceManager.getCardBackUrl()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(new RequestOptions()).listener(new SpadesImageLoadListener(this, 1)).into(handCards.get(i).cardImage);
                }
            }
            handCards.get(i).refresh();

            startLeft = startLeft + sppp;
            // Face-down cards are also made invisible.
            cardView.setVisibility(showFaces ? View.VISIBLE : View.INVISIBLE);
        }
        handCards.size();
        Objects.toString(handCards);
    }

    /**
     * Shows the suit indicator icon that matches the given trump code.
     *
     * @param trumpCode Trump code, 1 to 4.
     */
    public final void showSuitIndicator(int trumpCode) {
        // Shows the marker for code 1 at the bottom, 2 on the left, 3 at the top and 4 on the
        // right, and stores the code in trumpSuit. Markers are only shown here; resetRound hides
        // them again.
        trumpSuit = trumpCode;
        if (trumpCode == 1) {
            bottomDealerIcon.setVisibility(View.VISIBLE);
        }
        if (trumpCode == 2) {
            leftDealerIcon.setVisibility(View.VISIBLE);
        }
        if (trumpCode == 4) {
            eastAvatar2.setVisibility(View.VISIBLE);
        }
        if (trumpCode == 3) {
            topDealerIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the pulsing turn glow to activeSeat: 1 is bottom, 2 left, 3 top and 4 right. 0, or any
     * other value, leaves every glow hidden.
     */
    public final void animateTurnIndicator(int activeSeat) {
        try {
            // A 500 ms shrink from 1.3 times to normal that reverses forever, so the glow pulses
            // until the next call clears it.
            Animation turnGlowAnim = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turnGlowAnim.setDuration(500);
            turnGlowAnim.setRepeatMode(Animation.REVERSE);
            turnGlowAnim.setRepeatCount(Animation.INFINITE);
            if (bottomUserGlow.getAnimation() != null) {
                bottomUserGlow.clearAnimation();
            }
            if (rightUserGlow.getAnimation() != null) {
                rightUserGlow.clearAnimation();
            }
            if (leftUserGlow.getAnimation() != null) {
                leftUserGlow.clearAnimation();
            }
            if (topUserGlow.getAnimation() != null) {
                topUserGlow.clearAnimation();
            }
            bottomUserGlow.setVisibility(View.GONE);
            rightUserGlow.setVisibility(View.GONE);
            leftUserGlow.setVisibility(View.GONE);
            topUserGlow.setVisibility(View.GONE);
            if (activeSeat == 1) {
                // User's turn
                if (handCards.size() == 1) {
                    // On a seat's last card the cancel button is disabled and, while the score
                    // board is active, its worker handler gets message 770077. Bots' card counts
                    // come from their roundState lists.
                    cancelButton.setEnabled(false);
                    if (ScoreBoard.isActive && handCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
                SoundPoolManager animationHelper = this.animationHelper;
                if (animationHelper != null) {
                    animationHelper.playUserTurn();
                }
                bottomUserGlow.setVisibility(View.VISIBLE);
                bottomUserGlow.startAnimation(turnGlowAnim);
            } else if (activeSeat == 4) {
                rightUserGlow.setVisibility(View.VISIBLE);
                rightUserGlow.startAnimation(turnGlowAnim);
                if (roundState.eastCards.size() == 1) {
                    cancelButton.setEnabled(false);
                    if (ScoreBoard.isActive && roundState.eastCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
            } else if (activeSeat == 2) {
                leftUserGlow.setVisibility(View.VISIBLE);
                leftUserGlow.startAnimation(turnGlowAnim);
                if (roundState.westCards.size() == 1) {
                    cancelButton.setEnabled(false);
                    if (ScoreBoard.isActive && roundState.westCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
            } else if (activeSeat == 3) {
                topUserGlow.setVisibility(View.VISIBLE);
                topUserGlow.startAnimation(turnGlowAnim);
                if (roundState.northCards.size() == 1) {
                    cancelButton.setEnabled(false);
                    if (ScoreBoard.isActive && roundState.northCards.size() == 1) {
                        Message msg = new Message();
                        msg.what = 770077;
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the pop-in animation for a floating label: it grows horizontally
     * from zero width to full size.
     *
     * @param label The MagicTextView to animate.
     */
    public final void animateTextIn(MagicTextView label) {
        // The label grows from its left edge to full width in 400 ms and holds there.
        // HideAnimationListener kind 1 receives it.
        Animation scaleIn = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleIn.setFillAfter(true);
        scaleIn.setDuration(400);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        scaleIn.setInterpolator(interpolator);
        label.startAnimation(scaleIn);
        scaleIn.setAnimationListener(new HideAnimationListener(this, label, 1));
    }

    /**
     * Animates the card that seat 2 just played onto the table.
     *
     * @param cardCode Card code string of the played card.
     */
    public final void animateCardToSeatTwo(String cardCode) {
        if (cardImageG.getAnimation() != null) {
            cardImageG.clearAnimation();
        }

        // The resting view stays hidden until the flight ends. Both views default to back_card
        // when the code matches no entry.
        cardImageG.setVisibility(View.INVISIBLE);
        cardImageM.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        cardImageG.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        // The loop has no break, so every entry the code contains sets the image; each real code
        // contains exactly one entry.
        for (int k = 0; k < cardCodes.length; k++) {
            if (cardCode.contains(cardCodes[k])) {
                cardImageM.setBackgroundResource(cardDrawables[k]);
                cardImageG.setBackgroundResource(cardDrawables[k]);
            }
        }
        AnimationSet first_step_set_anim = new AnimationSet(true);

        RotateAnimation rotate1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setStartOffset(50);
        UiUtils.addRotation(animationDuration, 50L, rotate1, first_step_set_anim, rotate1);

        // The flight covers only the difference between the seat's end and start fields, so a
        // start x of 100 and an end x of 500 move the card 400 px.
        float xOffset = seatTwoEndX - seatTwoStartX;
        float yOffset = seatTwoEndY - seatTwoStartY;

        Animation move = new TranslateAnimation(0, xOffset, 0, yOffset);
        move.setDuration(animationDuration);
        first_step_set_anim.addAnimation(move);
        first_step_set_anim.setFillAfter(false);

        mainFrame.invalidate();

        cardImageM.bringToFront();
        cardImageM.setVisibility(View.VISIBLE);
        binding.frmUserCard.bringToFront();
        binding.txtInfo.bringToFront();

        // With animations off, the resting card shows at once and the trick views are restacked
        // for the current turn.
        if (animationsEnabled) {
            cardImageM.startAnimation(first_step_set_anim);
        } else {
            cardImageM.setVisibility(View.INVISIBLE);
            cardImageG.setVisibility(View.VISIBLE);
            cardImageG.bringToFront();
            bringCardsToFrontByOrder();
        }
        // The code leaves the west list, which getCardFlag and the last-card check read.
        removeMatchingEntry(cardCode, roundState.westCards);
        invalidateTable();
        // The listener is attached after startAnimation. The animation begins on the next frame,
        // so SpadesViewAnimationListener kind 0 still gets its callbacks.
        first_step_set_anim.setAnimationListener(new SpadesViewAnimationListener(this, 0));
    }

    /**
     * Builds and posts a system notification that reopens this screen.
     */
    public final void postGameNotification() {
        try {
            Intent intent = new Intent(this, NewPlayingSpades.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The running table is brought to the front of its task (onNewIntent) rather than a
            // second one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("ReloadData", true);
            intent.putExtra("type", "play");

            // From Build.VERSION_CODES.S onward a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT on earlier versions.
            PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification newNoti = buildTurnNotification(this, contentIntent);
            newNoti.flags |= Notification.FLAG_AUTO_CANCEL;

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                gameSettings.logEvent("Notification Sent");
                // Id 11 replaces a previous turn notification instead of adding another one.
                // onCreate and onResume cancel all notifications.
                notificationManager.notify(11, newNoti);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Animates the card that seat 4 just played onto the table.
     *
     * @param cardCode Card code string of the played card.
     */
    public final void animateCardToSeatFour(String cardCode) {
        // Same sequence as seat 2. cardAnimTopLeft flies and rightCardView is the resting image.
        if (rightCardView.getAnimation() != null) {
            rightCardView.clearAnimation();
        }

        rightCardView.setVisibility(View.INVISIBLE);
        cardAnimTopLeft.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        rightCardView.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cardCode.contains(cardCodes[k])) {
                cardAnimTopLeft.setBackgroundResource(cardDrawables[k]);
                rightCardView.setBackgroundResource(cardDrawables[k]);
            }
        }
        AnimationSet first_step_set_anim = new AnimationSet(true);

        RotateAnimation rotate1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setStartOffset(50);
        UiUtils.addRotation(animationDuration, 50L, rotate1, first_step_set_anim, rotate1);

        float xOffset = seatFourEndX - seatFourStartX;
        float yOffset = seatFourEndY - seatFourStartY;

        Animation move = new TranslateAnimation(0, xOffset, 0, yOffset);
        move.setDuration(animationDuration);
        first_step_set_anim.addAnimation(move);
        first_step_set_anim.setFillAfter(false);

        mainFrame.invalidate();

        cardAnimTopLeft.bringToFront();
        cardAnimTopLeft.setVisibility(View.VISIBLE);
        binding.frmUserCard.bringToFront();
        binding.txtInfo.bringToFront();

        if (animationsEnabled) {
            cardAnimTopLeft.startAnimation(first_step_set_anim);
        } else {
            cardAnimTopLeft.setVisibility(View.INVISIBLE);
            rightCardView.setVisibility(View.VISIBLE);
            rightCardView.bringToFront();
            bringCardsToFrontByOrder();
        }
        // The code leaves the east list, and the listener kind is 2.
        removeMatchingEntry(cardCode, roundState.eastCards);
        invalidateTable();
        first_step_set_anim.setAnimationListener(new SpadesViewAnimationListener(this, 2));
    }

    /**
     * Re-raises the table-center container, all player panels,
     * and floating labels to the top of the z-order so they
     * are not obscured by newly added or animating views.
     */
    public final void bringViewsToFront() {
        try {
            if (!isFinishing()) {
                resultLayout.bringToFront();
                bottomDealerIcon.bringToFront();
                animationTarget.bringToFront();
                leftPlayerName.bringToFront();
                infoLabel.bringToFront();
                leftDealerIcon.bringToFront();
                chipView.bringToFront();
                cardIconJ.bringToFront();
                nameLabel1.bringToFront();
                bidLabel4.bringToFront();
                topDealerIcon.bringToFront();
                nameTextA.bringToFront();
                eastAvatar.bringToFront();
                bidLabel5.bringToFront();
                statusLabel.bringToFront();
                eastAvatar2.bringToFront();
                avatarView.bringToFront();
                bottomUserImage.bringToFront();
                bottomUserName.bringToFront();
                bottomHandsText3.bringToFront();
                bottomDealerIcon.bringToFront();
                leftBidLayout.bringToFront();
                middlePanel.bringToFront();
                northLayout.bringToFront();
                tableLayout.bringToFront();
                binding.cardsFrameTop.bringToFront();
                binding.frmUserCard.bringToFront();
                binding.cardsFrameLeft.bringToFront();
                binding.cardsFrameRight.bringToFront();
                binding.magicBoxFrame.bringToFront();
                binding.backBtn.bringToFront();
                binding.chipBtn.bringToFront();
                binding.imgEmoji.bringToFront();
                footerLabel.bringToFront();
                // Later calls end higher in the stacking order, so the glows and frames raised by
                // bringControlsToFront finish on top.
                bringControlsToFront();
                mainFrame.invalidate();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Animates the card that seat 3 just played onto the table.
     *
     * @param cardCode Card code string of the played card.
     */
    public final void animateCardToSeatThree(String cardCode) {
        // The same flight as for seat 2, with cardImageK flying and bottomCardView (top_card) as
        // the resting view. The code leaves the north list, and the listener kind is 1.
        if (bottomCardView.getAnimation() != null) {
            bottomCardView.clearAnimation();
        }

        bottomCardView.setVisibility(View.INVISIBLE);
        cardImageK.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        bottomCardView.setBackgroundResource(com.welritia.bidwhistoffline.R.drawable.back_card);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cardCode.contains(cardCodes[k])) {
                cardImageK.setBackgroundResource(cardDrawables[k]);
                bottomCardView.setBackgroundResource(cardDrawables[k]);
            }
        }
        AnimationSet first_step_set_anim = new AnimationSet(true);

        RotateAnimation rotate1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setStartOffset(50);
        UiUtils.addRotation(animationDuration, 50L, rotate1, first_step_set_anim, rotate1);

        float xOffset = seatThreeEndX - seatThreeStartX;
        float yOffset = seatThreeEndY - seatThreeStartY;

        Animation move = new TranslateAnimation(0, xOffset, 0, yOffset);
        move.setDuration(animationDuration);
        first_step_set_anim.addAnimation(move);
        first_step_set_anim.setFillAfter(false);

        mainFrame.invalidate();

        cardImageK.bringToFront();
        cardImageK.setVisibility(View.VISIBLE);
        binding.frmUserCard.bringToFront();
        binding.txtInfo.bringToFront();

        if (animationsEnabled) {
            cardImageK.startAnimation(first_step_set_anim);
        } else {
            cardImageK.setVisibility(View.INVISIBLE);
            bottomCardView.setVisibility(View.VISIBLE);
            bottomCardView.bringToFront();
            bringCardsToFrontByOrder();
        }
        removeMatchingEntry(cardCode, roundState.northCards);
        invalidateTable();
        first_step_set_anim.setAnimationListener(new SpadesViewAnimationListener(this, 1));
    }

    /**
     * With isSessionComplete true and the game already running, only the active flag is set.
     * Otherwise the bet message shows and the boot sequence starts.
     */
    public final void onDealFinished(boolean isSessionComplete) {
        GameState2 gameSettings = this.gameSettings;
        boolean isReady = gameSettings.isRunning;
        if (isSessionComplete && isReady) {
            gameSettings.setGameActive(true);
        } else {
            binding.betMsg.setVisibility(View.VISIBLE);
            startBootSequence();
        }
    }

    /**
     * Increments {@code animationStep} and returns the value before the increment.
     *
     * @return The counter value before it was incremented.
     */
    public static int nextTickCounter(NewPlayingSpades activity) {
        // Post-increment: a counter of 3 returns 3 and leaves 4.
        int temp = activity.animationStep;
        activity.animationStep++;
        return temp;
    }

    /**
     * Evaluates a single coordinate of a cubic Bezier curve at parameter {@code t}.
     *
     * @param p0 Start value.
     * @param p1 First control point value.
     * @param p2 Second control point value.
     * @param p3 End value.
     * @param t  Curve parameter in [0, 1].
     * @return Interpolated value at {@code t}.
     */
    public final float bezierInterpolate(float p0, float p1, float p2, float p3, float t) {
        // The nested form is de Casteljau's evaluation of a cubic. t = 0 gives p0 and t = 1 gives
        // p3, and the points 0, 0, 1, 1 at t = 0.5 give 0.5.
        float u = 1.0f - t;
        float mid = t * p2 + p1 * u;
        return ((p3 * t + u * p2) * t + mid * u) * t + (t * mid + (t * p1 + p0 * u) * u) * u;
    }

    @Override
    public final Intent getIntent() {
        return super.getIntent();
    }

    /**
     * This interface method is empty, so a view that uses the activity as its click listener gets
     * no action from it.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Only the base behaviour runs. getIntent keeps returning the intent that created the
     * activity, because setIntent is not called.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Shows the given dialog through GameState2.showDialog.
     */
    public final void showDialogOverlay(Dialog exitDialog2) {
        GameState2.showDialog(this, exitDialog2);
    }

    // ---- spadestable: members the table's shared listener and task kinds use (SpadesActionTask,
    // ScreenLayoutListener, CardAnimationListener5, NativeAdListener) that it held under no other name ----
    /** Table buttons and bid-dialog views the first-layout kind (ScreenLayoutListener 4) wires up. */
    public ImageView sortButton;
    public ImageView undoButton;
    public LinearLayout bidLayoutUp;
    public ImageView partnerView;
    public MagicTextView passView;
    public MagicTextView nilView;
    public MagicTextView tapForDetail;
    public Dialog blindDialog;
    /** Screen places of those buttons, measured once they are laid out (SpadesActionTask 4 to 14). */
    public int slot1X, slot1Y, slot2X, slot2Y, marker1X, marker1Y, marker2X, marker2Y, marker3X, marker3Y;
    public int marker5X, marker5Y, marker6X, marker6Y, marker7X, marker7Y;
    /** Set once all 52 deal animations have ended; later ends only reset dealCounter. */
    public boolean dealFinished;
    /** Between-round ads shown at this table (showNextRoundAd). */
    public int adShowCount;
    /** The native ad of the table and its loader (NativeAdListener 1 keeps only the latest ad). */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    /** The seat (1 to 4) with the highest bid in bidInfoMap; on a tie the lower seat, seat 1 when empty. */
    public final int findHighestBidder() {
        int seat = 1;
        int highest = -1;
        // The strict comparison keeps the lower seat on ties: bids of 3, 5, 5 and 2 give seat 2. A
        // single bid of 0 under key 4 gives seat 4, since 0 beats the starting −1.
        for (int i = 1; i <= 4; i++) {
            SpadesBidInfo info = (SpadesBidInfo) bidInfoMap.get(i);
            if (info != null && info.selectedBid > highest) {
                highest = info.selectedBid;
                seat = i;
            }
        }
        return seat;
    }

    /** Pops the bid label of the winning seat: 1 bottom, 2 left, 3 top, 4 right. */
    public final void showBidWinner(int seat) {
        // Any seat other than 1 to 3 pops the right label.
        MagicTextView label = seat == 1 ? bottomBidText : seat == 2 ? leftBidText : seat == 3 ? topBidText : rightBidText;
        if (label != null) {
            animateTextPop(label);
        }
    }

    /** A copy of the card codes ordered by rank, low to high. */
    public static ArrayList sortedCards(ArrayList cards) {
        ArrayList sorted = new ArrayList(cards);
        GameState.sortByRank(sorted);
        return sorted;
    }

    /** Shows the dispatcher's ad between rounds, counted in adShowCount; play goes on behind it. */
    public static void showNextRoundAd(NewPlayingSpades spades) {
        // The count rises on every call, including calls where no ad is ready.
        spades.adShowCount++;
        if (spades.actionDispatcher != null && spades.actionDispatcher.isReady()) {
            spades.actionDispatcher.show("Next Round", new CallbackTask(spades, 3));
        }
    }
    // ---- end spadestable ----
}
