package com.welritia.spades;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesClickListener;
import com.welritia.bidwhistoffline.SpadesUiTask;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.welritia.bidwhistoffline.TableLayoutListener;
import com.welritia.bidwhistoffline.UiHandler;
import com.welritia.bidwhistoffline.ViewLocationListener2;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public ImageView cardBackSide;
    public LinearLayout chatLayout;
    public FrameLayout bidPanelLayout;
    public int bidPhase;
    public int playCount;
    public ImageView avatarTop;
    public int bidPhase2;
    public int cardHeight;
    public int centerTargetX;
    public int bottomTargetY;
    public int dealTotal;
    public int leftTargetX;
    public ImageView bottomCardAnimView;
    public int dealStep;
    public ImageView bottomCardSlot;
    public ImageView card2View;
    public ImageView bottomCardView;
    public ImageView rightCardTurn;
    public ImageView avatarBottom;
    public RelativeLayout bottomUserFrame;
    public RelativeLayout dealerPanel;
    public RelativeLayout eastRelative;
    public MagicTextView topScoreText;
    public MagicTextView bottomScoreText;
    public MagicTextView rightScoreText;
    public MagicTextView leftScoreText;
    public ImageView leftCardView;
    public float cardFloatHeight;
    public ImageView kittyCardB;
    public float cardFloatWidth;
    public LinearLayout partnerCardsLayout;
    public AnimationSet leftAnimSet;
    public AnimationSet rightTimeoutAnim;
    public AnimationSet rightAnimSet;
    public AnimationSet bottomAnimSet;
    public ImageView topGiftIcon;
    public ImageView leftGiftIcon;
    public ImageView rightGiftIcon;
    public ImageView bottomGiftIcon;
    public FrameLayout.LayoutParams leftChatParams;
    public FrameLayout.LayoutParams bottomCardParams;
    public FrameLayout.LayoutParams leftCardParams;
    public ImageView bidIcon;
    public TranslateAnimation slideAnimSouth;
    public TranslateAnimation leftMoveAnim;
    public TranslateAnimation bottomMoveAnim;
    public TranslateAnimation rightMoveAnim;
    public ImageView cardStack;
    public ImageView kittyCardA;
    public ImageView[] bgCardViews;
    public ImageView[] cardBorderViews;
    public ImageView[] cardSlots2;
    public GameTableBinding4 gameTableBinding;
    public ImageView bottomGiftImage;
    public FrameLayout adContainer;
    public ImageView bidBadgeView;
    public ImageView topGiftIcon2;
    public RelativeLayout bottomSlotLayout;
    public FrameLayout frameOne;
    public FrameLayout frameTwo;
    public FrameLayout bottomGiftSlot;
    public ImageView backgroundImage;
    public FrameLayout.LayoutParams rightCardParams;
    public final ImageView[] cardImages = {null, null, null, null, null, null};
    public final int[][] cardPositions;
    public final int[][] cardLayoutIndexes;
    public final int[] cardResIds;
    public final ImageView[] cardSlots;
    public final int[] cardOffsetsY;
    public final int[] cardOffsetsX;
    public int isTrumpChosen;
    public int isAnimating;
    public int isTrainingMode;
    public int DialogAction;
    public final GameState2 animationStep;
    public int animationCounter;
    public final SpadesClickListener cardClickListener;

    /**
     * Slides four cards from the given seat's frame toward the table and shows that seat's hand
     * count from "hc". A seat matching none of the four fields plays empty sets, so nothing moves
     * and no count is shown.
     */
    public final void animateHandCount(int dealerSeat, JSONObject listener) {
        animationCounter = 0;
        AnimationSet anim1 = new AnimationSet(true);
        AnimationSet anim2 = new AnimationSet(true);
        AnimationSet anim3 = new AnimationSet(true);
        AnimationSet anim4 = new AnimationSet(true);
        // Seat fields are compared in a fixed order, so if two of them hold the same value the
        // first match wins.
        if (dealerSeat == isTrumpChosen) {
            anim1 = createCenterAnimation(bottomUserFrame, avatarTop);
            anim2 = createCenterAnimation(bottomUserFrame, card2View);
            anim3 = createCenterAnimation(bottomUserFrame, bottomCardAnimView);
            anim4 = createCenterAnimation(bottomUserFrame, bottomCardSlot);
        }
        else if (dealerSeat == isAnimating) {
            anim2 = createCenterAnimation(eastRelative, card2View);
            anim3 = createCenterAnimation(eastRelative, bottomCardAnimView);
            anim4 = createCenterAnimation(eastRelative, bottomCardSlot);
            anim1 = createCenterAnimation(eastRelative, avatarTop);
        }
        else if (dealerSeat == isTrainingMode) {
            anim3 = createCenterAnimation(dealerPanel, bottomCardAnimView);
            anim4 = createCenterAnimation(dealerPanel, bottomCardSlot);
            anim1 = createCenterAnimation(dealerPanel, avatarTop);
            anim2 = createCenterAnimation(dealerPanel, card2View);
        }
        else if (dealerSeat == DialogAction) {
            anim4 = createCenterAnimation(bottomSlotLayout, bottomCardSlot);
            anim1 = createCenterAnimation(bottomSlotLayout, avatarTop);
            anim2 = createCenterAnimation(bottomSlotLayout, card2View);
            anim3 = createCenterAnimation(bottomSlotLayout, bottomCardAnimView);
        }
        // Start animation execution on the target view
        avatarTop.startAnimation(anim1);
        card2View.startAnimation(anim2);
        bottomCardAnimView.startAnimation(anim3);
        bottomCardSlot.startAnimation(anim4);

        // Queued 290 ms after the four animations start, independent of their length.
        UiHandler.postDelayed(new SpadesUiTask2(this, 3), 290L);
        try {
            if (dealerSeat == isTrumpChosen) {
                // A missing or non-integer "hc" throws after the animations have already started.
                // The catch then leaves the score text unchanged.
                setFirstScore(bottomScoreText, listener.getInt("hc"));
                playScoreAnimation(bottomScoreText);
            }
            else if (dealerSeat == isAnimating) {
                // The bottom score text is never made visible here, unlike the other three seats.
                leftScoreText.setVisibility(View.VISIBLE);
                setFirstScore(leftScoreText, listener.getInt("hc"));
                playScoreAnimation(leftScoreText);
            }
            else if (dealerSeat == isTrainingMode) {
                topScoreText.setVisibility(View.VISIBLE);
                setFirstScore(topScoreText, listener.getInt("hc"));
                playScoreAnimation(topScoreText);
            }
            else if (dealerSeat == DialogAction) {
                rightScoreText.setVisibility(View.VISIBLE);
                setFirstScore(rightScoreText, listener.getInt("hc"));
                playScoreAnimation(rightScoreText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All sizes scale from the screen size in GameState2. Any exception aborts the rest of the
     * layout silently.
     */
    public final void layoutTable() {
        int[] layoutCoordinateBuffer = this.cardOffsetsY;
        ImageView[] iv_array_Card = this.cardImages;
        int[] iv_xaxis_array = this.cardOffsetsX;
        GameState2 gameTable2 = this.animationStep;

        try {

            final int layoutCoordinateAxis = gameTable2.screenWidth / 5;

            // Sizes come from a 1280-wide reference with multiplication done before division to
            // keep precision. At 1280 the card is 124x175. At 1920 it is 186 wide and 186*175/124
            // = 262 high.
            final int cardWidth = (gameTable2.screenWidth * 124) / 1280;
            final int cardHeight = (cardWidth * 175) / 124;

            cardFloatHeight = (float) cardHeight;
            cardFloatWidth = (float) cardWidth;
            int yAxisDisplacement = (int) cardFloatWidth;
            iv_xaxis_array[0] = 0;
            // The y series also starts from a fifth of the screen width, not the height.
            layoutCoordinateBuffer[0] = layoutCoordinateAxis;
            // Calculate x-axis layout coordinates
            for (int i = 1; i < iv_xaxis_array.length; i++) {
                // The step is cardWidth/1.6, truncated after adding. With 124 the step is 77.5,
                // giving 0, 77, 155, 232 and so on.
                iv_xaxis_array[i] = (int) (iv_xaxis_array[0] + (yAxisDisplacement  / 1.6) * i);
            }
            // Calculate y-axis layout coordinates
            for (int i = 1; i < layoutCoordinateBuffer.length; i++) {
                layoutCoordinateBuffer[i] = (int) (layoutCoordinateBuffer[0] + (yAxisDisplacement / 1.6) * i);
            }
            // Needs cardOffsetsX to hold at least 13 entries. A shorter array throws here, and the
            // catch below then skips all remaining layout, animations, gift icons and listeners.
            final int rightmostXPosition = iv_xaxis_array[12];
            int verticalCenterOffset = cardHeight / 2;
            bidPhase = (gameTable2.screenWidth / 2) - (cardWidth / 2);
            playCount = (gameTable2.screenHeight - cardHeight) / 2;
            // Places the card's top edge at the vertical middle. At 1280x720 with a 124x175 card:
            // (720-175)/2 = 272, then 175+272-87 = 360. bidPhase is 640-62 = 578.
            playCount = cardHeight + playCount -  verticalCenterOffset;

            // One LayoutParams object is shared by all four views below, so changing its margins
            // or size moves all of them together.
            FrameLayout.LayoutParams layoutParamsMiddle = new FrameLayout.LayoutParams(cardWidth, cardHeight);
            layoutParamsMiddle.leftMargin = bidPhase;
            layoutParamsMiddle.topMargin = playCount;

            this.bidIcon.setLayoutParams(layoutParamsMiddle);
            this.bottomCardView.setLayoutParams(layoutParamsMiddle);
            this.rightCardTurn.setLayoutParams(layoutParamsMiddle);
            this.avatarBottom.setLayoutParams(layoutParamsMiddle);

            int screenWidth = gameTable2.screenWidth;
            int screenHeight = gameTable2.screenHeight;

            this.cardHeight = cardHeight;
            leftTargetX = bidPhase;
            dealStep = screenHeight - cardHeight;
            // At 1280x720 this is 360-87-62 = 211. It is used as the end y for two of the deal
            // animations.
            int verticalTarget = (screenHeight / 2) - (cardHeight / 2) - (cardWidth / 2);
            centerTargetX = screenWidth * 280 / 1280;
            bottomTargetY = verticalTarget;
            int ss = (int) (screenWidth - cardHeight * 2.4);
            bidPhase2 = ss;
            dealTotal = verticalTarget;
            // An empty card-back preference falls back to the bundled back_card drawable.
            if (!PreferenceManager.getCardBack().isEmpty()) {
                loadAvatar(true, bidIcon); // bidIcon
                loadAvatar(true, bottomCardView); // bottomCardView
                loadAvatar(true, rightCardTurn); // rightCardTurn
                loadAvatar(true, avatarBottom); // avatarBottom
            } else {
                bidIcon.setBackgroundResource(R.drawable.back_card);
                bottomCardView.setBackgroundResource(R.drawable.back_card);
                rightCardTurn.setBackgroundResource(R.drawable.back_card);
                avatarBottom.setBackgroundResource(R.drawable.back_card);
            }
            int width = (gameTable2.screenWidth * 129) / 1280;
            width = (int) (width * 1.3);
            // The height is derived from cardWidth, not from the badge width above. At 1280 the
            // size is 129*1.3 = 167 wide and 124*61/129 = 58, times 1.5, giving 87 high.
            int height = (cardWidth * 61) / 129; // Based on image aspect ratio
            height = (int) (height * 1.5);

            bottomCardParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM | Gravity.LEFT);
            int cornerPadding = gameTable2.screenWidth * 150 / 1280;
            bottomCardParams.leftMargin = cornerPadding;
            bottomCardParams.bottomMargin = gameTable2.screenHeight * 180 / 720;

            FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
            this.leftCardParams = newLayoutParams;
            // Unlike the other margins, this one scales from scaleFactor instead of the 1280x720
            // reference.
            newLayoutParams.leftMargin = (int) (gameTable2.scaleFactor / 1.85f);
            // Apply top margin as a fraction of screen height
            newLayoutParams.topMargin = gameTable2.screenHeight * 100 / 720;

            FrameLayout.LayoutParams chatParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
            this.leftChatParams = chatParams;
            chatParams.leftMargin = gameTable2.screenWidth * 208 / 1280;
            chatParams.topMargin = gameTable2.screenHeight * 265 / 720;

            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.RIGHT);
            this.rightCardParams = rightCardParams;
            rightCardParams.rightMargin = gameTable2.screenWidth * 208 / 1280;
            rightCardParams.topMargin = gameTable2.screenHeight * 265 / 720;

            // Each set is assigned before its post, and posted tasks run only after this method
            // returns.
            rightTimeoutAnim = new AnimationSet(true);
            bottomUserFrame.post(new SpadesUiTask(this, 2));

            rightAnimSet = new AnimationSet(true);
            dealerPanel.post(new SpadesUiTask(this, 3));

            bottomAnimSet = new AnimationSet(true);
            eastRelative.post(new SpadesUiTask(this, 4));

            leftAnimSet = new AnimationSet(true);
            bottomSlotLayout.post(new SpadesUiTask(this, 5));

            topGiftIcon = new ImageView(this);
            // The gift icon reuses the existing frame's LayoutParams object. If the parent is not
            // a RelativeLayout, the cast throws and the outer catch ends the layout.
            topGiftIcon.setLayoutParams(adContainer.getLayoutParams());
            topGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) bottomUserFrame.getParent()).addView(topGiftIcon);
            topGiftIcon.setVisibility(View.INVISIBLE);

            leftGiftIcon = new ImageView(this);
            leftGiftIcon.setLayoutParams(frameTwo.getLayoutParams());
            leftGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) eastRelative.getParent()).addView(leftGiftIcon);
            leftGiftIcon.setVisibility(View.INVISIBLE);

            rightGiftIcon = new ImageView(this);
            rightGiftIcon.setLayoutParams(frameOne.getLayoutParams());
            rightGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) dealerPanel.getParent()).addView(rightGiftIcon);
            rightGiftIcon.setVisibility(View.INVISIBLE);

            bottomGiftIcon = new ImageView(this);
            bottomGiftIcon.setLayoutParams(bottomGiftSlot.getLayoutParams());
            bottomGiftIcon.setImageResource(R.drawable.gift_icon);
            ((RelativeLayout) bottomSlotLayout.getParent()).addView(bottomGiftIcon);
            bottomGiftIcon.setVisibility(View.INVISIBLE);

            // Each bringToFront raises its view above its siblings. A later call therefore ends
            // higher, so backgroundImage ends above everything raised before it.
            bottomGiftSlot.bringToFront();
            this.adContainer.bringToFront();
            this.frameOne.bringToFront();
            this.frameTwo.bringToFront();
            this.bidBadgeView.bringToFront();
            this.bottomGiftImage.bringToFront();
            this.topGiftIcon2.bringToFront();
            this.backgroundImage.bringToFront();

            bottomSlotLayout.invalidate();
            bottomUserFrame.invalidate();
            dealerPanel.invalidate();
            eastRelative.invalidate();

            bidPanelLayout.setVisibility(View.INVISIBLE);
            chatLayout.setVisibility(View.INVISIBLE);
            cardBackSide.setVisibility(View.INVISIBLE);
            // cardSlots must have at least as many entries as cardImages (6). If an id name is
            // missing, getIdentifier gives 0 and the view is null.
            for (int img_array_index = 0; img_array_index < iv_array_Card.length; img_array_index++) {
                // Look up the resource id of this table card by name
                int get_card_id = getResources().getIdentifier("table_card" + img_array_index, "id", getPackageName());
                iv_array_Card[img_array_index] = findViewById(get_card_id);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.cardSlots[img_array_index].getLayoutParams();
                // Table cards are drawn at 1/1.7 of the hand card size, for example 72x102 at 1280
                // wide.
                layoutParams.width = (int) (this.cardFloatWidth / 1.7);
                layoutParams.height = (int) (this.cardFloatHeight / 1.7);
                // The margin grows 5 reference pixels per slot. At 1280 wide, slot 3 gets 15 on
                // both bottom and right.
                int pos = (img_array_index * 5) * gameTable2.screenWidth;

                layoutParams.bottomMargin = pos / 1280;
                layoutParams.rightMargin = pos / 1280;
            }

            float startX = (float) scaleToScreen(10);
            // Each translation is relative to the middle position set above. At 1280x720 this one
            // moves y by 175-360 = -185. setFillAfter keeps the card at its end point after the
            // 250 ms.
            float endX = cardHeight - playCount;
            slideAnimSouth = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            slideAnimSouth.setFillAfter(true);
            slideAnimSouth.setDuration(250);

            // At 1280x720 this is 280-578 = -298 on x and 211-360 = -149 on y.
            startX = (float) (centerTargetX - bidPhase);
            endX = bottomTargetY - playCount;
            bottomMoveAnim = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            bottomMoveAnim.setFillAfter(true);
            bottomMoveAnim.setDuration(250);

            // bidPhase2 is 1280-175*2.4 = 860, so this moves +282 on x and -149 on y.
            startX = (float) (bidPhase2 - bidPhase);
            endX = dealTotal - playCount;
            leftMoveAnim = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            leftMoveAnim.setFillAfter(true);
            leftMoveAnim.setDuration(250);

            // This moves 0 on x and 545-360 = +185 on y, down to dealStep.
            startX = (float) (leftTargetX - bidPhase);
            endX = dealStep - playCount;
            rightMoveAnim = new TranslateAnimation(0.0f, startX, 0.0f, endX);
            rightMoveAnim.setFillAfter(true);
            rightMoveAnim.setDuration(250);

            kittyCardA.bringToFront();
            gameTableBinding.chipImage.bringToFront();
            cardStack.bringToFront();
            cardStack.post(new SpadesUiTask(this, 6));

            cardSlots2 = new ImageView[6];
            bgCardViews = new ImageView[6];
            cardBorderViews = new ImageView[6];

            for (int i = 0; i < cardSlots2.length; i++) {
                int resId = getResources().getIdentifier("card" + i, "id", getPackageName());

                cardSlots2[i] = findViewById(resId);
                // Every hand slot starts tagged "empty" and shares one click listener.
                cardSlots2[i].setTag("empty");
                cardSlots2[i].setOnClickListener(cardClickListener);

                int bgId = getResources().getIdentifier("bgcard" + i, "id", getPackageName());
                bgCardViews[i] = findViewById(bgId);

                int borderId = getResources().getIdentifier("cardborder" + i, "id", getPackageName());
                cardBorderViews[i] = findViewById(borderId);
            }

            for (int img_array_index = 0; img_array_index < cardSlots2.length; img_array_index++) {
                // The last argument picks which array the listener measures: 0 for hand slots, 1
                // for table cards, 2 for cardSlots.
                cardSlots2[img_array_index].getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener2(this, img_array_index, 0));
                iv_array_Card[img_array_index].getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener2(this, img_array_index, 1));
                cardSlots[img_array_index].getViewTreeObserver().addOnGlobalLayoutListener(new ViewLocationListener2(this, img_array_index, 2));
            }
            cardBackSide.getViewTreeObserver().addOnGlobalLayoutListener(new TableLayoutListener(this, 0));
            bidPanelLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TableLayoutListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
