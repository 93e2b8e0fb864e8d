package com.welritia.bidwhistoffline;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
	public static Handler handler;
	public MagicTextView primaryTextView;
	public SoundPoolManager bidCallback;
	public ImageView rightCard;
	public ImageView topCard;
	public ImageView leftCard;
	public ImageView bottomCard;
	public int pos1X;
	public int pos1Y;
	public int centerY;
	public int centerX;
	public int pos3X;
	public int leftStartY;
	public int leftEndX;
	public int pos3Y;
	public Dialog loadingDialog;
	public PlayerCardsLayout game_player_cards;
	public MagicTextView secondaryTextView;
	public ImageView extraCardImage;
	public ImageView deckCardImage;

	/**
	 * nameKeys and imageNames share the same seat order, left, top, right, so one index picks both
	 * keys for a seat.
	 */
	public final String[] nameKeys = {"LeftName", "TopName", "RightName"};
	public final String[] imageNames = {"LeftImage", "TopImage", "RightImage"};
	public final ArrayList playedCards = new ArrayList<>();
	public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
	public boolean showTutorial = true;
	public boolean isPaused = false;
	public GameState2 gameState2 = GameState2.getInstance();
	public final GameState gameState_old = GameState.getInstance();
	public final ScoreStore analyticsHelper = ScoreStore.getInstance();
	public final String[] labels;
	public boolean bidRevealed;
	public int roundIndex;
	public long animationDuration;
	public boolean isAnimating;
	public boolean isRoundEnded;
	public boolean isReady2;

	public final void dismissDialog() {
		// The dialog is left alone once the activity is finishing, because its window may already
		// be going away.
		if (!isFinishing()) {
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
		}

		isFinishing();
	}

	public boolean animationDisabled = false;

	// Animates the four table cards toward the target position for the given seat.
	public final void playCardAnimation(int cardPosition) {
		isAnimating = false;
		gameState_old.bidCount = 0;

		analyticsHelper.secondFlag = false;

		if (cardPosition == 1) {
			if (animationDisabled) {
				setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageTwentyNinth,game_player_cards.viewFourth);
			} else {
				setRandomEmoji(gameState2.secondaryEmoji, game_player_cards.imageTwentyNinth,game_player_cards.viewFourth);
			}

			setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageSixteenth,game_player_cards.viewSecond);

			setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageTwentyThird,game_player_cards.viewThird);

			AnimationSet animationSet = new AnimationSet(true);
			// Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f spins the card about its own
			// center. Bottom turns 180, left 90, right -90, and top has no rotation.
			Animation rotateAnim = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			// The rotation starts 50 ms late and runs for animationDuration - 50, so it ends with
			// the translation. With a duration of 400, it runs from 50 to 400 ms.
			rotateAnim.setStartOffset(50L);
			rotateAnim.setDuration(animationDuration - 50L);
			animationSet.addAnimation(rotateAnim);

			// Each TranslateAnimation moves by a delta from the card's current layout position.
			// For example, centerX 500 with bottomCard.getLeft() 300 slides the card 200 px right.
			float deltaX = centerX - bottomCard.getLeft();
			float deltaY = centerY - bottomCard.getTop();
			Animation translateAnim = new TranslateAnimation(0, deltaX, 0, deltaY);
			translateAnim.setDuration(animationDuration);
			animationSet.addAnimation(translateAnim);
			// With fill-after off, each card snaps back to its layout spot when the animation
			// ends, and the task posted below takes over from there.
			animationSet.setFillAfter(false);

			AnimationSet animationSet2 = new AnimationSet(true);
			Animation rotateAnim2 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim2.setStartOffset(50L);
			rotateAnim2.setDuration(animationDuration - 50L);
			animationSet2.addAnimation(rotateAnim2);

			float deltaX2 = centerX - leftCard.getLeft();
			float deltaY2 = centerY - leftCard.getTop();
			Animation translateAnim2 = new TranslateAnimation(0, deltaX2, 0, deltaY2);
			translateAnim2.setDuration(animationDuration);
			animationSet2.addAnimation(translateAnim2);
			animationSet2.setFillAfter(false);

			float deltaX3 = centerX - topCard.getLeft();
			float deltaY3 = centerY - topCard.getTop();
			Animation translateAnim3 = new TranslateAnimation(0, deltaX3, 0, deltaY3);
			translateAnim3.setDuration(animationDuration);
			translateAnim3.setFillAfter(false);

			AnimationSet animationSet4 = new AnimationSet(true);
			Animation rotateAnim3 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim3.setStartOffset(50L);
			rotateAnim3.setDuration(animationDuration - 50L);
			animationSet4.addAnimation(rotateAnim3);

			float deltaX4 = centerX - rightCard.getLeft();
			float deltaY4 = centerY - rightCard.getTop();
			Animation translateAnim4 = new TranslateAnimation(0, deltaX4, 0, deltaY4);
			translateAnim4.setDuration(animationDuration);
			animationSet4.addAnimation(translateAnim4);
			animationSet4.setFillAfter(false);

			bottomCard.startAnimation(animationSet);
			leftCard.startAnimation(animationSet2);
			topCard.startAnimation(translateAnim3);
			rightCard.startAnimation(animationSet4);

			// This is posted with the same delay as the animations, so task 7 runs as they finish.
			// Seats 3, 2 and 4 post 8, 9 and 10 instead.
			TaskScheduler.postDelayed(new PlayingRunnable(this, 7), animationDuration);

		} else if (cardPosition == 3) {
			setRandomEmoji(gameState2.secondaryEmoji, game_player_cards.imageTwentyNinth,game_player_cards.viewFourth);

			setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageSixteenth,game_player_cards.viewSecond);

			setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageTwentyThird,game_player_cards.viewThird);

			AnimationSet animationSet5 = new AnimationSet(true);
			Animation rotateAnim4 = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			rotateAnim4.setStartOffset(50L);
			rotateAnim4.setDuration(animationDuration - 50L);
			animationSet5.addAnimation(rotateAnim4);

			// Seat 3 sends all four cards to pos1X/pos1Y instead of the center.
			int targetX = pos1X;
			int targetY = pos1Y;
			float deltaX5 = targetX - bottomCard.getLeft();
			float deltaY5 = targetY - bottomCard.getTop();
			Animation translateAnim5 = new TranslateAnimation(0, deltaX5, 0, deltaY5);
			translateAnim5.setDuration(animationDuration);
			animationSet5.addAnimation(translateAnim5);
			animationSet5.setFillAfter(false);

			AnimationSet animationSet6 = new AnimationSet(true);
			Animation rotateAnim5 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim5.setStartOffset(50L);
			rotateAnim5.setDuration(animationDuration - 50L);
			animationSet6.addAnimation(rotateAnim5);

			float deltaX6 = targetX - leftCard.getLeft();
			float deltaY6 = targetY - leftCard.getTop();
			Animation translateAnim6 = new TranslateAnimation(0, deltaX6, 0, deltaY6);
			translateAnim6.setDuration(animationDuration);
			animationSet6.addAnimation(translateAnim6);
			animationSet6.setFillAfter(false);

			float deltaX7 = targetX - topCard.getLeft();
			float deltaY7 = targetY - topCard.getTop();
			Animation translateAnim7 = new TranslateAnimation(0, deltaX7, 0, deltaY7);
			translateAnim7.setDuration(animationDuration);
			translateAnim7.setFillAfter(false);

			AnimationSet animationSet7 = new AnimationSet(true);
			Animation rotateAnim6 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim6.setStartOffset(50L);
			rotateAnim6.setDuration(animationDuration - 50L);
			animationSet7.addAnimation(rotateAnim6);

			float deltaX8 = targetX - rightCard.getLeft();
			float deltaY8 = targetY - rightCard.getTop();
			Animation translateAnim8 = new TranslateAnimation(0, deltaX8, 0, deltaY8);
			translateAnim8.setDuration(animationDuration);
			animationSet7.addAnimation(translateAnim8);
			animationSet7.setFillAfter(false);

			bottomCard.startAnimation(animationSet5);
			leftCard.startAnimation(animationSet6);
			topCard.startAnimation(translateAnim7);
			rightCard.startAnimation(animationSet7);


			TaskScheduler.postDelayed(new PlayingRunnable(this, 8), animationDuration);
		}

		// This is a new if chain, but each value still matches exactly one of the four branches.
		if (cardPosition == 2) {
			if (animationDisabled) {
				setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageTwentyThird,game_player_cards.viewThird);
			} else {
				setRandomEmoji(gameState2.secondaryEmoji, game_player_cards.imageTwentyThird,game_player_cards.viewThird);
			}

			setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageTwentyNinth,game_player_cards.viewFourth);

			setRandomEmoji(gameState2.secondaryEmoji, game_player_cards.imageSixteenth,game_player_cards.viewSecond);

			AnimationSet animationSet8 = new AnimationSet(true);
			Animation rotateAnim7 = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			rotateAnim7.setStartOffset(50L);
			rotateAnim7.setDuration(animationDuration - 50L);
			animationSet8.addAnimation(rotateAnim7);

			// leftStartY is used as the X target and leftEndX as the Y target.
			int targetX2 = leftStartY;
			int targetY2 = leftEndX;
			float deltaX9 = targetX2 - bottomCard.getLeft();
			float deltaY9 = targetY2 - bottomCard.getTop();
			Animation translateAnim9 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim9.setDuration(animationDuration);
			animationSet8.addAnimation(translateAnim9);
			animationSet8.setFillAfter(false);

			AnimationSet animationSet9 = new AnimationSet(true);
			Animation rotateAnim8 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim8.setStartOffset(50L);
			rotateAnim8.setDuration(animationDuration - 50L);
			animationSet9.addAnimation(rotateAnim8);
			
			 // deltaX9/deltaY9 are reused for each card, so each TranslateAnimation must be built
			 // before the next reassignment.
			 deltaX9 = targetX2 - leftCard.getLeft();
			 deltaY9 = targetY2 - leftCard.getTop();
			Animation translateAnim10 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim10.setDuration(animationDuration);
			animationSet9.addAnimation(translateAnim10);
			animationSet9.setFillAfter(false);

			 deltaX9 = targetX2 - topCard.getLeft();
			 deltaY9 = targetY2 - topCard.getTop();
			Animation translateAnim11 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim11.setDuration(animationDuration);
			translateAnim11.setFillAfter(false);

			AnimationSet animationSet10 = new AnimationSet(true);
			Animation rotateAnim9 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim9.setStartOffset(50L);
			rotateAnim9.setDuration(animationDuration - 50L);
			animationSet10.addAnimation(rotateAnim9);
			
			 deltaX9 = targetX2 - rightCard.getLeft();
			 deltaY9 = targetY2 - rightCard.getTop();
			Animation translateAnim12 = new TranslateAnimation(0, deltaX9, 0, deltaY9);
			translateAnim12.setDuration(animationDuration);
			animationSet10.addAnimation(translateAnim12);
			animationSet10.setFillAfter(false);

			bottomCard.startAnimation(animationSet8);
			leftCard.startAnimation(animationSet9);
			topCard.startAnimation(translateAnim11);
			rightCard.startAnimation(animationSet10);

			TaskScheduler.postDelayed(new PlayingRunnable(this, 9), animationDuration);

		} else if (cardPosition == 4) {
			if (animationDisabled) {
				setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageSixteenth,game_player_cards.viewSecond);
			} else {
				setRandomEmoji(gameState2.secondaryEmoji, game_player_cards.imageSixteenth,game_player_cards.viewSecond);
			}

			setRandomEmoji(gameState2.primaryEmoji, game_player_cards.imageTwentyNinth,game_player_cards.viewFourth);

			setRandomEmoji(gameState2.secondaryEmoji, game_player_cards.imageTwentyThird,game_player_cards.viewThird);

			AnimationSet animationSet11 = new AnimationSet(true);
			Animation rotateAnim10 = new RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f);
			rotateAnim10.setStartOffset(50L);
			rotateAnim10.setDuration(animationDuration - 50L);
			animationSet11.addAnimation(rotateAnim10);

			// Seat 4 targets pos3X/pos3Y.
			int targetX3 = pos3X;
			int targetY3 = pos3Y;
			float deltaX13 = targetX3 - bottomCard.getLeft();
			float deltaY13 = targetY3 - bottomCard.getTop();
			Animation translateAnim13 = new TranslateAnimation(0, deltaX13, 0, deltaY13);
			translateAnim13.setDuration(animationDuration);
			animationSet11.addAnimation(translateAnim13);
			animationSet11.setFillAfter(false);

			AnimationSet animationSet12 = new AnimationSet(true);
			Animation rotateAnim11 = new RotateAnimation(0f, 90f, 1, 0.5f, 1, 0.5f);
			rotateAnim11.setStartOffset(50L);
			rotateAnim11.setDuration(animationDuration - 50L);
			animationSet12.addAnimation(rotateAnim11);

			float deltaX14 = targetX3 - leftCard.getLeft();
			float deltaY14 = targetY3 - leftCard.getTop();
			Animation translateAnim14 = new TranslateAnimation(0, deltaX14, 0, deltaY14);
			translateAnim14.setDuration(animationDuration);
			animationSet12.addAnimation(translateAnim14);
			animationSet12.setFillAfter(false);

			float deltaX15 = targetX3 - topCard.getLeft();
			float deltaY15 = targetY3 - topCard.getTop();
			Animation translateAnim15 = new TranslateAnimation(0, deltaX15, 0, deltaY15);
			translateAnim15.setDuration(animationDuration);
			translateAnim15.setFillAfter(false);

			AnimationSet animationSet13 = new AnimationSet(true);
			Animation rotateAnim12 = new RotateAnimation(0f, -90f, 1, 0.5f, 1, 0.5f);
			rotateAnim12.setStartOffset(50L);
			rotateAnim12.setDuration(animationDuration - 50L);
			animationSet13.addAnimation(rotateAnim12);

			float deltaX16 = targetX3 - rightCard.getLeft();
			float deltaY16 = targetY3 - rightCard.getTop();
			Animation translateAnim16 = new TranslateAnimation(0, deltaX16, 0, deltaY16);
			translateAnim16.setDuration(animationDuration);
			animationSet13.addAnimation(translateAnim16);
			animationSet13.setFillAfter(false);

			bottomCard.startAnimation(animationSet11);
			leftCard.startAnimation(animationSet12);
			topCard.startAnimation(translateAnim15);
			rightCard.startAnimation(animationSet13);

			TaskScheduler.postDelayed(new PlayingRunnable(this, 10), animationDuration);
		}
	}


	/**
	 * Each instance owns a thread, but the handler built from it is shared through the static
	 * field.
	 */
	public HandlerThread handlerThread = new HandlerThread("NewPlaying");

	public final void sendStatus() {
		// The suit is stored in both state objects, so the two stay in step for later readers.
		String hokam = advanceSuit(0);
		gameState_old.hukam = hokam;
		analyticsHelper.secondaryCode = hokam;

		// The payload has the shape {"data":{"hukam":<suit>}} and is sent by action task 26.
		JSONObject json = null;
		try {
			json = new JSONObject();
			JSONObject data = new JSONObject();
			data.put("hukam", gameState_old.hukam);

			json.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String jsonString = json.toString();

		// handler is static, so once any instance has set it, later instances skip this call and
		// post to that existing thread.
		if (handler == null)
			startWorkerThread();
		// The delays fix the run order: action 26 at 0.5 s, task 14 at 2.5 s, then task 15 at 5 s,
		// whatever order they are posted in.
		TaskScheduler.postDelayed(new NewPlayingRunnable(this, 14), 2500L);
		TaskScheduler.postDelayed(new NewPlayingRunnable(this, 15), 5000L);
		TaskScheduler.postDelayed(new ActionRunnable(26, this, jsonString), 500L);
		
		// The sound plays only if preferences are loaded, the screen is not locked, bidCallback
		// and the sound pool exist, and sound is enabled. Any failure is logged and swallowed.
		if (PreferenceManager.loaded) {
			boolean locked = false;

			KeyguardManager keyguardManager =
					(KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
			if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
				locked = true;
			}

			if (!locked) {
				if (bidCallback != null) {
					try {
						if (PreferenceManager.loaded) {
							if (SoundPoolManager.soundPool != null && PreferenceManager.getSound()) {
								bidCallback.handler.post(new SoundTask(bidCallback, 4));
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Builds the worker Handler whose messages go to MessageRouter code 3.
	 */
	public final void startWorkerThread() {
		if (handlerThread == null)
			handlerThread = new HandlerThread("NewPlaying");
		// A Thread can be started only once, so a second call on the same started handlerThread
		// throws. start() must also come before getLooper(), which returns null for a thread that
		// is not running.
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper(), new MessageRouter(this, 3));
	}

	/**
	 * Seat 1 ends the round here and may notify. Every other seat is handed to TaskRunnable5 after
	 * one second. The animation and touch mode are updated for every seat.
	 */
	public final void handleRoundResult(int seatId, ArrayList cards) {
		try {
			// The table is cleared only when the phase is "N".
			if (gameState_old.phase.equals("N")) {
				resetTable();
			}
			// Cleared for every seat, then set again only for seat 1.
			bidRevealed = false;

			if (seatId != 1) {
				TaskScheduler.postDelayed(new TaskRunnable5(this, seatId, cards, 5), 1000L);

			}

			if (seatId == 1) {
				bidRevealed = true;
				isRoundEnded = true;
				boolean showNotification = true;

				// with preferences loaded, notify only while the screen is locked
				if (PreferenceManager.loaded) {
					KeyguardManager km =
							(KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

					if (km == null || !km.inKeyguardRestrictedInputMode()) {
						showNotification = false;
					}
				}

				// No notification is shown when exactly one card has been played. If preferences
				// are not loaded, the lock check is skipped and only this size check and the push
				// setting apply.
				if (showNotification && playedCards.size() != 1) {
					if ( PreferenceManager.getPushNotifications()) {
						showNotification();
					}
				}

				if (showTutorial) {
					isFinishing();
				}

				// isReady2 is set only on the seat 1 path.
				isReady2 = true;
			}
			animateSeatPlay(seatId);

			setCardTouchMode(seatId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
