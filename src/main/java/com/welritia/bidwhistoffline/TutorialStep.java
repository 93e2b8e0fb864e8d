package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.PreferenceManager;

import java.util.Arrays;

/**
 * One step of the video tutorial; the step number selects what is shown.
 */
public final class TutorialStep implements Runnable {

	public final int step;

	public final VideoTutorial tutorial;

	/**
	 * step selects the branch in run; values without a case fall to the default branch.
	 */
	public TutorialStep(VideoTutorial in, int step) {
		this.step = step;
		tutorial = in;
	}

	@Override
	public final void run() {

		switch (step) {

		// bringToFront calls stack in call order, so the four tables end above the rel_*
		// containers, which sit above the panels. Then the panels are shown by step 15 and the
		// chain moves on to step 23.
		case 0: {
			tutorial.panelOne.bringToFront();
			tutorial.panelTwo.bringToFront();
			tutorial.panelThree.bringToFront();
			tutorial.panelFour.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.tableBottom.bringToFront();
			tutorial.tableTop.bringToFront();
			tutorial.tableLeft.bringToFront();
			tutorial.tableRight.bringToFront();
			tutorial.tableBottom.setVisibility(View.VISIBLE);
			tutorial.tableLeft.setVisibility(View.VISIBLE);
			tutorial.tableRight.setVisibility(View.VISIBLE);
			tutorial.tableTop.setVisibility(View.VISIBLE);

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new TutorialStep(tutorial,
						15), 400l);
			break;
		}

		case 1: {

			// The counter is incremented before it is shown, so a count of 3 displays "4 / 15".
			tutorial.stepCounter.setText(++tutorial.stepNumber + " / 15");
			tutorial.clearStepViews();

			tutorial.hintText.setText("");
			tutorial.pointer.bringToFront();
			tutorial.cursorView.bringToFront();
			tutorial.handImage.bringToFront();
			tutorial.showHint(1, tutorial.hintText);
			VideoTutorial.setHintText(tutorial.getResources().getString(
					R.string.tutorial10), tutorial.hintText);

			// Step 29 has no case of its own, so it runs the default branch, which hands over to
			// VideoTutorialTask 4.
			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new TutorialStep(tutorial, 29),
						800l);
			break;

		}

		case 2: {

			// Records the bottom overlay's screen position as the origin for later hand moves.
			tutorial.originX = VideoTutorial.getViewX(tutorial.bottomOverlay);
			tutorial.originY = VideoTutorial.getViewY(tutorial.bottomOverlay);
			break;
		}

