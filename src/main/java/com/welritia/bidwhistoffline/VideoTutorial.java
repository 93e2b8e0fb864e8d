/*
 * Runs a scripted, timed walkthrough of the card game in one activity. It lays out a four-seat
 * table scaled from a 1280 by 720 reference, then moves through numbered steps that type
 * explanatory text, move a pointing hand image, open the bid and trump dialogs, and animate cards
 * as they are dealt, played and collected. Progress comes from two sources: TutorialStep and
 * VideoTutorialTask runnables posted on the static handler at fixed delays, and setOnClickEvent,
 * which bumps currentStep and calls showStep when a Next button is pressed. A card travels as a
 * code string such as "S-14-0", and its index in cardCodes selects its plain image in cardResIds
 * and its trump image in hukumCardResIds. onCreate must bind every view and run applyLayoutParams
 * before any step runs; finish then clears and nulls the handler, and every handler post here
 * checks for null first.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.utils.CircularImageView;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.TypeWriter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps all tutorial state in public fields on this instance and passes itself to every helper it
 * creates (TutorialStep, VideoTutorialTask and the various listeners), so one object carries the
 * whole run.
 */
public class VideoTutorial extends BaseActivity_New {

    /**
     * Static, so one handler is shared by every instance of the screen. onCreate creates it on the
     * main looper and finish sets it to null, which is why each post in this class first checks it
     * for null.
     */
    public static Handler handler;
    public FrameLayout blackFrame;
    public TypeWriter mainText;
    public TypeWriter bidText;
    public TypeWriter tv1Text;
    public TypeWriter trumpText;
    public MagicTextView skipButton;
    public MagicTextView skipTrumpSelect;
    public MagicTextView skipBidSelect;
    public MagicTextView counterText;
    public LinearLayout tooltipLayout;
    public MagicTextView okButton;
    public MagicTextView nextButton;
    public MagicTextView nextBidSelect;
    public MagicTextView nextTrumpSelect;
    public LinearLayout trumpTooltipLayout;
    public LinearLayout bidTooltipLayout;
    public FrameLayout mainFrame;
    public LinearLayout sixCardFrame;
    public FrameLayout playingFrame;
    public ImageView handImage;
    /**
     * Reference y of the hand row, set in applyLayoutParams to the full screen height minus a card
     * height plus a seventh of that height; playMyCard measures a played card's flight from here.
     * On a 1080 high screen with 251 px cards it is 829 + 35 = 864.
     */
    public int handCardTop;
    public FrameLayout cardsBunchFrame;
    public LinearLayout tableCardsLayout;
    public ImageView cardBackSideImage;
    /**
     * Margins for the played-card views, computed once in applyLayoutParams and copied into their
     * layout params there. playLeftCard starts its flight from leftCardLeftMargin and
     * leftCardLeftTopMargin, so these values must stay equal to what leftCardLeft was given.
     */
    public int bottomCardLeftMargin;
    public int rightCardLeftMargin;
    public int leftCardRightMargin;
    public int topCardLeftMargin;
    public int leftCardTopMargin;
    public int topCardBottomMargin;
    public int bottomCardTopMargin;
    /**
     * Top-left corner shared by the four face-down turn cards at the screen centre; each deal
     * TranslateAnimation is built as a delta from this point to a seat target.
     */
    public int backCardLeftMargin;
    public int backCardTopMargin;
    public int leftCardLeftMargin;
    public int rightCardRightMargin;
    public int leftCardLeftTopMargin;
    public int rightCardRightTopMargin;
    public int topCardTopMargin;
    /**
     * Deal destinations in screen pixels, set in applyLayoutParams; they become deltas from the
     * back-card position when the four move animations are built there.
     */
    public int sixCardTargetY;
    public int leftTargetY;
    public int leftTargetX;
    public int rightTargetX;
    public int rightTargetY;
    /**
     * Cards waiting in the side row, one per view in extraMyCardViews. A null entry marks a used
     * slot, and handleCardSelection and layoutTableCards skip nulls.
     */
    public String[] handCards;
    public ImageView[] bgCardImages;
    public MagicTextView rightStarText;
    public ImageView rightUserImage;
    public ImageView bottomUserImage;
    public ImageView topUserImage;
    public ImageView leftUserImage;
    public MagicTextView bottomUserName;
    public CircularImageView userImage;
    public MagicTextView topUserName;
    public MagicTextView leftUserName;
    public MagicTextView rightUserName;
    public MagicTextView topStarText;
    public MagicTextView leftStarText;
    public ImageView tagDeckImage;
    /**
     * Deal moves built once in applyLayoutParams; each is a 250 ms translation from the back-card
     * spot to its seat that keeps its end position through fillAfter.
     */
    public TranslateAnimation leftMoveAnim;
    /**
     * Bid dialog built in onCreate from bid_selection_solo. It holds bidText, the twelve bid
     * buttons, the three suit buttons, its own Next and Skip, and the pointing hand until step 9
     * moves the hand into mainFrame.
     */
    public Dialog bidDialog;
    public TranslateAnimation rightMoveAnim;
    public FrameLayout tableFrame;
    public ImageView tagDeckAnimImage;
    public LinearLayout leftUserCardLayout;
    public SoundPoolManager soundManager;
    public LinearLayout topUserCardLayout;
    public MagicTextView bottomStarText;
    /**
     * Raw display size from DisplayMetrics, kept apart from gameState.screenWidth and
     * screenHeight; only a few sizes (a left margin, the six-card shift and the deal-card top
     * margin) use it.
     */
    public int displayHeight;
    public LinearLayout rightUserCardLayout;
    public LinearLayout bottomUserCardLayout;
    public ImageView trumpCImage;
    public TranslateAnimation sixCardMoveAnim;
    public int displayWidth;
    /**
     * Trump dialog built in onCreate from select_trump_popup; it holds trumpText, its own Next and
     * Skip, and trumpCImage, the target of animateHandIntro.
     */
    public Dialog trumpDialog;
    public ImageView sixCardImage;
    /**
     * Six slots bound in applyLayoutParams. The tag "empty" marks a free slot, and a used slot's
     * tag is the card code, "@" and its drawable id, as handleCardSelection writes it.
     */
    public ImageView[] playerCardSlots;
    public FrameLayout toolTriLeft;
    public MagicTextView bidTxtTop;
    public FrameLayout[] cardFrames;
    public MagicTextView bidTxtBottom;
    public MagicTextView bidTxtLeft;
    public FrameLayout toolTriBottom;
    public FrameLayout toolTriRight;
    public MagicTextView bottomBidText;
    public FrameLayout discardPopupFrame;
    public TranslateAnimation bottomMoveAnim;
    public MagicTextView bidToolText;
    public FrameLayout toolTriTop;
    public MagicTextView bidMsgText;
    public MagicTextView msgText;
    public RelativeLayout rightUserFrame;
    public MagicTextView tutorial14Text;
    public LinearLayout uptownLayout;
    public MagicTextView noTrumpText3;
    public MagicTextView bidTxtRight;
    public LinearLayout noTrumpLayout;
    public MagicTextView noTrumpText1;
    public MagicTextView noTrumpText2;
    public FrameLayout bidBottomFrame;
    public ImageView bidBottomImage;
    /**
     * Hand card size from applyLayoutParams: the width is 120/1280 of screen width and the height
     * is width*165/118, so a 1920 wide screen gives 180 by 251.
     */
    public float cardHeight;
    public float cardWidth;
    public int cardStartX;
    public int cardStartY;
    public AnimationSet cardAnimSet;
    public int rightCardTopMargin;
    public AnimationSet trumpAnimSet;
    public AnimationSet tableAnimSet;
    public ImageView topAnimCard;
    public ImageView rightTurnBg;
    public ImageView topTurnBg;
    public ImageView bottomTurnBg;
    public ImageView leftTurnBg;
    public ImageView topCard;
    public ImageView bottomAnimCard;
    public ImageView rightAnimCard;
    /**
     * Screen positions that dealPendingCards measures just before it builds the deal flights, so
     * they reflect the views as laid out at that moment.
     */
    public int middleCardX;
    public int sixCardY;
    public int middleCardY;
    /**
     * Created anew by each dealPendingCards call; its translations array is indexed once per deal
     * card, so it must hold at least six entries.
     */
    public CardFlyAnimator cardFlyAnimator;
    public ImageView rightCard;
    public ImageView leftCard;
    public ImageView bottomCard;
    public ImageView middleCard;
    public ImageView rightCardRight;
    public ImageView topCardTop;
    public RelativeLayout leftUserFrame;
    public RelativeLayout bottomUserFrame;
    public ImageView rightCardTurn;
    public ImageView bottomCardTurn;
    public LinearLayout cardListLayout;
    public int bottomTargetX;
    public ImageView middleCard2;
    public ImageView topCardTurn;
    public ImageView leftCardTurn;
    public Rect bounds;
    public ImageView leftCardLeft;
    public ImageView leftAnimCard;
    public int sixCardX;
    public RelativeLayout topUserFrame;
    public int bottomTargetY;
    /**
     * Hand views bound to my_card_1..my_card_13 in onCreate. arrangeHand draws entry k of
     * playerCardList into view k and skips entries past the thirteenth.
     */
    public final ImageView[] myCardViews = new ImageView[13];
    /**
     * Side-row views bound to extra_my_card_1..6; view k shows handCards[k] when layoutTableCards
     * places it.
     */
    public final ImageView[] extraMyCardViews = new ImageView[6];
    /**
     * Face-down images that onCreate creates and stacks in cardsBunchFrame; applyLayoutParams
     * shifts each one so the stack fans out.
     */
    public final ImageView[] bunchCardViews = new ImageView[6];
    public final ImageView[] tableCardViews = new ImageView[6];
    public final int[][] slotPositions = new int[6][2];
    public final int[][] extraPositions = new int[6][2];
    public final int[] cardBackPosition = new int[]{0, 0};
    public final int[] bunchFramePosition = new int[2];
    /**
     * Six face-down images that onCreate adds to playingFrame hidden; dealPendingCards shows and
     * flies them.
     */
    public final ImageView[] playingCardViews = new ImageView[6];
    /**
     * Singleton with the screen sizes and scale helpers that every size calculation in this class
     * reads.
     */
    public final GameState2 gameState = GameState2.getInstance();
    public final int[][] tablePositions = new int[6][2];
    public final int[][] bunchPositions = new int[6][2];
    /**
     * Step shown on the counter as "n / 15". The Next handlers bump it before calling showStep,
     * except at 9 and 12, where they start an animation and leave it unchanged.
     */
    public int currentStep = 0;
    /**
     * Bound to btnBid1..btnBid12 in the bid dialog; steps 5 to 9 reset every one of them to the
     * red background.
     */
    public final MagicTextView[] bidButtons = new MagicTextView[12];
    public final MagicTextView[] bidSuitButtons = new MagicTextView[3];
    public int bidHeight = 0;
    public int bidWidth = 0;
    /**
     * Left margins of the 13 hand positions. applyLayoutParams fills both arrays the same way, but
     * arrangeHand replaces cardOffsetsA with an array sized to the current hand, while
     * cardOffsetsB keeps 13 entries.
     */
    public final int[] cardOffsetsB = new int[13];
    public int[] cardOffsetsA = new int[13];
    /**
     * Codes take the form suit-rank-0. Entry k pairs with cardResIds[k] and hukumCardResIds[k], so
     * all three arrays must keep the same order and length. Lookups elsewhere match with contains,
     * so "S-5-0" finds entry 4 and with it card_c_5.
     */
    public final String[] cardCodes = new String[]{
            "S-14-0", "S-2-0", "S-3-0", "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0",
            "S-10-0", "S-11-0", "S-12-0", "S-13-0", "F-14-0", "F-2-0", "F-3-0", "F-4-0",
            "F-5-0", "F-6-0", "F-7-0", "F-8-0", "F-9-0", "F-10-0", "F-11-0", "F-12-0",
            "F-13-0", "K-14-0", "K-2-0", "K-3-0", "K-4-0", "K-5-0", "K-6-0", "K-7-0",
            "K-8-0", "K-9-0", "K-10-0", "K-11-0", "K-12-0", "K-13-0", "L-14-0", "L-2-0",
            "L-3-0", "L-4-0", "L-5-0", "L-6-0", "L-7-0", "L-8-0", "L-9-0", "L-10-0",
            "L-11-0", "L-12-0", "L-13-0", "J-1-0", "J-2-0"};

    /**
     * Plain images in cardCodes order: S codes use card_c_, F uses card_f_, K uses card_k_ and L
     * uses card_l_. J-1-0 pairs with card_j_16 and J-2-0 with card_j_15, the same 16 and 15 that
     * cardRank returns.
     */
    public final int[] cardResIds = {
            R.drawable.card_c_14,
            R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5,
            R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9,
            R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13,
            R.drawable.card_f_14, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4,
            R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8,
            R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11, R.drawable.card_f_12,
            R.drawable.card_f_13, R.drawable.card_k_14, R.drawable.card_k_2, R.drawable.card_k_3,
            R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7,
            R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11,
            R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_14, R.drawable.card_l_2,
            R.drawable.card_l_3, R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6,
            R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10,
            R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13, R.drawable.card_j_16,
            R.drawable.card_j_15
    };

