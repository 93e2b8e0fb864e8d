package com.welritia.spades.views;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.AiEngine;
import com.welritia.bidwhistoffline.AppSession;
import com.welritia.bidwhistoffline.BidHolder;
import com.welritia.bidwhistoffline.BidSlot;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.RoundState;
import com.welritia.bidwhistoffline.ScoreBoardHolder;
import com.welritia.bidwhistoffline.TaskUtils;
import com.melsatro.Table;
import com.melsatro.VipStore;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import org.json.JSONObject;

public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {

    public static Handler delayHandler;
    public static boolean isActive;
    public static long animDelay = 100L;
    public static boolean isGameActive = false;
    public static boolean firstGame = false;
    public int roundIndex;
    public ImageView cardAnimTopLeft;
    public int bidIndex;
    public MagicTextView teamUsTextLabel;
    public MagicTextView teamThemTextLabel;
    public int baseUnit;
    public Rect rect;
    public ConstraintLayout tableLayout;
    public GameLayoutBinding binding;
    public ScoreBoardHolder gameState;
    public BidHolder bidHolder;
    public MagicTextView bidAmountTextView;
    public Dialog exitDialog;
    public ConstraintLayout topBidLayout;
    public ConstraintLayout leftBidLayout;
    public Dialog confirmDialog;
    public ConstraintLayout rightBidLayout;
    public int cardCount;
    public Dialog claimDialog;
    public MagicTextView teamUsHandLabel;
    public Dialog exitDialog2;
    public MagicTextView teamUsBidLabel;
    public MagicTextView teamThemHandLabel;
    public int currentSeat;
    public MagicTextView teamThemBidLabel;
    public ImageView backToLobbyFlag;
    public ImageView suitIcon3;
    public ImageView leftDealerIcon;
    public ImageView eastAvatar2;
    public ImageView cardImageA;
    public ImageView cardImageB;
    public ImageView bottomCardView;
    public ImageView avatarView2;
    public ImageView cardImageG;
    public ImageView bottomCardView2;
    public ImageView cardImageK;
    public ImageView cardImageM;
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public HandState handState;
    public AiEngine aiEngine;
    public boolean animationsEnabled;
    public int PlayerTeam;
    public int spadesBid;
    public int heartsHandCount;
    public int bagsCount;
    public int bonusPoints;
    public ImageView[] seatCardViewsA;
    public ImageView[] cardImageViews;
    public ImageView[] seatCardViewsC;
    public ImageView[] seatCardViewsD;
    public HashMap bidMap;
    public boolean gameOver;
    public final ArrayList playedCards;

    @Override
    public final void onDestroy() {
        // release() runs at most once. An already released gameState is left as it is.
        if (gameState != null && !gameState.isReleased()) {
            gameState.release();
            gameState = null;
        }
        if (bidHolder != null) {
            TaskUtils.cancel(bidHolder);
            bidHolder = null;
        }
        if (delayHandler != null) {
            // The handler is static. Removing all its callbacks keeps queued delayed steps from
            // running after the activity is gone.
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
        try {
            // dismiss can throw once the window is gone, so it is guarded by the catch.
            if (exitDialog2 != null && exitDialog2.isShowing()) {
                exitDialog2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // handState, aiEngine and roundState must be set by now. requireNonNull throws otherwise,
        // and super.onDestroy is then not reached.
        Objects.requireNonNull(handState);
        // Drop the static singleton references so they do not outlive this activity.
        HandState.instance = null;
        Objects.requireNonNull(aiEngine);
        AiEngine.instance = null;
        Objects.requireNonNull(roundState);
        RoundState.instance = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onResume turns animationsEnabled back on, so animations only run while the activity is
        // in the foreground.
        animationsEnabled = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Player views are only refreshed while isActive is set.
        if (isActive) updatePlayerViews();
        if (claimDialog != null && claimDialog.isShowing()) claimDialog.dismiss();
        AppSession.refresh();
        gameSettings.resumed = true;
        animationsEnabled = true;
        binding.playerNameLabel.setText(gameSettings.loadDisplayName(PreferenceManager.getUserName()));
        if (isGameActive) {
            isGameActive = false;
        }
        try {
            // Any notifications this app has posted are cleared on return, and a failure there is
            // only logged.
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancelAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void bringLayersToFront() {
        binding.overlayTop.bringToFront();
        binding.overlayBottom.bringToFront();
        binding.overlayMiddle.bringToFront();
    }

    /**
     * Maps suit letters to indexes: K→0, L→1, F→2, S→3. Any other string, "N" included, changes
     * nothing. flags needs length 4 or more, and a null suit throws.
     */
    public final void markSuitFlag(boolean[] flags, String suit) {
        switch (suit) {
            case "F":
                flags[2] = true;
                break;
            case "K":
                flags[0] = true;
                break;
            case "L":
                flags[1] = true;
                break;
            case "S":
                flags[3] = true;
                break;
        }
    }

    public final void resetRound() {
        // Any exception stops the remaining resets silently.
        try {
            gameSettings.bindCounters(teamUsTextLabel, teamThemTextLabel, teamUsHandLabel, teamThemHandLabel, teamUsBidLabel, teamThemBidLabel);
            bonusPoints = 0;
            bagsCount = 0;
            heartsHandCount = 0;
            spadesBid = 0;
            // "N" marks that no suit has been led yet, and trump goes back to "K".
            handState.handSuit = "N";
            roundState.currentSuit = "N";
            handState.handHukam = "K";
            roundState.hukam = "K";
            gameSettings.setVisibilityAll(8, tableLayout, leftBidLayout, topBidLayout, rightBidLayout, backToLobbyFlag, leftDealerIcon, suitIcon3, eastAvatar2);
            binding.bidPanel.setVisibility(8);
            binding.trickPanel.setVisibility(8);
            bidMap.clear();
            layoutHandCards(false);
            // The four card-view arrays must be at least as long as cardImageViews.
            for (int i = 0; i < cardImageViews.length; i++) {
                cardImageViews[i].setVisibility(8);
                seatCardViewsA[i].setVisibility(8);
                seatCardViewsC[i].setVisibility(8);
                seatCardViewsD[i].setVisibility(8);
            }
            if (bottomCardView.getAnimation() != null) {
                bottomCardView.clearAnimation();
            }
            if (avatarView2.getAnimation() != null) {
                avatarView2.clearAnimation();
            }
            if (cardImageG.getAnimation() != null) {
                cardImageG.clearAnimation();
            }
            if (bottomCardView2.getAnimation() != null) {
                bottomCardView2.clearAnimation();
            }
            bottomCardView.setBackgroundResource(0);
            avatarView2.setBackgroundResource(0);
            cardImageG.setBackgroundResource(0);
            bottomCardView2.setBackgroundResource(0);
            if (cardImageK.getAnimation() != null) {
                cardImageK.clearAnimation();
            }
            if (cardImageM.getAnimation() != null) {
                cardImageM.clearAnimation();
            }
            if (cardAnimTopLeft.getAnimation() != null) {
                cardAnimTopLeft.clearAnimation();
            }
            cardImageK.setBackgroundResource(0);
            cardImageM.setBackgroundResource(0);
            cardAnimTopLeft.setBackgroundResource(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendRandomEmoji(String slot, ImageView targetView, View sourceView) {
        int gs = gameSettings.getEmojiPrice(gameSettings.emojiSlotA, gameSettings.emojiSlotB);
        // Emojis are only sent when the price is 0 and vipStore is set.
        if (gs == 0 && gameSettings.vipStore != null) {
            VipStore.Emoji glists = gameSettings.vipStore.getEmoji();
            Random random = new Random();
            if (slot.equals(gameSettings.emojiKeyA)) {
                // Key A picks from the first list, key B from the third and key C from the second.
                // An empty list makes nextInt throw. A slot matching no key does nothing.
                int randomIndex = random.nextInt(glists.getFirstList().size());
                String emojiUrl = ((VipStore.Gs) glists.getFirstList().get(randomIndex)).getUrl();
                loadAvatarImage(targetView, sourceView, emojiUrl);
            } else if (slot.equals(gameSettings.emojiKeyB)) {
                int randomIndex = random.nextInt(glists.getThirdList().size());
                String emojiUrl = ((VipStore.Gs) glists.getThirdList().get(randomIndex)).getUrl();
                loadAvatarImage(targetView, sourceView, emojiUrl);
            } else if (slot.equals(gameSettings.emojiKeyC)) {
                int randomIndex = random.nextInt(glists.getSecondList().size());
                String emojiUrl = ((VipStore.Gs) glists.getSecondList().get(randomIndex)).getUrl();
                loadAvatarImage(targetView, sourceView, emojiUrl);
            }
        }
    }

    public final void sendPlayedCard(int seat, ArrayList jcards) {
        try {
            JSONObject property = new JSONObject();
            property.put("seat", seat);
            // hs is read before the card is chosen, against the led suit as it stands now.
            int hs = getCardFlag(roundState.currentSuit, seat);
            // cardNames is rebuilt from playedCards on each call, so chooseCard sees exactly the
            // cards played so far.
            roundState.cardNames.clear();
            for (int i = 0; i < playedCards.size(); i++) {
                roundState.cardNames.add(((CardHolder) playedCards.get(i)).cardName);
            }
            // Every playing seat needs a bidMap entry. A missing one throws here, is caught below,
            // and no card is sent for that seat.
            BidSlot bidSlot = (BidSlot) bidMap.get(seat);
            Objects.requireNonNull(bidSlot);
            String card = aiEngine.chooseCard(seat, jcards, bidSlot);
            // A trump played on another led suit marks that suit for the seat
            if (!roundState.currentSuit.equals(getCardSuit(card))) {
                if (getCardSuit(card).equals(roundState.hukam)) {
                    if (seat == 1) {
                        markSuitFlag(roundState.seatFlags1, roundState.currentSuit);
                    } else if (seat == 2) {
                        markSuitFlag(roundState.seatFlags2, roundState.currentSuit);
                    } else if (seat == 4) {
                        markSuitFlag(roundState.seatFlags4, roundState.currentSuit);
                    } else if (seat == 3) {
                        markSuitFlag(roundState.seatFlags3, roundState.currentSuit);
                    }
                }
            }
            property.put("card", card);
            // A hukam of "N" means trump is not set yet. Then hs passes through, and hs == 1 makes
            // the played card's suit the trump. Once trump is set, hs is always 0 and hukam "N".
            if (roundState.hukam != null && roundState.hukam.equals("N")) {
                property.put("hs", hs);
                if (hs == 1) {
                    property.put("hukam", getCardSuit(card));
                } else {
                    property.put("hukam", "N");
                }
            } else {
                property.put("hs", 0);
                property.put("hukam", "N");
            }
            // cs is the led suit. When nothing has been led ("N"), this card's suit becomes the
            // led suit.
            if (roundState.currentSuit.equals("N")) {
                property.put("cs", getCardSuit(card));
            } else {
                property.put("cs", roundState.currentSuit);
            }
            // In a special round a led "J" is never kept as cs; the card's own suit replaces it.
            if (roundState.specialRound && roundState.currentSuit.equals("J")) {
                property.put("cs", getCardSuit(card));
            }
            JSONObject soc = new JSONObject();
            soc.put("data", property);
            soc.put("en", "TOC");
            // The move is wrapped as {"data": ..., "en": "TOC"} and handed to onCardReceived as a
            // JSON string.
            onCardReceived(soc.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateRoundLabel() {
        Table tableData;
        if (gameOver && (tableData = gameSettings.tableData) != null) {
            int levels = tableData.getLevel();
            String level;
            // Level 0 shows "1", level 1 shows "2", and every other value, negatives included,
            // shows "3".
            if (levels == 0) {
                level = "1";
            } else if (levels == 1) {
                level = "2";
            } else {
                level = "3";
            }
            level = "Level<br><font color=\"#ffffff\"> " + level + "</font>";
            binding.roundLabel.setVisibility(View.GONE);
            binding.levelLabel.setVisibility(View.VISIBLE);
            binding.levelLabel.setText(Html.fromHtml(level));
        } else {
            binding.levelLabel.setVisibility(View.GONE);
        }
        // The round number displayed is PlayerTeam.
        String text = "Round<br><font color=\"#ffffff\">" + " " + PlayerTeam + "</font>";
        binding.roundLabel.setVisibility(View.VISIBLE);
        binding.roundLabel.setText(Html.fromHtml(text));
    }

    public final void sendWonHandCount(int seatPlayer) {
        try {
            JSONObject json = new JSONObject();
            json.put("w", seatPlayer);
            // Each seat's won count lives in its own field: seat 1 in spadesBid, 2 in
            // heartsHandCount, 3 in bagsCount, 4 in bonusPoints. Any other seat still sends "WOR",
            // with no "hc" key.
            if (seatPlayer == 1) {
                spadesBid += 1;
                json.put("hc", spadesBid);
            } else if (seatPlayer == 2) {
                heartsHandCount += 1;
                json.put("hc", heartsHandCount);
            } else if (seatPlayer == 3) {
                bagsCount += 1;
                json.put("hc", bagsCount);
            } else if (seatPlayer == 4) {
                bonusPoints += 1;
                json.put("hc", bonusPoints);
            }
            JSONObject json2 = new JSONObject();
            json2.put("data", json);
            json2.put("en", "WOR");
            onRoundStart(json2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
