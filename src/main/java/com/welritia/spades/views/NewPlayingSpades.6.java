package com.welritia.spades.views;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.ActionDispatcher;
import com.welritia.bidwhistoffline.AdLoader;
import com.welritia.bidwhistoffline.AnimationHelper;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BindingInflater;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.CallbackTask;
import com.welritia.bidwhistoffline.CardStringHelper;
import com.welritia.bidwhistoffline.CardTouchListener;
import com.welritia.bidwhistoffline.DashBoard;
import com.welritia.bidwhistoffline.DelayedTextUpdater;
import com.welritia.bidwhistoffline.DialogTouchListener;
import com.welritia.bidwhistoffline.DrawableLoader;
import com.welritia.bidwhistoffline.FontLoader;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.ImageLoadListener;
import com.welritia.bidwhistoffline.LayoutChangeListener;
import com.welritia.bidwhistoffline.MessageCallback;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RequestOptionsFactory;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.SpadesSubActivity;
import com.data.TableData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.Player;
import com.melsatro.SettingModel;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// This part of the activity handles its startup: it binds the layout views,
// restores saved settings and state, and prepares the table before play begins.
public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {

    /**
     * Static, so it is shared across instances and replaced on each onCreate.
     */
    public static Handler delayHandler;
    /**
     * Default delay, overwritten from gameSettings during onCreate.
     */
    public static long animDelay = 100L;
    public ImageView cardAnimTopLeft;
    public MagicTextView claimButtonText;
    public ImageView cardDeckView;
    public MagicTextView redCounterText;
    public ImageView cardDealView;
    public MagicTextView greenCounterText;
    public ImageView backButton;
    public ImageView cancelButton;
    public ImageView vipButton;
    /**
     * Holds the layout width; cardPadding holds the layout height.
     */
    public int baseUnit;
    public int cardPadding;
    public FrameLayout claimLayout;
    public ImageView bottomUserGlow;
    public LinearLayout playerLayout;
    public ConstraintLayout bidResultLayout;
    public GameLayoutBinding binding;
    public AnimationHelper animationHelper;
    public ActionDispatcher actionDispatcher;
    public TableData tableData;
    public MagicTextView bottomUserName;
    public List botPlayers;
    public FrameLayout cardsBunchFrame;
    public ImageView topUserGlow;
    public LinearLayout continueLayout;
    public ConstraintLayout middlePanel;
    public MagicTextView nameLabel1;
    public FrameLayout userCardFrame;
    public ImageView leftUserGlow;
    public LinearLayout rightCardLayout;
    public ConstraintLayout leftBidLayout;
    public MagicTextView leftPlayerName;
    public Dialog confirmDialog;
    public ImageView rightUserGlow;
    public LinearLayout bottomCardLayout;
    public ConstraintLayout northLayout;
    public MagicTextView infoLabel;
    public int cardWidth2;
    public Dialog magicBonusView;
    public ImageView avatarView;
    public ConstraintLayout resultLayout;
    public MagicTextView bidLabel;
    public int cardHeight2;
    public ImageView chipView;
    public ConstraintLayout topInfoLayout;
    public MagicTextView bottomHandsText;
    public ImageView leftFrameView;
    public ConstraintLayout leftInfoLayout;
    public MagicTextView topHandsText;
    public ImageView nameTextA;
    public ConstraintLayout rightInfoLayout;
    public MagicTextView handCountLabel;
    public int turnIndex;
    public ImageView bottomUserImage;
    public ConstraintLayout mainFrame;
    public MagicTextView rightHandsText;
    public ImageView avatarView2;
    public ConstraintLayout tableLayout;
    public MagicTextView bidResultText;
    public ImageView animationTarget;
    public MagicTextView topInfoText;
    public ImageView eastAvatar;
    public MagicTextView leftInfoText;
    public ImageView bottomDealerIcon;
    public MagicTextView rightInfoText;
    public ImageView topDealerIcon;
    public ImageView leftDealerIcon;
    public ImageView eastAvatar2;
    public ImageView bottomBootIcon;
    public ImageView topBootIcon;
    public ImageView cardImageB;
    public ImageView cardFourth;
    public MagicTextView nextButton;
    public ImageView bottomCardView;
    public MagicTextView nextSoloButton;
    public ImageView rightCardView;
    public MagicTextView footerLabel;
    public int roundNumber;
    public ImageView cardImageG;
    public MagicTextView betText;
    public ImageView bottomCardView2;
    public MagicTextView prizeText;
    public ImageView cardImageK;
    public MagicTextView minusScoreText;
    public int bidAmount;
    public ImageView cardImageM;
    public MagicTextView plusScoreText;
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public HandState handState;
    public ImageView[] backCardViews;
    public ImageView[] coinViews;
    public SettingModel settings;
    public long animationDuration;
    /**
     * Filled by index in onCreate; the array length sets how many table_card ids are looked up.
     */
    public final ImageView[] tableCardViews;
    public boolean gameOver;
    public final ArrayList playedCards;
    public int cardBottomMargin;
    public int delayIndex;
    public final CardTouchListener touchListener;

    /**
     * Builds the table screen. The steps run in a fixed order: flags and counters, early exits,
     * intent extras, sizes, view lookups, then the round state is reset and a layout listener is
     * registered last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any early finish() below, so the flag is already true on every path out of
        // this method.
        SpadesSubActivity.isGameActive = true;
        binding = (GameLayoutBinding) BindingInflater.setContentView(this, R.layout.new_playing_spades);

        // The pre-increment updates the in-memory count first and then saves the new value. For
        // example, a count of 4 becomes 5 and 5 is stored.
        PreferenceManager.setGameCount(++gameSettings.gameCount);

        binding.rootLayout.setKeepScreenOn(true);


        // A failure while wiring the dispatcher is only logged, so startup carries on and
        // actionDispatcher may be left unset.
        try {
            CallbackTask task = new CallbackTask(this, 3);
            ActionDispatcher dispatcher = ActionDispatcher.getInstance();
            actionDispatcher = dispatcher;
            dispatcher.activity = this;
            dispatcher.listener = task;

        } catch (Exception e) {
            e.printStackTrace();
        }


        // With no dashboard the activity closes and returns before any view is looked up.
        if (DashBoard.board == null) {
            finish();
            return;
        }

        if (PreferenceManager.getFirstLoss() && gameSettings.firstRechargeEnabled) {
            // The first-recharge check sums wins, losses and added points. For example, 3 + 2 + 5
            // = 10 meets a threshold of 10, and the flags are then switched so the check does not
            // fire again.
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
                // finish() only schedules the close, so the rest of onCreate still runs after this
                // branch.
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

        // Zero wins, losses and added points marks the very first game.
        if ((totalAmount1 + PreferenceManager.getAddPoint()) == 0) {
            gameSettings.logEvent("first_game_start");
        }

        vipButton = (ImageView) findViewById(R.id.vip);

        AnimationDrawable anim = new AnimationDrawable();

        // Ten frames (btn_vip_store_dash_1 to _10) at 1000 ms each, looped by setOneShot(false),
        // give a 10-second cycle. Each of these drawables must exist.
        for (int nCount = 1; nCount <= 10; nCount++) {

            int id = getResources().getIdentifier(CardStringHelper.concat("btn_vip_store_dash_", nCount), "drawable", getPackageName());
            Drawable frame = DrawableLoader.getDrawable(getResources(), id, getTheme());
            anim.addFrame(frame, 1000);
        }

        TextView toolTipVip = (TextView) findViewById(R.id.vip_tool_tip);

        anim.setOneShot(false);
        vipButton.setBackground(anim);
        toolTipVip.setTypeface(gameSettings.titleTypeface, Typeface.BOLD);

        Calendar calendar = Calendar.getInstance();
        calendar.clear(Calendar.MILLISECOND);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.HOUR);

        // The state is moved from 2 to 3 before the tooltip is posted, so it is shown only once.
        // It runs 100 ms later, after the views exist.
        if (PreferenceManager.getVipTooltipState() == 2L) {
            PreferenceManager.setVipTooltipState(3L);
            new Handler().postDelayed(new DelayedTextUpdater(this, toolTipVip, 14), 100L);
        }


        loadUserAvatar();

        // Always takes the first table in the list. With an empty list the activity finishes but
        // setup continues with tableData still null, which the check near the end tolerates.
        if (getIntent().hasExtra("tablePosition")) {
            if (gameSettings.tableList.size() > 0) {
                tableData = (TableData) gameSettings.tableList.get(0);
            } else {
                finish();
            }
        }

        try {
            // Expects a JSON object with a "data" array. Only JSONException is caught; on failure
            // botPlayers keeps its previous value.
            if (getIntent().hasExtra("offlineBotList")) {
                JSONObject offlineTableData = new JSONObject(getIntent().getExtras().getString("offlineBotList"));
                JSONArray jsonArray;
                jsonArray = offlineTableData.getJSONArray("data");
                // A raw List type, so Gson gives generic maps and lists for the elements rather
                // than model objects.
                Type listType = new TypeToken<List>() {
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
            // The isTournament extra is stored in gameOver. It controls the bet and prize
            // visibility and whether the deal is resumed instead of waiting for players.
            gameOver = getIntent().getExtras().getBoolean("isTournament", false);
        }

        animDelay = gameSettings.animationDelay;

        animationHelper = AnimationHelper.getInstance();

        new AdLoader(getApplicationContext());

        // Sizes are taken from a 1280-wide reference with integer division. For example, a screen
        // width of 1920 gives 1920*101/1280 = 151 for cardHeight2 and 151*137/101 = 204 for
        // cardWidth2.
        cardHeight2 = gameSettings.screenWidth * 101 / 1280;
        cardWidth2 = cardHeight2 * 137 / 101;
        // Fast mode halves the animation time, 150 ms against 300 ms.
        if (PreferenceManager.isFastMode()) {
            animationDuration = 150L;
        } else {
            animationDuration = 300L;
        }

        baseUnit = gameSettings.layoutWidth;
        cardPadding = gameSettings.layoutHeight;
        // Scales the stored value from the 1280 reference. For example, 40 at baseUnit 1920
        // becomes 60.
        cardBottomMargin = cardBottomMargin * baseUnit / 1280;
        delayIndex = delayIndex * baseUnit / 1280;

        mainFrame = findViewById(R.id.main_frame);
        footerLabel = findViewById(R.id.txtWinOrLossMsg);
        cardsBunchFrame = findViewById(R.id.cardsBunchFrame);
        cardDeckView = findViewById(R.id.card_deck);
        cardDealView = findViewById(R.id.card_deal);

        // Each back card is visible on its own, while the whole bunch frame stays hidden until it
        // is shown as a group.
        for (int cardIndex = 0; cardIndex < backCardViews.length; cardIndex++) {
            backCardViews[cardIndex] = new ImageView(getApplicationContext());
            backCardViews[cardIndex].setImageResource(R.drawable.back_card);
            cardsBunchFrame.addView(backCardViews[cardIndex]);
            backCardViews[cardIndex].setVisibility(View.VISIBLE);
        }
        cardsBunchFrame.setVisibility(View.INVISIBLE);

        // Looks up ids named table_card0, table_card1 and so on. Every index below the array
        // length needs a matching id in the layout, or findViewById returns null here.
        // bringToFront keeps played cards drawn above their siblings.
        for (int tableCardIndex = 0; tableCardIndex < tableCardViews.length; tableCardIndex++) {
            int id = getResources().getIdentifier(CardStringHelper.concat("table_card", tableCardIndex), "id", getPackageName());
            tableCardViews[tableCardIndex] = findViewById(id);
            tableCardViews[tableCardIndex].bringToFront();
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
        MagicTextView topBidText = findViewById(R.id.txtTopBid);
        ImageView topOrderIcon = findViewById(R.id.imgTopOrder);
        chipView = findViewById(R.id.top_user_frame);
        nameLabel1 = findViewById(R.id.top_user_name);
        avatarView2 = findViewById(R.id.top_user_image);
        topHandsText = findViewById(R.id.top_user_hands);
        topDealerIcon = findViewById(R.id.top_user_dealer);
        topBootIcon = findViewById(R.id.top_user_boot_amount);
        topInfoLayout = findViewById(R.id.top_user_info_linear);
        topInfoText = findViewById(R.id.txtTopInfo);


        bottomUserGlow = findViewById(R.id.bottom_user_glow);
        bidResultLayout = findViewById(R.id.bottom_user_bid_linear);
        bidLabel = findViewById(R.id.txtBottomBid);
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
        MagicTextView leftBidText = findViewById(R.id.txtLeftBid);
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
        MagicTextView rightBidText = findViewById(R.id.txtRightBid);
        nameTextA = findViewById(R.id.right_user_frame);
        infoLabel = findViewById(R.id.right_user_name);
        eastAvatar = findViewById(R.id.right_user_image);
        rightHandsText = findViewById(R.id.right_user_hands);
        eastAvatar2 = findViewById(R.id.right_user_dealer);
        cardFourth = findViewById(R.id.right_user_boot_amount);
        rightInfoLayout = findViewById(R.id.right_user_info_linear);
        rightInfoText = findViewById(R.id.txtRightInfo);


        // All four player info panels start hidden.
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

        // Coin images are created hidden inside the magic box, ready to be animated.
        for (int i = 0; i < coinViews.length; i++) {
            coinViews[i] = new ImageView(getApplicationContext());
            coinViews[i].setImageResource(R.drawable.ic_coin);
            magicBonus.addView(coinViews[i]);
            coinViews[i].setVisibility(View.GONE);
        }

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

        Typeface typeFace = FontLoader.getFont(NewPlayingSpades.this, R.font.font_title);
        binding.titleText.setTypeface(typeFace);


        // Custom card and table images are loaded only when a path is saved; an empty path keeps
        // the layout's own drawables.
        if (!PreferenceManager.getCardImagePath().isEmpty()) {
            loadPlayerAvatar(true, binding.cardImage);
            loadPlayerAvatar(true, cardDealView);
        }
        if (!PreferenceManager.getTableImagePath().isEmpty()) {
            loadPlayerAvatar(false, binding.tableImage);
        }
        if (!PreferenceManager.getProfileImagePath().isEmpty()) {
            // Loads the profile picture from the stored base URL plus the saved path, with disk
            // caching.
            com.bumptech.glide.a.c(NewPlayingSpades.this).g(NewPlayingSpades.this).m(PreferenceManager.getImageBaseUrl() + PreferenceManager.getProfileImagePath()).a(RequestOptionsFactory.diskCacheOf(CacheStrategy.ALL)).a(RequestOptionsFactory.transformOptions()).v(new ImageLoadListener(this, 2)).A(binding.profileImage);
        }

        // In gameOver mode the bet, bet panel and prize views are hidden.
        betText.setVisibility(gameOver ? View.GONE : View.VISIBLE);
        binding.betPanel.setVisibility(gameOver ? View.GONE : View.VISIBLE);
        prizeText.setVisibility(gameOver ? View.GONE : View.VISIBLE);


        // Static and replaced on every onCreate. It is bound to the main looper, so its messages
        // run on the UI thread.
        delayHandler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 7));


        // The magic timer dialog cannot be cancelled by back. FLAG_NOT_TOUCH_MODAL lets touches
        // outside its window reach the table behind it.
        magicBonusView = new Dialog(NewPlayingSpades.this, R.style.Theme_Transparent);
        magicBonusView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicBonusView.setContentView(R.layout.magic_timer);
        magicBonusView.setCancelable(false);
        Window window = magicBonusView.getWindow();
        assert window != null;
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setOnTouchListener(new DialogTouchListener(this, 0));

        populateMagicTimeViews();
        claimLayout.setOnTouchListener(touchListener);


        try {
            // Clears every notification this app has posted when the game opens.
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        animateTurnIndicator(0);

        // An exception here is only logged, and any frame and glow backgrounds after the failing
        // call are then left unset.
        try {
            bottomUserName.setText(PreferenceManager.getDisplayName(PreferenceManager.getUniqueId()));
            gameSettings.setupUserView(binding.userInfoView, this);
            // Keeps the starting drawable in the tag so it can be read back later.
            bottomUserImage.setTag(bottomUserImage.getDrawable());
            if (gameOver) {
                // Restores each player's info panel by seat index, then resumes the dealt state
                // instead of starting a new wait.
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


        // Counted each time onCreate gets past the dashboard check, including when the activity is
        // recreated.
        PreferenceManager.setPlayCount(PreferenceManager.getPlayCount() + 1);

        if (tableData != null) {
            // The bet starts at 0, and the score range runs from -maxScore to +maxScore.
            betText.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.bet), 0));
            prizeText.setText(getApplicationContext().getResources().getString(R.string.prize_));
            minusScoreText.setText(String.valueOf(-tableData.getMaxScore()));
            plusScoreText.setText(String.valueOf(tableData.getMaxScore()));
        }

        // roundState and gameSettings come from shared instances, so lists and states from an
        // earlier game would carry over without this reset.
        binding.overlayView.setVisibility(View.GONE);
        handState.cardList.clear();
        this.playedCards.clear();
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

        // Registered last, so the listener sees the first layout pass with real view sizes.
        binding.tableContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
    }

}