    /**
     * Trump images in the same order. The last two entries are the same J images as in cardResIds,
     * so a J card looks alike whether or not it is drawn as trump.
     */
    public final int[] hukumCardResIds = {
            R.drawable.card_hukum_c_14,
            R.drawable.card_hukum_c_2, R.drawable.card_hukum_c_3, R.drawable.card_hukum_c_4,
            R.drawable.card_hukum_c_5, R.drawable.card_hukum_c_6, R.drawable.card_hukum_c_7,
            R.drawable.card_hukum_c_8, R.drawable.card_hukum_c_9, R.drawable.card_hukum_c_10,
            R.drawable.card_hukum_c_11, R.drawable.card_hukum_c_12, R.drawable.card_hukum_c_13,
            R.drawable.card_hukum_f_14, R.drawable.card_hukum_f_2, R.drawable.card_hukum_f_3,
            R.drawable.card_hukum_f_4, R.drawable.card_hukum_f_5, R.drawable.card_hukum_f_6,
            R.drawable.card_hukum_f_7, R.drawable.card_hukum_f_8, R.drawable.card_hukum_f_9,
            R.drawable.card_hukum_f_10, R.drawable.card_hukum_f_11, R.drawable.card_hukum_f_12,
            R.drawable.card_hukum_f_13, R.drawable.card_hukum_k_14, R.drawable.card_hukum_k_2,
            R.drawable.card_hukum_k_3, R.drawable.card_hukum_k_4, R.drawable.card_hukum_k_5,
            R.drawable.card_hukum_k_6, R.drawable.card_hukum_k_7, R.drawable.card_hukum_k_8,
            R.drawable.card_hukum_k_9, R.drawable.card_hukum_k_10, R.drawable.card_hukum_k_11,
            R.drawable.card_hukum_k_12, R.drawable.card_hukum_k_13, R.drawable.card_hukum_l_14,
            R.drawable.card_hukum_l_2, R.drawable.card_hukum_l_3, R.drawable.card_hukum_l_4,
            R.drawable.card_hukum_l_5, R.drawable.card_hukum_l_6, R.drawable.card_hukum_l_7,
            R.drawable.card_hukum_l_8, R.drawable.card_hukum_l_9, R.drawable.card_hukum_l_10,
            R.drawable.card_hukum_l_11, R.drawable.card_hukum_l_12, R.drawable.card_hukum_l_13,
            R.drawable.card_j_16, R.drawable.card_j_15
    };
    public final String[] hintCardCodes = {
            "S-2-0",
            "S-5-0",
            "F-3-0",
            "F-8-0",
            "F-13-0",
            "F-14-0",
            "L-2-0",
            "L-10-0",
            "L-11-0",
            "K-11-0",
            "K-13-0",
            "J-2-0"
    };
    public final String[] sideCardCodes = {
            "S-8-0",
            "F-12-0",
            "F-10-0",
            "K-5-0",
            "K-6-0",
            "J-1-0",
    };
    /**
     * Seat codes used by ChangeCardSequence and animateCardsToCenter: playMyCard passes 1
     * (bottom), playLeftCard 2, playTopCard 3 and playRightCard 4.
     */
    public final int seatOne = 1;
    public final int seatTwo = 2;
    public final int seatThree = 3;
    public final int seatFour = 4;
    public AnimationSet pendingSet = null;
    public boolean isTransitioning = false;
    /**
     * The player's hand as code strings. arrangeHand sorts this list and then replaces the field
     * with a new suit-grouped list, so a reference held across that call points at the old object.
     */
    public ArrayList playerCardList = new ArrayList<>();
    /**
     * Cards queued for the hand; dealPendingCards drains it oldest first into playerCardList, and
     * playMyCard removes a played card from it.
     */
    public final ArrayList pendingCardList = new ArrayList<>();
    /**
     * Fully transparent colour used as the hand views' colour filter; ImageView's default SRC_ATOP
     * mode with zero alpha leaves the card image unchanged and replaces any earlier tint.
     */
    public final int transparentColor = Color.argb(0, 0, 0, 0);
    /**
     * Trump suit letter. "A" means none is chosen yet, which gives arrangeHand the plain suit
     * order and skips trump images. pickLowestCard also tests for "NT", and card codes are checked
     * with contains(trumpSuit).
     */
    public String trumpSuit = "A";
    /**
     * Bid direction. The empty string means none; "U" sends exchangeCards into its first branch
     * and, with trump "F", selects arrangeHand's trump ordering.
     */
    public String bidVariant = "";
    /**
     * Suit letter of the first card that playMyCard shows; it holds "N" until then and is written
     * only while it is still "N".
     */
    public String lastCardSuit = "N";
    public int selectionIndex = 0;
    /**
     * Cards that step 5 lists with showCardList. trickPracticeCards, used by step 6, holds the
     * same fifteen codes but puts the S cards after S-14 in ascending rather than descending
     * order.
     */
    public final String[] bidPracticeCards = {"J-1-0", "J-2-0", "S-14-0", "S-13-0", "S-12-0",
            "S-11-0", "S-10-0", "S-9-0", "S-8-0", "S-7-0", "S-6-0", "S-5-0", "S-4-0", "S-3-0", "S-2-0"};
    public final String[] trickPracticeCards = {"J-1-0", "J-2-0", "S-14-0", "S-2-0", "S-3-0",
            "S-4-0", "S-5-0", "S-6-0", "S-7-0", "S-8-0", "S-9-0", "S-10-0", "S-11-0",
            "S-12-0", "S-13-0"};
    public float x1 = 0.0F;
    public float y1 = 0.0F;
    /**
     * Translation the hand image reached at the end of its last move. moveHand and moveHandToCard
     * animate from here, so consecutive moves continue without a jump.
     */
    public int lastTranslateX = 0;
    public int lastTranslateY = 0;
    /**
     * Cards taken out by handleCardSelection, in order of removal; the same method reads back from
     * the end of the list through ListHelper.getFromEnd to fill a slot.
     */
    public final ArrayList removedCards = new ArrayList<>();
    public TranslateAnimation pendingTranslate = null;
    public boolean isAnimating = false;
    public long lastActionTime = 0L;
    public int tableTopMargin = 0;
    // Members the step helpers (TutorialStep, VideoTutorialTask, AnimationStepListener) use.
    /** Translation the hand returns to in moveHand; 0, 0 is its laid-out place. */
    public int handStartX = 0;
    public int handStartY = 0;
    /** Where the trick card lands (step 27) and its measured position (step 13). */
    public int endX;
    public int endY;
    public int targetX;
    public int targetY;
    /** Set once the deal loop in AnimationStepListener must stop. */
    public boolean dealFinished = false;
    /**
     * One touch listener shared by the skip buttons, Ok, and each Next button while it is armed;
     * disarming a button means setting its touch listener to null.
     */
    public final ActionTouchListener actionTouchListener = new ActionTouchListener(this, 24);

    /**
     * Shrinks the hand image to 95% about its top-left corner over 1000 ms, then plays the shrink
     * back once in reverse, 2000 ms in all; with fillAfter false it ends at full size.
     */
    static void pulseHand(VideoTutorial tutorial) {
        Animation shrink = new ScaleAnimation(1.0f, .95f, 1.0f, .95f,
                Animation.RELATIVE_TO_SELF, 0.f,
                Animation.RELATIVE_TO_SELF, 0.f);
        shrink.setDuration(1000);
        shrink.setRepeatMode(Animation.REVERSE);
        shrink.setRepeatCount(1);
        shrink.setFillAfter(false);
        tutorial.handImage.startAnimation(shrink);
    }

    /**
     * Moves one card between the hand and the side row and records what left. With toHand true,
     * the card at cardIndex in playerCardList is replaced by the first non-null handCards entry,
     * whose side view is collapsed and tagged "empty". With toHand false, handCards[cardIndex] is
     * simply dropped. Either way the removed code goes onto removedCards and is then shown in the
     * first playerCardSlots slot tagged "empty".
     */
    public static void handleCardSelection(int cardIndex, VideoTutorial tutorial, boolean toHand) {
        int[] cardImages = tutorial.cardResIds;
        ArrayList removedCards = tutorial.removedCards;
        String[] cardCodes = tutorial.cardCodes;
        if (toHand) {
            removedCards.add((String) tutorial.playerCardList.get(cardIndex));
            ImageView[] views = tutorial.extraMyCardViews;
            for (int a = 0; a < views.length; a++) {
                // Only the first non-null entry is used, because of the break. handCards is read
                // at each index of extraMyCardViews up to that entry, so it needs at least that
                // many elements. If every entry is null, nothing is swapped, but the hand card has
                // already been logged as removed.
                if (tutorial.handCards[a] == null) continue;
                // The params object is changed in place without setLayoutParams, so the zero size
                // and margin apply at the view's next layout pass.
                ViewGroup.MarginLayoutParams lpc = (ViewGroup.MarginLayoutParams) views[a].getLayoutParams();
                lpc.width = 0;
                lpc.height = 0;
                lpc.leftMargin = 0;
                views[a].setImageResource(0);
                views[a].setTag("empty");
                tutorial.playerCardList.set(cardIndex, tutorial.handCards[a]);
                // Matching uses contains, so the image is the one for the cardCodes entry found
                // inside the code; there is no break, so a later match would overwrite an earlier
                // one.
                for (int k = 0; k < cardCodes.length; k++) {
                    if (tutorial.handCards[a].contains(cardCodes[k])) {
                        tutorial.myCardViews[cardIndex].setImageResource(cardImages[k]);
                    }
                }
                tutorial.handCards[a] = null;
                break;
            }
            // arrangeHand(0) re-sorts and redraws the hand after the swap without posting a
            // further step.
            tutorial.arrangeHand(0);

        } else {
            removedCards.add(tutorial.handCards[cardIndex]);
            tutorial.handCards[cardIndex] = null;
        }
        // The side row is redrawn before a slot is filled, so the entry just set to null
        // disappears from view.
        tutorial.layoutTableCards();
        for (ImageView img : tutorial.playerCardSlots) {
            // Only the first empty slot is considered. It is filled when the removed code matches
            // a cardCodes entry, and the method returns in either case, so later empty slots stay
            // empty. The "code@resId" tag marks the slot as used.
            if (img.getTag().toString().equals("empty")) {
                for (int k = 0; k < cardCodes.length; k++) {
                    if (ListHelper.getFromEnd(1, removedCards) != null && ((String) ListHelper.getFromEnd(1, removedCards)).contains(cardCodes[k])) {
                        img.setTag((String) ListHelper.getFromEnd(1, removedCards) + "@" + cardImages[k]);
                        img.setBackgroundResource(cardImages[k]);
                        img.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * The rank is the number between the first two dashes, so "S-14-0" gives 14 and "F-2-0" gives
     * 2. Codes whose first part contains J rank above all others: J-1 gives 16 and any other J
     * number gives 15. A code with no dash or a non-numeric rank throws.
     */
    public static int cardRank(String card) {
        String[] parts = card.split("-");
        if (parts[0].contains("J")) {
            return Integer.parseInt(parts[1]) == 1 ? 16 : 15;
        }
        return Integer.parseInt(parts[1]);
    }

    /**
     * Adds getLeft for the view and for each parent up to the one whose parent is the root view,
     * giving x within that window's root. For example, a view at left 40 inside a frame at left
     * 200 that sits directly in the root gives 240. Translations and scrolling are not included,
     * so a translated hand image still reports its laid-out place.
     */
    public static int getViewX(View v) {
        if (v.getParent() == v.getRootView())
            return (v.getLeft());
        else
            return v.getLeft() + getViewX((View) v.getParent());
    }

    /**
     * Same walk as getViewX, adding getTop at each level.
     */
    public static int getViewY(View v) {
        if (v.getParent() == v.getRootView())
            return (v.getTop());
        else
            return v.getTop() + getViewY((View) v.getParent());
    }

    /**
     * Shrinks the view from five times its size to normal in 500 ms, speeding up toward the end;
     * the trick collection uses it on the winner's star count.
     */
    public static void popScale(MagicTextView target) {
        ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat("scaleX", 5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 5f, 1f)).setDuration(500);
        grow.setInterpolator(new AccelerateInterpolator());
        grow.start();
    }

    /**
     * Sets the whole text, then reveals it by growing the x scale from 0 to 1 about the left edge
     * over 400 ms; fillAfter keeps it at full width. The listener is attached after startAnimation
     * and still receives the callbacks, because the animation only begins on the next frame.
     */
    public static void typeText(String msg, TypeWriter tv) {
        tv.setText(msg);
        ScaleAnimation scaleAnim = new ScaleAnimation(0, 1,
                1, 1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        scaleAnim.setFillAfter(true);
        scaleAnim.setDuration(400);
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        tv.startAnimation(scaleAnim);
        scaleAnim.setAnimationListener(new AnimationTagListener(tv, 11));
    }

    /**
     * Sets the drawing order of the four trick cards. The passed seat's card is raised first, then
     * each following seat in the cycle bottom, left, top, right, so the seat before it in that
     * cycle ends on top. Seat 3, for example, stacks top, right, bottom, left, with left
     * uppermost. Any other value changes nothing.
     */
    public final void ChangeCardSequence(int seat) {
        if (seat == seatOne) {
            bottomCard.bringToFront();
            leftCard.bringToFront();
            topCard.bringToFront();
            rightCard.bringToFront();
            playingFrame.invalidate();
        } else if (seat == seatTwo) {
            leftCard.bringToFront();
            topCard.bringToFront();
            rightCard.bringToFront();
            bottomCard.bringToFront();
            playingFrame.invalidate();
        } else if (seat == seatThree) {
            topCard.bringToFront();
            rightCard.bringToFront();
            bottomCard.bringToFront();
            leftCard.bringToFront();
            playingFrame.invalidate();
        } else if (seat == seatFour) {
            rightCard.bringToFront();
            bottomCard.bringToFront();
            leftCard.bringToFront();
            topCard.bringToFront();
            playingFrame.invalidate();
        }
    }

    /**
     * Collects the four trick cards. Each card rotates toward upright and slides to the screen
     * centre over 300 ms; the shrink and flight to the winner follow in the same sets. The
     * winner's star count then pops. The next tutorial steps are posted at 590 ms and 1000 ms.
     */
    public final void animateCardsToCenter(int seat) {
        GameState2 gameState = this.gameState;
        // Centre point for a card's top-left corner, chosen so that the card's own centre lands on
        // the screen centre.
        int centerX = gameState.screenWidth / 2 - bottomCard.getWidth() / 2;
        int centerY = gameState.screenHeight / 2 - bottomCard.getHeight() / 2;
        // Each TranslateAnimation is a delta from the card's laid-out spot, so the centre minus
        // the card's x and y gives the flight. On a 1920 by 1080 screen with 120 by 172 cards, the
        // centre corner is 900, 454.
        int bottomX = getViewX(bottomCard);
        int bottomY = getViewY(bottomCard);
        // The bottom, left and right cards turn by different angles while the top card only moves.
        // Every rotation is about the card's own centre and lasts 300 ms, like the moves.
        Animation bottomRotate = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        bottomRotate.setDuration(300);
        Animation bottomMove = new TranslateAnimation(0.0f, centerX - bottomX, 0.0f, centerY - bottomY);
        bottomMove.setDuration(300);
        // AnimationSet(true) makes the set's children share the set's interpolator.
        AnimationSet bottomSet = new AnimationSet(true);
        bottomSet.addAnimation(bottomRotate);
        bottomSet.addAnimation(bottomMove);
        bottomSet.setFillAfter(false);
        int leftX = getViewX(leftCard);
        int leftY = getViewY(leftCard);
        Animation leftRotate = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        leftRotate.setDuration(300);
        Animation leftMove = new TranslateAnimation(0.0f, centerX - leftX, 0.0f, centerY - leftY);
        leftMove.setDuration(300);
        AnimationSet leftSet = new AnimationSet(true);
        leftSet.addAnimation(leftRotate);
        leftSet.addAnimation(leftMove);
        leftSet.setFillAfter(false);
        int topX = getViewX(topCard);
        int topY = getViewY(topCard);
        Animation topMove = new TranslateAnimation(0.0f, centerX - topX, 0.0f, centerY - topY);
        topMove.setDuration(300);
        AnimationSet topSet = new AnimationSet(true);
        topSet.addAnimation(topMove);
        topSet.setFillAfter(false);
        int rightX = getViewX(rightCard);
        int rightY = getViewY(rightCard);
        Animation rightRotate = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rightRotate.setDuration(300);
        Animation rightMove = new TranslateAnimation(0.0f, centerX - rightX, 0.0f, centerY - rightY);
        rightMove.setDuration(300);
        AnimationSet rightSet = new AnimationSet(true);
        rightSet.addAnimation(rightRotate);
        rightSet.addAnimation(rightMove);
        rightSet.setFillAfter(false);
        int targetX;
        int targetY;
        // Only seats 1 and 3 have an avatar target. Any other seat sends the cards toward 0, 0,
        // the origin of the coordinates that getViewX uses.
        if (seat == seatOne) {
            targetX = getViewX(bottomUserImage) + bottomUserImage.getWidth() / 2;
            targetY = getViewY(bottomUserImage) + bottomUserImage.getHeight() / 2;
        } else if (seat != seatThree) {
            targetX = 0;
            targetY = 0;
        } else {
            targetX = getViewX(topUserImage) + topUserImage.getWidth() / 2;
            targetY = getViewY(topUserImage) + topUserImage.getHeight() / 2;
        }
        // every card flies from the table centre to the winner's avatar while shrinking
        Animation collectMove = new TranslateAnimation(0.0f, targetX - centerX, 0.0f, targetY - centerY);
        collectMove.setDuration(290);
        collectMove.setStartOffset(300);
        Animation shrink = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        shrink.setDuration(250);
        shrink.setStartOffset(300);
        shrink.setFillAfter(true);
        // The same shrink and collectMove instances are added to all four sets, and both start 300
        // ms in, after the first flight. shrink scales to 30% about each card's top-left corner,
        // and collectMove's delta runs from the centre to the target.
        bottomSet.addAnimation(shrink);
        bottomSet.addAnimation(collectMove);
        leftSet.addAnimation(shrink);
        leftSet.addAnimation(collectMove);
        topSet.addAnimation(shrink);
        topSet.addAnimation(collectMove);
        rightSet.addAnimation(shrink);
        rightSet.addAnimation(collectMove);
        // All four start together, so the trick gathers as one.
        bottomCard.startAnimation(bottomSet);
        leftCard.startAnimation(leftSet);
        topCard.startAnimation(topSet);
        rightCard.startAnimation(rightSet);
        // 590 ms is the collectMove start offset plus its duration, so step 5 runs as the flight
        // ends.
        if (handler != null) {
            handler.postDelayed(new TutorialStep(this, 5), 590);
        }
        // The winner's star count is written directly as "1" and popped; only the top star text is
        // also forced visible here.
        if (seat == seatOne) {
            bottomStarText.setText("1");
            popScale(bottomStarText);
        } else if (seat == seatThree) {
            topStarText.setVisibility(View.VISIBLE);
            topStarText.setText("1");
            popScale(topStarText);
        }
        if (handler != null) {
            handler.postDelayed(new TutorialStep(this, 16), 1000);
        }
    }

    /**
     * Sizes and places every table view from the current screen using 1280 by 720 as the
     * reference: a width value v becomes screenWidth*v/1280 and a height value becomes
     * screenHeight*v/720. It also stores the margins, card sizes and deal targets that later steps
     * read, builds the four deal animations, registers the layout listeners, and queues step 2
     * through sixCardImage. It must run once, after all views are bound, as onCreate does.
     */
    public final void applyLayoutParams() {
        GameState2 gameState = this.gameState;
        // Example on a 1920 by 1080 screen: tableTopMargin is 315, maxCardWidth 120, and
        // maxCardHeight 172, since 120*115/80 = 172.5 is cut by integer division.
        tableTopMargin = gameState.screenHeight * 210 / 720;
        int maxCardWidth = gameState.screenWidth * 80 / 1280;
        int maxCardHeight = maxCardWidth * 115 / 80;
        leftCardRightMargin = gameState.scaleX(70);
        leftCardTopMargin = gameState.screenHeight * 45 / 720;
        FrameLayout.LayoutParams leftCardParams = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight, Gravity.CENTER);
        leftCardParams.rightMargin = leftCardRightMargin;
        leftCardParams.topMargin = leftCardTopMargin;
        leftCard.setLayoutParams(leftCardParams);

        // Unlike most margins here, this one goes through BezierMath.scaleMargin with displayWidth
        // instead of gameState.screenWidth.
        leftCardLeftMargin = BezierMath.scaleMargin(displayWidth, 22, 1280, (int) (maxCardWidth / 1.5));
        leftCardLeftTopMargin = gameState.scaleHeight(275);
        FrameLayout.LayoutParams leftCardParams2 = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight);
        leftCardParams2.leftMargin = leftCardLeftMargin;
        leftCardParams2.topMargin = leftCardLeftTopMargin;
        leftCardLeft.setLayoutParams(leftCardParams2);

        rightCardLeftMargin = gameState.scaleX(70);
        // The right card takes the left card's top margin, so the two side cards sit level.
        rightCardTopMargin = leftCardTopMargin;
        FrameLayout.LayoutParams rightCardParams1 = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight, Gravity.CENTER);
        rightCardParams1.leftMargin = rightCardLeftMargin;
        rightCardParams1.topMargin = rightCardTopMargin;
        rightCard.setLayoutParams(rightCardParams1);

        rightCardRightMargin = displayWidth * 95 / 1280;
        rightCardRightTopMargin = leftCardLeftTopMargin;
        FrameLayout.LayoutParams rightCardParams2 = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight, Gravity.END);
        rightCardParams2.rightMargin = rightCardRightMargin;
        rightCardParams2.topMargin = rightCardRightTopMargin;
        rightCardRight.setLayoutParams(rightCardParams2);

        bottomCardLeftMargin = gameState.scaleX(0);
        bottomCardTopMargin = gameState.scaleHeight(105);
        FrameLayout.LayoutParams bottomCardParams = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight, Gravity.CENTER);
        bottomCardParams.leftMargin = bottomCardLeftMargin;
        bottomCardParams.topMargin = bottomCardTopMargin;
        bottomCard.setLayoutParams(bottomCardParams);

        topCardLeftMargin = gameState.scaleX(0);
        topCardBottomMargin = gameState.scaleHeight(15);
        FrameLayout.LayoutParams topCardParams = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight, Gravity.CENTER);
        topCardParams.bottomMargin = topCardBottomMargin;
        topCardParams.leftMargin = topCardLeftMargin;
        topCard.setLayoutParams(topCardParams);

