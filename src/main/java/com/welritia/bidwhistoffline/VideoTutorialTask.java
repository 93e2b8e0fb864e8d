/*
 * Runs one scripted step of the card-game video tutorial on the VideoTutorial screen, chosen by
 * taskId. Each step changes that screen's views or currentStep-dependent card plays, and some
 * steps queue further steps on the shared static VideoTutorial.handler, either more
 * VideoTutorialTask instances or TutorialStep and ClickTask runnables. Step 4 is the largest: it
 * refills the hand, flies the discard cards to the table, then schedules hand-pointer steps 10 to
 * 15. Every post is guarded by a null check on VideoTutorial.handler, so when the handler is null
 * the step still runs but the chain after it stops.
 */
package com.welritia.bidwhistoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class VideoTutorialTask implements Runnable {
    /**
     * Cases 0 to 22 each have their own branch; any other value falls to default, which slides the
     * hand image onto the fourth bid button.
     */
    public final int taskId;
    public final VideoTutorial videoTutorial;

    public VideoTutorialTask(VideoTutorial videoTutorial, int taskId) {
        this.taskId = taskId;
        this.videoTutorial = videoTutorial;
    }

    @Override
    public final void run() {
        // Used only as the outer index of the card-matching loop in case 4.
        int i;
        switch (taskId) {
            case 0:
                VideoTutorial video = videoTutorial;
                // Shows the black frame and hides the playing frame, then returns the hand pointer
                // to its start point.
                video.blackFrame.setVisibility(View.VISIBLE);
                video.playingFrame.setVisibility(View.GONE);
                video.playingFrame.bringToFront();
                video.moveHand(video.handStartX, video.handStartY);
                break;
            case 1:
                VideoTutorial videoTutorialTwo = videoTutorial;
                // Only currentStep values 12 and 13 choose a slot. Any other value makes this step
                // do nothing.
                if (videoTutorialTwo.currentStep == 12) {
                    videoTutorialTwo.playRightCard("S-4-0");
                } else if (videoTutorialTwo.currentStep == 13) {
                    videoTutorialTwo.playRightCard("S-12-0");
                }
                break;
            case 2:
                VideoTutorial videoTutorialThree = videoTutorial;
                if (videoTutorialThree.currentStep == 12) {
                    videoTutorialThree.playLeftCard("S-9-0");
                } else if (videoTutorialThree.currentStep == 13) {
                    videoTutorialThree.playLeftCard("S-6-0");
                }
                break;
            case 3:
                VideoTutorial videoTutorialFour = videoTutorial;
                videoTutorialFour.resetHandImage();
                break;
            case 4:
                VideoTutorial video1 = videoTutorial;
                // Resource ids are paired by index with cardCodes in the matching loop below.
                int[] iArr = video1.cardResIds;
                video1.playingFrame.setVisibility(View.VISIBLE);
                // Every extra card view gets the transparentColor filter before the new hand
                // images are assigned.
                for (ImageView imageView : video1.extraMyCardViews) {
                    imageView.setColorFilter(video1.transparentColor);
                }
                // handCards holds six entries, so sideCardCodes may have at most six. A longer
                // array throws here, outside the try. Slots past its length stay null, which is
                // why the loop below checks for null.
                video1.handCards = new String[6];
                String[] strArr = video1.sideCardCodes;
                System.arraycopy(strArr, 0, video1.handCards, 0, strArr.length);
                // Runs after handCards is filled, so the table layout sees the new hand.
                video1.layoutTableCards();
                try {
                    String[] strArr2 = new String[6];
                    // cardCodes is read at the same index i2 as iArr, so it must be at least
                    // as long as cardResIds. Each card view takes the image of the last entry
                    // whose name it contains. Names with no match stay null in strArr2.
                    for (i = 0; i < video1.extraMyCardViews.length; i++) {
                        for (int i2 = 0; i2 < iArr.length; i2++) {
                            String str = video1.handCards[i];
                            if (str != null && str.contains(video1.cardCodes[i2])) {
                                strArr2[i] = video1.handCards[i];
                                // For example, if handCards[0] contains the codes at i2 = 1 and i2
                                // = 3, view 0 first gets iArr[1] and is then overwritten with
                                // iArr[3].
                                video1.extraMyCardViews[i].setImageResource(iArr[i2]);
                            }
                        }
                    }
                    // The matched names go to ClickTask 18 after 500 ms, in the same slot order as
                    // extraMyCardViews.
                    if (VideoTutorial.handler != null) {
                        VideoTutorial.handler.postDelayed(new ClickTask(18, videoTutorial, strArr2), 500L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GameState2 gameState = video1.gameState;
                ImageView[] discardCardViews = video1.playingCardViews;
                try {
                    // One AnimationSet per discard view, and initAnimations gets the same length,
                    // so index i10 below stays inside both arrays.
                    AnimationSet[] removeAniSet = new AnimationSet[discardCardViews.length];
                    video1.cardFlyAnimator = new CardFlyAnimator(2);
                    video1.cardFlyAnimator.initAnimations(discardCardViews.length);
                    // Card size scaled from a 1280-wide reference layout
                    int cardWidth = gameState.screenWidth * 107 / 1280;
                    // Worked case: screenWidth 1280 gives cardWidth 107 and cardHeight 107 * 160 /
                    // 105 = 163; the params below then use 74 by 114 after the 0.7 scale and int
                    // truncation.
                    int cardHeight = cardWidth * 160 / 105;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (cardWidth * 0.7),
                            (int) (cardHeight * 0.7));
                    params.leftMargin = video1.backCardLeftMargin;
                    params.topMargin = video1.backCardTopMargin;
                    // Every discard view gets the same params object, so all start stacked at the
                    // back-card margins.
                    for (ImageView discardCardView : discardCardViews) {
                        discardCardView.setLayoutParams(params);
                    }
                    // The start point is recorded in cardBackPosition and equals the shared
                    // margins.
                    int fromX = video1.cardBackPosition[0] = video1.backCardLeftMargin;
                    int fromY = video1.cardBackPosition[1] = video1.backCardTopMargin;
                    int toX = gameState.screenWidth / 2;
                    // Destination is the horizontal centre and 500/720 of the height, so a
                    // 720-pixel-high screen lands at y = 500.
                    int toY = gameState.screenHeight * 500 / 720;
                    video1.cardFlyAnimator.buildTranslations(fromX, toX, fromY, toY);
                    // Scales from 1.0 to 1.0 about the view's own top-left corner, so size never
                    // changes; in the set it contributes a 600 ms duration next to the
                    // translation.
                    Animation myAnimFadeout = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, 1, 0.0f, 1, 0.0f);
                    myAnimFadeout.setDuration(600L);
                    myAnimFadeout.setFillAfter(false);
                    // When PreferenceManager.loaded is false no card is animated; the hand pointer
                    // is stopped and hidden instead.
                    if (PreferenceManager.loaded) {
                        for (int i10 = 0; i10 < discardCardViews.length; i10++) {
                            removeAniSet[i10] = new AnimationSet(false);
                            removeAniSet[i10].addAnimation(myAnimFadeout);
                            removeAniSet[i10].addAnimation(((TranslateAnimation[]) video1.cardFlyAnimator.translations)[i10]);
                            discardCardViews[i10].setVisibility(View.VISIBLE);
                            discardCardViews[i10].startAnimation(removeAniSet[i10]);
                            ((TranslateAnimation[]) video1.cardFlyAnimator.translations)[i10]
                                    .setAnimationListener(new TutorialAnimationListener(video1, i10, 1));
                        }
                    } else {
                        if (video1.handImage.getAnimation() != null) {
                            video1.handImage.clearAnimation();
                        }
                        video1.handImage.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e2) {
                    // A failure in either try is only logged; the delayed steps below are still
                    // posted.
                    e2.printStackTrace();
                }
                if (VideoTutorial.handler != null) {
                    // Steps 10 to 15 follow every 500 ms, from 500 ms to 3000 ms, each moving the
                    // hand pointer with its own argument pair.
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(videoTutorial, 10), 500L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(videoTutorial, 11), 1000L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(videoTutorial, 12), 1500L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(videoTutorial, 13), 2000L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(videoTutorial, 14), 2500L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new VideoTutorialTask(videoTutorial, 15), 3000L);
                    break;
                }
                break;
            case 5:
                VideoTutorial videoTutorial4 = videoTutorial;
                // Puts the playing frame above its siblings before the hand pointer returns to its
                // start point.
                videoTutorial4.playingFrame.bringToFront();
                videoTutorial4.moveHand(videoTutorial4.handStartX, videoTutorial4.handStartY);
                break;
            case 6:
                VideoTutorial videoTutorial5 = videoTutorial;
                // Later bringToFront calls win, so rel_bottom ends on top of the playing frame,
                // which sits above the table frame.
                videoTutorial5.tableFrame.bringToFront();
                videoTutorial5.playingFrame.bringToFront();
                videoTutorial5.findViewById(R.id.rel_bottom).bringToFront();
                if (VideoTutorial.handler != null) {
                    // Tutorial steps 4, 6, 7 and 8 follow at 1, 2, 3 and 5 seconds.
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial5, 4), 1000L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial5, 6), 2000L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial5, 7), 3000L);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial5, 8), 5000L);
                    break;
                }
                break;
            case 7:
                VideoTutorial videoTutorial6 = videoTutorial;
                // At step 12 the top seat plays a card; at step 13 the hand is rearranged with
                // argument 1; other steps do nothing.
                if (videoTutorial6.currentStep == 12) {
                    videoTutorial6.playTopCard("S-14-0");
                } else if (videoTutorial6.currentStep == 13) {
                    videoTutorial6.arrangeHand(1);
                }
                break;
            case 8:
                final VideoTutorial videoTutorial7 = videoTutorial;
                // Only step 12 ends its trick here: the table is redrawn and Next collects it.
                if (videoTutorial7.currentStep == 12) {
                    videoTutorial7.playingFrame.bringToFront();
                    videoTutorial7.refreshPlayers();
                    videoTutorial7.tableFrame.invalidate();
                    break;
                }
                break;
            case 9:
                VideoTutorial videoTutorial8 = videoTutorial;
                // Only step 13 plays a card from the player's own hand here.
                if (videoTutorial8.currentStep == 13) {
                    videoTutorial8.playMyCard("F-3-0");
                }
                break;
            case 10:
                VideoTutorial videoTutorial10 = videoTutorial;
                // Cases 10 to 15 differ only in the two ints passed; case 11 is the only one
                // passing true.
                videoTutorial10.moveHandToCard(4, 1, false);
                break;
            case 11:
                VideoTutorial videoTutorial11 = videoTutorial;
                videoTutorial11.moveHandToCard(1, 2, true);
                break;
            case 12:
                VideoTutorial videoTutorial12 = videoTutorial;
                videoTutorial12.moveHandToCard(3, 3, false);
                break;
            case 13:
                VideoTutorial videoTutorial13 = videoTutorial;
                videoTutorial13.moveHandToCard(2, 4, false);
                break;
            case 14:
                VideoTutorial videoTutorial14 = videoTutorial;
                videoTutorial14.moveHandToCard(5, 5, false);
                break;
            case 15:
                VideoTutorial videoTutorial15 = videoTutorial;
                videoTutorial15.moveHandToCard(1, 6, false);
                break;
            case 16:
                VideoTutorial videoTutorial17 = videoTutorial;
                videoTutorial17.tableFrame.bringToFront();
                videoTutorial17.playingFrame.bringToFront();
                videoTutorial17.bottomUserCardLayout.bringToFront();
                videoTutorial17.findViewById(R.id.rel_bottom).bringToFront();
                // Opens the bid dialog, resets every bid button to the red background, and queues
                // TutorialStep 21 after 800 ms.
                GameState2.showDialog(videoTutorial17, videoTutorial17.bidDialog);
                for (MagicTextView magicTextView : videoTutorial17.bidButtons) {
                    magicTextView.setBackgroundResource(R.drawable.btn_red_squre);
                }
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial17, 21), 800L);
                    break;
                }
                break;
            case 17:
                VideoTutorial videoTutorial18 = videoTutorial;
                // Lays the table out before showStep(0) restarts the scripted steps.
                videoTutorial18.layoutTableCards();
                videoTutorial18.showStep(0);
                break;
            case 18:
                VideoTutorial videoTutorial19 = videoTutorial;
                // Pending cards are dealt before the playing frame is raised and the main frame
                // refreshed, so the refresh shows them.
                videoTutorial19.dealPendingCards();
                videoTutorial19.playingFrame.bringToFront();
                videoTutorial19.refreshMainFrame();
                break;
            case 19:
                final VideoTutorial videoTutorial20 = videoTutorial;
                // Plays the same left-seat cards for steps 12 and 13 as case 2.
                if (videoTutorial20.currentStep == 12) {
                    videoTutorial20.playLeftCard("S-9-0");
                } else if (videoTutorial20.currentStep == 13) {
                    videoTutorial20.playLeftCard("S-6-0");
                }
                break;
            case 20:
                VideoTutorial videoTutorial21 = videoTutorial;
                videoTutorial21.tableFrame.bringToFront();
                videoTutorial21.playingFrame.bringToFront();
                videoTutorial21.bottomUserCardLayout.bringToFront();
                videoTutorial21.findViewById(R.id.rel_bottom).bringToFront();
                // Steps 20–22 mark bidSuitButtons 0, 1 and 2 in turn, so bidSuitButtons needs at least
                // three entries. Each queues its next step after 400 ms.
                videoTutorial21.bidSuitButtons[0].setBackgroundResource(R.drawable.btn_green);
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial21, 3), 400L);
                    break;
                }
                break;
            case 21:
                VideoTutorial videoTutorial22 = videoTutorial;
                videoTutorial22.tableFrame.bringToFront();
                videoTutorial22.playingFrame.bringToFront();
                videoTutorial22.bottomUserCardLayout.bringToFront();
                videoTutorial22.findViewById(R.id.rel_bottom).bringToFront();
                // Marks the second suit button and queues TutorialStep 9.
                videoTutorial22.bidSuitButtons[1].setBackgroundResource(R.drawable.btn_green);
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial22, 9), 400L);
                    break;
                }
                break;
            case 22:
                VideoTutorial videoTutorial23 = videoTutorial;
                videoTutorial23.tableFrame.bringToFront();
                videoTutorial23.playingFrame.bringToFront();
                videoTutorial23.bottomUserCardLayout.bringToFront();
                videoTutorial23.findViewById(R.id.rel_bottom).bringToFront();
                videoTutorial23.bidSuitButtons[2].setBackgroundResource(R.drawable.btn_green);
                // Fills the three no-trump labels from string resources before TutorialStep 17
                // runs 400 ms later.
                videoTutorial23.noTrumpText1.setText(videoTutorial23.getResources().getString(R.string.tutorial71));
                videoTutorial23.noTrumpText2.setText(videoTutorial23.getResources().getString(R.string.tutorial72));
                videoTutorial23.noTrumpText3.setText(videoTutorial23.getResources().getString(R.string.tutorial73));
                if (VideoTutorial.handler != null) {
                    VideoTutorial.handler.postDelayed(new TutorialStep(videoTutorial23, 17), 400L);
                    break;
                }
                break;
            default:
                VideoTutorial videoTutorial24 = videoTutorial;
                videoTutorial24.tableFrame.bringToFront();
                videoTutorial24.playingFrame.bringToFront();
                videoTutorial24.bottomUserCardLayout.bringToFront();
                videoTutorial24.findViewById(R.id.rel_bottom).bringToFront();
                // The hand image is made visible and raised last, so it draws above the bottom bar
                // it moves toward.
                videoTutorial24.handImage.setVisibility(View.VISIBLE);
                videoTutorial24.handImage.bringToFront();
                MagicTextView[] magicTextViewArray = videoTutorial24.bidButtons;
                // bidButtons needs at least four entries.
                int left = VideoTutorial.getViewX(magicTextViewArray[3]);
                int width = magicTextViewArray[3].getWidth() / 2;
                // Horizontal offset from the hand to the button's centre; for example a button at
                // x = 600 that is 100 wide and a hand at x = 400 give 600 + 50 - 400 = 250.
                int left2 = left + width - VideoTutorial.getViewX(videoTutorial24.handImage);
                // Vertical offset to the button's top edge; for example button y 500 and hand y
                // 300 give 200.
                int top = VideoTutorial.getViewY(magicTextViewArray[3]) - VideoTutorial.getViewY(videoTutorial24.handImage);
                ImageView imageView = videoTutorial24.handImage;
                // Both animators run from 0 to the offsets together over 1000 ms, so the hand
                // travels diagonally to the button.
                ObjectAnimator ofFloatY = ObjectAnimator.ofFloat(imageView, "translationX", 0f, left2);
                ObjectAnimator ofFloatY2 = ObjectAnimator.ofFloat(imageView, "translationY", 0f, top);
                ofFloatY.setDuration(1000L);
                ofFloatY2.setDuration(1000L);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ofFloatY, ofFloatY2);
                animatorSet.start();
                // The listener is added after start and receives the same offsets that were
                // animated.
                animatorSet.addListener(new TutorialAnimatorListener2(videoTutorial24, left2, top));
                break;
        }
    }
}
