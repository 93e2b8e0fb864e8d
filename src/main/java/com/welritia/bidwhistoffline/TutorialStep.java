/*
 * Runs one scripted stage of the video tutorial screen. The stage is picked by the step number
 * given at construction. Each run reorders, shows or hides views on the VideoTutorial activity and
 * writes its shared fields (currentStep, targetX/targetY, endX/endY, selectionIndex and the four
 * animation sets). Many stages chain to the next one by posting a new TutorialStep or
 * VideoTutorialTask on the static VideoTutorial.handler after a delay, for example 0 then 15 then
 * 23, or 27 then 13 and 14. When that handler is null the chain ends quietly at that stage. Steps
 * 2 and 13 only record view positions for later stages to read.
 */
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

	/**
	 * Selects the switch branch in run; a number with no case of its own, such as the 29 that step
	 * 1 posts, runs the default branch.
	 */
	public final int step;

	/**
	 * The activity whose views and fields every branch reads and writes, so all steps built for
	 * the same tutorial share that state.
	 */
	public final VideoTutorial tutorial;

	/**
	 * Only stores its arguments; nothing happens until run is invoked by the handler,
	 * runOnUiThread or View.post.
	 */
	public TutorialStep(VideoTutorial in, int step) {
		this.step = step;
		tutorial = in;
	}

	/**
	 * Every branch touches views, so run needs the UI thread; runOnUiThread and View.post, both
	 * used below, deliver there.
	 */
	@Override
	public final void run() {

		// Each case ends with break, so exactly one branch runs per call.
		switch (step) {

		case 0: {
			// bringToFront moves a view to the top of its parent's drawing order, so later calls
			// end above earlier ones; here the four user frames finish above the card layouts and
			// the rel_ containers.
			tutorial.topUserCardLayout.bringToFront();
			tutorial.leftUserCardLayout.bringToFront();
			tutorial.rightUserCardLayout.bringToFront();
			tutorial.bottomUserCardLayout.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.bottomUserFrame.bringToFront();
			tutorial.topUserFrame.bringToFront();
			tutorial.leftUserFrame.bringToFront();
			tutorial.rightUserFrame.bringToFront();
			tutorial.bottomUserFrame.setVisibility(View.VISIBLE);
			tutorial.leftUserFrame.setVisibility(View.VISIBLE);
			tutorial.rightUserFrame.setVisibility(View.VISIBLE);
			tutorial.topUserFrame.setVisibility(View.VISIBLE);

			// After 400 ms step 15 shows the four card layouts, and step 15 in turn posts step 23,
			// which enables the Next button.
			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new TutorialStep(tutorial,
						15), 400l);
			break;
		}

		case 1: {

			// Pre-increment updates currentStep before the label is built, so a value of 9 shows
			// "10 / 15"; the total of 15 is fixed in the string.
			tutorial.counterText.setText(++tutorial.currentStep + " / 15");
			tutorial.hideAnimCards();

			tutorial.mainText.setText("");
			tutorial.tooltipLayout.bringToFront();
			tutorial.skipButton.bringToFront();
			tutorial.handImage.bringToFront();
			// Width mode 1 is set before typing starts; step 16 uses mode 0 for its text.
			tutorial.setTypeWriterWidth(1, tutorial.mainText);
			VideoTutorial.typeText(tutorial.getResources().getString(
					R.string.tutorial10), tutorial.mainText);

			// Step 29 has no case, so 800 ms later the default branch runs and hands off to
			// VideoTutorialTask 4.
			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new TutorialStep(tutorial, 29),
						800l);
			break;

		}

		case 2: {

			// Only records where sixCardImage sits now, for other code to read from sixCardX and
			// sixCardY; no view is changed.
			tutorial.sixCardX = VideoTutorial.getViewX(tutorial.sixCardImage);
			tutorial.sixCardY = VideoTutorial.getViewY(tutorial.sixCardImage);
			break;
		}

		case 3: {
			// Steps 3 and 9 run the same sequence and differ only in the tooltip drawable and the
			// rank string shown.
			tutorial.bidToolText.bringToFront();
			tutorial.bidToolText.setBackgroundResource(R.drawable.tool1);
			tutorial.bidToolText.setVisibility(View.VISIBLE);
			tutorial.bidToolText.setText(tutorial.getApplicationContext()
					.getResources().getString(R.string.card_rank_uptown));
			tutorial.tooltipLayout.bringToFront();
			// Sends the hand image back to its stored starting point.
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);
			break;
		}

		case 4: {

			// Steps 4, 6 and 7 highlight one seat the same way: frame, turn background, then its
			// rel_ container, which ends topmost.
			tutorial.leftUserFrame.bringToFront();
			tutorial.leftTurnBg.bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.leftTurnBg.setVisibility(View.VISIBLE);

			break;
		}

		case 5: {

			// Each card's animation is cancelled, reset and cleared before it is hidden below, so
			// no animation still attached to the view keeps drawing it after it becomes INVISIBLE.
			if (tutorial.topCard.getAnimation() != null) {
				tutorial.topCard.getAnimation().cancel();
				tutorial.topCard.getAnimation().reset();
				tutorial.topCard.clearAnimation();
			}
			if (tutorial.bottomCard.getAnimation() != null) {
				tutorial.bottomCard.getAnimation().cancel();
				tutorial.bottomCard.getAnimation().reset();
				tutorial.bottomCard.clearAnimation();
			}
			if (tutorial.leftCard.getAnimation() != null) {
				tutorial.leftCard.getAnimation().cancel();
				tutorial.leftCard.getAnimation().reset();
				tutorial.leftCard.clearAnimation();
			}
			if (tutorial.rightCard.getAnimation() != null) {
				tutorial.rightCard.getAnimation().cancel();
				tutorial.rightCard.getAnimation().reset();
				tutorial.rightCard.clearAnimation();
			}
			if (tutorial.middleCard.getAnimation() != null) {
				tutorial.middleCard.getAnimation().cancel();
				tutorial.middleCard.getAnimation().reset();
				tutorial.middleCard.clearAnimation();
			}
			if (tutorial.middleCard2.getAnimation() != null) {
				tutorial.middleCard2.getAnimation().cancel();
				tutorial.middleCard2.getAnimation().reset();
				tutorial.middleCard2.clearAnimation();
			}
			if (tutorial.topCardTop.getAnimation() != null) {
				tutorial.topCardTop.getAnimation().cancel();
				tutorial.topCardTop.getAnimation().reset();
				tutorial.topCardTop.clearAnimation();
			}

			tutorial.topCard.setVisibility(View.INVISIBLE);
			tutorial.bottomCard.setVisibility(View.INVISIBLE);
			tutorial.leftCard.setVisibility(View.INVISIBLE);
			tutorial.rightCard.setVisibility(View.INVISIBLE);
			tutorial.middleCard.setVisibility(View.INVISIBLE);
			tutorial.middleCard2.setVisibility(View.INVISIBLE);
			tutorial.topCardTop.setVisibility(View.INVISIBLE);
			// Walks playerCardList by position but skips index 13 and up, so at most the first 13
			// myCardViews are tinted; with an empty list nothing is tinted.
			for (int i = 0; i < tutorial.playerCardList.size(); i++) {
				if (i >= 13)
					continue;
				tutorial.myCardViews[i].setColorFilter(tutorial.transparentColor);

			}
			break;
		}

		case 6: {

			tutorial.topUserFrame.bringToFront();
			tutorial.topTurnBg.bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.topTurnBg.setVisibility(View.VISIBLE);

			break;
		}

		case 7: {

			tutorial.rightUserFrame.bringToFront();
			tutorial.rightTurnBg.bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.rightTurnBg.setVisibility(View.VISIBLE);
			break;
		}

		case 8:{
			
			// Leaves the tutorial waiting: the tooltip is raised and the user advances with Next.
			tutorial.tooltipLayout.bringToFront();
			tutorial.enableNextButton();
			break;
		}
		case 9: {
			
			tutorial.bidToolText.bringToFront();
			tutorial.bidToolText.setBackgroundResource(R.drawable.tool2);
			tutorial.bidToolText.setVisibility(View.VISIBLE);
			tutorial.bidToolText.setText(tutorial.getApplicationContext()
					.getResources().getString(R.string.card_rank_downtown));
			tutorial.tooltipLayout.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);
			break;
		}

		case 10: {

			// The static handler is read once; when it is null the follow-up step is not
			// scheduled.
			Handler handler = (VideoTutorial.handler);

			// Steps 10 and 11 differ in order: here playingFrame is raised after the user frames
			// and ends above them, while step 11 raises it before them; step 10 then plays through
			// step 25, step 11 through step 24.
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.tableFrame.bringToFront();
			tutorial.bottomUserFrame.bringToFront();
			tutorial.topUserFrame.bringToFront();
			tutorial.leftUserFrame.bringToFront();
			tutorial.rightUserFrame.bringToFront();
			tutorial.playingFrame.bringToFront();
			tutorial.sixCardImage.bringToFront();
			if (handler != null) {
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
			tutorial.tableFrame.bringToFront();
			tutorial.playingFrame.bringToFront();

			tutorial.bottomUserFrame.bringToFront();
			tutorial.topUserFrame.bringToFront();
			tutorial.leftUserFrame.bringToFront();
			tutorial.rightUserFrame.bringToFront();
			tutorial.sixCardImage.bringToFront();
			if (handler != null) {
				handler.postDelayed(new TutorialStep(tutorial, 24), 400l);
			}
			break;
		}

		case 12: {

			Handler handler = VideoTutorial.handler;
			// Activity.runOnUiThread runs the action at once when already on the UI thread, so in
			// that case step 26 finishes before bottomBidText is set to "0".
			tutorial.runOnUiThread(new TutorialStep(tutorial, 26));
			tutorial.bottomBidText.setText("0");

			if (handler != null) {
				// Two seconds later step 28 raises the tooltip and enables Next.
				handler.postDelayed(new TutorialStep(tutorial, 28), 2000l);
			}

			break;
		}

		case 13: {

			// Captures the playingCardViews[0]'s position once its layout from step 27 is in effect.
			tutorial.targetX = VideoTutorial.getViewX(tutorial.playingCardViews[0]);
			tutorial.targetY = VideoTutorial.getViewY(tutorial.playingCardViews[0]);
			break;
		}
		case 14: {

			// Step 27 sets selectionIndex to 1 before posting this step; the value is matched
			// against seatOne to seatFour below, and if none match no card animates, though the
			// listeners are still attached.
			int trumpSuit = tutorial.selectionIndex;
			tutorial.playingCardViews[0].setVisibility(View.VISIBLE);
			// Same drop as endY in step 27: the scaled height plus cardStartY.
			float tableTranslateY = tutorial.gameState.scaledHeight(100)
					+ tutorial.cardStartY;
			// cardAnimSet shrinks the card to 70% around the parent's top-left corner while moving
			// it straight down; shareInterpolator is true, so all children use the set's
			// interpolator.
			tutorial.cardAnimSet = new AnimationSet(true);
			Animation scaleAnimation = new ScaleAnimation(1.0f, 0.7f, 1.0f, .7f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
			scaleAnimation.setDuration(90);
			tutorial.cardAnimSet.addAnimation(scaleAnimation);

			// With, say, scaledHeight(100) = 150 and cardStartY = 40, the card moves down 190 px
			// and does not move sideways.
			Animation translateAnimation = new TranslateAnimation(0, 0, 0, 0
					+ tableTranslateY);
			tutorial.cardAnimSet.addAnimation(translateAnimation);
			tutorial.cardAnimSet.setFillAfter(false);
			tutorial.cardAnimSet.setDuration(120);

			tutorial.trumpAnimSet = new AnimationSet(true);
			Animation scaleAnimation01 = new ScaleAnimation(1.0f, 0.7f, 1.0f,
					.7f, Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
			scaleAnimation01.setDuration(90);
			tutorial.trumpAnimSet.addAnimation(scaleAnimation01);

			// Reuses the variable: trumpAnimSet moves only vertically, e.g. middleCardY 300 and
			// endY 190 give 110 px down.
			tableTranslateY = tutorial.middleCardY - tutorial.endY;
			Animation translateAnimation01 = new TranslateAnimation(0, 0, 0,
					0 + tableTranslateY);
			tutorial.trumpAnimSet.addAnimation(translateAnimation01);

			tutorial.trumpAnimSet.setFillAfter(false);
			tutorial.trumpAnimSet.setDuration(120);

			// tableAnimSet turns the card a quarter turn counter-clockwise about its own centre
			// while moving it from the endX/endY point to middleCardX/middleCardY.
			tutorial.tableAnimSet = new AnimationSet(true);
			Animation rotateAnimation = new RotateAnimation(0f, -90f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setDuration(120);
			tutorial.tableAnimSet.addAnimation(rotateAnimation);

			// endX and endY were set by step 27, so that step must have run before this one for
			// the offsets to be meaningful.
			float trtableTranslateX = (tutorial.middleCardX - tutorial.endX);

			tableTranslateY = (tutorial.middleCardY - tutorial.endY);
			Animation trrtranslateAnimation = new TranslateAnimation(0,
					trtableTranslateX, 0, tableTranslateY);
			trrtranslateAnimation.setDuration(120);

			tutorial.tableAnimSet.addAnimation(trrtranslateAnimation);
			tutorial.tableAnimSet.setFillAfter(false);
			tutorial.tableAnimSet.setDuration(120);

			// pendingSet turns the card a quarter turn clockwise and carries it onto leftCard's
			// position.
			tutorial.pendingSet = new AnimationSet(true);
			Animation rotateAnimation2 = new RotateAnimation(0f, 90f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation2.setDuration(120);
			tutorial.pendingSet.addAnimation(rotateAnimation2);

			// Offset that carries the card from the playingCardViews[0]'s position onto leftCard.
			trtableTranslateX = VideoTutorial.getViewX(tutorial.leftCard)
					- VideoTutorial.getViewX(tutorial.playingCardViews[0]);

			tableTranslateY = VideoTutorial.getViewY(tutorial.leftCard)
					- VideoTutorial.getViewY(tutorial.playingCardViews[0]);

			trrtranslateAnimation = new TranslateAnimation(0, trtableTranslateX,
					0, tableTranslateY);

			trrtranslateAnimation.setDuration(120);
			tutorial.pendingSet.addAnimation(trrtranslateAnimation);
			tutorial.pendingSet.setFillAfter(false);
			tutorial.pendingSet.setDuration(120);
			// Requests a redraw of playingFrame so the reordered cards are drawn.
			tutorial.playingFrame.invalidate();

			tutorial.resetHandImage();

			// Any earlier animation on cards 1 to 4 is removed before they are made visible again;
			// card 0 was made visible above and card 5 is not touched here.
			if (tutorial.playingCardViews[1].getAnimation() != null) {
				tutorial.playingCardViews[1].getAnimation().cancel();
				tutorial.playingCardViews[1].getAnimation().reset();
				tutorial.playingCardViews[1].clearAnimation();
			}
			if (tutorial.playingCardViews[2].getAnimation() != null) {
				tutorial.playingCardViews[2].getAnimation().cancel();
				tutorial.playingCardViews[2].getAnimation().reset();
				tutorial.playingCardViews[2].clearAnimation();
			}
			if (tutorial.playingCardViews[3].getAnimation() != null) {
				tutorial.playingCardViews[3].getAnimation().cancel();
				tutorial.playingCardViews[3].getAnimation().reset();
				tutorial.playingCardViews[3].clearAnimation();
			}
			if (tutorial.playingCardViews[4].getAnimation() != null) {
				tutorial.playingCardViews[4].getAnimation().cancel();
				tutorial.playingCardViews[4].getAnimation().reset();
				tutorial.playingCardViews[4].clearAnimation();
			}
			tutorial.playingCardViews[4].setAnimation(null);
			tutorial.playingCardViews[4].setVisibility(View.VISIBLE);

			tutorial.playingCardViews[2].setAnimation(null);
			tutorial.playingCardViews[2].setVisibility(View.VISIBLE);

			tutorial.playingCardViews[3].setAnimation(null);
			tutorial.playingCardViews[3].setVisibility(View.VISIBLE);

			tutorial.playingCardViews[1].setAnimation(null);
			tutorial.playingCardViews[1].setVisibility(View.VISIBLE);

			tutorial.playingCardViews[1].setVisibility(View.VISIBLE);
			tutorial.playingCardViews[3].setVisibility(View.VISIBLE);
			tutorial.playingCardViews[2].setVisibility(View.VISIBLE);
			tutorial.playingCardViews[4].setVisibility(View.VISIBLE);
			// Cleared before the chosen animation starts.
			tutorial.isAnimating = false;
			// Only when PreferenceManager.loaded is true does a card animate with the dealt-card
			// sound; otherwise Next is enabled at once and nothing moves.
			if (PreferenceManager.loaded) {
				
				if (trumpSuit == tutorial.seatOne) {

					tutorial.soundManager.playDealtCard();
					tutorial.playingCardViews[3].startAnimation(tutorial.cardAnimSet);
				} else if (trumpSuit == tutorial.seatTwo) {

					tutorial.soundManager.playDealtCard();
					tutorial.playingCardViews[4].startAnimation(tutorial.tableAnimSet);
				} else if (trumpSuit == tutorial.seatThree) {

					tutorial.soundManager.playDealtCard();
					tutorial.playingCardViews[1].startAnimation(tutorial.trumpAnimSet);
				} else if (trumpSuit == tutorial.seatFour) {

					tutorial.soundManager.playDealtCard();
					tutorial.playingCardViews[2].startAnimation(tutorial.pendingSet);
				}
			} else
				tutorial.enableNextButton();

			// Each set gets an AnimationStepListener with its own code: cardAnimSet 6,
			// trumpAnimSet 0, tableAnimSet 1, pendingSet 2.
			tutorial.cardAnimSet
					.setAnimationListener(new AnimationStepListener(tutorial, 6));
			tutorial.trumpAnimSet
					.setAnimationListener(new AnimationStepListener(tutorial, 0));
			tutorial.tableAnimSet
					.setAnimationListener(new AnimationStepListener(tutorial, 1));
			tutorial.pendingSet
					.setAnimationListener(new AnimationStepListener(tutorial, 2));

			break;
		}
		case 15: {

			// Shows all four card layouts; 400 ms later step 23 enables Next.
			tutorial.topUserCardLayout.setVisibility(View.VISIBLE);
			tutorial.leftUserCardLayout.setVisibility(View.VISIBLE);
			tutorial.rightUserCardLayout.setVisibility(View.VISIBLE);
			tutorial.bottomUserCardLayout.setVisibility(View.VISIBLE);

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new TutorialStep(tutorial,
						23), 400l);
			break;
		}

		case 16: {
			// Only at exactly step 12 does this branch advance the counter to 13, type tutorial13
			// and, 1.2 s later, run step 10; at any other count it only enables Next.
			if (tutorial.currentStep == 12) {

				tutorial.blackFrame.bringToFront();
				tutorial.blackFrame.setVisibility(View.GONE);
				tutorial.tooltipLayout.bringToFront();
				tutorial.skipButton.bringToFront();
				tutorial.counterText.setText(++tutorial.currentStep + " / 15");
				tutorial.mainText.setText("");

				// Mode 0 here versus mode 1 in step 1.
				tutorial.setTypeWriterWidth(0, tutorial.mainText);
				VideoTutorial.typeText(tutorial.getResources().getString(
						R.string.tutorial13), tutorial.mainText);

				if (VideoTutorial.handler != null)
					VideoTutorial.handler.postDelayed(new TutorialStep(tutorial,
							10), 1200l);

			} else {
				tutorial.tooltipLayout.bringToFront();
				tutorial.enableNextButton();
			}
			break;
		}

		case 17: {
			tutorial.tooltipLayout.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);
			break;
		}

		case 18: {
			tutorial.bottomUserFrame.bringToFront();
			tutorial.bottomUserCardLayout.bringToFront();
			tutorial.playingFrame.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			// The cast needs discardPopupFrame to sit in a FrameLayout; other parameter types
			// throw ClassCastException.
			FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) tutorial.discardPopupFrame
					.getLayoutParams();
			// Scaled from a 720-high reference; multiplying first keeps precision, e.g. 1080 * 175
			// / 720 = 262 after integer division.
			param.topMargin = tutorial.gameState.screenHeight * 175 / 720;

			tutorial.discardPopupFrame.setLayoutParams(param);
			// Resized only after the new margin is applied.
			GameState2.resizeLayout(tutorial, tutorial.discardPopupFrame);

			// Hides lin_notrump3 before VideoTutorialTask 0 runs 400 ms later.
			tutorial.findViewById(R.id.lin_notrump3).setVisibility(View.GONE);
			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new VideoTutorialTask(
						tutorial, 0), 400l);

			break;
		}

		case 19: {

			// Swaps Next for OK: Next's animation is cleared so INVISIBLE takes effect, then OK
			// starts the heartbeat animation loaded from resources.
			tutorial.okButton.setVisibility(View.VISIBLE);
			if (tutorial.nextButton.getAnimation() != null) {
				tutorial.nextButton.getAnimation().cancel();
				tutorial.nextButton.getAnimation().reset();
				tutorial.nextButton.clearAnimation();
			}

			tutorial.nextButton.setVisibility(View.INVISIBLE);

			View animView = tutorial.okButton;
			Animation animation = AnimationUtils.loadAnimation(tutorial,
					R.anim.hearbeat_btn11);
			animView.setVisibility(View.VISIBLE);
			animView.startAnimation(animation);
			break;
		}

		case 20: {

			tutorial.bottomUserFrame.bringToFront();
			tutorial.bottomUserCardLayout.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			// Shows uptownLayout; two seconds later step 22 enables Next.
			tutorial.uptownLayout.setVisibility(View.VISIBLE);

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(
						new TutorialStep(tutorial, 22), 2000l);
			break;
		}

		case 21: {

			// bringToFront does not change visibility, so the tooltip stays GONE while the hand
			// moves.
			tutorial.noTrumpLayout.setVisibility(View.VISIBLE);
			tutorial.tooltipLayout.setVisibility(View.GONE);

			tutorial.tooltipLayout.bringToFront();
			tutorial.moveHand(tutorial.handStartX, tutorial.handStartY);

			break;
		}
		case 22:
			// Steps 22, 23 and 28 do the same thing: raise the tooltip and enable Next.
			tutorial.tooltipLayout.bringToFront();
			tutorial.enableNextButton();
			break;

		case 23:
			tutorial.tooltipLayout.bringToFront();
			tutorial.enableNextButton();
			break;

		case 24:

			Handler handler = VideoTutorial.handler;
			// Step 24 is reached from step 11 and step 25 from step 10; each passes its card code
			// to playMyCard as written.
			tutorial.playMyCard("S-8-0");
			break;

		case 25:
			handler = VideoTutorial.handler;
			tutorial.playMyCard("S-3-0");
			break;

		case 26:

			// Shows all four user frames, then raises rel_bottom and the bottom card layout above
			// the bottom frame; bidMsgText is invalidated to force a redraw.
			tutorial.bottomUserFrame.bringToFront();
			tutorial.bottomUserFrame.setVisibility(View.VISIBLE);
			tutorial.leftUserFrame.setVisibility(View.VISIBLE);
			tutorial.rightUserFrame.setVisibility(View.VISIBLE);
			tutorial.topUserFrame.setVisibility(View.VISIBLE);

			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.bottomUserCardLayout.bringToFront();
			tutorial.bidMsgText.invalidate();

			break;

		case 27:

			// Read here and used only at the end to schedule step 14.
			handler = VideoTutorial.handler;

			tutorial.findViewById(R.id.rel_bottom).bringToFront();
			tutorial.findViewById(R.id.rel_top).bringToFront();
			tutorial.findViewById(R.id.rel_left).bringToFront();
			tutorial.findViewById(R.id.rel_right).bringToFront();
			tutorial.tableFrame.bringToFront();
			tutorial.playingFrame.bringToFront();
			tutorial.bottomUserFrame.bringToFront();

			tutorial.topUserFrame.bringToFront();
			tutorial.leftUserFrame.bringToFront();
			tutorial.rightUserFrame.bringToFront();
			tutorial.sixCardImage.bringToFront();
			// The last call wins, so the stacking ends in the order 0, 5, 2, 4, 1, 3, with card 3
			// topmost.
			tutorial.playingCardViews[0].bringToFront();

			tutorial.playingCardViews[5].bringToFront();
			tutorial.playingCardViews[2].bringToFront();
			tutorial.playingCardViews[4].bringToFront();
			tutorial.playingCardViews[1].bringToFront();
			tutorial.playingCardViews[3].bringToFront();

			FrameLayout.LayoutParams layoutParams;
			GameState2 trayCard = tutorial.gameState;
			// card size is scaled from a 1280 wide reference screen
			int temp = trayCard.screenWidth * 80 / 1280;
			// Height keeps an 80:115 ratio to width; a 1920-wide screen gives temp 120 and temp2 =
			// 120 * 115 / 80 = 172 after integer division.
			int temp2 = (temp * 115) / 80;
			// Half the screen minus two thirds of the card width, computed in double and then
			// truncated: 960 - 120 / 1.5 = 880.
			int temp1 = (int) ((trayCard.screenWidth / 2) - (temp / 1.5));

			tutorial.endX = BezierMath.computeX(tutorial.displayWidth, 210,
					1280, temp1);
			tutorial.endY = trayCard.scaledHeight(100)
					+ tutorial.cardStartY;

			// A single LayoutParams object is given to all six card views below, so a later change
			// to it affects all of them; e.g. displayHeight 1080 gives topMargin 165.
			layoutParams = new FrameLayout.LayoutParams(temp,
					temp2, Gravity.CENTER);
			layoutParams.leftMargin = 0;
			layoutParams.topMargin = 110
					* tutorial.displayHeight / 720;

			tutorial.targetX = tutorial.endX;
			tutorial.targetY = tutorial.endY;
			float trocX = VideoTutorial.getViewX(tutorial.bottomCard);

			float trtrocX = VideoTutorial.getViewX(tutorial.playingCardViews[0]);
			float trocY = VideoTutorial.getViewY(tutorial.bottomCard);
			float trtrocY = VideoTutorial.getViewY(tutorial.playingCardViews[0]);

			tutorial.playingCardViews[0].setLayoutParams(layoutParams);

			tutorial.playingCardViews[5].setLayoutParams(layoutParams);
			tutorial.playingCardViews[2].setLayoutParams(layoutParams);
			tutorial.playingCardViews[4].setLayoutParams(layoutParams);
			tutorial.playingCardViews[1].setLayoutParams(layoutParams);
			tutorial.playingCardViews[3].setLayoutParams(layoutParams);

			// Deferred with post so the playingCardViews[0]'s position is read after the new layout
			// params rather than before them. Step 13 then replaces the targetX/targetY set just
			// above.
			tutorial.playingCardViews[0].post(new TutorialStep(tutorial, 13));

			// Step 14 reads this as the trump suit and compares it with seatOne to seatFour to
			// pick which hand card animates.
			tutorial.selectionIndex = 1;

			// Reset along with the card state so step 14 starts from a non-animating state.
			tutorial.isAnimating = false;

			tutorial.playingFrame.setVisibility(View.VISIBLE);

			// Both lists are emptied before pendingCardList is refilled from hintCardCodes, so repeating this
			// step leaves no duplicates.
			tutorial.playerCardList.clear();
			tutorial.pendingCardList.clear();

			// Tints every entry in myCardViews, unlike step 5, which stops at 13.
			for (ImageView view : tutorial.myCardViews) {
				view.setColorFilter(tutorial.transparentColor);

			}

			// The four tooltip triangles have their animations removed and are set GONE.
			if (tutorial.toolTriBottom.getAnimation() != null) {
				tutorial.toolTriBottom.getAnimation().cancel();
				tutorial.toolTriBottom.getAnimation().reset();
				tutorial.toolTriBottom.clearAnimation();
			}
			if (tutorial.toolTriLeft.getAnimation() != null) {
				tutorial.toolTriLeft.getAnimation().cancel();
				tutorial.toolTriLeft.getAnimation().reset();
				tutorial.toolTriLeft.clearAnimation();
			}
			if (tutorial.toolTriTop.getAnimation() != null) {
				tutorial.toolTriTop.getAnimation().cancel();
				tutorial.toolTriTop.getAnimation().reset();
				tutorial.toolTriTop.clearAnimation();
			}
			if (tutorial.toolTriRight.getAnimation() != null) {
				tutorial.toolTriRight.getAnimation().cancel();
				tutorial.toolTriRight.getAnimation().reset();
				tutorial.toolTriRight.clearAnimation();
			}

			tutorial.toolTriBottom.setVisibility(View.GONE);
			tutorial.toolTriLeft.setVisibility(View.GONE);
			tutorial.toolTriTop.setVisibility(View.GONE);
			tutorial.toolTriRight.setVisibility(View.GONE);

			// pendingCardList now holds the hintCardCodes entries in array order.
			tutorial.pendingCardList.addAll(Arrays.asList(tutorial.hintCardCodes));

			// These five cards have their animations cleared here; card 5 is raised and resized
			// above but not cleared or hidden.
			if (tutorial.playingCardViews[0].getAnimation() != null) {
			
				tutorial.playingCardViews[0].clearAnimation();
			}
			if (tutorial.playingCardViews[1].getAnimation() != null) {
			
				tutorial.playingCardViews[1].clearAnimation();
			}

			if (tutorial.playingCardViews[4].getAnimation() != null) {
				
				tutorial.playingCardViews[4].clearAnimation();
			}
			if (tutorial.playingCardViews[2].getAnimation() != null) {
			
				tutorial.playingCardViews[2].clearAnimation();
			}
			if (tutorial.playingCardViews[3].getAnimation() != null) {

				tutorial.playingCardViews[3].clearAnimation();
			}
			// INVISIBLE keeps card 0 in the layout, while cards 1 to 4 are GONE and take no space.
			tutorial.playingCardViews[0].setVisibility(View.INVISIBLE);

			tutorial.playingCardViews[1].setVisibility(View.GONE);
			tutorial.playingCardViews[4].setVisibility(View.GONE);
			tutorial.playingCardViews[2].setVisibility(View.GONE);
			tutorial.playingCardViews[3].setVisibility(View.GONE);
			if (handler != null) {
				// After 400 ms step 14 builds the four animation sets from endX/endY and
				// leftCard's position and starts the one chosen by selectionIndex.
				handler.postDelayed(new TutorialStep(tutorial, 14), 400l);
			}
			break;

		case 28:
			tutorial.tooltipLayout.bringToFront();
			tutorial.enableNextButton();
			break;

		// Reached by step 29, which step 1 posts, and by any other unhandled number; rel_bottom
		// ends topmost, and VideoTutorialTask 4 follows after 400 ms.
		default:
			tutorial.bidMsgText.invalidate();
			tutorial.bottomUserFrame.bringToFront();
			tutorial.bottomUserCardLayout.bringToFront();
			tutorial.topUserCardLayout.bringToFront();
			tutorial.sixCardImage.bringToFront();
			tutorial.sixCardFrame.bringToFront();
			tutorial.playingFrame.bringToFront();
			tutorial.findViewById(R.id.rel_bottom).bringToFront();

			if (VideoTutorial.handler != null)
				VideoTutorial.handler.postDelayed(new VideoTutorialTask(tutorial,
						4), 400l);
			break;
		}
	}

}
