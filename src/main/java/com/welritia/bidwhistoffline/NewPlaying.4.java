package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener
{

	public final boolean[] activeFlags = {true, true, true, true};

	public ImageView animationImage, imageDealer, resultIcon, emojiImage, leftBootAmountImage, bottomBootAmountImage,
			rightBootAmountImage;
	public ImageView rightCard, topCard, leftCard, bottomCard;
	/**
	 * This is static, so the value is shared with later instances of this screen.
	 */
	public static boolean roundEnded;
	public boolean bonusEnabled;
	public GameState gameState = GameState.getInstance();
	public final BidState gameState2 = BidState.getInstance();
	public final CardConstants roundState = CardConstants.getInstance();
	public PlayingViewHolder settingsHelper;
	public Dialog exitDialog;
	public MagicTextView button1, button2;
	public int  bidLevel;
	public MaxNativeAdLoader nativeAdLoader;
	public final DialogTouchListener touchListener2;

	// Minimum chips needed to start a round
	public static long bonusValue = 100L;

	public boolean animationDisabled;

	public CustomMagicBonus bonusButton;
	public boolean isReconnecting;



	public final void BootValuAnimation() {
		setRandomEmoji(gameState.playerSixIconAlt, settingsHelper.imageTwentyNinth,
				settingsHelper.viewFourth);
		setRandomEmoji(gameState.playerSixIconAlt, settingsHelper.imageSixteenth,
				settingsHelper.viewSecond);
		setRandomEmoji(gameState.playerSixIconAlt, settingsHelper.imageTwentyThird,
				settingsHelper.viewThird);
		// A reconnecting session skips the chip check and the collection animation, and only deals
		// after a 1200 ms delay. The isFinishing() guards keep a closed activity from dealing.
		if (isReconnecting) {
			if (bonusEnabled) {
				bonusButton.setDisableEnable(true);
				TaskScheduler.schedule(() -> {
					if (!isFinishing())
						bonusButton.dealDeck1();
				}, 1200L);

			} else {
				TaskScheduler.schedule(() -> {
					if (!isFinishing()) {
						dealDeck();
					}
				}, 1200L);
			}
		} else {
			// Without at least bonusValue chips, message 2009 with arg1 = 1 is sent to
			// BidwhistSubAct's handler, if one exists, and the screen closes.
			if (PreferenceManager.getChips() >= NewPlaying.bonusValue) {
				if (gameState.gameMode.equals("whist_mode")) {
					settingsHelper.imageThirteenth.setVisibility(View.VISIBLE);
					settingsHelper.imageThirteenth.setBackgroundResource(animationDisabled ? R.drawable.txtwhist_bg_logo_solo : R.drawable.txtwhist_bg_logo_team);
				}
				roundState.hasJoker = false;

				settingsHelper.textSixteenth.setText(getResources().getString(R.string.collecting_boot_values));
				bottomBootAmountImage.setVisibility(View.VISIBLE);
				leftBootAmountImage.setVisibility(View.VISIBLE);
				resultIcon.setVisibility(View.VISIBLE);
				rightBootAmountImage.setVisibility(View.VISIBLE);

				// Move each boot amount image to the centre of the screen
				float translateByX = ((gameState.screenWidth / 2f) - getAbsoluteLeft(bottomBootAmountImage));
				float translateByY = ((gameState.screenHeight / 2f) - getAbsoluteTop(bottomBootAmountImage));
				// The offset is the screen centre minus the view's absolute position. For example,
				// a width of 1080 and a left of 100 give an X offset of 440.
				TranslateAnimation translation = new TranslateAnimation(0, translateByX, 0, translateByY);
				translation.setDuration(500);
				// With fillAfter false the image snaps back when the animation ends.
				translation.setFillAfter(false);

				TranslateAnimation translation1;
				float translateByX1;
				float translateByY1;
				translateByX1 = ((gameState.screenWidth / 2f) - getAbsoluteLeft(leftBootAmountImage));
				translateByY1 = ((gameState.screenHeight / 2f) - getAbsoluteTop(leftBootAmountImage));
				translation1 = new TranslateAnimation(0, translateByX1, 0, translateByY1);
				translation1.setDuration(500);
				translation1.setFillAfter(false);

				TranslateAnimation translation2;
				float translateByX2;
				float translateByY2;
				translateByX2 = ((gameState.screenWidth / 2f) - getAbsoluteLeft(resultIcon));
				translateByY2 = ((gameState.screenHeight / 2f) - getAbsoluteTop(resultIcon));
				translation2 = new TranslateAnimation(0, translateByX2, 0, translateByY2);
				translation2.setDuration(500);
				translation2.setFillAfter(false);

				TranslateAnimation translation3;
				float translateByX3;
				float translateByY3;
				translateByX3 = ((gameState.screenWidth / 2f) - getAbsoluteLeft(rightBootAmountImage));
				translateByY3 = ((gameState.screenHeight / 2f) - getAbsoluteTop(rightBootAmountImage));
				translation3 = new TranslateAnimation(0, translateByX3, 0, translateByY3);
				translation3.setDuration(500);
				translation3.setFillAfter(false);

				bottomBootAmountImage.startAnimation(translation);
				leftBootAmountImage.startAnimation(translation1);
				resultIcon.startAnimation(translation2);
				rightBootAmountImage.startAnimation(translation3);
				emojiImage.setImageResource(0);
				emojiImage.setVisibility(View.INVISIBLE);
				// The 500 ms delay matches the animation duration, so dealing starts as the images
				// reach the centre.
				TaskScheduler.schedule(this::dealDeck, 500L);

			} else {
				Handler threadHandler = BidwhistSubAct.threadHandler;
				if (threadHandler != null) {
					threadHandler.sendMessage(threadHandler.obtainMessage(2009, 1, 0));
				}
				finish();
			}
		}
	}

	public final void ExitConfirm() {
		try {
			// Returns early so repeated taps do not stack a second exit dialog over one already on
			// screen.
			if(exitDialog != null && exitDialog.isShowing()){
				return;
			}
			exitDialog = new Dialog(this, R.style.Theme_Transparent);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.alert_dialog1);
			exitDialog.setCancelable(false);
			if (exitDialog.getWindow() != null) {
				exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
			}
			MagicTextView tv = exitDialog.findViewById(R.id.title);
			MagicTextView messageTxt = exitDialog.findViewById(R.id.message);
			button1 = exitDialog.findViewById(R.id.button1);
			button2 = exitDialog.findViewById(R.id.button2);
			button2.setVisibility(View.VISIBLE);
			button1.setBackgroundResource(R.drawable.btn_grey);
			button2.setBackgroundResource(R.drawable.btn_green);
			button1.setText("Yes");
			button2.setText("No");
			tv.setText(getResources().getString(R.string.exit_title));
			// Uses this activity's bidLevel, not the one in gameState2. The branch replaces the
			// title set just above.
			if (!roundEnded && bidLevel <= 1) {
				tv.setText(getResources().getString(R.string.exit_game_title));
				messageTxt.setText(getResources().getString(R.string.exit_game_msg));
			} else {
				tv.setText(getResources().getString(R.string.exit_title));
				messageTxt.setText(getResources().getString(R.string.exit_game_msg2));
			}

			button1.setOnTouchListener(touchListener2);
			button2.setOnTouchListener(touchListener2);
			if (!isFinishing()) {
				// Show without focus first so the dialog takes over the activity's system UI flags
				exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				exitDialog.show();
				// Copies the activity's current system UI flags onto the dialog so showing it
				// keeps the same bar visibility. This only works after show(), once the decor view
				// exists.
				exitDialog.getWindow().getDecorView()
						.setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
				// Clearing the flag after show() lets the dialog take focus again, so its buttons
				// receive input.
				exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e3) {
			e3.printStackTrace();
		}
	}


	public final void NativeAdsLoad() {
		// Loading is skipped only when ads are removed and "back_to_lobby_banner" is 0. A missing
		// key defaults to 1, so ads still load.
		if(PreferenceManager.hasRemovedAds() &&  PreferenceManager.preferences.getLong("back_to_lobby_banner", 1L)==0L){
			return;
		}
		nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID",this);
		nativeAdLoader.setNativeAdListener(new NativeAdListener(this, 0));
		nativeAdLoader.loadAd();
	}


	/**
	 * The card brought forward last ends up on top. Each bidLevel from 1 to 4 rotates the order by
	 * one seat, so level 1 leaves rightCard topmost and level 2 leaves bottomCard topmost. Any
	 * other value leaves the z-order unchanged.
	 */
	public final void bringViewsToFront(){
		if(gameState2.bidLevel == 1){
			bottomCard.bringToFront();
			leftCard.bringToFront();
			topCard.bringToFront();
			rightCard.bringToFront();
		} else if(gameState2.bidLevel == 2){
			leftCard.bringToFront();
			topCard.bringToFront();
			rightCard.bringToFront();
			bottomCard.bringToFront();
		}else if(gameState2.bidLevel == 3){
			topCard.bringToFront();
			rightCard.bringToFront();
			bottomCard.bringToFront();
			leftCard.bringToFront();
		} else if(gameState2.bidLevel == 4){
			rightCard.bringToFront();
			bottomCard.bringToFront();
			leftCard.bringToFront();
			topCard.bringToFront();
		}
	}

}
