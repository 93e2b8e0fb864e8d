package com.welritia.bidwhistoffline;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.ScoreInfo;
import com.data.TableData;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    /**
     * Static, so every instance shares it. finish() nulls it, and a later finish() treats that
     * null as the cue to relaunch.
     */
    public static Handler handler;

    public static int gameMode;

    public MagicTextView bidLabel;
    public MagicTextView bidLabel2;
    public MagicTextView bidCountTop;

    public TableData tableData;

    public ImageView cardImage;

    public ConstraintLayout centerLayout;

    public ImageView emojiImage;

    public ImageView iconEight;

    public ConstraintLayout bidPanel;

    public ConstraintLayout cardLayer;

    public ConstraintLayout bidLayout;

    public MagicTextView bidCountLeft;
    public MagicTextView bidCountRight;

    public ConstraintLayout tableLayout;

    public ImageView[] cardBorderImages;

    public ArrayList cardsOwned;

    public ImageView orderIconView;

    public int posXA;
    public int posXB;
    public int pos1X;
    public int posYA;
    public int posYB;
    public int pos1Y;

    public MagicTextView bidText;

    public ListView scoreList;

    public MagicTextView[] bidButtons;

    public MultiViewAdapter2 scoreAdapter;

    public PlayerLayoutBinding settingsHelper;

    public ConstraintLayout continueLayout;

    public ImageView bidHintIcon, bidButton, hintButton;

    public FrameLayout cardsBunchFrame;

    public LinearLayout kittyLayout;

    public int screenWidth;
    public int cardHeight;
    public int baseWidth;

    public Disposable adManager;

    public ImageView passHintIcon;

    public MagicTextView scoreLabel, scoreLabel2;

    public HandlerThread handlerThread = new HandlerThread("NewPlaying");

    public final ArrayList playedCards = new ArrayList<>();

    public final String[] suitCodes =
            {
                    "L",
                    "K",
                    "S",
                    "F",
                    "NT"
            };

    public GameState gameState = GameState.getInstance();

    public final RoundState gameState2 = RoundState.getInstance();

    public final ImageView[] backCardViews;

    public final int[] cardIds;

    public final String[] cardIds2;

    public final int[] cardPositions;

    public final int[][] cardSlotSizes;

    public final ImageView[] kittyCardViews;

    public boolean bidRevealed;

    public boolean noTrumpCalled;

    public final boolean bidWhistMode;

    public final ArrayList kittyCardList;

    public final ArrayList playerNames;

    public final int[] offsets;

    public int trumpResId;

    public int bidCount;

    public int bidLevel;

    public int myBooks,
            oppoBooks;

    public final HashMap scoreHistoryHashMap;

    public final ArrayList scoreInfos;

    public int visibleCount;

    public boolean scoreAdded;

    public boolean animationDisabled;

    // Orders the hand: spades, flowers, ladies and kings (skipping the trump suit), then trump cards, then the two jokers.
    public final ArrayList SortMyCards(ArrayList allCards) {
        ArrayList sorted = new ArrayList();
        // An empty hand returns an empty list without reading trumpSuit.
        if (allCards.size() > 0) {
            // Sorts the caller's list in place, so anyone holding allCards sees it reordered after
            // this call.
            Collections.sort(allCards);
            ArrayList spadesCards = new ArrayList();
            if (!gameState2.trumpSuit.equals("S")) {
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("S"))
                        spadesCards.add(((String) allCards.get(i)).replace("-", "").replace("S", ""));
                }
                Collections.sort(spadesCards);
                Collections.reverse(spadesCards);
                for (int i = 0; i < spadesCards.size(); i++) {
                    String cardValue = spadesCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("S-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("S-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }

            if (!gameState2.trumpSuit.equals("F")) {
                ArrayList flowerCards = new ArrayList();
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("F"))
                        flowerCards.add(((String) allCards.get(i)).replace("-", "").replace("F", ""));
                }
                Collections.sort(flowerCards);
                Collections.reverse(flowerCards);
                for (int i = 0; i < flowerCards.size(); i++) {
                    String cardValue = flowerCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("F-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("F-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }
            if (!gameState2.trumpSuit.equals("L")) {
                ArrayList ladyCards = new ArrayList();
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("L"))
                        ladyCards.add(((String) allCards.get(i)).replace("-", "").replace("L", ""));
                }
                Collections.sort(ladyCards);
                Collections.reverse(ladyCards);
                for (int i = 0; i < ladyCards.size(); i++) {
                    String cardValue = ladyCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("L-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("L-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }
            if (!gameState2.trumpSuit.equals("K")) {
                ArrayList kingCards = new ArrayList();
                for (int i = 0; i < allCards.size(); i++) {
                    if (((String) allCards.get(i)).startsWith("K"))
                        kingCards.add(((String) allCards.get(i)).replace("-", "").replace("K", ""));
                }
                Collections.sort(kingCards);
                Collections.reverse(kingCards);
                for (int i = 0; i < kingCards.size(); i++) {
                    String cardValue = kingCards.get(i).toString();
                    String temp = "";
                    if (cardValue.length() == 3)
                        temp = new StringBuilder().append("K-").append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                    else
                        temp = new StringBuilder().append("K-").append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                    sorted.add(temp.toString());
                }
            }

            ArrayList TrumpCards = new ArrayList();
            for (int i = 0; i < allCards.size(); i++) {
                if (((String) allCards.get(i)).startsWith(gameState2.trumpSuit))
                    TrumpCards.add(Integer.parseInt(((String) allCards.get(i)).replace("-", "").replace(gameState2.trumpSuit, "").replaceAll("\\D+", ""), 10));
            }
            Collections.sort(TrumpCards);
            Collections.reverse(TrumpCards);
            for (int i = 0; i < TrumpCards.size(); i++) {
                String cardValue = TrumpCards.get(i).toString();
                String temp = "";
                if (cardValue.length() == 3)
                    temp = new StringBuilder().append(cardValue.substring(0, 2)).append("-").append(cardValue.substring(2, 3)).toString();
                else
                    temp = new StringBuilder().append(cardValue.substring(0, 1)).append("-").append(cardValue.substring(1, 2)).toString();
                sorted.add(new StringBuilder().append(gameState2.trumpSuit).append("-").append(temp).toString());
            }
            // The two cardIds2 entries go last, and only if the hand holds them. A card matching
            // no suit prefix and neither entry is dropped from the result.
            if (allCards.contains(cardIds2[0]))
                sorted.add(cardIds2[0]);
            if (allCards.contains(cardIds2[1]))
                sorted.add(cardIds2[1]);
        }
        return sorted;
    }

    @Override
    public final void finish() {
        try {
            if (adManager != null && !adManager.isDisposed()) {
                adManager.dispose();
                // The field is nulled so a second finish() does not dispose again.
                adManager = null;
            }
            if (gameState.loadingDialog != null && gameState.loadingDialog.isShowing())
                GameState.closeDialog(this, gameState.loadingDialog);
            if (handler != null) {
                // Only messages and callbacks posted with the handler itself as token are removed.
                handler.removeCallbacksAndMessages(handler);
                handler = null;
            } else {
                Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                if (intent != null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            if (handlerThread != null) {
                if (handlerThread.isAlive()) {
                    // quitSafely lets messages that are already due run before the thread stops.
                    handlerThread.quitSafely();
                }
                handlerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    public final void getSize(int screenWidth, int gameHeight) {
        int value = this.screenWidth;
        // Scales from the screenWidth field against a 1280-wide base, using integer division.
        // Example: 1280 gives baseWidth 100 and cardHeight 135; 1920 gives 150 and 202.
        baseWidth = (100 * value / 1280);
        cardHeight = (135 * baseWidth / 100);
    }

    public final void loadBadgeAnimation(final ImageView badgeFrame, ImageView player2Badge, String url) {
        // Image loads are skipped once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;

        com.bumptech.glide.Glide.OooO0OO(this).OooO0Oo(this)
                .OooOO0o(url)
                .OooO00o(LoaderDialog.withConfig(CacheStrategy.NONE))
                .OooO00o(LoaderDialog.getIndeterminate())
                .OooOoO0(new BadgeRingListener(this, badgeFrame, player2Badge, 0)).OooOoo(player2Badge);
    }

    /**
     * true loads the card-back image and false loads the table image.
     */
    public final void loadCardTableImage(boolean z, ImageView imageView) {
        PreferenceManager.getVipStoreCardsLoadUrl();
        PreferenceManager.getVipStoreTableLoadUrl();
        if (isDestroyed() || isFinishing()) return;
        com.bumptech.glide.Glide.OooO0OO(this).OooO0Oo(this)
                .OooOO0o(z ? PreferenceManager.getVipStoreCardsLoadUrl() : PreferenceManager.getVipStoreTableLoadUrl())
                .OooO00o(LoaderDialog.withConfig(CacheStrategy.NONE)).OooO00o(LoaderDialog.getIndeterminate()).OooOoO0(new EmptyImageListener(3)).OooOoo(imageView);
    }

    public final void loadThemeImage() {
        PreferenceManager.getVipStoreThemeLoadUrl();
        PreferenceManager.getVipStoreTheme();
        // The theme image is requested only when a theme is set.
        if (!PreferenceManager.getVipStoreTheme().isEmpty()) {
            com.bumptech.glide.Glide.OooO0OO(this).OooO0Oo(this)
                    .OooOO0o(PreferenceManager.getVipStoreThemeLoadUrl())
                    .OooO00o(LoaderDialog.withConfig(CacheStrategy.NONE)).OooO00o(LoaderDialog.getIndeterminate())
                    .OooOoO0(new EmptyImageListener(4))
                    .OooOoo(settingsHelper.themeImage);
        }
    }

    public final void applyOrderIcon() {
        if (gameState2.orderFirst.equals("order_up")) {
            trumpResId = R.drawable.uptown_dark;
        } else if (gameState2.orderFirst.equals("order_down")) {
            trumpResId = R.drawable.downtown_dark;
        }

        bidButton.setVisibility(View.GONE);
        hintButton.setVisibility(View.VISIBLE);
        hintButton.setBackgroundResource(trumpResId);
        // refreshTrumpIcon recomputes trumpResId from both orders, with "order_up" in either slot
        // winning. The value picked above survives only when it agrees with that result.
        refreshTrumpIcon();
    }

    public final void onPlayTapped() {
        if (gameState.turnActive) {
            // While a turn is active the tap advances the step; otherwise it runs the boot value
            // animation.
            gameState.advanceStep(5);
        } else {
            BootValuAnimation();
        }
    }

    public final void animateKittyCards(boolean forward) {
        if (gameState2.orderFirst.equals("order_up") || gameState2.orderSecond.equals("order_up")) {
            hintButton.setBackgroundResource(R.drawable.uptown_dark);
        } else if (gameState2.orderFirst.equals("order_down") || gameState2.orderSecond.equals("order_down")) {
            hintButton.setBackgroundResource(R.drawable.downtown_dark);
        }

        int fromX, fromY;
        // bidType picks the seat the kitty flies from: 2, 4 and 3 use their seat positions minus
        // offsets, and 1 uses the bottom centre of the table. Any other value yields (0,0), so the
        // cards do not move.
        if (gameState2.bidType == 2) {
            fromX = posXA - offsets[0];
            fromY = posYA - offsets[1];
            settingsHelper.textSixteenth.setText("CHOOSE KITTY CARDS\n" + settingsHelper.textSixth.getText().toString());
        } else if (gameState2.bidType == 4) {
            fromX = posXB - offsets[0];
            fromY = posYB - offsets[1];
            settingsHelper.textSixteenth.setText("CHOOSE KITTY CARDS\n" + settingsHelper.textEighth.getText().toString());
        } else if (gameState2.bidType == 3) {
            fromX = pos1X - offsets[0];
            fromY = pos1Y - offsets[1];
            settingsHelper.textSixteenth.setText("CHOOSE KITTY CARDS\n" + settingsHelper.textThirteenth.getText().toString());
        } else if (gameState2.bidType == 1) {
            fromX = gameState.tableWidth / 2;
            fromY = gameState.tableHeight;
            Arrays.toString(offsets);
            settingsHelper.textSixteenth.setText("CHOOSE KITTY CARDS\n" + PreferenceManager.getUserName());
        } else {
            fromX = 0;
            fromY = 0;
        }
        final ArrayList scoreInfos = this.scoreInfos;

        // The first round always gets a zero-score row. Later rounds add one only when bidLevel >
        // 1, and scoreAdded keeps it to a single extra row.
        if (scoreInfos.isEmpty()) {
            ScoreInfo std = new ScoreInfo();
            std.setHukum(gameState2.trumpSuit);
            std.setMyScore(0);
            std.setOpponentScore(0);
            if (gameState.modeName.equals("bidwhist_mode")) {
                // Example: table points 5 shows "(-5/5)". Other modes always show "(7)".
                std.setTotalTablePoints("(-" + tableData.getTablePoints() + "/" + tableData.getTablePoints() + ")");
            } else {
                std.setTotalTablePoints("(" + 7 + ")");
            }
            scoreInfos.add(std);
            // The adapter is rebuilt whenever a row is added so the list reflects the new entry.
            scoreAdapter = new MultiViewAdapter2(this, 1);
            scoreList.setAdapter(scoreAdapter);
        } else {
            if (bidLevel > 1 && !scoreAdded) {
                scoreAdded = true;
                ScoreInfo std = new ScoreInfo();
                if (gameState.modeName.equals("bidwhist_mode")) {
                    std.setTotalTablePoints("(-" + tableData.getTablePoints() + "/" + tableData.getTablePoints() + ")");
                } else {
                    std.setTotalTablePoints("(" + 7 + ")");
                }
                std.setHukum(gameState2.trumpSuit);
                std.setMyScore(0);
                std.setOpponentScore(0);
                scoreInfos.add(std);
                scoreAdapter = new MultiViewAdapter2(this, 1);
                scoreList.setAdapter(scoreAdapter);
            }
        }

        cardsBunchFrame.setVisibility(View.VISIBLE);
        kittyLayout.bringToFront();

        for (int i = 0; i < backCardViews.length; i++) {

            // A store card back replaces the default back_card image when one is set.
            if (!PreferenceManager.getVipStoreCards().isEmpty()) {
                loadCardTableImage(true, backCardViews[i]);
            } else {
                backCardViews[i].setImageResource(R.drawable.back_card);
            }
            backCardViews[i].setVisibility(View.VISIBLE);
            TranslateAnimation moveAnim;
            // Forward moves a card from the seat to its place; otherwise it moves from its place
            // back to the seat.
            if (forward) {
                moveAnim = new TranslateAnimation(fromX, 0, fromY, 0);
            } else {
                moveAnim = new TranslateAnimation(0, fromX, 0, fromY);
            }

            // Each card starts 25 ms after the previous one and moves for 2000 ms.
            int delay = i * 25;
            moveAnim.setStartOffset(delay);
            moveAnim.setDuration(2000);
            backCardViews[i].startAnimation(moveAnim);

            final int index = i;
            final boolean fwd = forward;
            // The follow-up for card i runs at i*50+1000 ms, e.g. 1000 ms for card 0 and 1150 ms
            // for card 3, which is before the move ends.
            TaskScheduler.schedule(new com.welritia.bidwhistoffline.CardAnimationRunnable(this, index, fwd), i * 50L + 1000);
        }
    }

    public final void refreshTrumpIcon() {
        // Hand and played cards are redrawn only once the round has started and only in gameMode
        // 1.
        if (gameState2.roundStarted && gameMode == 1) {
            loadCards(cardsOwned);
            groupSortedCards(getPlayedCards());
            updateRoundView();
        }

        // "order_up" in either slot takes precedence over "order_down". If neither is set, the
        // previous trumpResId is kept.
        if (gameState2.orderSecond.equals("order_up") || gameState2.orderFirst.equals("order_up")) {
            trumpResId = R.drawable.uptown_dark;
        } else if (gameState2.orderSecond.equals("order_down") || gameState2.orderFirst.equals("order_down")) {
            trumpResId = R.drawable.downtown_dark;
        }

        bidButton.setVisibility(View.GONE);
        hintButton.setVisibility(View.VISIBLE);
        hintButton.setBackgroundResource(trumpResId);
    }

    public final void updateBidTooltips() {
        if (gameState.modeName.equals("bidwhist_mode")) {
            if (!animationDisabled) {
                settingsHelper.textEleventh.setVisibility(View.VISIBLE);
                settingsHelper.textTwelfth.setVisibility(View.VISIBLE);
                // Modes 1 and 3 give the bid target to myBooks; modes 2 and 4 give it to
                // oppoBooks. Other modes leave the text unchanged.
                if (gameMode == 1 || gameMode == 3) {
                    // The bidding side needs bidCount+6 books and the other side needs the rest of
                    // 14. Example: bidCount 4 gives targets 10 and 4. "##" takes the books won and
                    // "%%" takes the target.
                    settingsHelper.textEleventh.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(myBooks)).replace("%%", String.valueOf(bidCount + 6)));
                    settingsHelper.textTwelfth.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(oppoBooks)).replace("%%", String.valueOf(14 - (bidCount + 6))));
                } else if (gameMode == 2 || gameMode == 4) {
                    settingsHelper.textTwelfth.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(oppoBooks)).replace("%%", String.valueOf(bidCount + 6)));
                    settingsHelper.textEleventh.setText(getResources().getString(R.string.tooltip_score).replace("##", String.valueOf(myBooks)).replace("%%", String.valueOf(14 - (bidCount + 6))));
                }
            }
        }
    }

    public final void onBidSelected(int bidType) {
        clearBidLabels();
        clearBidLabels();
        clearBidLabels();

        bidText.setEnabled(true);
        bidHintIcon.setEnabled(true);

        // The argument is only checked for 1. Otherwise the stored bidType picks the card list: 2
        // uses A, 4 uses C, 3 uses B. Any other value handles no result.
        if (bidType == 1) {
            bidRevealed = true;
            handleRoundResult(1, getCardNames(playedCards));
        } else if (gameState2.bidType == 1) {
            handleRoundResult(gameState2.bidType, getCardNames(playedCards));
        } else if (gameState2.bidType == 2) {
            handleRoundResult(gameState2.bidType, gameState2.bidOptionsA);
        } else if (gameState2.bidType == 4) {
            handleRoundResult(gameState2.bidType, gameState2.bidOptionsC);
        } else if (gameState2.bidType == 3) {
            handleRoundResult(gameState2.bidType, gameState2.bidOptionsB);
        }
    }

    public final void disableBidButtons(int maxBid) {
        // Greys out the first maxBid - visibleCount buttons. A zero or negative count greys none.
        // Example: maxBid 5 and visibleCount 2 grey buttons 0 to 2.
        int activeCount = maxBid - visibleCount;
        for (int i = 0; i < activeCount; i++) {
            bidButtons[i].setEnabled(false);
            bidButtons[i].setBackgroundResource(R.drawable.btn_grey_square);
        }

        for (int i = 0; i < scoreHistoryHashMap.size(); i++) {
            if (noTrumpCalled && maxBid == bidCount) {
                // This bound is inclusive, so one more button is greyed, and bidButtons must have
                // more than activeCount entries. An empty scoreHistoryHashMap skips this step.
                for (int j = 0; j <= activeCount; j++) {
                    bidButtons[j].setEnabled(false);
                    bidButtons[j].setBackgroundResource(R.drawable.btn_grey_square);
                }
            }
        }
    }

    public final void showKittyPanel() {
        // The main group is hidden even when the activity is finishing.
        settingsHelper.groupMain.setVisibility(View.GONE);

        if (!isFinishing()) {

            if (bidWhistMode && gameState.modeName.equals("bidwhist_mode")) {
                showCardGroup(2, gameState2.bidOptionsA, true);
                showCardGroup(3, gameState2.bidOptionsB, true);
                showCardGroup(4, gameState2.bidOptionsC, true);
                settingsHelper.textSeventeenth.setVisibility(View.VISIBLE);

                final ArrayList myCards = kittyCardList;
                Objects.toString(myCards);
                Objects.toString(playerNames);
                final ImageView[] kittyCards = kittyCardViews;
                // With no kitty cards, playerNames entries are used as card codes, capped at the
                // number of kitty views.
                if (myCards == null || myCards.isEmpty()) {
                    for (int i = 0; i < playerNames.size(); i++) {
                        if (kittyCards.length > i)
                            kittyCards[i].setBackgroundResource(getCardResourceId((String) playerNames.get(i)));
                    }
                } else {
                    // This branch is not capped, so kittyCardList must not hold more entries than
                    // kittyCardViews.
                    for (int i = 0; i < myCards.size(); i++) {
                        kittyCards[i].setBackgroundResource(getCardResourceId(((PlayedCard) myCards.get(i)).cardCode));
                    }
                }
            }
            if (!PreferenceManager.getVipStoreCards().isEmpty()) {
                loadCardTableImage(true, settingsHelper.imageNinth);
                loadCardTableImage(true, settingsHelper.imageTenth);
            }
            // These two images are hidden only in bidwhist_mode.
            if (gameState.modeName.equals("bidwhist_mode")) {
                settingsHelper.imageFourteenth.setVisibility(View.GONE);
                settingsHelper.imageThirteenth.setVisibility(View.GONE);
            }

            continueLayout.setVisibility(View.VISIBLE);
            // The continue tap is routed to this activity's onClick.
            continueLayout.setOnClickListener(this);
        }
    }

    public final void groupSortedCards(ArrayList sortedCards) {
        // SortMyCards also reorders sortedCards in place.
        ArrayList SortMyCards = SortMyCards(sortedCards);
        ArrayList playedCardsNormal = new ArrayList();
        ArrayList playedCardsTrump = new ArrayList();
        ArrayList playedCardsJ = new ArrayList();
        for (int i = 0; i < SortMyCards.size(); i++) {
            String ss = (String) SortMyCards.get(i);
            // Each sorted code takes the first played card with that code. Played cards whose code
            // is absent are lost when the list is cleared below.
            for (int j = 0; j < playedCards.size(); j++) {
                PlayedCard playCard = (PlayedCard) playedCards.get(j);
                if (playCard.cardCode.equals(ss)) {
                    // This is a substring test, and it is checked before "J". A code containing
                    // both therefore lands in the trump group.
                    if (playCard.cardCode.contains(gameState2.trumpSuit)) {
                        playedCardsTrump.add(playCard);
                    } else if (playCard.cardCode.contains("J")) {
                        playedCardsJ.add(playCard);
                    } else {
                        playedCardsNormal.add(playCard);
                    }
                    break;
                }
            }
        }

        // The rebuilt order is non-trump, then trump, then "J" cards, each group keeping the
        // sorted order.
        playedCards.clear();
        playedCards.addAll(playedCardsNormal);
        playedCards.addAll(playedCardsTrump);
        playedCards.addAll(playedCardsJ);
    }

}
