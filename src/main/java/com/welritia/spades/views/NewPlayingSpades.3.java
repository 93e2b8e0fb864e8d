package com.welritia.spades.views;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScoreBoard;
import com.welritia.bidwhistoffline.WinnerScreenSolo;
import com.welritia.bidwhistoffline.AvatarLoadListener;
import com.welritia.bidwhistoffline.ToggleClickListener;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.DialogTouchListener;
import com.welritia.bidwhistoffline.BidSlot;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.ImageLoadListener;
import com.welritia.bidwhistoffline.DelayedCardRunnable;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.RequestOptionsFactory;
import com.welritia.bidwhistoffline.CallbackTask;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.AnimationHelper;
import com.welritia.bidwhistoffline.CardStringHelper;
import com.welritia.bidwhistoffline.CardTouchListener;
import com.welritia.bidwhistoffline.QuestTracker;
import com.welritia.bidwhistoffline.Card;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.CoinAnimationRunnable;
import com.welritia.bidwhistoffline.ActionDispatcher;
import com.welritia.bidwhistoffline.RoundState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {
    public static boolean isActive = false;

    public boolean kAnnounced = false;
    public GameLayoutBinding binding;
    public GameSettings gameSettings = GameSettings.getInstance();
    public RoundState roundState = RoundState.getInstance();
    public final ArrayList<CardHolder> playedCards;
    public String currentCard;
    public boolean isPlayerWinner = false;
    public int baseUnit, baseHeight, cardWidth, cardHeight, cardSpacing, cardPadding, cardBottomMargin, cardTopMargin;
    public AnimationHelper animationHelper;
    public Dialog confirmDialog;
    public Dialog backDialog;
    public int delayIndex;
    public int scoreIndex;
    public FrameLayout claimLayout;
    public final CardTouchListener touchListener;
    public boolean gameOver;
    public ImageView animationTarget;
    public MagicTextView leftPlayerName;
    public ImageView cardIconJ;
    public ImageView eastAvatar;
    public MagicTextView bottomHandsText;
    public MagicTextView nameLabel1;
    public MagicTextView handCountLabel;
    public MagicTextView infoLabel;
    public MagicTextView bidLabel;
    public MagicTextView bidLabel2;
    public ImageView avatarView2;
    public HashMap bidMap;
    public HandState handState;
    public int bidderSeat;
    public ImageView exitButton;
    public ImageView closeMenuView;
    public ImageView bidIconSouth;
    public List<OfflineBot> botPlayers;
    public ActionDispatcher actionDispatcher;
    public ArrayList scoreHistory;
    public boolean gameEnded;
    public int columnIndex;
    public int spareIndex;
    public int animationStep;
    public int dealMode;
    public int currentSeat;

    /**
     * Any earlier claim animation is stopped first: the view animation is cleared, and an
     * ObjectAnimator kept in the tag is ended, then cancelled, then dropped. This keeps two coin
     * flights from running on the same layer.
     */
    public final void animateCoinFlight(View background, View participant) {
        if (claimLayout.getAnimation() != null) {
            claimLayout.clearAnimation();
        }
        if (claimLayout.getTag() != null && claimLayout.getTag() instanceof ObjectAnimator) {
            ObjectAnimator existingAnim = (ObjectAnimator) claimLayout.getTag();
            if (existingAnim != null && existingAnim.isRunning()) {
                existingAnim.end();
                existingAnim.cancel();
            }
            claimLayout.setTag(null);
        }
        animationHelper.cancelAnimations();
        // Positions are summed view offsets up to the root, so translation and scroll are not
        // included.
        int sourceX = getAbsoluteLeft(background);
        int sourceY = getAbsoluteTop(background);
        int targetX = getAbsoluteLeft(participant);
        int targetY = getAbsoluteTop(participant);
        ImageView[] coinsForward = new ImageView[10];
        ImageView[] coinsBackward = new ImageView[10];
        // The coin size scales from a 1280-wide reference, e.g. screenWidth 1920 gives 1920 * 50 /
        // 1280 = 75 px.
        int size = gameSettings.screenWidth * 50 / 1280;
        FrameLayout.LayoutParams coinParams = new FrameLayout.LayoutParams(size, size);
        // Ten coins per array are added hidden. Each call adds twenty more views to coinLayer.
        // Only the forward coins get an animator below.
        for (int i = 0; i < 10; i++) {
            coinsForward[i] = new ImageView(this);
            coinsForward[i].setBackgroundResource(R.drawable.ic_coin);
            coinsBackward[i] = new ImageView(this);
            coinsBackward[i].setBackgroundResource(R.drawable.ic_coin);
            binding.coinLayer.addView(coinsForward[i], coinParams);
            binding.coinLayer.addView(coinsBackward[i], coinParams);
            coinsForward[i].setVisibility(View.INVISIBLE);
            coinsBackward[i].setVisibility(View.INVISIBLE);
        }

        binding.coinLayer.setVisibility(View.VISIBLE);

        // Four points for the flight path: the source, two points derived from the screen size,
        // and the target. targetY / 2 uses integer division.
        final PointF[] coordinates = new PointF[]{
                new PointF(sourceX, sourceY),
                new PointF(gameSettings.screenWidth / 2.0667F, targetY / 2),
                new PointF(gameSettings.screenWidth / 1.1601F, gameSettings.screenHeight / 0.8593F),
                new PointF(targetX, targetY)
        };
        for (int i = 0; i < 10; i++) {
            final ValueAnimator coinAnimator = ValueAnimator.ofFloat(0f, 1f);
            coinAnimator.setDuration(1200);
            // Coins are staggered by 70 ms, so the tenth starts at 630 ms and lands at 630 + 1200
            // = 1830 ms.
            coinAnimator.setStartDelay(i * 70);
            coinsForward[i].post(new CoinAnimationRunnable(this, coinAnimator, coinsForward, i, coordinates));
        }
    }

    // Counts down each bot's remaining turns and clears the seats of bots that have run out.
    public final void tickBots() {
        if (botPlayers == null) return;
        for (int i = 0; i < botPlayers.size(); i++) {
            // Every bot is decremented on each call. Only an exact 0 counts below, so a bot
            // already below zero does not clear its seat again.
            botPlayers.get(i).setRemainingTurns(botPlayers.get(i).getRemainingTurns() - 1);
            botPlayers.get(i).getRemainingTurns();
        }
        int disconnectedCount = 0;
        for (int i = 0; i < botPlayers.size(); i++) {
            if (botPlayers.get(i).getRemainingTurns() == 0) {
                // Bot seats 0, 1 and 2 map to the left, top and right views. Any other seat value
                // is only counted.
                if (botPlayers.get(i).getSeat() == 0) {
                    leftPlayerName.setText("");
                    animationTarget.setImageResource(0);
                    binding.leftPlayerInfo.setVisibility(View.GONE);
                    binding.leftPlayerFrame.setVisibility(View.GONE);
                } else if (botPlayers.get(i).getSeat() == 1) {
                    nameLabel1.setText("");
                    cardIconJ.setImageResource(0);
                    binding.topPlayerInfo.setVisibility(View.GONE);
                    binding.topPlayerFrame.setVisibility(View.GONE);
                } else if (botPlayers.get(i).getSeat() == 2) {
                    infoLabel.setText("");
                    eastAvatar.setImageResource(0);
                    binding.rightPlayerInfo.setVisibility(View.GONE);
                    binding.rightPlayerFrame.setVisibility(View.GONE);
                }
                disconnectedCount++;
            }
        }

        // While any seat is empty, the turn timer is paused and play waits on QuestTracker.
        // Otherwise the table is shown, and the deal is finished here only when no timer is
        // running.
        if (disconnectedCount > 0) {
            if (gameSettings.isTimerActive && gameSettings.turnTimer != null) {
                gameSettings.pauseTurnTimer();
            }
            binding.waitingText.setVisibility(View.VISIBLE);
            binding.waitingText.setText(getApplicationContext().getResources().getString(R.string.waiting_for_players));
            QuestTracker.getInstance().waitForPlayers(this, disconnectedCount, new WaitingCallback(this));
        } else {
            binding.waitingText.setVisibility(View.GONE);
            binding.tableLayout.setVisibility(View.VISIBLE);
            if (!gameSettings.isTimerActive) {
                onDealFinished(false);
            }
        }
    }

    public final void playSpadeCard(int seat, String cardId) {
        // The background is cleared and set again, so getBackground returns a freshly inflated
        // AnimationDrawable each time.
        binding.spadeBrokenView.setBackground(null);
        binding.spadeBrokenView.setBackgroundResource(R.drawable.spade_broken);
        AnimationDrawable animDrawable = (AnimationDrawable) binding.spadeBrokenView.getBackground();
        // Only the first card id containing "K" gets the 500 ms delayed path. kAnnounced is never
        // reset here, so later ones go straight to scheduleSeatAction.
        if (cardId.contains("K") && !kAnnounced) {
            kAnnounced = true;
            new Handler().postDelayed(new DelayedCardRunnable(this, seat, cardId, 17), 500L);
        } else {
            scheduleSeatAction(seat, cardId);
        }
    }

    public final void openScoreBoard(boolean isFromBid, boolean isFromGame) {
        Intent intent = new Intent(getApplicationContext(), ScoreBoard.class);
        Gson gson = new Gson();
        // scoreHistory is serialized as a list of string lists. It must have that shape for the
        // score board to read "DATA".
        Type type = new TypeToken<ArrayList<ArrayList<String>>>() {
        }.getType();
        String scoreBoardData = gson.toJson(scoreHistory, type);
        intent.putExtra("DATA", scoreBoardData);
        intent.putExtra("isSoloMode", true);
        intent.putExtra("isSpades", true);
        // The isFromBid argument is sent under the key "isFromBtn".
        intent.putExtra("isFromBtn", isFromBid);
        intent.putExtra("WINNER_INFO", currentCard);
        intent.putExtra("isMeWinner", isPlayerWinner);
        intent.putExtra("forGame", 1);
        intent.putExtra("isFinished", isFromGame);
        startActivity(intent);
    }

    public final void updateScoreTexts() {
        // bidMap must hold a BidSlot under each of the keys 1 to 4, otherwise the cast or the
        // field access throws. Text reads like "0/3" for a bid of 3.
        bottomHandsText.setText(CardStringHelper.newBuilder("0/").append(((BidSlot) bidMap.get(1)).bid).toString());
        handCountLabel.setText(CardStringHelper.newBuilder("0/").append(((BidSlot) bidMap.get(2)).bid).toString());
        bidLabel.setText(CardStringHelper.newBuilder("0/").append(((BidSlot) bidMap.get(3)).bid).toString());
        bidLabel2.setText(CardStringHelper.newBuilder("0/").append(((BidSlot) bidMap.get(4)).bid).toString());
    }

    public final String getCardSuit(String card) {
        String parts[] = new String[0];
        // If split throws, parts stays an empty array, so reading parts[0] below fails as well;
        // callers must pass a non-null card id.
        try {
            parts = card.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts[0];
    }

    /**
     * Card ids have the form "suit-rank". A card containing the trump suit gets the "card_hukum_"
     * prefix, and suit "s" is drawn with the "c" images. For example "H-12" with trump "S" gives
     * "card_h_12", and "S-5" gives "card_hukum_c_5".
     */
    public final int getCardDrawableId(String cardId) {
        try {
            if (cardId != null && !cardId.equals("")) {
                String lowerId = cardId.toLowerCase();
                String[] parts = lowerId.split("-");
                String drawableName;
                if (lowerId.contains(roundState.trumpSuit.toLowerCase()))
                    drawableName = "card_hukum_" + (parts[0].equals("s") ? "c" : parts[0]) + "_" + parts[1];
                else
                    drawableName = "card_" + (parts[0].equals("s") ? "c" : parts[0]) + "_" + parts[1];
                // getIdentifier returns 0 when no drawable has that name. Null, empty or malformed
                // ids also end at return 0.
                return getResources().getIdentifier(drawableName, "drawable", getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public final int getCardRank(String card) {
        // The part after "-" must be numeric, otherwise parseInt throws NumberFormatException.
        return Integer.parseInt(card.split("-")[1]);
    }

    public final ArrayList getCardIds(ArrayList cards) {
        ArrayList ids = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            ids.add(((CardHolder) cards.get(i)).cardId);
        }
        return ids;
    }

    // Returns the seat (1-4) that played the highest card of the given suit, counted from the lead seat.
    public final int getPlayerPosition(String suit) {
        for (int i = 0; i < roundState.tableCards.size(); i++) {
            roundState.roundPlayedCards.add((String) roundState.tableCards.get(i));
            handState.cards.add(new Card((String) handState.cardIds.get(i)));
        }
        ArrayList<String> suitCards = new ArrayList<>();
        for (int i = 0; i < roundState.tableCards.size(); i++) {
            if (((String) roundState.tableCards.get(i)).contains(suit)) {
                suitCards.add((String) roundState.tableCards.get(i));
            }
        }
        // At least one table card must contain the suit, otherwise get(0) throws on the empty
        // list.
        int highestRank = getCardRank(suitCards.get(0));
        String highestCard = "N";
        for (int i = 0; i < suitCards.size(); i++) {
            // Uses >=, so on equal ranks the later card in tableCards wins. The "N" start value is
            // only kept if no card matches.
            if (getCardRank(suitCards.get(i)) >= highestRank) {
                highestRank = getCardRank(suitCards.get(i));
                highestCard = suitCards.get(i);
            }
        }
        for (int i = 0; i < roundState.tableCards.size(); i++) {
        }
        // Table index i is mapped to a result number that depends on the lead seat. A card matched
        // in no branch falls through to the final return 2, and any lead seat outside 1-4 returns
        // 1.
        int leadSeat = roundState.leadSeat;
        if (leadSeat == 1) {
            if (!((String) roundState.tableCards.get(1)).equals(highestCard)) {
                if (((String) roundState.tableCards.get(2)).equals(highestCard)) {
                    return 3;
                }
                if (((String) roundState.tableCards.get(3)).equals(highestCard)) {
                    return 4;
                }
                return 1;
            }
        } else if (leadSeat == 2) {
            if (((String) roundState.tableCards.get(1)).equals(highestCard)) {
                return 3;
            }
            if (((String) roundState.tableCards.get(2)).equals(highestCard)) {
                return 4;
            }
            if (!((String) roundState.tableCards.get(0)).equals(highestCard)) {
                return 1;
            }
        } else if (leadSeat == 3) {
            if (((String) roundState.tableCards.get(1)).equals(highestCard)) {
                return 4;
            }
            if (!((String) roundState.tableCards.get(3)).equals(highestCard)) {
                if (((String) roundState.tableCards.get(0)).equals(highestCard)) {
                    return 3;
                }
                return 1;
            }
        } else {
            if (leadSeat != 4) {
                return 1;
            }
            if (!((String) roundState.tableCards.get(2)).equals(highestCard)) {
                if (((String) roundState.tableCards.get(3)).equals(highestCard)) {
                    return 3;
                }
                if (((String) roundState.tableCards.get(0)).equals(highestCard)) {
                    return 4;
                }
                return 1;
            }
        }
        return 2;
    }

    public final int getAbsoluteLeft(View paramView) {
        // Walks up the parents until the one whose parent is the root view, adding each getLeft.
        // The view must be attached, with View parents all the way up.
        return (paramView.getParent() == paramView.getRootView()) ? paramView.getLeft() : paramView.getLeft() + getAbsoluteLeft((View) paramView.getParent());
    }

    public final int getAbsoluteTop(View paramView) {
        return (paramView.getParent() == paramView.getRootView()) ? paramView.getTop() : (paramView.getTop() + getAbsoluteTop((View) paramView.getParent()));
    }

    public final void computeCardSizes(int width, int height) {
        // Only baseUnit is used. For example baseUnit 1280 gives 100 x 135, and 1920 gives 150 x
        // 202, since 202.5 is truncated.
        cardWidth = baseUnit * 100 / 1280;
        cardHeight = cardWidth * 135 / 100;
    }

    public final int getTrumpPosition() {
        boolean flag = false;
        int num = 0;
        boolean hasMatch = flag;
        while (num < roundState.tableCards.size()) {
            // "N" means no trump. If any table card contains the trump suit, the winner is ranked
            // by trump, otherwise by the lead suit.
            if (!roundState.trumpSuit.equals("N")
                    && ((String) roundState.tableCards.get(num)).contains(roundState.trumpSuit)) {
                hasMatch = true;
            }
            num++;
        }
        return hasMatch ? getPlayerPosition(roundState.trumpSuit)
                : getPlayerPosition(roundState.leadSuit);
    }

    public final void animateTextPop(MagicTextView paramMagicTextView) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(paramMagicTextView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{5.0F, 1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{5.0F, 1.0F})}).setDuration(700L);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    // Returns 0 when the given seat still holds a card of the suit (or the suit is "N"), else 1.
    public final int getCardFlag(String suit, int seat) {
        // A seat number outside 1-4 finds no cards and returns 1. Seat 1 is checked against
        // playedCards rather than a roundState list.
        if (suit.equals("N"))
            return 0;
        if (seat == 1) {
            for (int i = 0; i < this.playedCards.size(); i++) {
                if (this.playedCards.get(i).cardId.contains(suit))
                    return 0;
            }
        } else if (seat == 2) {
            for (int i = 0; i < this.roundState.player2Cards.size(); i++) {
                if (((String) this.roundState.player2Cards.get(i)).contains(suit))
                    return 0;
            }
        } else if (seat == 3) {
            for (int i = 0; i < this.roundState.player3Cards.size(); i++) {
                if (((String) this.roundState.player3Cards.get(i)).contains(suit))
                    return 0;
            }
        } else if (seat == 4) {
            for (int i = 0; i < this.roundState.player4Cards.size(); i++) {
                if (((String) this.roundState.player4Cards.get(i)).contains(suit))
                    return 0;
            }
        }
        return 1;
    }

    public final boolean hasFourPlayers() {
        this.roundState.tableCards.toString();
        // True only when tableCards holds exactly four entries.
        return (this.roundState.tableCards.size() == 4) ? true : false;
    }

    public final void loadAvatar(ImageView view1, ImageView view2, String str) {
        // No image load is started once the activity is finishing.
        if (!isFinishing()) {
            com.bumptech.glide.a.c(this).g(this).m(str).a(RequestOptionsFactory.cacheOptions(CacheStrategy.ALL)).a(RequestOptionsFactory.cropOptions())
                    .v(new AvatarLoadListener(this, view1, view2, 1)).A(view2);
        }
    }

    public final void loadPlayerAvatar(boolean paramBoolean, ImageView paramImageView) {
        String str;
        PreferenceManager.getPrimaryAvatarUrl();
        PreferenceManager.getSecondaryAvatarUrl();
        if (paramBoolean) {
            str = PreferenceManager.getPrimaryAvatarUrl();
        } else {
            str = PreferenceManager.getSecondaryAvatarUrl();
        }
        com.bumptech.glide.a.c(this).g(this).m(str).a(RequestOptionsFactory.cacheOptions(CacheStrategy.ALL)).a(RequestOptionsFactory.cropOptions())
                .v(new ImageLoadListener(this, 3)).A(paramImageView);
    }

    public final void loadUserAvatar() {
        PreferenceManager.getUserAvatarUrl();
        PreferenceManager.getUniqueId();
        // With an empty user id no avatar load is started, and binding.userAvatar keeps its
        // current image.
        if (PreferenceManager.getUniqueId().isEmpty())
            return;
        com.bumptech.glide.a.c(this).g(this).m(PreferenceManager.getUserAvatarUrl()).a(RequestOptionsFactory.cacheOptions(CacheStrategy.ALL)).a(RequestOptionsFactory.cropOptions())
                .v(new ImageLoadListener(this, 4)).A(binding.userAvatar);
    }

    public final void showBackToLobbyDialog() {
        // Any dialog still showing is dismissed first, so only one back dialog is ever on screen.
        Dialog dialog = this.backDialog;
        if (dialog != null && dialog.isShowing())
            this.backDialog.dismiss();
        this.backDialog = new Dialog((Context) this, R.style.Theme_Transparent);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        this.backDialog.requestWindowFeature(1);
        this.backDialog.setContentView(R.layout.backtolobby);
        this.backDialog.setCancelable(false);
        if (this.backDialog.getWindow() != null)
            this.backDialog.getWindow().getAttributes().windowAnimations = R.style.BackToLobbyDialogAnimation;
        RelativeLayout relativeLayout = this.backDialog.findViewById(R.id.bannerads);
        ConstraintLayout frameLayout = this.backDialog.findViewById(R.id.back_menu_frame);
        Window window = this.backDialog.getWindow();
        Objects.requireNonNull(window);
        // Flag 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the dialog go to the windows behind
        // it.
        window.setFlags(32, 32);
        window.getDecorView().setOnTouchListener(new DialogTouchListener(this, 1));
        this.closeMenuView = (ImageView) this.backDialog.findViewById(R.id.close_menu);
        this.exitButton = (ImageView) this.backDialog.findViewById(R.id.exitLinear);
        this.bidIconSouth = (ImageView) this.backDialog.findViewById(R.id.howToPlayLinear);
        CheckBox checkBox1 = (CheckBox) this.backDialog.findViewById(R.id.sound_img);
        CheckBox checkBox2 = (CheckBox) this.backDialog.findViewById(R.id.music_img);
        CheckBox checkBox3 = (CheckBox) this.backDialog.findViewById(R.id.ridist_image);
        ImageView imageView = (ImageView) this.backDialog.findViewById(R.id.redistFrame);
        View view = (TextView) this.backDialog.findViewById(R.id.ridist_txt);
        if (this.gameSettings.isRedistributeEnabled) {
            int i = PreferenceManager.getSoloGamesPlayed();
            int j = PreferenceManager.getPartnerGamesPlayed();
            // The redistribute toggle shows only when the setting is enabled and solo, partner and
            // online games played together reach redistributeMinGames. Its click listener is
            // attached even while it is hidden.
            if (PreferenceManager.getOnlineGamesPlayed() + (i + j) >= this.gameSettings.redistributeMinGames) {
                checkBox3.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                checkBox3.setChecked(PreferenceManager.isRedistributeOn());
            } else {
                checkBox3.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        } else {
            checkBox3.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new ToggleClickListener(this, checkBox3, 0));
        checkBox1.setChecked(PreferenceManager.isSoundOn());
        checkBox2.setChecked(PreferenceManager.isMusicOn());
        ((ImageView) this.backDialog.findViewById(R.id.soundFrame)).setOnClickListener(new ToggleClickListener(this, checkBox1, 1));
        ((ImageView) this.backDialog.findViewById(R.id.musicFrame)).setOnClickListener(new ToggleClickListener(this, checkBox2, 2));
        this.closeMenuView.setOnTouchListener(this.touchListener);
        this.exitButton.setOnTouchListener(this.touchListener);
        this.bidIconSouth.setOnTouchListener(this.touchListener);
        // Everything is set up first, but the dialog is only shown while the activity is not
        // finishing.
        if (isFinishing())
            return;
        showDialogOverlay(this.backDialog);
    }

    public final void showWinnerScreen(boolean isPlayerWon) {
        // The round is reset and gameEnded is set before any screen is chosen.
        resetRound();
        gameEnded = true;
        if (isPlayerWon && !PreferenceManager.isAdFree()) {
            ActionDispatcher controller = actionDispatcher;
            // When the player won, is not ad-free and the dispatcher is ready, the method returns
            // after handing a CallbackTask to the dispatcher. Neither the score board nor the
            // winner screen is opened on this path.
            if (controller != null && controller.isReady()) {
                CallbackTask task = new CallbackTask(this, 2);
                if (!PreferenceManager.isAdFree()) {
                    try {
                        actionDispatcher.show("Winner Screen Solo", task);
                    } catch (Exception gmsEx) {
                        gmsEx.printStackTrace();
                    }
                }
                return;
            }
        }
        // With gameOver set, the finished score board opens instead of WinnerScreenSolo.
        if (gameOver) {
            openScoreBoard(false, true);
        } else {
            binding.gameOverlay.setVisibility(View.GONE);
            Intent intent = new Intent((Context) this, WinnerScreenSolo.class);
            intent.putExtra("WINNER_INFO", currentCard);
            intent.putExtra("isMeWin", isPlayerWinner);
            intent.putExtra("isSpades", true);
            startActivity(intent);
        }
    }

    public final Notification buildTurnNotification(Context paramContext, PendingIntent paramPendingIntent) {
        NotificationManager notificationManager = (NotificationManager) paramContext.getSystemService("notification");
        // The channel id is reused for the builder and the channel. Notification.Builder(Context,
        // String) and NotificationChannel need API 26 or later.
        Notification.Builder builder = new Notification.Builder(paramContext, "com.welritia.bidwhistoffline");
        // Importance 4 is IMPORTANCE_HIGH. Creating a channel that already exists does not change
        // its importance.
        NotificationChannel notificationChannel = new NotificationChannel("com.welritia.bidwhistoffline", "Playing turn", 4);
        notificationManager.createNotificationChannel(notificationChannel);
        builder.setChannelId("com.welritia.bidwhistoffline");
        Bitmap bitmap = BitmapFactory.decodeResource(paramContext.getResources(), R.mipmap.ic_launcher);
        builder.setSmallIcon(R.mipmap.ic_noti_icon).setLargeIcon(bitmap).setContentTitle("Spades BidWhist").setContentText("Take your turn...").setWhen(System.currentTimeMillis()).setContentIntent(paramPendingIntent);
        Notification notification = builder.build();
        // 0x10 is FLAG_AUTO_CANCEL, so a tap removes the notification. Defaults 1 and 2 add the
        // default sound and vibration.
        notification.flags |= 0x10;
        notification.defaults |= 1;
        notification.defaults |= 0x2;
        return notification;
    }

}
