package com.welritia.bidwhistoffline;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.TableData;
import com.melsatro.Player;
import com.melsatro.Table;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Game screen activity. Most view fields are bound by setUpPlayingScreen, not by the constructor,
 * so they are null until that method has run.
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance of this screen. setUpPlayingScreen resets it to
     * false, so a pause left over from an earlier game does not carry into the new one.
     */
    public static boolean isPaused;
    public MagicTextView topUserName;
    public MagicTextView bottomUserName;
    public MagicTextView leftUserName;
    public MagicTextView rightUserName;
    public boolean isRoundStarted;
    public PlayingHelper playingHelper;
    public TableData tableData;
    public ImageView topUserGlow;
    public ImageView leftUserGlow;
    public ImageView rightUserGlow;
    public ConstraintLayout bottomUserBidLayout;
    public ConstraintLayout topUserBidLayout;
    public ConstraintLayout leftUserBidLayout;
    public ConstraintLayout rightUserBidLayout;
    public MagicTextView bottomBidText;
    public MagicTextView topBidText;
    public MagicTextView leftBidText;
    public ImageView bottomOrderImage;
    public MagicTextView rightBidText;
    public ImageView topOrderImage;
    public ImageView leftOrderImage;
    public ImageView leftInfoImage;
    public ConstraintLayout topUserInfoLayout;
    public ImageView leftBootAmountImage;
    public ImageView rightBootAmountImage;
    public ConstraintLayout bottomUserInfoLayout;
    public ConstraintLayout rightUserInfoLayout;
    public ConstraintLayout leftUserInfoLayout;
    public MagicTextView bottomInfoText;
    public MagicTextView topInfoText;
    public MagicTextView leftInfoText;
    public ImageView bottomInfoImage;
    public ImageView topInfoImage;
    public MagicTextView winnerDescription;
    public LinearLayout rightCardLayout;
    public ImageView rightInfoImage;
    public LinearLayout bottomCardLayout;
    public ImageView rightCard;
    public ImageView topCard;
    public ImageView leftCard;
    public ImageView bottomCard;
    public ImageView leftCardLeft;
    public ImageView topCardTop;
    public ImageView rightCardRight;
    public MagicTextView rightInfoText;
    public ConstraintLayout optionsLayout;
    public LinearLayout leftCardLayout;
    public ImageView[] userCardViews;
    public LinearLayout topCardLayout;
    public TextView resultText;
    public ImageView topBootAmountImage;
    public ImageView bottomUserGlow;
    public ImageView topUserFrame;
    public PlayerLayoutBinding gameViews;
    public MagicTextView greenScoreText;
    public ImageView cardDeckImage;
    public ConstraintLayout gameLayout;
    public ImageView cardDealImage;
    public ConstraintLayout continueLayout;
    public MagicTextView nextButton;
    public ImageView scoreButton;
    public ImageView infoFrame;
    public MagicTextView nextSoloButton;
    public ImageView trumpBackgroundImage;
    public FrameLayout chipsContainer;
    public ImageView suitIcon;
    public ImageView hukumMiddleIcon;
    public MagicTextView betText;
    public MagicTextView winOrLossText;
    public MagicTextView pointText;
    public MagicTextView prizeText;
    public MagicTextView myTotalScoreText;
    public MagicTextView opponentTotalScoreText;
    public ImageView leftUserFrame;
    public MagicTextView soloBottomScoreText;
    public MagicTextView greenDeckCounterText;
    public MagicTextView soloLeftScoreText;
    public MagicTextView soloRightScoreText;
    public MagicTextView soloTopScoreText;
    public FrameLayout cardsBunchFrame;
    public LinearLayout tableCardsLayout;
    public FrameLayout hukumMiddleBack;
    public FrameLayout userCardFrame;
    public MagicTextView redDeckCounterText;
    public ImageView rightUserFrame;
    public ImageView bottomUserImage;
    public MagicTextView bottomUserHands;
    public ImageView rightUserImage;
    public ImageView topUserImage;
    public ImageView bottomBootAmountImage;
    public ImageView leftDealerImage;
    public ImageView bottomDealerImage;
    public ImageView topDealerImage;
    public ImageView rightOrderImage;
    public ImageView backButton;
    public MagicTextView topUserHands;
    public MagicTextView leftUserHands;
    public MagicTextView rightUserHands;
    public ImageView rungDeclaredImage;
    public ImageView leftUserImage;
    public ImageView vipButton;
    public MagicTextView redScoreText;
    public ImageView rightDealerImage;
    public ImageView bottomUserFrame;
    /**
     * One flag per seat, four in all, and every seat starts active.
     */
    public final boolean[] activeFlags = {true, true, true, true};
    /**
     * Only three names, for left, top and right. The bottom seat has no entry.
     */
    public final String[] imageNames = {"LeftImage", "TopImage", "RightImage"};
    public final ArrayList playedCards = new ArrayList<>();
    /**
     * Five codes, with "NT" last. Any index used into this array must stay within 0 to 4.
     */
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public boolean isDealing = false;
    public boolean isActive = true;
    public boolean isPausedFlag = false;
    /**
     * The names are crossed: gameState holds GameState2 and gameState2 holds GameState. Check the
     * type before moving a call between them.
     */
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    public final PlayingCoordinator coordinator;
    /**
     * These final arrays have no initializer here, so they must be given their lengths before
     * setUpPlayingScreen runs. That method only fills the slots, and each length decides how many
     * views it creates or looks up.
     */
    public final ImageView[] backCardViews;
    public final ImageView[] coinViews;
    public final String[] cardIds;
    public final String[] labels;
    public final ImageView[] kittyCardViews;
    public final ImageView[] tableCardViews;
    public boolean isSoloMode;
    public boolean animationDisabled;

    /**
     * Binds every view of the screen, applies the stored theme and mode, and resets shared round
     * state for a new game. The order matters: views are looked up before anything touches them,
     * and the shared-state reset and layout listener come last.
     */
    public static void setUpPlayingScreen(NewPlaying playing) {
        int height = playing.getResources().getDisplayMetrics().heightPixels;
        int width = playing.getResources().getDisplayMetrics().widthPixels;
        playing.vipButton = (ImageView) playing.findViewById(R.id.vip);

        // Ten frames, from 1 to 10, each shown for 1000 ms. Because the animation is not one-shot,
        // the VIP button cycles every 10 seconds.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= 10; i++) {
            Resources resources = playing.getResources();
            int identifier = playing.getResources()
                    .getIdentifier(BidUtils.withNumber(i, "btn_vip_store_dash_"), "drawable", playing.getPackageName());
            Resources.Theme theme = playing.getTheme();
            animationDrawable.addFrame(DrawableLoader.getDrawable(resources, identifier, theme), 1000);
        }
        TextView toolTip = (TextView) playing.findViewById(R.id.vip_tool_tip);
        animationDrawable.setOneShot(false);
        playing.vipButton.setBackground(animationDrawable);

        // On the second launch, remember the day and show the VIP tool tip once
        if (PreferenceManager.preferences.getLong("getLunchCount", 0L) == 2L) {
            // Writing 3 right away means this block matches only on the call where the count is
            // exactly 2. It cannot repeat on later setups.
            PreferenceManager.editor.putLong("getLunchCount", 3L);
            PreferenceManager.commitChanges();
            Calendar currentTime = Calendar.getInstance();
            // These fields are cleared before getTimeInMillis, so the stored value no longer
            // carries the current minute, second or millisecond.
            currentTime.clear(Calendar.MILLISECOND);
            currentTime.clear(Calendar.SECOND);
            currentTime.clear(Calendar.MINUTE);
            currentTime.clear(Calendar.HOUR);
            long timeInMillis = currentTime.getTimeInMillis();
            PreferenceManager.editor.putLong("setLastVipToolTipTime", timeInMillis);
            PreferenceManager.commitChanges();
            // The tool tip task is posted 100 ms later instead of run inline, so it runs after the
            // rest of this setup.
            UiHandler.postDelayed(new PlayingTask(25, playing, toolTip), 100L);
        }

        playing.loadThemeImage();

        Table table = playing.gameState.currentTable;
        // Without a current table the level text keeps whatever the layout gives it.
        if (table != null) {
            playing.gameViews.levelText.setText(String.valueOf(table.getLevel()));
        }

        if (playing.getIntent().hasExtra("tablePosition")) {
            if (!playing.gameState.tableDataList.isEmpty()) {
                // The first entry is always taken, whatever value the extra holds.
                playing.tableData = (TableData) playing.gameState.tableDataList.get(0);
            } else {
                // finish() does not end this method. Setup goes on with tableData left null, and
                // the steps that need it are skipped by the null check further down.
                playing.finish();
            }
        }

        playing.gameLayout = (ConstraintLayout) playing.findViewById(R.id.main_frame);
        playing.infoFrame = (ImageView) playing.findViewById(R.id.info_frame);
        playing.trumpBackgroundImage = (ImageView) playing.findViewById(R.id.imgTrumpbg);
        playing.winOrLossText = (MagicTextView) playing.findViewById(R.id.txtWinOrLossMsg);
        playing.cardsBunchFrame = (FrameLayout) playing.findViewById(R.id.cardsBunchFrame);
        playing.cardDeckImage = (ImageView) playing.findViewById(R.id.card_deck);
        playing.cardDealImage = (ImageView) playing.findViewById(R.id.card_deal);
        // Each back card is visible on its own, but the frame that holds them is hidden right
        // after the loop. The cards stay out of sight until the frame is shown.
        for (int i = 0; i < playing.backCardViews.length; i++) {
            playing.backCardViews[i] = new ImageView(playing);
            playing.backCardViews[i].setImageResource(R.drawable.back_card);
            playing.cardsBunchFrame.addView(playing.backCardViews[i]);
            playing.backCardViews[i].setVisibility(View.VISIBLE);
        }
        playing.cardsBunchFrame.setVisibility(View.INVISIBLE);
        playing.tableCardsLayout = (LinearLayout) playing.findViewById(R.id.table_cards_linear);
        // Ids are looked up by a name built from the index, starting at 0. Each index needs a
        // matching id in the layout, otherwise findViewById returns null and bringToFront throws.
        for (int i = 0; i < playing.tableCardViews.length; i++) {
            playing.tableCardViews[i] = (ImageView) playing.findViewById(playing.getResources()
                    .getIdentifier(BidUtils.withNumber(i, "table_card"), "id", playing.getPackageName()));
            playing.tableCardViews[i].bringToFront();
        }
        playing.hukumMiddleBack = (FrameLayout) playing.findViewById(R.id.hukam_middle_back);
        playing.hukumMiddleIcon = (ImageView) playing.findViewById(R.id.hukum_middle_icon);
        playing.betText = (MagicTextView) playing.findViewById(R.id.bet_get);
        playing.pointText = (MagicTextView) playing.findViewById(R.id.point_msg);
        playing.prizeText = (MagicTextView) playing.findViewById(R.id.prize_msg);
        playing.backButton = (ImageView) playing.findViewById(R.id.back_btn);
        playing.scoreButton = (ImageView) playing.findViewById(R.id.score_button_linear);
        playing.myTotalScoreText = (MagicTextView) playing.findViewById(R.id.txtMyTotalScore);
        playing.opponentTotalScoreText = (MagicTextView) playing.findViewById(R.id.txtOpponentTotalScore);
        playing.suitIcon = (ImageView) playing.findViewById(R.id.imgTrumpOfBtn);
        playing.soloBottomScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_bottom);
        playing.soloLeftScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_left);
        playing.soloTopScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_top);
        playing.soloRightScoreText = (MagicTextView) playing.findViewById(R.id.solo_score_right);
        playing.chipsContainer = (FrameLayout) playing.findViewById(R.id.pot_text);
        playing.initExtraViews();
        playing.topUserGlow = (ImageView) playing.findViewById(R.id.top_user_glow);
        playing.topUserBidLayout = (ConstraintLayout) playing.findViewById(R.id.top_user_bid_linear);
        playing.topBidText = (MagicTextView) playing.findViewById(R.id.txtTopBid);
        playing.topOrderImage = (ImageView) playing.findViewById(R.id.imgTopOrder);
        playing.topUserFrame = (ImageView) playing.findViewById(R.id.top_user_frame);
        playing.topUserName = (MagicTextView) playing.findViewById(R.id.top_user_name);
        playing.topUserImage = (ImageView) playing.findViewById(R.id.top_user_image);
        playing.topUserHands = (MagicTextView) playing.findViewById(R.id.top_user_hands);
        playing.topDealerImage = (ImageView) playing.findViewById(R.id.top_user_dealer);
        playing.topBootAmountImage = (ImageView) playing.findViewById(R.id.top_user_boot_amount);
        playing.topUserInfoLayout = (ConstraintLayout) playing.findViewById(R.id.top_user_info_linear);
        playing.topInfoText = (MagicTextView) playing.findViewById(R.id.txtTopInfo);
        playing.topInfoImage = (ImageView) playing.findViewById(R.id.imgTopInfo);
        playing.bottomUserGlow = (ImageView) playing.findViewById(R.id.bottom_user_glow);
        playing.bottomUserBidLayout = (ConstraintLayout) playing.findViewById(R.id.bottom_user_bid_linear);
        playing.bottomBidText = (MagicTextView) playing.findViewById(R.id.txtBottomBid);
        playing.bottomOrderImage = (ImageView) playing.findViewById(R.id.imgBottomOrder);
        playing.bottomUserFrame = (ImageView) playing.findViewById(R.id.bottom_user_frame);
        playing.bottomUserName = (MagicTextView) playing.findViewById(R.id.bottom_user_name);
        playing.bottomUserImage = (ImageView) playing.findViewById(R.id.bottom_user_image);
        playing.bottomUserHands = (MagicTextView) playing.findViewById(R.id.bottom_user_hands);
        playing.bottomDealerImage = (ImageView) playing.findViewById(R.id.bottom_user_dealer);
        playing.bottomBootAmountImage = (ImageView) playing.findViewById(R.id.bottom_user_boot_amount);
        playing.bottomUserInfoLayout = (ConstraintLayout) playing.findViewById(R.id.bottom_user_info_linear);
        playing.bottomInfoText = (MagicTextView) playing.findViewById(R.id.txtBottomInfo);
        playing.bottomInfoImage = (ImageView) playing.findViewById(R.id.imgBottomInfo);
        playing.leftUserGlow = (ImageView) playing.findViewById(R.id.left_user_glow);
        playing.leftUserBidLayout = (ConstraintLayout) playing.findViewById(R.id.left_user_bid_linear);
        playing.leftBidText = (MagicTextView) playing.findViewById(R.id.txtLeftBid);
        playing.leftOrderImage = (ImageView) playing.findViewById(R.id.imgLeftOrder);
        playing.leftUserFrame = (ImageView) playing.findViewById(R.id.left_user_frame);
        playing.leftUserName = (MagicTextView) playing.findViewById(R.id.left_user_name);
        playing.leftUserImage = (ImageView) playing.findViewById(R.id.left_user_image);
        playing.leftUserHands = (MagicTextView) playing.findViewById(R.id.left_user_hands);
        playing.leftDealerImage = (ImageView) playing.findViewById(R.id.left_user_dealer);
        playing.leftBootAmountImage = (ImageView) playing.findViewById(R.id.left_user_boot_amount);
        playing.leftUserInfoLayout = (ConstraintLayout) playing.findViewById(R.id.left_user_info_linear);
        playing.leftInfoText = (MagicTextView) playing.findViewById(R.id.txtLeftInfo);
        playing.leftInfoImage = (ImageView) playing.findViewById(R.id.imgLeftInfo);
        playing.rightUserGlow = (ImageView) playing.findViewById(R.id.right_user_glow);
        playing.rightUserBidLayout = (ConstraintLayout) playing.findViewById(R.id.right_user_bid_linear);
        playing.rightOrderImage = (ImageView) playing.findViewById(R.id.imgRightOrder);
        playing.rightBidText = (MagicTextView) playing.findViewById(R.id.txtRightBid);
        playing.rightUserFrame = (ImageView) playing.findViewById(R.id.right_user_frame);
        playing.rightUserName = (MagicTextView) playing.findViewById(R.id.right_user_name);
        playing.rightUserImage = (ImageView) playing.findViewById(R.id.right_user_image);
        playing.rightUserHands = (MagicTextView) playing.findViewById(R.id.right_user_hands);
        playing.rightDealerImage = (ImageView) playing.findViewById(R.id.right_user_dealer);
        playing.rightBootAmountImage = (ImageView) playing.findViewById(R.id.right_user_boot_amount);
        playing.rightUserInfoLayout = (ConstraintLayout) playing.findViewById(R.id.right_user_info_linear);
        playing.rightInfoText = (MagicTextView) playing.findViewById(R.id.txtRightInfo);
        playing.rightInfoImage = (ImageView) playing.findViewById(R.id.imgRightInfo);
        // Every seat's info panel starts hidden and takes no space.
        playing.bottomUserInfoLayout.setVisibility(View.GONE);
        playing.leftUserInfoLayout.setVisibility(View.GONE);
        playing.topUserInfoLayout.setVisibility(View.GONE);
        playing.rightUserInfoLayout.setVisibility(View.GONE);

        playing.leftCardLayout = (LinearLayout) playing.findViewById(R.id.left_user_card_linear);
        playing.topCardLayout = (LinearLayout) playing.findViewById(R.id.top_user_card_linear);
        playing.rightCardLayout = (LinearLayout) playing.findViewById(R.id.right_user_card_linear);
        playing.bottomCardLayout = (LinearLayout) playing.findViewById(R.id.bottom_user_card_linear);

        playing.continueLayout = (ConstraintLayout) playing.findViewById(R.id.winner_frame);
        playing.resultText = (TextView) playing.findViewById(R.id.winner_text);
        playing.winnerDescription = (MagicTextView) playing.findViewById(R.id.winner_description);

        ImageView deckCardFrameRed = (ImageView) playing.findViewById(R.id.deck_red_card_frame_hath_winner);
        playing.redDeckCounterText = (MagicTextView) playing.findViewById(R.id.deck_red_counter_hath_winner);
        ImageView deckCardFrameGreen = (ImageView) playing.findViewById(R.id.deck_green_card_frame_hath_winner);
        playing.greenDeckCounterText = (MagicTextView) playing.findViewById(R.id.deck_green_counter_hath_winner);

        playing.nextButton = (MagicTextView) playing.findViewById(R.id.btn_next);
        playing.nextSoloButton = (MagicTextView) playing.findViewById(R.id.btn_nextSolo);
        playing.redScoreText = (MagicTextView) playing.findViewById(R.id.score_red_team);
        playing.greenScoreText = (MagicTextView) playing.findViewById(R.id.score_green_team);

        FrameLayout magicBoxLayout = (FrameLayout) playing.findViewById(R.id.magic_box_frame);
        magicBoxLayout.setVisibility(View.VISIBLE);

        // Coins are created hidden and take no layout space until they are shown.
        for (int i = 0; i < playing.coinViews.length; i++) {
            playing.coinViews[i] = new ImageView(playing);
            playing.coinViews[i].setImageResource(R.drawable.ic_coin);
            magicBoxLayout.addView(playing.coinViews[i]);
            playing.coinViews[i].setVisibility(View.GONE);
        }

        playing.topCard = (ImageView) playing.findViewById(R.id.top_card);
        playing.rightCard = (ImageView) playing.findViewById(R.id.right_card);
        playing.leftCard = (ImageView) playing.findViewById(R.id.left_card);
        playing.bottomCard = (ImageView) playing.findViewById(R.id.bottom_card);
        playing.topCardTop = (ImageView) playing.findViewById(R.id.top_card_top);
        playing.rightCardRight = (ImageView) playing.findViewById(R.id.right_card_right);
        playing.leftCardLeft = (ImageView) playing.findViewById(R.id.left_card_left);
        playing.userCardFrame = (FrameLayout) playing.findViewById(R.id.frmUserCard);
        playing.userCardFrame.setVisibility(View.VISIBLE);
        for (int i = 0; i < playing.kittyCardViews.length; i++) {
            Resources resources = playing.getResources();
            // Kitty ids are 1-based: index 0 maps to card_kitty_1.
            playing.kittyCardViews[i] = (ImageView) playing.findViewById(resources.getIdentifier("card_kitty_" + (i + 1), "id",
                    playing.getPackageName()));
        }
        playing.rungDeclaredImage = (ImageView) playing.findViewById(R.id.rung_declared_image);
        // INVISIBLE, not GONE, so these images keep their space and the seat layout does not shift
        // when they appear.
        playing.rungDeclaredImage.setVisibility(View.INVISIBLE);
        playing.bottomBootAmountImage.setVisibility(View.INVISIBLE);
        playing.topBootAmountImage.setVisibility(View.INVISIBLE);
        playing.leftBootAmountImage.setVisibility(View.INVISIBLE);
        playing.rightBootAmountImage.setVisibility(View.INVISIBLE);

        Typeface tfTitle = FontLoader.getFont(playing, R.font.font_title);
        playing.gameViews.titleText.setTypeface(tfTitle);

        // Stored card back and table images are loaded only when a name is set. With an empty name
        // the layout's own images stay.
        if (!PreferenceManager.getCardBackName().isEmpty()) {
            playing.loadCardTableImage(true, playing.gameViews.deckCardImage);
            playing.loadCardTableImage(true, playing.cardDealImage);
        }

        if (!PreferenceManager.getTableBackgroundName().isEmpty()) {
            playing.loadCardTableImage(false, playing.gameViews.tableImage);
        }

        if (!PreferenceManager.getOverlayImageName().isEmpty()) {
            // The overlay URL is the stored base URL followed by the overlay name. It is loaded
            // only when a name is stored.
            com.bumptech.glide.OooO00o.OooO0OO(playing).OooO0Oo(playing)
                    .OooOO0o(PreferenceManager.getImageBaseUrl() + PreferenceManager.getOverlayImageName())
                    .OooO00o(ImageRequestOptions.withCacheStrategy(CacheStrategy.NONE))
                    .OooO00o(ImageRequestOptions.defaultOptions())
                    .OooOoO0(new VipBadgeLoadListener(playing, 1))
                    .OooOoo(playing.gameViews.overlayImage);
        }

        // When animations are off, the bet text, bet info panel and prize text are removed from
        // the layout altogether.
        playing.betText.setVisibility(playing.animationDisabled ? View.GONE : View.VISIBLE);
        playing.gameViews.betInfoLayout.setVisibility(playing.animationDisabled ? View.GONE : View.VISIBLE);
        playing.prizeText.setVisibility(playing.animationDisabled ? View.GONE : View.VISIBLE);

        playing.startWorkerThread();

        try {
            // This cancels every notification this app has posted. Any failure is only logged, so
            // setup goes on.
            NotificationManager notificationManager = (NotificationManager) playing.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        playing.animateSeatPlay(0);

        // An exception in any step of this block skips the rest of it, including the solo styling,
        // but setup still continues below.
        try {
            playing.bottomUserName.setText(PreferenceManager.getUserName(PreferenceManager.getUniqueId()));
            GameState2.loadUserImage(playing.gameViews.profileImage, playing);
            playing.bottomUserImage.setTag(playing.bottomUserImage.getDrawable());
            if (playing.animationDisabled) {
                // When animations are off, seats are filled straight from the players list, in
                // list order by seat index. Play then starts at once through onPlayTapped instead
                // of going through setAllUserData.
                for (int i = 0; i < playing.gameState.players.size(); i++) {
                    playing.updateSeatPlayer(i, (Player) playing.gameState.players.get(i));
                }
                // The mode logo is shown only in "bidwhist_mode"; its image depends on solo or
                // team play.
                if (playing.gameState.gameMode.equals("bidwhist_mode")) {
                    playing.gameViews.modeLogo.setVisibility(View.VISIBLE);
                    playing.gameViews.modeLogo.setBackgroundResource(playing.isSoloMode ? R.drawable.txtbidwhist_bg_logo_solo
                            : R.drawable.txtbidwhist_bg_logo_team);
                }
                playing.onPlayTapped();
            } else {
                playing.setAllUserData();
            }
            // Solo play uses a different frame per seat and a red glow for every seat. It shows a
            // score for each of the four seats in place of the two team totals.
            if (playing.isSoloMode) {
                playing.bottomUserFrame.setBackgroundResource(R.drawable.user_frame_2);
                playing.leftUserFrame.setBackgroundResource(R.drawable.user_frame_3);
                playing.topUserFrame.setBackgroundResource(R.drawable.user_frame_1);
                playing.rightUserFrame.setBackgroundResource(R.drawable.user_frame_4);
                playing.scoreButton.setBackgroundResource(R.drawable.bgscorebtn_solo);
                playing.bottomUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.leftUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.topUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.rightUserGlow.setBackgroundResource(R.drawable.red_glow);
                playing.soloBottomScoreText.setVisibility(View.VISIBLE);
                playing.soloLeftScoreText.setVisibility(View.VISIBLE);
                playing.soloTopScoreText.setVisibility(View.VISIBLE);
                playing.soloRightScoreText.setVisibility(View.VISIBLE);
                playing.myTotalScoreText.setVisibility(View.GONE);
                playing.opponentTotalScoreText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The play count goes up on every setup, including the case where finish() was called
        // above.
        PreferenceManager.setPlayCount(PreferenceManager.getPlayCount() + 1);
        playing.hukumMiddleBack.setVisibility(View.INVISIBLE);
        if (playing.tableData != null) {

            // The bet always starts at 0 for a new table.
            String betText0 = playing.getResources().getString(R.string.bet) + " " + "0";
            playing.betText.setText(betText0);

            String prize = playing.getResources().getString(R.string.prize_);
            playing.prizeText.setText(prize);

            playing.pointText.setVisibility(View.VISIBLE);
            if (playing.gameState.gameMode.equals("whist_mode")) {
                // In "whist_mode", solo play shows the table's points and team play always shows
                // 7. The <br> puts the value on a second line, in white.
                String point = "Points<br> <font color=\"#ffffff\">" + ((playing.isSoloMode) ? (Object) Integer.valueOf(playing.tableData.getTablePoints()) : "7") + "</font>";
                playing.pointText.setText(Html.fromHtml(point));
            } else {
                // Other modes show the table points as a negative and positive pair. For example,
                // 5 points gives "-5/5".
                String point = "Points<br><font color=\"#ffffff\">-" + playing.tableData.getTablePoints() + "/" + playing.tableData.getTablePoints() + "</font>";
                playing.pointText.setText(Html.fromHtml(point));
            }

        }
        playing.gameViews.extraPanel.setVisibility(View.GONE);

        // Reset the shared round and card state for a new game
        ScoreStore roundState = playing.roundState;
        roundState.roundScores.clear();
        playing.playedCards.clear();
        GameState gameState2 = playing.gameState2;
        gameState2.trickCards.clear();
        gameState2.playedCards.clear();
        gameState2.discardedCards.clear();
        gameState2.bidCards.clear();
        gameState2.deckCards.clear();
        roundState.teamScores.clear();
        gameState2.kittyCards.clear();
        // "N" is the reset value for the winner team, trump suit, bid team and lead suit. Code
        // that checks these fields must treat "N" as unset.
        roundState.winnerTeam = "N";
        gameState2.trumpSuit = "N";
        roundState.bidTeam = "N";
        gameState2.leadSuit = "N";
        isPaused = false;
        roundState.isRoundOver = false;
        gameState2.trumpBroken = false;

        // The listener is added last, so it runs after the next layout pass, once every view bound
        // above has been measured.
        playing.gameViews.playArea.getViewTreeObserver().addOnGlobalLayoutListener(new ScreenLayoutListener(playing, 3));

        playing.NativeAdsLoad();
    }
}
