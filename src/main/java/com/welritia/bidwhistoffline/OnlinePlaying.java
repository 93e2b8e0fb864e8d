/*
 * Turns the server's table events into what the four seats show. Each static handler parses the
 * event's JSON, maps the server seat to a view slot with viewIndexOfSeat, and updates names, trick
 * cards, books, dealer marks or dialogs. The table info (GTI, also applied from the launching
 * intent's DATA extra) has to arrive first, because it sets mySeat and every seat mapping depends
 * on it. The hand lives in cardList2 and is rebuilt by updateCardViews. Taps go through playCard,
 * which either collects kitty discards or sends a play; the hand loses a played card only when the
 * server's TOC arrives. Turn and bid timers share stopProgressTimers, which refreshTable calls
 * before a new turn starts its own bar and countdown.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;


import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * The online Bid Whist table: the server's events reach it through
 * actionHandler (DispatchHolder kind 25), and MultiTaskRunnable2.dispatchEvent routes each one to
 * the static per-event handlers below. Seats are numbered 1 to 4 by the server; this player is
 * always drawn at the bottom (mySeat), then leftSeat, bidOptionB (partner, top) and bidOptionD
 * (right) in playing order. Teams: g1 = seats 1 and 3, g2 = seats 2 and 4.
 */
public class OnlinePlaying extends BaseActivity_New {
    /**
     * All six static DispatchHolder fields are set to the same holder in onCreate and cleared
     * together in onDestroy, so any of them reaches the same table.
     */
    public static DispatchHolder actionCallback;
    public Dialog actionDialog;
    public static DispatchHolder actionHandler;
    public MagicTextView actionLabel;
    public MaxNativeAdLoader adManager;
    public boolean animating2;
    public boolean animationsEnabled;
    public ImageView[] applyDealerLayout;
    public SoundPoolManager audioManager;
    public Timer autoPlayTimer;
    public View backCardImage;
    public View backgroundImage;
    public View backMenuFrame;
    /**
     * The table's stake from GTI's "bv"; it is kept only when the payload carries it.
     */
    public long betAmount;
    public MagicTextView betText;
    public View bidArrowUp;
    public MagicTextView bidBackdrop;
    public View bidConfirmButton;
    public Dialog bidDialog;
    public String bidDirection;
    public String bidEvent;
    public MagicTextView bidHintText;
    public View bidIcon;
    public View bidLayout;
    public View[] bidNumberViews;
    /**
     * Derived in showBidWithAnimation by stepping one seat on from leftSeat, with seats wrapping
     * from 4 back to 1.
     */
    public int bidOptionB;
    public int bidOptionD;
    public View bidPanelOne;
    public View bidPanelThree;
    public View bidPanelTwo;
    public View bidRootLayout;
    public SoundPoolManager bidTable;
    public View bidText;
    public int bidTimeLeft;
    public Timer bidTimer;
    public GameTableBinding2 binding;
    public View boardFrame;
    public View bottomAnimIcon;
    public ImageView bottomAvatar2;
    public ImageView bottomCard;
    public ImageView bottomGiftIcon;
    public FrameLayout bottomLayer;
    public View bottomLayout;
    public int bottomMargin;
    public View bottomProgress;
    public View bottomSeatIcon;
    public View bottomUserBoot;
    public LinearLayout bottomUserCardLayout;
    public int bottomY;
    public int bubbleX;
    public int bubbleY;
    public Animation callToAnim;
    public boolean canSelectCard;
    public boolean canSubmit;
    public AnimationSet cardAnimSet1;
    public AnimationSet cardAnimSet2;
    public AnimationSet cardAnimSet3;
    public AnimationSet cardAnimSet4;
    public View cardBack1;
    public View cardBackView;
    public ImageView[] cardBackViews;
    public ImageView[] cardBorderViews;
    public FrameLayout cardContainer;
    public View cardFrame;
    public View cardFrameA;
    public ImageView[] cardFrames;
    public int cardHeight2;
    public View cardImageFour;
    public View cardImageThree;
    public View cardImageTwo;
    public View cardLoader;
    public TranslateAnimation cardMove1;
    public TranslateAnimation cardMove2;
    public TranslateAnimation cardMove3;
    public TranslateAnimation cardMove4;
    /**
     * Set by startSeatProgress to the progress steps per tick: with a 15000 ms turn the period is
     * 30 ms, so 15000 / 30 = 500 and 500 / 500 = 1.
     */
    public int cardOffset;
    public boolean cardPlayable;
    public boolean cardsVisible;
    public View cardTableImage;
    public ImageView[] cardViews;
    public int cardWidth2;
    public View centerFrame;
    public View chatBadge;
    public View chatButton;
    public String chatText;
    public Animation clickAnimation;
    public View confirmButton;
    public ImageView cornerImage1;
    public ImageView cornerImage3;
    public ImageView cornerImage4;
    public int countdownSeconds;
    public int currentPlayer;
    public View dashboardButton;
    public View dashboardLayout;
    public View dashboardOnButton;
    public ImageView[] dealCardImages;
    public boolean dealComplete;
    public ImageView dealerIcon;
    public int dealIndex;
    public View deckBackIcon;
    public View deckLabel;
    public View deckView;
    public Dialog dialog;
    public MagicTextView dialogCountdownText;
    public ProgressBar dialogProgress;
    public Dialog directionDialog;
    public String directionEvent;
    public String directionKey;
    public View discardPopup;
    public String dispatchKey;
    public String dispatchValue;
    public int displayMode;
    public View downButton;
    public boolean dragActive;
    public boolean dragging;
    /**
     * Reset to 0 each time a seat's bar starts in startSeatProgress.
     */
    public int dragOffset;
    public boolean dragReleased;
    public long dragStart;
    public int drawCount;
    public ImageView[] eastCards;
    public static DispatchHolder eventBus;
    public static DispatchHolder eventSender;
    public View exitButton;
    public View[] fadingViews;
    public Animation firstSeatAnim;
    public View firstSeatCard;
    public Animation fourthSeatAnim;
    public View fourthSeatCard;
    public String gameId = "";
    public String gameSocket;
    public boolean gameStarted;
    public GameState2 gameState;
    public View giftIcon;
    public ImageView giftIcon1;
    public ImageView giftIcon3;
    public ImageView giftIcon4;
    public ImageView[] handCardViews;
    public View handCountSeat1;
    public View handCountSeat3;
    public ImageView[] handViews;
    public boolean hasMessage;
    public int highestBid;
    public boolean highlightEnabled;
    public View hintView;
    public View howToPlayButton;
    public View howToPlayText;
    public boolean inGame;
    public ShareTableBinding inviteBinding;
    public boolean isInForeground;
    public boolean isMuted;
    public boolean isMyTurn;
    public long lastDirectionClickTime;
    public static long lastEventTime;
    public String lastMessage;
    public PlayedCard lastPlayed;
    public String lastPlayedCard;
    public static long lastRealtime;
    public int leadTargetX;
    public int leadTargetY;
    public ImageView leftAvatar;
    public View leftCardLeft;
    public View leftGiftButton;
    public View leftInviteIcon;
    public View leftLayout;
    public int leftSeat;
    public View leftSeatView;
    public LinearLayout leftUserCardLayout;
    public View menuButton;
    public Animation menuCloseAnimation;
    public View menuCloseButton;
    public View menuLayout;
    public Animation menuOpenAnimation;
    public int messageSeconds;
    public MagicTextView messageText;
    public Timer messageTimer;
    public static DispatchHolder messenger;
    public View movingImage;
    public CheckBox muteChatSwitch;
    public int myBid;
    public View myGiftButton;
    public int mySeat;
    public MaxAd nativeAd;
    public FrameLayout nativeAdContainer;
    public Rect nativeAdDialog;
    public MaxNativeAdLoader nativeAdLoader;
    public long nextCardClickTime;
    public ImageView[] northCards;
    public int offsetY;
    public MagicTextView opponentScore;
    public View passButton;
    public View passIcon;
    /**
     * Null until KITTY or startRound creates it. playCard reads it only while selectionEnabled is
     * set, and both callers create the list before setting that flag.
     */
    public ArrayList pendingCards;
    public String pendingText = "";
    public View playArea;
    public PlayedCard playedCard;
    public MultiViewAdapter playerAdapter;
    public ArrayList playerList;
    public PlayerPanel playerPanel = new PlayerPanel();
    public int playerSeat;
    public int playTimeLeft;
    public MagicTextView popupCountdownText;
    public ProgressBar popupProgress;
    public AnimationDrawable preloaderAnimation;
    public View profileButton;
    public ImageView rightAvatar;
    public View rightGiftButton;
    public View rightSeatView;
    public LinearLayout rightUserCardLayout;
    public View rootLayout;
    public int roundDelay;
    public long roundDelayMillis;
    public Timer roundTimer;
    public View scoreButton;
    public android.widget.ListView scoreRecycler;
    public View secondBidConfirmButton;
    public Dialog secondBidDialog;
    public String secondBidDirection;
    public String secondBidEvent;
    public View[] secondBidNumberViews;
    public int secondBidTimeLeft;
    public Timer secondBidTimer;
    public int secondHighestBid;
    public int secondMyBid;
    public View secondSeatCard;
    public int secondSelectedSuit;
    public View[] secondSuitViews;
    public PlayedCard selectedCard;
    public int selectedSuit;
    public boolean selectionEnabled;
    public static DispatchHolder session;
    public ShareTableBinding shareBinding;
    public Dialog shareDialog;
    public String shareText;
    public Timer shareTimer;
    public Animation slideAnimation;
    public int soloFlag;
    public SoundPoolManager soundPlayer;
    public ImageView[] southCards;
    public ImageView[] stackCards;
    public static long startRealtime;
    /**
     * The length in ms of the bar started most recently by startSeatProgress.
     */
    public long startTime;
    public int startX;
    public int startY;
    public MagicTextView statusText2;
    public View submitCardsButton;
    public View[] suitViews;
    public String tableCode;
    public View tableImage;
    public Animation thirdSeatAnim;
    public View thirdSeatCard;
    public Timer timer;
    // The server's time for a turn, in seconds (its "time" / 1000): the countdowns' full length (TaskRunnable4).
    public int timerDuration;
    public ImageView topAvatar;
    public View topGiftButton;
    public View topSeatView;
    public LinearLayout topUserCardLayout;
    public MagicTextView totalOpponent;
    public MagicTextView totalYourTeam;
    public boolean touchEnabled;
    public int touchOffset;
    public int touchStartY;
    public ImageView trumpIcon;
    public MagicTextView turnCountdownText;
    public View turnIndicator;
    public ProgressBar turnProgress;
    public Timer turnTimer;
    public View turnTimerLayout;
    public boolean turnTimerRunning;
    public Handler uiHandler;
    public int unreadChatCount;
    public View upButton;
    public WaitingViews waitingIcon = new WaitingViews();

