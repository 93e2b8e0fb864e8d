package com.welritia.spades;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.EmptyImageListener;
import com.welritia.bidwhistoffline.FontLoader;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;

/**
 * Activity for the online spades table. It handles its own view clicks and the settings checkbox
 * changes through the two listener interfaces it implements.
 */
public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Static, so other classes reach the dispatcher without a reference to this activity. Each
	 * onCreate replaces it, so the most recently created table owns it.
	 */
	public static CallbackDispatcher3 gameHelper;
	public FrameLayout mainFrame;
	public FrameLayout tableLayout;
	public FrameLayout bottomFrame;
	public FrameLayout bidLayout;
	public ImageView imgCardBackSide;
	public LinearLayout tableCardsLinear;
	public LinearLayout optionBackLinear1;
	public FrameLayout cardsBunchFrame;
	public FrameLayout card;
	public ImageView bottom_card;
	public int currentIndex;
	public ImageView top_card;
	public ImageView right_card;
	public ImageView left_card;
	public ImageView middle_card;
	public ImageView left_card_left;
	public ImageView top_card_top;
	public ImageView right_card_right;
	public ImageView middle_card2;
	public ImageView left_card_turn;
	public ImageView right_card_turn;
	public ImageView bottom_card_turn;
	public ImageView rightUserTurnBg;
	public ImageView bottomUserTurnBg;
	public ImageView topUserTurnBg;
	public ImageView leftUserTurnBg;
	public RoundedProgressView rightUserProgress;
	public RoundedProgressView topUserProgress;
	public RoundedProgressView bottomUserProgress;
	public RelativeLayout bottomUserFrame;
	public RoundedProgressView leftUserProgress;
	public RelativeLayout topUserFrame;
	public RelativeLayout leftUserFrame;
	public TextView messageText;
	public MagicTextView topUserStarCount;
	public ImageView leftUserBoot;
	public ImageView topUserBoot;
	public MagicTextView bottomUserStarCount;
	public MagicTextView rightUserStarCount;
	public MagicTextView leftUserStarCount;
	public ImageView soloIcon;
	public LinearLayout infoLayout;
	public ImageView backButton;
	public MagicTextView balanceText;
	public MagicTextView chatText;
	public CheckBox vibrateChkbox;
	public CheckBox chkbox_vibrate;
	public FrameLayout back_menu_frame;
	public CheckBox chkbox_sound;
	public CheckBox musicChkbox;
	public CheckBox soundCheckbox;
	public CheckBox chkbox_chat;
	public CheckBox chatmuteChkbox;
	public Animation showAnim;
	public Animation hideAnim;
	public ImageView chatIcon;
	public LinearLayout optionBackLinear2;
	public ImageView close_menu;
	public CheckBox chkbox_music;
	public ImageView rightUserBoot;
	public ImageView timeoutImage;
	public MagicTextView chatBox;
	public ImageView cardImage;
	public MagicTextView maintenanceText;
	public ImageView top_card_turn;
	public Animation finalAnimation;
	public SoundPoolManager soundHelper;
	public LinearLayout leftUserCardLinear;
	public LinearLayout rightUserCardLinear;
	public LinearLayout topUserCardLinear;
	public LinearLayout bottomCardLinear;
	public TextView setTime_cooldown;
	public ImageView leftAnimCard;
	public ImageView card_img;
	public Animation btnClickAnim;
	public int numPlayer;
	public ImageView topUserImage;
	public ImageView rightAnimCard;
	public ImageView topAnimCard;
	public ImageView bottomAnimCard;
	public TextView plusMaxScoreText;
	public TextView bet_get;
	public TextView bet_message;
	public ImageView rightUserDealer;
	public ImageView topUserDealer;
	public ImageView leftUserDealer;
	public ImageView sixcard_img;
	public ImageView card_stack1;
	public MagicTextView bidStatusText;
	public MagicTextView bidTextLeft;
	public MagicTextView bidTextRight;
	public MagicTextView bidTextTop;
	public FrameLayout toolTriLeft;
	public FrameLayout toolTriRight;
	public FrameLayout toolTriTop;
	public FrameLayout toolTriBottom;
	public ConstraintLayout discardPopup;
	public MagicTextView tvDiscard;
	public ProgressBar timer_progress;
	public PowerManager.WakeLock wakeLock;
	public GameTableBinding4 inflatedLayout;
	public FrameLayout native_ad_layout;
	public ImageView leftUserImage;
	public int screenWidth;
	public int screenHeight;
	public ImageView rightUserImage;
	public ImageView bottomGiftIcon;
	public FrameLayout bottomGiftFrame;
	public ImageView rightGiftIcon;
	public ImageView topGiftIcon;
	public ImageView bottomUserBoot;
	public MagicTextView leftUserName;
	public MagicTextView bottomUserName;
	public MagicTextView topUserName;
	public RelativeLayout rightUserFrame;
	public FrameLayout topGiftFrame;
	public FrameLayout leftGiftFrame;
	public FrameLayout rightGiftFrame;
	public int gameMode;
	public ImageView leftGiftIcon;
	public Handler uiHandler;
	public TextView minusMaxScoreText;
	public MagicTextView rightUserName;
	public ImageView bottomUserDealer;
	public ImageView bottomUserImage;
	public final int[] cardIndexes;
	public final ImageView[] cardBunchViews;
	public final int[] cardResIds;
	public final ArrayList chatHistory;
	public final ImageView[] cardViews;
	public boolean isRestored;
	public final GameState2 gameConfig;
	public boolean animationRunning;
	public final ImageView[] coinViews;


	@Override
	public final void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);

		// Must run before any other PreferenceManager call in this method, since every setting
		// below is read through it.
		PreferenceManager.init(gameConfig.appContext);

		try {
			inflatedLayout = (GameTableBinding4) BindingUtil.setContentView(this, R.layout.playing_spades);

			// Keep the CPU running while the table is open
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// A wake lock is only created when the power service is returned. Otherwise wakeLock
			// keeps whatever value it already had, and the acquire below is guarded by a null
			// check.
			if (pm != null) {
				wakeLock = pm.newWakeLock(
						PowerManager.PARTIAL_WAKE_LOCK,
						"Playing:PARTIALWAKELOCK"
				);
			}

			// Released automatically after five minutes
			if (wakeLock != null) {
				// 5 * 60 * 1000 = 300,000 ms. The L suffix makes the product a long, which is the
				// type acquire(long) takes.
				wakeLock.acquire(5 * 60 * 1000L);
			}
		} catch (Exception e) {
			// Anything thrown by the binding or the wake-lock setup is only printed, and onCreate
			// carries on.
			e.printStackTrace();
		}

		// Mode and player count are copied once here; later reads in this activity use these
		// fields.
		gameMode = gameConfig.gameMode;
		numPlayer = gameConfig.numPlayer;

		PreferenceManager.getVipStoreBackgroundUrl();
		PreferenceManager.getVipStoreBackground();
		// Only runs when a VIP background is stored. The Glide request built from the stored URL
		// targets inflatedLayout.cardBackImage.
		if(!PreferenceManager.getVipStoreBackground().isEmpty()) {
			com.bumptech.glide.OooO00o.OooO0OO(this)
					.OooO0Oo(this)
					.OooOO0o(PreferenceManager.getVipStoreBackgroundUrl())
					.OooO00o(LoaderDialog.withConfig(CacheStrategy.NONE))
					.OooO00o(LoaderDialog.getIndeterminate())
					.OooOoO0(new EmptyImageListener(11))
					.OooOoo(inflatedLayout.cardBackImage);
		}
		soundHelper = SoundPoolManager.getInstance();
		// Bound to the main looper, so runnables posted to it run on the UI thread.
		uiHandler = new Handler(Looper.getMainLooper());


		screenWidth = gameConfig.screenWidth;
		screenHeight = gameConfig.screenHeight;

		// scale the design values (based on 1280) to the screen
		bottomMargin = (bottomMargin * screenWidth) / 1280;
		scaledMargin = (screenWidth * scaledMargin) / 1280;


		mainFrame = findViewById(R.id.main_frame);


		bottomFrame = findViewById(R.id.playing_bg_frame);
		bottomFrame.setVisibility(View.GONE);
		bottomFrame.setOnClickListener(this);

		// score board
		bidLayout = findViewById(R.id.frm_table);
		tableLayout = findViewById(R.id.playing_frame);



		top_card = findViewById(R.id.top_card);
		right_card = findViewById(R.id.right_card);
		left_card = findViewById(R.id.left_card);
		bottom_card = findViewById(R.id.bottom_card);
		middle_card = findViewById(R.id.middle_card);
		middle_card2 = findViewById(R.id.middle_card2);

		top_card_top = findViewById(R.id.top_card_top);
		right_card_right = findViewById(R.id.right_card_right);
		left_card_left = findViewById(R.id.left_card_left);


		card_stack1 = findViewById(R.id.card_stack);
		sixcard_img = findViewById(R.id.sixcard_img);


		top_card_turn = findViewById(R.id.top_card_turn);
		left_card_turn = findViewById(R.id.left_card_turn);
		right_card_turn = findViewById(R.id.right_card_turn);
		bottom_card_turn = findViewById(R.id.bottom_card_turn);



		optionBackLinear1 = findViewById(R.id.da_back_lin1);

		TextView message_box = findViewById(R.id.bet_msg);

		bet_get = findViewById(R.id.bet_get);
		minusMaxScoreText = findViewById(R.id.minus_max_score);
		plusMaxScoreText = findViewById(R.id.plus_max_score);
		bet_message = findViewById(R.id.prize_msg);

		bidTextLeft = findViewById(R.id.bid_txt_left);
		bidTextRight = findViewById(R.id.bid_txt_right);
		bidTextTop = findViewById(R.id.bid_txt_top);
		bidStatusText = findViewById(R.id.bid_txt_bootm);

		toolTriLeft = findViewById(R.id.tool_tri_left);
		toolTriRight  = findViewById(R.id.tool_tri_right);
		toolTriTop = findViewById(R.id.tool_tri_top);
		toolTriBottom = findViewById(R.id.tool_tri_bootm);

		toolTriLeft.setVisibility(View.GONE);
		toolTriRight.setVisibility(View.GONE);
		toolTriTop.setVisibility(View.GONE);
		toolTriBottom.setVisibility(View.GONE);

		soloIcon = findViewById(R.id.lin_score);
		infoLayout = findViewById(R.id.scorboard);
		leftAnimCard = findViewById(R.id.left_anim_card);
		topAnimCard = findViewById(R.id.top_anim_card);
		rightAnimCard = findViewById(R.id.right_anim_card);
		bottomAnimCard = findViewById(R.id.bottom_anim_card);

		bottomUserBoot = findViewById(R.id.bottom_user_boot);
		bottomUserBoot.setVisibility(View.INVISIBLE);
		leftUserBoot = findViewById(R.id.left_user_boot);
		leftUserBoot.setVisibility(View.INVISIBLE);
		rightUserBoot = findViewById(R.id.right_user_boot);
		rightUserBoot.setVisibility(View.INVISIBLE);
		topUserBoot = findViewById(R.id.top_user_boot);
		topUserBoot.setVisibility(View.INVISIBLE);
		topAnimCard.setVisibility(View.INVISIBLE);
		leftAnimCard.setVisibility(View.INVISIBLE);
		rightAnimCard.setVisibility(View.INVISIBLE);
		bottomAnimCard.setVisibility(View.INVISIBLE);

		card = findViewById(R.id.frmSelfCard);

		card.setVisibility(View.VISIBLE);

		FrameLayout magic_frame = findViewById(R.id.magic_box_frame);
		magic_frame.setVisibility(View.VISIBLE);
		// One coin image per slot of the fixed-length coinViews array. Each is added to the magic
		// box frame but starts hidden.
		for (int i = 0; i < coinViews.length; i++) {
			(coinViews[i] = new ImageView(getApplicationContext()))
					.setImageResource(R.drawable.ic_coin);
			magic_frame.addView(coinViews[i]);
			coinViews[i].setVisibility(View.GONE);
		}

		discardPopup = findViewById(R.id.discardPopupLinear);
		discardPopup.setVisibility(View.GONE);
		TextView discard_title = findViewById(R.id.titleDiscard);
		setTime_cooldown = findViewById(R.id.settime_cooldown);
		tvDiscard = findViewById(R.id.btnDiscard);
		timer_progress = findViewById(R.id.progressTimer);



		middle_card.setVisibility(View.INVISIBLE);
		middle_card2.setVisibility(View.GONE);

		setCardViewsVisible(false);


		bottomUserTurnBg = findViewById(R.id.bottom_user_turn_bg);
		bottomUserFrame = findViewById(R.id.bottom_user_frame_in);
		bottomUserImage = findViewById(R.id.bottom_user_image);
		bottomGiftIcon = findViewById(R.id.bottom_user_gift_icon);
		bottomUserName = findViewById(R.id.bottom_user_name);
		bottomUserProgress = findViewById(R.id.bottom_user_progress);
		bottomUserStarCount = findViewById(R.id.bottom_user_star_count);

		topUserTurnBg = findViewById(R.id.top_user_turn_bg);
		topUserFrame = findViewById(R.id.top_user_frame_in);
		topUserImage = findViewById(R.id.top_user_image);
		topGiftIcon = findViewById(R.id.top_user_gift_icon);
		topUserName = findViewById(R.id.top_user_name);
		topUserProgress = findViewById(R.id.top_user_progress);
		topUserStarCount = findViewById(R.id.top_user_star_count);

		leftUserTurnBg = findViewById(R.id.left_user_turn_bg);
		leftUserFrame = findViewById(R.id.left_user_frame_in);
		leftUserImage = findViewById(R.id.left_user_image);
		leftGiftIcon = findViewById(R.id.left_user_gift_icon);
		leftUserName = findViewById(R.id.left_user_name);
		leftUserProgress = findViewById(R.id.left_user_progress);
		leftUserStarCount = findViewById(R.id.left_user_star_count);

		rightUserTurnBg = findViewById(R.id.right_user_turn_bg);
		rightUserFrame = findViewById(R.id.right_user_frame_in);
		rightUserImage = findViewById(R.id.right_user_image);
		rightGiftIcon = findViewById(R.id.right_user_gift_icon);
		rightUserName = findViewById(R.id.right_user_name);
		rightUserProgress = findViewById(R.id.right_user_prgoress);
		rightUserStarCount = findViewById(R.id.right_user_star_count);

		// Queued on the view, so it runs later on the UI thread rather than inside this method.
		bottomUserProgress.post(new SpadesUiTask2(this, 14));

		bottomGiftFrame  = findViewById(R.id.bottom_gift_bg);
		topGiftFrame = findViewById(R.id.top_gift_bg);
		leftGiftFrame = findViewById(R.id.left_gift_bg);
		rightGiftFrame = findViewById(R.id.right_gift_bg);

		rightUserDealer = findViewById(R.id.right_user_dealer);
		leftUserDealer = findViewById(R.id.left_user_dealer);
		bottomUserDealer = findViewById(R.id.bottom_user_dealer);
		topUserDealer = findViewById(R.id.top_user_dealer);

		rightUserDealer.setVisibility(View.GONE);
		leftUserDealer.setVisibility(View.GONE);
		topUserDealer.setVisibility(View.GONE);
		bottomUserDealer.setVisibility(View.GONE);
		bottomUserFrame.setVisibility(View.VISIBLE);
		topUserFrame.setVisibility(View.VISIBLE);
		leftUserFrame.setVisibility(View.VISIBLE);
		rightUserFrame.setVisibility(View.VISIBLE);

		cardImage = findViewById(R.id.tag_deck);
		maintenanceText = findViewById(R.id.maintenance_text);
		maintenanceText.setVisibility(View.GONE);
		chatBox = findViewById(R.id.chat_box);
		chatBox.setVisibility(View.INVISIBLE);


		leftUserCardLinear =  findViewById(R.id.left_user_card_linear);
		topUserCardLinear = findViewById(R.id.top_user_card_linear);
		rightUserCardLinear = findViewById(R.id.right_user_card_linear);
		bottomCardLinear =  findViewById(R.id.bottom_user_card_linear);

		card_img = findViewById(R.id.card_loader);
		timeoutImage = findViewById(R.id.timeout_image);
		timeoutImage.setVisibility(View.INVISIBLE);

		backButton = findViewById(R.id.back_btn);
		balanceText = findViewById(R.id.chip_btn);
		chatIcon = findViewById(R.id.chat_icon);
		chatText = findViewById(R.id.chat_text);
		chatText.setVisibility(View.GONE);
		tableCardsLinear = findViewById(R.id.table_cards_linear);
		cardsBunchFrame = findViewById(R.id.cardsBunchFrame);
		// The VIP card preference is read once per card. When it is empty the bundled back_card
		// drawable is used instead.
		for (int i = 0; i < cardBunchViews.length; i++) {
			cardBunchViews[i] = new ImageView(this);

			// VIP card back if one is chosen, the default back otherwise
			if(!PreferenceManager.getVipStoreCards().isEmpty()) {
				loadAvatar(true, cardBunchViews[i]);
			} else {
				cardBunchViews[i].setImageResource(R.drawable.back_card);
			}

			cardsBunchFrame.addView(cardBunchViews[i]);
			cardBunchViews[i].setVisibility(View.VISIBLE);
		}

		imgCardBackSide = findViewById(R.id.imgCardBackSide);
		messageText = findViewById(R.id.message_text);
		messageText.setVisibility(View.INVISIBLE);
		Typeface typeface = FontLoader.getFont(this, R.font.font_title);
		messageText.setTypeface(typeface);

		back_menu_frame = findViewById(R.id.back_menu_frame);
		close_menu = findViewById(R.id.close_menu);
		ImageView da_back_image1 = findViewById(R.id.da_back_image1);
		optionBackLinear2 = findViewById(R.id.da_back_lin2);

		chkbox_vibrate =  findViewById(R.id.vibrate_chk);
		chkbox_chat = findViewById(R.id.chatmute_chk);
		chkbox_sound =  findViewById(R.id.sound_chk);
		chkbox_music =  findViewById(R.id.music_chk);

		vibrateChkbox = findViewById(R.id.vibrate_image);
		chatmuteChkbox = findViewById(R.id.chatmute_image);
		soundCheckbox = findViewById(R.id.sound_image);
		musicChkbox =  findViewById(R.id.music_image);

		MagicTextView  leaveTableTxt =  findViewById(R.id.leave_table_txt);
		MagicTextView  SoundTxt =  findViewById(R.id.Sound_txt);

		MagicTextView vibrateTxt =  findViewById(R.id.vibrate_txt);

		MagicTextView  chatMutetxt =  findViewById(R.id.chatmute_txt);
		// Table cards are created once here and added to tableLayout hidden, so later code only
		// has to show and move them.
		for (int i = 0; i < cardViews.length; i++) {
			cardViews[i] = new ImageView(this);

			// VIP card back if one is chosen, the default back otherwise
			if(!PreferenceManager.getVipStoreCards().isEmpty()) {
				loadAvatar(true,cardViews[i]);
			} else {
				cardViews[i].setImageResource(R.drawable.back_card);
			}

			tableLayout.addView(cardViews[i]);
			cardViews[i].setVisibility(View.GONE);
		}
		back_menu_frame.setVisibility(View.GONE);

		hideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		showAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);

		finalAnimation = AnimationUtils.loadAnimation(this,  R.anim.winner_user_animation);
		btnClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);

		handleResume();

		// The three other seats start as invite placeholders, paired with the invite_play images
		// set further down.
		topUserName.setText("Invite");
		rightUserName.setText("Invite");
		leftUserName.setText("Invite");


		inflatedLayout.pointText.setOnClickListener(this);
		inflatedLayout.betGetText.setOnClickListener(this);
		inflatedLayout.betText.setOnClickListener(this);

		inflatedLayout.bidText.setVisibility(View.GONE);
		tableLayout.setVisibility(View.GONE);
		topUserProgress.setProgress(0f);
		rightUserProgress.setProgress(0f);
		bottomUserProgress.setProgress(0f);
		leftUserProgress.setProgress(0f);
		// clearAnimation is only called when an animation is actually attached to the progress
		// view.
		if (topUserProgress.getAnimation() != null) {
			topUserProgress.clearAnimation();
		}
		if (rightUserProgress.getAnimation() != null) {
			rightUserProgress.clearAnimation();
		}
		if (leftUserProgress.getAnimation() != null) {
			leftUserProgress.clearAnimation();
		}

		if (bottomUserProgress.getAnimation() != null) {
			bottomUserProgress.clearAnimation();
		}
		// Progress rings are zeroed and hidden. Each seat's ring starts empty until something else
		// shows it.
		topUserProgress.setVisibility(View.INVISIBLE);
		rightUserProgress.setVisibility(View.INVISIBLE);
		bottomUserProgress.setVisibility(View.INVISIBLE);
		leftUserProgress.setVisibility(View.INVISIBLE);
		inflatedLayout.soundImage.setVisibility(View.INVISIBLE);

		setOverlayVisible(false);

		leftUserTurnBg.setVisibility(View.GONE);
		rightUserTurnBg.setVisibility(View.GONE);
		topUserTurnBg.setVisibility(View.GONE);
		bottomUserTurnBg.setVisibility(View.GONE);


		bottomUserStarCount.setVisibility(View.VISIBLE);
		leftUserStarCount.setVisibility(View.INVISIBLE);
		topUserStarCount.setVisibility(View.INVISIBLE);
		rightUserStarCount.setVisibility(View.INVISIBLE);

		soloIcon.setOnTouchListener(touchListener);
		infoLayout.setOnTouchListener(touchListener);
		inflatedLayout.pointText.setOnTouchListener(touchListener);
		inflatedLayout.betGetText.setOnTouchListener(touchListener);
		inflatedLayout.betText.setOnTouchListener(touchListener);
		backButton.setOnTouchListener(touchListener);

		back_menu_frame.setOnClickListener(this);
		balanceText.setOnClickListener(this);
		chatIcon.setOnTouchListener(touchListener);
		close_menu.setOnTouchListener(touchListener);


		// Listeners are attached before the saved values are applied, so the setChecked calls
		// below would fire them. That is why the silent flag is raised first.
		chkbox_vibrate.setOnCheckedChangeListener(this);
		chkbox_chat.setOnCheckedChangeListener(this);
		chkbox_sound.setOnCheckedChangeListener(this);
		chkbox_music.setOnCheckedChangeListener(this);

		// checkbox listeners ignore the changes made while restoring the saved settings
		isSettingsSilent = true;

		chkbox_vibrate.setChecked(PreferenceManager.getVibrate());
		chkbox_chat.setChecked(PreferenceManager.getMuteChat());
		chkbox_sound.setChecked(PreferenceManager.getSound());
		chkbox_music.setChecked(PreferenceManager.getMusic());
		// The image checkboxes get no listener here, so setting them only mirrors the saved
		// values.
		vibrateChkbox.setChecked(PreferenceManager.getVibrate());
		soundCheckbox.setChecked(PreferenceManager.getSound());
		musicChkbox.setChecked(PreferenceManager.getMusic());
		chatmuteChkbox.setChecked(PreferenceManager.getMuteChat());

		if (PreferenceManager.getMuteChat())
			chatIcon.setBackgroundResource(R.drawable.chat_icon);
		else
		chatIcon.setBackgroundResource(R.drawable.chat_icon_mute);


		// Lowered only after every restore, so any later change, including one from the user,
		// reaches onCheckedChanged.
		isSettingsSilent = false;

		tvDiscard.setOnTouchListener(null);
		optionBackLinear1.setOnTouchListener(touchListener);
		optionBackLinear2.setOnTouchListener(touchListener);
		bottomUserImage.setOnTouchListener(touchListener);
		bottomGiftFrame.setOnTouchListener(touchListener);


		leftUserImage.setOnTouchListener(touchListener);
		leftGiftFrame.setOnTouchListener(touchListener);
		topUserImage.setOnTouchListener(touchListener);
		topGiftFrame.setOnTouchListener(touchListener);

		rightUserImage.setOnTouchListener(touchListener);
		rightGiftFrame.setOnTouchListener(touchListener);

		topUserImage.setImageResource(R.drawable.invite_play);
		leftUserImage.setImageResource(R.drawable.invite_play);
		rightUserImage.setImageResource(R.drawable.invite_play);

		clearCardViews(inflatedLayout.rightGiftFrame, inflatedLayout.rightGiftImage);
		clearCardViews(inflatedLayout.playerFrame6, inflatedLayout.playerImage);
		clearCardViews(inflatedLayout.vibrateFrame, inflatedLayout.vibrateImage);


		// The chip balance comes from stored preferences, formatted by gameConfig.
		balanceText.setText( gameConfig.formatChips(PreferenceManager.getChips()));

		// The table reset is skipped when an animation is already marked as running.
		if (!animationRunning) {

			resetTable2();
		}

		// Chat history starts empty for every newly created table screen.
		chatHistory.clear();
		// With a VIP card set, the deal, animation and middle card images also get the VIP back,
		// so they match the cards created above.
		if(!PreferenceManager.getVipStoreCards().isEmpty()) {
		loadAvatar(true,sixcard_img);
		loadAvatar(true,leftAnimCard);
		loadAvatar(true,topAnimCard);
		loadAvatar(true,rightAnimCard);
		loadAvatar(true,bottomAnimCard);
		loadAvatar(true,middle_card);
		loadAvatar(true,middle_card2);
		}
		// The table image is swapped only when a VIP table is stored. The false flag selects a
		// different load from the card backs above.
		if(!PreferenceManager.getVipStoreTable().isEmpty()) {
			loadAvatar(false,inflatedLayout.cardBackImage2);
		}

		// Created after all views are found and listeners set, so the dispatcher sees a fully
		// built screen.
		gameHelper = new CallbackDispatcher3(this, 28);
		try {
			// cancelAll removes every notification this app is currently showing. Any failure here
			// is only printed.
			final NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			if (nm != null) {
				nm.cancelAll();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With ReloadData the activity marks itself restored and finishes without loading table
		// data, and the table stays hidden. finish() does not return early, so the lines after
		// this if/else still run.
		if (getIntent().hasExtra("ReloadData")) {
			isRestored = true;
			finish();
		} else {
			tableLayout.setVisibility(View.VISIBLE);
			// Progress views are reset before the incoming table data is applied.
			resetProgressViews();
			try {
				// Rejoin sets animationRunning before the state update, so that code sees a
				// running animation. Both branches read the "DATA" string extra. A missing extras
				// bundle throws inside this try and is only printed.
				if (getIntent().hasExtra("Rejoin")) {
					animationRunning = true;
					updateTableState(getIntent().getExtras().getString("DATA"));
				} else {
					updateTableInfo(getIntent().getExtras().getString("DATA"));
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The card loader is hidden on every path, including the ReloadData one.
		card_img.setVisibility(View.GONE);

		native_ad_layout = findViewById(R.id.native_ad_layout);
		NativeAdsLoad();
	}
}
