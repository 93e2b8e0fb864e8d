package com.welritia.spades;
import android.app.KeyguardManager;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.SpadesAnimationListener;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.SpadesUiTask2;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.PlayedCard;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.UiHandler;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static CallbackDispatcher3 gameHelper;
    public static HashMap cachedEntries = new HashMap<>();
    public FrameLayout mainFrame;
    public FrameLayout tableLayout;
    public FrameLayout southBidBadge;
    public int boardState;
    public ImageView playerCardSlot;
    public ImageView bottomCardAnimView;
    public int cardViewState;
    public ImageView bottomCardSlot;
    public ImageView card2View;
    public ImageView tableCardB;
    public ImageView animatedCardFour;
    public ImageView animatedCardTwo;
    public ImageView animatedCardThree;
    public ImageView tableCardA;
    public ImageView bottomCardView;
    public ImageView rightCardTurn;
    public ImageView avatarBottom;
    public ImageView progressImage;
    public RoundedProgressView rightTimerProgress;
    public RoundedProgressView topTimerProgress;
    public RelativeLayout rightPlayerLayout;
    public RoundedProgressView leftTimerProgress;
    public RelativeLayout topPlayerLayout;
    public RelativeLayout leftPlayerLayout;
    public TextView statusText;
    public MagicTextView eastBidText;
    public ImageView statusIcon;
    public ImageView statusIconAlt;
    public MagicTextView txtp;
    public MagicTextView westBidText;
    public MagicTextView northBidText;
    public MagicTextView scoreText;
    public Animation blinkAnimation;
    public float cardFloatWidth;
    public float cardFloatHeight;
    public ImageView bidIcon;
    public SoundPoolManager dialogHelper;
    public ImageView rightMarker;
    public int baseWidth;
    public TranslateAnimation slideAnimSouth;
    public TranslateAnimation leftMoveAnim;
    public TranslateAnimation bottomMoveAnim;
    public TranslateAnimation rightMoveAnim;
    public ImageView northDealerBadgeFrame;
    public ImageView topMarker;
    public ImageView bottomMarker;
    public ImageView leftMarker;
    public PowerManager.WakeLock wakeLock;
    public GameTableBinding4 tableBinding;
    public PlayedCard bottomSeatHolder;
    public int bubbleWidth;
    public ImageView eastBidBadge;
    public int baseHeight;
    public int cardTopY;
    public int cardLeftX;
    public int bubbleHeight;
    public ImageView westInviteButton;
    public ImageView turnAvatar;
    public ImageView ownGiftIcon;
    public ImageView vibrate;
    public ImageView cardBackImage;
    public MagicTextView westPlayerName;
    public MagicTextView chatBubbleText;
    public MagicTextView northPlayerName;
    public ImageView timer;
    public MagicTextView eastPlayerName;
    public final ImageView[] cardImages = new ImageView[6];
    public boolean trickStarted;
    public boolean cardsAnimating;
    public boolean isRoundOver;
    public int bottomSeatId;
    public int rightSeat;
    public int topSeatId;
    public int leftSeat;
    public final ArrayList playedCards2;
    public final String gameName;
    public String callState;
    public boolean animationsEnabled;
    public final GameState2 gameState2;
    public int savedSeatIndex;
    public final ArrayList cardList2;
    public boolean allowJokerLead;
    public final String[] cardSuitKeys;
    public final int[] cardFaceIds;
    public final int[] cardFaceIdsAlt;

    public final void resetInvite() {
        northPlayerName.setText("Invite");
        eastPlayerName.setText("Invite");
        westPlayerName.setText("Invite");

        // Any running animation is cleared before hiding, so the hidden view is not left drawn by
        // it.
        if (tableCardB.getAnimation() != null) tableCardB.clearAnimation();
        if (tableCardA.getAnimation() != null) tableCardA.clearAnimation();
        tableCardB.setVisibility(View.INVISIBLE);
        tableCardA.setVisibility(View.GONE);
        cardsAnimating = false;
        turnAvatar.setImageResource(R.drawable.gift_icon);
        timer.setImageResource(R.drawable.gift_icon);
        vibrate.setImageResource(R.drawable.gift_icon);
        ownGiftIcon.setImageResource(R.drawable.gift_icon);

        this.setCardViewsVisible(false);

        txtp.setVisibility(View.VISIBLE);
        northBidText.setVisibility(View.INVISIBLE);
        eastBidText.setVisibility(View.INVISIBLE);
        westBidText.setVisibility(View.INVISIBLE);

        northDealerBadgeFrame.setImageResource(R.drawable.invite_play);
        eastBidBadge.setImageResource(R.drawable.invite_play);
        westInviteButton.setImageResource(R.drawable.invite_play);

        GameTableBinding4 binding = this.tableBinding;
        resetFrameImage(binding.northGiftFrame, binding.northGiftImage);
        GameTableBinding4 binding1 = this.tableBinding;
        resetFrameImage(binding1.westGiftFrame, binding1.westGiftImage);
        GameTableBinding4 binding2 = this.tableBinding;
        resetFrameImage(binding2.eastGiftFrame, binding2.eastGiftImage);

        // A new map replaces the shared static one, so any instance still holding the old map
        // keeps its entries.
        cachedEntries = new HashMap<>();

        resetProgressViews();

        card2View.setVisibility(View.INVISIBLE);
        bottomCardSlot.setVisibility(View.INVISIBLE);
        bottomCardAnimView.setVisibility(View.INVISIBLE);
        playerCardSlot.setVisibility(View.INVISIBLE);
        southBidBadge.setVisibility(View.GONE);
        if (tableCardB.getAnimation() != null)
            tableCardB.clearAnimation();
        tableCardB.setVisibility(View.INVISIBLE);
        tableCardA.setVisibility(View.GONE);
        bottomMarker.setVisibility(View.INVISIBLE);
        rightMarker.setVisibility(View.INVISIBLE);
        topMarker.setVisibility(View.INVISIBLE);
        leftMarker.setVisibility(View.INVISIBLE);

        // Runs last, after every seat view and marker has been hidden.
        resetCardViews();
    }

    public final void playSouthCard(String cardCode) {
        String[] cardCodes = this.cardSuitKeys;

        if (card2View.getAnimation() != null) card2View.clearAnimation();

        this.card2View.setVisibility(View.INVISIBLE);

        // No break: if several keys are contained in the code, the last matching index decides the
        // face. A code containing gameName takes its face from the alternate set.
        for (int i = 0; i < cardCodes.length; i++) {
            String suitKey = this.cardSuitKeys[i];

            if (cardCode.contains(suitKey)) {
                if (cardCode.contains(this.gameName)) {
                    this.animatedCardFour.setBackgroundResource(this.cardFaceIdsAlt[i]);
                    this.card2View.setBackgroundResource(this.cardFaceIdsAlt[i]);
                } else {
                    this.animatedCardFour.setBackgroundResource(this.cardFaceIds[i]);
                    this.card2View.setBackgroundResource(this.cardFaceIds[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        // First: rotate 180°
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The 50 ms offset plus 250 ms duration ends the flip at 300 ms, together with the 300 ms
        // translate.
        rotate.setStartOffset(50);
        rotate.setDuration(250);
        animationSet.addAnimation(rotate);

        // Offsets run from the animated card to its destination slot in absolute screen
        // coordinates, so the translate lands exactly on the slot even when the two views sit in
        // different parents.
        float deltaX = getAbsoluteLeft(this.card2View) - getAbsoluteLeft(this.animatedCardFour);
        float deltaY = getAbsoluteTop(this.card2View) - getAbsoluteTop(this.animatedCardFour);

        TranslateAnimation translate = new TranslateAnimation(0f, deltaX, 0f, deltaY);
        translate.setDuration(300);
        animationSet.addAnimation(translate);

        // Without fill-after, the animated copy snaps back when the set ends, so the destination
        // slot has to be shown by the listener.
        animationSet.setFillAfter(false);

        // Bring main table view to front
        tableLayout.bringToFront();
        this.mainFrame.invalidate();

        // Bring animatedCardFour on top of table
        this.animatedCardFour.bringToFront();
        this.tableLayout.invalidate();
        this.animatedCardFour.setVisibility(View.VISIBLE);

        // With animations off, the set never starts, so the listener never fires; the destination
        // slot is shown and reorderViews() runs here instead.
        if (!animationsEnabled) {
            this.animatedCardFour.setVisibility(View.INVISIBLE);
            this.card2View.setVisibility(View.VISIBLE);
            this.card2View.bringToFront();
            this.tableLayout.invalidate();
            reorderViews();
        } else {
            this.animatedCardFour.startAnimation(animationSet);
        }

        this.bringScoreOverlayToFront();

        // The listener is attached after startAnimation(); it still gets callbacks because a view
        // animation only runs on later draw passes of this thread.
        animationSet.setAnimationListener(new SpadesAnimationListener(this, 4));
    }

    public final void playWestCard(String cardCode) {
        String[] cardCodes = this.cardSuitKeys;

        if (bottomCardAnimView.getAnimation() != null) bottomCardAnimView.clearAnimation();

        this.bottomCardAnimView.setVisibility(View.INVISIBLE);

        for (int i = 0; i < cardCodes.length; i++) {
            String suitKey = this.cardSuitKeys[i];

            if (cardCode.contains(suitKey)) {
                if (cardCode.contains(this.gameName)) {
                    this.animatedCardTwo.setBackgroundResource(this.cardFaceIdsAlt[i]);
                    this.bottomCardAnimView.setBackgroundResource(this.cardFaceIdsAlt[i]);
                } else {
                    this.animatedCardTwo.setBackgroundResource(this.cardFaceIds[i]);
                    this.bottomCardAnimView.setBackgroundResource(this.cardFaceIds[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        // First: rotate 180°
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setStartOffset(50);
        rotate.setDuration(250);
        animationSet.addAnimation(rotate);

        float deltaX = getAbsoluteLeft(this.bottomCardAnimView) - getAbsoluteLeft(this.animatedCardTwo);
        float deltaY = getAbsoluteTop(this.bottomCardAnimView) - getAbsoluteTop(this.animatedCardTwo);

        TranslateAnimation translate = new TranslateAnimation(0f, deltaX, 0f, deltaY);
        translate.setDuration(300);
        animationSet.addAnimation(translate);

        animationSet.setFillAfter(false);

        // Bring main table view to front
        tableLayout.bringToFront();
        this.mainFrame.invalidate();

        // Bring animatedCardTwo on top of table
        this.animatedCardTwo.bringToFront();
        this.tableLayout.invalidate();
        this.animatedCardTwo.setVisibility(View.VISIBLE);

        if (!animationsEnabled) {
            this.animatedCardTwo.setVisibility(View.INVISIBLE);
            this.bottomCardAnimView.setVisibility(View.VISIBLE);
            this.bottomCardAnimView.bringToFront();
            this.tableLayout.invalidate();
            reorderViews();
        } else {
            this.animatedCardTwo.startAnimation(animationSet);
        }

        this.bringScoreOverlayToFront();

        animationSet.setAnimationListener(new SpadesAnimationListener(this, 5));
    }

    public final void playNorthCard(String cardCode) {
        String[] cardCodes = this.cardSuitKeys;

        if (bottomCardSlot.getAnimation() != null) bottomCardSlot.clearAnimation();

        this.bottomCardSlot.setVisibility(View.INVISIBLE);

        for (int i = 0; i < cardCodes.length; i++) {
            String suitKey = this.cardSuitKeys[i];

            if (cardCode.contains(suitKey)) {
                if (cardCode.contains(this.gameName)) {
                    this.animatedCardThree.setBackgroundResource(this.cardFaceIdsAlt[i]);
                    this.bottomCardSlot.setBackgroundResource(this.cardFaceIdsAlt[i]);
                } else {
                    this.animatedCardThree.setBackgroundResource(this.cardFaceIds[i]);
                    this.bottomCardSlot.setBackgroundResource(this.cardFaceIds[i]);
                }
            }
        }

        AnimationSet animationSet = new AnimationSet(true);

        // First: rotate 180°
        RotateAnimation rotate = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setStartOffset(50);
        rotate.setDuration(250);
        animationSet.addAnimation(rotate);

        float deltaX = getAbsoluteLeft(this.bottomCardSlot) - getAbsoluteLeft(this.animatedCardThree);
        float deltaY = getAbsoluteTop(this.bottomCardSlot) - getAbsoluteTop(this.animatedCardThree);

        TranslateAnimation translate = new TranslateAnimation(0f, deltaX, 0f, deltaY);
        translate.setDuration(300);
        animationSet.addAnimation(translate);

        animationSet.setFillAfter(false);

        // Bring main table view to front
        tableLayout.bringToFront();
        this.mainFrame.invalidate();

        // Bring animatedCardThree on top of table
        this.animatedCardThree.bringToFront();
        this.tableLayout.invalidate();
        this.animatedCardThree.setVisibility(View.VISIBLE);

        if (!animationsEnabled) {
            this.animatedCardThree.setVisibility(View.INVISIBLE);
            this.bottomCardSlot.setVisibility(View.VISIBLE);
            this.bottomCardSlot.bringToFront();
            this.tableLayout.invalidate();
            reorderViews();
        } else {
            this.animatedCardThree.startAnimation(animationSet);
        }

        this.bringScoreOverlayToFront();

        animationSet.setAnimationListener(new SpadesAnimationListener(this, 6));
    }

    public final void onCardPlayed(final String cardPlayedMessage) {
        this.tableBinding.pointText.setVisibility(View.GONE);
        this.tableBinding.roundText.setVisibility(View.GONE);
        this.tableBinding.betGetText.setVisibility(View.GONE);
        this.tableBinding.betText.setVisibility(View.GONE);

        JSONObject playJson;
        String cardCode;
        try {
            playJson = (new JSONObject(cardPlayedMessage)).getJSONObject("data");
            int seat = playJson.getInt("seat");
            cardCode = playJson.getString("card");
            this.callState = playJson.getString("cs");
            int bottomSeatId = this.bottomSeatId;
            ArrayList playedCards = this.playedCards2;

            // Seats map as rightSeat to playSouthCard, leftSeat to playNorthCard and topSeatId to
            // playWestCard. A seat matching none of the four is ignored and not recorded in
            // playedCards.
            if (seat != bottomSeatId) {
                if (seat == rightSeat) {
                    this.playSouthCard(cardCode);
                    if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                        UiHandler.postDelayed(new SpadesUiTask2(this, 10), 500L);
                    }
                    playedCards.add(cardCode);
                } else if (seat == leftSeat) {
                    this.playNorthCard(cardCode);
                    if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                        UiHandler.postDelayed(new SpadesUiTask2(this, 11), 500L);
                    }
                    playedCards.add(cardCode);
                } else if (seat == topSeatId) {
                    this.playWestCard(cardCode);
                    if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                        UiHandler.postDelayed(new SpadesUiTask2(this, 12), 500L);
                    }
                    playedCards.add(cardCode);
                }
            } else if (!isRoundOver) {
                isRoundOver = true;
                trickStarted = true;
                // Only the first matching card in hand is played
                for (int i = 0; i < cardList2.size(); i++) {
                    if (cardCode.equals(((PlayedCard) cardList2.get(i)).cardName)) {
                        PlayedCard tempCard = (PlayedCard) cardList2.get(i);
                        int cardResId = getCardResourceId(tempCard.cardName);
                        bottomSeatHolder.setCardResId(cardResId);
                        // The position is read before playCard() runs, so it is where the card sat
                        // in the hand.
                        cardLeftX = getAbsoluteLeft(tempCard.getCardView());
                        cardTopY = getAbsoluteTop(tempCard.getCardView());
                        this.playCard((PlayedCard) cardList2.get(i));
                        break;
                    }
                }
                // has() is checked first so a missing "time_out" key does not throw; the task is
                // only posted when the value is exactly 1.
                if (playJson.has("time_out") && playJson.getInt("time_out") == 1) {
                    UiHandler.postDelayed(new SpadesUiTask2(this, 9), 500L);
                }
                playedCards.add(cardCode);
            }
        } catch (Exception e) {
            // A malformed message returns here, before the sound and background change, but the
            // point, round and bet texts are already hidden.
            e.printStackTrace();
            return;
        }

        try {
            // The sound plays only once preferences are loaded and the screen is not locked.
            if (PreferenceManager.loaded && !isKeyguardLocked()) {
                SoundPoolManager dialogHelper = this.dialogHelper;
                if (dialogHelper != null)
                    dialogHelper.playThrowCard();
            }
            tableBinding.backgroundImage.setBackground(null);
            tableBinding.backgroundImage.setBackgroundResource(R.drawable.spade_broken);
            // The flag makes the break animation run only on the first card containing "K", while
            // the background is reset on every card.
            if (cardCode.contains("K") && !allowJokerLead) {
                allowJokerLead = true;
                showSpadeBreakAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showTrickCards(String trickCardsMessage) {
        String[] cardCodes = this.cardSuitKeys;
        this.tableLayout.setVisibility(View.VISIBLE);

        try {
            JSONObject jsonData = new JSONObject(trickCardsMessage).getJSONObject("data");
            this.savedSeatIndex = jsonData.getInt("W");
            JSONArray cardArray = jsonData.getJSONArray("card");
            // The card array is indexed by seat minus one, so seats are 1-based: bottomSeatId 1
            // reads index 0. An out-of-range seat throws and is caught below, leaving the views
            // already made visible.
            String southCard = cardArray.getString(this.bottomSeatId - 1);
            String westCard = cardArray.getString(this.rightSeat - 1);
            String northCard = cardArray.getString(this.topSeatId - 1);
            String eastCard = cardArray.getString(this.leftSeat - 1);

            this.setCardViewsVisible(true);

            for (int i = 0; i < cardCodes.length; i++) {
                String suitKey = this.cardSuitKeys[i];
                // Exact equals here, unlike contains() in the play methods, so a code must match a
                // key in full to get a face.
                if (southCard.equals(suitKey)) {
                    this.avatarBottom.setBackgroundResource(this.cardFaceIds[i]);
                }
                if (westCard.equals(suitKey)) {
                    this.bottomCardView.setBackgroundResource(this.cardFaceIds[i]);
                }
                if (northCard.equals(suitKey)) {
                    this.bidIcon.setBackgroundResource(this.cardFaceIds[i]);
                }
                if (eastCard.equals(suitKey)) {
                    this.rightCardTurn.setBackgroundResource(this.cardFaceIds[i]);
                }
            }
            this.bidIcon.startAnimation(this.slideAnimSouth);
            this.bottomCardView.startAnimation(this.bottomMoveAnim);
            this.rightCardTurn.startAnimation(this.leftMoveAnim);
            this.avatarBottom.startAnimation(this.rightMoveAnim);

            // Only the south slide has a listener; the other three animations are assumed to end
            // together with it.
            slideAnimSouth.setAnimationListener(new SpadesAnimationListener(this, 7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // gameHelper and cachedEntries are static, so they are cleared here or the next instance
        // of this activity would start with them.
        this.gameState2.release();
        try {
            gameHelper = null;
            cachedEntries.clear();
            this.gameState2.playerOneData = "";
            this.gameState2.playerTwoData = "";
            this.gameState2.playerThreeData = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Release only while held: releasing a wake lock that is not held throws.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void getSize(int newWidth, int newHeight) {
        // Scales against a 1280 reference and keeps the new aspect ratio. Example: baseHeight 720,
        // 200x100 gives 720*200/1280 = 112 wide and 112*100/200 = 56 high. Integer division
        // truncates, and newWidth 0 throws ArithmeticException.
        this.bubbleWidth = this.baseHeight * newWidth / 1280;
        this.bubbleHeight = this.bubbleWidth * newHeight / newWidth;
    }

    public final void onPlayersUpdated(final ArrayList playerList) {
        playerList.toString();
        this.updateChatBubbles(playerList);
        ArrayList cardNames = this.getCardNames();
        this.sortCardViews(cardNames);
        int playerPosition = 11;
        this.refreshBoard(playerPosition);
    }

    public final int scaleToScreen(int value) {
        // Multiplies before dividing to keep precision: baseWidth 1920 and value 100 give 150.
        return this.baseWidth * value / 1280;
    }

    public final ArrayList getCardNames() {
        ArrayList cardNames = new ArrayList<>();
        for (int i = 0; i < this.cardList2.size(); i++) {
            cardNames.add(((PlayedCard) this.cardList2.get(i)).cardName);
        }
        return cardNames;
    }

    /**
     * Returns false as soon as any non-empty entry has isComp 0. Null or empty entries are
     * skipped, so all empty gives true. Malformed JSON or a missing "data" or "isComp" key throws
     * RuntimeException instead of returning.
     */
    public final boolean isGameComplete() {
        String[] resultStrings = {this.gameState2.playerOneData, this.gameState2.playerTwoData, this.gameState2.playerThreeData};

        for (int i = 0; i < 3; i++) {
            String resultString = resultStrings[i];
            if (resultString != null) {
                try {
                    if (!resultString.isEmpty()
                            && new JSONObject(resultString).getJSONObject("data").getInt("isComp") == 0) {
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        }

        return true;
    }

    public final boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService(KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
    }

}
