/*
 * Runs one of several deferred jobs, picked by a task id, on an object passed in with a boolean
 * flag. Each job casts that object to the type it expects. The largest jobs are dashboard startup
 * and round settlement. Startup reads remote settings into the dashboard and the preferences.
 * Settlement scores a finished bid whist or whist round, rebuilds both totals from the score
 * history, decides whether the game has ended and records wins. The other ids broadcast a message
 * to every live screen handler and close a bonus screen, act on the settings screen, or pass the
 * target and flag to library methods.
 */
package com.welritia.bidwhistoffline;

import android.app.NotificationManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welritia.spades.team.MainActivity;
import com.welritia.spades.views.NewPlayingSpades;
import com.data.AppLovinAds;
import com.data.ScoreInfo;
import com.google.android.material.internal.ViewUtils;
import com.melsatro.OfflineBot;
import com.utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All three values are set once by the constructor, and run reads them to dispatch.
 */
public final class BackgroundTask2 implements Runnable {
   /**
    * Selects the branch in run: 0 dashboard setup, 1 handler broadcast and bonus screen close, 2
    * round settlement, 3 settings action, 4 and 5 library calls. Any other value goes to the last
    * library call.
    */
   public final int taskId;

   /**
    * Each branch casts this to the type it needs, and a mismatch throws ClassCastException at that
    * cast.
    */
   public final Object target;

   /**
    * Its meaning depends on the branch. In settlement it picks the local-side wording. On the
    * dashboard it gates everything after the tour flag. On the settings screen it chooses sending
    * over asking, and in case 1 it allows the rewarded ad.
    */
   public final boolean flag;

   public BackgroundTask2(final int taskId, final Object target, final boolean flag) {
      this.taskId = taskId;
      this.target = target;
      this.flag = flag;
   }

