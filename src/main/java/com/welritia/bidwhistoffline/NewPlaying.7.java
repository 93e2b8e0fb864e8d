package com.welritia.bidwhistoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import org.json.JSONObject;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public MagicTextView bottomScoreText;
    public SoundPoolManager bidCallback;
    public ImageView cardLeftX;
    public ImageView cardTopY;
    public ImageView cardImage;
    public MagicTextView bottomBidText;
    public ImageView bottomOrderImage;
    public ImageView rightCard;
    public ImageView topCard;
    public ImageView leftCard;
    public ImageView bottomCard;
    public ImageView cardSlot1;
    public ImageView cardSlot2;
    public ImageView cardSlot3;
    public int leftTargetX;
    public int rightTargetX;
    public int rightTargetY;
    public int leftTargetY;
    public int topTargetY;
    public ImageView bidCardImage;
    public int rightOriginX;
    public int leftOriginX;
    public int leftOriginY;
    public int topOriginX;
    public int rightOriginY;
    public int topOriginY;
    public MagicTextView bidText;
    public PlayerLayoutBinding gameViews;
    public ConstraintLayout gameLayout;
    public ImageView hintButton;
    public ImageView bidButton;
    public ImageView emojiImage;
    public ImageView suitIcon;
    public MagicTextView infoText;
    public BidCardView bottomHandView;
    public ImageView iconEight;
    public ImageView backButton;
    public ImageView bottomUserFrame;
    public int topTargetX;
    public final boolean[] sideEnabledFlags = {true, true, true, true};
    public final String[] imageNames = {"LeftImage", "TopImage", "RightImage"};
    public final ArrayList playedCards = new ArrayList<>();
    /**
     * advanceSuit cycles through these codes in this order and wraps after the last one.
     */
    public final String[] suitCodes = {"L", "K", "S", "F", "NT"};
    public final ArrayList cardList = new ArrayList<>();
    public boolean isActive = true;
    public boolean isPaused = false;
    public GameSettings gameSettings = GameSettings.getInstance();
    public final GameState gameState = GameState.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    public final ResourceHelper deck;
    public final String[] cardNames;
    public final String[] labels;
    public final int[] cardValues;
    public final int[] cardPositions;
    public final int[][] cardSlotSizes;
    public boolean isRoundOver;
    public boolean isAnimating;
    public final boolean isTrainingMode;
    public int suitIndex;
    public final int transparentColor;
    public long animationDuration;
    public boolean animationDisabled;
    public boolean bonusDone;

    /**
     * Shows a pulsing marker for one seat only: the 1.3x to 1x scale repeats in reverse forever,
     * so it runs until the next call clears it. Seat 1 uses bidCardImage, 2 cardTopY, 3 cardLeftX,
     * 4 cardImage; any other value, such as 0, just hides all four.
     */
    public final void animateSeatPlay(int i) {
        Animation scaleAnim;
        try {
            scaleAnim = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setDuration(500L);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);

            // All four markers are cleared and hidden before one is shown, so at most one seat
            // pulses at a time. If this fails, the method returns without showing any marker.
            if (bidCardImage.getAnimation() != null) {
                bidCardImage.clearAnimation();
            }
            if (cardImage.getAnimation() != null) {
                cardImage.clearAnimation();
            }
            if (cardTopY.getAnimation() != null) {
                cardTopY.clearAnimation();
            }
            if (cardLeftX.getAnimation() != null) {
                cardLeftX.clearAnimation();
            }

            bidCardImage.setVisibility(View.GONE);
            cardImage.setVisibility(View.GONE);
            cardTopY.setVisibility(View.GONE);
            cardLeftX.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (i == 1) {
            try {
                // When the seat whose turn it is holds a single card, bidText and hintButton are
                // disabled and message 770077 is posted to ScoreBoard if its handler exists. Each
                // seat checks its own hand: seat 1 the local playedCards list, seat 2 leftHand,
                // seat 3 topHand, seat 4 rightHand.
                if (this.playedCards.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive && this.playedCards.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
                if (this.bidCallback != null) {
                    this.bidCallback.playMagicCollect();
                }
                this.bidCardImage.setVisibility(View.VISIBLE);
                this.bidCardImage.startAnimation(scaleAnim);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 4) {
            try {
                cardImage.setVisibility(View.VISIBLE);
                cardImage.startAnimation(scaleAnim);
                if (gameState.rightHand.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive &&
                            gameState.rightHand.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 2) {
            try {
                cardTopY.setVisibility(View.VISIBLE);
                cardTopY.startAnimation(scaleAnim);
                if (gameState.leftHand.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive &&
                            gameState.leftHand.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 3) {
            try {
                cardLeftX.setVisibility(View.VISIBLE);
                cardLeftX.startAnimation(scaleAnim);
                if (gameState.topHand.size() == 1) {
                    this.bidText.setEnabled(false);
                    this.hintButton.setEnabled(false);
                    if (ScoreBoard.isActive &&
                            gameState.topHand.size() == 1) {
                        Handler handler = ScoreBoard.workerHandler;
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(770077));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the table for a new trick. Both state codes go back to "N", which handleCardMessage
     * reads as "no card on the table yet".
     */
    public final void resetTable() {
        try {
            this.isRoundOver = false;
            this.isAnimating = false;
            gameState.stateCode = "N";
            roundState.primaryCode = "N";

            // Animations are cleared before the views are hidden so that no leftover transform
            // applies when they are shown again.
            if (cardSlot1.getAnimation() != null) {
                cardSlot1.clearAnimation();
            }
            if (cardSlot2.getAnimation() != null) {
                cardSlot2.clearAnimation();
            }
            if (cardSlot3.getAnimation() != null) {
                cardSlot3.clearAnimation();
            }
            if (bottomCard.getAnimation() != null) {
                bottomCard.clearAnimation();
            }
            if (leftCard.getAnimation() != null) {
                leftCard.clearAnimation();
            }
            if (topCard.getAnimation() != null) {
                topCard.clearAnimation();
            }
            if (rightCard.getAnimation() != null) {
                rightCard.clearAnimation();
            }

            cardSlot1.setVisibility(View.INVISIBLE);
            cardSlot2.setVisibility(View.INVISIBLE);
            cardSlot3.setVisibility(View.INVISIBLE);
            bottomHandView.panel.setBackgroundColor(ContextCompat.getColor(this, R.color.red_border));
            bottomCard.setVisibility(View.INVISIBLE);
            leftCard.setVisibility(View.INVISIBLE);
            topCard.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // This runs in its own try, so a bad element in playedCards (each is cast to BidCardView)
        // only skips tinting and leaves the reset above in place. It is not reached if the reset
        // fails.
        try {
            for (int i = 0; i < playedCards.size(); i++) {
                ((BidCardView) playedCards.get(i)).setCardColor(this.transparentColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the left seat's card flying to its table spot in cardSlot1, then removes it from
     * leftHand. The card is removed even when no animation runs.
     */
    public final void animateLeftPlay(String cardName) {
        if (this.leftCard.getAnimation() != null) {
            this.leftCard.clearAnimation();
        }
        this.leftCard.setVisibility(View.INVISIBLE);
        this.cardSlot1.setBackgroundResource(R.drawable.back_card);
        this.leftCard.setBackgroundResource(R.drawable.back_card);

        // cardNames, cardValues and cardPositions are indexed alike. A name that matches nothing
        // leaves the back_card face. The loop does not stop at the first match, so if several
        // names are substrings of cardName, the last one wins. Cards that contain the trump suit
        // take their face from cardPositions.
        for (int i = 0; i < this.cardNames.length; i++) {
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(gameState.trumpSuit)) {
                    this.cardSlot1.setBackgroundResource(this.cardPositions[i]);
                    this.leftCard.setBackgroundResource(this.cardPositions[i]);
                } else {
                    this.cardSlot1.setBackgroundResource(this.cardValues[i]);
                    this.leftCard.setBackgroundResource(this.cardValues[i]);
                }
            }
        }

        // Flip the card while sliding it towards its place on the table
        AnimationSet animationSet = new AnimationSet(true);
        Animation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The flip starts 50 ms late and is 50 ms shorter, so it ends with the slide. For example,
        // with animationDuration 500 the flip runs from 50 to 500 ms.
        rotateAnimation.setStartOffset(50L);
        rotateAnimation.setDuration(this.animationDuration - 50L);
        animationSet.addAnimation(rotateAnimation);

        // The slide is the difference between target and origin. For example, origin (100, 250)
        // and target (300, 200) give dx 200 and dy -50.
        Animation translateAnimation = new TranslateAnimation(0f, (float) (this.leftTargetX - this.leftOriginX),
                0f, (float) (this.leftTargetY - this.leftOriginY));
        translateAnimation.setDuration(this.animationDuration);
        animationSet.addAnimation(translateAnimation);

        // Without fill-after the slot snaps back to its origin when the animation ends.
        animationSet.setFillAfter(false);
        this.gameLayout.invalidate();
        this.cardSlot1.bringToFront();
        this.cardSlot1.setVisibility(View.VISIBLE);

        // When inactive, the animation is never started and its listener never fires. This branch
        // therefore shows leftCard in place at once and resets the positions itself.
        if (isActive) {
            this.cardSlot1.startAnimation(animationSet);
        } else {
            this.cardSlot1.setVisibility(View.INVISIBLE);
            this.leftCard.setVisibility(View.VISIBLE);
            this.leftCard.bringToFront();
            resetCardPositions();
        }

        removeFirstMatch(cardName, gameState.leftHand);
        
        if (isTrainingMode) {
            gameState.leftHand.toString();
        }
        
        try {
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The listener is attached after startAnimation but before the first frame is drawn. Index
        // 0 marks the left seat, 1 the top seat and 2 the right seat.
        animationSet.setAnimationListener(new CardPlayAnimationListener(this, 0));
    }

    /**
     * Same as animateLeftPlay for the top seat, using cardSlot2, topHand and listener index 1.
     */
    public final void animateTopPlay(String cardName) {
        if (this.topCard.getAnimation() != null) {
            this.topCard.clearAnimation();
        }
        this.topCard.setVisibility(View.INVISIBLE);
        this.cardSlot2.setBackgroundResource(R.drawable.back_card);
        this.topCard.setBackgroundResource(R.drawable.back_card);

        for (int i = 0; i < this.cardNames.length; i++) {
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(gameState.trumpSuit)) {
                    this.cardSlot2.setBackgroundResource(this.cardPositions[i]);
                    this.topCard.setBackgroundResource(this.cardPositions[i]);
                } else {
                    this.cardSlot2.setBackgroundResource(this.cardValues[i]);
                    this.topCard.setBackgroundResource(this.cardValues[i]);
                }
            }
        }

        // Flip the card while sliding it towards its place on the table
        AnimationSet animationSet = new AnimationSet(true);
        Animation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50L);
        rotateAnimation.setDuration(this.animationDuration - 50L);
        animationSet.addAnimation(rotateAnimation);

        Animation translateAnimation = new TranslateAnimation(0f, (float) (this.topTargetX - this.topOriginX),
                0f, (float) (this.topTargetY - this.topOriginY));
        translateAnimation.setDuration(this.animationDuration);
        animationSet.addAnimation(translateAnimation);

        animationSet.setFillAfter(false);
        this.gameLayout.invalidate();
        this.cardSlot2.bringToFront();
        this.cardSlot2.setVisibility(View.VISIBLE);

        if (isActive) {
            this.cardSlot2.startAnimation(animationSet);
        } else {
            this.cardSlot2.setVisibility(View.INVISIBLE);
            this.topCard.setVisibility(View.VISIBLE);
            this.topCard.bringToFront();
            resetCardPositions();
        }

        removeFirstMatch(cardName, gameState.topHand);
        
        if (isTrainingMode) {
            gameState.topHand.toString();
        }
        
        try {
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        animationSet.setAnimationListener(new CardPlayAnimationListener(this, 1));
    }

    /**
     * Same as animateLeftPlay for the right seat, using cardSlot3, rightHand and listener index 2.
     */
    public final void animateRightPlay(String cardName) {
        if (this.rightCard.getAnimation() != null) {
            this.rightCard.clearAnimation();
        }
        this.rightCard.setVisibility(View.INVISIBLE);
        this.cardSlot3.setBackgroundResource(R.drawable.back_card);
        this.rightCard.setBackgroundResource(R.drawable.back_card);

        for (int i = 0; i < this.cardNames.length; i++) {
            if (cardName.contains(this.cardNames[i])) {
                if (cardName.contains(gameState.trumpSuit)) {
                    this.cardSlot3.setBackgroundResource(this.cardPositions[i]);
                    this.rightCard.setBackgroundResource(this.cardPositions[i]);
                } else {
                    this.cardSlot3.setBackgroundResource(this.cardValues[i]);
                    this.rightCard.setBackgroundResource(this.cardValues[i]);
                }
            }
        }

        // Flip the card while sliding it towards its place on the table
        AnimationSet animationSet = new AnimationSet(true);
        Animation rotateAnimation = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50L);
        rotateAnimation.setDuration(this.animationDuration - 50L);
        animationSet.addAnimation(rotateAnimation);

        Animation translateAnimation = new TranslateAnimation(0f, (float) (this.rightTargetX - this.rightOriginX),
                0f, (float) (this.rightTargetY - this.rightOriginY));
        translateAnimation.setDuration(this.animationDuration);
        animationSet.addAnimation(translateAnimation);

        animationSet.setFillAfter(false);
        this.gameLayout.invalidate();
        this.cardSlot3.bringToFront();
        this.cardSlot3.setVisibility(View.VISIBLE);

        if (isActive) {
            this.cardSlot3.startAnimation(animationSet);
        } else {
            this.cardSlot3.setVisibility(View.INVISIBLE);
            this.rightCard.setVisibility(View.VISIBLE);
            this.rightCard.bringToFront();
            resetCardPositions();
        }

        removeFirstMatch(cardName, gameState.rightHand);
        
        if (isTrainingMode) {
            gameState.rightHand.toString();
        }
        
        try {
            this.gameLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        animationSet.setAnimationListener(new CardPlayAnimationListener(this, 2));
    }

    /**
     * Handles one played card from a JSON message shaped as data.seat, data.card and data.cs. A
     * missing key throws and is only logged. By then the table may already have been reset.
     */
    public final void handleCardMessage(String json) {
        try {
            // "N" means no card has been played this trick yet, so the previous trick is cleared
            // first.
            if (gameState.stateCode.equals("N")) {
                resetTable();
            }

            JSONObject data = new JSONObject(json).getJSONObject("data");
            int position = data.getInt("seat");
            String cardName = data.getString("card");

            // Both stores take the new code before any animation, so a failure further on still
            // leaves them updated.
            gameState.stateCode = data.getString("cs");
            roundState.primaryCode = data.getString("cs");

            // Seat 1 only raises isAnimating. It is not animated here and is not added to
            // playedCards or discards. Seats 2, 3 and 4 map to left, top and right.
            if (position == 1) {
                if (!this.isAnimating) {
                    this.isAnimating = true;
                }
            } else if (position == 2) {
                animateLeftPlay(cardName);
                refreshBottomScore();
                gameState.playedCards.add(cardName);
                roundState.discards.add(cardName);
            } else if (position == 4) {
                animateRightPlay(cardName);
                refreshBottomScore();
                gameState.playedCards.add(cardName);
                roundState.discards.add(cardName);
            } else if (position == 3) {
                animateTopPlay(cardName);
                refreshBottomScore();
                gameState.playedCards.add(cardName);
                roundState.discards.add(cardName);
            }

            if (!isFinishing() && this.isActive) {
                this.bidCallback.playThrowCard();
            }

            // Every card is recorded here, seat 1 included, unlike the two lists above.
            gameState.receivedCards.add(cardName);
            long delay = PreferenceManager.getPlayingFast() ? 400L : 1000L;

            // Card "N" gets no follow-up task. The task waits 400 ms in fast mode and 1000 ms
            // otherwise.
            if (!cardName.equals("N")) {
                UiHandler.postDelayed(new NewPlayingUiTask(this, position, 1), delay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a trick and moves to the winner given in data.w. The round state is reset before the
     * JSON is parsed, so it is cleared even if parsing fails.
     */
    public final void startNewRound(String json) {
        if (playedCards.size() == 1 && ScoreBoard.isActive) {
            Handler handler = ScoreBoard.workerHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(770077));
            }
        }

        gameState.trickCount = 0;
        this.gameState.playedCards.clear();
        this.roundState.discards.clear();
        this.isRoundOver = false;
        this.isAnimating = false;
        gameState.stateCode = "N";
        this.roundState.primaryCode = "N";

        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            int winningSeat = data.getInt("w");

            // Seat 0 has no branch, so this only hides all turn markers.
            animateSeatPlay(0);
            playCardAnimation(winningSeat);

            bidCallback.playHathComing();

            UiHandler.postDelayed(new NewPlayingUiTask(this, winningSeat, 0), 200L);

            // checkGameOver is only evaluated while animations are enabled. On game over, the back
            // button and bottom frame are locked. In bidwhist_mode every hand is laid open, the
            // local one last. PlayingRunnable 3 follows after 2 s.
            if (!this.animationDisabled && checkGameOver()) {
                notifyScoreBoardRefresh();
                this.bottomUserFrame.setEnabled(false);
                this.backButton.setEnabled(false);

                if (gameSettings.playMode.equals("bidwhist_mode")) {
                    notifyScoreBoardRefresh();
                    this.emojiImage.setImageResource(0);
                    this.emojiImage.setVisibility(View.INVISIBLE);
                    this.infoText.bringToFront();
                    dealSeatCards(2, gameState.leftHand, false);
                    dealSeatCards(3, gameState.topHand, false);
                    dealSeatCards(4, gameState.rightHand, false);
                    dealSeatCards(1, getCardNames(this.playedCards), false);
                }

                UiHandler.postDelayed(new PlayingRunnable(this, 3), 2000L);
            } else if (this.animationDisabled && this.playedCards.isEmpty()) {
                if (this.bonusDone) {
                    UiHandler.postDelayed(new PlayingRunnable(this, 4), 100L);
                } else {
                    UiHandler.postDelayed(new PlayingRunnable(this, 4), 2000L);
                }
            } else {
                UiHandler.postDelayed(new PlayingRunnable(this, 5), 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 0 returns the current suit code and steps suitIndex cyclically through suitCodes. For
     * example, at index 4 it returns "NT" and wraps to 0. Any other mode returns "".
     */
    public final String advanceSuit(int mode) {
        String code = "";
        if (mode == 0) {
            code = this.suitCodes[this.suitIndex];
            this.suitIndex++;
            if (this.suitIndex == this.suitCodes.length) {
                this.suitIndex = 0;
            }
        }

        if (mode == 1) {
            this.suitIcon.setVisibility(View.VISIBLE);
            // Any trumpSuit other than S, K, L or F, "NT" included, shows the no-trump icon.
            switch (gameState.trumpSuit) {
                case "S":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                    break;
                case "K":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                    break;
                case "L":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                    break;
                case "F":
                    this.suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                    break;
                default:
                    this.suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                    break;
            }
        }

        // Both modes, and any other value, hide the bid button and textSixteenth.
        this.bidButton.setVisibility(View.INVISIBLE);
        this.gameViews.textSixteenth.setVisibility(View.GONE);
        return code;
    }
}
