/*
 * Runs one UI step on the OnlinePlayingSpades screen, chosen by the mode given at construction.
 * Some modes record a card's screen position, and others build a fly-in animation set for
 * bidLayerImage from one seat view. Other modes open the discard popup and reset the card views,
 * or flip a state flag, raise a view or start the countdown. All of its effects are writes to
 * fields of the shared game instance, so later steps and the touch listener read what earlier ones
 * stored.
 */
package com.welritia.bidwhistoffline;

import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.welritia.spades.OnlinePlayingSpades;

public final class SpadesUiTask implements Runnable {
	public final OnlinePlayingSpades game;
	public final int mode;

	public SpadesUiTask(OnlinePlayingSpades game, int mode) {
		this.mode = mode;
		this.game = game;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				// Modes 0, 1 and 6 are identical: kittyCardA's absolute left goes into animPivotX
				// and its absolute top into animSpan.
				this.game.animPivotX = OnlinePlayingSpades.getAbsoluteLeft(this.game.kittyCardA);
				this.game.animSpan = OnlinePlayingSpades.getAbsoluteTop(this.game.kittyCardA);
				return;
			}
			case 1: {
				this.game.animPivotX = OnlinePlayingSpades.getAbsoluteLeft(this.game.kittyCardA);
				this.game.animSpan = OnlinePlayingSpades.getAbsoluteTop(this.game.kittyCardA);
				return;
			}
			case 2: {
				int[] frLocation = new int[2];
				int[] imgLocation = new int[2];
				this.game.bidLayerImage.getLocationOnScreen(frLocation);
				this.game.bottomUserFrame.getLocationOnScreen(imgLocation);
				// fromXDelta and fromYDelta are the offset from bidLayerImage's centre to the seat
				// view's centre, so the image starts centred on that view and slides back to its
				// own place. Example: image at x 300, width 100, and view at x 100, width 80 give
				// toXDelta = 100 - 300 - 50 = -250 and fromXDelta = -250 + 40 = -210, i.e. centre
				// 140 minus centre 350.
				int toXDelta = imgLocation[0] - frLocation[0] - this.game.bidLayerImage.getWidth() / 2;
				float fromXDelta = toXDelta + this.game.bottomUserFrame.getWidth() / 2;
				int toYDelta = imgLocation[1] - frLocation[1] - this.game.bidLayerImage.getHeight() / 2;
				float fromYDelta = toYDelta + this.game.bottomUserFrame.getHeight() / 2;
				this.game.leftCollectAnim = new TranslateAnimation(fromXDelta, 0.0f, fromYDelta, 0.0f);
				// Scales from nothing to full size about the image's own centre (relative type 1,
				// pivot 0.5) while the translation runs.
				ScaleAnimation zoomIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
				this.game.leftAnimSet.addAnimation(zoomIn);
				this.game.leftAnimSet.addAnimation(this.game.leftCollectAnim);
				// The set lasts 1000 ms and keeps its final frame. The listener goes on the
				// translate part rather than on the set, with a code that differs per seat (7 to
				// 10).
				this.game.leftAnimSet.setFillAfter(true);
				this.game.leftAnimSet.setDuration(1000L);
				this.game.leftCollectAnim.setAnimationListener(new AnimationTagListener(this, 7));
				return;
			}
			case 3: {
				int[] frLocation = new int[2];
				int[] imgLocation = new int[2];
				this.game.bidLayerImage.getLocationOnScreen(frLocation);
				this.game.dealerPanel.getLocationOnScreen(imgLocation);
				// Same computation as mode 2, measured against dealerPanel and stored in the
				// right-hand fields.
				int toXDelta = imgLocation[0] - frLocation[0] - this.game.bidLayerImage.getWidth() / 2;
				float fromXDelta = toXDelta + this.game.dealerPanel.getWidth() / 2;
				int toYDelta = imgLocation[1] - frLocation[1] - this.game.bidLayerImage.getHeight() / 2;
				float fromYDelta = toYDelta + this.game.dealerPanel.getHeight() / 2;
				this.game.rightCollectAnim = new TranslateAnimation(fromXDelta, 0.0f, fromYDelta, 0.0f);
				ScaleAnimation zoomIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
				this.game.rightAnimSet.addAnimation(zoomIn);
				this.game.rightAnimSet.addAnimation(this.game.rightCollectAnim);
				this.game.rightAnimSet.setFillAfter(true);
				this.game.rightAnimSet.setDuration(1000L);
				this.game.rightCollectAnim.setAnimationListener(new AnimationTagListener(this, 8));
				return;
			}
			case 4: {
				int[] frLocation = new int[2];
				int[] imgLocation = new int[2];
				this.game.bidLayerImage.getLocationOnScreen(frLocation);
				this.game.eastRelative.getLocationOnScreen(imgLocation);
				int toXDelta = imgLocation[0] - frLocation[0] - this.game.bidLayerImage.getWidth() / 2;
				float fromXDelta = toXDelta + this.game.eastRelative.getWidth() / 2;
				int toYDelta = imgLocation[1] - frLocation[1] - this.game.bidLayerImage.getHeight() / 2;
				float fromYDelta = toYDelta + this.game.eastRelative.getHeight() / 2;
				this.game.bottomCollectAnim = new TranslateAnimation(fromXDelta, 0.0f, fromYDelta, 0.0f);
				ScaleAnimation zoomIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
				this.game.bottomAnimSet.addAnimation(zoomIn);
				this.game.bottomAnimSet.addAnimation(this.game.bottomCollectAnim);
				this.game.bottomAnimSet.setFillAfter(true);
				this.game.bottomAnimSet.setDuration(1000L);
				this.game.bottomCollectAnim.setAnimationListener(new AnimationTagListener(this, 9));
				return;
			}
			case 5: {
				int[] frLocation = new int[2];
				int[] imgLocation = new int[2];
				this.game.bidLayerImage.getLocationOnScreen(frLocation);
				this.game.bottomSlotLayout.getLocationOnScreen(imgLocation);
				// Same computation as mode 2, measured against bottomSlotLayout; the set filled
				// here is rightTimeoutAnim.
				int toXDelta = imgLocation[0] - frLocation[0] - this.game.bidLayerImage.getWidth() / 2;
				float fromXDelta = toXDelta + this.game.bottomSlotLayout.getWidth() / 2;
				int toYDelta = imgLocation[1] - frLocation[1] - this.game.bidLayerImage.getHeight() / 2;
				float fromYDelta = toYDelta + this.game.bottomSlotLayout.getHeight() / 2;
				this.game.topCollectAnim = new TranslateAnimation(fromXDelta, 0.0f, fromYDelta, 0.0f);
				ScaleAnimation zoomIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
				this.game.rightTimeoutAnim.addAnimation(zoomIn);
				this.game.rightTimeoutAnim.addAnimation(this.game.topCollectAnim);
				this.game.rightTimeoutAnim.setFillAfter(true);
				this.game.rightTimeoutAnim.setDuration(1000L);
				this.game.topCollectAnim.setAnimationListener(new AnimationTagListener(this, 10));
				return;
			}
			case 6: {
				this.game.animPivotX = OnlinePlayingSpades.getAbsoluteLeft(this.game.kittyCardA);
				this.game.animSpan = OnlinePlayingSpades.getAbsoluteTop(this.game.kittyCardA);
				return;
			}
			case 7: {
				this.game.discardPopup.setVisibility(0);
				this.game.bottomFrame.setAlpha(0.4f);
				// Setting isGameOver is what lets SpadesTouchListener handle hand touches in its
				// default mode.
				this.game.isGameOver = true;
				this.game.discardPopup.bringToFront();
				this.game.gameViews.bidText.setVisibility(0);
				this.game.gameViews.bidText.bringToFront();
				int i = 0;
				do {
					// Every cardBorderViews entry first loses its image and is hidden (visibility
					// 4).
					if (i >= this.game.cardBorderViews.length) {
						// Slots are reset only if cardSlots2 has at least as many entries as
						// cardHistory; for example, 4 slots and 5 history entries leave every slot
						// untouched. Otherwise the first cardHistory.size() slots are tagged
						// "empty" and lose their background.
						if (this.game.cardSlots2.length < this.game.cardHistory.size()) return;
						i = 0;
						while (i < this.game.cardHistory.size()) {
							this.game.cardSlots2[i].setTag("empty");
							this.game.cardSlots2[i].setBackgroundResource(0);
							++i;
						}
						return;
					}
					this.game.cardBorderViews[i].setImageResource(0);
					this.game.cardBorderViews[i].setVisibility(4);
					++i;
				} while (true);
			}
			case 8: {
				// Once isRoundActive2 is set, SpadesTouchListener plays a chosen card at once
				// instead of calling showPreloader.
				this.game.isRoundActive2 = true;
				return;
			}
			case 9: {
				this.game.bidLayerImage.bringToFront();
				return;
			}
			case 10:
			default:
				this.game.startCountdown();
		}
	}
}