		case 3: {
			tutorial.cardRankLabel.bringToFront();
			tutorial.cardRankLabel.setBackgroundResource(R.drawable.tool1);
			tutorial.cardRankLabel.setVisibility(View.VISIBLE);
			tutorial.cardRankLabel.setText(tutorial.getApplicationContext()
					.getResources().getString(R.string.card_rank_uptown));
			tutorial.pointer.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);
			break;
		}

		case 4: {

			tutorial.tableLeft.bringToFront();
			tutorial.tableLeftHighlight.bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.tableLeftHighlight.setVisibility(View.VISIBLE);

			break;
		}

		case 5: {

			// Each running animation is cancelled, reset and cleared before hiding the slot, so no
			// animation keeps drawing or fires later on a hidden view.
			if (tutorial.cardSlot1.getAnimation() != null) {
				tutorial.cardSlot1.getAnimation().cancel();
				tutorial.cardSlot1.getAnimation().reset();
				tutorial.cardSlot1.clearAnimation();
			}
			if (tutorial.cardSlot2.getAnimation() != null) {
				tutorial.cardSlot2.getAnimation().cancel();
				tutorial.cardSlot2.getAnimation().reset();
				tutorial.cardSlot2.clearAnimation();
			}
			if (tutorial.cardSlot3.getAnimation() != null) {
				tutorial.cardSlot3.getAnimation().cancel();
				tutorial.cardSlot3.getAnimation().reset();
				tutorial.cardSlot3.clearAnimation();
			}
			if (tutorial.cardSlot4.getAnimation() != null) {
				tutorial.cardSlot4.getAnimation().cancel();
				tutorial.cardSlot4.getAnimation().reset();
				tutorial.cardSlot4.clearAnimation();
			}
			if (tutorial.cardSlot5.getAnimation() != null) {
				tutorial.cardSlot5.getAnimation().cancel();
				tutorial.cardSlot5.getAnimation().reset();
				tutorial.cardSlot5.clearAnimation();
			}
			if (tutorial.cardSlot6.getAnimation() != null) {
				tutorial.cardSlot6.getAnimation().cancel();
				tutorial.cardSlot6.getAnimation().reset();
				tutorial.cardSlot6.clearAnimation();
			}
			if (tutorial.cardSlot7.getAnimation() != null) {
				tutorial.cardSlot7.getAnimation().cancel();
				tutorial.cardSlot7.getAnimation().reset();
				tutorial.cardSlot7.clearAnimation();
			}

			tutorial.cardSlot1.setVisibility(View.INVISIBLE);
			tutorial.cardSlot2.setVisibility(View.INVISIBLE);
			tutorial.cardSlot3.setVisibility(View.INVISIBLE);
			tutorial.cardSlot4.setVisibility(View.INVISIBLE);
			tutorial.cardSlot5.setVisibility(View.INVISIBLE);
			tutorial.cardSlot6.setVisibility(View.INVISIBLE);
			tutorial.cardSlot7.setVisibility(View.INVISIBLE);
			// Only the first 13 card images are dimmed, however many table cards there are, so
			// cardImages is never indexed past 12 here.
			for (int i = 0; i < tutorial.tableCards.size(); i++) {
				if (i >= 13)
					continue;
				tutorial.cardImages[i].setColorFilter(tutorial.dimFilter);

			}
			break;
		}

		case 6: {

			tutorial.tableTop.bringToFront();
			tutorial.tableTopHighlight.bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.tableTopHighlight.setVisibility(View.VISIBLE);

			break;
		}

		case 7: {

			tutorial.tableRight.bringToFront();
			tutorial.tableRightHighlight.bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.tableRightHighlight.setVisibility(View.VISIBLE);
			break;
		}

		case 8:{
			
			tutorial.pointer.bringToFront();
			tutorial.showNextStep();
			break;
		}
		case 9: {
			
			tutorial.cardRankLabel.bringToFront();
			tutorial.cardRankLabel.setBackgroundResource(R.drawable.tool2);
			tutorial.cardRankLabel.setVisibility(View.VISIBLE);
			tutorial.cardRankLabel.setText(tutorial.getApplicationContext()
					.getResources().getString(R.string.card_rank_downtown));
			tutorial.pointer.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);
			break;
		}

		case 10: {

			Handler handler = (VideoTutorial.handler);

			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.topOverlay.bringToFront();
			tutorial.tableBottom.bringToFront();
			tutorial.tableTop.bringToFront();
			tutorial.tableLeft.bringToFront();
			tutorial.tableRight.bringToFront();
			tutorial.overlayView.bringToFront();
			tutorial.bottomOverlay.bringToFront();
			if (handler != null) {
				// After 400 ms the layers are restacked, then step 25 plays the card.
				handler.postDelayed(new TutorialStep(tutorial, 25), 400l);
			}
			break;
		}

		case 11: {
			Handler handler = (VideoTutorial.handler);

			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.topOverlay.bringToFront();
			tutorial.overlayView.bringToFront();

			tutorial.tableBottom.bringToFront();
			tutorial.tableTop.bringToFront();
			tutorial.tableLeft.bringToFront();
			tutorial.tableRight.bringToFront();
			tutorial.bottomOverlay.bringToFront();
			if (handler != null) {
				// Same restack as step 10, but the overlay view goes below the tables, and step 24
				// then selects a card.
				handler.postDelayed(new TutorialStep(tutorial, 24), 400l);
			}
			break;
		}

		case 12: {

			Handler handler = VideoTutorial.handler;
			// When already on the UI thread, runOnUiThread runs step 26 immediately; otherwise it
			// is queued. Either way the chips reset and step 28 follow it.
			tutorial.runOnUiThread(new TutorialStep(tutorial, 26));
			tutorial.chipsText.setText("0");

			if (handler != null) {
				handler.postDelayed(new TutorialStep(tutorial, 28), 2000l);
			}

			break;
		}

		case 13: {

			// Captures the highlight card's position once its layout from step 27 is in effect.
			tutorial.targetX = VideoTutorial.getViewX(tutorial.highlightCard);
			tutorial.targetY = VideoTutorial.getViewY(tutorial.highlightCard);
			break;
		}
		case 14: {

			int trumpSuit = tutorial.infoTextOne;
			tutorial.highlightCard.setVisibility(View.VISIBLE);
			// Same drop as endY in step 27: the scaled height plus trumpDialog.
			float tableTranslateY = tutorial.tableCardImage4.scaledHeight(100)
					+ tutorial.trumpDialog;
			tutorial.slideOutSet = new AnimationSet(true);
			// Pivots at the parent's top-left corner. The set's 120 ms duration is applied to its
			// children, so both the scale and the translate run for 120 ms.
			Animation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, .7f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
			scaleAnimation.setDuration(90);
			tutorial.slideOutSet.addAnimation(scaleAnimation);

			Animation translateAnimation = new TranslateAnimation(0, 0, 0, 0
					+ tableTranslateY);
			tutorial.slideOutSet.addAnimation(translateAnimation);
			// Without fill-after, the card snaps back to its layout position when the set ends.
			// The listener set below handles what follows.
			tutorial.slideOutSet.setFillAfter(false);
			tutorial.slideOutSet.setDuration(120);

			tutorial.slideBackSet = new AnimationSet(true);
			Animation scaleAnimation01 = new ScaleAnimation(1.0f, 0.7f, 1.0f,
					.7f, Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
			scaleAnimation01.setDuration(90);
			tutorial.slideBackSet.addAnimation(scaleAnimation01);

			tableTranslateY = tutorial.boardY - tutorial.endY;
			Animation translateAnimation01 = new TranslateAnimation(0, 0, 0,
					0 + tableTranslateY);
			tutorial.slideBackSet.addAnimation(translateAnimation01);

			tutorial.slideBackSet.setFillAfter(false);
			tutorial.slideBackSet.setDuration(120);

			tutorial.rotateSet = new AnimationSet(true);
			Animation rotateAnimation = new RotateAnimation(0f, -90f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setDuration(120);
			tutorial.rotateSet.addAnimation(rotateAnimation);

			// Moves the card from its end position to the board position while it turns a quarter
			// turn about its own centre.
			float trtableTranslateX = (tutorial.boardX - tutorial.endX);

			tableTranslateY = (tutorial.boardEndY - tutorial.endY);
			Animation trrtranslateAnimation = new TranslateAnimation(0,
					trtableTranslateX, 0, tableTranslateY);
			trrtranslateAnimation.setDuration(120);

			tutorial.rotateSet.addAnimation(trrtranslateAnimation);
			tutorial.rotateSet.setFillAfter(false);
			tutorial.rotateSet.setDuration(120);

			tutorial.returnSet = new AnimationSet(true);
			Animation rotateAnimation2 = new RotateAnimation(0f, 90f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation2.setDuration(120);
			tutorial.returnSet.addAnimation(rotateAnimation2);

			// Offset that carries the card from the highlight card's position onto cardSlot3.
			trtableTranslateX = VideoTutorial.getViewX(tutorial.cardSlot3)
					- VideoTutorial.getViewX(tutorial.highlightCard);

			tableTranslateY = VideoTutorial.getViewY(tutorial.cardSlot3)
					- VideoTutorial.getViewY(tutorial.highlightCard);

			trrtranslateAnimation = new TranslateAnimation(0, trtableTranslateX,
					0, tableTranslateY);

			trrtranslateAnimation.setDuration(120);
			tutorial.returnSet.addAnimation(trrtranslateAnimation);
			tutorial.returnSet.setFillAfter(false);
			tutorial.returnSet.setDuration(120);
			tutorial.overlayView.invalidate();

			// Hand cards are cleared and made visible again so each run starts from the same
			// state, whichever card played last.
			tutorial.resetHand();

			if (tutorial.handCardA.getAnimation() != null) {
				tutorial.handCardA.getAnimation().cancel();
				tutorial.handCardA.getAnimation().reset();
				tutorial.handCardA.clearAnimation();
			}
			if (tutorial.handCardB.getAnimation() != null) {
				tutorial.handCardB.getAnimation().cancel();
				tutorial.handCardB.getAnimation().reset();
				tutorial.handCardB.clearAnimation();
			}
			if (tutorial.handCardC.getAnimation() != null) {
				tutorial.handCardC.getAnimation().cancel();
				tutorial.handCardC.getAnimation().reset();
				tutorial.handCardC.clearAnimation();
			}
			if (tutorial.handCardD.getAnimation() != null) {
				tutorial.handCardD.getAnimation().cancel();
				tutorial.handCardD.getAnimation().reset();
				tutorial.handCardD.clearAnimation();
			}
			tutorial.handCardD.setAnimation(null);
			tutorial.handCardD.setVisibility(View.VISIBLE);

			tutorial.handCardB.setAnimation(null);
			tutorial.handCardB.setVisibility(View.VISIBLE);

			tutorial.handCardC.setAnimation(null);
			tutorial.handCardC.setVisibility(View.VISIBLE);

			tutorial.handCardA.setAnimation(null);
			tutorial.handCardA.setVisibility(View.VISIBLE);

			tutorial.handCardA.setVisibility(View.VISIBLE);
			tutorial.handCardC.setVisibility(View.VISIBLE);
			tutorial.handCardB.setVisibility(View.VISIBLE);
			tutorial.handCardD.setVisibility(View.VISIBLE);
			// Reset before a new animation starts, so the listeners see a clean state.
			tutorial.animating = false;
			// Only one hand card animates, chosen by the trump suit. If no slot matches, nothing
			// starts; if the preference data is not loaded, the bid hint is shown instead.
			if (PreferenceManager.loaded) {
				
				if (trumpSuit == tutorial.slotOne) {

					tutorial.soundPlayer.play();
					tutorial.handCardC.startAnimation(tutorial.slideOutSet);
				} else if (trumpSuit == tutorial.slotTwo) {

					tutorial.soundPlayer.play();
					tutorial.handCardD.startAnimation(tutorial.rotateSet);
				} else if (trumpSuit == tutorial.slotThree) {

					tutorial.soundPlayer.play();
					tutorial.handCardA.startAnimation(tutorial.slideBackSet);
				} else if (trumpSuit == tutorial.slotFour) {

					tutorial.soundPlayer.play();
					tutorial.handCardB.startAnimation(tutorial.returnSet);
				}
			} else
				tutorial.showBidHint();

			// Listeners are attached after startAnimation in the same UI-thread run, before any
			// frame is drawn, so the set started above still reports to its listener.
			tutorial.slideOutSet
					.setAnimationListener(new AnimationStepListener(tutorial, 6));
			tutorial.slideBackSet
					.setAnimationListener(new AnimationStepListener(tutorial, 0));
			tutorial.rotateSet
					.setAnimationListener(new AnimationStepListener(tutorial, 1));
			tutorial.returnSet
					.setAnimationListener(new AnimationStepListener(tutorial, 2));

			break;
		}
		case 15: {

			tutorial.panelOne.setVisibility(View.VISIBLE);
			tutorial.panelTwo.setVisibility(View.VISIBLE);
			tutorial.panelThree.setVisibility(View.VISIBLE);
			tutorial.panelFour.setVisibility(View.VISIBLE);

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new TutorialStep(tutorial,
						23), 400l);
			break;
		}

		case 16: {
			// Advances the counter only when it is exactly 12, making it 13, and shows that hint.
			// Any other count simply moves on to the next step.
			if (tutorial.stepNumber == 12) {

				tutorial.tutorialBanner.bringToFront();
				tutorial.tutorialBanner.setVisibility(View.GONE);
				tutorial.pointer.bringToFront();
				tutorial.cursorView.bringToFront();
				tutorial.stepCounter.setText(++tutorial.stepNumber + " / 15");
				tutorial.hintText.setText("");

				tutorial.showHint(0, tutorial.hintText);
				VideoTutorial.setHintText(tutorial.getResources().getString(
						R.string.tutorial13), tutorial.hintText);

				if (VideoTutorial.handler != null)
					VideoTutorial.handler.postDelayed(new TutorialStep(tutorial,
							10), 1200l);

			} else {
				tutorial.pointer.bringToFront();
				tutorial.showNextStep();
			}
			break;
		}

		case 17: {
			tutorial.pointer.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);
			break;
		}

		case 18: {
			tutorial.tableBottom.bringToFront();
			tutorial.handLayer.bringToFront();
			tutorial.overlayView.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			// Scaled from a 720-high reference, e.g. screenHeight 1080 gives a top margin of 262.
			FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) tutorial.topLayout
					.getLayoutParams();
			param.topMargin = tutorial.tableCardImage4.screenHeight * 175 / 720;

			tutorial.topLayout.setLayoutParams(param);
			// Uses the margin set just above, so the order of these two calls matters.
			GameState2.resizeLayout(tutorial, tutorial.tableHolder);

			tutorial.findViewById(R.id.lin_notrump3).setVisibility(View.GONE);
			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new VideoTutorialTask(
						tutorial, 0), 400l);

			break;
		}

		case 19: {

			tutorial.heartbeatButton.setVisibility(View.VISIBLE);
			// Any earlier heartbeat animation is cleared before the icon is hidden and the button
			// pulses.
			if (tutorial.heartbeatIcon.getAnimation() != null) {
				tutorial.heartbeatIcon.getAnimation().cancel();
				tutorial.heartbeatIcon.getAnimation().reset();
				tutorial.heartbeatIcon.clearAnimation();
			}

			tutorial.heartbeatIcon.setVisibility(View.INVISIBLE);

			View animView = tutorial.heartbeatButton;
			Animation animation = AnimationUtils.loadAnimation(tutorial,
					R.anim.hearbeat_btn11);
			animView.setVisibility(View.VISIBLE);
			animView.startAnimation(animation);
			break;
		}

		case 20: {

			tutorial.tableBottom.bringToFront();
			tutorial.handLayer.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.extraPanel.setVisibility(View.VISIBLE);

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(
						new TutorialStep(tutorial, 22), 2000l);
			break;
		}

		case 21: {

			tutorial.finalPanel.setVisibility(View.VISIBLE);
			tutorial.pointer.setVisibility(View.GONE);

			tutorial.pointer.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);

			break;
		}
		case 22:
			tutorial.pointer.bringToFront();
			tutorial.showNextStep();
			break;

		case 23:
			tutorial.pointer.bringToFront();
			tutorial.showNextStep();
			break;

		case 24:

			// Java scopes this local to the whole switch, so cases 25 and 27 reuse it. Each case
			// must assign it before reading it, because this declaration only runs when the step
			// is 24.
			Handler handler = VideoTutorial.handler;
			tutorial.selectCard("S-8-0");
			break;

		case 25:
			handler = VideoTutorial.handler;
			tutorial.playCard("S-3-0");
			break;

		case 26:

			tutorial.tableBottom.bringToFront();
			tutorial.tableBottom.setVisibility(View.VISIBLE);
			tutorial.tableLeft.setVisibility(View.VISIBLE);
			tutorial.tableRight.setVisibility(View.VISIBLE);
			tutorial.tableTop.setVisibility(View.VISIBLE);

			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.handLayer.bringToFront();
			tutorial.bidHintView.invalidate();

			break;

		case 27:

			handler = VideoTutorial.handler;

			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.topOverlay.bringToFront();
			tutorial.overlayView.bringToFront();
			tutorial.tableBottom.bringToFront();

			tutorial.tableTop.bringToFront();
			tutorial.tableLeft.bringToFront();
			tutorial.tableRight.bringToFront();
			tutorial.bottomOverlay.bringToFront();
			tutorial.highlightCard.bringToFront();

			tutorial.handCardE.bringToFront();
			tutorial.handCardB.bringToFront();
			tutorial.handCardD.bringToFront();
			tutorial.handCardA.bringToFront();
			tutorial.handCardC.bringToFront();

			FrameLayout.LayoutParams layoutParams;
			GameState2 trayCard = tutorial.tableCardImage4;
			// card size is scaled from a 1280 wide reference screen
			int temp = trayCard.screenWidth * 80 / 1280;
			// Keeps the card's 80:115 width-to-height ratio. Multiplying before dividing keeps
			// precision, e.g. width 1920 gives temp 120, temp2 172 and temp1 880.
			int temp2 = (temp * 115) / 80;
			int temp1 = (int) ((trayCard.screenWidth / 2) - (temp / 1.5));

			tutorial.endX = BezierMath.computeX(tutorial.bezierBase, 210,
					1280, temp1);
			tutorial.endY = trayCard.scaledHeight(100)
					+ tutorial.trumpDialog;

			layoutParams = new FrameLayout.LayoutParams(temp,
					temp2, Gravity.CENTER);
			layoutParams.leftMargin = 0;
			// Scaled from a 720 reference, e.g. topMarginRef 1080 gives 165.
			layoutParams.topMargin = 110
					* tutorial.topMarginRef / 720;

			tutorial.targetX = tutorial.endX;
			tutorial.targetY = tutorial.endY;
			float trocX = VideoTutorial.getViewX(tutorial.cardSlot2);

			float trtrocX = VideoTutorial.getViewX(tutorial.highlightCard);
			float trocY = VideoTutorial.getViewY(tutorial.cardSlot2);
			float trtrocY = VideoTutorial.getViewY(tutorial.highlightCard);

			tutorial.highlightCard.setLayoutParams(layoutParams);

			tutorial.handCardE.setLayoutParams(layoutParams);
			tutorial.handCardB.setLayoutParams(layoutParams);
			tutorial.handCardD.setLayoutParams(layoutParams);
			tutorial.handCardA.setLayoutParams(layoutParams);
			tutorial.handCardC.setLayoutParams(layoutParams);

			// Deferred with post so the highlight card's position is read after the new layout
			// params rather than before them. Step 13 then replaces the targetX/targetY set just
			// above.
			tutorial.highlightCard.post(new TutorialStep(tutorial, 13));

			// Step 14 reads this as the trump suit and compares it with slotOne to slotFour to
			// pick which hand card animates.
			tutorial.infoTextOne = 1;

			tutorial.animating = false;

			tutorial.overlayView.setVisibility(View.VISIBLE);

			// Both lists are emptied before cardList is refilled from cardSlots, so repeating this
			// step leaves no duplicates.
			tutorial.tableCards.clear();
			tutorial.cardList.clear();

			for (ImageView view : tutorial.cardImages) {
				view.setColorFilter(tutorial.dimFilter);

			}

			// Bid cards are cancelled and cleared before GONE, so no animation from the bidding
			// phase remains.
			if (tutorial.bidCard1.getAnimation() != null) {
				tutorial.bidCard1.getAnimation().cancel();
				tutorial.bidCard1.getAnimation().reset();
				tutorial.bidCard1.clearAnimation();
			}
			if (tutorial.bidCard2.getAnimation() != null) {
				tutorial.bidCard2.getAnimation().cancel();
				tutorial.bidCard2.getAnimation().reset();
				tutorial.bidCard2.clearAnimation();
			}
			if (tutorial.bidCard3.getAnimation() != null) {
				tutorial.bidCard3.getAnimation().cancel();
				tutorial.bidCard3.getAnimation().reset();
				tutorial.bidCard3.clearAnimation();
			}
			if (tutorial.bidCard4.getAnimation() != null) {
				tutorial.bidCard4.getAnimation().cancel();
				tutorial.bidCard4.getAnimation().reset();
				tutorial.bidCard4.clearAnimation();
			}

			tutorial.bidCard1.setVisibility(View.GONE);
			tutorial.bidCard2.setVisibility(View.GONE);
			tutorial.bidCard3.setVisibility(View.GONE);
			tutorial.bidCard4.setVisibility(View.GONE);

			tutorial.cardList.addAll(Arrays.asList(tutorial.cardSlots));

			if (tutorial.highlightCard.getAnimation() != null) {
			
				tutorial.highlightCard.clearAnimation();
			}
			if (tutorial.handCardA.getAnimation() != null) {
			
				tutorial.handCardA.clearAnimation();
			}

			if (tutorial.handCardD.getAnimation() != null) {
				
				tutorial.handCardD.clearAnimation();
			}
			if (tutorial.handCardB.getAnimation() != null) {
			
				tutorial.handCardB.clearAnimation();
			}
			if (tutorial.handCardC.getAnimation() != null) {

				tutorial.handCardC.clearAnimation();
			}
			tutorial.highlightCard.setVisibility(View.INVISIBLE);

			tutorial.handCardA.setVisibility(View.GONE);
			tutorial.handCardD.setVisibility(View.GONE);
			tutorial.handCardB.setVisibility(View.GONE);
			tutorial.handCardC.setVisibility(View.GONE);
			if (handler != null) {
				// Step 14 builds its animations from endX/endY and the view positions set up here,
				// so it must run after this step.
				handler.postDelayed(new TutorialStep(tutorial, 14), 400l);
			}
			break;

		case 28:
			tutorial.pointer.bringToFront();
			tutorial.showNextStep();
			break;

		// Also handles step 29, which step 1 posts.
		default:
			tutorial.bidHintView.invalidate();
			tutorial.tableBottom.bringToFront();
			tutorial.handLayer.bringToFront();
			tutorial.topHandLayer.bringToFront();
			tutorial.bottomOverlay.bringToFront();
			tutorial.overlayFloor.bringToFront();
			tutorial.overlayView.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new VideoTutorialTask(tutorial,
						4), 400l);
			break;
		}
	}

}
