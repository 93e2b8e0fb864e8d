package com.welritia.spades;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.CardHideListener;
import com.welritia.bidwhistoffline.ChatScreen;
import com.welritia.bidwhistoffline.CountdownTickTask;
import com.welritia.bidwhistoffline.PlayerViewHolder2;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.AdHelper;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.ChipCalculator;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.Timer;
import org.json.JSONObject;

	/**
	 * Online spades table screen. Seat numbers 1 to 4 come from the server, and the local player
	 * is always drawn in the bottom seat.
	 */
	public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	
	public FrameLayout mainFrame;
	public FrameLayout bottomFrame;
	public FrameLayout cardContainer;
	public ImageView closeIcon;
	public ImageView animatedCard;
	public ImageView topGiftIcon;
	public ImageView bottomAvatar;
	public RoundedProgressView rightProgress;
	public RoundedProgressView topProgress;
	public RoundedProgressView bottomProgress;
	public RelativeLayout bottomUserFrame;
	public RoundedProgressView leftProgress;
	public RelativeLayout topUserFrame;
	public RelativeLayout leftUserFrame;
	public TextView statusText;
	public MagicTextView topScoreText;
	public ImageView leftGiftIcon;
	public ImageView rightGiftIcon;
	public MagicTextView bottomScoreText;
	public MagicTextView rightScoreText;
	public MagicTextView leftScoreText;
	public MagicTextView balanceText;
	public MagicTextView chatText;
	public CheckBox soundCheck;
	public CheckBox vibrateCheck;
	public Animation hideAnimation;
	public LinearLayout actionLayout;
	public Timer countdownTimer;
	public AdHelper animationHelper;
	public SoundPoolManager soundManager;
	public ImageView topAvatar;
	public TextView maxPointText;
	public TextView betText;
	public TextView prizeText;
	public int animPivotX;
	public GameTableBinding4 gameViews;
	public ImageView leftAvatar;
	public int targetCenterX;
	public int targetCenterY;
	public ImageView rightAvatar;
	public PlayerViewHolder2 inviteDialogHolder;
	public Dialog inviteDialog;
	public int animSpan;
	public ImageView bottomGiftIcon;
	public MagicTextView rightNameText;
	public MagicTextView topNameText;
	public RelativeLayout rightUserFrame;
	public TextView minPointText;
	public MagicTextView leftNameText;
	public final ImageView[] cardSlots;
	public final int[] cardIndexes;
	public final int[] cardOffsetsY;
	public String lastMessage;
	public long lastUpdateTime;
	public long lastTimeMillis;
	public int bottomSeatId;
	public int leftSeat;
	public int topSeatId;
	public int rightSeat;
	public int countdownSeconds;
	public String tableId;
	public final ImageView[] cardViews;
	public long betValue;
	public boolean gameFinished;
	public final GameState2 gameConfig;
	public String gameMode;
	public boolean isPublicTable;
	public String inviteLink;
	public String inviteMessage;
	public String shareMessage;
	public boolean bidSubmitted;
	public int activeSeat;
	public boolean isRoundActive;
	/**
	 * Reused by getLocationOnScreen, which writes x and y into the first two slots, so it must
	 * hold at least two ints. Each call overwrites the previous seat's position.
	 */
	public final int[] locationBuffer;
	
	
	/**
	 * Flies the shared card views from the seat in "s_no" toward the centre. The bottom seat only
	 * gets a score update and no card flight.
	 */
	public final void playCardAnimation(String json) {
		 final ImageView[] cardView = cardViews;
	        try {

	            JSONObject object = new JSONObject(json).getJSONObject("data");
	            int seatNo = object.getInt("s_no");
	            final AnimationSet[] animationSet = new AnimationSet[cardView.length];

	            animationHelper = new AdHelper(2);
	            animationHelper.prepare(cardView.length);
	            int height, width;

	            // The card size depends on activeSeat, not on the seat in the message. Side seats
	            // use an 80:120 card and top/bottom seats an 85:100 card, both scaled from a
	            // 1280-wide base. With screenWidth 1920, a side card is 120x180 and a top card is
	            // 127x149, because integer division truncates.
	            if (activeSeat == rightSeat || activeSeat == leftSeat) {
	                width = (gameConfig.screenWidth * 80) / 1280;
	                height = width * (120) / 80;
	            } else {
	                width = (gameConfig.screenWidth * 85) / 1280;
	                height = width * (100) / 85;
	            }
	            if (seatNo == bottomSeatId) {
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(bottomScoreText, object.getInt("hc"));
	                    playScoreAnimation(bottomScoreText);
	                }
	            } else if (seatNo == leftSeat) {
	                targetCenterX = getAbsoluteLeft(leftAvatar) + (leftAvatar.getWidth() / 2);
	                targetCenterY = getAbsoluteTop(leftAvatar) + (leftAvatar.getHeight() / 2);
	                // One params object is shared by every card, so all cards start with their
	                // top-left corner on the avatar's centre.
	                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
	                params.leftMargin = targetCenterX;
	                params.topMargin = targetCenterY;
	                for (ImageView imageView : cardView) {
	                    imageView.setLayoutParams(params);
	                }
	                // Translations are built from the avatar centre just stored. They must exist
	                // before the loop below indexes them per card.
	                animationHelper.buildTranslations(targetCenterX, animPivotX, targetCenterY, animSpan);
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(leftScoreText, object.getInt("hc"));
	                    playScoreAnimation(leftScoreText);
	                }
	            } else if (seatNo == topSeatId) {
	                targetCenterX = getAbsoluteLeft(topAvatar) + (topAvatar.getWidth() / 2);
	                targetCenterY = getAbsoluteTop(topAvatar) + (topAvatar.getHeight() / 2);
	                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
	                params.leftMargin = targetCenterX;
	                params.topMargin = targetCenterY;
	                for (ImageView imageView : cardView) {
	                    imageView.setLayoutParams(params);
	                }
	                animationHelper.buildTranslations(targetCenterX, animPivotX, targetCenterY, animSpan);
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(topScoreText, object.getInt("hc"));
	                    playScoreAnimation(topScoreText);
	                }
	            } else if (seatNo == rightSeat) {
	                targetCenterX = getAbsoluteLeft(rightAvatar) + (rightAvatar.getWidth() / 2);
	                targetCenterY = getAbsoluteTop(rightAvatar) + (rightAvatar.getHeight() / 2);
	                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
	                params.leftMargin = targetCenterX;
	                params.topMargin = targetCenterY;
	                for (ImageView imageView : cardView) {
	                    imageView.setLayoutParams(params);
	                }
	                animationHelper.buildTranslations(targetCenterX, animPivotX, targetCenterY, animSpan);
	                if (!gameMode.equalsIgnoreCase("solo")) {
	                    setFirstScore(rightScoreText, object.getInt("hc"));
	                    playScoreAnimation(rightScoreText);
	                }
	            }

	            // A single scale instance is shared by all sets. It grows from 40% to full size
	            // around the card's top-left corner, over 2000 ms after a 400 ms delay. fillAfter
	            // is false, so the scale is dropped when it ends.
	            Animation scaleAnimation = new ScaleAnimation(0.4f, 1, 0.4f, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
	            scaleAnimation.setDuration(2000);
	            scaleAnimation.setStartOffset(400);
	            scaleAnimation.setFillAfter(false);
	            if (seatNo != bottomSeatId) {
	                for (int i = 0; i < cardView.length; i++) {
	                    animationSet[i] = new AnimationSet(false);
	                    animationSet[i].addAnimation(scaleAnimation);
	                    animationSet[i].addAnimation(((TranslateAnimation[]) animationHelper.translations)[i]);
	                    cardView[i].setVisibility(View.VISIBLE);
	                    cardView[i].bringToFront();
	                    // The hide listener is attached right after the start call. The animation
	                    // only begins on a later frame, so the listener is in place when it ends.
	                    cardView[i].startAnimation(animationSet[i]);
	                    ((TranslateAnimation[]) animationHelper.translations)[i].setAnimationListener(new CardHideListener(this, i, seatNo, 1));
	                }
	            }
	        } catch (Exception e) {
	            // Any missing key, such as "s_no" or "hc", ends the whole animation here without
	            // partial retries.
	            e.printStackTrace();
	        }
	    }


	 /**
	  * Applies a table snapshot: stakes, mode, invite data, then the seat layout. Any exception
	  * skips every later step of this update.
	  */
	 public final void updateTableInfo(String input) {
	        try {
	            JSONObject object = new JSONObject(input).getJSONObject("data");
	            tableId = object.getString("t_id");
	            if (object.has("bv"))
	                betValue = object.getLong("bv");
	             if (object.has("speed"))
	                object.getInt("speed");
	           	if (object.has("category"))
	                object.getString("category");
	            if (object.has("mode")) {
	                gameMode = object.getString("mode");
	                setGameTypeTitle();
	            }
	            if (object.has("type")) {
	                // isPublicTable becomes true only for exactly "PU". If "type" is absent, the
	                // old value is kept.
	                isPublicTable = object.getString("type").equals("PU");
	            }
	            // gameMode must already be set, from this message or an earlier one. If it is
	            // null, the exception ends the update here.
	            bottomUserFrame.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_green : R.drawable.user_frame_green);
	            leftUserFrame.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_red : R.drawable.user_frame_3);
	            topUserFrame.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_green : R.drawable.user_frame_red);
	            rightUserFrame.setBackgroundResource(!gameMode.equalsIgnoreCase("solo") ? R.drawable.user_frame_red : R.drawable.user_frame_4);


	            if (object.has("point")) {
	                JSONObject pointObj = object.getJSONObject("point");
	                minPointText.setText(pointObj.getString("min"));
	                maxPointText.setText(pointObj.getString("max"));
	            }
	            if (object.has("wc")) {
	                // The "#1 " rank prefix is kept only in solo mode. Team modes show just
	                // "Prize".
	                String winningAmount = "#1 Prize : " + GameState2.getInstance().formatAmount(object.getLong("wc"));
	                if (!gameMode.equalsIgnoreCase("solo"))
	                    winningAmount = winningAmount.replace("#1 ", "");
	                prizeText.setText(Html.fromHtml(winningAmount));
	            }
	            if (object.has("bv")) {
	                betText.setText(getApplicationContext().getResources().getString(R.string.bet) + " " + (GameState2.getInstance().formatAmount(object.getLong("bv"))));
	            }

	            if (object.has("link")) {
	                inviteLink = object.getString("link");
	            }

	            if (object.has("randomNo")) {
	                inviteMessage = object.getString("randomNo");
	                // The dialog text is refreshed only while the dialog is showing and the
	                // activity is not finishing.
	                if (!isFinishing() && inviteDialog != null && inviteDialog.isShowing()) {
	                    inviteDialogHolder.codeText.setText(inviteMessage);
	                }
	            }
	            // Rebuilt on every update from the latest stored link and code, so values from
	            // earlier messages carry over when this one omits them.
	            shareMessage = getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_1) + " " + inviteLink + " " + getApplicationContext().getResources().getString(R.string.whtsapp_link_msg_2) + " " + inviteMessage;

	            // optString yields "" for a missing key, so an absent status does not throw.
	            if (object.optString("status").equals("P"))
	                gameFinished = true;

	            // Private tables first show invite placeholders on the three other seats. The seat
	            // binding below runs afterwards.
	            if (object.has("type") && object.getString("type").equals("PR")) {
	                topNameText.setText("Invite");
	                leftNameText.setText("Invite");
	                rightNameText.setText("Invite");
	                topAvatar.setImageResource(R.drawable.invite_play);
	                leftAvatar.setImageResource(R.drawable.invite_play);
	                rightAvatar.setImageResource(R.drawable.invite_play);
	                hideFrameWithImage(gameViews.rightGiftFrame, gameViews.rightGiftImage);
	                hideFrameWithImage(gameViews.topGiftFrame, gameViews.topGiftImage);
	                hideFrameWithImage(gameViews.leftGiftFrame, gameViews.leftGiftImage);
	                // On a "PR" table a missing "status" throws and skips the rest of the update.
	                if (object.getString("status").equals("I")) {
	                    if (gameConfig.inviteOptionsEnabled) {
	                        gameViews.roundText.setVisibility(View.VISIBLE);
	                        gameViews.betGetText.setVisibility(View.VISIBLE);
	                        gameViews.betText.setVisibility(View.VISIBLE);
	                    }
	                    showInviteDialog();
	                }
	            }
	            // Each of "s1" to "s4" must be present as an object. The one matching the local id
	            // becomes the bottom seat. If none matches, bottomSeatId keeps its previous value.
	            if (object.getJSONObject("s1").has("id") && (object.getJSONObject("s1").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 1;
	                gameConfig.mySeat = 1;
	                bindPlayerInfo("s1", object);
	            }
	            if (object.getJSONObject("s2").has("id") && (object.getJSONObject("s2").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 2;
	                gameConfig.mySeat = 2;
	                bindPlayerInfo("s2", object);
	            }
	            if (object.getJSONObject("s3").has("id") && (object.getJSONObject("s3").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 3;
	                gameConfig.mySeat = 3;
	                bindPlayerInfo("s3", object);
	            }
	            if (object.getJSONObject("s4").has("id") && (object.getJSONObject("s4").getString("id").equals(PreferenceManager.getSelfId()))) {
	                bottomSeatId = 4;
	                gameConfig.mySeat = 4;
	                bindPlayerInfo("s4", object);
	            }

	            // Place the other three seats relative to this player's seat.
	            if (bottomSeatId == 1) {
	                // Seats go round in order: left is bottom+1, top is bottom+2, right is
	                // bottom+3, wrapping after 4. For example, bottom 3 gives left 4, top 1, right
	                // 2.
	                leftSeat = 2;
	                topSeatId = 3;
	                rightSeat = 4;
	                gameConfig.getClass();
	            } else if (bottomSeatId == 2) {
	                rightSeat = 1;
	                leftSeat = 3;
	                topSeatId = 4;
	                gameConfig.getClass();
	            } else if (bottomSeatId == 3) {
	                topSeatId = 1;
	                rightSeat = 2;
	                leftSeat = 4;
	                gameConfig.getClass();
	            } else if (bottomSeatId == 4) {
	                leftSeat = 1;
	                topSeatId = 2;
	                rightSeat = 3;
	                gameConfig.getClass();
	            }

	            // Binds each server seat key to the screen position worked out above, in the same
	            // wrap-around order.
	            if (bottomSeatId == 1) {
	                bindPlayer("s2", object, leftSeat);
	                bindPlayer("s3", object, topSeatId);
	                bindPlayer("s4", object, rightSeat);
	            } else if (bottomSeatId == 2) {
	                bindPlayer("s3", object, leftSeat);
	                bindPlayer("s4", object, topSeatId);
	                bindPlayer("s1", object, rightSeat);
	            } else if (bottomSeatId == 3) {
	                bindPlayer("s4", object, leftSeat);
	                bindPlayer("s1", object, topSeatId);
	                bindPlayer("s2", object, rightSeat);
	            } else if (bottomSeatId == 4) {
	                bindPlayer("s1", object, leftSeat);
	                bindPlayer("s2", object, topSeatId);
	                bindPlayer("s3", object, rightSeat);
	            }
	            // Events stored before the seat layout was known are replayed in order: first,
	            // second, third. Each is cleared so it runs only once. These fields must not be
	            // null, since equals is called on them.
	            if (!gameConfig.pendingFirstEvent.equals("")) {
	                handleUserInfo(gameConfig.pendingFirstEvent);
	                gameConfig.pendingFirstEvent = "";
	            }
	            if (!gameConfig.pendingSecondEvent.equals("")) {
	                handleUserInfo(gameConfig.pendingSecondEvent);
	                gameConfig.pendingSecondEvent = "";
	            }
	            if (!gameConfig.pendingThirdEvent.equals("")) {
	                handleUserInfo(gameConfig.pendingThirdEvent);
	                gameConfig.pendingThirdEvent = "";
	            }

	            // Every table update resets the table to the waiting state and hides all score
	            // badges.
	            bottomScoreText.setVisibility(View.GONE);
	            leftScoreText.setVisibility(View.GONE);
	            topScoreText.setVisibility(View.GONE);
	            rightScoreText.setVisibility(View.GONE);
	            statusText.setVisibility(View.VISIBLE);
	            statusText.setText("WAITING FOR\nPLAYERS");
	            gameViews.waitingView.setVisibility(View.VISIBLE);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }

	/**
	 * Shows the start countdown. The old timer is cancelled first so only one ticks, and a new
	 * Timer is created because a cancelled java.util.Timer cannot be rescheduled.
	 */
	public final void showCountdown(final String id) {
		if (countdownTimer != null) {
	        	countdownTimer.cancel();
	            countdownTimer = null;
			}

		mainFrame.invalidate();

		statusText.setVisibility(View.VISIBLE);
		
		// Only the id "rematch" gets the round label. Any other id is treated as a new game.
		final String label = id.equals("rematch") ? "Round starts in" : "New Game starts in";

		// The first value is shown at once, before the timer's first tick.
		statusText.setText(ChipCalculator.concat(label, "\n").append(countdownSeconds).toString());

		countdownTimer = new Timer();
		// The first tick runs immediately, then every 1000 ms, on the Timer's own background
		// thread.
		countdownTimer.scheduleAtFixedRate(new CountdownTickTask(this, label, 1), 0L, 1000L);
	}

	
	/**
	 * Starts the turn timer ring on the seat in "s_no". For the local player it also handles the
	 * "CTRUMP" and "CR" events.
	 */
	public final void handleRoundResult(String json) {
		try {
            setOverlayVisibleOrResetProgress();
            JSONObject root = new JSONObject(json);
            JSONObject data = root.getJSONObject("data");
            int seatNo = data.getInt("s_no");
            long timeValue = 0L;

            // A malformed time value does not abort the turn. The duration stays 0 when neither
            // "t" nor "time" parses.
            try {
                if (data.has("t")) {
                    timeValue = data.getLong("t");
                } else if (data.has("time")) {
                    timeValue = data.getLong("time");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            lastUpdateTime = timeValue;
            // The long is narrowed to int, so values beyond the int range wrap.
            final int timerDuration = (int) lastUpdateTime;

            setOverlayVisible(true);
            if (seatNo == leftSeat) {
                leftProgress.setVisibility(View.VISIBLE);
                // The shared buffer holds this frame's screen position when
                // startProgressWithCallback runs.
                leftUserFrame.getLocationOnScreen(locationBuffer);
                startProgressWithCallback(leftProgress, timerDuration, leftUserFrame, seatNo, json);

            } else if (seatNo == topSeatId) {
                topProgress.setVisibility(View.VISIBLE);
                topUserFrame.getLocationOnScreen(locationBuffer);
                startProgressWithCallback(topProgress, timerDuration, topUserFrame, seatNo, json);
              
            } else if (seatNo == rightSeat) {
                rightProgress.setVisibility(View.VISIBLE);
                rightUserFrame.getLocationOnScreen(locationBuffer);
                startProgressWithCallback(rightProgress, timerDuration, rightUserFrame, seatNo, json);
               
            } else if (seatNo == bottomSeatId) {
                // Sound plays only when preferences are loaded, the screen is not locked and the
                // sound manager exists.
                if (PreferenceManager.loaded && !isKeyguardLocked() && soundManager != null)
                    soundManager.playMagicCollect();
                bottomUserFrame.getLocationOnScreen(locationBuffer);
                bottomProgress.setVisibility(View.VISIBLE);
                startProgressWithCallback(bottomProgress, timerDuration, bottomUserFrame, seatNo, json);
                if (PreferenceManager.getVibrate())
                    vibrateDevice();
                // The top-level "en" event is checked only on the local player's own turn.
                if (root.has("en")) {
                    String event = root.getString("en");
                    if (event.equalsIgnoreCase("CTRUMP")) {
                        isRoundActive = false;
                        data.getString("id");
                        data.getInt("s_no");

                        bottomFrame.setVisibility(View.VISIBLE);
                        bottomFrame.bringToFront();
                        // A separate try keeps a failure in the chat timer from being treated as a
                        // failure of the turn.
                        try {
                            if (ChatScreen.activeTimer != null)
                                ChatScreen.activeTimer.showMessage("FINISH", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (event.equalsIgnoreCase("CR")) {
                        // Kept in its own try so the rank dialog below is still shown if the chat
                        // timer call fails.
                        try {
                            if (ChatScreen.activeTimer != null)
                                ChatScreen.activeTimer.showMessage("FINISH", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isRoundActive = false;
                        String senderId = data.getString("id");
                        int senderSeat = data.getInt("s_no");

                        showRankDialog(senderSeat, senderId);
                    }
                }
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
