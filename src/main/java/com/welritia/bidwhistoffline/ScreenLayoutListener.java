/*
 * Runs one-time screen setup and keeps popups in place once a view has been laid out, with the
 * kind value choosing one of nine branches. Each branch casts the stored target to the activity,
 * widget or holder it serves. Kinds 3, 4, 5, 7 and the default branch unregister themselves first,
 * so they run only after the first layout pass, when view sizes and the screen height are known.
 * In that pass they build card views, dialogs, adapters and touch wiring, and may start a bot
 * fetch or seat a tournament. Kinds 1, 2 and 6 stay registered and, on every pass, show or dismiss
 * their popups depending on whether the anchor is visible; kind 0 applies text alignment and then
 * unregisters.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welritia.spades.views.NewPlayingSpades;
import com.melsatro.Bot;
import com.melsatro.Player;
import com.melsatro.PlayerCount;
import com.melsatro.Table;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Both fields are fixed at construction. The switch casts target to a different type for each
 * kind, so a mismatched pair fails with ClassCastException on the first layout pass. The one-shot
 * branches pass this instance to removeOnGlobalLayoutListener, so it must be the same object that
 * was registered.
 */
public final class ScreenLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   /**
    * Selects the branch: 0 to 7 pick their own case, and any other value falls to the default
    * branch, which expects a CharacterTimer whose own target is a UsTourActivity.
    */
   public final int kind;
   /**
    * The activity, widget, popup holder or timer that the chosen branch works on; it is cast
    * without a null check.
    */
   public final Object target;

   public ScreenLayoutListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds the Spades table once the root layout is measured. In order, it unregisters, posts one
    * task per button, creates the four fanned card rows, builds the bid, blind, score and emoji
    * dialogs, and wires touch and click handlers. Kind 4 calls it, and the NewPlayingSpades views
    * and arrays it reads must already be assigned.
    */
   private final void setUpSpadesScreen() {
      NewPlayingSpades spades = (NewPlayingSpades)this.target;
      // Removed first so that later passes, including those caused by the views added below, do
      // not repeat this setup and duplicate the card views and dialogs.
      spades.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // These two text views get listeners on their own observers, so they react to their own
      // layouts independently of this one-shot pass.
      spades.betText.getViewTreeObserver().addOnGlobalLayoutListener(new SpadesLayoutListener(spades, 0));
      spades.prizeText.getViewTreeObserver().addOnGlobalLayoutListener(new SpadesLayoutListener(spades, 1));
      int layoutFlag = spades.gameSettings.layoutFlag;
      // Posting instead of running directly makes each task run on the UI thread after the current
      // layout pass, when the button has its size and position.
      spades.menuButton.post(new SpadesActionTask(spades, 3));
      spades.scoreButton.post(new SpadesActionTask(spades, 5));
      spades.infoButton.post(new SpadesActionTask(spades, 6));
      spades.chatButton.post(new SpadesActionTask(spades, 7));
      spades.sortButton.post(new SpadesActionTask(spades, 9));
      spades.binding.btnEmoji.post(new SpadesActionTask(spades, 10));
      spades.undoButton.post(new SpadesActionTask(spades, 11));
      spades.exitButton.post(new SpadesActionTask(spades, 12));
      spades.bidLayoutUp.post(new SpadesActionTask(spades, 13));
      spades.soundButton.post(new SpadesActionTask(spades, 14));
      spades.howToPlayButton.post(new SpadesActionTask(spades, 4));
      // Card size is derived from the screen height
      int cardWidth = spades.gameSettings.screenHeight * 45 / 1280;
      // Integer division rounds down at each step. A 1280-pixel height gives width 45 and height
      // 45*70/40 = 78; a 720-pixel height gives width 25 and height 43, keeping roughly a 40:70
      // shape.
      int cardHeight = cardWidth * 70 / 40;

      // Every index also addresses rightHandViews, topHandViews and leftHandViews, so they need at
      // least backCardViews.length slots; row 1 of cardDistances and cardAngles needs one fewer
      // entry.
      for(int i = 0; i < spades.backCardViews.length; ++i) {
         LinearLayout.LayoutParams params;
         // Both branches build the same size; only cards after the first start with a negative
         // left margin of half a card, so each overlaps its left neighbour by half its width.
         if (i == 0) {
            params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
         } else {
            params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
            params.leftMargin = -(cardWidth / 2);
         }

         // The 100dp top margin is kept only by the last card, because every other index replaces
         // it below.
         params.topMargin = spades.gameSettings.dpToPx(100);
         spades.backCardViews[i] = new ImageView(spades);
         spades.rightHandViews[i] = new ImageView(spades);
         spades.topHandViews[i] = new ImageView(spades);
         spades.leftHandViews[i] = new ImageView(spades);
         // Every card except the last takes a half-card overlap, even at index 0, plus its top
         // offset and rotation from row 1 of the tables. The offset scales with card height: a
         // table value of 360 with cardHeight 78 gives 360*78/720 = 39 pixels. The last card keeps
         // 100dp, no rotation, and the overlap set above.
         if (i < spades.backCardViews.length - 1) {
            params.leftMargin = -(cardWidth / 2);
            params.topMargin = spades.cardDistances[1][i] * cardHeight / 720;
            int[][] rotations = spades.cardAngles;
            spades.backCardViews[i].setRotation((float)rotations[1][i]);
            spades.rightHandViews[i].setRotation((float)rotations[1][i]);
            spades.topHandViews[i].setRotation((float)rotations[1][i]);
            spades.leftHandViews[i].setRotation((float)rotations[1][i]);
         }

         // One LayoutParams object is shared by all four views of this index, so a later change to
         // it moves all four rows.
         spades.backCardViews[i].setLayoutParams(params);
         spades.rightHandViews[i].setLayoutParams(params);
         spades.topHandViews[i].setLayoutParams(params);
         spades.leftHandViews[i].setLayoutParams(params);
         // Each row goes into a different container. The views start GONE, taking no space until
         // game code shows them.
         spades.playerLayout.addView(spades.backCardViews[i]);
         spades.rightCardLayout.addView(spades.rightHandViews[i]);
         spades.bottomCardLayout.addView(spades.topHandViews[i]);
         spades.continueLayout.addView(spades.leftHandViews[i]);
         spades.backCardViews[i].setVisibility(8);
         spades.rightHandViews[i].setVisibility(8);
         spades.topHandViews[i].setVisibility(8);
         spades.leftHandViews[i].setVisibility(8);
      }

      // Fourteen bid buttons are found by generated id names, and each name must exist in
      // bid_selection_spades. getIdentifier returns 0 for an unknown name, findViewById then
      // yields null, and setOnTouchListener fails.
      spades.bidButtons = new MagicTextView[14];
      spades.bidDialog = new Dialog(spades, R.style.Theme_TransparentDialog);
      // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
      spades.bidDialog.requestWindowFeature(1);
      spades.bidDialog.setContentView(R.layout.bid_selection_spades);
      // Not cancelable, so Back and outside taps leave the dialog open; only code can close it.
      spades.bidDialog.setCancelable(false);
      // The check guards only the dim amount and the animation style; the dialog is built either
      // way.
      if (spades.bidDialog.getWindow() != null) {
         spades.bidDialog.getWindow().setDimAmount(0.3F);
         spades.bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
      }

      MagicTextView toolText = (MagicTextView)spades.bidDialog.findViewById(R.id.tool1);

      for(int i = 0; i < spades.bidButtons.length; ++i) {
         int buttonId = spades.getResources()
                 .getIdentifier(StringUtils.concatStringInt(i, "btnBid"), "id", spades.getPackageName());
         spades.bidButtons[i] = (MagicTextView)spades.bidDialog.findViewById(buttonId);
         // Mode 0 is the bid buttons' listener: a tap selects that bid.
         spades.bidButtons[i].setOnTouchListener(new SpadesTouchListener2(spades, 0));
      }

      spades.bidDoneButton = (MagicTextView)spades.bidDialog.findViewById(R.id.btnBid);
      // A disabled view does not pass touches to its OnTouchListener, so the done button ignores
      // taps until something enables it.
      spades.bidDoneButton.setEnabled(false);
      // One listener instance from the screen serves the done, blind, see, back, VIP, emoji,
      // partner, help, pass and nil views, so any per-view behaviour depends on which view it is
      // handed.
      SpadesTouchListener2 touchListener = spades.touchListener;
      spades.bidDoneButton.setOnTouchListener(touchListener);
      spades.blindDialog = new Dialog(spades, R.style.Theme_Transparent);
      spades.blindDialog.requestWindowFeature(1);
      spades.blindDialog.setContentView(R.layout.see_cards_blind_selection_spade);
      spades.blindDialog.setCancelable(false);
      if (spades.blindDialog.getWindow() != null) {
         spades.blindDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
      }

      View blindButton = (MagicTextView)spades.blindDialog.findViewById(R.id.btnBlind);
      View seeButton = (MagicTextView)spades.blindDialog.findViewById(R.id.btnSee);
      blindButton.setOnTouchListener(touchListener);
      seeButton.setOnTouchListener(touchListener);
      spades.scoreDialog = new Dialog(spades, R.style.Theme_Transparent);
      spades.scoreDialog.requestWindowFeature(1);
      spades.scoreDialog.setContentView(R.layout.scorelist_dialog);
      spades.scoreDialog.setCancelable(false);
      Window scoreWindow = spades.scoreDialog.getWindow();
      // Unlike the guarded checks above, requireNonNull throws a NullPointerException here if the
      // score dialog has no window.
      Objects.requireNonNull(scoreWindow);
      // 32 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL: touches outside the dialog window
      // reach the windows behind it instead of being consumed.
      scoreWindow.setFlags(32, 32);
      // The decor view's listener receives the touches that land on the dialog window itself.
      scoreWindow.getDecorView().setOnTouchListener(new DialogDismissTouchListener(spades, 0));
      spades.scoreDialog.setOnKeyListener(new BackKeyListener4(4));
      spades.playerList = (ListView)spades.scoreDialog.findViewById(R.id.scoreList);
      spades.teamScoreTextA = (MagicTextView)spades.scoreDialog.findViewById(R.id.txtMyScore);
      spades.teamScoreTextB = (MagicTextView)spades.scoreDialog.findViewById(R.id.txtOpponentScore);
      spades.tapForDetail = (MagicTextView)spades.scoreDialog.findViewById(R.id.btnTapForDetail);
      // Disabled, so the touch listener attached further down does not fire until it is enabled.
      spades.tapForDetail.setEnabled(false);
      spades.emojiDialog = new Dialog(spades, R.style.Theme_TransparentEmojiDialog);
      spades.emojiDialog.requestWindowFeature(1);
      ListItemBinding emojiBinding = (ListItemBinding)BindingInflater.inflate(LayoutInflater.from(spades), R.layout.dialog_emoji, null, false);
      spades.emojiDialog.setContentView(emojiBinding.root);
      spades.emojiDialog.setCancelable(false);
      RecyclerView emojiRecycler = emojiBinding.recyclerView;
      // Clears any existing children before the adapter, if one is set, fills the grid.
      emojiRecycler.removeAllViews();
      if (spades.emojiDialog.getWindow() != null) {
         spades.emojiDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpDown;
      }

      Window emojiWindow = spades.emojiDialog.getWindow();
      Objects.requireNonNull(emojiWindow);
      emojiWindow.setFlags(32, 32);
      emojiWindow.getDecorView().setOnTouchListener(new DialogDismissTouchListener(spades, 1));

      // Emojis from the three groups are appended in the order Gs, Hl, Hw and shown two per row.
      // Any exception here is printed and the grid is left without an adapter, while the rest of
      // the setup continues.
      try {
         if (spades.gameSettings.vipStore != null) {
            ArrayList emojis = new ArrayList<>();
            emojis.addAll(spades.gameSettings.vipStore.getEmoji().getGs());
            emojis.addAll(spades.gameSettings.vipStore.getEmoji().getHl());
            emojis.addAll(spades.gameSettings.vipStore.getEmoji().getHw());
            EmojiAdapter2 emojiAdapter = new EmojiAdapter2(spades, emojis);
            emojiRecycler.setLayoutManager(new GridLayoutManager(spades, 2));
            emojiRecycler.setAdapter(emojiAdapter);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      spades.backButton.setOnTouchListener(touchListener);
      spades.vipButton.setOnTouchListener(touchListener);
      spades.binding.btnEmoji.setOnTouchListener(touchListener);
      spades.binding.imgEmoji.setOnTouchListener(touchListener);
      spades.partnerView.setOnTouchListener(touchListener);
      // Clearing first cancels any pending load into the emoji icon, so the new request is the
      // only one targeting it.
      com.bumptech.glide.Glide.with(spades).clear(spades.binding.imgEmoji);
      // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the drawable is decoded at
      // its own size in 32-bit ARGB.
      com.bumptech.glide.Glide.with(spades).asBitmap()
              .load(R.drawable.emoji_smile)
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
              .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).into(spades.binding.imgEmoji);

      // A failure while attaching these four listeners is printed and skipped, so the score texts
      // and adapter are still set up.
      try {
         spades.howToPlayButton.setOnTouchListener(touchListener);
         // The activity itself is the click listener for these three views.
         spades.menuButton.setOnClickListener(spades);
         spades.soundButton.setOnClickListener(spades);
         spades.bidLayoutUp.setOnClickListener(spades);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Both team totals start at zero on a fresh Spades screen.
      spades.teamScoreTextA.setText(String.valueOf(0));
      spades.teamScoreTextB.setText(String.valueOf(0));
      spades.tapForDetail.setOnTouchListener(touchListener);
      spades.passView.setOnTouchListener(touchListener);
      spades.nilView.setOnTouchListener(touchListener);
      // The score adapter is built with mode 2 here; the NewPlaying branch builds it with 1.
      MultiViewAdapter2 scoreAdapter = new MultiViewAdapter2(spades, 2);
      spades.playerList.setAdapter(scoreAdapter);
      // Without a loaded VIP store, bots are fetched. The result goes to a CallbackDispatcher3
      // built with this listener and code 26; kind 3 uses 25.
      if (spades.gameSettings.vipStore == null) {
         AdTracker.getInstance().fetchBots(new CallbackDispatcher3(this, 26));
      }

   }

   @Override
   public final void onGlobalLayout() {
      switch (this.kind) {
         case 0: {
            // Alignment is reapplied only while the internal popup is closed. The listener then
            // removes itself whatever the popup state, so this effect lasts one pass.
            SpinnerView spinner = (SpinnerView)this.target;
            if (!spinner.getInternalPopup().isShowing()) {
               int textDirection = spinner.getTextDirection();
               int textAlignment = spinner.getTextAlignment();
               spinner.alignmentHelper.apply(textDirection, textAlignment);
            }

            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (observer != null) {
               observer.removeOnGlobalLayoutListener(this);
            }
            break;
         }
         case 1: {
            AnchoredPopup popup = (AnchoredPopup)this.target;
            View anchor = popup.anchorView;
            // Runs on every pass while registered. getGlobalVisibleRect fills popup.visibleRect
            // and returns false when no part of the anchor is visible, so the popup follows the
            // anchor while any of it is on screen and is dismissed otherwise.
            if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(popup.visibleRect)) {
               popup.updatePosition();
               popup.show();
            } else {
               popup.dismiss();
            }
            break;
         }
         case 2: {
            PlayingState state = (PlayingState)this.target;
            // Only the first holder's shown flag is checked. When it is false, every holder's
            // popup is shown if the anchor is non-null and isShown reports it and its ancestors
            // visible; otherwise the whole state is dismissed. An empty list does nothing.
            if (state.isPlaying()) {
               ArrayList menuItems = state.menuItems;
               if (menuItems.size() > 0 && !((MenuHolder)menuItems.get(0)).popup.shown) {
                  View anchor = state.anchorView;
                  if (anchor != null && anchor.isShown()) {
                     for (MenuHolder holder : (ArrayList<MenuHolder>)menuItems) {
                        holder.popup.show();
                     }
                  } else {
                     state.dismiss();
                  }
               }
            }
            break;
         }
         case 3: {
            NewPlaying playing = (NewPlaying)this.target;
            // Removed first, as in the Spades setup, so the views added below do not trigger this
            // branch again.
            playing.gameViews.constraintMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int layoutFlag = playing.gameState.layoutFlag;
            // Each task runs after the current pass, once its view has been measured.
            playing.imageOne.post(new PlayingRunnable(playing, 29));
            playing.leftCard.post(new NewPlayingRunnable(playing, 1));
            playing.cardSlot1.post(new NewPlayingRunnable(playing, 2));
            playing.rightCard.post(new NewPlayingRunnable(playing, 3));
            playing.bottomCard.post(new NewPlayingRunnable(playing, 4));
            playing.cardSlot3.post(new NewPlayingRunnable(playing, 5));
            playing.topCard.post(new NewPlayingRunnable(playing, 6));
            playing.cardSlot2.post(new NewPlayingRunnable(playing, 7));
            playing.avatarView.post(new NewPlayingRunnable(playing, 8));
            playing.flashImage.post(new NewPlayingRunnable(playing, 9));
            playing.bottomUserImage.post(new NewPlayingRunnable(playing, 0));
            // Card size is derived from the screen height
            int cardWidth = playing.gameState.screenHeight * 45 / 1280;
            // Same sizing as the Spades screen: a 1920-pixel height gives width 1920*45/1280 = 67
            // and height 67*70/40 = 117.
            int cardHeight = cardWidth * 70 / 40;

            // The left, top and bottom arrays need at least rightCardViews.length slots, and row 1
            // of cardSlotSizes and cardGrid needs one fewer. All indices but the last take a
            // half-card overlap, an offset and a rotation from row 1; the last keeps 100dp and no
            // rotation.
            for(int i = 0; i < playing.rightCardViews.length; ++i) {
               LinearLayout.LayoutParams params;
               if (i == 0) {
                  params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
               } else {
                  params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                  params.leftMargin = -(cardWidth / 2);
               }

               params.topMargin = playing.gameState.dpToPx(100);
               playing.rightCardViews[i] = new ImageView(playing);
               playing.leftCardViews[i] = new ImageView(playing);
               playing.topCardViews[i] = new ImageView(playing);
               playing.bottomCardViews[i] = new ImageView(playing);
               if (i < playing.rightCardViews.length - 1) {
                  params.leftMargin = -(cardWidth / 2);
                  params.topMargin = playing.cardSlotSizes[1][i] * cardHeight / 720;
                  int[][] rotations = playing.cardGrid;
                  playing.rightCardViews[i].setRotation((float)rotations[1][i]);
                  playing.leftCardViews[i].setRotation((float)rotations[1][i]);
                  playing.topCardViews[i].setRotation((float)rotations[1][i]);
                  playing.bottomCardViews[i].setRotation((float)rotations[1][i]);
               }

               // As in the Spades setup, the four views of an index share one LayoutParams
               // instance.
               playing.rightCardViews[i].setLayoutParams(params);
               playing.leftCardViews[i].setLayoutParams(params);
               playing.topCardViews[i].setLayoutParams(params);
               playing.bottomCardViews[i].setLayoutParams(params);
               playing.topCardLayout.addView(playing.rightCardViews[i]);
               playing.leftCardLayout.addView(playing.leftCardViews[i]);
               playing.rightCardLayout.addView(playing.topCardViews[i]);
               playing.bottomCardLayout.addView(playing.bottomCardViews[i]);
               playing.rightCardViews[i].setVisibility(8);
               playing.leftCardViews[i].setVisibility(8);
               playing.topCardViews[i].setVisibility(8);
               playing.bottomCardViews[i].setVisibility(8);
            }

            // timerText, playedLabel and playedCardLabel all point to the txt_discard view, so
            // hiding or relabelling one changes all three.
            playing.cardLayout = (ConstraintLayout)playing.findViewById(R.id.discardPopupLinear);
            playing.timerText = playing.playedLabel = playing.playedCardLabel = (MagicTextView)playing.findViewById(R.id.txt_discard);
            playing.mainBackground = (FrameLayout)playing.findViewById(R.id.main_bg);
            playing.mainBackground.setOnClickListener(playing);
            playing.btnDiscard = (MagicTextView)playing.findViewById(R.id.btnDiscard);
            // Six slots, each with a card, background and border image found by generated id
            // names. A missing card id fails at setTag; a missing background or border id leaves
            // null in its array.
            playing.cardSlotImages = new ImageView[6];
            playing.cardBackgroundView = new ImageView[6];
            playing.cardBorderImages = new ImageView[6];

            for(int i = 0; i < playing.cardSlotImages.length; ++i) {
               int cardId = playing.getResources()
                       .getIdentifier(StringUtils.concatStringInt(i, "card"), "id", playing.getPackageName());
               playing.cardSlotImages[i] = (ImageView)playing.findViewById(cardId);
               // Every slot starts tagged with the string "empty" and shares the click handler
               // rightSwipeHandler.
               playing.cardSlotImages[i].setTag("empty");
               playing.cardSlotImages[i].setOnClickListener(playing.rightSwipeHandler);
               int backgroundId = playing.getResources()
                       .getIdentifier(StringUtils.concatStringInt(i, "bgcard"), "id", playing.getPackageName());
               playing.cardBackgroundView[i] = (ImageView)playing.findViewById(backgroundId);
               int borderId = playing.getResources()
                       .getIdentifier(StringUtils.concatStringInt(i, "cardborder"), "id", playing.getPackageName());
               playing.cardBorderImages[i] = (ImageView)playing.findViewById(borderId);
            }

            CardTouchListener touchListener = playing.resultTask;
            playing.btnDiscard.setOnTouchListener(touchListener);
            // 4 is View.INVISIBLE: the discard popup and its label keep their space but are
            // hidden, while the bid count text is GONE and emptied.
            playing.cardLayout.setVisibility(4);
            playing.playedCardLabel.setVisibility(4);
            playing.gameViews.bidCountText.setVisibility(8);
            playing.gameViews.bidCountText.setText("");
            playing.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
            // Discard is green and enabled only when the hand holds six or more cards; with 7
            // owned cards it is enabled, with 5 it stays grey and disabled.
            if (playing.cardsOwned.size() >= 6) {
               playing.btnDiscard.setBackgroundResource(R.drawable.btn_green);
               playing.btnDiscard.setEnabled(true);
            } else {
               playing.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
               playing.btnDiscard.setEnabled(false);
            }

            // Index i also addresses backCardViews and tableCardViews, so both need at least six
            // entries. Each LayoutPositionListener gets the slot index and mode 0, 1 or 2 for one
            // of the three view arrays.
            for(int i = 0; i < playing.cardSlotImages.length; ++i) {
               playing.cardSlotImages[i].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPositionListener(playing, i, 0));
               playing.backCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPositionListener(playing, i, 1));
               playing.tableCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPositionListener(playing, i, 2));
            }

            playing.betText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutLocationListener2(playing, 0));
            playing.cardsBunchFrame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutLocationListener2(playing, 1));
            boolean connected = playing.isConnected;
            CardTouchListener bidTouchListener = playing.connectionTask;
            // Connected play uses the solo layout, with twelve buttons btnBid1 to btnBid12 and
            // visibleCount 1. Otherwise five buttons are used, from i = 0 giving btnBid3 to i = 4
            // giving btnBid7, with visibleCount 3.
            if (connected) {
               playing.bidButtons = new MagicTextView[12];
               playing.visibleCount = 1;
               // All three dialog fields hold the same Dialog, so showing or dismissing any of
               // them acts on the bid dialog.
               playing.waitingDialog = playing.confirmDialog = playing.bidDialog = new Dialog(playing, R.style.Theme_TransparentDialog);
               playing.bidDialog.requestWindowFeature(1);
               playing.bidDialog.setContentView(R.layout.bid_selection_solo);
               playing.bidDialog.setCancelable(false);
               if (playing.bidDialog.getWindow() != null) {
                  playing.bidDialog.getWindow().setDimAmount(0.3F);
                  playing.bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
               }

               // bidText, messageText and infoTextThree are one view, the dialog's tool1 text.
               playing.bidText = playing.messageText = playing.infoTextThree = (MagicTextView)playing.bidDialog.findViewById(R.id.tool1);

               for(int i = 0; i < playing.bidButtons.length; ++i) {
                  Resources resources = playing.getResources();
                  int buttonId = resources.getIdentifier("btnBid" + (i + 1), "id", playing.getPackageName());
                  playing.bidButtons[i] = (MagicTextView)playing.bidDialog.findViewById(buttonId);
                  playing.bidButtons[i].setOnTouchListener(bidTouchListener);
               }
            } else {
               playing.bidButtons = new MagicTextView[5];
               playing.visibleCount = 3;
               playing.waitingDialog = playing.confirmDialog = playing.bidDialog = new Dialog(playing, R.style.Theme_TransparentDialog);
               playing.bidDialog.requestWindowFeature(1);
               playing.bidDialog.setContentView(R.layout.bid_selection);
               playing.bidDialog.setCancelable(false);
               if (playing.bidDialog.getWindow() != null) {
                  playing.bidDialog.getWindow().setDimAmount(0.3F);
                  playing.bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
               }

               playing.bidText = playing.messageText = playing.infoTextThree = (MagicTextView)playing.bidDialog.findViewById(R.id.tool1);
               // tool_bid is looked up only from the non-connected layout; the connected branch
               // leaves it unchanged.
               playing.tool_bid = (MagicTextView)playing.bidDialog.findViewById(R.id.tool_bid);

               for(int i = 0; i < playing.bidButtons.length; ++i) {
                  int buttonId = playing.getResources()
                          .getIdentifier("btnBid" + (i + 3), "id", playing.getPackageName());
                  playing.bidButtons[i] = (MagicTextView)playing.bidDialog.findViewById(buttonId);
                  playing.bidButtons[i].setOnTouchListener(bidTouchListener);
               }
            }

            // The back-key listeners differ only by their code: 3 for the bid dialog, 2 for trump,
            // 0 for rank and 1 for the score dialog.
            playing.bidDialog.setOnKeyListener(new BackKeyListener4(3));
            playing.whistButton = (MagicTextView)playing.bidDialog.findViewById(R.id.btnUptown);
            playing.passButton2 = (MagicTextView)playing.bidDialog.findViewById(R.id.btnDowntown);
            playing.noTrumpButton = (MagicTextView)playing.bidDialog.findViewById(R.id.btnNoTrump);
            // confirmBidButton and btnBid are the same view.
            playing.confirmBidButton = playing.btnBid = (MagicTextView)playing.bidDialog.findViewById(R.id.btnBid);
            playing.passButton = (MagicTextView)playing.bidDialog.findViewById(R.id.btnPass);
            // The buttons are enabled through the screen's own method before their listeners are
            // attached.
            playing.setButtonsEnabled(true);
            playing.whistButton.setOnTouchListener(touchListener);
            playing.passButton2.setOnTouchListener(touchListener);
            playing.noTrumpButton.setOnTouchListener(touchListener);
            playing.btnBid.setOnTouchListener(touchListener);
            playing.passButton.setOnTouchListener(touchListener);
            playing.trumpDialog = new Dialog(playing, R.style.Theme_TransparentDialog);
            playing.trumpDialog.requestWindowFeature(1);
            playing.trumpDialog.setContentView(R.layout.select_trump_popup);
            playing.trumpDialog.setCancelable(false);
            if (playing.trumpDialog.getWindow() != null) {
               playing.trumpDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }

            playing.trumpDialog.setOnKeyListener(new BackKeyListener4(2));
            View trumpHearts = (ImageView)playing.trumpDialog.findViewById(R.id.btnTrumpH);
            View trumpClubs = (ImageView)playing.trumpDialog.findViewById(R.id.btnTrumpC);
            View trumpDiamonds = (ImageView)playing.trumpDialog.findViewById(R.id.btnTrumpD);
            View trumpSpades = (ImageView)playing.trumpDialog.findViewById(R.id.btnTrumpS);
            // The four trump views share the screen's swipeTask listener and differ only by their
            // one-letter tags, which the listener can read to tell them apart.
            CardTouchListener trumpTouchListener = playing.swipeTask;
            trumpHearts.setOnTouchListener(trumpTouchListener);
            trumpClubs.setOnTouchListener(trumpTouchListener);
            trumpDiamonds.setOnTouchListener(trumpTouchListener);
            trumpSpades.setOnTouchListener(trumpTouchListener);
            trumpHearts.setTag("L");
            trumpClubs.setTag("F");
            trumpDiamonds.setTag("S");
            trumpSpades.setTag("K");
            playing.rankDialog = new Dialog(playing, R.style.Theme_Transparent);
            playing.rankDialog.requestWindowFeature(1);
            playing.rankDialog.setContentView(R.layout.choose_rank_layout);
            playing.rankDialog.setCancelable(false);
            if (playing.rankDialog.getWindow() != null) {
               playing.rankDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }

            playing.rankDialog.setOnKeyListener(new BackKeyListener4(0));
            playing.upTownBtn = (ImageView)playing.rankDialog.findViewById(R.id.upTownLinear);
            playing.downTownBtn = (ImageView)playing.rankDialog.findViewById(R.id.downTownLinear);
            playing.upTownBtn.setOnTouchListener(touchListener);
            playing.downTownBtn.setOnTouchListener(touchListener);
            // The field named loadingDialog holds the scorelist_dialog layout. Like the Spades
            // score dialog, it is not touch-modal, and its decor view's listener receives touches
            // on the window.
            playing.loadingDialog = new Dialog(playing, R.style.Theme_Transparent);
            playing.loadingDialog.requestWindowFeature(1);
            playing.loadingDialog.setContentView(R.layout.scorelist_dialog);
            playing.loadingDialog.setCancelable(false);
            Window scoreWindow = playing.loadingDialog.getWindow();
            Objects.requireNonNull(scoreWindow);
            scoreWindow.setFlags(32, 32);
            scoreWindow.getDecorView().setOnTouchListener(new DismissOnTouchListener(playing, 1));
            playing.loadingDialog.setOnKeyListener(new BackKeyListener4(1));
            ImageView mainLayout = (ImageView)playing.loadingDialog.findViewById(R.id.mainLayout);
            MagicTextView titleText = (MagicTextView)playing.loadingDialog.findViewById(R.id.txtTitle);
            MagicTextView yourTeamButton = (MagicTextView)playing.loadingDialog.findViewById(R.id.btnYourTeam);
            MagicTextView opponentsButton = (MagicTextView)playing.loadingDialog.findViewById(R.id.btnOpponents);
            playing.scoreList = (ListView)playing.loadingDialog.findViewById(R.id.scoreList);
            // txtTeamScore and myRoundScoreText are one view, as are txtOpponentScore and
            // oppoRoundScoreText; both pairs are filled from myScore and oppoScore below.
            playing.txtTeamScore = playing.myRoundScoreText = (MagicTextView)playing.loadingDialog.findViewById(R.id.txtMyScore);
            playing.txtOpponentScore = playing.oppoRoundScoreText = (MagicTextView)playing.loadingDialog.findViewById(R.id.txtOpponentScore);
            playing.txtTapForDetail = (MagicTextView)playing.loadingDialog.findViewById(R.id.btnTapForDetail);
            playing.txtTapForDetail.setEnabled(false);
            // The hint button starts disabled, so the touch listener set below does not fire until
            // it is enabled.
            playing.hintButton.setEnabled(false);
            playing.emojiDialog = new Dialog(playing, R.style.Theme_TransparentEmojiDialog);
            playing.emojiDialog.requestWindowFeature(1);
            LayoutInflater inflater = LayoutInflater.from(playing);
            ListItemBinding emojiBinding = (ListItemBinding)BindingInflater.inflate(inflater, R.layout.dialog_emoji, null, false);
            playing.emojiDialog.setContentView(emojiBinding.root);
            playing.emojiDialog.setCancelable(false);
            RecyclerView emojiRecycler = emojiBinding.recyclerView;
            emojiRecycler.removeAllViews();
            if (playing.emojiDialog.getWindow() != null) {
               playing.emojiDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpDown;
            }

            Window emojiWindow = playing.emojiDialog.getWindow();
            Objects.requireNonNull(emojiWindow);
            emojiWindow.setFlags(32, 32);
            emojiWindow.getDecorView().setOnTouchListener(new DismissOnTouchListener(playing, 2));

            // Same emoji grid as the Spades screen, built with EmojiAdapter; a failure is printed
            // and the grid stays without an adapter.
            try {
               if (playing.gameState.vipStore != null) {
                  ArrayList emojis = new ArrayList<>();
                  emojis.addAll(playing.gameState.vipStore.getEmoji().getGs());
                  emojis.addAll(playing.gameState.vipStore.getEmoji().getHl());
                  emojis.addAll(playing.gameState.vipStore.getEmoji().getHw());
                  EmojiAdapter emojiAdapter = new EmojiAdapter(playing, emojis);
                  emojiRecycler.setLayoutManager(new GridLayoutManager(playing, 2));
                  emojiRecycler.setAdapter(emojiAdapter);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            playing.backButton.setOnTouchListener(touchListener);
            playing.vipButton.setOnTouchListener(touchListener);
            // imageTwentyNinth is GONE yet still gets the listener, which takes effect once it is
            // shown.
            playing.gameViews.imageTwentyNinth.setVisibility(8);
            playing.gameViews.imageTwentyNinth.setOnTouchListener(touchListener);
            playing.gameViews.imageSixteenth.setOnTouchListener(touchListener);
            playing.gameViews.imageTwentyThird.setOnTouchListener(touchListener);
            // As in the Spades setup, any pending load is cleared before the smile drawable is
            // loaded at its original size.
            com.bumptech.glide.Glide.with(playing).clear(playing.gameViews.imageTwentyThird);
            com.bumptech.glide.Glide.with(playing).asBitmap()
                    .load(R.drawable.emoji_smile)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888).into(playing.gameViews.imageTwentyThird);

            try {
               playing.bottomUserImage.setOnTouchListener(touchListener);
               playing.imageOne.setOnClickListener(playing);
               playing.flashImage.setOnClickListener(playing);
               playing.avatarView.setOnClickListener(playing);
            } catch (Exception e) {
               e.printStackTrace();
            }

            playing.mainBackground.setOnClickListener(playing);
            // The total texts and the score dialog fields are filled from the current myScore and
            // oppoScore, not from zero as in the Spades setup.
            playing.myTotalScoreText.setText(String.valueOf(playing.myScore));
            playing.opponentTotalScoreText.setText(String.valueOf(playing.oppoScore));
            playing.txtTeamScore.setText(String.valueOf(playing.myScore));
            playing.txtOpponentScore.setText(String.valueOf(playing.oppoScore));
            // Once bonusDone is true, the hint button gets a null listener, so it has no touch
            // handling.
            playing.hintButton.setOnTouchListener(!playing.bonusDone ? touchListener : null);
            playing.txtTapForDetail.setOnTouchListener(touchListener);
            playing.nextButton.setOnTouchListener(touchListener);
            // The team result panel (winner_frame, holding nextButton) is what the continue handler tests.
            playing.continueLayout.setOnTouchListener(touchListener);
            playing.gameViews.textThird.setOnTouchListener(touchListener);
            // Both lists are cleared, so this setup starts with no players and no random bids;
            // anything stored before is dropped.
            playing.mAllRandomBids1.clear();
            playing.mPlayers.clear();
            // The adapter is kept in the scoreAdapter field as well as set on the list, so other
            // code can reach it.
            MultiViewAdapter2 scoreAdapter = playing.scoreAdapter = new MultiViewAdapter2(playing, 1);
            playing.scoreList.setAdapter(scoreAdapter);
            // Without a VIP store, bots are fetched, and the callback is built with this listener
            // and code 25.
            if (playing.gameState.vipStore == null) {
               AdTracker.getInstance().fetchBots(new CallbackDispatcher3(this, 25));
            }
            break;
         }
         case 4:
            setUpSpadesScreen();
            break;
         case 5: {
            New_Profile_screen profileScreen = (New_Profile_screen)this.target;
            // One-shot: the badge is loaded only when a badge name is stored, from the stored base
            // URL followed by that name.
            profileScreen.binding.headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!PreferenceManager.getVipStoreBadge().isEmpty()) {
               com.bumptech.glide.Glide.with(profileScreen)
                       .load(PreferenceManager.getVipStoreS3Url() + PreferenceManager.getVipStoreBadge())
                       .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                       .listener(new BannerLoadListener(this, 1))
                       .into(profileScreen.binding.verifiedIcon);
            }
            break;
         }
         case 6: {
            // Stays registered and rechecks on each pass. When the holder is attached and the
            // handler is not yet shown, it shows the handler if the anchor is visible, or
            // dismisses the holder if the anchor is null or hidden.
            PopupHolder holder = (PopupHolder)this.target;
            if (holder.isAttached()) {
               PopupLongPressHandler handler = holder.popupHandler;
               if (!handler.shown) {
                  View anchor = holder.anchorView;
                  if (anchor != null && anchor.isShown()) {
                     handler.show();
                  } else {
                     holder.dismiss();
                  }
               }
            }
            break;
         }
         case 7: {
            TournamentActivity activity = (TournamentActivity)this.target;
            // One-shot: with no table yet it seats a new tournament, otherwise it draws the stored
            // table.
            activity.binding.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            Table table = activity.gameManager.table;
            int seat = 0;
            if (table == null) {
               Bot bot = activity.botInfo;
               // Without bot data nothing happens and the table stays null; the listener is
               // already removed, so no later pass retries.
               if (bot != null && bot.getData() != null) {
                  List bots = activity.botInfo.getData();
                  // The user takes one random seat out of 16, bots fill the rest
                  int userSeat = (new Random()).nextInt(16);
                  ArrayList players = new ArrayList<>();
                  activity.gameManager.table = new Table();
                  // The first table seats the user and the bots added below, none from an earlier tournament.
                  activity.gameManager.players.clear();
                  int userTeam = 0;

                  // Team is seat / 4, giving four teams of four: seats 0-3 form team 0, up to
                  // seats 12-15 in team 3. With userSeat 9 the user joins team 2 with seats 8, 10
                  // and 11.
                  for(; seat < 16; ++seat) {
                     Player player;
                     if (seat == userSeat) {
                        userTeam = seat / 4;
                        String userName = PreferenceManager.getUserName();
                        player = new Player(userTeam, userName, "", "", false, seat);
                        // Only the user is added to gameManager.players here; every seat, the
                        // user's included, goes into the local players list.
                        activity.gameManager.players.add(player);
                     } else {
                        // Each bot is taken out of the list at a random index, so no bot fills two
                        // seats. The list needs at least 15 entries, because nextInt(0) throws
                        // IllegalArgumentException once it is empty.
                        Bot.Data data = (Bot.Data)bots.remove((new Random()).nextInt(bots.size()));
                        String name = data.getUn();
                        String picture = data.getPp();
                        String badge = data.getBadge();
                        int team = seat / 4;
                        player = new Player(team, name, picture, badge, true, seat);
                     }

                     players.add(player);
                  }

                  // The table receives the same list object that is then streamed.
                  activity.gameManager.table.setList(players);
                  // concatMapSingle maps each player to a Single in seat order and starts the next
                  // only after the previous finishes. Results are observed on the shared scheduler
                  // and handed to a callback built with the user's team and code 8.
                  io.reactivex.Observable.fromIterable(players).concatMapSingle(new PlayerMatchTask(userSeat, activity, players)).observeOn(SchedulerHolder.getScheduler())
                          .subscribe(new MultiTypeCallback(userTeam, 8, activity));
               }
            } else {
               // activity.playerList is a new ArrayList copied from the table's list, so adding or
               // removing entries there leaves the table's list unchanged.
               ArrayList tablePlayers = activity.gameManager.table.getList();
               ArrayList playerList = new ArrayList<>(tablePlayers);
               activity.playerList = playerList;

               // Each player's position indexes userBackgrounds, userTags and userNames, so every
               // position must be within those arrays.
               for(int i = 0; i < playerList.size(); ++i) {
                  Player player = (Player)playerList.get(i);
                  boolean isBot = player.isBot();
                  ImageView[] avatars = activity.userBackgrounds;
                  // Bots get their picture loaded as a circle, with a placeholder while it loads.
                  // The human avatar is scaled by 1.2, shows its tag and gets the avatar effect.
                  if (isBot) {
                     com.bumptech.glide.Glide.with(activity)
                             .load(player.getImg()).circleCrop()
                             .placeholder(R.drawable.help_avatar8_circle).into(avatars[player.getPosition()]);
                  } else {
                     avatars[player.getPosition()].setScaleX(1.2F);
                     avatars[player.getPosition()].setScaleY(1.2F);
                     activity.userTags[player.getPosition()].setVisibility(0);
                     activity.gameManager.applyAvatarEffect(avatars[player.getPosition()], activity);
                  }

                  // Eliminated players are tinted with the profile_transparent color, on top of
                  // either treatment above.
                  if (player.isEliminated()) {
                     avatars[player.getPosition()].setColorFilter(activity.getResources().getColor(R.color.profile_transparent));
                  }

                  activity.userNames[player.getPosition()].setText(player.getName());
               }

               // When opened with the extra flag, the table state is updated at once; otherwise
               // the follow-up is deferred by two seconds.
               if (activity.isFromExtra) {
                  activity.launchedFromUsTour = true;
                  activity.updateTableState();
               } else {
                  TaskScheduler.postDelayed(new TaskRunnable6(this, 13), 2000L); // kind 13 of TaskRunnable6
               }
            }
            break;
         }
         default: {
            // Removes itself from the fullscreen view's observer, then reads that view's measured
            // size, which is known only after layout.
            CharacterTimer timer = (CharacterTimer)this.target;
            ((UsTourActivity)timer.target).binding.fullscreen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            UsTourActivity activity = (UsTourActivity)timer.target;
            activity.mapWidth = activity.binding.fullscreen.getWidth();
            activity.mapHeight = activity.binding.fullscreen.getHeight();
            // gameMode 0 selects the Bid Whist state list and the first player counts; any other
            // value selects the Spades list and the second counts.
            ArrayList stateItems = activity.gameMode == 0 ? activity.gameState.bidWhistStates : activity.gameState.spadesStates;
            activity.adapter = new BuyChipsState(activity, stateItems);
            activity.binding.pagerState.setAdapter(activity.adapter);
            // The offscreen limit equals the item count, keeping every page alive. ViewPager2
            // rejects a limit of 0, so the chosen list must not be empty.
            activity.binding.pagerState.setOffscreenPageLimit((activity.gameMode == 0 ? activity.gameState.bidWhistStates
                    : activity.gameState.spadesStates).size());
            if (activity.gameMode == 0) {
               GameState2 state = activity.gameState;
               ArrayList items = state.bidWhistStates;
               PlayerCount count = state.firstPlayerCount;
               // Missing counts become an empty list, so the flag adapter always receives a
               // non-null list.
               List counts = count != null && count.getData() != null ? activity.gameState.firstPlayerCount.getData()
                       : new ArrayList<>();
               activity.flagAdapter = new FlagAdapter(activity, items, counts);
            } else {
               GameState2 state = activity.gameState;
               ArrayList items = state.spadesStates;
               PlayerCount count = state.secondPlayerCount;
               List counts = count != null && count.getData() != null ? activity.gameState.secondPlayerCount.getData()
                       : new ArrayList<>();
               activity.flagAdapter = new FlagAdapter(activity, items, counts);
            }

            // Orientation 0 is horizontal, with no reversed layout.
            activity.layoutManager = new LinearLayoutManager(activity, 0, false);
            activity.binding.recyclerStateList.setLayoutManager(activity.layoutManager);
            activity.binding.recyclerStateList.setAdapter(activity.flagAdapter);
            // Stored state ids are 1-based and default to 1, so subtracting 1 gives the page
            // index: a stored 5 shows page 4, and no stored value shows page 0. The pager scrolls
            // there with animation, and the flag list scrolls to the same index.
            activity.binding.pagerState.setCurrentItem((activity.gameMode == 0
                    ? PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1)
                    : PreferenceManager.preferences.getInt("CURRENT_STATE_ID_SPADES", 1)) - 1, true);
            activity.binding.recyclerStateList.smoothScrollToPosition((activity.gameMode == 0
                    ? PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1)
                    : PreferenceManager.preferences.getInt("CURRENT_STATE_ID_SPADES", 1)) - 1);
            ViewPager2 pager = activity.binding.pagerState;
            // The page-change callback is registered after the adapter and the first page have
            // been set.
            PageChangeDispatcher dispatcher = new PageChangeDispatcher(this);
            pager.registerOnPageChangeCallback(dispatcher);
            break;
         }
      }

   }
}