    // The hand shown once the deal's card images are gone (PlayingAnimationListener hides it while they fly).
    public static final class PlayerPanel {
        public View infoView;
    }

    // The card loader shown while the cards are dealt (spinner) and the discard prompt shown with the discard popup
    // (centerBubble).
    public static final class WaitingViews {
        public View spinner;
        public View centerBubble;
    }

    // Card codes as the server sends them ("S-14": suit S F K L, rank 2..14; jokers J-15, J-16),
    // parallel to cardDrawables.
    public String[] cardCodes = {"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12",
            "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11", "F-12", "F-13",
            "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11", "K-12", "K-13", "L-14",
            "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11", "L-12", "L-13", "J-15", "J-16"};
    /**
     * Index i here is the drawable for cardCodes[i]. The two arrays must keep the same length and
     * order, because getCardImage looks up the code's index and reads this array at that index.
     */
    public int[] cardDrawables = {R.drawable.card_c_14, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4,
            R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9,
            R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13,
            R.drawable.card_f_14, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4,
            R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9,
            R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13,
            R.drawable.card_k_14, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4,
            R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7, R.drawable.card_k_8, R.drawable.card_k_9,
            R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13,
            R.drawable.card_l_14, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4,
            R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9,
            R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13,
            R.drawable.card_j_1, R.drawable.card_j_2};
    // Trump letters, parallel to suitIcons.
    public String[] hukamNames = {"K", "L", "F", "S"};
    /**
     * Static and indexed like hukamNames: showTrumpCard finds the trump letter's index there and
     * shows the icon at the same index.
     */
    public static int[] suitIcons = {R.drawable.icn_spade_color, R.drawable.icn_heart_color, R.drawable.icn_club_color,
            R.drawable.icn_diamond_color};
    /**
     * Keys are "s1_id".."s4_id" by server seat, plus "bottom_user_id", "left_user_name" and the
     * like by screen side, all written by bindSeat.
     */
    public static HashMap<String, String> seatInfo = new HashMap<>();
    /**
     * The same map object as seatInfo under a second name, so a write through either name is seen
     * through both.
     */
    public static HashMap<String, String> userInfoMap = seatInfo;
    // The kitty discard's card views (PlayedCard): handCards, selectedCards and playedCards (shown in cardContainer).
    // The hand as the server sends it is cardList2.
    public ArrayList<PlayedCard> handCards = new ArrayList<>();
    public ArrayList<String> cardList = new ArrayList<>();
    public ArrayList<String> cardList2 = new ArrayList<>();
    public ArrayList<HashMap<String, String>> chatHistory = new ArrayList<>();
    public ArrayList<HashMap<String, String>> bidHistory = new ArrayList<>();
    public ArrayList<HashMap<String, String>> roundScores = new ArrayList<>();
    public ArrayList<String> bidNames = new ArrayList<>();
    public ArrayList<String> bottomUserCount = new ArrayList<>();
    public ArrayList<String> dealtCards = new ArrayList<>();
    public ArrayList<PlayedCard> selectedCards = new ArrayList<>();
    public ArrayList<PlayedCard> playedCards = new ArrayList<>();
    public ArrayList<String> remainingCardValues = new ArrayList<>();
    public int[][] bidPoints = new int[4][2];
    public int[][] cardPositions = new int[13][2];
    public int[][] cardFrameLocations = new int[4][2];
    public int[] bidPoints2 = new int[2];
    public int[] leftSeatBadgeIds = new int[2];
    public int[] cardOrder = new int[2];
    public int[] progressLocation = new int[2];
    /**
     * The number of cards a hand keeps. showCardsForSeat draws this many card backs when it gets
     * no cards, and the kitty discard ends when the hand is down to it.
     */
    public int roundCount = 12;
    public String gameMode = "BW";
    public String trumpSuit = "";
    // The suit the play turn (PT cs) asks to follow; empty while a trick is led.
    public String leadSuit = "";
    public String bidMode = "";
    public String tableId = "";
    // The four cards of the trick on the table, one view for each seat (bottom, left, top, right).
    public ImageView[] trickViews = new ImageView[4];
    public MagicTextView[] nameViews = new MagicTextView[4];
    public MagicTextView[] bookViews = new MagicTextView[4];
    // Each seat's turn bar (bottom, left, top, right) and the seat frame it stands in.
    public RoundedProgressView[] seatBars = new RoundedProgressView[4];
    public RelativeLayout[] seatFrames = new RelativeLayout[4];