        topCardTopMargin = gameState.screenHeight * 80 / 720;
        FrameLayout.LayoutParams topCardParams2 = new FrameLayout.LayoutParams(maxCardWidth, maxCardHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        topCardParams2.leftMargin = 0;
        topCardParams2.topMargin = topCardTopMargin;
        topCardTop.setLayoutParams(topCardParams2);

        // On a 1920 wide screen cW is 180 and cH is 180*165/118 = 251.
        int screenWidth = gameState.screenWidth;
        int cW = screenWidth * 120 / 1280;
        int cH = cW * 165 / 118;
        cardHeight = cH;
        cardWidth = cW;
        // Hand positions start screenWidth/5.3 in and step by cW/1.8: for cW 180 on 1920 wide that
        // is 362, 462, 562 and so on.
        int firstOffset = (int) (screenWidth / 5.3);
        cardOffsetsA[0] = firstOffset;
        cardOffsetsB[0] = firstOffset;
        for (int a = 1; a < cardOffsetsA.length; a++) {
            cardOffsetsA[a] = (int) (cW / 1.8 * a + cardOffsetsA[0]);
        }
        for (int a = 1; a < cardOffsetsB.length; a++) {
            cardOffsetsB[a] = (int) (cW / 1.8 * a + cardOffsetsB[0]);
        }
        int halfCardWidth = cW / 2;
        // fullScreenHeight, not screenHeight, places the hand row, and cH/7 moves the reference
        // point below the card's top edge.
        int handTop = gameState.fullScreenHeight - cH;
        handCardTop = cH / 7 + handTop;

        for (int l = 0; l < myCardViews.length; l++) {
            FrameLayout.LayoutParams lpc = new FrameLayout.LayoutParams(cW, cH);
            lpc.leftMargin = cardOffsetsA[l];
            lpc.gravity = Gravity.BOTTOM;
            // A negative bottom margin of a third of the card width pushes each hand card partly
            // below the screen edge.
            lpc.bottomMargin = -(cW / 3);
            myCardViews[l].setLayoutParams(lpc);
        }
        for (int l = 0; l < extraMyCardViews.length; l++) {
            FrameLayout.LayoutParams lpc = new FrameLayout.LayoutParams(cW, cH);
            lpc.gravity = Gravity.BOTTOM;
            lpc.leftMargin = cardOffsetsB[l];
            lpc.bottomMargin = -(cW / 3);
            extraMyCardViews[l].setLayoutParams(lpc);
        }
        // These params come from the inflated layout and are changed in place. Because this runs
        // from onCreate before the first layout pass, the values take effect when the views are
        // first laid out.
        FrameLayout.LayoutParams dlp = (FrameLayout.LayoutParams) sixCardFrame.getLayoutParams();
        dlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dlp.leftMargin = gameState.scaleWidth(15);
        dlp.bottomMargin = cH - cH * 210 / 720;

        // Centre spot for the turn cards. A 1920 by 1080 screen with 180 by 251 cards gives left
        // 870 and top 540, from centerBottom 665 minus half the height, 125.
        backCardLeftMargin = gameState.screenWidth / 2 - halfCardWidth;
        int centerBottom = (gameState.screenHeight - cH) / 2 + cH;
        int halfCardHeight = cH / 2;
        backCardTopMargin = centerBottom - halfCardHeight;

        FrameLayout.LayoutParams backCardParams = new FrameLayout.LayoutParams(cW, cH);
        backCardParams.leftMargin = backCardLeftMargin;
        backCardParams.topMargin = backCardTopMargin;
        // All four turn cards share one params object, so they sit stacked at the same spot.
        topCardTurn.setLayoutParams(backCardParams);
        leftCardTurn.setLayoutParams(backCardParams);
        rightCardTurn.setLayoutParams(backCardParams);
        bottomCardTurn.setLayoutParams(backCardParams);

        int fullWidth = gameState.screenWidth;
        int fullHeight = gameState.screenHeight;
        // Deal targets for 1920 by 1080 and cH 251: bottom 870, 829; left 420, 325; right 1317,
        // 325, since 1920 - 251*2.4 = 1317.6 is cut by the cast.
        sixCardTargetY = cH;
        bottomTargetX = backCardLeftMargin;
        bottomTargetY = fullHeight - cH;
        leftTargetX = fullWidth * 280 / 1280;
        leftTargetY = fullHeight / 2 - halfCardHeight - halfCardWidth;
        rightTargetX = (int) (fullWidth - cH * 2.4);
        rightTargetY = leftTargetY;
        topCardTurn.setBackgroundResource(R.drawable.back_card);
        leftCardTurn.setBackgroundResource(R.drawable.back_card);
        rightCardTurn.setBackgroundResource(R.drawable.back_card);
        bottomCardTurn.setBackgroundResource(R.drawable.back_card);
        FrameLayout.LayoutParams topUserLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        topUserLayoutParams.topMargin = gameState.screenHeight * 220 / 720;
        topUserCardLayout.setLayoutParams(topUserLayoutParams);

        FrameLayout.LayoutParams leftUserCardParams = (FrameLayout.LayoutParams) leftUserCardLayout.getLayoutParams();
        leftUserCardParams.topMargin = gameState.screenHeight * 370 / 720;
        leftUserCardParams.leftMargin = gameState.screenWidth * 220 / 1280;
        leftUserCardLayout.setLayoutParams(leftUserCardParams);

        FrameLayout.LayoutParams rightUserLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        rightUserLayoutParams.topMargin = gameState.screenHeight * 350 / 720;
        rightUserLayoutParams.rightMargin = gameState.screenWidth * 220 / 1280;
        rightUserCardLayout.setLayoutParams(rightUserLayoutParams);
        FrameLayout.LayoutParams bottomUserLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomUserLayoutParams.bottomMargin = gameState.screenHeight * 150 / 720;
        bottomUserCardLayout.setLayoutParams(bottomUserLayoutParams);

        // Bid frame size
        bidWidth = gameState.screenWidth * 110 / 1280;
        // Bid frames are 110/1280 of the width wide and 178/110 of that tall, for example 165 by
        // 267 on a 1920 wide screen.
        bidHeight = bidWidth * 178 / 110;
        RelativeLayout.LayoutParams bottomBidLayout = (RelativeLayout.LayoutParams) bottomUserFrame.getLayoutParams();
        bottomBidLayout.height = bidHeight;
        bottomBidLayout.width = bidWidth;
        bottomBidLayout.leftMargin = gameState.screenWidth * 30 / 1280;
        bottomBidLayout.bottomMargin = gameState.screenHeight * 15 / 720;

        int playerImageWidth = gameState.screenWidth * 170 / 1280;
        int playerImageHeight = playerImageWidth * 235 / 170;
        FrameLayout.LayoutParams bottomPlayerImageLayout = (FrameLayout.LayoutParams) bottomTurnBg.getLayoutParams();
        bottomPlayerImageLayout.height = playerImageHeight;
        bottomPlayerImageLayout.width = playerImageWidth;
        bottomPlayerImageLayout.leftMargin = gameState.screenWidth * 5 / 1280;
        bottomPlayerImageLayout.bottomMargin = gameState.screenHeight * -10 / 720;

        RelativeLayout.LayoutParams topBidLayout = (RelativeLayout.LayoutParams) topUserFrame.getLayoutParams();
        topBidLayout.height = bidHeight;
        topBidLayout.width = bidWidth;
        topBidLayout.topMargin = gameState.screenHeight * 30 / 720;

        int topUserImageWidth = gameState.screenWidth * 172 / 1280;
        int topUserImageHeight = topUserImageWidth * 235 / 172;
        FrameLayout.LayoutParams topPlayerImageLayout = (FrameLayout.LayoutParams) topTurnBg.getLayoutParams();
        topPlayerImageLayout.height = topUserImageHeight;
        topPlayerImageLayout.width = topUserImageWidth;
        topPlayerImageLayout.topMargin = gameState.screenHeight * 8 / 720;

        RelativeLayout.LayoutParams leftBidLayout = (RelativeLayout.LayoutParams) leftUserFrame.getLayoutParams();
        leftBidLayout.height = bidHeight;
        leftBidLayout.width = bidWidth;
        int leftScreenWidth = gameState.screenWidth;
        leftBidLayout.leftMargin = leftScreenWidth * 75 / 1280;
        int leftUserImageWidth = leftScreenWidth * 172 / 1280;
        int leftUserImageHeight = leftUserImageWidth * 235 / 172;
        FrameLayout.LayoutParams leftPlayerImageLayout = (FrameLayout.LayoutParams) leftTurnBg.getLayoutParams();
        leftPlayerImageLayout.leftMargin = gameState.screenWidth * 49 / 1280;
        leftPlayerImageLayout.height = leftUserImageHeight;
        leftPlayerImageLayout.width = leftUserImageWidth;

        RelativeLayout.LayoutParams rightBidLayout = (RelativeLayout.LayoutParams) rightUserFrame.getLayoutParams();
        rightBidLayout.height = bidHeight;
        rightBidLayout.width = bidWidth;
        int rightScreenWidth = gameState.screenWidth;
        rightBidLayout.rightMargin = rightScreenWidth * 75 / 1280;
        int rightUserImageWidth = rightScreenWidth * 172 / 1280;
        int rightUserImageHeight = rightUserImageWidth * 235 / 172;
        FrameLayout.LayoutParams rightPlayerImageLayout = (FrameLayout.LayoutParams) rightTurnBg.getLayoutParams();
        rightPlayerImageLayout.height = rightUserImageHeight;
        rightPlayerImageLayout.width = rightUserImageWidth;
        rightPlayerImageLayout.rightMargin = gameState.screenWidth * 49 / 1280;

        RelativeLayout.LayoutParams rightImageLayout = (RelativeLayout.LayoutParams) rightUserImage.getLayoutParams();
        RelativeLayout.LayoutParams topImageLayout = (RelativeLayout.LayoutParams) topUserImage.getLayoutParams();
        RelativeLayout.LayoutParams leftImageLayout = (RelativeLayout.LayoutParams) leftUserImage.getLayoutParams();
        RelativeLayout.LayoutParams bottomImageLayout = (RelativeLayout.LayoutParams) bottomUserImage.getLayoutParams();
        // Avatar images are square: the 108/108 factor keeps the height equal to the width.
        int imageSize = gameState.screenWidth * 108 / 1280;
        int imageHeight = imageSize * 108 / 108;
        rightImageLayout.height = imageHeight;
        leftImageLayout.height = imageHeight;
        bottomImageLayout.height = imageHeight;
        topImageLayout.height = imageHeight;
        rightImageLayout.width = imageSize;
        leftImageLayout.width = imageSize;
        bottomImageLayout.width = imageSize;
        topImageLayout.width = imageSize;
        // A 2% top margin, for example 3 px for a 162 px avatar.
        int imageTopMargin = imageHeight * 2 / 100;
        rightImageLayout.topMargin = imageTopMargin;
        leftImageLayout.topMargin = imageTopMargin;
        bottomImageLayout.topMargin = imageTopMargin;
        topImageLayout.topMargin = imageTopMargin;

        rightUserFrame.invalidate();
        bottomUserFrame.invalidate();
        topUserFrame.invalidate();
        leftUserFrame.invalidate();

        ((RelativeLayout.LayoutParams) rightUserName.getLayoutParams()).topMargin = gameState.screenHeight * 5 / 720;
        ((RelativeLayout.LayoutParams) bottomUserName.getLayoutParams()).topMargin = gameState.screenHeight * 5 / 720;
        ((RelativeLayout.LayoutParams) leftUserName.getLayoutParams()).topMargin = gameState.screenHeight * 5 / 720;
        ((RelativeLayout.LayoutParams) topUserName.getLayoutParams()).topMargin = gameState.screenHeight * 5 / 720;

        // table
        int tableWidth = gameState.screenWidth * 1044 / 1280;
        // The table keeps its 1044 by 466 artwork ratio; a 1920 wide screen gives 1566 by 698.
        int tableHeight = tableWidth * 466 / 1044;
        FrameLayout.LayoutParams frm = new FrameLayout.LayoutParams(tableWidth, tableHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        frm.topMargin = tableTopMargin;
        tableFrame.setLayoutParams(frm);

        FrameLayout.LayoutParams temp = (FrameLayout.LayoutParams) cardsBunchFrame.getLayoutParams();
        temp.topMargin = gameState.screenHeight * 70 / 720;
        temp.leftMargin = gameState.screenWidth * 110 / 1280;
        // The bunch row and the table card row start hidden; only their sizes and offsets are set
        // here.
        cardsBunchFrame.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams temp2 = (FrameLayout.LayoutParams) tableCardsLayout.getLayoutParams();
        temp2.gravity = Gravity.CENTER;
        temp2.topMargin = gameState.screenHeight * 40 / 720;
        temp2.leftMargin = gameState.screenWidth * 20 / 1280;
        tableCardsLayout.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams temp3 = (FrameLayout.LayoutParams) cardBackSideImage.getLayoutParams();
        temp3.width = (int) cardWidth;
        temp3.height = (int) cardHeight;
        cardBackSideImage.setVisibility(View.INVISIBLE);
        for (int l = 0; l < tableCardViews.length; l++) {
            // Table card views are looked up by a numbered id name built with BidUtils.withNumber,
            // so the layout needs one id for each of the six indexes, or findViewById returns null
            // and the next line fails.
            tableCardViews[l] = findViewById(getResources().getIdentifier(BidUtils.withNumber(l, "table_card"), "id", getPackageName()));
            LinearLayout.LayoutParams tableParams = (LinearLayout.LayoutParams) tableCardViews[l].getLayoutParams();
            tableParams.width = (int) (cardWidth / 1.4);
            tableParams.height = (int) (cardHeight / 1.4);
            tableParams.leftMargin = (int) cardWidth / 9;

            FrameLayout.LayoutParams bunchParams = (FrameLayout.LayoutParams) bunchCardViews[l].getLayoutParams();
            bunchParams.width = (int) (cardWidth / 1.7);
            bunchParams.height = (int) (cardHeight / 1.7);
            // Each bunch card is shifted l*5/1280 of the width from the right and bottom; on 1920
            // wide that is 0, 7, 15, 22, 30 and 37 px, which fans the stack.
            bunchParams.rightMargin = bunchParams.bottomMargin = l * 5 * gameState.screenWidth / 1280;
        }
        int ix = gameState.screenWidth * 224 / 1280;
        int iy = ix * 169 / 224;
        FrameLayout.LayoutParams lpTagDeck = new FrameLayout.LayoutParams(ix, iy, Gravity.CENTER);
        tagDeckImage.setLayoutParams(lpTagDeck);
        FrameLayout.LayoutParams lpTagDeckAnim = new FrameLayout.LayoutParams(ix, iy, Gravity.CENTER);
        tagDeckAnimImage.setLayoutParams(lpTagDeckAnim);

        // Deal moves are deltas from the back-card spot to each target. sixCardMoveAnim's x is
        // computed in integers from displayWidth before widening to float, so 1920 gives 15.
        float sixCardDx = displayWidth * 10 / 1280;
        float sixCardDy = sixCardTargetY - backCardTopMargin;
        sixCardMoveAnim = new TranslateAnimation(0.0f, sixCardDx, 0.0f, sixCardDy);
        sixCardMoveAnim.setFillAfter(true);
        sixCardMoveAnim.setDuration(250);

        float leftDx = leftTargetX - backCardLeftMargin;
        float leftDy = leftTargetY - backCardTopMargin;
        leftMoveAnim = new TranslateAnimation(0.0f, leftDx, 0.0f, leftDy);
        leftMoveAnim.setFillAfter(true);
        leftMoveAnim.setDuration(250);

        float rightDx = rightTargetX - backCardLeftMargin;
        float rightDy = rightTargetY - backCardTopMargin;
        rightMoveAnim = new TranslateAnimation(0.0f, rightDx, 0.0f, rightDy);
        rightMoveAnim.setFillAfter(true);
        rightMoveAnim.setDuration(250);

        float bottomDx = bottomTargetX - backCardLeftMargin;
        float bottomDy = bottomTargetY - backCardTopMargin;
        bottomMoveAnim = new TranslateAnimation(0.0f, bottomDx, 0.0f, bottomDy);
        bottomMoveAnim.setFillAfter(true);
        bottomMoveAnim.setDuration(250);

        int sixfront = gameState.screenWidth * 107 / 1280;
        int sixfrontH = sixfront * 160 / 105;
        FrameLayout.LayoutParams lpSixfront = new FrameLayout.LayoutParams((int) (sixfront * 0.7), (int) (sixfrontH * 0.7), Gravity.CENTER);
        lpSixfront.leftMargin = gameState.screenWidth * 180 / 1280;
        lpSixfront.bottomMargin = gameState.screenHeight * 10 / 720;
        sixCardImage.setLayoutParams(lpSixfront);
        sixCardImage.bringToFront();
        // Posting through the view queues step 2 on the UI thread, to run after onCreate returns,
        // rather than on the static handler, which does not exist yet at this point.
        sixCardImage.post(new TutorialStep(this, 2));

        // The pointer triangles keep a 147 by 66 ratio and sit at fixed, screen-scaled offsets
        // next to each seat.
        int tooltriangle = gameState.screenWidth * 147 / 1280;
        int tooltriangleH = tooltriangle * 66 / 147;
        FrameLayout.LayoutParams lbc = (FrameLayout.LayoutParams) findViewById(R.id.tool_tri_bootm).getLayoutParams();
        lbc.width = tooltriangle;
        lbc.height = tooltriangleH;
        lbc.bottomMargin = gameState.screenHeight * 90 / 720;
        lbc.leftMargin = gameState.screenWidth * 160 / 1280;
        lbc = (FrameLayout.LayoutParams) findViewById(R.id.tool_tri_left).getLayoutParams();
        lbc.width = tooltriangle;
        lbc.height = tooltriangleH;
        lbc.bottomMargin = gameState.screenHeight * 270 / 720;
        lbc.leftMargin = gameState.screenWidth * 200 / 1280;
        lbc = (FrameLayout.LayoutParams) findViewById(R.id.tool_tri_right).getLayoutParams();
        lbc.width = tooltriangle;
        lbc.height = tooltriangleH;
        lbc.bottomMargin = gameState.screenHeight * 270 / 720;
        lbc.rightMargin = gameState.screenWidth * 200 / 1280;
        lbc = (FrameLayout.LayoutParams) findViewById(R.id.tool_tri_top).getLayoutParams();
        lbc.width = tooltriangle;
        lbc.height = tooltriangleH;
        lbc.topMargin = gameState.screenHeight * 160 / 720;
        lbc.leftMargin = gameState.screenWidth * 150 / 1280;

        lbc = (FrameLayout.LayoutParams) findViewById(R.id.lin_tool_tri_top).getLayoutParams();
        lbc.leftMargin = gameState.screenWidth * 10 / 1280;
        lbc = (FrameLayout.LayoutParams) findViewById(R.id.lin_tool_tri_left).getLayoutParams();
        lbc.leftMargin = gameState.screenWidth * 10 / 1280;
        lbc = (FrameLayout.LayoutParams) findViewById(R.id.lin_tool_tri_bootm).getLayoutParams();
        lbc.leftMargin = gameState.screenWidth * 10 / 1280;
        lbc = (FrameLayout.LayoutParams) findViewById(R.id.lin_tool_tri_right).getLayoutParams();
        int arrowScreenWidth = gameState.screenWidth;
        lbc.rightMargin = arrowScreenWidth * 10 / 1280;

        int triangleSize = arrowScreenWidth * 20 / 1280;
        int triangleSizeHeight = triangleSize * 25 / 20;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) findViewById(R.id.arrow_bid_bootm).getLayoutParams();
        lp.leftMargin = gameState.screenWidth * 5 / 1280;
        lp.width = triangleSize;
        lp.height = triangleSizeHeight;
        lp = (LinearLayout.LayoutParams) findViewById(R.id.arrow_bid_left).getLayoutParams();
        lp.leftMargin = gameState.screenWidth * 5 / 1280;
        lp.width = triangleSize;
        lp.height = triangleSizeHeight;
        lp = (LinearLayout.LayoutParams) findViewById(R.id.arrow_bid_right).getLayoutParams();
        int bidScreenWidth = gameState.screenWidth;
        lp.leftMargin = bidScreenWidth * 5 / 1280;
        lp.width = triangleSize;
        lp.height = triangleSizeHeight;
        int bidFrmSize = bidScreenWidth * 110 / 1280;
        int bidFrmHeight = bidFrmSize * 37 / 110;
        RelativeLayout.LayoutParams lpp = (RelativeLayout.LayoutParams) bidBottomFrame.getLayoutParams();
        lpp.height = bidFrmHeight;
        lpp.width = bidFrmSize;
        int bidImgSize = gameState.screenWidth * 20 / 1280;
        int bidImgHeight = bidImgSize * 25 / 20;
        lp = (LinearLayout.LayoutParams) findViewById(R.id.bottom_bid_img).getLayoutParams();
        lp.width = bidImgSize;
        lp.height = bidImgHeight;
        int disPopupFrmWidth = gameState.screenWidth * 696 / 1280;
        int disPopupFrmHeight = disPopupFrmWidth * 200 / 696;
        FrameLayout.LayoutParams lpo = (FrameLayout.LayoutParams) findViewById(R.id.discardPopupLinear).getLayoutParams();
        lpo.topMargin = gameState.screenHeight * 165 / 720;
        lpo.width = disPopupFrmWidth;
        lpo.height = disPopupFrmHeight;
        ViewGroup.MarginLayoutParams llp = (LinearLayout.LayoutParams) findViewById(R.id.cardsLinear).getLayoutParams();
        int gapH = gameState.screenWidth * 15 / 1280;
        int gapV = gameState.screenHeight * 15 / 720;
        llp.setMargins(gapH, gapV, gapH, gapV);
        playerCardSlots = new ImageView[6];
        bgCardImages = new ImageView[6];
        cardFrames = new FrameLayout[6];
        for (int m = 0; m < playerCardSlots.length; m++) {
            // Slot, background and frame views are found by numbered id names, so ids for card,
            // bgcard and cardFrame must exist for every m from 0 to 5.
            int identifier = getResources().getIdentifier(BidUtils.withNumber(m, "card"), "id", getPackageName());
            playerCardSlots[m] = (ImageView) findViewById(identifier);

            int bgId = getResources().getIdentifier(BidUtils.withNumber(m, "bgcard"), "id", getPackageName());
            bgCardImages[m] = (ImageView) findViewById(bgId);

            int frameId = getResources().getIdentifier(BidUtils.withNumber(m, "cardFrame"), "id", getPackageName());
            cardFrames[m] = (FrameLayout) findViewById(frameId);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerCardSlots[m].getLayoutParams();
            params.width = gameState.scaleWidth(95);
            params.height = gameState.scaleHeight(132);
            LinearLayout.LayoutParams cardFrameParams = (LinearLayout.LayoutParams) cardFrames[m].getLayoutParams();
            cardFrameParams.width = gameState.scaleWidth(95);
            cardFrameParams.height = gameState.scaleHeight(132);
            // The two outer frames get a 5/1280 margin on their inner side only and the inner
            // frames get it on both sides, which keeps even gaps without extra space at the ends.
            if (m == 0 || m == cardFrames.length - 1) {
                if (m == 0) {
                    cardFrameParams.rightMargin = gameState.scaleWidth(5);
                } else if (m == (cardFrames.length - 1)) {
                    cardFrameParams.leftMargin = gameState.scaleWidth(5);
                }
            } else {
                cardFrameParams.leftMargin = cardFrameParams.rightMargin = gameState.scaleWidth(5);
            }

            FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) bgCardImages[m].getLayoutParams();
            bgParams.gravity = Gravity.CENTER;
            bgParams.width = gameState.scaleWidth(85);
            bgParams.height = gameState.scaleHeight(125);
        }
        // All six slots start free, with bg_card behind and the tag "empty" that
        // handleCardSelection looks for.
        for (ImageView card : playerCardSlots) {
            card.setBackgroundResource(R.drawable.bg_card);
            card.setTag("empty");
        }

