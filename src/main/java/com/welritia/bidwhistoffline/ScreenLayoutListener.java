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
 * One layout listener serves several screens. kind selects the branch, and target is cast to the
 * type that branch expects. A mismatched pair throws ClassCastException on the first layout pass,
 * and any kind other than 3, 5 and 7 takes the default branch.
 */
public final class ScreenLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int kind;
   public final Object target;

   public ScreenLayoutListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      switch (this.kind) {
         case 3: {
            NewPlaying playing = (NewPlaying)this.target;
            // The listener is removed first, because the setup below adds views and would
            // otherwise run again on every later layout pass.
            playing.gameViews.constraintMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int layoutFlag = playing.gameState.layoutFlag;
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
            int cardHeight = cardWidth * 70 / 40;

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

            playing.cardLayout = (ConstraintLayout)playing.findViewById(R.id.discardPopupLinear);
            playing.playedCardLabel = (MagicTextView)playing.findViewById(R.id.txt_discard);
            playing.mainBackground = (FrameLayout)playing.findViewById(R.id.main_bg);
            playing.mainBackground.setOnClickListener(playing);
            playing.btnDiscard = (MagicTextView)playing.findViewById(R.id.btnDiscard);
            // Discard slots, backgrounds and borders are looked up by names built from the index 0
            // to 5, so the layout needs all three names for each index.
            playing.cardSlotImages = new ImageView[6];
            playing.cardBackgroundView = new ImageView[6];
            playing.cardBorderImages = new ImageView[6];

            for(int i = 0; i < playing.cardSlotImages.length; ++i) {
               int cardId = playing.getResources()
                       .getIdentifier(StringUtils.concatStringInt(i, "card"), "id", playing.getPackageName());
               playing.cardSlotImages[i] = (ImageView)playing.findViewById(cardId);
               // The "empty" tag marks a discard slot that holds no card yet.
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
            // INVISIBLE (4), unlike GONE, keeps the discard popup and its card views in layout, so
            // they still get positions on each layout pass.
            playing.cardLayout.setVisibility(4);
            playing.playedCardLabel.setVisibility(4);
            playing.gameViews.bidCountText.setVisibility(8);
            playing.gameViews.bidCountText.setText("");
            playing.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
            // Discard is enabled only when six or more cards are held, and the background shows
            // the same state.
            if (playing.cardsOwned.size() >= 6) {
               playing.btnDiscard.setBackgroundResource(R.drawable.btn_green);
               playing.btnDiscard.setEnabled(true);
            } else {
               playing.btnDiscard.setBackgroundResource(R.drawable.btn_grey);
               playing.btnDiscard.setEnabled(false);
            }

            // This loop is bounded by cardDiscard.length (6), so backCardViews and tableCardViews
            // must each hold at least six entries.
            for(int i = 0; i < playing.cardSlotImages.length; ++i) {
               playing.cardSlotImages[i].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPositionListener(playing, i, 0));
               playing.backCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPositionListener(playing, i, 1));
               playing.tableCardViews[i].getViewTreeObserver().addOnGlobalLayoutListener(new LayoutPositionListener(playing, i, 2));
            }

            playing.betText.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutLocationListener2(playing, 0));
            playing.cardsBunchFrame.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutLocationListener2(playing, 1));
            boolean connected = playing.isConnected;
            CardTouchListener bidTouchListener = playing.connectionTask;
            if (connected) {
               playing.bidButtons = new MagicTextView[12];
               playing.visibleCount = 1;
               playing.bidDialog = new Dialog(playing, R.style.Theme_TransparentDialog);
               playing.bidDialog.requestWindowFeature(1);
               playing.bidDialog.setContentView(R.layout.bid_selection_solo);
               playing.bidDialog.setCancelable(false);
               if (playing.bidDialog.getWindow() != null) {
                  playing.bidDialog.getWindow().setDimAmount(0.3F);
                  playing.bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
               }

               playing.messageText = (MagicTextView)playing.bidDialog.findViewById(R.id.tool1);

               // Connected play uses the solo layout with buttons btnBid1 to btnBid12. Otherwise
               // the layout has five buttons, btnBid3 to btnBid7, so i = 0 maps to btnBid3.
               for(int i = 0; i < playing.bidButtons.length; ++i) {
                  Resources resources = playing.getResources();
                  int buttonId = resources.getIdentifier("btnBid" + (i + 1), "id", playing.getPackageName());
                  playing.bidButtons[i] = (MagicTextView)playing.bidDialog.findViewById(buttonId);
                  playing.bidButtons[i].setOnTouchListener(bidTouchListener);
               }
            } else {
               playing.bidButtons = new MagicTextView[5];
               playing.visibleCount = 3;
               playing.bidDialog = new Dialog(playing, R.style.Theme_TransparentDialog);
               playing.bidDialog.requestWindowFeature(1);
               playing.bidDialog.setContentView(R.layout.bid_selection);
               playing.bidDialog.setCancelable(false);
               if (playing.bidDialog.getWindow() != null) {
                  playing.bidDialog.getWindow().setDimAmount(0.3F);
                  playing.bidDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
               }

               playing.messageText = (MagicTextView)playing.bidDialog.findViewById(R.id.tool1);
               playing.tool_bid = (MagicTextView)playing.bidDialog.findViewById(R.id.tool_bid);

               for(int i = 0; i < playing.bidButtons.length; ++i) {
                  int buttonId = playing.getResources()
                          .getIdentifier("btnBid" + (i + 3), "id", playing.getPackageName());
                  playing.bidButtons[i] = (MagicTextView)playing.bidDialog.findViewById(buttonId);
                  playing.bidButtons[i].setOnTouchListener(bidTouchListener);
               }
            }

            // This key listener is attached after either bid layout is inflated, so it applies in
            // both modes.
            playing.bidDialog.setOnKeyListener(new BackKeyListener4(3));
            playing.whistButton = (MagicTextView)playing.bidDialog.findViewById(R.id.btnUptown);
            playing.passButton2 = (MagicTextView)playing.bidDialog.findViewById(R.id.btnDowntown);
            playing.noTrumpButton = (MagicTextView)playing.bidDialog.findViewById(R.id.btnNoTrump);
            playing.btnBid = (MagicTextView)playing.bidDialog.findViewById(R.id.btnBid);
            playing.btnNoBid = (MagicTextView)playing.bidDialog.findViewById(R.id.btnPass);
            playing.setButtonsEnabled(true);
            playing.whistButton.setOnTouchListener(touchListener);
            playing.passButton2.setOnTouchListener(touchListener);
            playing.noTrumpButton.setOnTouchListener(touchListener);
            playing.btnBid.setOnTouchListener(touchListener);
            playing.btnNoBid.setOnTouchListener(touchListener);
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
            CardTouchListener trumpTouchListener = playing.swipeTask;
            trumpHearts.setOnTouchListener(trumpTouchListener);
            trumpClubs.setOnTouchListener(trumpTouchListener);
            trumpDiamonds.setOnTouchListener(trumpTouchListener);
            trumpSpades.setOnTouchListener(trumpTouchListener);
            // All four trump buttons share one touch listener, which can tell them apart only by
            // these tags.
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
            playing.txtTeamScore = (MagicTextView)playing.loadingDialog.findViewById(R.id.txtMyScore);
            playing.txtOpponentScore = (MagicTextView)playing.loadingDialog.findViewById(R.id.txtOpponentScore);
            playing.txtTapForDetail = (MagicTextView)playing.loadingDialog.findViewById(R.id.btnTapForDetail);
            // The tap-for-detail text starts disabled, although its touch listener is attached
            // further down.
            playing.txtTapForDetail.setEnabled(false);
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
            playing.gameViews.imageTwentyNinth.setVisibility(8);
            playing.gameViews.imageTwentyNinth.setOnTouchListener(touchListener);
            playing.gameViews.imageSixteenth.setOnTouchListener(touchListener);
            playing.gameViews.imageTwentyThird.setOnTouchListener(touchListener);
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
            // Both score boards are filled from the kept scores, whereas the spades screen always
            // starts at 0.
            playing.myTotalScoreText.setText(String.valueOf(playing.myScore));
            playing.opponentTotalScoreText.setText(String.valueOf(playing.oppoScore));
            playing.txtTeamScore.setText(String.valueOf(playing.myScore));
            playing.txtOpponentScore.setText(String.valueOf(playing.oppoScore));
            // Once the bonus is done, the hint button has no touch listener, so taps on it are
            // ignored.
            playing.hintButton.setOnTouchListener(!playing.bonusDone ? touchListener : null);
            playing.txtTapForDetail.setOnTouchListener(touchListener);
            playing.nextButton.setOnTouchListener(touchListener);
            playing.gameViews.textThird.setOnTouchListener(touchListener);
            // Earlier random bids and players are cleared before the score adapter is attached, so
            // a rebuilt screen starts from empty lists.
            playing.mAllRandomBids1.clear();
            playing.mPlayers.clear();
            MultiViewAdapter2 scoreAdapter = playing.scoreAdapter = new MultiViewAdapter2(playing, 1);
            playing.scoreList.setAdapter(scoreAdapter);
            // Bots are requested only when no card source exists yet. The result comes back
            // through CallbackDispatcher3 with this listener.
            if (playing.gameState.vipStore == null) {
               AdTracker.getInstance().fetchBots(new CallbackDispatcher3(this, 25));
            }
            break;
         }
         case 5: {
            New_Profile_screen profileScreen = (New_Profile_screen)this.target;
            // Removed before loading, so one layout pass starts at most one badge load.
            profileScreen.binding.avatarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The badge image is loaded only when a badge name is stored. Its address is the
            // stored base URL joined directly to that name.
            if (!PreferenceManager.getVipStoreBadge().isEmpty()) {
               com.bumptech.glide.Glide.with(profileScreen)
                       .load(PreferenceManager.getVipStoreS3Url() + PreferenceManager.getVipStoreBadge())
                       .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                       .listener(new BannerLoadListener(this, 1))
                       .into(profileScreen.binding.avatarImage);
            }
            break;
         }
         case 7: {
            TournamentActivity activity = (TournamentActivity)this.target;
            // Removed first, so players are seated only once, even though the avatar loads below
            // change layout.
            activity.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            Table table = activity.gameManager.table;
            int seat = 0;
            // If there is no table and no bot data, this pass does nothing, and the listener has
            // already been removed, so seating will not be retried from here.
            if (table == null) {
               Bot bot = activity.botInfo;
               if (bot != null && bot.getData() != null) {
                  List bots = activity.botInfo.getData();
                  // The user takes one random seat out of 16, bots fill the rest
                  int userSeat = (new Random()).nextInt(16);
                  ArrayList players = new ArrayList<>();
                  // The table is stored before the async mapping below runs. A later layout pass
                  // in this case then takes the else branch instead of seating players again.
                  activity.gameManager.table = new Table();
                  int userTeam = 0;

                  // Each bot seat removes a random entry from the bot list, so no bot is seated
                  // twice and the list shrinks as it goes. The list must hold at least 15 entries:
                  // once it is empty, nextInt(0) throws IllegalArgumentException. The removals
                  // also change the list held by activity.botInfo.
                  for(; seat < 16; ++seat) {
                     Player player;
                     if (seat == userSeat) {
                        userTeam = seat / 4;
                        String userName = PreferenceManager.getUserName();
                        player = new Player(userTeam, userName, "", "", false, seat);
                        activity.gameManager.seatedPlayers.add(player);
                     } else {
                        Bot.Data data = (Bot.Data)bots.remove((new Random()).nextInt(bots.size()));
                        String name = data.getUn();
                        String picture = data.getPp();
                        String badge = data.getBadge();
                        int team = seat / 4;
                        player = new Player(team, name, picture, badge, true, seat);
                     }

                     players.add(player);
                  }

                  activity.gameManager.table.setList(players);
                  BotReplySingle.from(players).map(new PlayerMatchTask(userSeat, activity, players)).subscribeOn(SchedulerHolder.getScheduler())
                          .subscribe(new MultiTypeCallback(userTeam, 8, activity));
               }
            } else {
               // A copy of the table list is kept on the activity, so changes to playerList do not
               // alter the table's own list.
               ArrayList tablePlayers = activity.gameManager.table.getList();
               ArrayList playerList = new ArrayList<>(tablePlayers);
               activity.playerList = playerList;

               for(int i = 0; i < playerList.size(); ++i) {
                  Player player = (Player)playerList.get(i);
                  boolean isBot = player.isBot();
                  ImageView[] avatars = activity.userBackgrounds;
                  // Avatar slots are indexed by player position, so every position must fall
                  // inside the avatar, tag and name arrays. Bots load their picture with a
                  // placeholder. The user is enlarged by 1.2 and shown with a tag.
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

                  // Eliminated players are tinted with a color filter but keep their slot and
                  // name.
                  if (player.isEliminated()) {
                     avatars[player.getPosition()].setColorFilter(activity.getResources().getColor(R.color.profile_transparent));
                  }

                  activity.userNames[player.getPosition()].setText(player.getName());
               }

               // A screen opened from an extra updates the table at once. Otherwise the update is
               // posted with a 2000 ms delay.
               if (activity.isFromExtra) {
                  activity.launchedFromUsTour = true;
                  activity.updateTableState();
               } else {
                  TaskScheduler.postDelayed(new TaskRunnable6(this, 13), 2000L); // hubs3: kind 13 is TaskRunnable6 (SpadesUiTask.2)
               }
            }
            break;
         }
         default: {
            CharacterTimer timer = (CharacterTimer)this.target;
            ((UsTourActivity)timer.target).binding.fullscreen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            UsTourActivity activity = (UsTourActivity)timer.target;
            // These sizes are read inside a global layout callback, so the content view has
            // already been measured. The listener is removed first so they are captured only once.
            activity.contentWidth = activity.binding.fullscreen.getWidth();
            activity.contentHeight = activity.binding.fullscreen.getHeight();
            ArrayList stateItems = activity.gameMode == 0 ? activity.gameState.bidWhistStates : activity.gameState.spadesStates;
            activity.adapter = new BuyChipsState(activity, stateItems);
            activity.binding.pagerState.setAdapter(activity.adapter);
            // The limit equals the number of pages, so every page stays alive. ViewPager2 rejects
            // a limit below 1 other than its default of -1, so an empty item list throws here.
            activity.binding.pagerState.setOffscreenPageLimit((activity.gameMode == 0 ? activity.gameState.bidWhistStates
                    : activity.gameState.spadesStates).size());
            if (activity.gameMode == 0) {
               GameState2 state = activity.gameState;
               ArrayList items = state.bidWhistStates;
               PlayerCount count = state.firstPlayerCount;
               // A missing player count, or one without data, becomes an empty list, so the flag
               // adapter always gets a non-null list.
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

            activity.layoutManager = new LinearLayoutManager(activity, 0, false);
            activity.binding.recyclerStateList.setLayoutManager(activity.layoutManager);
            activity.binding.recyclerStateList.setAdapter(activity.flagAdapter);
            // Stored state ids are 1-based and default to 1, while pager and recycler positions
            // are 0-based. For example, a stored id of 3 selects position 2.
            activity.binding.pagerState.setCurrentItem((activity.gameMode == 0
                    ? PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1)
                    : PreferenceManager.preferences.getInt("CURRENT_STATE_ID_SPADES", 1)) - 1, true);
            activity.binding.recyclerStateList.smoothScrollToPosition((activity.gameMode == 0
                    ? PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1)
                    : PreferenceManager.preferences.getInt("CURRENT_STATE_ID_SPADES", 1)) - 1);
            ViewPager2 pager = activity.binding.pagerState;
            PageChangeDispatcher dispatcher = new PageChangeDispatcher(this);
            pager.registerOnPageChangeCallback(dispatcher);
            break;
         }
      }

   }
}