    /**
     * The order matters: the trick views and seat bars are looked up before setCardsVisible and
     * stopProgressTimers can use them, and the holder is set before the intent's table info is
     * applied.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.playing);
        // The layout's root view is the first child of the content frame; the binding wraps it so
        // its named views can be read as fields.
        binding = new GameTableBinding2(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        gameState = GameState2.getInstance();
        uiHandler = new Handler(Looper.getMainLooper());
        audioManager = SoundPoolManager.getInstance();
        // One sound manager under three names; each of them plays through the same instance.
        soundPlayer = audioManager;
        bidTable = audioManager;
        statusText2 = findViewById(R.id.message_text);
        messageText = findViewById(R.id.maintenance_text);
        actionLabel = findViewById(R.id.chip_btn);
        bottomUserCardLayout = findViewById(R.id.bottom_user_card_linear);
        leftUserCardLayout = findViewById(R.id.left_user_card_linear);
        topUserCardLayout = findViewById(R.id.top_user_card_linear);
        rightUserCardLayout = findViewById(R.id.right_user_card_linear);
        // The array order bottom, left, top, right matches viewIndexOfSeat's 0..3, so a seat's
        // index picks its trick view directly.
        trickViews[0] = findViewById(R.id.bottom_card);
        trickViews[1] = findViewById(R.id.left_card);
        trickViews[2] = findViewById(R.id.top_card);
        trickViews[3] = findViewById(R.id.right_card);
        bottomCard = trickViews[0];
        nameViews[0] = findViewById(R.id.bottom_user_name);
        nameViews[1] = findViewById(R.id.left_user_name);
        nameViews[2] = findViewById(R.id.top_user_name);
        nameViews[3] = findViewById(R.id.right_user_name);
        bookViews[0] = findViewById(R.id.bid_txt_bootm);
        bookViews[1] = findViewById(R.id.bid_txt_left);
        bookViews[2] = findViewById(R.id.bid_txt_top);
        bookViews[3] = findViewById(R.id.bid_txt_right);
        bidArrowUp = findViewById(R.id.arrow_bid_bootm);
        seatBars[0] = findViewById(R.id.bottom_user_progress);
        seatBars[1] = findViewById(R.id.left_user_progress);
        seatBars[2] = findViewById(R.id.top_user_progress);
        seatBars[3] = findViewById(R.id.right_user_prgoress);
        seatFrames[0] = findViewById(R.id.bottom_user_frame_in);
        seatFrames[1] = findViewById(R.id.left_user_frame_in);
        seatFrames[2] = findViewById(R.id.top_user_frame_in);
        seatFrames[3] = findViewById(R.id.right_user_frame_in);
        bottomProgress = seatBars[0];
        // This player's turn countdown under the hand (CountdownTask mode 2).
        turnTimerLayout = findViewById(R.id.frmTimer);
        turnIndicator = findViewById(R.id.timeout_image);
        turnProgress = findViewById(R.id.progressTimer);
        turnCountdownText = findViewById(R.id.settime_cooldown);
        // The score list's totals (set as its rows are bound), and the teams' totals in the top bar's score box (set at
        // each round's score as well).
        totalYourTeam = findViewById(R.id.txt_total_Youteam);
        totalOpponent = findViewById(R.id.txt_total_opponent);
        bidHintText = findViewById(R.id.your_team_score);
        opponentScore = findViewById(R.id.opponent_team_score);
        bidBackdrop = findViewById(R.id.point_msg);
        trumpIcon = findViewById(R.id.center_hukam);
        bottomGiftIcon = findViewById(R.id.bottom_user_gift_icon);
        giftIcon1 = findViewById(R.id.right_user_gift_icon);
        giftIcon3 = findViewById(R.id.left_user_gift_icon);
        giftIcon4 = findViewById(R.id.top_user_gift_icon);
        // Each seat's gift frame opens the gift screen for that seat's player (yours for the bottom).
        myGiftButton = findViewById(R.id.bottom_gift_bg);
        leftGiftButton = findViewById(R.id.left_gift_bg);
        topGiftButton = findViewById(R.id.top_gift_bg);
        rightGiftButton = findViewById(R.id.right_gift_bg);
        dealerIcon = findViewById(R.id.bottom_user_dealer);
        cornerImage1 = findViewById(R.id.top_user_dealer);
        cornerImage3 = findViewById(R.id.left_user_dealer);
        cornerImage4 = findViewById(R.id.right_user_dealer);
        bottomSeatIcon = findViewById(R.id.bottom_user_turn_bg);
        bottomAnimIcon = findViewById(R.id.bottom_anim_card);
        bottomUserBoot = findViewById(R.id.bottom_user_boot);
        centerFrame = findViewById(R.id.frm_bid_bottom);
        bidPanelOne = findViewById(R.id.frm_bid_left);
        bidPanelTwo = findViewById(R.id.frm_bid_top);
        bidPanelThree = findViewById(R.id.frm_bid_right);
        cardFrameA = findViewById(R.id.frmSelfCard);
        cardContainer = findViewById(R.id.sixcard_frm);
        betText = findViewById(R.id.bet_msg);
        playerPanel.infoView = bottomUserCardLayout;
        cardLoader = findViewById(R.id.card_loader);
        waitingIcon.spinner = cardLoader;
        waitingIcon.centerBubble = binding.kittyText;
        cardTableImage = findViewById(R.id.imgTable);
        discardPopup = findViewById(R.id.discardPopupLinear);
        backMenuFrame = findViewById(R.id.back_menu_frame);
        menuLayout = backMenuFrame;
        deckView = findViewById(R.id.tag_deck);
        deckLabel = findViewById(R.id.tag_deck_animation);
        bidLayout = findViewById(R.id.frm_table);
        boardFrame = findViewById(R.id.playing_frame);
        playArea = findViewById(R.id.playing_bg_frame);
        handCountSeat1 = findViewById(R.id.user_bottom_count_solo);
        handCountSeat3 = findViewById(R.id.user_top_count_solo);
        bidText = findViewById(R.id.user_left_count_solo);
        backCardImage = findViewById(R.id.card_stack);
        topAvatar = findViewById(R.id.top_user_image);
        leftAvatar = findViewById(R.id.left_user_image);
        rightAvatar = findViewById(R.id.right_user_image);
        bottomAvatar2 = findViewById(R.id.bottom_user_image);
        muteChatSwitch = findViewById(R.id.chatmute_chk);
        // The top bar's score box opens and closes the list of rounds (parent_scorefrm, list_scoredata).
        scoreButton = findViewById(R.id.lin_score);
        dashboardLayout = binding.frameTableCardArighttt;
        scoreRecycler = findViewById(R.id.list_scoredata);
        playerList = bidHistory;
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        // The menu (leave the table), chat, invite (share the code) and make-public yes/no buttons: PlayingTouchListener
        // kind 0 runs DelayedTouchTask kind 8, with the menu's slides as on the Spades table.
        rootLayout = findViewById(R.id.parent_frm);
        menuButton = findViewById(R.id.back_btn);
        exitButton = findViewById(R.id.da_back_lin1);
        chatButton = findViewById(R.id.chat_icon);
        chatBadge = findViewById(R.id.chat_text);
        menuOpenAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        menuCloseAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        // The menu's closing slide, as a gift's arrival closes the menu (GiftUpdateTask).
        slideAnimation = menuCloseAnimation;
        // One listener is shared by all of these buttons; it tells them apart by the view it
        // receives.
        PlayingTouchListener touchListener = new PlayingTouchListener(this, 0);
        for (View button : new View[]{menuButton, exitButton, chatButton, binding.textBidRightA, binding.textBidLeftA, binding.textBidPartnerA,
                myGiftButton, leftGiftButton, topGiftButton, rightGiftButton, scoreButton}) {
            button.setOnTouchListener(touchListener);
        }
        statusText2.setVisibility(View.INVISIBLE);
        setCardsVisible(false);
        // Kind 25 is the holder the server's events are routed through for this table.
        actionHandler = new DispatchHolder((Object) this, 25);
        actionCallback = actionHandler;
        eventBus = actionHandler;
        eventSender = actionHandler;
        messenger = actionHandler;
        session = actionHandler;
        // The launching screen may pass the table info as DATA. It is parsed like a GTI event, so
        // it needs a "data" object with "t_id".
        if (getIntent() != null && getIntent().hasExtra("DATA")) {
            showBidWithAnimation(this, getIntent().getStringExtra("DATA"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared game connection hands its events to this table while it is shown.
        GameConnection connection = GameConnection.getInstance();
        // Replaced on every resume, so the table that is in front receives the connection's
        // events.
        connection.listeners = actionHandler;
        connection.context = this;
        // The chips figure shows the balance, also after a gift screen that took the connection's updates.
        actionLabel.setText(gameState.formatChips(PreferenceManager.getChips()));
        // A game's end that came while the app was in the background (GameResultTask keeps the result in chatText,
        // a rematch's board in lastMessage) is shown now.
        String kept = chatText != null ? chatText : lastMessage;
        chatText = null;
        lastMessage = null;
        if (kept != null) {
            // Run directly, not posted, because onResume already runs on the UI thread.
            new GameResultTask(this, kept, 1).run();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every turn, bid and round timer so none of them ticks into a closed screen.
        stopProgressTimers();
        // The static holders are cleared only while they still point at this instance, so a newer
        // table that has already replaced them keeps its own holder.
        if (actionHandler != null && actionHandler.target == this) {
            actionHandler = null;
            actionCallback = null;
            eventBus = null;
            eventSender = null;
            messenger = null;
            session = null;
        }
    }

    // ---- seats ----

    // The seat (1-4) of a server seat number relative to this player: 0 bottom, 1 left, 2 top, 3 right.
    public final int viewIndexOfSeat(int seat) {
        // Adding 4 before the second modulo keeps the result in 0..3, since Java's % keeps the
        // sign of a negative difference. With mySeat 3, seat 1 gives (1 - 3) % 4 = -2, then (-2 +
        // 4) % 4 = 2, which is top. Seat 4 gives 1, which is left.
        return ((seat - mySeat) % 4 + 4) % 4;
    }

    public final int getSeatIndexForUser(String userId) {
        // Scans the server seats' ids in seatInfo. userId must not be null, since equals is called
        // on it.
        for (int i = 1; i <= 4; i++) {
            if (userId.equals(seatInfo.get("s" + i + "_id"))) {
                return i;
            }
        }
        // An id that sits in no seat maps to this player's own seat, so callers fall back to the
        // bottom slot.
        return mySeat;
    }

    // A team's score entry ("g1" holds seats 1 and 3 unless it names its seat) is this player's team.
    public static boolean isMyTeam(JSONObject team) {
        // Teams share seat parity. With mySeat 2 an entry with s_no 4 gives 0 == 0, so it is this
        // team. An entry without s_no counts as seat 1.
        return team.optInt("s_no", 1) % 2 == actionSeat() % 2;
    }

    private static int actionSeat() {
        // Without a registered table the seat is taken as 1, so "g1" counts as this player's team.
        return actionHandler != null && actionHandler.target instanceof OnlinePlaying
                ? ((OnlinePlaying) actionHandler.target).mySeat : 1;
    }

    // The winner flag of a WIN/SOR payload: true when this player's team ("g1" for seats 1 and 3).
    public static boolean o0000o(JSONObject data) {
        // With mySeat 3 the odd parity selects "g1". A payload without "win" gives false.
        try {
            return data.getString("win").equals(actionSeat() % 2 == 1 ? "g1" : "g2");
        } catch (JSONException e) {
            return false;
        }
    }

    public final int getCardImage(String code) {
        // A linear scan over the codes. An unknown code, or null, matches nothing and falls
        // through to the card back.
        for (int i = 0; i < cardCodes.length; i++) {
            if (cardCodes[i].equals(code)) {
                return cardDrawables[i];
            }
        }
        return R.drawable.back_card;
    }

    public final int getCardResourceId(String code) {
        return getCardImage(code);
    }

    public final int getCardBackgroundResource(String code) {
        return getCardImage(code);
    }

    // ---- the hand ----

    public final void setCardsVisible(boolean visible) {
        // The flag is kept so refreshState can apply the same visibility again later.
        cardsVisible = visible;
        for (ImageView view : trickViews) {
            // Skips slots that have not been looked up yet.
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    // Shows the hand at the bottom; a tap on a card plays it when it is this player's turn.
    public final void updateCardViews(ArrayList<String> cards) {
        // The list is copied before cardList2 is cleared, because callers such as arrangeHand and
        // handleTableOpen pass cardList2 itself; clearing first would empty their argument.
        ArrayList<String> hand = new ArrayList<>(cards);
        cardList2.clear();
        cardList2.addAll(hand);
        bottomUserCardLayout.removeAllViews();
        // A new array is built on each redraw, so references held from an older hand no longer
        // match the views shown.
        handCardViews = new ImageView[cardList2.size()];
        for (int i = 0; i < cardList2.size(); i++) {
            final String code = cardList2.get(i);
            ImageView view = new ImageView(this);
            view.setImageResource(getCardImage(code));
            // The code stored as the tag is what playCard, findViewWithTag and the lead dimming in
            // parseGameState read back.
            view.setTag(code);
            view.setOnClickListener(v -> playCard((String) v.getTag()));
            handCardViews[i] = view;
            // A width of 0 with weight 1 gives every card an equal share of the row, whatever the
            // hand size.
            bottomUserCardLayout.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        bottomUserCardLayout.bringToFront();
    }

    public final void playCard(String code) {
        // Discard mode: a code already picked is ignored, and a picked card is dimmed to half
        // alpha.
        if (selectionEnabled && !pendingCards.contains(code)) {
            pendingCards.add(code);
            bottomUserCardLayout.findViewWithTag(code).setAlpha(0.5f);
            // The discard is complete when the picks reach the hand size minus the kept count:
            // with 12 kept and a 4-card kitty the hand holds 16, so the 4th tap sends.
            if (pendingCards.size() == cardList2.size() - roundCount) {
                // updateCards runs before the send: it clears selectionEnabled and sets cardList2
                // to the kept cards, so the second array sent holds the kept hand, not the full
                // one.
                updateCards(0, pendingCards);
                BaseDispatcher.sendSelection(tableId, mySeat, new JSONArray(pendingCards), new JSONArray(cardList2), tableCode);
            }
        }
        // A play needs this player's turn, a card still in the hand, and a legal follow of the
        // suit led.
        if (!isMyTurn || !cardList2.contains(code) || !followsLead(code)) {
            return;
        }
        // The turn flag is cleared before the send, so a second tap cannot send another card
        // before the next PT. The card leaves the hand only when TOC comes back.
        isMyTurn = false;
        lastPlayedCard = code;
        BaseDispatcher.dispatchPreload(mySeat, tableId, code);
    }

    // A card's suit; a joker counts as trump.
    public final String suitOf(String code) {
        // For example "F-10" gives "F". While no trump is set, a joker's suit is the empty string.
        return code.startsWith("J-") ? trumpSuit : code.substring(0, 1);
    }

    // A card may be played if it follows the suit led, or if the hand holds none of that suit.
    public final boolean followsLead(String code) {
        // With leadSuit "K", "S-5" is refused if the hand holds any K card or joker (jokers count
        // as trump), and allowed if it holds none. A trick being led ("" lead) allows every card.
        if (leadSuit.isEmpty() || suitOf(code).equals(leadSuit)) {
            return true;
        }
        for (String card : cardList2) {
            if (suitOf(card).equals(leadSuit)) {
                return false;
            }
        }
        return true;
    }

    public static void dealCards(OnlinePlaying playing, int from, int count) {
        // Sets the deal index and marks the deal done before the other seats are drawn.
        playing.dealIndex = from;
        playing.dealComplete = true;
        playing.dealCards();
    }

    public final void dealCards() {
        if (audioManager != null) {
            audioManager.playDealtCard();
        }
        // i = 1..3 gives the other three seats in turn order. With mySeat 2 they are seats 3, 4
        // and 1; each gets an empty list and so shows roundCount card backs.
        for (int i = 1; i < 4; i++) {
            showCardsForSeat(this, (mySeat + i - 1) % 4 + 1, new ArrayList<>());
        }
    }

    // Lays out a seat's cards: the face of each card for this player, a card back for the others.
    public static void showCardsForSeat(OnlinePlaying playing, int seat, ArrayList<String> cards) {
        int index = playing.viewIndexOfSeat(seat);
        // The bottom seat goes through updateCardViews, which also replaces cardList2 with the
        // given cards.
        if (index == 0) {
            playing.updateCardViews(cards);
            return;
        }
        LinearLayout row = index == 1 ? playing.leftUserCardLayout : index == 2 ? playing.topUserCardLayout : playing.rightUserCardLayout;
        row.removeAllViews();
        // An empty list means the cards are unknown, so roundCount backs are drawn, for example
        // 12.
        int count = cards.isEmpty() ? playing.roundCount : cards.size();
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(playing);
            view.setImageResource(cards.isEmpty() ? R.drawable.back_card : playing.getCardImage(cards.get(i)));
            row.addView(view);
        }
    }

    // ---- events (static handlers called by MultiTaskRunnable2.dispatchEvent) ----

    // GTI: the table info; seats, names and the stake.
    public static void showBidWithAnimation(OnlinePlaying playing, String json) {
        try {
            // The payload must hold "data" with "t_id". Otherwise the JSONException stops the
            // handler before mySeat or any seat is set.
            JSONObject data = new JSONObject(json).getJSONObject("data");
            playing.tableId = data.getString("t_id");
            playing.gameState.tableId = playing.tableId;
            if (data.has("bv")) {
                playing.betAmount = data.getLong("bv");
                // The stake's label (PlayingUiTask kind 1, then 5 and 6).
                new PlayingUiTask(playing, 1).run();
            }
            if (data.has("type")) {
                // A table without "code" uses its table id as the code that shareToApp shares.
                playing.tableCode = data.optString("code", playing.tableId);
                // The make-public prompt stands at a private table while it waits for players.
                int prompt = data.getString("type").equals("PR") && data.optString("status").equals("I") ? View.VISIBLE : View.GONE;
                playing.binding.textPlayerLeftA.setVisibility(prompt);
                playing.binding.textBidLeftA.setVisibility(prompt);
                playing.binding.textBidPartnerA.setVisibility(prompt);
            }
            String me = PreferenceManager.getUniqueId();
            // mySeat is the seat whose id matches this device's unique id. If no seat matches, it
            // keeps its earlier value.
            for (int i = 1; i <= 4; i++) {
                if (data.has("s" + i) && data.getJSONObject("s" + i).optString("id").equals(me)) {
                    playing.mySeat = i;
                }
            }
            playing.playerSeat = playing.mySeat;
            // With mySeat 3: leftSeat 3 % 4 + 1 = 4, partner 4 % 4 + 1 = 1, right 1 % 4 + 1 = 2,
            // in playing order.
            playing.leftSeat = playing.mySeat % 4 + 1;
            playing.bidOptionB = playing.leftSeat % 4 + 1;
            playing.bidOptionD = playing.bidOptionB % 4 + 1;
            // Seats are bound only after mySeat is known, because bindSeat places each one through
            // viewIndexOfSeat.
            for (int i = 1; i <= 4; i++) {
                if (data.has("s" + i)) {
                    bindSeat(playing, i, data.getJSONObject("s" + i));
                }
            }
            playing.gameStarted = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void bindSeat(OnlinePlaying playing, int seat, JSONObject user) throws JSONException {
        // A seat without "id" gives the empty string, which marks it as empty below.
        String id = user.optString("id");
        // The server-seat key always keeps the real id, while the side key below stores "comp" for
        // a bot.
        seatInfo.put("s" + seat + "_id", id);
        String[] sides = {"bottom", "left", "top", "right"};
        int index = playing.viewIndexOfSeat(seat);
        seatInfo.put(sides[index] + "_user_id", user.optBoolean("isBot") ? "comp" : id);
        if (id.isEmpty()) {
            // An empty seat keeps no name, so its gift button opens no gift screen.
            seatInfo.remove(sides[index] + "_user_name");
        } else {
            seatInfo.put(sides[index] + "_user_name", user.optString("name"));
        }
        // The name view is set even for an empty seat, which then shows an empty name.
        playing.nameViews[index].setText(user.optString("name"));
    }

    // NU: a player took a seat.
    public static void handleMessage(OnlinePlaying playing, String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            // NU carries the seat number and the player's fields together in "data", so the same
            // object is passed as the seat's user.
            bindSeat(playing, data.getInt("s_no"), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // PT: whose turn it is to play, within the turn's time (ms): that seat's bar fills (ProgressTimerTask2), and on
    // this player's turn the countdown under the hand (CountdownTask mode 2).
    public static void parseGameState(OnlinePlaying playing, String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            // PT's "seat" is the server seat number whose turn it is.
            int turn = data.getInt("seat");
            playing.isMyTurn = turn == playing.mySeat;
            playing.cardPlayable = playing.isMyTurn;
            // optString gives "" when "cs" is absent, which followsLead treats as a lead, so every
            // card is allowed.
            playing.leadSuit = data.optString("cs");
            // Stops the previous turn's timers before new ones start; without it an older
            // countdown would keep ticking alongside.
            refreshTable(playing);
            // A null message selects ProgressTimerTask2, which only draws the bar.
            playing.startSeatProgress(turn, data.optLong("time"), null);
            if (playing.isMyTurn) {
                showStatus(playing, "Your turn");
                // ms to whole seconds: 15000 gives 15, and 15999 also gives 15.
                playing.playTimeLeft = data.optInt("time") / 1000;
                playing.timerDuration = playing.playTimeLeft;
                playing.turnTimerRunning = true;
                playing.turnTimerLayout.setVisibility(View.VISIBLE);
                playing.turnIndicator.setVisibility(View.VISIBLE);
                playing.binding.userTimerView.setVisibility(View.VISIBLE);
                // A new Timer each turn, held in turnTimer so stopProgressTimers can cancel it.
                playing.turnTimer = new Timer();
                playing.turnTimer.scheduleAtFixedRate(new CountdownTask(playing, 2), 0, 1000);
                // Cards that can't follow the suit led are dimmed.
                for (int i = 0; i < playing.bottomUserCardLayout.getChildCount(); i++) {
                    View card = playing.bottomUserCardLayout.getChildAt(i);
                    // Dimming only shows which cards are legal; playCard applies the same
                    // followsLead check on the tap.
                    card.setAlpha(playing.followsLead((String) card.getTag()) ? 1f : 0.5f);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // TOC: a card was thrown; it goes on the table in front of its seat and leaves that hand. The seat's turn, its bar and
    // timers end.
    public static void handleTableOpen(OnlinePlaying playing, String json) {
        // A thrown card ends the turn that was running, so its bars and timers are stopped first.
        refreshTable(playing);
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            int seat = data.getInt("seat");
            String card = data.getString("card");
            int index = playing.viewIndexOfSeat(seat);
            ImageView view = playing.trickViews[index];
            view.setImageResource(playing.getCardImage(card));
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
            // "hukam" is optional and, when present, updates the trump that suitOf uses for
            // jokers.
            if (data.has("hukam")) {
                playing.trumpSuit = data.getString("hukam");
            }
            // Only the bottom seat's hand is known. remove returns false for a card not held, and
            // then no redraw happens.
            if (index == 0 && playing.cardList2.remove(card)) {
                playing.updateCardViews(playing.cardList2);
            }
            if (playing.audioManager != null) {
                playing.audioManager.playThrowCard();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // WOR: the trick went to seat w; its team's books (hc) are shown and the table is cleared.
    public static void startNewRound(OnlinePlaying playing, String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            int winner = data.getInt("w");
            int books = data.getInt("hc");
            int index = playing.viewIndexOfSeat(winner);
            // Books belong to the team, so the winner's view and its partner's, two slots across,
            // show the same count: a trick won at left (1) also updates right (3).
            playing.bookViews[index].setText(String.valueOf(books));
            playing.bookViews[(index + 2) % 4].setText(String.valueOf(books));
            playing.setCardsVisible(false);
            showStatus(playing, playing.nameViews[index].getText() + " won the trick");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // WIN: the game is over; the team result (GameResultTask kind 1) shows the score board for a rematch, else
    // the winners' coins and then the winner screen.
    public static void hideTableAndPostOne(OnlinePlaying playing, String json) {
        playing.setCardsVisible(false);
        playing.bottomUserCardLayout.removeAllViews();
        // Posted to the UI handler, so the result runs after the current message, while the solo
        // result below runs at once.
        playing.uiHandler.post(new GameResultTask(playing, json, 1));
    }

    // SOLOWIN: the solo result (GameResultTask kind 0, handled as kind 2 on the UI thread).
    public static void handleSoloWin(OnlinePlaying playing, String json) {
        playing.setCardsVisible(false);
        playing.bottomUserCardLayout.removeAllViews();
        new GameResultTask(playing, json, 0).run();
    }

    // RJT: back at the table after a reconnect; the table info is applied again.
    public static void showStatusText(OnlinePlaying playing, String json) {
        // RJT carries the same shape as GTI, so seats, stake and mySeat are applied again.
        showBidWithAnimation(playing, json);
    }

    public static void showStatus(OnlinePlaying playing, String text) {
        playing.statusText2.setText(text);
        playing.statusText2.setVisibility(View.VISIBLE);
        playing.statusText2.bringToFront();
    }

    // DLR: the dealer's seat gets the dealer mark.
    public static void applyServerStatus(OnlinePlaying playing, String json) {
        try {
            int dealer = new JSONObject(json).getJSONObject("data").getInt("DLR");
            // Marks are in view order bottom, left, top, right, matching viewIndexOfSeat:
            // cornerImage3 is the left mark, cornerImage1 the top and cornerImage4 the right.
            ImageView[] marks = {playing.dealerIcon, playing.cornerImage3, playing.cornerImage1, playing.cornerImage4};
            for (int i = 0; i < 4; i++) {
                // Exactly one mark is shown, the dealer's; the other three are hidden.
                marks[i].setVisibility(i == playing.viewIndexOfSeat(dealer) ? View.VISIBLE : View.INVISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // RU: a seat changed hands (a player left and a bot took over, or a player came back).
    public static void applySeatUpdate(OnlinePlaying playing, String json) {
        handleMessage(playing, json);
    }

    // GS: a new game (or a rematch) starts after the countdown.
    public static void showCountdown(OnlinePlaying playing, String kind) {
        // Shows the countdownSeconds value as stored; this handler does not count it down.
        showStatus(playing, (kind.equals("rematch") ? "Rematch in " : "Game starts in ") + playing.countdownSeconds);
    }

    public static void startCountdown(OnlinePlaying playing) {
        // A new game starts with no bids or round scores kept.
        playing.bidHistory.clear();
        playing.roundScores.clear();
    }

    // CB: the boot value is collected from every seat.
    public static void handleRoundResult(OnlinePlaying playing, String json) {
        // The payload is not read; the label shows the chips stored in preferences after the boot
        // was taken.
        playing.actionLabel.setText(playing.gameState.formatChips(PreferenceManager.getChips()));
    }

    // SBT: bidding; the seat whose turn it is chooses a bid or passes, within the turn's time (t, ms): that seat's bar fills
    // (ProgressTimerTask, which closes this player's bid at its end) and this player's bid dialog counts the seconds
    // (CountdownTask mode 0; mode 3 for the solo table's bid, applySoloState).
    public static void parseBidPrompt(OnlinePlaying playing, String json) {
        showBidPrompt(playing, json, false);
    }

    public static void applySoloState(OnlinePlaying playing, String json) {
        showBidPrompt(playing, json, true);
    }

    private static void showBidPrompt(OnlinePlaying playing, String json, boolean solo) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            int turn = data.getInt("s_no");
            // ms to whole seconds, for example 20000 gives 20. It is set before the turn check so
            // every seat's prompt records the turn length.
            playing.timerDuration = data.optInt("t") / 1000;
            refreshTable(playing);
            // A non-null message selects ProgressTimerTask, which can close this player's choice
            // when the time runs out.
            playing.startSeatProgress(turn, data.optLong("t"), json);
            if (turn != playing.mySeat) {
                showStatus(playing, playing.nameViews[playing.viewIndexOfSeat(turn)].getText() + " is bidding");
                return;
            }
            // Without bounds the range is 4 to 7.
            int min = data.optInt("min", 4);
            int max = data.optInt("max", 7);
            // One item for "pass" plus one per bid: min 4 and max 7 give 7 - 4 + 2 = 5 items,
            // pass, 4, 5, 6, 7.
            final String[] bids = new String[max - min + 2];
            bids[0] = "pass";
            for (int i = min; i <= max; i++) {
                bids[i - min + 1] = String.valueOf(i);
            }
            ProgressBar bar = new ProgressBar(playing, null, android.R.attr.progressBarStyleHorizontal);
            MagicTextView seconds = new MagicTextView(playing, null);
            LinearLayout countdown = new LinearLayout(playing);
            countdown.addView(seconds);
            countdown.addView(bar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            Dialog dialog = new android.app.AlertDialog.Builder(playing)
                    .setTitle("Your bid")
                    .setView(countdown)
                    .setItems(bids, (d, which) -> BaseDispatcher.sendBid(playing.tableId, bids[which]))
                    .create();
            Timer timer = new Timer();
            // The solo prompt fills the second set of fields, so CountdownTask mode 3 updates its
            // bar and text, and mode 0 updates the regular set.
            if (solo) {
                playing.secondBidTimeLeft = playing.timerDuration;
                playing.popupProgress = bar;
                playing.popupCountdownText = seconds;
                playing.secondBidDialog = dialog;
                playing.secondBidTimer = timer;
            } else {
                playing.bidTimeLeft = playing.timerDuration;
                playing.dialogProgress = bar;
                playing.dialogCountdownText = seconds;
                playing.bidDialog = dialog;
                playing.bidTimer = timer;
            }
            dialog.show();
            // Ticks every second from now; stopProgressTimers cancels the timer when the next turn
            // or event arrives.
            timer.scheduleAtFixedRate(new CountdownTask(playing, solo ? 3 : 0), 0, 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // TBID: a seat's bid.
    public static void showBidAnnouncement(OnlinePlaying playing, String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            String bid = data.getString("bid");
            // The bid shows on the bidder's slot: "pass" becomes "Pass", and 5 becomes "Bid 5".
            playing.bookViews[playing.viewIndexOfSeat(data.getInt("s_no"))].setText(bid.equals("pass") ? "Pass" : "Bid " + bid);
            HashMap<String, String> row = new HashMap<>();
            row.put("seat", String.valueOf(data.getInt("s_no")));
            row.put("bid", bid);
            // Bids are kept in arrival order; resetScores clears them.
            playing.bidNames.add(bid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // BIDWIN: the highest bid takes the contract.
    public static void handleBidWin(OnlinePlaying playing, String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            int seat = data.getInt("s_no");
            playing.highestBid = data.optInt("bid");
            // myBid holds the contract only when this player won the bid; otherwise it is 0.
            playing.myBid = seat == playing.mySeat ? playing.highestBid : 0;
            // Every seat's books start at 0 for the play that follows.
            for (MagicTextView view : playing.bookViews) {
                view.setText("0");
            }
            showStatus(playing, playing.nameViews[playing.viewIndexOfSeat(seat)].getText() + " won the bid: " + playing.highestBid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // KITTY: the bid winner gets the kitty into the hand and then discards as many cards.
    public static void animateHeartCount(OnlinePlaying playing, String json) {
        try {
            JSONArray kitty = new JSONObject(json).getJSONObject("data").getJSONArray("kitty_card");
            // A copy, so cardList2 stays as it was until updateCardViews replaces it with hand
            // plus kitty.
            ArrayList<String> hand = new ArrayList<>(playing.cardList2);
            for (int i = 0; i < kitty.length(); i++) {
                hand.add(kitty.getString(i));
            }
            // A new list is created before selection is switched on, so playCard never reads a
            // null or stale list.
            playing.pendingCards = new ArrayList<String>();
            playing.selectionEnabled = true;
            playing.selectedCards.clear();
            // The kept count is the hand before the kitty: 16 cards with a 4-card kitty gives 12,
            // so playCard sends after 4 picks.
            playing.roundCount = hand.size() - kitty.length();
            playing.updateCardViews(hand);
            showStatus(playing, "Choose " + kitty.length() + " cards to discard");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void animateSeatMessage(OnlinePlaying playing, String json) {
        try {
            int seat = new JSONObject(json).getJSONObject("data").getInt("s_no");
            // Only names the seat taking the kitty; that seat's cards come with later events.
            showStatus(playing, playing.nameViews[playing.viewIndexOfSeat(seat)].getText() + " takes the kitty");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // The discard chosen (the last card tapped, or the submit button; the caller sends it, UK): the selection ends, the hand
    // shows the cards kept.
    public final void updateCards(int kind, ArrayList values) {
        // removeAll drops every copy of each chosen code from the kept cards.
        ArrayList<String> kept = new ArrayList<>(cardList2);
        kept.removeAll(values);
        // Selection ends before the redraw, so a tap on the new views cannot add to the discard.
        selectionEnabled = false;
        updateCardViews(kept);
    }

    // UK: the hand after the discard.
    public static void refreshGameState(OnlinePlaying playing, ArrayList<String> cards) {
        // The list is copied into cardList2 by updateCardViews, so the caller keeps its own.
        playing.updateCardViews(cards);
    }

    public static void updatePlayerList(OnlinePlaying playing, ArrayList<String> kittyCards) {
        // Replaces, not merges, any earlier values.
        playing.remainingCardValues.clear();
        playing.remainingCardValues.addAll(kittyCards);
    }

    // TRUMP: the bid winner names trump.
    public static void applyRoundData(OnlinePlaying playing, String json) {
        try {
            int turn = new JSONObject(json).getJSONObject("data").getInt("s_no");
            // Other seats only see a status line; the dialog opens only for the seat named in
            // "s_no".
            if (turn != playing.mySeat) {
                showStatus(playing, playing.nameViews[playing.viewIndexOfSeat(turn)].getText() + " is choosing trump");
                return;
            }
            final String[] names = {"Spades", "Hearts", "Clubs", "Diamonds"};
            playing.directionDialog = new android.app.AlertDialog.Builder(playing)
                    .setTitle("Choose trump")
                    .setItems(names, (dialog, which) -> BaseDispatcher.sendChoice("CTRUMP", playing.tableId,
                            PreferenceManager.getUniqueId(), playing.hukamNames[which]))
                    .create();
            playing.directionDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // CM: a chat message; CTRUMP, CR and CKITTY pass their payload here as well: its trump is shown.
    public static void handleChatMessage(OnlinePlaying playing, String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            // A payload may carry "msg", "trump" or both; each present field is handled on its
            // own.
            if (data.has("msg")) {
                HashMap<String, String> entry = new HashMap<>();
                // The entry's keys come from the shared game state, so the chat list reads them
                // back under the same names.
                entry.put(playing.gameState.chatNameKey, data.optString("s_name"));
                entry.put(playing.gameState.chatMessageKey, data.getString("msg"));
                playing.chatHistory.add(entry);
                playing.hasMessage = true;
                showStatus(playing, data.optString("s_name") + ": " + data.getString("msg"));
            }
            if (data.has("trump")) {
                showTrumpCard(playing, data.getString("trump"), playing.bidMode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void applyTimerUpdate(String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            // ms to whole seconds, keeping the turn's full length in step with the time left.
            playTimeLeft = data.optInt("time") / 1000;
            timerDuration = playTimeLeft;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showTrumpCard(OnlinePlaying playing, String trump, String mode) {
        playing.trumpSuit = trump;
        // trumpSuit is set even when the letter matches no entry; in that case both icons keep
        // their previous image.
        for (int i = 0; i < playing.hukamNames.length; i++) {
            if (playing.hukamNames[i].equals(trump)) {
                playing.trumpIcon.setImageResource(suitIcons[i]);
                playing.binding.tableBackImage.setImageResource(suitIcons[i]);
            }
        }
    }

    public static void updateBidDisplay(OnlinePlaying playing, int seat, String mode, int bid) {
        // For example, bid 5 with mode "BW" shows "5 BW" on that seat's slot.
        playing.bookViews[playing.viewIndexOfSeat(seat)].setText(bid + " " + mode);
    }

    // TC: the cards of the trick in progress after a rejoin, indexed by seat minus one.
    public static void showDealtCards(OnlinePlaying playing, String json) {
        try {
            JSONArray cards = new JSONObject(json).getJSONObject("data").getJSONArray("card");
            // Cards are indexed by server seat minus one; the loop stops at four seats or at the
            // array's end, whichever comes first.
            for (int seat = 1; seat <= cards.length() && seat <= 4; seat++) {
                String card = cards.getString(seat - 1);
                ImageView view = playing.trickViews[playing.viewIndexOfSeat(seat)];
                // An empty entry means that seat has not played: resource 0 clears the image and
                // the view is hidden.
                view.setImageResource(card.isEmpty() ? 0 : playing.getCardImage(card));
                view.setVisibility(card.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // GEXP: a gift ran out; the sender's gift icon is cleared.
    public static void handleGameExpired(OnlinePlaying playing, String json) {
        try {
            // An id found in no seat maps to mySeat, so the bottom gift icon is reset.
            int seat = playing.getSeatIndexForUser(new JSONObject(json).getJSONObject("data").getString("uid"));
            // View order bottom, left, top, right: giftIcon3 is the left icon, giftIcon4 the top
            // and giftIcon1 the right.
            ImageView[] gifts = {playing.bottomGiftIcon, playing.giftIcon3, playing.giftIcon4, playing.giftIcon1};
            gifts[playing.viewIndexOfSeat(seat)].setImageResource(R.drawable.gift_icon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Hides the turn indicators and the status line between events.
    public static void refreshTable(OnlinePlaying playing) {
        playing.stopProgressTimers();
        playing.statusText2.setVisibility(View.INVISIBLE);
    }

    public static void resetTable(OnlinePlaying playing) {
        // Clears the kitty views' lists and the hand, then removes the hand's views.
        playing.playedCards.clear();
        playing.handCards.clear();
        playing.cardList2.clear();
        playing.bottomUserCardLayout.removeAllViews();
        playing.setCardsVisible(false);
    }

    // The seats' books, the teams' totals in the top bar and the bids kept for the round start again at 0.
    public final void resetScores() {
        for (MagicTextView view : bookViews) {
            // Skips slots that have not been looked up yet.
            if (view != null) {
                view.setText("0");
            }
        }
        bidHintText.setText("0");
        opponentScore.setText("0");
        bidNames.clear();
    }

    public static void resetAnimatingFlag(OnlinePlaying playing) {
        playing.animating2 = false;
    }

    public static void releaseChatLock(OnlinePlaying playing) {
        playing.selectionEnabled = false;
    }

    public static void resetInvite(OnlinePlaying playing) {
        playing.setCardsVisible(false);
    }

    public static void resetRoundHelper(OnlinePlaying playing) {
        playing.gameState.resetState();
    }

    public static void removeUserFromGame(OnlinePlaying playing) {
        // The leave message is sent before the screen closes, while tableId and mySeat are still
        // held.
        BaseDispatcher.sendLeaveTable(playing.mySeat, playing.tableId);
        playing.finish();
    }

    public static Dialog getConfirmDialog(OnlinePlaying playing) {
        return playing.actionDialog;
    }

    public static View getPlayerAvatar(OnlinePlaying playing) {
        return playing.leftAvatar;
    }

    public static View getTrumpView(OnlinePlaying playing) {
        return playing.topAvatar;
    }

    public static View getLeftArrow(OnlinePlaying playing) {
        return playing.rightAvatar;
    }

    public static View getTopArrow(OnlinePlaying playing) {
        return playing.bottomAvatar2;
    }

    public final void stopProgressTimers() {
        // Each timer is cancelled, then each field is set to null, so the next turn starts from
        // new timers.
        Timer[] timers = {turnTimer, bidTimer, secondBidTimer, roundTimer, autoPlayTimer};
        for (Timer t : timers) {
            if (t != null) {
                t.cancel();
            }
        }
        turnTimer = null;
        bidTimer = null;
        secondBidTimer = null;
        roundTimer = null;
        autoPlayTimer = null;
        // The bars must already be looked up, which onCreate does before any event can arrive.
        for (RoundedProgressView bar : seatBars) {
            bar.setVisibility(View.INVISIBLE);
        }
        turnTimerLayout.setVisibility(View.GONE);
    }

    // The turn's bar on the seat whose turn it is, filled over the turn's time (ms) in 500 ticks on roundTimer, as the
    // Spades table starts its bars: ProgressTimerTask, given the turn's message, also closes this player's choice at its
    // end; ProgressTimerTask2 only draws.
    public final void startSeatProgress(int seat, long time, String json) {
        int index = viewIndexOfSeat(seat);
        RoundedProgressView bar = seatBars[index];
        bar.setVisibility(View.VISIBLE);
        startTime = time;
        // The bar fills in 500 ticks, so a 15000 ms turn ticks every 30 ms. A time under 500 ms
        // gives a period of 0; the next line then divides by zero and throws ArithmeticException.
        long period = time / 500;
        cardOffset = (int) (500 / (time / period));
        dragOffset = 0;
        // roundTimer is overwritten here, so callers run refreshTable first to cancel the one it
        // held.
        roundTimer = new Timer();
        roundTimer.scheduleAtFixedRate(json != null ? new ProgressTimerTask(this, seat, json, seatFrames[index], bar, 0)
                : new ProgressTimerTask2(this, seatFrames[index], bar, 0), 0, period);
    }

    public static float getViewX(View view) {
        int[] location = new int[2];
        // Positions are on the screen, so two views in different parents can be compared directly.
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static float getViewY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static int menuPanel(View view) {
        // The view's center on the screen: its left edge plus half its width.
        return (int) getViewX(view) + view.getWidth() / 2;
    }

    public static int menuIcon(View view) {
        return (int) getViewY(view) + view.getHeight() / 2;
    }

    public static void menuShowAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click));
    }

    public final void flyImageToSeat(ImageView from, ImageView to, String image) {
        // The source moves by the screen distance between the two views over one second.
        TranslateAnimation move = new TranslateAnimation(0, getViewX(to) - getViewX(from), 0, getViewY(to) - getViewY(from));
        move.setDuration(1000);
        from.startAnimation(move);
        // The gift's image lands on the target seat.
        to.setVisibility(View.VISIBLE);
        Glide.with(this).load(image).apply(LoaderDialog.withLoaderAnimation()).into(to);
    }

    // The cubic Bezier point at t (0..1) of p0..p3; AnimationUpdateHandler kind 1 passes t last.
    public final float BazierCurve(float p0, float p1, float p2, float p3, float t) {
        float u = 1 - t;
        // With p0..p3 = 0, 0, 1, 1 and t = 0.5: u = 0.5, so 0 + 0 + 3·0.5·0.25·1 + 0.125 = 0.5.
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }

    public final void setButtonsEnabled(boolean enabled) {
        bottomUserCardLayout.setEnabled(enabled);
        backMenuFrame.setEnabled(enabled);
    }

    public static void showPopupDialog(OnlinePlaying playing, String title, String message, String positive) {
        // The negative button gets an empty label.
        playing.showPopupDialog(title, message, positive, "");
    }

    public final void showPopupDialog(String title, String message, String positive, String negative) {
        showExitDialog(title, message, positive, negative);
    }

    public final void showExitDialog(String title, String message, String positive, String negative) {
        // The positive button always leaves the table (removeUserFromGame), whatever the title
        // says. The negative button has no listener, so it only closes the dialog.
        actionDialog = new android.app.AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positive, (d, w) -> removeUserFromGame(this))
                .setNegativeButton(negative, null).create();
        actionDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the table directly; it asks first, and only a yes leaves.
        showExitDialog(getString(R.string.exit_title), getString(R.string.exit_game_msg2), getString(R.string.yes), getString(R.string.no));
    }

    // SOLOWIN's places (winner: each seat's index, id, name, pp, point, rank and chips), the solo winner screen's list.
    public final String buildWinnerInfo(String json) {
        try {
            // A payload without "winner" gives the empty string.
            return new JSONObject(json).getJSONObject("data").getJSONArray("winner").toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public final void updateTotalCount(int team, JSONObject score) {
        // Teams go by seat parity: with mySeat 3, team 1 writes to this team's total.
        MagicTextView view = team % 2 == mySeat % 2 ? totalYourTeam : totalOpponent;
        view.setText(String.valueOf(score.optInt("point")));
    }

    public final void hideCornerIcons() {
        for (ImageView view : new ImageView[]{dealerIcon, cornerImage1, cornerImage3, cornerImage4}) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public final void bringCardsToFront() {
        for (ImageView view : trickViews) {
            view.bringToFront();
        }
    }

    public final void refreshAfterRound(int count) {
        roundCount = count;
        setCardsVisible(false);
    }

    // This seat took the kitty (CKITTY put it in bottomUserCount; PlayingRefreshTask runs this a second later): the hand
    // and the kitty are shown, and as many cards as the kitty held are tapped to discard them (playCard, updateCards).
    public final void startRound() {
        // The kitty in bottomUserCount is added to the current hand.
        ArrayList<String> hand = new ArrayList<>(cardList2);
        hand.addAll(bottomUserCount);
        // Cleared so a second run does not add the kitty again.
        bottomUserCount.clear();
        pendingCards = new ArrayList<String>();
        selectionEnabled = true;
        updateCardViews(hand);
        // cardList2 already holds hand plus kitty here, so 16 cards with roundCount 12 asks for 4.
        // roundCount must already hold the kept count, because this method does not set it.
        showStatus(this, "Choose " + (cardList2.size() - roundCount) + " cards to discard");
    }

    public final void prepareRematch() {
        bidHistory.clear();
        roundScores.clear();
        resetScores();
    }

    public final void resetAnimations() {
        for (ImageView view : trickViews) {
            view.clearAnimation();
        }
    }

    public final void showTurnOverlay() {
        bottomSeatIcon.setVisibility(isMyTurn ? View.VISIBLE : View.INVISIBLE);
    }

    public final void playSound(int kind) {
        if (audioManager != null) {
            audioManager.playButtonClick();
        }
    }

    // ---- the hand's card views (PlayedCard) ----

    public static PlayedCard findCardByView(OnlinePlaying playing, View view) {
        // Only the currently selected card can be matched; any other view gives null.
        return playing.selectedCard != null && playing.selectedCard.getView() == view ? playing.selectedCard : null;
    }

    public static void setCardBottomMargin(int margin, PlayedCard card, OnlinePlaying playing) {
        // Only views whose layout params carry margins are changed; requestLayout applies the new
        // margin.
        if (card != null && card.getView().getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) card.getView().getLayoutParams()).bottomMargin = margin;
            card.getView().requestLayout();
        }
    }

    // A hand card reached discard slot slotIndex: the slot shows it (with its border when highlighted), and the
    // confirm button is enabled once six cards are in the slots (as NewPlaying.updateCardSlot).
    public static void updateCardView(int slotIndex, PlayedCard card, OnlinePlaying playing) {
        // The confirm button depends on how many cards handCards holds, not on which slot was
        // filled.
        if (playing.handCards.size() >= 6) {
            playing.confirmButton.setBackgroundResource(R.drawable.btn_green);
            playing.confirmButton.setEnabled(true);
        } else {
            playing.confirmButton.setBackgroundResource(R.drawable.btn_grey);
            playing.confirmButton.setEnabled(false);
        }
        // The slot shows the card's face as its background.
        playing.cardViews[slotIndex].setBackgroundResource(playing.getCardImage(card.cardCode));
        if (card.highlighted) {
            playing.cardBorderViews[slotIndex].setVisibility(View.VISIBLE);
            playing.cardBorderViews[slotIndex].setBackgroundResource(R.drawable.card_border);
        }
    }

    // The card that went to a slot leaves the hand shown in cardContainer.
    public final void removePlayerSeat(PlayedCard card) {
        cardContainer.removeView(card.getView());
        // The card leaves both the container and the list, so the two stay in step.
        playedCards.remove(card);
    }

    public final void animatePlayCard(PlayedCard card) {
        // Goes through playCard, so the same selection, turn and follow checks apply.
        playCard(card.cardCode);
    }

    public final void startPreloading(PlayedCard card) {
        lastPlayed = card;
        cardLoader.setVisibility(View.VISIBLE);
    }

    public static int getCardStartX(String code) {
        return 0;
    }

    public static int getCardStartY(String code) {
        return 0;
    }

    public final int getHandSpacing() {
        // An empty hand gives 0 instead of dividing by zero; a 1200 px row with 12 cards gives
        // 100.
        return cardList2.isEmpty() ? 0 : bottomUserCardLayout.getWidth() / cardList2.size();
    }

    public final void arrangeHand(int spacing) {
        updateCardViews(cardList2);
    }

    public final void getSize(int width, int height) {
        cardWidth2 = width;
        cardHeight2 = height;
    }

    public final void applyCardBack(boolean back, ImageView view) {
        // Resource 0 clears the image when no back is asked for.
        view.setImageResource(back ? R.drawable.back_card : 0);
    }

    public final void loadPlayerAvatar(boolean back, ImageView view) {
        applyCardBack(back, view);
    }

    public final void bindInfo(boolean show, View view) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void refreshState() {
        setCardsVisible(cardsVisible);
    }

    public final void animateScaleIn() {
        boardFrame.startAnimation(clickAnimation);
    }

    public final void onBidNumberSelected(int highest, int bid, String direction) {
        myBid = bid;
        bidDirection = direction;
    }

    public final void onSecondBidNumberSelected(int highest, int bid, String direction) {
        secondMyBid = bid;
        secondBidDirection = direction;
    }

    public final void refreshSuitOptions(int suit, boolean enabled) {
        selectedSuit = suit;
    }

    public final void refreshSecondSuitOptions(int suit, boolean enabled) {
        secondSelectedSuit = suit;
    }

    public final void showInviteDialog() {
        shareToApp(null, tableCode);
    }

    // Shares the private table's code (to one app when a package is given).
    public final void shareToApp(String packageName, String label) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.putExtra(Intent.EXTRA_TEXT, "Join my Bid Whist table, code: " + tableCode);
        // Without an app that can receive the share, the error is caught and nothing opens.
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // The winners' coins: ten coins fly from the middle of the table to each of the two avatars (first, second)
    // in the coin frame (AnimationStarter kind 0); the listener's result then opens the winner screen
    // (CardAnimationListener2 kind 8, ResultDispatchRunnable kind 0).
    public final void showWinnerViews(ImageView first, ImageView second, ExitDialogClickListener listener) {
        FrameLayout layer = binding.overlayFour;
        layer.removeAllViews();
        // Coins are children of the overlay layer, so every point is made relative to the layer's
        // position on the screen.
        float ox = getViewX(layer);
        float oy = getViewY(layer);
        float cx = getViewX(boardFrame) + boardFrame.getWidth() / 2f - ox;
        float cy = getViewY(boardFrame) + boardFrame.getHeight() / 2f - oy;
        android.graphics.PointF[] toFirst = coinPath(cx, cy, getViewX(first) - ox, getViewY(first) - oy);
        android.graphics.PointF[] toSecond = coinPath(cx, cy, getViewX(second) - ox, getViewY(second) - oy);
        // The coin size scales with screen width: a 1920 px wide screen gives 1920 · 50 / 1280 =
        // 75 px.
        int size = getResources().getDisplayMetrics().widthPixels * 50 / 1280;
        ImageView[] coins = new ImageView[10];
        ImageView[] coins2 = new ImageView[10];
        // Twenty coins, ten for each avatar, all hidden until their animation starts.
        for (int i = 0; i < 10; i++) {
            coins[i] = new ImageView(this);
            coins[i].setBackgroundResource(R.drawable.ic_coin);
            coins2[i] = new ImageView(this);
            coins2[i].setBackgroundResource(R.drawable.ic_coin);
            layer.addView(coins[i], new FrameLayout.LayoutParams(size, size));
            layer.addView(coins2[i], new FrameLayout.LayoutParams(size, size));
            coins[i].setVisibility(View.INVISIBLE);
            coins2[i].setVisibility(View.INVISIBLE);
        }
        layer.setVisibility(View.VISIBLE);
        layer.bringToFront();
        for (int i = 0; i < 10; i++) {
            android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(1200L);
            // Starts are staggered by 70 ms: the last coin starts at 630 ms and lands at 1830 ms.
            animator.setStartDelay(i * 70L);
            // Posted to the coin's view, so each animation starts only after the new views are
            // queued for layout.
            coins[i].post(new AnimationStarter(this, animator, coins, i, coins2, listener, toFirst, toSecond, 0));
        }
    }

    private android.graphics.PointF[] coinPath(float fromX, float fromY, float toX, float toY) {
        // Four control points for BazierCurve: the start; an arch over the midpoint, raised by
        // half the vertical distance; a point over the midpoint at the end's height; and the end.
        // From (100, 400) to (300, 100) this gives (100, 400), (200, 250), (200, 100), (300, 100).
        return new android.graphics.PointF[]{new android.graphics.PointF(fromX, fromY),
                new android.graphics.PointF((fromX + toX) / 2f, fromY - Math.abs(toY - fromY) / 2f),
                new android.graphics.PointF((fromX + toX) / 2f, toY), new android.graphics.PointF(toX, toY)};
    }

    // The menu's native ad view (DelayedTouchTask kind 8 renders the loaded ad into it), as OnlinePlayingSpades builds it.
    public final com.applovin.mediation.nativeAds.MaxNativeAdView createNativeAdView() {
        com.applovin.mediation.nativeAds.MaxNativeAdViewBinder binder = new com.applovin.mediation.nativeAds.MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new com.applovin.mediation.nativeAds.MaxNativeAdView(binder, this);
    }

    public final void NativeAdsLoad() {
        // Nothing loads until adManager has been set.
        if (adManager != null) {
            adManager.loadAd();
        }
    }

    /** Where the flying card lands, from getAbsoluteLeft/Top. */
    public int endX;
    public int endY;
    /** The card flight plays its sound while this is set. */
    public boolean soundEnabled = true;

    /** A view's left edge on the screen: its left plus every parent's, up to the root. */
    public static int getAbsoluteLeft(View view) {
        // Adds each parent's left until the parent is the root view, whose own position is not
        // counted. A view at 10 inside a parent at 50 gives 60. Translation and scrolling are not
        // included.
        return view.getParent() == view.getRootView() ? view.getLeft() : view.getLeft() + getAbsoluteLeft((View) view.getParent());
    }

    public static int getAbsoluteTop(View view) {
        return view.getParent() == view.getRootView() ? view.getTop() : view.getTop() + getAbsoluteTop((View) view.getParent());
    }
}
