package com.welritia.spades;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welritia.bidwhistoffline.GifRequestBuilder;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.ImageRequestBuilder;
import com.welritia.bidwhistoffline.LoaderDialog;
import com.welritia.bidwhistoffline.SpadesTouchListener;
import com.welritia.bidwhistoffline.PlayerViewHolder2;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.AdTracker;
import com.welritia.bidwhistoffline.GameActionRunnable;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CacheStrategy;
import com.welritia.bidwhistoffline.GameTableBinding4;
import com.welritia.bidwhistoffline.BidCardView;
import com.welritia.bidwhistoffline.BadgeRingListener;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import com.utils.RoundedProgressView;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePlayingSpades extends BaseActivity_New implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static HashMap cachedEntries = new HashMap<String, String>();
    public ImageView bottomCardView;
    public ImageView topCardView;
    public RoundedProgressView leftProgress;
    public TextView statusText;
    public ImageView bidHintIcon;
    public ImageView passHintIcon;
    public LinearLayout teamTwoScoreLayout;
    public ImageView chatIcon;
    public MagicTextView balanceText;
    public CheckBox chatCheckBox;
    public CheckBox chatMuteCheck;
    public FrameLayout backMenuFrame;
    public CheckBox soundCheck;
    public CheckBox soundCheckBox;
    public CheckBox musicCheckBox;
    public CheckBox optionCheckBox;
    public CheckBox autoPlayCheck;
    public Animation blinkAnimation;
    public ImageView backButton;
    public ImageView bottomCardView2;
    public LinearLayout leftUserCardLinear;
    public LinearLayout leftCardsLayout;
    public GameTableBinding4 gameViews;
    public BidCardView bottomSeatHolder;
    public int bubbleWidth;
    public int baseHeight;
    public int bubbleHeight;
    public ImageView bottomGiftImage;
    public PlayerViewHolder2 inviteDialogHolder;
    public Dialog inviteDialog;
    public ImageView animSlot0;
    public MagicTextView bottomNameText;
    public ImageView bidIcon2;
    public int bottomSeatId;
    public int leftSeat;
    public int topSeatId;
    public int rightSeat;
    public final String gameName;
    public final GameState gameConfig;
    public ImageView[] handIcons;
    public ImageView[] bottomPlayerCards;
    public ImageView[] leftCardViews;
    public ImageView[] bottomCardViews;
    public boolean isPrivateTable;
    public String inviteMessage;
    public String shareMessage;
    public final SpadesTouchListener touchListener;
    public final ArrayList<BidCardView> cardList2;
    public final int bubbleMarginX;
    public final int bubbleMarginY;
    public int bottomMargin;
    public boolean isCardsRevealed;
    public boolean bidRevealed;
    public final int[] cardLeftMargins;
    public final String[] cardSuitKeys;
    public final int[] cardFaceIds;
    public final int[] cardFaceIdsAlt;
    public final int[][] cardRotations;
    public final int[][] cardTopMargins;

    /**
     * Moves the icon's top-left corner to the screen centre over 500 ms. With fillAfter false it
     * snaps back when the animation ends. E.g. displayWidth 1280 and an absolute left of 200 give
     * a shift of 440.
     */
    public final void slideTopCardToCenter() {
        bidHintIcon.setVisibility(View.VISIBLE);
        int targetX = (gameConfig.displayWidth / 2) - getAbsoluteLeft(bidHintIcon);
        int targetY = (gameConfig.displayHeight / 2) - getAbsoluteTop(bidHintIcon);

        Animation anim = new TranslateAnimation(0, targetX, 0, targetY);
        anim.setDuration(500);
        anim.setFillAfter(false);
        bidHintIcon.startAnimation(anim);
    }

    public final void loadImageInto(
            final FrameLayout tableFrame,
            final ImageView tableImageView,
            String imageUrl) {
        // No load is started once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this)
                    .load(imageUrl)
                    .apply(LoaderDialog.withCacheStrategy(CacheStrategy.NONE))
                    .apply(LoaderDialog.getIndeterminate())
                    .listener(new BadgeRingListener(this, tableFrame, tableImageView, 5))
                    .into(tableImageView);
        }
    }

    public final void setOverlayVisible(boolean show) {
        if (show) {
            gameViews.soundImage.setVisibility(View.VISIBLE);
            gameViews.soundImage.bringToFront();
        } else {
            gameViews.soundImage.setVisibility(View.INVISIBLE);
            // An invisible view with an animation still attached keeps being drawn by its parent,
            // so the animation is cleared to really hide it.
            if (gameViews.soundImage.getAnimation() != null) {
                gameViews.soundImage.clearAnimation();
            }
        }
    }

    /**
     * Reads the end-of-game payload and counts a win only when the winner id equals the stored
     * self id. Every step reading data, result, win or id runs before the first counter update, so
     * a response missing one of them changes no statistics.
     */
    public final void onGameResult(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONObject data = obj.getJSONObject("data");

            JSONArray result = data.getJSONArray("result");
            // The last entry of result is taken as the final round. An empty array makes this
            // throw, so no counter below is touched.
            JSONObject winnerObj = result.getJSONObject(result.length() - 1);
            // The value under win is itself a key into that entry, naming the winning player
            // object.
            JSONObject winner = winnerObj.getJSONObject(data.getString("win"));
            String winnerId = winner.getString("id");
            String selfId = PreferenceManager.getSelfId();

            if (winnerId.equals(selfId)) {
                // win game
                PreferenceManager.setSpadesWon(PreferenceManager.getSpadesWon() + 1);
                PreferenceManager.setQuestSpadesWonGame(PreferenceManager.getQuestSpadesWonGame() + 1);
                PreferenceManager.setQuestSpadeWonGame(PreferenceManager.getQuestSpadeWonGame() + 1);
                int today = PreferenceManager.preferences.getInt("quest_spadeswon_today", 0);
                today += 1;
                PreferenceManager.editor.putInt("quest_spadeswon_today", today);
                AdTracker.getInstance().fetchBotDetail(1, new LeaderboardResponseHandler(OnlinePlayingSpades.this, 1), "Online PWF Playing");

                if (isPrivateTable)
                    GameState.getInstance().logEvent("s_pwf_public_win");
            }
            // Counted for wins and losses alike.
            PreferenceManager.setSpadesPlayed(PreferenceManager.getSpadesPlayed() + 1);
            AdTracker.getInstance().syncPreferences();
            handleWinResult(data);
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // thread that has one. The follow-up fires 2000 ms later.
            new Handler().postDelayed(new GameActionRunnable(this, response, 5), 2000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call starts its own thread, so two results handled close together run in no fixed
     * order.
     */
    public final void processInBackground(String response) {
        Thread resultThread = new Thread(new GameActionRunnable(this, response, 1));
        resultThread.start();
    }

    public final void slideBottomCardToCenter() {
        bottomCardView2.setVisibility(View.VISIBLE);

        int targetX = (gameConfig.displayWidth / 2) - getAbsoluteLeft(bottomCardView2);
        // The vertical target uses screenHeight here while the top-card slide uses displayHeight,
        // so the two end points differ when those values differ.
        int targetY = (gameConfig.screenHeight / 2) - getAbsoluteTop(bottomCardView2);

        Animation anim = new TranslateAnimation(0, targetX, 0, targetY);
        anim.setDuration(500);
        anim.setFillAfter(false);
        bottomCardView2.startAnimation(anim);
    }

    /**
     * Fills the bottom seat from data[bottomPlayer]. name, id, pp and sp_gift are required: a
     * missing one throws and ends the method, skipping every step after it. badge is optional and
     * skipped when absent or empty.
     */
    public final void bindPlayerInfo(String bottomPlayer, JSONObject data) {
        try {
            bottomNameText.setText(
                    PreferenceManager.formatName(
                            data.getJSONObject(bottomPlayer).getString("name")
                    )
            );
            // cachedEntries is static, so these values are shared by every instance and outlive
            // this activity.
            cachedEntries.put("bottom_user_name", data.getJSONObject(bottomPlayer).getString("name"));
            cachedEntries.put("bottom_user_id", data.getJSONObject(bottomPlayer).getString("id"));
            loadAvatar(data.getJSONObject(bottomPlayer).getString("pp"), bidIcon2);

            if (data.getJSONObject(bottomPlayer).has("badge") && !data.getJSONObject(bottomPlayer).getString("badge").equals("")) {
                loadImageInto(gameViews.tableFrame, gameViews.tableImage, data.getJSONObject(bottomPlayer).getString("badge"));
            }
            if (!data.getJSONObject(bottomPlayer).getString("sp_gift").equals("")) {
                String sp_gift = data.getJSONObject(bottomPlayer).getString("sp_gift");
                PreferenceManager.handleUrl(sp_gift);
                // A URL containing gif anywhere in it is loaded as an animated GIF.
                if (sp_gift.contains("gif")) {
                    GifRequestBuilder gifBuilder = com.bumptech.glide.OooO00o.OooO0OO(this)
                            .OooO0Oo(this)
                            .asGif();
                    String gifUrl = data.getJSONObject(bottomPlayer).getString("sp_gift");
                    PreferenceManager.handleUrl(gifUrl);
                    gifBuilder.load(gifUrl)
                            .apply(LoaderDialog.getDefault())
                            .into(bottomGiftImage);
                } else {
                    ImageRequestBuilder imageBuilder = com.bumptech.glide.OooO00o.OooO0OO(this)
                            .OooO0Oo(this);
                    String imageUrl = data.getJSONObject(bottomPlayer).getString("sp_gift");
                    PreferenceManager.handleUrl(imageUrl);
                    imageBuilder.load(imageUrl)
                            .apply(LoaderDialog.getDefault())
                            .into(bottomGiftImage);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showInviteDialog() {

        // Any earlier dialog is dismissed and dropped before the new one is built, so only one
        // invite dialog is held. Dismissal is skipped while finishing, but the reference is still
        // cleared.
        if (inviteDialog != null) {
            if (!isFinishing() && inviteDialog.isShowing())
                GameState.getInstance().dismissDialog(OnlinePlayingSpades.this, inviteDialog);
            inviteDialog = null;
        }
        inviteDialog = new Dialog(OnlinePlayingSpades.this, R.style.Theme_Transparent);
        inviteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        inviteDialogHolder = (PlayerViewHolder2) BindingUtil.inflate(inflater, R.layout.share_invite_popup, null, false);
        inviteDialog.setContentView(inviteDialogHolder.root);
        inviteDialog.setCancelable(true);
        if (inviteDialog.getWindow() != null)
            (inviteDialog.getWindow().getAttributes()).windowAnimations = R.style.DialogAnimation;

        inviteDialogHolder.hintText.setText(inviteMessage);
        inviteDialogHolder.flagImage.setOnTouchListener(touchListener);
        inviteDialogHolder.cardImage.setOnTouchListener(touchListener);
        inviteDialogHolder.arrowImage.setOnTouchListener(touchListener);
        inviteDialogHolder.iconImage.setOnTouchListener(touchListener);
        inviteDialogHolder.avatarImage.setOnTouchListener(touchListener);
        inviteDialogHolder.scoreText.setOnTouchListener(touchListener);
        inviteDialogHolder.nameText.setOnTouchListener(touchListener);
        gameConfig.showDialog(OnlinePlayingSpades.this, inviteDialog);
        gameConfig.logEvent("s_pwf_invite_btn");
    }

    /**
     * Spreads the bottom hand across the row. With baseHeight 1280, bubbleWidth 120 and 13 cards,
     * 150 of padding per side leaves 980. The spread is 980 / 12 = 81, under the cap of 96, and
     * the span is 81 * 12 + 120 = 1092. The start is 30 + 640 - 546 = 124.
     */
    public final void layoutPlayerCards(boolean show) {

        getSize(bubbleMarginX, bubbleMarginY);
        ArrayList<BidCardView> cards = cardList2;
        // Spread the cards over the width left after the edge padding on both sides
        int cardCount = cards.size();
        int endPadding = 150;
        int usableHeight = baseHeight - (baseHeight * endPadding / 1280 * 2);
        int dynamicSpread;

        // With one card the spread drops out of the span because count - 1 is 0. With no cards the
        // loop below does nothing.
        if (cardCount > 1) {
            dynamicSpread = usableHeight / (cardCount - 1);
        } else {
            dynamicSpread = usableHeight;
        }

        // Allow cards to overlap a bit (e.g. 80% of width)
        getSize(bubbleMarginX, bubbleMarginY);
        int bubbleWidth_temp = (int) (this.bubbleWidth * 0.8f);
        if (dynamicSpread > bubbleWidth_temp) {
            dynamicSpread = bubbleWidth_temp;
        }

        // Total span = dynamicSpread * (count-1) + bubbleWidth
        int totalSpan = dynamicSpread * (cards.size() - 1) + bubbleWidth;

        // Center the row, shifted right by a small fixed offset
        int startX = (baseHeight * 30 / 1280) + (baseHeight / 2 - (totalSpan / 2));

        for (int i = 0; i < cards.size(); i++) {
            View box = cards.get(i).getView();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) box.getLayoutParams();

            params.width = bubbleWidth;
            params.height = bubbleHeight;

            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = bottomMargin;

            params.leftMargin = startX + (bubbleWidth / 3) + (i * dynamicSpread); // Dynamic spread on X

            box.setLayoutParams(params);

            box.bringToFront();

            // Raised again after each card so the seat holder stays above the whole hand.
            if (bottomSeatHolder != null) {
                bottomSeatHolder.getView().bringToFront();
            }

            // The face is set first. The branch below keeps it when bids are revealed, and
            // otherwise swaps in a card back: the default drawable when there are no VIP store
            // cards, a loaded back when there are.
            cards.get(i).setCardImage(getCardResourceId(cards.get(i).cardCode));
            if (bidRevealed) {
                cards.get(i).setCardImage(getCardResourceId(cards.get(i).cardCode));
            } else {
                if (PreferenceManager.getVipStoreCards().isEmpty()) {
                    cards.get(i).setCardImage(R.drawable.back_card);
                } else {
                    loadCardBack(true, cards.get(i).cardImageView);
                }
            }
            // Whether a card is active follows isCardsRevealed, independent of which image it
            // shows.
            if (isCardsRevealed) {
                cards.get(i).activate();
            } else {
                cards.get(i).deactivate();
            }

            box.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        }
        cards.size();
        cards.toString();
    }

    /**
     * Sends shareMessage to a single app by package. messageToShare only names the app in the
     * error dialog shown when that package has no matching activity.
     */
    public final void shareToApp(String packageName, String messageToShare) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.setPackage(packageName);
        String shareBody = shareMessage;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        try {
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException ex) {
            showDialog("Message", messageToShare.concat(" have not been installed"), "OK", "");
        }
    }

    /**
     * Lays out the hand of one seat, with card size scaled from screen width: 1280 px gives 50 x
     * 75 and 1920 px gives 75 x 112. The row index 13 minus the view count needs at most 13 views.
     * The sorted list must not hold more cards than the seat has views, or the slot lookup runs
     * past the array. A seatIndex matching no seat only raises statusText.
     */
    public final void layoutSeatCards(int seatIndex, ArrayList<String> cards) {

        // Ensure consistent sorting
        ArrayList<String> sortedList = sortCards(cards);

        // Card sizing relative to the screen width
        int cardWidth = gameConfig.screenWidth * 50 / 1280;
        int cardHeight = (cardWidth * 75 / 50);

        if (seatIndex == bottomSeatId) {
            // Row of the rotation/margin tables that fits the number of card views
            int l = 13 - bottomCardViews.length;
            if (bottomCardViews.length > 0) {
                // cardLeftMargins is one array shared by all four seats and rewritten on each
                // call. Index 0 keeps its own value, so the first card is not pulled left.
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }
            for (int i = 0; i < bottomCardViews.length; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = cardLeftMargins[i];
                // Table offsets are in 720-high units scaled to the card height, e.g. 20 with a 75
                // px card gives 2.
                params.topMargin = (cardTopMargins[l][i] * cardHeight / 720);
                int rotation = cardRotations[l][i];
                bottomCardViews[i].setRotation(rotation);
                bottomCardViews[i].setLayoutParams(params);
            }
            // Every slot is hidden first, so slots past the new hand size stay hidden after the
            // hand shrinks.
            for (ImageView iw : bottomCardViews) {
                iw.setVisibility(View.GONE);
            }

            String gameName = this.gameName;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardSuitKeys.length; y++) {
                    // A code matching several suit keys ends with the face of the last match. A
                    // code matching none leaves its slot hidden, which leaves a gap in the row.
                    if (sortedList.get(x).contains(cardSuitKeys[y])) {
                        bottomCardViews[x].setVisibility(View.VISIBLE);
                        // Codes containing gameName take the alternate face set.
                        if (sortedList.get(x).contains(gameName)) {
                            bottomCardViews[x].setBackgroundResource(cardFaceIdsAlt[y]);
                        } else {
                            bottomCardViews[x].setBackgroundResource(cardFaceIds[y]);
                        }
                    }
                }
            }
        } else if (seatIndex == leftSeat) {
            int l = 13 - handIcons.length;
            if (handIcons.length > 0) {
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }

            // The left seat anchors by rightMargin and the right seat by leftMargin, both at
            // 420/1280 of the screen width, e.g. 420 px on a 1280 px screen.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) leftUserCardLinear.getLayoutParams();
            layoutParams.rightMargin = (gameConfig.screenWidth * 420 / 1280);
            layoutParams.topMargin = (gameConfig.screenHeight * 10 / 720);

            for (int i = 0; i < handIcons.length; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);

                params.leftMargin = cardLeftMargins[i];
                params.topMargin = (cardTopMargins[l][i] * cardHeight / 720);
                int rotation = cardRotations[l][i];
                handIcons[i].setRotation(rotation);
                handIcons[i].setLayoutParams(params);
            }

            for (ImageView iw : handIcons) {
                iw.setVisibility(View.GONE);
            }
            String gameName = this.gameName;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardSuitKeys.length; y++) {
                    if (sortedList.get(x).contains(cardSuitKeys[y])) {
                        handIcons[x].setVisibility(View.VISIBLE);

                        if (sortedList.get(x).contains(gameName)) {
                            handIcons[x].setBackgroundResource(cardFaceIdsAlt[y]);
                        } else {
                            handIcons[x].setBackgroundResource(cardFaceIds[y]);
                        }

                    }
                }
            }

        } else if (seatIndex == topSeatId) {
            int l = 13 - bottomPlayerCards.length;
            if (bottomPlayerCards.length > 0) {
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }

            for (int i = 0; i < bottomPlayerCards.length; i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = cardLeftMargins[i];
                params.topMargin = (cardTopMargins[l][i] * cardHeight / 720);
                int rotation = cardRotations[l][i];
                bottomPlayerCards[i].setRotation(rotation);
                bottomPlayerCards[i].setLayoutParams(params);
            }
            for (ImageView iw : bottomPlayerCards) {
                iw.setVisibility(View.GONE);
            }
            String gameName = this.gameName;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardSuitKeys.length; y++) {
                    if (sortedList.get(x).contains(cardSuitKeys[y])) {
                        bottomPlayerCards[x].setVisibility(View.VISIBLE);
                        if (sortedList.get(x).contains(gameName)) {
                            bottomPlayerCards[x].setBackgroundResource(cardFaceIdsAlt[y]);
                        } else {
                            bottomPlayerCards[x].setBackgroundResource(cardFaceIds[y]);
                        }
                    }
                }
            }

        } else if (seatIndex == rightSeat) {
            int l = 13 - leftCardViews.length;
            if (leftCardViews.length > 0) {
                for (int a = 1; a < cardLeftMargins.length; a++) { // Skip the first card
                    cardLeftMargins[a] = -(cardWidth / 2); // Negative margin to overlap the previous card
                }
            }

            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) leftCardsLayout.getLayoutParams();
            params2.leftMargin = (gameConfig.screenWidth * 420 / 1280);
            params2.topMargin = (gameConfig.screenHeight * 10 / 720);

            for (int i = 0; i < leftCardViews.length; i++) {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                p.leftMargin = cardLeftMargins[i];
                p.topMargin = (cardTopMargins[l][i] * cardHeight / 720);

                int rotation = cardRotations[l][i];
                leftCardViews[i].setRotation(rotation);

                leftCardViews[i].setLayoutParams(p);
            }

            for (ImageView iw : leftCardViews) {
                iw.setVisibility(View.GONE);
            }

            String gameName = this.gameName;
            for (int x = 0; x < sortedList.size(); x++) {
                for (int y = 0; y < cardSuitKeys.length; y++) {
                    if (sortedList.get(x).contains(cardSuitKeys[y])) {
                        leftCardViews[x].setVisibility(View.VISIBLE);
                        if (sortedList.get(x).contains(gameName)) {
                            leftCardViews[x].setBackgroundResource(cardFaceIdsAlt[y]);
                        } else {
                            leftCardViews[x].setBackgroundResource(cardFaceIds[y]);
                        }
                    }
                }
            }
        }
        // Raised last so the status text sits above whatever hand was just laid out.
        statusText.bringToFront();
    }

    /**
     * Rebuilds cardList2 from the sorted codes. The gameName test runs before the J test, so a
     * jack whose code contains gameName lands in the gameName group. Views whose code is not in
     * the list are dropped, and a code listed twice adds the same view twice.
     */
    public final void sortCardViews(ArrayList<String> sortedList) {

        sortedList.size();
        sortedList.toString();

        sortedList = sortCards(sortedList);

        sortedList.size();
        sortedList.toString();

        // Reorder the card views to follow the sorted list: plain cards, then gameName cards, then jacks
        ArrayList<BidCardView> clubDiamondList = new ArrayList<>();
        ArrayList<BidCardView> heartSpadeList = new ArrayList<>();
        ArrayList<BidCardView> jackList = new ArrayList<>();

        for (int a = 0; a < sortedList.size(); a++) {
            String targetUnicode = sortedList.get(a);
            // Match view by card code
            for (int b = 0; b < this.cardList2.size(); b++) {
                BidCardView c2 = this.cardList2.get(b);
                if (c2.cardCode.equals(targetUnicode)) {
                    if (c2.cardCode.contains(this.gameName)) {
                        heartSpadeList.add(c2);
                    } else if (c2.cardCode.contains("J")) {
                        jackList.add(c2);
                    } else {
                        clubDiamondList.add(c2);
                    }
                    // Only the first view with a matching code is taken.
                    break;
                }
            }
        }
        clubDiamondList.size();
        clubDiamondList.toString();
        heartSpadeList.size();
        heartSpadeList.toString();
        jackList.size();
        jackList.toString();

        // Update the main list
        this.cardList2.clear();
        this.cardList2.addAll(clubDiamondList);
        this.cardList2.addAll(heartSpadeList);
        this.cardList2.addAll(jackList);

        this.cardList2.size();
        this.cardList2.toString();
    }
}
