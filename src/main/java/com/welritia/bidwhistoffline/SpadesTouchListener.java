/*
 * Routes touches on the Spades table in one of two behaviours fixed at construction. Mode 0 serves
 * buttons: it debounces taps, notices when the finger leaves the pressed view, and schedules a
 * DelayedTouchTask after a clean release. Any other mode serves the player's hand, where a card is
 * played by dragging it upward or by tapping it twice. The gesture state (start Y, grab offset,
 * dragging, cancelSent, hoverCard) lives in fields of the shared OnlinePlayingSpades instance.
 */
package com.welritia.bidwhistoffline;

import android.animation.LayoutTransition;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.welritia.spades.OnlinePlayingSpades;

import java.util.Objects;

public final class SpadesTouchListener implements View.OnTouchListener {
	public final OnlinePlayingSpades game;
	public final int mode;

	public SpadesTouchListener(OnlinePlayingSpades game, int mode) {
		this.mode = mode;
		this.game = game;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (this.mode) {
			default: {
				boolean handled = true;
				try {
					int touchedY = (int)event.getRawY();
					Objects.toString(v);
					event.getAction();
					// Hand touches are handled only while game.isGameOver is set; otherwise false
					// leaves the touch unconsumed. If any branch throws, the exception is printed
					// and the touch still counts as handled.
					if (this.game.isGameOver) {
						int action = event.getAction();
						if (action != 0) {
							if (action != 1) {
								if (action == 2) {
									int deltaY = this.game.dragStartY - touchedY;
									// A drag starts only once the finger has risen at least 100 px
									// above its down position (raw Y shrinks upward) while the
									// game is ready.
									if (!this.game.dragging && this.game.isReady && deltaY >= 100) {
										this.game.dragging = true;
									}
									if (this.game.dragging) {
										FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
										// Keeps the grabbed point of the card under the finger.
										// Example: screenHeight 1000, card height 200, grabOffset
										// 70 and the finger at 700 give 1000 - 700 - 130 = 170 px
										// of bottom margin. Anything below game.bottomMargin is
										// clamped up to it.
										int newBottomMargin = this.game.screenHeight - touchedY - (layoutParams.height - this.game.grabOffset);
										if (newBottomMargin < this.game.bottomMargin) {
											newBottomMargin = this.game.bottomMargin;
										}
										layoutParams.bottomMargin = newBottomMargin;
										v.setLayoutParams(layoutParams);
										// Card dragged high enough: finish the gesture as if the finger were lifted
										if (!this.game.cancelSent && newBottomMargin >= 120 && this.game.isReady) {
											this.game.cancelSent = true;
											MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0);
											// The synthetic up event runs through this same
											// listener at once, so the up branch plays the card
											// while dragging is still true. The listener is then
											// detached, so further moves of this view are ignored.
											v.dispatchTouchEvent(upEvent);
											upEvent.recycle();
											v.setOnTouchListener(null);
										}
									}
								}
							} else {
								PlayedCard playerCard = OnlinePlayingSpades.findPlayerByView(this.game, v);
								if (this.game.dragging) {
									if (playerCard != null && this.game.isReady) {
										// Until SpadesUiTask mode 8 sets isRoundActive2, the card
										// goes to showPreloader instead of playCard.
										if (this.game.isRoundActive2) {
											this.game.gameConfig.showMessage("");
											this.game.playCard(playerCard);
										} else {
											this.game.showPreloader(playerCard);
										}
									}
								} else {
									// Without a drag, a card is played only on a second tap on the
									// already raised hoverCard. A first tap lowers the previous
									// card and raises this one by cardMarginY.
									if (playerCard != null && playerCard == this.game.hoverCard && this.game.isReady) {
										if (this.game.isRoundActive2) {
											this.game.gameConfig.showMessage("");
											this.game.playCard(playerCard);
										} else {
											this.game.showPreloader(playerCard);
										}
									} else {
										OnlinePlayingSpades.setBottomMargin(this.game, this.game.hoverCard, this.game.bottomMargin);
										OnlinePlayingSpades.setBottomMargin(this.game, playerCard, this.game.bottomMargin + this.game.cardMarginY);
									}
									this.game.hoverCard = playerCard;
								}
							}
						} else {
							this.game.dragStartY = touchedY;
							this.game.getSize(this.game.bubbleMarginX, this.game.bubbleMarginY);
							this.game.dragging = false;
							this.game.cancelSent = false;
							FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)v.getLayoutParams();
							// grabOffset is how far below the card's top edge the finger landed.
							// The top sits at screenHeight - (bottomMargin + height), e.g. 1000 -
							// (20 + 200) = 780, so a touch at 850 gives 70.
							this.game.grabOffset = touchedY - (this.game.screenHeight - (layoutParams.bottomMargin + layoutParams.height));
							LayoutTransition layoutTransition = new LayoutTransition();
							layoutTransition.setDuration(300L);
							layoutTransition.setAnimator(3, null);
							layoutTransition.setAnimator(2, null);
							layoutTransition.enableTransitionType(4);
							this.game.cardContainer.setLayoutTransition(layoutTransition);
							this.game.cardContainer.bringToFront();
							this.game.bottomSeatHolder.getView().bringToFront();
							PlayedCard playerCard = OnlinePlayingSpades.findPlayerByView(this.game, v);
							this.game.bottomSeatHolder.setCardResource(this.game.getCardResourceId(playerCard.cardCode));
							this.game.cardLeftX = OnlinePlayingSpades.getAbsoluteLeft(playerCard.getView());
							this.game.cardTopY = OnlinePlayingSpades.getAbsoluteTop(playerCard.getView());
						}
					} else {
						handled = false;
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				return handled;
			}
			case 0: 
		}
		long clickTime = SystemClock.elapsedRealtime();
		// In mode 0, a touch within 500 ms of the last accepted release is ignored. Every path
		// returns false, so the view's own touch handling also runs.
		if (clickTime - this.game.lastClickTime < 500L) {
			return false;
		}
		if (event.getAction() == 0) {
			this.game.bidSubmitted = false;
			this.game.gameConfig.getClass();
			GameState2.markPressed(v);
			// The bounds are in the parent's coordinates, so each move is tested after adding v's
			// left and top to the event's local position.
			this.game.menuRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			return false;
		}
		if (event.getAction() == 1) {
			this.game.gameConfig.getClass();
			GameState2.markReleased(v);
			SoundPoolManager dialog2 = this.game.dialogHelper;
			if (dialog2 != null) {
				dialog2.playButtonClick();
			}
			this.game.lastClickTime = SystemClock.elapsedRealtime();
			// bidSubmitted acts as a cancel flag here: a move outside the saved bounds, or a
			// cancel, sets it, and then no delayed action is scheduled.
			if (this.game.bidSubmitted) return false;
			Runnable menuAction = new DelayedTouchTask(10, this, v);
			this.game.gameConfig.getClass();
			TaskScheduler.schedule(menuAction, 350L);
			return false;
		}
		if (event.getAction() == 2) {
			if (this.game.bidSubmitted) return false;
			if (this.game.menuRect == null) return false;
			if (this.game.menuRect.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) return false;
			this.game.bidSubmitted = true;
			this.game.gameConfig.getClass();
			GameState2.markReleased(v);
			return false;
		}
		if (event.getAction() != 3) return false;
		this.game.bidSubmitted = true;
		this.game.gameConfig.getClass();
		GameState2.markReleased(v);
		return false;
	}
}