        for (ImageView card : extraMyCardViews) {
            card.setImageResource(0);
            card.setTag("empty");
        }

        // Registers layout listeners for every slot, side card, table card and bunch card. The
        // third argument tells TutorialLayoutListener which array the view belongs to: 0 slots, 1
        // side row, 2 table, 3 bunch. This loop must follow the table card lookup above, which
        // fills tableCardViews.
        for (int m = 0; m < playerCardSlots.length; m++) {
            playerCardSlots[m].getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(VideoTutorial.this, m, 0));
            extraMyCardViews[m].getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(VideoTutorial.this, m, 1));
            tableCardViews[m].getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(VideoTutorial.this, m, 2));
            bunchCardViews[m].getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(VideoTutorial.this, m, 3));
        }
        cardBackSideImage.getViewTreeObserver().addOnGlobalLayoutListener(new CardBackLayoutListener(VideoTutorial.this, 0));
        cardsBunchFrame.getViewTreeObserver().addOnGlobalLayoutListener(new CardBackLayoutListener(VideoTutorial.this, 1));

        FrameLayout.LayoutParams tooltipParams = (FrameLayout.LayoutParams) findViewById(R.id.lin_tooltip_msg).getLayoutParams();
        tooltipParams.topMargin = gameState.screenHeight * 5 / 720;
        int userScreenWidth = gameState.screenWidth;
        tooltipParams.leftMargin = userScreenWidth * 10 / 1280;

        int userImgWidth = userScreenWidth * 135 / 1280;
        int userImgHeight = userImgWidth * 146 / 135;
        LinearLayout.LayoutParams usr_layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.user_frame).getLayoutParams();
        usr_layoutParams.width = userImgWidth;
        usr_layoutParams.height = userImgHeight;

        int usr_imgWidth = gameState.screenWidth * 130 / 1280;
        int usr_imgHeight = usr_imgWidth * 130 / 130;
        FrameLayout.LayoutParams usr_Img_layoutParams = (FrameLayout.LayoutParams) findViewById(R.id.user_image).getLayoutParams();
        usr_Img_layoutParams.width = usr_imgWidth;
        usr_Img_layoutParams.height = usr_imgHeight;
        usr_Img_layoutParams.bottomMargin = gameState.screenHeight * 3 / 720;

        // The main text width and margin here are the same values as setTypeWriterWidth's mode 0
        // uses for width, with a -30/1280 left margin.
        int topLayoutWidth = gameState.screenWidth * 435 / 1280;
        LinearLayout.LayoutParams topMainLayout = (LinearLayout.LayoutParams) mainText.getLayoutParams();
        topMainLayout.width = topLayoutWidth;
        int mainScreenWidth = gameState.screenWidth;
        topMainLayout.leftMargin = mainScreenWidth * -30 / 1280;
        int bottomLayoutWidth = mainScreenWidth * 720 / 1280;
        LinearLayout.LayoutParams bottomMainLayout = (LinearLayout.LayoutParams) tv1Text.getLayoutParams();
        bottomMainLayout.width = bottomLayoutWidth;
        int secondScreenWidth = gameState.screenWidth;
        bottomMainLayout.leftMargin = secondScreenWidth * -50 / 1280;
        bottomMainLayout.topMargin = gameState.screenHeight * -100 / 720;

        int iconWidth = secondScreenWidth * 374 / 1280;
        int iconHeight = iconWidth * 585 / 374;
        LinearLayout.LayoutParams iconImgeParam = (LinearLayout.LayoutParams) findViewById(R.id.img_avatar).getLayoutParams();
        iconImgeParam.width = iconWidth;
        iconImgeParam.height = iconHeight;

        // The hand pointer is 100/1280 of the screen width wide and 94% as tall.
        int handWidth = gameState.screenWidth * 100 / 1280;
        int handHeight = handWidth * 94 / 100;
        FrameLayout.LayoutParams handParam = (FrameLayout.LayoutParams) handImage.getLayoutParams();
        handParam.height = handHeight;
        handParam.width = handWidth;
    }

    /**
     * Raises the overlay views, hides the no-trump panel, then slides the hand image from its
     * laid-out place to the horizontal centre of trumpCImage's top edge over 1000 ms. Both
     * translations start at 0, not at lastTranslateX and lastTranslateY, and those two fields are
     * left unchanged. TutorialAnimatorListener with code 0 receives the animation's end.
     */
    public final void animateHandIntro() {
        blackFrame.bringToFront();
        // Bringing the dim frame to the front and then setting it GONE keeps it at the top of the
        // stacking order while hidden; most steps open with the same pair.
        blackFrame.setVisibility(View.GONE);
        skipButton.bringToFront();
        tooltipLayout.bringToFront();
        bottomUserFrame.bringToFront();
        toolTriBottom.bringToFront();
        playingFrame.bringToFront();
        findViewById(R.id.rel_bottom).bringToFront();
        noTrumpLayout.setVisibility(View.GONE);
        handImage.setVisibility(View.VISIBLE);
        handImage.bringToFront();
        int hx = getViewX(trumpCImage);
        int dxx = trumpCImage.getWidth() / 2 + hx - getViewX(handImage);
        int dyy = getViewY(trumpCImage) - getViewY(handImage);

        ObjectAnimator objectAnimatorx = ObjectAnimator.ofFloat(handImage,
                "translationX", 0, dxx);
        ObjectAnimator objectAnimatory = ObjectAnimator.ofFloat(handImage,
                "translationY", 0, dyy);
        objectAnimatorx.setDuration(1000);
        objectAnimatory.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorx, objectAnimatory);
        animatorSet.start();
        animatorSet.addListener(new TutorialAnimatorListener(this, 0));
    }

    /**
     * Hides the tutorial Next, shows the dialog's tooltip label, and shows the dialog's own Next
     * greyed out with no touch listener and its heartbeat animation stopped.
     */
    public final void showDisabledButton(MagicTextView button, LinearLayout labelToShow) {
        nextButton.setVisibility(View.INVISIBLE);
        nextButton.setOnTouchListener(null);
        labelToShow.setVisibility(View.VISIBLE);
        labelToShow.bringToFront();
        button.setVisibility(View.VISIBLE);
        button.setBackgroundResource(R.drawable.btn_next_dis_tu);
        button.setOnTouchListener(null);
        // cancel, reset and clearAnimation together stop the heartbeat and detach it, so the
        // button draws at rest.
        if (button.getAnimation() != null) {
            button.getAnimation().cancel();
            button.getAnimation().reset();
            button.clearAnimation();
        }
    }

    /**
     * Greys the tutorial Next in the same way but leaves it visible.
     */
    public final void disableNextButton() {
        nextButton.setBackgroundResource(R.drawable.btn_next_dis_tu);
        nextButton.setOnTouchListener(null);
        if (nextButton.getAnimation() != null) {
            nextButton.getAnimation().cancel();
            nextButton.getAnimation().reset();
            nextButton.clearAnimation();
        }
    }

    /**
     * Counterpart of showDisabledButton: the dialog's Next gets the active image, the
     * hearbeat_btn11 animation and the shared touch listener, so it responds to touch again.
     */
    public final void showEnabledButton(MagicTextView button, LinearLayout labelToShow) {
        nextButton.setVisibility(View.INVISIBLE);
        nextButton.setOnTouchListener(null);
        labelToShow.setVisibility(View.VISIBLE);
        labelToShow.bringToFront();
        button.setVisibility(View.VISIBLE);
        button.setBackgroundResource(R.drawable.btn_next_tu);
        Animation an = AnimationUtils.loadAnimation(this,
                R.anim.hearbeat_btn11);
        button.setVisibility(View.VISIBLE);
        button.startAnimation(an);
        button.setOnTouchListener(actionTouchListener);
    }

    /**
     * Arms the tutorial Next the same way and makes it visible.
     */
    public final void enableNextButton() {
        nextButton.setBackgroundResource(R.drawable.btn_next_tu);
        Animation an = AnimationUtils.loadAnimation(this,
                R.anim.hearbeat_btn11);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.startAnimation(an);
        nextButton.setOnTouchListener(actionTouchListener);
    }

    /**
     * Clearing the animation first matters: a ViewGroup still draws a child that has an animation
     * attached even when the child is GONE, so setting the visibility alone could leave the card
     * on screen.
     */
    public final void hideAnimCards() {
        if (bottomAnimCard.getAnimation() != null) {
            bottomAnimCard.clearAnimation();
        }
        if (leftAnimCard.getAnimation() != null) {
            leftAnimCard.clearAnimation();
        }
        if (topAnimCard.getAnimation() != null) {
            topAnimCard.clearAnimation();
        }
        if (rightAnimCard.getAnimation() != null) {
            rightAnimCard.clearAnimation();
        }
        bottomAnimCard.setVisibility(View.GONE);
        leftAnimCard.setVisibility(View.GONE);
        topAnimCard.setVisibility(View.GONE);
        rightAnimCard.setVisibility(View.GONE);
    }

    /**
     * Lays out, sorts and redraws the player's hand. It recomputes cardOffsetsA for the hand size,
     * hides all 13 hand views, and sizes as many as the hand needs. It then rebuilds
     * playerCardList grouped by suit, sets each view's plain image or, where trumpSuit matches,
     * its trump image, and shows it. A delay of 1 also posts the step-1 task after 400 ms.
     */
    public final void arrangeHand(int delay) {
        int startOffset = (int) (gameState.screenWidth / 5.3);
        int spacing = (int) (cardWidth / 4f);
        // Each missing card shifts the row right by a quarter card width, which keeps a short hand
        // nearer the middle. With cardWidth 180 and 10 cards, emptyCards is 3, so the first offset
        // is 3*45 + 362 = 497, then 597, 697 and so on.
        int emptyCards = 13 - playerCardList.size();
        try {
            if (playerCardList.size() > 0) {
                // cardOffsetsA is replaced by an array exactly as long as the hand; an empty hand
                // keeps the previous array.
                cardOffsetsA = new int[playerCardList.size()];
                cardOffsetsA[0] = emptyCards * spacing + startOffset;
                for (int a = 1; a < cardOffsetsA.length; a++) {
                    cardOffsetsA[a] = (int) (cardWidth / 1.8 * a + cardOffsetsA[0]);
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        for (ImageView card : myCardViews) {
            if (card.getAnimation() != null) {
                card.clearAnimation();
            }
            // Resetting the rotation undoes any turn left by a play animation before the views are
            // reused.
            card.setRotation(0);
            card.bringToFront();
            playingFrame.invalidate();
            card.setVisibility(View.GONE);
        }
        refreshMainFrame();
        try {
            // A hand of more than 13 cards would index past myCardViews; the catch absorbs that
            // here, and the image loops below check a < myCardViews.length.
            for (int k = 0; k < playerCardList.size(); k++) {
                FrameLayout.LayoutParams lpc = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
                lpc.gravity = Gravity.BOTTOM;
                lpc.leftMargin = cardOffsetsA[k];
                lpc.bottomMargin = (int) -(cardWidth / 3f);
                myCardViews[k].setLayoutParams(lpc);
                myCardViews[k].bringToFront();
                myCardViews[k].setEnabled(true);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        ArrayList src = playerCardList;
        ArrayList reordered = new ArrayList<>();
        // The hand is first sorted in place by natural ordering. Each suit is then pulled out, its
        // stripped values are sorted again, rebuilt with their suit prefix and appended to
        // reordered, one suit after another.
        Collections.sort(src);
        // With a trump and a variant both set, the trump ordering below runs when trump is "F" and
        // the variant is "U": S, K, L, F, then J with its values reversed.
        if (!trumpSuit.equals("A") && !bidVariant.equals("")) {
            if (trumpSuit.equals("F") && bidVariant.equals("U")) {
                ArrayList sCards = new ArrayList<>();
                for (int k = 0; k < src.size(); k++) {
                    if (((String) src.get(k)).startsWith("S")) {
                        sCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "S", ""));
                    }
                }
                Collections.sort(sCards);
                String sRank;
                // The loop's step is the value BezierMath.addWithPrefix returns, given the suit
                // prefix, the rank just rebuilt and reordered. Three-character values are rebuilt
                // with appendSubstring over the first two characters plus appendFrom from index 2;
                // shorter ones use buildPrefix over the first character.
                for (int k = 0; k < sCards.size(); k = BezierMath.addWithPrefix("S-", sRank, reordered, k, 1)) {
                    String value = String.valueOf(sCards.get(k));
                    if (value.length() == 3) {
                        StringBuilder builder = new StringBuilder();
                        HelperUtils.appendSubstring(0, 2, value, "-", builder);
                        sRank = BezierMath.appendFrom(2, value, builder);
                    } else {
                        sRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                    }
                }
                ArrayList kCards = new ArrayList<>();
                for (int k = 0; k < src.size(); k++) {
                    if (((String) src.get(k)).startsWith("K")) {
                        kCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "K", ""));
                    }
                }
                Collections.sort(kCards);
                String kRank;
                for (int k = 0; k < kCards.size(); k = BezierMath.addWithPrefix("K-", kRank, reordered, k, 1)) {
                    String value = String.valueOf(kCards.get(k));
                    if (value.length() == 3) {
                        StringBuilder builder = new StringBuilder();
                        HelperUtils.appendSubstring(0, 2, value, "-", builder);
                        kRank = BezierMath.appendFrom(2, value, builder);
                    } else {
                        kRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                    }
                }
                ArrayList lCards = new ArrayList<>();
                for (int k = 0; k < src.size(); k++) {
                    if (((String) src.get(k)).startsWith("L")) {
                        lCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "L", ""));
                    }
                }
                Collections.sort(lCards);
                String lRank;
                for (int k = 0; k < lCards.size(); k = BezierMath.addWithPrefix("L-", lRank, reordered, k, 1)) {
                    String value = String.valueOf(lCards.get(k));
                    if (value.length() == 3) {
                        StringBuilder builder = new StringBuilder();
                        HelperUtils.appendSubstring(0, 2, value, "-", builder);
                        lRank = BezierMath.appendFrom(2, value, builder);
                    } else {
                        lRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                    }
                }
                ArrayList fCards = new ArrayList<>();
                for (int k = 0; k < src.size(); k++) {
                    if (((String) src.get(k)).startsWith("F")) {
                        fCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "F", ""));
                    }
                }
                Collections.sort(fCards);
                String fRank;
                for (int k = 0; k < fCards.size(); k = BezierMath.addWithPrefix("F-", fRank, reordered, k, 1)) {
                    String value = String.valueOf(fCards.get(k));
                    if (value.length() == 3) {
                        StringBuilder builder = new StringBuilder();
                        HelperUtils.appendSubstring(0, 2, value, "-", builder);
                        fRank = BezierMath.appendFrom(2, value, builder);
                    } else {
                        fRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                    }
                }
                ArrayList jCards = new ArrayList<>();
                for (int k = 0; k < src.size(); k++) {
                    if (((String) src.get(k)).startsWith("J")) {
                        jCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "J", ""));
                    }
                }
                Collections.sort(jCards);
                // Reversing puts the J values in descending order in this ordering only.
                Collections.reverse(jCards);
                String jRank;
                for (int k = 0; k < jCards.size(); k = BezierMath.addWithPrefix("J-", jRank, reordered, k, 1)) {
                    String value = String.valueOf(jCards.get(k));
                    if (value.length() == 3) {
                        StringBuilder builder = new StringBuilder();
                        HelperUtils.appendSubstring(0, 2, value, "-", builder);
                        jRank = BezierMath.appendFrom(2, value, builder);
                    } else {
                        jRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                    }
                }
            }
        } else {
            // no trump chosen yet: plain suit order
            ArrayList sCards = new ArrayList<>();
            // Taken while trumpSuit is "A" or bidVariant is empty; the order here is S, F, L, K,
            // then J, with J values left ascending.
            for (int k = 0; k < src.size(); k++) {
                if (((String) src.get(k)).startsWith("S")) {
                    sCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "S", ""));
                }
            }
            Collections.sort(sCards);
            String sRank;
            for (int k = 0; k < sCards.size(); k = BezierMath.addWithPrefix("S-", sRank, reordered, k, 1)) {
                String value = String.valueOf(sCards.get(k));
                if (value.length() == 3) {
                    StringBuilder builder = new StringBuilder();
                    HelperUtils.appendSubstring(0, 2, value, "-", builder);
                    sRank = BezierMath.appendFrom(2, value, builder);
                } else {
                    sRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                }
            }
            ArrayList fCards = new ArrayList<>();
            for (int k = 0; k < src.size(); k++) {
                if (((String) src.get(k)).startsWith("F")) {
                    fCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "F", ""));
                }
            }
            Collections.sort(fCards);
            String fRank;
            for (int k = 0; k < fCards.size(); k = BezierMath.addWithPrefix("F-", fRank, reordered, k, 1)) {
                String value = String.valueOf(fCards.get(k));
                if (value.length() == 3) {
                    StringBuilder builder = new StringBuilder();
                    HelperUtils.appendSubstring(0, 2, value, "-", builder);
                    fRank = BezierMath.appendFrom(2, value, builder);
                } else {
                    fRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                }
            }
            ArrayList lCards = new ArrayList<>();
            for (int k = 0; k < src.size(); k++) {
                if (((String) src.get(k)).startsWith("L")) {
                    lCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "L", ""));
                }
            }
            Collections.sort(lCards);
            String lRank;
            for (int k = 0; k < lCards.size(); k = BezierMath.addWithPrefix("L-", lRank, reordered, k, 1)) {
                String value = String.valueOf(lCards.get(k));
                if (value.length() == 3) {
                    StringBuilder builder = new StringBuilder();
                    HelperUtils.appendSubstring(0, 2, value, "-", builder);
                    lRank = BezierMath.appendFrom(2, value, builder);
                } else {
                    lRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                }
            }
            ArrayList kCards = new ArrayList<>();
            for (int k = 0; k < src.size(); k++) {
                if (((String) src.get(k)).startsWith("K")) {
                    kCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "K", ""));
                }
            }
            Collections.sort(kCards);
            String kRank;
            for (int k = 0; k < kCards.size(); k = BezierMath.addWithPrefix("K-", kRank, reordered, k, 1)) {
                String value = String.valueOf(kCards.get(k));
                if (value.length() == 3) {
                    StringBuilder builder = new StringBuilder();
                    HelperUtils.appendSubstring(0, 2, value, "-", builder);
                    kRank = BezierMath.appendFrom(2, value, builder);
                } else {
                    kRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                }
            }
            ArrayList jCards = new ArrayList<>();
            for (int k = 0; k < src.size(); k++) {
                if (((String) src.get(k)).startsWith("J")) {
                    jCards.add(BezierMath.stripChars((String) src.get(k), "-", "", "J", ""));
                }
            }
            Collections.sort(jCards);
            String jRank;
            for (int k = 0; k < jCards.size(); k = BezierMath.addWithPrefix("J-", jRank, reordered, k, 1)) {
                String value = String.valueOf(jCards.get(k));
                if (value.length() == 3) {
                    StringBuilder builder = new StringBuilder();
                    HelperUtils.appendSubstring(0, 2, value, "-", builder);
                    jRank = BezierMath.appendFrom(2, value, builder);
                } else {
                    jRank = BezierMath.buildPrefix(0, 1, value, "-", new StringBuilder());
                }
            }
        }
        // From here playerCardList is the new grouped list; the earlier in-place sort touched only
        // the old list object.
        playerCardList = reordered;
        for (int a = 0; a < playerCardList.size(); a++) {
            // Draws each card's plain image by matching its code against cardCodes; a code that
            // matches nothing leaves the view's previous image.
            for (int k = 0; k < cardCodes.length; k++) {
                if (((String) playerCardList.get(a)).contains(cardCodes[k])) {
                    try {
                        if (a < myCardViews.length) {
                            myCardViews[a].setImageResource(cardResIds[k]);
                            myCardViews[a].setColorFilter(transparentColor);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // A second pass swaps in the trump image for each card whose code contains the trump
        // letter, such as "F" in "F-8-0".
        if (!trumpSuit.equals("A")) {
            for (int a = 0; a < playerCardList.size(); a++) {
                for (int k = 0; k < cardCodes.length; k++) {
                    if (((String) playerCardList.get(a)).contains(trumpSuit) && ((String) playerCardList.get(a)).contains(cardCodes[k])) {
                        try {
                            if (a < myCardViews.length) {
                                myCardViews[a].setImageResource(hukumCardResIds[k]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        try {
            for (int a = 0; a < (playerCardList.size()); a++) {
                if (a < myCardViews.length) {
                    myCardViews[a].setColorFilter(transparentColor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int a = 0; a < (playerCardList.size()); a++) {
                if (a < myCardViews.length) {
                    myCardViews[a].bringToFront();
                    myCardViews[a].setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        playingFrame.invalidate();
        // Only delay 1 moves the script on: dealPendingCards passes 100 and other callers pass 0,
        // which just redraw.
        if (delay == 1) {
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 1), 400);
            }
        }
    }

    /**
     * Hides the hand image, drops any view animation on it, and puts its layout back at bottom
     * centre with zero margins.
     */
    public final void resetHandImage() {
        handImage.clearAnimation();
        handImage.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) handImage
                .getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        handImage.setLayoutParams(params);
    }

    /**
     * Shows the top seat playing card cc. The image goes on both topCard, the table spot, and
     * topCardTop, the card near the top seat, and the trump image is chosen when cc contains
     * trumpSuit. With PreferenceManager.loaded, topCardTop turns and slides onto topCard over 300
     * ms, and AnimationStepListener code 4 takes over at the end. Otherwise topCard appears at
     * once, the stack is ordered for seat 3, and VideoTutorialTask 1 follows after 500 ms.
     */
    public final void playTopCard(String cc) {
        if (topCard.getAnimation() != null) {
            topCard.clearAnimation();
        }
        topCard.setVisibility(View.INVISIBLE);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cc.contains(cardCodes[k])) {
                if (cc.contains(trumpSuit)) {
                    topCardTop.setBackgroundResource(hukumCardResIds[k]);
                    topCard.setBackgroundResource(hukumCardResIds[k]);
                } else {
                    topCardTop.setBackgroundResource(cardResIds[k]);
                    topCard.setBackgroundResource(cardResIds[k]);
                }
            }
        }

        AnimationSet pm = new AnimationSet(true);
        Animation a1 = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a1.setStartOffset(50);
        a1.setDuration(250);
        pm.addAnimation(a1);
        // The delta from topCardTop to topCard uses the window coordinates from getViewX and
        // getViewY, so the slide ends on the table spot.
        float dx = getViewX(topCard) - getViewX(topCardTop);
        float dy = getViewY(topCard) - getViewY(topCardTop);
        Animation a2 = new TranslateAnimation(0.0f, dx, 0.0f, dy);
        a2.setDuration(300);
        pm.addAnimation(a2);
        pm.setFillAfter(false);
        playingFrame.bringToFront();
        mainFrame.invalidate();
        topCardTop.bringToFront();
        playingFrame.invalidate();
        topCardTop.setVisibility(View.VISIBLE);
        if (PreferenceManager.loaded) {
            topCardTop.startAnimation(pm);
        } else {
            topCardTop.setVisibility(View.INVISIBLE);
            topCard.setVisibility(View.VISIBLE);
            topCard.bringToFront();
            playingFrame.invalidate();
            ChangeCardSequence(3);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 1), 500);
            }
        }
        refreshMainFrame();
        // The listener is attached after startAnimation and still gets the end callback, because
        // the animation begins on the next frame. In the non-animated path pm is never started, so
        // this listener does not fire.
        pm.setAnimationListener(new AnimationStepListener(this, 4));
    }

    /**
     * Plays cc from the player's hand. The hand view showing cc gets its image refreshed,
     * bottomCard gets the same image, and lastCardSuit is set if it is still "N". In the animated
     * path the hand card turns and flies to bottomCard, and TutorialRunnable with cc runs after
     * 300 ms, the length of the flight. Otherwise bottomCard appears at once and cc leaves both
     * card lists before the hand is redrawn. In both paths VideoTutorialTask 3 is posted after 150
     * ms and the stack ends in seat-1 order.
     */
    public final void playMyCard(String cc) {
        int[] carr = cardResIds;
        int[] harr = hukumCardResIds;
        String[] name = cardCodes;
        bottomCard.setVisibility(View.INVISIBLE);
        try {
            int index = 0;
            // There is no break, so the last position holding cc wins; when cc is absent, index
            // stays 0.
            for (int k = 0; k < playerCardList.size(); k++) {
                if (cc.equals(playerCardList.get(k))) {
                    index = k;
                }
            }

            for (int k = 0; k < name.length; k++) {
                if (index < playerCardList.size() && cc.contains(name[k])) {
                    if (cc.contains(trumpSuit)) {
                        myCardViews[index].setImageResource(harr[k]);
                        bottomCard.setBackgroundResource(harr[k]);
                    } else {
                        myCardViews[index].setImageResource(carr[k]);
                        bottomCard.setBackgroundResource(carr[k]);
                    }
                    if (lastCardSuit.equals("N")) {
                        lastCardSuit = name[k].split("-")[0];
                    }
                }
            }
            AnimationSet pm = new AnimationSet(true);
            Animation a1 = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            a1.setStartOffset(50);
            a1.setDuration(250);
            pm.addAnimation(a1);
            // The flight starts from the slot's left margin in cardOffsetsA and from handCardTop,
            // so index must be within the hand that arrangeHand last laid out.
            float dx = getViewX(bottomCard) - cardOffsetsA[index];
            float dy = getViewY(bottomCard) - handCardTop;
            Animation a2 = new TranslateAnimation(0.0f, dx, 0.0f, dy);
            a2.setDuration(300);
            pm.addAnimation(a2);
            pm.setFillAfter(false);
            if (PreferenceManager.loaded) {
                myCardViews[index].startAnimation(pm);
                if (handler != null) {
                    handler.postDelayed(new TutorialRunnable(VideoTutorial.this, cc, 0), 300);
                }
            } else {
                bottomCard.setVisibility(View.VISIBLE);
                bottomCard.bringToFront();
                refreshMainFrame();
                // The lists are updated here only in the non-animated path; the animated path
                // hands cc to TutorialRunnable instead.
                playerCardList.remove(cc);
                pendingCardList.remove(cc);
                arrangeHand(0);
                if (handler != null) {
                    handler.postDelayed(new VideoTutorialTask(this, 2), 500);
                }
            }
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 3), 150);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        ChangeCardSequence(1);
    }

    public final void refreshMainFrame() {
        mainFrame.invalidate();
    }

    /** The trick's last card is down: the table is redrawn and Next (which collects it) is armed. */
    public final void refreshPlayers() {
        refreshMainFrame();
        enableNextButton();
    }

    /**
     * Left-seat version of playTopCard: leftCardLeft shows the card and flies onto leftCard, with
     * AnimationStepListener code 3 at the end. The non-animated path orders the stack for seat 2
     * and posts VideoTutorialTask 7 after 500 ms.
     */
    public final void playLeftCard(String cc) {
        if (leftCard.getAnimation() != null) {
            leftCard.clearAnimation();
        }
        leftCard.setVisibility(View.INVISIBLE);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cc.contains(cardCodes[k])) {
                if (cc.contains(trumpSuit)) {
                    leftCardLeft.setBackgroundResource(hukumCardResIds[k]);
                    leftCard.setBackgroundResource(hukumCardResIds[k]);
                } else {
                    leftCardLeft.setBackgroundResource(cardResIds[k]);
                    leftCard.setBackgroundResource(cardResIds[k]);
                }
            }
        }
        AnimationSet pm = new AnimationSet(true);
        Animation a1 = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a1.setStartOffset(50);
        a1.setDuration(250);
        pm.addAnimation(a1);
        // Unlike the other seats, the start point is the stored leftCardLeftMargin and
        // leftCardLeftTopMargin rather than a measured position, so those fields must match
        // leftCardLeft's params from applyLayoutParams.
        float dx = getViewX(leftCard) - leftCardLeftMargin;
        float dy = getViewY(leftCard) - leftCardLeftTopMargin;
        Animation a2 = new TranslateAnimation(0.0f, dx, 0.0f, dy);
        a2.setDuration(300);
        pm.addAnimation(a2);
        pm.setFillAfter(false);
        playingFrame.bringToFront();
        mainFrame.invalidate();
        leftCardLeft.bringToFront();
        playingFrame.invalidate();
        leftCardLeft.setVisibility(View.VISIBLE);
        if (PreferenceManager.loaded) {
            leftCardLeft.startAnimation(pm);
        } else {
            leftCardLeft.setVisibility(View.INVISIBLE);
            leftCard.setVisibility(View.VISIBLE);
            leftCard.bringToFront();
            playingFrame.invalidate();
            ChangeCardSequence(2);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 7), 500);
            }
        }
        refreshMainFrame();
        pm.setAnimationListener(new AnimationStepListener(this, 3));
    }

    /**
     * Right-seat version: rightCardRight flies onto rightCard with AnimationStepListener code 5 at
     * the end. Without animation, the stack is ordered for seat 4 and VideoTutorialTask 9 is
     * posted after 500 ms and 8 after 1500 ms.
     */
    public final void playRightCard(String cc) {
        if (rightCard.getAnimation() != null) {
            rightCard.clearAnimation();
        }
        rightCard.setVisibility(View.INVISIBLE);
        for (int k = 0; k < cardCodes.length; k++) {
            if (cc.contains(cardCodes[k])) {
                if (cc.contains(trumpSuit)) {
                    rightCardRight.setBackgroundResource(hukumCardResIds[k]);
                    rightCard.setBackgroundResource(hukumCardResIds[k]);
                } else {
                    rightCardRight.setBackgroundResource(cardResIds[k]);
                    rightCard.setBackgroundResource(cardResIds[k]);
                }
            }
        }

        AnimationSet pm = new AnimationSet(true);
        Animation a1 = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a1.setStartOffset(50);
        a1.setDuration(250);
        pm.addAnimation(a1);
        float dx = getViewX(rightCard) - getViewX(rightCardRight);
        float dy = getViewY(rightCard) - getViewY(rightCardRight);
        Animation a2 = new TranslateAnimation(0.0f, dx, 0.0f, dy);
        a2.setDuration(300);
        pm.addAnimation(a2);
        pm.setFillAfter(false);
        playingFrame.bringToFront();
        mainFrame.invalidate();
        rightCardRight.bringToFront();
        playingFrame.invalidate();
        rightCardRight.setVisibility(View.VISIBLE);
        if (PreferenceManager.loaded) {
            rightCardRight.startAnimation(pm);
        } else {
            rightCardRight.setVisibility(View.INVISIBLE);
            rightCard.setVisibility(View.VISIBLE);
            rightCard.bringToFront();
            playingFrame.invalidate();
            ChangeCardSequence(4);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 8), 1500);
            }
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 9), 500);
            }
        }
        refreshMainFrame();
        pm.setAnimationListener(new AnimationStepListener(this, 5));
    }

    /**
     * Deals the cards still queued in pendingCardList to the hand in order. It then redraws
     * the hand and flies the six back-face cards from middleCard toward sixCardImage.
     */
    public final void dealPendingCards() {
        // Moves every queued card, oldest first, so the hand receives them in queue order; the
        // loop ends once the queue is empty.
        while (true) {
            if (pendingCardList.size() > 0) {
                playerCardList.add((String) pendingCardList.get(0));
                pendingCardList.remove(0);
            } else break;
        }
        // arrangeHand(100) redraws the hand without posting step 1, which only a delay of 1 does.
        arrangeHand(100);
        topAnimCard.setVisibility(View.GONE);
        leftAnimCard.setVisibility(View.GONE);
        rightAnimCard.setVisibility(View.GONE);
        bottomAnimCard.setVisibility(View.GONE);
        // cardFlyAnimator.translations must hold at least playingCardViews.length (6)
        // TranslateAnimations, because the loop below casts and indexes it.
        cardFlyAnimator = new CardFlyAnimator(2);
        cardFlyAnimator.initAnimations(playingCardViews.length);
        sixCardX = getViewX(sixCardImage);
        sixCardY = getViewY(sixCardImage);
        middleCardX = getViewX(middleCard);
        middleCardY = getViewY(middleCard);
        // Deal cards are 70% of a card sized 107/1280 of the width with a 160/105 ratio, so 1920
        // wide gives 112 by 170. All six share one params object, centred with a top margin of
        // 110/720 of displayHeight.
        int ix = gameState.screenWidth * 107 / 1280;
        int iy = ix * 160 / 105;
        FrameLayout.LayoutParams lpp = new FrameLayout.LayoutParams((int) (ix * 0.7), (int) (iy * 0.7), Gravity.CENTER);
        lpp.leftMargin = 0;
        lpp.topMargin = displayHeight * 110 / 720;
        for (ImageView imageView : playingCardViews) {
            imageView.setLayoutParams(lpp);
        }
        // Arguments go in the order middle x, six-card x, middle y, six-card y; they were measured
        // just above, after arrangeHand.
        cardFlyAnimator.buildTranslations(middleCardX, sixCardX, middleCardY, sixCardY);
        for (int k = 0; k < playingCardViews.length; k++) {
            playingCardViews[k].setVisibility(View.VISIBLE);
            // Each flight gets its own TutorialAnimationListener keyed by k, attached right after
            // its start.
            playingCardViews[k].startAnimation(((TranslateAnimation[]) cardFlyAnimator.translations)[k]);
            ((TranslateAnimation[]) cardFlyAnimator.translations)[k].setAnimationListener(new TutorialAnimationListener(this, k, 0));
        }
    }

    /**
     * Replaces cardListLayout's children with one image per code, in the given order, each 55/1280
     * of the screen width wide and full height; a code matching no cardCodes entry adds nothing.
     */
    public final void showCardList(String[] cards) {
        cardListLayout.removeAllViews();
        for (String card : cards) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(new LinearLayout.LayoutParams(gameState.screenWidth * 55 / 1280, ViewGroup.LayoutParams.MATCH_PARENT));
            for (int k = 0; k < cardCodes.length; k++) {
                if (card.contains(cardCodes[k])) {
                    img.setImageResource(cardResIds[k]);
                    if (cardListLayout != null) {
                        cardListLayout.addView(img);
                    }
                }
            }
        }
    }

    /**
     * Returns the lowest-ranked code in list by cardRank, after first shuffling the caller's list
     * in place, so ties go to whichever card comes first after the shuffle. The list must not be
     * empty, or get(0) throws. With trumpSuit "NT", any card ranked 15 or more is taken whenever
     * it is seen, and a lower card seen after it replaces it again. The result then depends on the
     * shuffle: [S-5-0, J-1-0] returns J-1-0, while [J-1-0, S-5-0] returns S-5-0.
     */
    public final String pickLowestCard(ArrayList list) {
        Collections.shuffle(list);
        String lowest = (String) list.get(0);
        int lowestRank = cardRank(lowest);
        for (int k = 0; k < list.size(); k++) {
            if (cardRank((String) list.get(k)) < lowestRank || trumpSuit.equals("NT") && cardRank((String) list.get(k)) >= 15) {
                lowest = (String) list.get(k);
                lowestRank = cardRank(lowest);
            }
        }
        return lowest;
    }

    /**
     * Trades cards between the array and list, walking the array from its last element to its
     * first. It returns the same array changed in place, or null when either input is empty. A
     * trade writes cards[i] into every list position holding the chosen code and the chosen code
     * into cards[i]; bidVariant decides which code is chosen.
     */
    public final String[] exchangeCards(String[] cards, ArrayList list) {
        if (list.size() > 0 && cards.length > 0) {
            for (int i = cards.length - 1; i >= 0; i--) {
                // With "U", a card goes out when it contains the trump letter or outranks the
                // list's lowest card. It is replaced by the lowest non-trump list card, or by the
                // lowest card overall when every list card has the trump letter. Each
                // pickLowestCard call reshuffles list.
                boolean upTown = bidVariant.equals("U");
                int k = 0;
                if (upTown) {
                    // Example with trump F, list [S-3-0, F-9-0] and K-10-0 in the array: 10 beats
                    // the lowest rank 3, the non-trump list is [S-3-0], so the list becomes
                    // [K-10-0, F-9-0] and the array holds S-3-0.
                    if (cards[i].contains(trumpSuit) || cardRank(cards[i]) > cardRank(pickLowestCard(list))) {
                        String trump = trumpSuit;
                        ArrayList nonTrump = new ArrayList<>();
                        for (int j = 0; j < list.size(); j++) {
                            if (!((String) list.get(j)).contains(trump)) {
                                nonTrump.add((String) list.get(j));
                            }
                        }
                        String swap;
                        if (nonTrump.size() == 0) {
                            swap = pickLowestCard(list);
                        } else {
                            swap = pickLowestCard(nonTrump);
                        }
                        for (; k < list.size(); k++) {
                            if (swap.equals(list.get(k))) {
                                list.set(k, cards[i]);
                            }
                        }
                        cards[i] = swap;
                    }
                } else {
                    String swap;
                    // Other variants: a card below 14 is traded for the highest-ranked non-trump
                    // list card below 14. Since trump holds trumpSuit itself,
                    // trump.contains(trumpSuit) is true and the else-if arm does the picking,
                    // where >= lets a later equal rank replace an earlier one.
                    if (cardRank(cards[i]) < 14) {
                        String trump = trumpSuit;
                        int rank = cardRank(cards[i]);
                        int best = 0;
                        swap = "";
                        for (int j = 0; j < list.size(); j++) {
                            if (cardRank((String) list.get(j)) < 14 && !((String) list.get(j)).contains(trumpSuit)) {
                                if (cardRank((String) list.get(j)) >= rank && cardRank((String) list.get(j)) >= best
                                        && !trump.contains(trumpSuit)) {
                                    best = cardRank((String) list.get(j));
                                    swap = (String) list.get(j);
                                } else if (trump.contains(trumpSuit) && cardRank((String) list.get(j)) >= best) {
                                    best = cardRank((String) list.get(j));
                                    swap = (String) list.get(j);
                                }
                            }
                        }
                        // With no candidate, cards[i] stays as it is and the walk moves to the
                        // next index.
                        if (swap.equals("")) {
                            continue;
                        }
                    } else {
                        // Cards ranked 14 or more (14 and the J ranks 15 and 16) go for the
                        // highest non-trump list card below 14; strict < keeps the first of equal
                        // ranks.
                        String trump = trumpSuit;
                        int best = 0;
                        swap = "";
                        for (int j = 0; j < list.size(); j++) {
                            if (!((String) list.get(j)).contains(trump) && cardRank((String) list.get(j)) < 14
                                    && best < cardRank((String) list.get(j))) {
                                best = cardRank((String) list.get(j));
                                swap = (String) list.get(j);
                            }
                        }
                        if (swap.equals("")) {
                            continue;
                        }
                    }
                    // k was declared before the branches and is still 0 here, so the whole list is
                    // scanned.
                    for (; k < list.size(); k++) {
                        if (swap.equals(list.get(k))) {
                            list.set(k, cards[i]);
                        }
                    }
                    cards[i] = swap;
                }
            }
            return cards;
        }
        return null;
    }

    /**
     * Slides the hand over 1000 ms to card cardIndex: a hand card when useMyCards is true,
     * otherwise a side-row card. The target is the card's horizontal centre, less 20/1280 of the
     * width for hand cards or 10/1280 for side cards, at the card's top edge, taken as a
     * translation from the hand's laid-out spot. BlinkAnimationListener gets the index and the
     * flag, and actionType 6 also posts VideoTutorialTask 18 after 2000 ms.
     */
    public final void moveHandToCard(int cardIndex, int actionType, boolean useMyCards) {
        handImage.setVisibility(View.VISIBLE);
        handImage.bringToFront();
        GameState2 gameState = this.gameState;
        ObjectAnimator objectAnimatorx;
        ObjectAnimator objectAnimatory;
        if (useMyCards) {
            ImageView myCard = myCardViews[cardIndex];
            int cardX = getViewX(myCard);
            // Example: on 1920 wide, a hand card at x 562 and 180 wide, with the hand laid out at
            // x 900, gives toX = 90 + 562 - 30 - 900 = -278.
            int toX = myCard.getWidth() / 2 + cardX - gameState.screenWidth * 20 / 1280 - getViewX(handImage);
            int toY = getViewY(myCard) - getViewY(handImage);
            objectAnimatorx = ObjectAnimator.ofFloat(handImage, "translationX", lastTranslateX, toX);
            objectAnimatory = ObjectAnimator.ofFloat(handImage, "translationY", lastTranslateY, toY);
            lastTranslateX = toX;
            lastTranslateY = toY;
        } else {
            ImageView extraCard = extraMyCardViews[cardIndex];
            int cardX = getViewX(extraCard);
            int toX = extraCard.getWidth() / 2 + cardX - gameState.screenWidth * 10 / 1280 - getViewX(handImage);
            int toY = getViewY(extraCard) - getViewY(handImage);
            // actionType 1 starts the side-card move from translation 0, the laid-out spot,
            // instead of where the previous move ended.
            if (actionType != 1) {
                objectAnimatorx = ObjectAnimator.ofFloat(handImage, "translationX", lastTranslateX, toX);
                objectAnimatory = ObjectAnimator.ofFloat(handImage, "translationY", lastTranslateY, toY);
                lastTranslateX = toX;
                lastTranslateY = toY;
            } else {
                objectAnimatorx = ObjectAnimator.ofFloat(handImage, "translationX", 0, toX);
                objectAnimatory = ObjectAnimator.ofFloat(handImage, "translationY", 0, toY);
                lastTranslateX = toX;
                lastTranslateY = toY;
            }
        }

        objectAnimatorx.setDuration(1000);
        objectAnimatory.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorx, objectAnimatory);
        animatorSet.start();
        animatorSet.addListener(new BlinkAnimationListener(cardIndex, this, useMyCards));
        if (actionType == 6) {
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 18), 2000);
            }
        }
    }

    /**
     * Slides the hand from its last translation to (toX, toY) over 1000 ms, then arms the Next of
     * what is shown: the bid or trump dialog's, else the tutorial's.
     */
    public final void moveHand(int toX, int toY) {
        handImage.setVisibility(View.VISIBLE);
        handImage.bringToFront();
        ObjectAnimator ax = ObjectAnimator.ofFloat(handImage, "translationX", lastTranslateX, toX);
        ObjectAnimator ay = ObjectAnimator.ofFloat(handImage, "translationY", lastTranslateY, toY);
        lastTranslateX = toX;
        lastTranslateY = toY;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ax, ay);
        set.setDuration(1000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both dialogs are created in onCreate, so both exist when a move ends; the bid
                // dialog is checked first.
                if (bidDialog.isShowing()) {
                    showEnabledButton(nextBidSelect, bidTooltipLayout);
                } else if (trumpDialog.isShowing()) {
                    showEnabledButton(nextTrumpSelect, trumpTooltipLayout);
                } else {
                    enableNextButton();
                }
            }
        });
        set.start();
    }

    /** Ends the deal loop: the deal cards stop and the next deal end hides its card. */
    public final void stopDealing() {
        dealFinished = true;
    }

    /** Hands control back to the player once the deal is over. */
    public final void continueTutorial() {
        enableNextButton();
    }

    /**
     * Renders one tutorial step: it hides the dim frame, types the step's text into mainText,
     * bidText or trumpText, and posts the follow-up runnable after a fixed delay. TutorialStep and
     * VideoTutorialTask take their own codes, not step numbers. Numbers with no branch, such as 10
     * and 13, do nothing.
     */
    public final void showStep(int step) {
        if (step == 2) {
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            tooltipLayout.bringToFront();
            // Width mode 0 is the narrow main tooltip; mode 1 gives the 900/1280 width used for
            // the dialog texts.
            setTypeWriterWidth(0, mainText);
            mainText.setText("");
            leftTurnBg.setVisibility(View.GONE);
            rightTurnBg.setVisibility(View.GONE);
            topTurnBg.setVisibility(View.GONE);
            bottomTurnBg.setVisibility(View.GONE);
            typeText(getResources().getString(R.string.tutorial2), mainText);
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 27), 800);
            }
        } else if (step == 3) {
            mainText.setText("");
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            tooltipLayout.bringToFront();
            setTypeWriterWidth(0, mainText);
            typeText(getResources().getString(R.string.tutorial3), mainText);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 6), 1200);
            }
        } else if (step == 4) {
            mainText.setText("");
            // From step 4 the text moves into the bid dialog: the main tooltip is hidden and
            // bidText is typed instead.
            tooltipLayout.setVisibility(View.GONE);
            bidText.setText("");
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            bidTooltipLayout.bringToFront();
            bidMsgText.bringToFront();
            setTypeWriterWidth(1, bidText);
            typeText(getResources().getString(R.string.tutorial4), bidText);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 16), 1200);
            }
        } else if (step == 5) {
            // Steps 5 and 6 list their practice cards in cardListLayout before typing the text.
            showCardList(bidPracticeCards);
            mainText.setText("");
            bidText.setText("");
            bidMsgText.setVisibility(View.GONE);
            for (MagicTextView bidButton : this.bidButtons) {
                bidButton.setBackgroundResource(R.drawable.btn_red_squre);
            }
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            bidTooltipLayout.bringToFront();
            uptownLayout.bringToFront();
            setTypeWriterWidth(1, bidText);
            typeText(getResources().getString(R.string.tutorial5), bidText);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 20), 800);
            }
        } else if (step == 6) {
            showCardList(trickPracticeCards);
            mainText.setText("");
            bidText.setText("");
            bidMsgText.setVisibility(View.GONE);
            for (MagicTextView bidButton : this.bidButtons) {
                bidButton.setBackgroundResource(R.drawable.btn_red_squre);
            }
            // Steps 6, 7 and 8 each give one suit button, in button order, the blue background.
            bidSuitButtons[0].setBackgroundResource(R.drawable.btn_blue);
            uptownLayout.setVisibility(View.GONE);
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            bidTooltipLayout.bringToFront();
            uptownLayout.bringToFront();
            setTypeWriterWidth(1, bidText);
            typeText(getResources().getString(R.string.tutorial6), bidText);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 21), 800);
            }
        } else if (step == 7) {
            mainText.setText("");
            bidText.setText("");
            bidMsgText.setVisibility(View.GONE);
            for (MagicTextView bidButton : this.bidButtons) {
                bidButton.setBackgroundResource(R.drawable.btn_red_squre);
            }
            bidSuitButtons[1].setBackgroundResource(R.drawable.btn_blue);
            uptownLayout.setVisibility(View.GONE);
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            bidTooltipLayout.bringToFront();
            noTrumpLayout.bringToFront();
            setTypeWriterWidth(1, bidText);
            typeText(getResources().getString(R.string.tutorial7), bidText);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 22), 800);
            }
        } else if (step == 8) {
            mainText.setText("");
            bidText.setText("");
            bidMsgText.setVisibility(View.GONE);
            for (MagicTextView bidButton : this.bidButtons) {
                bidButton.setBackgroundResource(R.drawable.btn_red_squre);
            }
            bidSuitButtons[2].setBackgroundResource(R.drawable.btn_blue);
            noTrumpLayout.setVisibility(View.GONE);
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            bidTooltipLayout.bringToFront();
            noTrumpLayout.bringToFront();
            setTypeWriterWidth(1, bidText);
            typeText(getResources().getString(R.string.tutorial8), bidText);
            if (handler != null) {
                handler.postDelayed(new VideoTutorialTask(this, 23), 1200);
            }
        } else if (step == 9) {
            mainText.setText("");
            bidText.setText("");
            bidMsgText.setVisibility(View.GONE);
            for (MagicTextView bidButton : this.bidButtons) {
                bidButton.setBackgroundResource(R.drawable.btn_red_squre);
            }
            // Step 9 closes the bid dialog if it is open, hides its tooltip, Next and Skip,
            // restores the main Skip, and greys the tutorial Next; the step text then goes to
            // trumpText, which lives in the trump dialog.
            if (bidDialog.isShowing()) {
                nextButton.setVisibility(View.VISIBLE);
                nextBidSelect.setVisibility(View.GONE);
                tooltipLayout.setVisibility(View.GONE);
                bidTooltipLayout.setVisibility(View.GONE);
                disableNextButton();
                skipButton.setVisibility(View.VISIBLE);
                skipBidSelect.setVisibility(View.GONE);
                GameState2.getInstance().dismissDialog(VideoTutorial.this, bidDialog);
                // From here the hand points at the table, so it moves into the screen's own frame.
                ((ViewGroup) handImage.getParent()).removeView(handImage);
                // A view can have only one parent, and addView throws if it still has one, so
                // removeView must come first.
                mainFrame.addView(handImage);
            }
            skipButton.bringToFront();
            tooltipLayout.bringToFront();
            noTrumpLayout.bringToFront();
            handImage.bringToFront();
            setTypeWriterWidth(1, trumpText);
            typeText(getResources().getString(R.string.tutorial9), trumpText);
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 18), 800);
            }
        } else if (step == 11) {
            discardPopupFrame.setVisibility(View.GONE);
            mainText.setText("");
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            tooltipLayout.bringToFront();
            setTypeWriterWidth(0, mainText);
            typeText(getResources().getString(R.string.tutorial11), mainText);
            // Step 11 resets all four star counts to "0"; animateCardsToCenter later writes "1"
            // for the winner.
            bottomStarText.setText("0");
            leftStarText.setText("0");
            topStarText.setText("0");
            rightStarText.setText("0");
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 12), 1200);
            }
        } else if (step == 12) {
            mainText.setText("");
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            tooltipLayout.bringToFront();
            setTypeWriterWidth(0, mainText);
            typeText(getResources().getString(R.string.tutorial12), mainText);
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 11), 1200);
            }
        } else if (step == 14) {
            blackFrame.bringToFront();
            blackFrame.setVisibility(View.GONE);
            skipButton.bringToFront();
            tooltipLayout.bringToFront();
            tutorial14Text.bringToFront();
            mainText.setText("");
            setTypeWriterWidth(0, mainText);
            typeText(getResources().getString(R.string.tutorial14), mainText);
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 20), 1200);
            }
        } else if (step == 15) {
            // Final step: hides Skip and the step-14 panel and leaves Ok on top, which
            // setOnClickEvent handles by finishing.
            okButton.bringToFront();
            blackFrame.setVisibility(View.GONE);
            tutorial14Text.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
            tv1Text.setText("");
            typeText(getResources().getString(R.string.tutorial15), mainText);
            if (handler != null) {
                handler.postDelayed(new TutorialStep(this, 19), 1200);
            }
        }
    }

    /**
     * Lays out the side row from handCards. Each non-null entry gets a card 101/1280 of the screen
     * width wide with a 137/105 ratio, for example 151 by 197 on 1920 wide, overlapping the
     * previous card by half its width. It also resets cardOffsetsA[0] to the base offset and shows
     * sixCardFrame.
     */
    public final void layoutTableCards() {
        int screenWidth = gameState.screenWidth;
        int cw = screenWidth * 101 / 1280;
        int ch = cw * 137 / 105;
        cardOffsetsA[0] = (int) (screenWidth / 5.3);
        sixCardFrame.setVisibility(View.VISIBLE);
        int intcnt = 0;
        for (int k = 0; k < handCards.length; k++) {
            if (handCards[k] == null) continue;
            LinearLayout.LayoutParams lpc = new LinearLayout.LayoutParams(cw, ch);
            lpc.gravity = Gravity.BOTTOM;
            // intcnt counts the cards placed so far, so only the first visible card skips the
            // overlap, even when earlier entries are null.
            if (intcnt > 0) {
                lpc.leftMargin = -(cw / 2);
            }
            lpc.bottomMargin = -(cw / 3);
            extraMyCardViews[k].setLayoutParams(lpc);
            for (int a = 0; a < cardCodes.length; a++) {
                if (handCards[k].contains(cardCodes[a])) {
                    extraMyCardViews[k].setVisibility(View.VISIBLE);
                    extraMyCardViews[k].setImageResource(cardResIds[a]);
                }
            }
            intcnt++;
        }
    }

    /**
     * Mode 0 sets the text width to 435/1280 of the screen width and any other value sets
     * 900/1280, both with a -30/1280 left margin; on 1920 wide that is 652 or 1350 px and -45.
     */
    public final void setTypeWriterWidth(int view, TypeWriter tv) {
        GameState2 ou = gameState;
        int tvW;
        if (view == 0) {
            tvW = ou.screenWidth * 435 / 1280;
        } else {
            tvW = ou.screenWidth * 900 / 1280;
        }
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) tv.getLayoutParams();
        layoutParam.width = tvW;
        layoutParam.leftMargin = ou.screenWidth * -30 / 1280;
    }

    /**
     * Cancels every pending runnable and nulls the static handler before closing, so queued steps
     * are dropped and later handler posts become no-ops through their null checks.
     */
    @Override
    public final void finish() {
        try {
            if (handler != null) {
                // A null token removes every callback and message queued on the handler.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Logs a skip and sends 3333 to DashBoard.handler when it exists, then finishes; if finish has
     * already run, the handler is null and that part is passed over.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        gameState.logEvent("Tutorial Skip");
        if (DashBoard.handler != null) {
            DashBoard.handler.sendEmptyMessage(3333);
        }
        finish();
    }

    /**
     * Builds both dialogs, binds every view, sets text sizes, runs applyLayoutParams, and hides
     * the table until the script reveals it. It then starts the script by typing the intro text
     * and posting TutorialStep 0 after 2000 ms. Order matters: views inside bidDialog and
     * trumpDialog can only be found after their setContentView, and applyLayoutParams reads nearly
     * every bound field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_tutorial);

        soundManager = SoundPoolManager.getInstance();
        displayHeight = getResources().getDisplayMetrics().heightPixels;
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        GameState2 gameState = this.gameState;
        gameState.logEvent("Tutorial Start");
        // Both dialogs use a transparent theme with no title and are not cancelable, so the back
        // key does not dismiss them mid-step.
        bidDialog = new Dialog(this, R.style.Theme_Transparent);
        bidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bidDialog.setContentView(R.layout.bid_selection_solo);
        bidDialog.setCancelable(false);
        if (bidDialog.getWindow() != null) {
            bidDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }
        mainFrame = findViewById(R.id.main_frame);
        mainText = findViewById(R.id.tv);
        bidText = bidDialog.findViewById(R.id.tv_bid);
        // Unit 0 is COMPLEX_UNIT_PX, so the scaled size is applied as raw pixels.
        bidText.setTextSize(0, gameState.scaleTextSize(25));
        tv1Text = findViewById(R.id.tv1);
        skipButton = findViewById(R.id.skip);
        okButton = findViewById(R.id.Ok);
        counterText = findViewById(R.id.counter);
        nextButton = findViewById(R.id.next);
        // The pointing hand starts in the bid dialog; step 9 moves it to the activity's frame.
        handImage = bidDialog.findViewById(R.id.hand);
        nextBidSelect = bidDialog.findViewById(R.id.nextBidSelect);
        bidTooltipLayout = bidDialog.findViewById(R.id.lin_tooltip_msg_dilog);
        skipBidSelect = bidDialog.findViewById(R.id.skipBidSelect);
        skipBidSelect.setOnTouchListener(actionTouchListener);
        bidToolText = bidDialog.findViewById(R.id.tool1);
        bidSuitButtons[0] = bidDialog.findViewById(R.id.btnUptown);
        bidSuitButtons[1] = bidDialog.findViewById(R.id.btnDowntown);
        bidSuitButtons[2] = bidDialog.findViewById(R.id.btnNoTrump);
        bidMsgText = findViewById(R.id.txt_bidmsg);
        tutorial14Text = findViewById(R.id.txt_tutorial14);
        bidSuitButtons[0].setBackgroundResource(R.drawable.btn_blue);
        bidSuitButtons[1].setBackgroundResource(R.drawable.btn_blue);
        bidSuitButtons[2].setBackgroundResource(R.drawable.btn_blue);
        // Bid buttons are looked up by the names btnBid1..btnBid12 inside the bid dialog.
        int loop = 0;
        while (loop < bidButtons.length) {
            int res = getResources().getIdentifier("btnBid" + (loop + 1), "id", getPackageName());
            bidButtons[loop] = bidDialog.findViewById(res);
            loop++;
        }
        uptownLayout = findViewById(R.id.lin_uptown);
        noTrumpLayout = findViewById(R.id.lin_notrump);
        cardListLayout = findViewById(R.id.card_list);
        msgText = findViewById(R.id.txt_msg);
        noTrumpText1 = findViewById(R.id.txt_notrump1);
        noTrumpText2 = findViewById(R.id.txt_notrump2);
        noTrumpText3 = findViewById(R.id.txt_notrump3);
        playingFrame = findViewById(R.id.playing_frame);
        sixCardFrame = findViewById(R.id.sixcard_frm);
        blackFrame = findViewById(R.id.black_frm);
        tooltipLayout = findViewById(R.id.lin_tooltip_msg);

        topCard = findViewById(R.id.top_card);
        rightCard = findViewById(R.id.right_card);
        leftCard = findViewById(R.id.left_card);
        bottomCard = findViewById(R.id.bottom_card);
        middleCard = findViewById(R.id.middle_card);
        middleCard2 = findViewById(R.id.middle_card2);
        topCardTop = findViewById(R.id.top_card_top);
        rightCardRight = findViewById(R.id.right_card_right);
        leftCardLeft = findViewById(R.id.left_card_left);
        sixCardImage = findViewById(R.id.sixcard_img);
        topCardTurn = findViewById(R.id.top_card_turn);
        leftCardTurn = findViewById(R.id.left_card_turn);
        rightCardTurn = findViewById(R.id.right_card_turn);
        bottomCardTurn = findViewById(R.id.bottom_card_turn);
        bidBottomFrame = findViewById(R.id.frm_bid_bottom);
        bidBottomFrame.setVisibility(View.INVISIBLE);
        bottomBidText = findViewById(R.id.bottom_bid);
        bidBottomImage = findViewById(R.id.bottom_bid_img);
        bidTxtBottom = findViewById(R.id.bid_txt_bootm);
        toolTriBottom = findViewById(R.id.tool_tri_bootm);
        ImageView bottomArrow = findViewById(R.id.arrow_bid_bootm);
        bidTxtLeft = findViewById(R.id.bid_txt_left);
        bidTxtRight = findViewById(R.id.bid_txt_right);
        bidTxtTop = findViewById(R.id.bid_txt_top);
        toolTriLeft = findViewById(R.id.tool_tri_left);
        toolTriRight = findViewById(R.id.tool_tri_right);
        toolTriTop = findViewById(R.id.tool_tri_top);
        ImageView leftArrow = findViewById(R.id.arrow_bid_left);
        ImageView topArrow = findViewById(R.id.arrow_bid_top);
        ImageView rightArrow = findViewById(R.id.arrow_bid_right);
        toolTriBottom.setVisibility(View.GONE);
        toolTriLeft.setVisibility(View.GONE);
        toolTriRight.setVisibility(View.GONE);
        toolTriTop.setVisibility(View.GONE);
        leftAnimCard = findViewById(R.id.left_anim_card);
        topAnimCard = findViewById(R.id.top_anim_card);
        rightAnimCard = findViewById(R.id.right_anim_card);
        bottomAnimCard = findViewById(R.id.bottom_anim_card);
        topAnimCard.setVisibility(View.GONE);
        leftAnimCard.setVisibility(View.GONE);
        rightAnimCard.setVisibility(View.GONE);
        bottomAnimCard.setVisibility(View.GONE);
        discardPopupFrame = findViewById(R.id.discardPopupLinear);
        discardPopupFrame.setVisibility(View.GONE);

        middleCard.setVisibility(View.INVISIBLE);
        middleCard2.setVisibility(View.GONE);
        // Hand views are found by the names my_card_1..my_card_13, and side views by
        // extra_my_card_1..6, so those ids must exist in the layout.
        for (int k = 0; k < myCardViews.length; k++) {
            int identifier = getResources().getIdentifier("my_card_" + (k + 1), "id",
                    getPackageName());
            myCardViews[k] = findViewById(identifier);
        }
        for (int k = 0; k < extraMyCardViews.length; k++) {
            int identifier = getResources().getIdentifier("extra_my_card_" + (k + 1), "id", getPackageName());
            extraMyCardViews[k] = findViewById(identifier);
        }

        bottomTurnBg = findViewById(R.id.bottom_user_turn_bg);
        bottomUserFrame = findViewById(R.id.bottom_user_frame_in);
        bottomUserImage = findViewById(R.id.bottom_user_image);
        userImage = findViewById(R.id.user_image);
        bottomUserName = findViewById(R.id.bottom_user_name);
        userImage.setImageResource(R.drawable.user_default);
        ImageView bottomBootAmount = findViewById(R.id.bottom_user_boot_amount);
        bottomStarText = findViewById(R.id.bottom_user_star_count);

        topTurnBg = findViewById(R.id.top_user_turn_bg);
        topUserFrame = findViewById(R.id.top_user_frame_in);
        topUserImage = findViewById(R.id.top_user_image);
        topUserName = findViewById(R.id.top_user_name);
        ImageView topBootAmount = findViewById(R.id.top_user_boot_amount);
        topStarText = findViewById(R.id.top_user_star_count);

        leftTurnBg = findViewById(R.id.left_user_turn_bg);
        leftUserFrame = findViewById(R.id.left_user_frame_in);
        leftUserImage = findViewById(R.id.left_user_image);
        leftUserName = findViewById(R.id.left_user_name);
        ImageView leftBootAmount = findViewById(R.id.left_user_boot_amount);
        leftStarText = findViewById(R.id.left_user_star_count);

        rightTurnBg = findViewById(R.id.right_user_turn_bg);
        rightUserFrame = findViewById(R.id.right_user_frame_in);
        rightUserImage = findViewById(R.id.right_user_image);
        rightUserName = findViewById(R.id.right_user_name);
        ImageView rightBootAmount = findViewById(R.id.right_user_boot_amount);
        rightStarText = findViewById(R.id.right_user_star_count);

        bottomUserFrame.setVisibility(View.VISIBLE);
        topUserFrame.setVisibility(View.VISIBLE);
        leftUserFrame.setVisibility(View.VISIBLE);
        rightUserFrame.setVisibility(View.VISIBLE);

        tagDeckImage = findViewById(R.id.tag_deck);
        tagDeckAnimImage = findViewById(R.id.tag_deck_animation);

        tableFrame = findViewById(R.id.frm_table);

        leftUserCardLayout = findViewById(R.id.left_user_card_linear);
        topUserCardLayout = findViewById(R.id.top_user_card_linear);
        rightUserCardLayout = findViewById(R.id.right_user_card_linear);
        bottomUserCardLayout = findViewById(R.id.bottom_user_card_linear);

        trumpDialog = new Dialog(this, R.style.Theme_Transparent);
        trumpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        trumpDialog.setContentView(R.layout.select_trump_popup);
        trumpDialog.setCancelable(false);
        if (trumpDialog.getWindow() != null) {
            trumpDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }
        nextTrumpSelect = trumpDialog.findViewById(R.id.nextTrumpSelect);
        trumpTooltipLayout = trumpDialog.findViewById(R.id.lin_tooltip_msg_trump);

        trumpText = trumpDialog.findViewById(R.id.tv_trump);
        trumpText.setTextSize(0, gameState.scaleTextSize(25));
        skipTrumpSelect = trumpDialog.findViewById(R.id.skipTrumpSelect);
        skipTrumpSelect.setOnTouchListener(actionTouchListener);
        ImageView trumpDImage = trumpDialog.findViewById(R.id.btnTrumpD);
        trumpCImage = trumpDialog.findViewById(R.id.btnTrumpC);
        ImageView trumpHImage = trumpDialog.findViewById(R.id.btnTrumpH);
        ImageView trumpSImage = trumpDialog.findViewById(R.id.btnTrumpS);

        tableCardsLayout = findViewById(R.id.table_cards_linear);
        cardsBunchFrame = findViewById(R.id.cardsBunchFrame);
        // Bunch and deal cards are created in code with the application context and added to
        // FrameLayouts. addView gives them FrameLayout params, which applyLayoutParams later casts
        // to.
        for (int l = 0; l < bunchCardViews.length; l++) {
            bunchCardViews[l] = new ImageView(getApplicationContext());
            bunchCardViews[l].setImageResource(R.drawable.back_card);
            cardsBunchFrame.addView(bunchCardViews[l]);
            bunchCardViews[l].setVisibility(View.VISIBLE);
        }

        cardBackSideImage = findViewById(R.id.imgCardBackSide);

        for (int l = 0; l < playingCardViews.length; l++) {
            playingCardViews[l] = new ImageView(getApplicationContext());
            playingCardViews[l].setImageResource(R.drawable.back_card);
            playingFrame.addView(playingCardViews[l]);
            playingCardViews[l].setVisibility(View.GONE);
        }
        topUserName.setTextSize(0, gameState.scaleTextSize(23));
        leftUserName.setTextSize(0, gameState.scaleTextSize(22));
        rightUserName.setTextSize(0, gameState.scaleTextSize(22));
        bottomUserName.setTextSize(0, gameState.scaleTextSize(23));

        topUserName.setSelected(true);
        leftUserName.setSelected(true);
        rightUserName.setSelected(true);

        bottomStarText.setTextSize(0, gameState.scaleTextSize(25));
        leftStarText.setTextSize(0, gameState.scaleTextSize(25));
        rightStarText.setTextSize(0, gameState.scaleTextSize(25));
        topStarText.setTextSize(0, gameState.scaleTextSize(25));
        mainText.setTextSize(0, gameState.scaleTextSize(25));
        tv1Text.setTextSize(0, gameState.scaleTextSize(30));
        okButton.setTextSize(0, gameState.scaleTextSize(30));
        bidMsgText.setTextSize(0, gameState.scaleTextSize(28));
        int paddingH = gameState.screenWidth * 20 / 1280;
        int paddingV = gameState.screenHeight * 20 / 720;
        tutorial14Text.setPadding(paddingH, paddingV, paddingH, paddingV);
        tutorial14Text.setTextSize(0, gameState.scaleTextSize(30));
        msgText.setTextSize(0, gameState.scaleTextSize(28));
        bidTxtLeft.setTextSize(0, gameState.scaleTextSize(25));
        bidTxtRight.setTextSize(0, gameState.scaleTextSize(25));
        bidTxtTop.setTextSize(0, gameState.scaleTextSize(25));
        bidTxtBottom.setTextSize(0, gameState.scaleTextSize(25));
        bottomBidText.setTextSize(0, gameState.scaleTextSize(20));
        noTrumpText1.setTextSize(0, gameState.scaleTextSize(22));
        noTrumpText2.setTextSize(0, gameState.scaleTextSize(22));
        noTrumpText3.setTextSize(0, gameState.scaleTextSize(22));
        // Must follow all the lookups above, since it reads the bound views and the bunch cards
        // just added.
        applyLayoutParams();
        playingFrame.setVisibility(View.GONE);
        sixCardFrame.setVisibility(View.GONE);
        leftTurnBg.setVisibility(View.GONE);
        rightTurnBg.setVisibility(View.GONE);
        topTurnBg.setVisibility(View.GONE);
        bottomTurnBg.setVisibility(View.GONE);
        // Seat frames end INVISIBLE rather than GONE, so they keep their space in layout.
        bottomUserFrame.setVisibility(View.INVISIBLE);
        leftUserFrame.setVisibility(View.INVISIBLE);
        topUserFrame.setVisibility(View.INVISIBLE);
        rightUserFrame.setVisibility(View.INVISIBLE);
        skipButton.setOnTouchListener(actionTouchListener);
        okButton.setOnTouchListener(actionTouchListener);

        disableNextButton();

        blackFrame.bringToFront();
        blackFrame.setVisibility(View.GONE);
        skipButton.bringToFront();
        tooltipLayout.bringToFront();

        // The handler is created only now; step 2, queued inside applyLayoutParams, uses the
        // view's queue instead.
        VideoTutorial.handler = new Handler(Looper.getMainLooper());
        // currentStep starts at 1, the counter's first value.
        currentStep = 1;
        mainText.setVisibility(View.GONE);
        mainText.setText("");
        setTypeWriterWidth(0, mainText);
        typeText(getResources().getString(R.string.tutorial), mainText);
        if (handler != null) {
            handler.postDelayed(new TutorialStep(this, 0), 2000);
        }
    }

    /**
     * Dispatches taps on the tutorial's buttons; the counter uses String.format without a Locale,
     * hence the lint suppression. Any skip button logs a skip, notifies DashBoard with 3333 and
     * finishes, and Ok does the same with a finish event. A Next press advances currentStep,
     * updates the counter, greys the button and shows the new step. The exception is steps 9 and
     * 12, where the tutorial Next and the trump Next start the hand intro or collect the trick for
     * seat 3 instead. Views not listed are ignored.
     */
    @SuppressLint("DefaultLocale")
    public void setOnClickEvent(View v) {
        if (v != skipButton && v != skipBidSelect && v != skipTrumpSelect) {
            if (v == okButton) {
                gameState.logEvent("Tutorial Finish");
                if (DashBoard.handler != null) {
                    DashBoard.handler.sendEmptyMessage(3333);
                }
                finish();
            } else if (v == nextButton) {
                mainText.setVisibility(View.GONE);
                blackFrame.setVisibility(View.GONE);
                if (currentStep == 9) {
                    // currentStep stays at 9 here; control passes to the listener of the hand
                    // intro animation.
                    animateHandIntro();
                    disableNextButton();
                    return;
                }
                if (currentStep == 12) {
                    disableNextButton();
                    // animateCardsToCenter posts its own follow-up steps, so currentStep is not
                    // advanced here.
                    animateCardsToCenter(3);
                    return;
                }
                currentStep = currentStep + 1;
                counterText.setText(String.format("%d / 15", currentStep));
                disableNextButton();
                showStep(currentStep);
            } else if (v == nextBidSelect) {
                bidToolText.setVisibility(View.GONE);
                currentStep = currentStep + 1;
                counterText.setText(String.format("%d / 15", currentStep));
                showDisabledButton(nextBidSelect, bidTooltipLayout);
                showStep(currentStep);
            } else if (v == nextTrumpSelect) {
                if (currentStep == 9) {
                    animateHandIntro();
                    showDisabledButton(nextTrumpSelect, trumpTooltipLayout);
                    return;
                }
                if (currentStep == 12) {
                    showDisabledButton(nextTrumpSelect, trumpTooltipLayout);
                    animateCardsToCenter(3);
                    return;
                }
                currentStep = currentStep + 1;
                counterText.setText(String.format("%d / 15", currentStep));
                showDisabledButton(nextTrumpSelect, trumpTooltipLayout);
                showStep(currentStep);
            }
        } else {
            gameState.logEvent("Tutorial Skip");
            if (DashBoard.handler != null) {
                DashBoard.handler.sendEmptyMessage(3333);
            }
            finish();
        }
    }
}