   /**
    * Scores the latest round for the NewPlaying target and edits that round's record in the score
    * history. It then recomputes both totals from every recorded round and decides whether the
    * game has ended. It needs the round's trick counts, bid and ScoreInfo entry in place first,
    * because the record is written back at index size - 1, and an empty history makes that index
    * -1.
    */
   private void settleRound() {
      NewPlaying playing = (NewPlaying)this.target;
      playing.bringViewsToFront();
      ArrayList scores = playing.scoreHistory;
      // This record is edited below and stored back into the last slot of the same list.
      ScoreInfo info = ((ScoreInfo) ListHelper.getFromEnd(1, scores));
      StringBuilder text;
      if (playing.gameState.gameMode.equals("whist_mode")) {
         playing.gameViews.imageThirteenth.setVisibility(8);
      }

      GameState bidState = playing.gameState2;
      // In bid whist only the bidding side scores. Wherever the other side's round score is set,
      // it is set to zero.
      if (playing.gameState.gameMode.equals("bidwhist_mode")) {
         // The label shows the table target as a pair: a table of 7 gives (-7/7), matching the two
         // limits of the win check below.
         info.setTotalTablePoints("(-" + playing.tableData.getTablePoints() + "/" + playing.tableData.getTablePoints() + ")");
         // Seats follow gameMode, as the bid placement below also does: 1 bottom and 3 top are the
         // local partnership, 2 left and 4 right the opponents. Any other value leaves the round
         // unscored here.
         int mode = NewPlaying.gameMode;
         int value;
         if (mode != 1 && mode != 3) {
            if (mode == 2 || mode == 4) {
               // Example: 11 top tricks on a bid of 4 give the opponents 5 undoubled, or 10
               // doubled, as for the local side; selectedBidValue is then 11-6-4+8 = 9.
               if (playing.oppoBooks >= playing.bidCount + 6) {
                  info.setMyScore(0);
                  if (bidState.doubled) {
                     value = (playing.oppoBooks - 6) * 2;
                  } else {
                     value = playing.oppoBooks - 6;
                  }

                  info.setOpponentScore(value);
                  if (bidState.doubled) {
                     value = playing.oppoBooks - 6 - playing.bidCount + playing.bidCount * 2;
                  } else {
                     value = playing.oppoBooks - 6;
                  }

                  playing.selectedBidValue = value;
               } else {
                  // Set contract: the opponents lose their bid, doubled if the contract was
                  // doubled. For example, a bid of 5 made with 9 tricks scores -5, or -10 doubled,
                  // and the local side gets 0.
                  info.setMyScore(0);
                  if (bidState.doubled) {
                     value = playing.bidCount * 2;
                  } else {
                     value = playing.bidCount;
                  }

                  playing.selectedBidValue = -value;
                  if (bidState.doubled) {
                     value = playing.bidCount * 2;
                  } else {
                     value = playing.bidCount;
                  }

                  info.setOpponentScore(-value);
               }

               // For an opponent bid only the opponents' running total moves.
               playing.oppoPoints = playing.oppoPoints + info.getOpponentScore();
            }
         } else {
            // Made when the local side took at least six plus its bid. A bid of 4 needs 10 tricks,
            // and 10 tricks score 4, or 8 doubled.
            if (playing.myBooks >= playing.bidCount + 6) {
               if (bidState.doubled) {
                  value = (playing.myBooks - 6) * 2;
               } else {
                  value = playing.myBooks - 6;
               }

               info.setMyScore(value);
               info.setOpponentScore(0);
               if (bidState.doubled) {
                  // Doubled, the shown bid value is tricks over six plus the bid. For example, 11
                  // tricks on a bid of 3 give 11-6-3+6 = 8, while the score is 10.
                  value = playing.myBooks - 6 - playing.bidCount + playing.bidCount * 2;
               } else {
                  value = playing.myBooks - 6;
               }

               playing.selectedBidValue = value;
            } else {
               // Set contract for the local side: a bid of 4 with only 8 tricks scores -4, or -8
               // doubled.
               int penalty;
               if (bidState.doubled) {
                  penalty = playing.bidCount * 2;
               } else {
                  penalty = playing.bidCount;
               }

               info.setMyScore(-penalty);
               playing.selectedBidValue = -penalty;
               info.setOpponentScore(0);
            }

            // For a local bid only the local running total moves.
            playing.myPoints = playing.myPoints + info.getMyScore();
         }
      } else {
         // Whist: the local count is checked first. A side with more than six tricks scores the
         // excess, so 9 tricks give 3, and if neither count passes six both score 0.
         info.setTotalTablePoints("(7)");
         playing.gameState.oppoTotal = info.getOpponentScore();
         if (playing.myBooks > 6) {
            info.setMyScore(playing.myBooks - 6);
            info.setOpponentScore(0);
            playing.myPoints = playing.myPoints + info.getMyScore();
         } else if (playing.oppoBooks > 6) {
            info.setMyScore(0);
            info.setOpponentScore(playing.oppoBooks - 6);
            playing.oppoPoints = playing.oppoPoints + info.getOpponentScore();
         } else {
            info.setMyScore(0);
            info.setOpponentScore(0);
         }

         playing.gameState.myTotal = playing.myPoints;
         playing.gameState.oppoTotal = playing.oppoPoints;
      }

      info.setHukum(bidState.hukum);
      // Seat bid counts are parsed from the on-screen labels, so each label must hold a plain
      // integer. Otherwise parseInt throws NumberFormatException, and nothing in this method
      // catches it.
      info.setMyHands(Integer.parseInt(playing.bidCountLabel.getText().toString()));
      info.setLeftUserHands(Integer.parseInt(playing.bidCountTop.getText().toString()));
      info.setTopUserHands(Integer.parseInt(playing.bidCountLeft.getText().toString()));
      info.setRightUserHands(Integer.parseInt(playing.bidCountRight.getText().toString()));
      info.setBottomUserName(PreferenceManager.getUserName());
      info.setLeftUserName(playing.gameViews.textSixth.getText().toString());
      info.setTopUserName(playing.gameViews.textThirteenth.getText().toString());
      info.setRightUserName(playing.gameViews.textEighth.getText().toString());
      // Bot avatars are copied only while bonusDone is false and exactly three bots are seated, in
      // list order left, top, right.
      if (!playing.bonusDone) {
         List players = playing.players;
         if (players != null && players.size() == 3) {
            info.setLeftUserImage(((OfflineBot)playing.players.get(0)).getPp());
            info.setTopUserImage(((OfflineBot)playing.players.get(1)).getPp());
            info.setRightUserImage(((OfflineBot)playing.players.get(2)).getPp());
         }
      }

      // The bidder's seat goes into the record alongside the shown bid value.
      info.setBidderInfo(playing.leadSeat);
      if (bidState.hukum.equals("N")) {
         info.setBidInfo(playing.selectedBidValue);
      } else {
         info.setBidInfo(playing.selectedBidValue);
      }

      info.setMyTotalScore(playing.myPoints);
      info.setOpponentTotalScore(playing.oppoPoints);
      // The score page reads each seat's tricks, each seat's hands as its side's round points, the
      // bid beside the bidder's seat (gameMode) and each seat's side total.
      info.setBottomTricks(info.getMyHands());
      info.setLeftTricks(info.getLeftUserHands());
      info.setTopTricks(info.getTopUserHands());
      info.setRightTricks(info.getRightUserHands());
      info.setMyHands(info.getMyScore());
      info.setLeftUserHands(info.getOpponentScore());
      info.setTopUserHands(info.getMyScore());
      info.setRightUserHands(info.getOpponentScore());
      String bid = String.valueOf(playing.bidCount);
      if (NewPlaying.gameMode == 1) {
         info.setBottomBid(bid);
      } else if (NewPlaying.gameMode == 2) {
         info.setLeftBid(bid);
      } else if (NewPlaying.gameMode == 3) {
         info.setTopBid(bid);
      } else if (NewPlaying.gameMode == 4) {
         info.setRightBid(bid);
      }
      info.setBottomTotalPoint(playing.myPoints);
      info.setTopTotalPoint(playing.myPoints);
      info.setLeftTotalPoint(playing.oppoPoints);
      info.setRightTotalPoint(playing.oppoPoints);
      // Storing the edited record back keeps the history and the score list in step.
      scores.set(scores.size() - 1, info);
      // The score list refreshes only when an adapter has been set.
      if (playing.scoreAdapter != null) {
         playing.scoreAdapter.notifyDataSetChanged();
      }

      if (playing.myBooks == 13) {
         playing.myBooks -= 6;
      }

      // These labels are set again after the history sums below.
      TextView scoreView = playing.myTotalScoreText;
      text = new StringBuilder();
      scoreView.setText(text.append("").append(playing.myPoints).toString());
      scoreView = playing.opponentTotalScoreText;
      text = new StringBuilder();
      scoreView.setText(text.append("").append(playing.oppoPoints).toString());
      // pendingBids and cardList serve as the per-round score columns. Clearing them first stops a
      // repeated settlement from appending every round again.
      ArrayList myScores = playing.pendingBids;
      myScores.clear();
      ArrayList opponentScores = playing.cardList;
      opponentScores.clear();
      int mySum = 0;
      int oppoSum = 0;

      // Rebuild both score columns and totals from the full round history.
      for(int index = 0; index < scores.size(); ++index) {
         myScores.add(((ScoreInfo)scores.get(index)).getMyScore());
         opponentScores.add(((ScoreInfo)scores.get(index)).getOpponentScore());
         mySum += ((ScoreInfo)scores.get(index)).getMyScore();
         oppoSum += ((ScoreInfo)scores.get(index)).getOpponentScore();
      }

      // The sums replace the running totals built above, so afterwards the totals equal the
      // history. Rounds of 3, -4 and 5 give 4, whatever the earlier additions produced.
      playing.myRoundScoreText.setText("" + mySum);
      playing.oppoRoundScoreText.setText("" + oppoSum);
      TextView totalView = playing.myTotalScoreText;
      StringBuilder totalText = new StringBuilder();
      totalView.setText(totalText.append("").append(mySum).toString());
      totalView = playing.opponentTotalScoreText;
      totalText = new StringBuilder();
      totalView.setText(totalText.append("").append(oppoSum).toString());
      playing.myPoints = mySum;
      playing.oppoPoints = oppoSum;

      try {
         // A fresh object each round, so winnerGroup from an earlier round cannot carry over into
         // this check.
         playing.resultJson = new JSONObject();

         // Each bot's name and avatar go under the keys at the same index in nameKeys and
         // imageNames. With no players the loop is skipped.
         for(int index = 0; playing.players != null && index < playing.players.size(); ++index) {
            OfflineBot bot = (OfflineBot)playing.players.get(index);
            playing.resultJson.put(playing.nameKeys[index], bot.getUn());
            playing.resultJson.put(playing.imageNames[index], bot.getPp());
         }

         playing.resultJson.put("prize", playing.tableData.getTablePrizeCoins());
         playing.resultJson.put("myTricks", playing.myBooks);
         playing.resultJson.put("opponentTricks", playing.oppoBooks);
         if (playing.gameState.gameMode.equals("bidwhist_mode")) {
            System.out.println("_SCORE OF PLAYERS  ----------------------:  myTotalScore " + playing.myPoints + "  >=  " + playing.tableData.getTablePoints());
            System.out.println("_SCORE OF PLAYERS  ----------------------:  mychips " + playing.tableData.getTableBetCoins());
            System.out.println("_SCORE OF PLAYERS  ----------------------: opponentTotalScore   " + playing.oppoPoints + "  <=  " + -playing.tableData.getTablePoints());
            // With a table target of 7: a local total of 7 or more, or an opponent total of -7 or
            // less, wins for the local side. Otherwise a local total of -7 or less, or an opponent
            // total of 7 or more, wins for the opponents. Totals such as 3 and 5 leave the game
            // open, and the local check comes first, so 7 against 7 counts as a local win.
            if (playing.myPoints < playing.tableData.getTablePoints() && playing.oppoPoints > -playing.tableData.getTablePoints()) {
               if (playing.myPoints <= -playing.tableData.getTablePoints() || playing.oppoPoints >= playing.tableData.getTablePoints()) {
                  playing.resultJson.put("SCORE_my", playing.myPoints);
                  playing.resultJson.put("SCORE_oppo", playing.oppoPoints);
                  playing.resultJson.put("winnerGroup", "oppo");
               }
            } else {
               playing.resultJson.put("SCORE_my", playing.myPoints);
               playing.resultJson.put("SCORE_oppo", playing.oppoPoints);
               playing.resultJson.put("winnerGroup", "mine");
            }

            // Only a decided game has winnerGroup. Otherwise the game stays open and
            // showKittyPanel is called.
            if (playing.resultJson.has("winnerGroup")) {
               if (playing.resultJson.getString("winnerGroup").equals("mine")) {
                  System.out.println("_SCORE OF PLAYERS  ----------------------:  winnerGroup " + "Bid Whist Games Won");
                  // A local win raises the stored win counters and adds twice bonusValue as coins
                  // through gameState.addCoins. It also logs the event, syncs and saves the
                  // preferences, and plays the winner animations on the local seats.
                  PreferenceManager.setBidWhistGamesWon(PreferenceManager.getBidWhistGamesWon() + 1);
                  PreferenceManager.setQuestWonToday(PreferenceManager.getQuestWonToday() + 1);
                  PreferenceManager.setBidWhistWinCount(PreferenceManager.getBidWhistWinCount() + 1);
                  PreferenceManager.setBidWhistWinTotal(PreferenceManager.getBidWhistWinTotal() + 1);
                  playing.gameState.addCoins(playing.gameViews.textFourth, NewPlaying.bonusValue * 2L);
                  playing.gameState.logEvent("Bid Whist Games Won");
                  AdTracker.getInstance().syncPreferences();
                  PreferenceManager.save();
                  playing.winnerDeclareChipsAnimation(playing.gameViews.viewSeventh, playing.gameViews.imageFourth, playing.gameViews.imageThirtySecond);
                  NewPlaying.playPulseAnimation(playing.gameViews.imageSixth, playing.gameViews.imageSeventh);
                  playing.gameViews.textThirteenth.getText().toString();
                  NewPlaying.playPulseAnimation(playing.gameViews.imageThirtyThird, playing.gameViews.imageThirtyFourth);
               } else {
                  // A loss is logged and animated on the opponents' seats, and no stored counter
                  // changes.
                  playing.gameState.logEvent("Bid Whist Games Lost");
                  playing.winnerDeclareChipsAnimation(playing.gameViews.viewSeventh, playing.gameViews.imageNineteenth, playing.gameViews.imageTwentySixth);
                  playing.gameViews.textSixth.getText().toString();
                  NewPlaying.playPulseAnimation(playing.gameViews.imageTwentieth, playing.gameViews.imageTwentyFirst);
                  playing.gameViews.textEighth.getText().toString();
                  NewPlaying.playPulseAnimation(playing.gameViews.imageTwentySeventh, playing.gameViews.imageTwentyEighth);
               }

               playing.gameOver = true;
            } else {
               playing.gameOver = false;
               playing.showKittyPanel();
            }
         } else if (playing.myPoints <= 6 && playing.oppoPoints <= 6) {
            playing.gameOver = false;
            playing.showKittyPanel();
         } else {
            if (playing.myPoints > 6) {
               PreferenceManager.setWhistGamesWon(PreferenceManager.getWhistGamesWon() + 1);
               PreferenceManager.setQuestWonToday(PreferenceManager.getQuestWonToday() + 1);
               PreferenceManager.setQuestWhistWonToday(PreferenceManager.getQuestWhistWonToday() + 1);
               PreferenceManager.setWhistWinCount(PreferenceManager.getWhistWinCount() + 1);
               PreferenceManager.setWhistWinTotal(PreferenceManager.getWhistWinTotal() + 1);
               playing.gameState.addCoins(playing.gameViews.textFourth, NewPlaying.bonusValue * 2L);
               playing.gameState.logEvent("Whist Games Won");
               playing.winnerDeclareChipsAnimation(playing.gameViews.viewSeventh, playing.gameViews.imageFourth, playing.gameViews.imageThirtySecond);
               NewPlaying.playPulseAnimation(playing.gameViews.imageSixth, playing.gameViews.imageSeventh);
               playing.gameViews.textThirteenth.getText().toString();
               NewPlaying.playPulseAnimation(playing.gameViews.imageThirtyThird, playing.gameViews.imageThirtyFourth);
            } else {
               playing.gameState.logEvent("Whist Games Lost");
               playing.winnerDeclareChipsAnimation(playing.gameViews.viewSeventh, playing.gameViews.imageNineteenth, playing.gameViews.imageTwentySixth);
               playing.gameViews.textSixth.getText().toString();
               NewPlaying.playPulseAnimation(playing.gameViews.imageTwentieth, playing.gameViews.imageTwentyFirst);
               playing.gameViews.textEighth.getText().toString();
               NewPlaying.playPulseAnimation(playing.gameViews.imageTwentySeventh, playing.gameViews.imageTwentyEighth);
            }

            playing.gameOver = true;
         }

         playing.gameViews.groupMain.setVisibility(8);
         // A true flag picks the local-side wording. Only a game the local side won also requests
         // bot details through AdTracker, with an AdCallback3 for the screen.
         if (this.flag) {
            if (playing.gameOver) {
               AdTracker.getInstance().fetchBotDetail(1, new AdCallback3(playing, 0), "NewPlaying 3");
               playing.winnerDescription.setText("You won this Game.");
            } else {
               playing.winnerDescription.setText("You won this Round.");
            }
         } else if (playing.gameOver) {
            playing.winnerDescription.setText("Opponents won this Game.");
         } else {
            playing.winnerDescription.setText("Opponents won this Round.");
         }

         // Preferences are saved on every settled round, decided or not. A JSONException anywhere
         // in the try block skips this save and any result text not yet set, and is only printed.
         PreferenceManager.save();
         AdTracker.getInstance().syncPreferences();
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /**
    * Dispatches on taskId using local copies of flag and target. Each case returns, so no case
    * falls into the next.
    */
   @Override
   public final void run() {
      boolean flag = this.flag;
      Object target = this.target;
      switch (this.taskId) {
         case 0: {
            DashBoard board = (DashBoard) target;
            try {
               // The tour flag is read and applied before the flag check, so it is set either way.
               // Any remote value other than 1 leaves the tour locked.
               boolean tourUnlocked = (int) board.remoteConfig.getLong("us_tour_unlock_v147") == 1;
               // With flag false the offline notification channel is deleted and the case ends
               // after the tour flag. Everything below runs only when flag is true.
               if (!flag) {
                  ((NotificationManager) board.getSystemService("notification"))
                        .deleteNotificationChannel("offline_notification_channel");
               }

               board.setTourUnlocked(tourUnlocked);
               if (!flag) {
                  return;
               }

               // Festival-themed dashboard animation, chosen by remote config.
               JSONObject festival = new JSONObject(board.remoteConfig.getString("fest_dash_img"));
               // The festivals are tried in order (halloween, christmas, newyear), and the first
               // one set to 1 wins. Each loads its ten numbered drawables as 200 ms frames in a
               // loop, a 2-second cycle. A missing drawable name makes getIdentifier return 0,
               // which getDrawable rejects with Resources.NotFoundException, uncaught here.
               AnimationDrawable drawable = new AnimationDrawable();
               drawable.setOneShot(false);
               if (festival.optInt("halloween", 0) == 1) {
                  for (int frame = 1; frame <= 10; frame++) {
                     Resources resources = board.getResources();
                     int identifier = board.getResources()
                           .getIdentifier("halloween_" + frame, "drawable", board.getPackageName());
                     Resources.Theme theme = board.getTheme();
                     drawable.addFrame(androidx.core.content.res.ResourcesCompat.getDrawable(resources, identifier, theme), 200);
                  }

                  board.binding.rightIcon.setBackground(drawable);
                  // The drawable goes to an AnimationRunnable2 posted on the icon's queue, and the
                  // logo is hidden while the festival art shows.
                  board.binding.rightIcon.post(new AnimationRunnable2(drawable, 0));
                  board.logoView.setVisibility(8);
               } else if (festival.optInt("christmas", 0) == 1) {
                  for (int frame = 1; frame <= 10; frame++) {
                     Resources resources = board.getResources();
                     int identifier = board.getResources()
                           .getIdentifier("christmas_" + frame, "drawable", board.getPackageName());
                     Resources.Theme theme = board.getTheme();
                     drawable.addFrame(androidx.core.content.res.ResourcesCompat.getDrawable(resources, identifier, theme), 200);
                  }

                  board.binding.rightIcon.setBackground(drawable);
                  board.binding.rightIcon.post(new AnimationRunnable2(drawable, 0));
                  board.logoView.setVisibility(8);
               } else if (festival.optInt("newyear", 0) == 1) {
                  for (int frame = 1; frame <= 10; frame++) {
                     Resources resources = board.getResources();
                     int identifier = board.getResources()
                           .getIdentifier("happy_new_year_" + frame, "drawable", board.getPackageName());
                     Resources.Theme theme = board.getTheme();
                     drawable.addFrame(androidx.core.content.res.ResourcesCompat.getDrawable(resources, identifier, theme), 200);
                  }

                  board.binding.rightIcon.setBackground(drawable);
                  board.binding.rightIcon.post(new AnimationRunnable2(drawable, 0));
                  board.logoView.setVisibility(8);
               } else {
                  // With no festival, DashBoardTask 25 runs half a second later on a Handler bound
                  // to the calling thread's Looper, which that thread must have.
                  new Handler().postDelayed(new DashBoardTask(board, 25), 500L);
               }

               // status and bonus_chips must both be present, since getLong otherwise throws
               // JSONException and ends the rest of this case. updateFreeBonus runs whether or not
               // the bonus is active.
               JSONObject freeBonus = new JSONObject(board.remoteConfig.getString("chips_store_free_bonus"));
               if (freeBonus.getLong("status") != 0L) {
                  board.binding.deckIcon.setVisibility(0);
                  board.gameHelper.bonusChips = freeBonus.getLong("bonus_chips");
               }

               board.gameHelper.updateFreeBonus();
               // The chip store's packs, as the lobbies' remote settings load them (ActionCallback).
               board.gameHelper.chipsJson = new JSONObject(board.remoteConfig.getString("chips_store_v130")).getJSONArray("store_array");
               // The referral bonuses, as the lobbies' remote settings load them (ActionCallback).
               JSONObject referralBonus = new JSONObject(board.remoteConfig.getString("referral_bonus"));
               board.gameHelper.inviteeBonus = referralBonus.getLong("invitee_bonus");
               board.gameHelper.codeBonus = referralBonus.getLong("code_bonus");
               // This step has its own catch, so bad community-code JSON leaves the header as it
               // was and setup continues. The header shows only when visibility is 1 and the
               // offered code differs from the code already collected. A missing code compares as
               // the optString fallback.
               try {
                  board.gameHelper.statsJson = new JSONObject(board.remoteConfig.getString("social_media_free_chips_code"));
                  board.binding.headerLayout.setVisibility(board.gameHelper.statsJson.getInt("visibility") == 1
                        && !board.gameHelper.statsJson.optString("code", "12345")
                        .equals(PreferenceManager.preferences.getString("COLLECTED_COMMUNITY_CODE", "")) ? 0 : 8);
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               // The screen named in the intent extra is opened through DashBoardTask 26 on the UI
               // thread.
               if (board.getIntent().hasExtra("openScreen")) {
                  board.runOnUiThread(new DashBoardTask(board, 26));
               }

               // The current time is round-tripped through the shared date format. If parsing
               // fails, the unparsed current Date is kept.
               SimpleDateFormat format = PreferenceManager.dateFormat;
               Date date = new Date();
               try {
                  date = format.parse(date.toString());
               } catch (Exception e) {
                  e.printStackTrace();
               }

               board.currentDate = date;
               // First launch only: FIRST_TIME 0 stores today's day of month (Calendar field 5) as
               // InstalledDay and logs the event. FIRST_TIME then becomes 1, so this runs once.
               if (PreferenceManager.preferences.getInt("FIRST_TIME", 0) == 0) {
                  int day = Calendar.getInstance().get(5);
                  PreferenceManager.editor.putInt("InstalledDay", day);
                  PreferenceManager.save();
                  board.gameHelper.logEvent("First Time Open");
                  PreferenceManager.setFirstTime(1);
                  PreferenceManager.setFirstLaunch(true);
               }

               // Normal_Update is read as a double, so its text keeps a decimal point, as 2.0
               // gives "2.0". It is stored, then passed with the integer Force_Update to
               // checkForceUpdate.
               String version = String.valueOf(board.remoteConfig.getDouble("Normal_Update"));
               PreferenceManager.editor.putString("Version", version);
               PreferenceManager.save();
               String latestVersion = String.valueOf(board.remoteConfig.getDouble("Normal_Update"));
               board.checkForceUpdate((int) board.remoteConfig.getLong("Force_Update"), latestVersion);
               int communityPopUp = (int) board.remoteConfig.getLong("social_community_pop_up");
               // commit writes the value synchronously before the case returns.
               PreferenceManager.preferences.edit().putInt("social_community_pop_up", communityPopUp).commit();
            } catch (JSONException e) {
               e.printStackTrace();
            }
            return;
         }
         case 1: {
            CardAnimationListener2 listener = (CardAnimationListener2) target;
            Message message = new Message();
            message.what = 2018;
            // Notify every screen that may currently be alive.
            Handler playingHandler = NewPlaying.handler;
            // Each handler is a static field that stays null until its screen sets it, so each
            // send is guarded.
            if (playingHandler != null) {
               playingHandler.sendEmptyMessage(2018);
            }

            Handler spadesHandler = NewPlayingSpades.delayHandler;
            if (spadesHandler != null) {
               spadesHandler.sendEmptyMessage(2018);
            }

            Handler scoreBoardHandler = ScoreBoard.workerHandler;
            if (scoreBoardHandler != null) {
               scoreBoardHandler.sendEmptyMessage(2018);
            }

            Handler mainHandler = MainActivity.handler;
            if (mainHandler != null) {
               mainHandler.sendEmptyMessage(2018);
            }

            Handler spadesSubHandler = SpadesSubActivity.workHandler;
            if (spadesSubHandler != null) {
               spadesSubHandler.sendEmptyMessage(2018);
            }

            Handler bidwhistSubHandler = BidwhistSubAct.threadHandler;
            if (bidwhistSubHandler != null) {
               bidwhistSubHandler.sendEmptyMessage(2018);
            }

            Handler dashBoardHandler = DashBoard.handler;
            if (dashBoardHandler != null) {
               dashBoardHandler.sendEmptyMessage(2018);
            }

            // The bonus screen is reached through two targets: the listener's target is an
            // AnimatorStarter whose target is the MagicBonus screen. With flag true and ads not
            // removed, a rewarded ad is shown with AdCallback 19. Otherwise the screen finishes at
            // once.
            AnimatorStarter callback = (AnimatorStarter) listener.target;
            if (flag) {
               if (!PreferenceManager.isAdsRemoved()) {
                  AppLovinAds.getInstance().showRewardedAd((MagicBonus) callback.target, new AdCallback(listener, 19));
               } else {
                  ((MagicBonus) callback.target).finish();
               }
            } else {
               ((MagicBonus) callback.target).finish();
            }
            return;
         }
         case 2:
            // The target must be a NewPlaying, and flag picks the result wording.
            settleRound();
            return;
         case 3: {
            // A false flag asks for confirmation first. A true flag sends a request carrying the
            // stored unique id, with BillingCallback2 handling the reply for this screen.
            NewSettingScreen screen = (NewSettingScreen) target;
            if (!flag) {
               screen.showConfirmDialog(screen.getString(R.string.Are_you_Sure), true);
            } else {
               ApiRequest request = new ApiRequest("https://api.example:3000/removeUser");
               request.method = 3;
               String uniqueId = PreferenceManager.getUniqueId();
               request.params.put("uniqueId", uniqueId);
               request.tag = "VipStore";
               new ApiClient(request).execute(new BillingCallback2(8, screen, screen));
            }
            return;
         }
         case 4:
            // Ids 4 and 5 pass target and flag straight to library methods, so the target must
            // already be the type each expects.
            ViewUtils.OooO00o((View) target, flag);
            return;
         case 5:
            com.applovin.impl.q1.a.OooO0o0((com.applovin.impl.q1.a) target, flag);
            return;
         // Every other id, negative ones included, lands here, so the target must be of the rg
         // type or the cast throws.
         default:
            com.applovin.impl.rg.OooOO0((com.applovin.impl.rg) target, flag);
            return;
      }
   }

}
