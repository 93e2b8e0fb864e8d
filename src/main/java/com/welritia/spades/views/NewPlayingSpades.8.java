package com.welritia.spades.views;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.WinnerComparator;
import com.welritia.bidwhistoffline.HandState;
import com.welritia.bidwhistoffline.BidSlot;
import com.welritia.bidwhistoffline.GameLayoutBinding;
import com.welritia.bidwhistoffline.DelayedAction;
import com.welritia.bidwhistoffline.CardHolder;
import com.welritia.bidwhistoffline.GameSettings;
import com.welritia.bidwhistoffline.CardStringHelper;
import com.welritia.bidwhistoffline.QuestTracker;
import com.welritia.bidwhistoffline.ActionDispatcher;
import com.welritia.bidwhistoffline.RoundState;
import com.data.SpadesScoreInfo;
import com.data.TableData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.OfflineBot;
import com.melsatro.Player;
import com.melsatro.WinnerInfo;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NewPlayingSpades extends BaseActivity_New implements View.OnClickListener {

    public static boolean isActive;

    /**
     * This value also sets the prize amounts in recordRoundScore.
     */
    public static long animDelay = 100L;
    public static boolean isGameActive = false;
    public ActionDispatcher actionDispatcher;
    public TableData tableData;
    public int bidTurn;
    public ImageView animationSprite;
    public MagicTextView duiSanLabel;

    public int currentSeat;
    public int dealerIndex;

    public ArrayList scoreHistory;
    public GameSettings gameSettings = GameSettings.getInstance();
    public HandState handState;
    public ConstraintLayout northLayout;
    public boolean gameOver;
    public MagicTextView nameTextA_8;
    public Rect rect;
    public ImageView cardImageK;
    public ImageView avatarView2_16;
    public ImageView eastAvatar;
    public RoundState roundState = RoundState.getInstance();
    public int cardWidth;
    public ImageView cardIconJ_13;
    public int columnIndex;
    public int roundCount;
    public HashMap bidMap;
    public int scoreIndex;
    public boolean isPlayerWinner = false;
    public ImageView bottomCardView;
    public boolean fastDeal;
    public boolean isPaused;
    public int playerTeam;
    public int cardPadding;
    public ConstraintLayout totalScoreLayout;
    public int animStage;
    public int heartsHandCount;
    public int bagsCount;
    public ImageView cardFourth;
    public int dropY;
    public ImageView bottomCardView_24;
    public int nilCount;
    public int cumulativeQ;
    public MagicTextView nameLabel1_12;
    public LinearLayout continueLayout;
    public Dialog exitDialog;
    public int cardCount;
    public ImageView leftUserGlow_31;
    public int spadesBid;
    /**
     * These carry the seat 1 to 4 bags between rounds. recordRoundScore adds overtricks to them
     * and removes 5 for each penalty.
     */
    public int bagsRemainderA;
    public int bagsRemainderB;
    public int bagsRemainderC;
    public int bagsRemainderD;
    public int bagsRemainderE;
    public int bagsRemainder;
    public int deckIndex;
    public int cumulativeE;
    public int cumulativeA;
    public int cumulativeC;
    public int cumulativeD;
    public String currentCard;
    public int cumulativeB;
    public MagicTextView bottomUserName_23;
    public int bidCount;
    public ImageView cardImageA;
    public int cardSpacing;
    public ImageView backButton;
    public ImageView closeMenuView;
    public int dropX;
    public ImageView cardAnimTopLeft_32;
    public CardHolder centerCardView;
    public ImageView bottomCardView2;
    public ImageView cardImageB;
    public int bonusPoints;
    public ImageView cardImageG_18;
    public boolean gameEnded;
    public Dialog exitDialog2;
    public ImageView vipButton_0;
    public int cardPadding_27;
    public Dialog vipDialog;
    public ConstraintLayout bidResultLayout;
    public ImageView bidIconSouth_173;
    public ImageView cardImageM_3;
    public List botPlayers;
    public int cardHeight;
    public int cardHeight2;
    public int cardBottomMargin;
    public final ArrayList playedCards;
    public int delayIndex;
    public GameLayoutBinding binding;
    public MagicTextView[] scoreTexts;
    public Dialog settingsDialog;
    public ImageView topCardView;
    public ImageView rightCardView;

    /**
     * Scores one finished round for seats 1 to 4 and either keeps the game going or ranks the
     * players and shows the result. If any of the three avatar views is null, nothing is recorded.
     */
    public final void recordRoundScore() {
        if (animationSprite == null || cardIconJ_13 == null ||
                eastAvatar == null) return;
        if (scoreHistory.size() > 0) {
            SpadesScoreInfo scoreInfo = (SpadesScoreInfo) scoreHistory.get(scoreHistory.size() - 1);
            scoreInfo.setRound(scoreInfo.getRound() + 1);
            scoreHistory.set(scoreHistory.size() - 1, scoreInfo);
        }
        SpadesScoreInfo scoreDetails = new SpadesScoreInfo();
        scoreDetails.setRound(playerTeam);
        // bidMap must hold a BidSlot under each key from 1 to 4. A missing key makes the .bid
        // access throw.
        scoreDetails.setPlayer1Bid(((BidSlot) bidMap.get(1)).bid);
        scoreDetails.setPlayer2Bid(((BidSlot) bidMap.get(2)).bid);
        scoreDetails.setPlayer3Bid(((BidSlot) bidMap.get(3)).bid);
        scoreDetails.setPlayer4Bid(((BidSlot) bidMap.get(4)).bid);
        // Tricks for seats 1 to 4 are read from these four counters, in this order.
        scoreDetails.setPlayer1Tricks(spadesBid);
        scoreDetails.setPlayer2Tricks(heartsHandCount);
        scoreDetails.setPlayer3Tricks(bagsCount);
        scoreDetails.setPlayer4Tricks(bonusPoints);
        scoreDetails.setPlayer1Name(PreferenceManager.getUserName());
        scoreDetails.setPlayer2Name(binding.player2NameText.getText().toString());
        scoreDetails.setPlayer3Name(binding.player3NameText.getText().toString());
        scoreDetails.setPlayer4Name(binding.player4NameText.getText().toString());

        // Pictures come from the bot list only when it holds exactly three bots. When the game is
        // over, they come from players 1 to 3 instead; otherwise they stay unset.
        if (!gameOver && botPlayers != null && botPlayers.size() == 3) {
            scoreDetails.setPlayer2Picture(((OfflineBot) botPlayers.get(0)).getProfilePicture());
            scoreDetails.setPlayer3Picture(((OfflineBot) botPlayers.get(1)).getProfilePicture());
            scoreDetails.setPlayer4Picture(((OfflineBot) botPlayers.get(2)).getProfilePicture());
        } else if (gameOver) {
            scoreDetails.setPlayer2Picture(((Player) gameSettings.players.get(1)).getProfilePicture());
            scoreDetails.setPlayer3Picture(((Player) gameSettings.players.get(2)).getProfilePicture());
            scoreDetails.setPlayer4Picture(((Player) gameSettings.players.get(3)).getProfilePicture());
        }

        // Overtricks taken above a non-nil bid
        int winningA = 0;
        int winningB = 0;
        int winningC = 0;
        int winningD = 0;
        // Overtricks only count for a non-zero bid. For example, bid 4 with 6 tricks gives 2, and
        // a nil bid never adds bags.
        if (scoreDetails.getPlayer1Tricks() > scoreDetails.getPlayer1Bid() && scoreDetails.getPlayer1Bid() != 0)
            winningA = scoreDetails.getPlayer1Tricks() - scoreDetails.getPlayer1Bid();
        if (scoreDetails.getPlayer2Tricks() > scoreDetails.getPlayer2Bid() && scoreDetails.getPlayer2Bid() != 0)
            winningB = scoreDetails.getPlayer2Tricks() - scoreDetails.getPlayer2Bid();
        if (scoreDetails.getPlayer3Tricks() > scoreDetails.getPlayer3Bid() && scoreDetails.getPlayer3Bid() != 0)
            winningC = scoreDetails.getPlayer3Tricks() - scoreDetails.getPlayer3Bid();
        if (scoreDetails.getPlayer4Tricks() > scoreDetails.getPlayer4Bid() && scoreDetails.getPlayer4Bid() != 0)
            winningD = scoreDetails.getPlayer4Tricks() - scoreDetails.getPlayer4Bid();

        scoreDetails.setPlayer1Overtricks(winningA);
        scoreDetails.setPlayer2Overtricks(winningB);
        scoreDetails.setPlayer3Overtricks(winningC);
        scoreDetails.setPlayer4Overtricks(winningD);

        int sandboxCountA = 0;
        int sandboxCountB = 0;
        int sandboxCountC = 0;
        int sandboxCountD = 0;

        // A nil bid scores +50 when kept and -50 when broken
        if (scoreDetails.getPlayer1Bid() == 0) {
            sandboxCountA = scoreDetails.getPlayer1Tricks() == scoreDetails.getPlayer1Bid() ? 50 : -50;
        }
        if (scoreDetails.getPlayer2Bid() == 0) {
            sandboxCountB = scoreDetails.getPlayer2Tricks() == scoreDetails.getPlayer2Bid() ? 50 : -50;
        }
        if (scoreDetails.getPlayer3Bid() == 0) {
            sandboxCountC = scoreDetails.getPlayer3Tricks() == scoreDetails.getPlayer3Bid() ? 50 : -50;
        }
        if (scoreDetails.getPlayer4Bid() == 0) {
            sandboxCountD = scoreDetails.getPlayer4Tricks() == scoreDetails.getPlayer4Bid() ? 50 : -50;
        }

        scoreDetails.setPlayer1NilBonus(sandboxCountA);
        scoreDetails.setPlayer2NilBonus(sandboxCountB);
        scoreDetails.setPlayer3NilBonus(sandboxCountC);
        scoreDetails.setPlayer4NilBonus(sandboxCountD);

        // A zero here means the bid was not nil, because a nil bid always leaves +50 or -50. A
        // made bid scores ten per trick bid plus one per overtrick (bid 4, 6 tricks gives 40 + 2 =
        // 42), and a missed bid scores minus ten per trick bid (bid 4, 3 tricks gives -40). If the
        // nil values were ever changed to 0, nil bids would fall through to this formula.
        if (sandboxCountA == 0)
            sandboxCountA = scoreDetails.getPlayer1Tricks() >= scoreDetails.getPlayer1Bid() ?
                    (scoreDetails.getPlayer1Bid() * 10) + scoreDetails.getPlayer1Tricks() - scoreDetails.getPlayer1Bid() :
                    scoreDetails.getPlayer1Bid() * -10;

        if (sandboxCountB == 0)
            sandboxCountB = scoreDetails.getPlayer2Tricks() >= scoreDetails.getPlayer2Bid() ?
                    (scoreDetails.getPlayer2Bid() * 10) + scoreDetails.getPlayer2Tricks() - scoreDetails.getPlayer2Bid() :
                    scoreDetails.getPlayer2Bid() * -10;

        if (sandboxCountC == 0)
            sandboxCountC = scoreDetails.getPlayer3Tricks() >= scoreDetails.getPlayer3Bid() ?
                    (scoreDetails.getPlayer3Bid() * 10) + scoreDetails.getPlayer3Tricks() - scoreDetails.getPlayer3Bid() :
                    scoreDetails.getPlayer3Bid() * -10;

        if (sandboxCountD == 0)
            sandboxCountD = scoreDetails.getPlayer4Tricks() >= scoreDetails.getPlayer4Bid() ?
                    (scoreDetails.getPlayer4Bid() * 10) + scoreDetails.getPlayer4Tricks() - scoreDetails.getPlayer4Bid() :
                    scoreDetails.getPlayer4Bid() * -10;

        scoreDetails.setPlayer1RoundScore(sandboxCountA);
        scoreDetails.setPlayer2RoundScore(sandboxCountB);
        scoreDetails.setPlayer3RoundScore(sandboxCountC);
        scoreDetails.setPlayer4RoundScore(sandboxCountD);

        // These remainders live in fields, so bags carry over from round to round.
        bagsRemainderA += winningA;
        bagsRemainderB += winningB;
        bagsRemainderC += winningC;
        bagsRemainderD += winningD;

        // Every 5 accumulated bags costs 50 points
        if (bagsRemainderA >= 5) {
            // Only one penalty is taken per round, even if ten or more bags have built up. For
            // example, 4 carried bags plus 7 overtricks makes 11, which drops to 6 here, and the
            // next round takes another penalty.
            bagsRemainderA -= 5;
            scoreDetails.setPlayer1BagPenalty(-50);
        } else {
            scoreDetails.setPlayer1BagPenalty(0);
        }
        if (bagsRemainderB >= 5) {
            bagsRemainderB -= 5;
            scoreDetails.setPlayer2BagPenalty(-50);
        } else {
            scoreDetails.setPlayer2BagPenalty(0);
        }
        if (bagsRemainderC >= 5) {
            bagsRemainderC -= 5;
            scoreDetails.setPlayer3BagPenalty(-50);
        } else {
            scoreDetails.setPlayer3BagPenalty(0);
        }
        if (bagsRemainderD >= 5) {
            bagsRemainderD -= 5;
            scoreDetails.setPlayer4BagPenalty(-50);
        } else {
            scoreDetails.setPlayer4BagPenalty(0);
        }
        // The bags stored are the count left after any penalty has been taken.
        scoreDetails.setPlayer1Bags(bagsRemainderA);
        scoreDetails.setPlayer2Bags(bagsRemainderB);
        scoreDetails.setPlayer3Bags(bagsRemainderC);
        scoreDetails.setPlayer4Bags(bagsRemainderD);

        // A running total is the previous total plus this round's score plus the bag penalty, for
        // example 100 + 42 - 50 = 92.
        cumulativeA += sandboxCountA;
        cumulativeA += scoreDetails.getPlayer1BagPenalty();

        cumulativeB += sandboxCountB;
        cumulativeB += scoreDetails.getPlayer2BagPenalty();

        cumulativeC += sandboxCountC;
        cumulativeC += scoreDetails.getPlayer3BagPenalty();

        cumulativeD += sandboxCountD;
        cumulativeD += scoreDetails.getPlayer4BagPenalty();

        scoreDetails.setPlayer1Total(cumulativeA);
        scoreDetails.setPlayer2Total(cumulativeB);
        scoreDetails.setPlayer3Total(cumulativeC);
        scoreDetails.setPlayer4Total(cumulativeD);


        // The game goes on while every total stays within the table's target in both directions
        ArrayList<Integer> arrayList = new ArrayList<>(Arrays.asList(scoreDetails.getPlayer1Total(), scoreDetails.getPlayer2Total(), scoreDetails.getPlayer3Total(), scoreDetails.getPlayer4Total()));
        // After sorting in ascending order, the last element is the highest total and the first is
        // the lowest.
        Collections.sort(arrayList);
        // Both tests are strict, so a total exactly at the target ends the game. With a target of
        // 500, a top total of 500 or a bottom total of -500 stops play.
        if (arrayList.get(arrayList.size() - 1) < tableData.getTargetPoints() && arrayList.get(0) > -tableData.getTargetPoints()) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            scoreDetails.setPlayer1WinnerVisibility(8);
            scoreDetails.setPlayer2WinnerVisibility(8);
            scoreDetails.setPlayer3WinnerVisibility(8);
            scoreDetails.setPlayer4WinnerVisibility(8);

            scoreHistory.add(scoreDetails);
            resetRound();
            gameEnded = true;
            isGameActive = false;
            openScoreBoard(false, false);

        } else {
            // This returns without appending the new record. The previous entry's round bump above
            // has already been applied.
            if (!gameOver && botPlayers == null) {
                return;
            }

            ArrayList<WinnerInfo> arrayList1 = new ArrayList<>();

            WinnerInfo winnerInfo1 = new WinnerInfo(1, PreferenceManager.getUserPicture(), scoreDetails.getPlayer1Total(), scoreDetails.getPlayer1Name(), playerTeam == 1);
            arrayList1.add(winnerInfo1);

            // Seats 2 to 4 map to players 1 to 3, or to bots 0 to 2. The check above guarantees
            // the bot list is not null when the game is not over.
            WinnerInfo winnerInfo2 = new WinnerInfo(2, gameOver ? ((Player) gameSettings.players.get(1)).getProfilePicture() : ((OfflineBot) botPlayers.get(0)).getProfilePicture(), scoreDetails.getPlayer2Total(), scoreDetails.getPlayer2Name(), playerTeam == 1);
            arrayList1.add(winnerInfo2);
            WinnerInfo winnerInfo3 = new WinnerInfo(3, gameOver ? ((Player) gameSettings.players.get(2)).getProfilePicture() : ((OfflineBot) botPlayers.get(1)).getProfilePicture(), scoreDetails.getPlayer3Total(), scoreDetails.getPlayer3Name(), playerTeam == 1);
            arrayList1.add(winnerInfo3);
            WinnerInfo winnerInfo4 = new WinnerInfo(4, gameOver ? ((Player) gameSettings.players.get(3)).getProfilePicture() : ((OfflineBot) botPlayers.get(2)).getProfilePicture(), scoreDetails.getPlayer4Total(), scoreDetails.getPlayer4Name(), playerTeam == 1);
            arrayList1.add(winnerInfo4);

            // The ranking loop below compares only neighbouring entries. It relies on this order
            // putting equal scores next to each other.
            Collections.sort(arrayList1, WinnerComparator.BY_RANK);

            scoreDetails.setPlayer1WinnerVisibility(8);
            scoreDetails.setPlayer2WinnerVisibility(8);
            scoreDetails.setPlayer3WinnerVisibility(8);
            scoreDetails.setPlayer4WinnerVisibility(8);

            if (gameOver) {
                switch (arrayList1.get(0).getSeat()) {
                    case 1:
                        scoreDetails.setPlayer1WinnerVisibility(0);
                        break;
                    case 2:
                        scoreDetails.setPlayer2WinnerVisibility(0);
                        break;
                    case 3:
                        scoreDetails.setPlayer3WinnerVisibility(0);
                        break;
                    case 4:
                        scoreDetails.setPlayer4WinnerVisibility(0);
                        break;
                }

                // When the mode is below 2, the second sorted entry is also marked as a winner.
                if (gameSettings.tableInfo.getMode() < 2) {
                    switch (arrayList1.get(1).getSeat()) {
                        case 1:
                            scoreDetails.setPlayer1WinnerVisibility(0);
                            break;
                        case 2:
                            scoreDetails.setPlayer2WinnerVisibility(0);
                            break;
                        case 3:
                            scoreDetails.setPlayer3WinnerVisibility(0);
                            break;
                        case 4:
                            scoreDetails.setPlayer4WinnerVisibility(0);
                            break;
                    }
                }
            }

            scoreHistory.add(scoreDetails);

            // The ranking is dense: a tie shares the earlier rank, and the next distinct score
            // gets that rank plus one. Scores 120, 120, 90, 60 give ranks 1, 1, 2, 3, with
            // tieCount1 = 2 and tieCount2 = 1. tieCount1 starts at 1 because entry 0 always has
            // rank 1.
            int tieCount1 = 1;
            int tieCount2 = 0;

            ArrayList arrayList2 = new ArrayList();

            // Equal scores share the previous rank
            for (int i = 0; i < arrayList1.size(); i++) {
                if (i == 0) {
                    arrayList1.get(i).setRank(i + 1);
                    isPlayerWinner = arrayList1.get(i).getSeat() == 1;
                } else if (arrayList1.get(i).getScore() == arrayList1.get(i - 1).getScore()) {
                    arrayList1.get(i).setRank(arrayList1.get(i - 1).getRank());
                    if (arrayList1.get(i).getRank() == 1) {
                        tieCount1++;
                        continue;
                    } else if (arrayList1.get(i).getRank() == 2) {
                        tieCount2++;
                        continue;
                    } else {
                        continue;
                    }

                } else {
                    arrayList1.get(i).setRank(arrayList1.get(i - 1).getRank() + 1);
                    if (arrayList1.get(i).getRank() == 1) {
                        tieCount1++;
                        continue;
                    } else if (arrayList1.get(i).getRank() == 2) {
                        tieCount2++;
                        continue;
                    } else {
                        continue;
                    }
                }
            }

            // At most two players are collected, in sorted order. Rank 2 makes the user a winner
            // only when the mode is below 2.
            if (gameOver) {
                for (int i = 0; i < arrayList1.size(); i++) {
                    WinnerInfo winnerInfo = arrayList1.get(i);
                    if (arrayList2.size() < 2 && winnerInfo.getRank() == 1) {
                        isPlayerWinner = isPlayerWinner || winnerInfo.getSeat() == 1;
                        arrayList2.add(gameSettings.players.get(winnerInfo.getSeat() - 1));
                    } else if (arrayList2.size() < 2 && winnerInfo.getRank() == 2) {
                        if (gameSettings.tableInfo.getMode() < 2)
                            isPlayerWinner = isPlayerWinner || winnerInfo.getSeat() == 1;
                        arrayList2.add(gameSettings.players.get(winnerInfo.getSeat() - 1));
                    }
                }
                // The anonymous TypeToken subclass keeps the generic list type, which Gson needs
                // because of type erasure.
                currentCard = new Gson().toJson(arrayList2, new TypeToken<ArrayList<Player>>() {
                }.getType());
                showWinnerScreen(false);
            } else {
                // Only the button changes depend on isFinishing; the other view updates always
                // run.
                if (!isFinishing()) {
                    binding.closeButton.setVisibility(View.VISIBLE);
                    binding.actionButtons.setVisibility(View.INVISIBLE);
                    binding.closeButton.setOnClickListener(this);
                }
                binding.progressView.setVisibility(View.GONE);
                if (tieCount1 > 1) {
                    binding.resultTitle.setText("TIE");
                    binding.prizeText.setText(CardStringHelper.newBuilder("Winning chips will split between winners.\nTotal Winning Prize - ").append(animDelay * 3).append("/").append(tieCount1).append(" winners\nWinner Prize[img src=ic_coin/]").append(animDelay * 3 / tieCount1).toString());
                } else if (isPlayerWinner) {
                    binding.resultTitle.setText("You won this game");
                    binding.prizeText.setText(CardStringHelper.newBuilder("Winner Prize[img src=ic_coin/]").append(animDelay * 3).toString());
                } else {
                    binding.resultTitle.setText("You lost this game");
                    binding.prizeText.setText(CardStringHelper.newBuilder("Winner Prize[img src=ic_coin/]").append(animDelay * 3).toString());
                }

                for (int i = 0; i < arrayList1.size(); i++) {
                    if (arrayList1.get(i).getRank() == 1) {
                        if (arrayList1.get(i).getSeat() == 1) {
                            animateCoinFlight(binding.potView, binding.player1Seat);
                            startPulseAnimation(binding.player1Crown, binding.player1Glow);
                        } else if (arrayList1.get(i).getSeat() == 2) {
                            animateCoinFlight(binding.potView, binding.player2Seat);
                            startPulseAnimation(binding.player2Crown, binding.player2Glow);
                        } else if (arrayList1.get(i).getSeat() == 3) {
                            animateCoinFlight(binding.potView, binding.player3Seat);
                            startPulseAnimation(binding.player3Crown, binding.player3Glow);
                        } else if (arrayList1.get(i).getSeat() == 4) {
                            animateCoinFlight(binding.potView, binding.player4Seat);
                            startPulseAnimation(binding.player4Crown, binding.player4Glow);
                        }
                        // Both divisors are at least 1 whenever they are used. Entry 0 counts
                        // toward tieCount1, and every rank-2 entry increments tieCount2 in the
                        // loop above. The pool is animDelay * 3, so it changes with that static
                        // field: 100 gives 300, or 150 each for a two-way tie.
                        arrayList1.get(i).setPrize((animDelay * 3) / tieCount1);
                    } else if (arrayList1.get(i).getRank() == 2) {
                        arrayList1.get(i).setPrize(animDelay / tieCount2);
                    } else {
                        arrayList1.get(i).setPrize(0);
                    }

                    // Only seat 1 changes stored chips and stats. A winner is paid through
                    // addChips and saved; a loser gets the prize, possibly 0, added to chips
                    // directly.
                    if (arrayList1.get(i).getSeat() == 1) {
                        if (arrayList1.get(i).getRank() == 1) {
                            isPlayerWinner = true;
                            gameSettings.addChips(binding.chipsIcon, arrayList1.get(i).getPrize());

                            PreferenceManager.setSpadesWins(PreferenceManager.getSpadesWins() + 1);
                            PreferenceManager.setQuestSpadesWonGame(PreferenceManager.prefs.getInt("quest_spadeswongame", 0) + 1);
                            PreferenceManager.editor.putInt("quest_spadeswon_today", PreferenceManager.prefs.getInt("quest_spadeswon_today", 0) + 1);
                            gameSettings.logEvent("Solo_Spades_Game_Won");

                            QuestTracker.getInstance().refresh();

                            PreferenceManager.save();
                            gameSettings.saveUserProgress();
                        } else {
                            PreferenceManager.setChips(PreferenceManager.getChips() + arrayList1.get(i).getPrize());
                            gameSettings.logEvent("Solo_Spades_Game_Lost");
                        }
                    }

                }

                // This runs after the prize loop, so the serialized list carries the ranks and
                // prizes just assigned.
                currentCard = new Gson().toJson(arrayList1, new TypeToken<ArrayList<WinnerInfo>>() {
                }.getType());


                // The follow-up action runs on the main thread five seconds after the result is
                // shown.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 25), 5000);
            }


        }

    }

    /**
     * Indexes 1 to 3 fill the views for seats 2 to 4. Any other index changes nothing, and the
     * player must be non-null for a matching index.
     */
    public final void showPlayerInfo(int playerIndex, Player player) {
        if (playerIndex == 1) {
            gameSettings.loadProfileImage(this, animationSprite, player.getProfilePicture());
            loadAvatar(binding.player2Frame, binding.player2Badge, player.getAvatarFrame());
            nameTextA_8.setText(player.getName());
        }
        if (playerIndex == 2) {
            gameSettings.loadProfileImage(this, cardIconJ_13, player.getProfilePicture());
            loadAvatar(binding.player3Frame, binding.player3Badge, player.getAvatarFrame());
            nameLabel1_12.setText(player.getName());
        }
        if (playerIndex == 3) {
            gameSettings.loadProfileImage(this, eastAvatar, player.getProfilePicture());
            loadAvatar(binding.player4Frame, binding.player4Badge, player.getAvatarFrame());
            duiSanLabel.setText(player.getName());
        }
    }

    /**
     * A single try covers every step, so an exception part way through skips the rest, including
     * the played-card reset.
     */
    public final void resetRoundUi() {
        try {
            fastDeal = false;
            isPaused = false;
            roundState.state = "N";
            handState.state = "N";

            // Running animations are cleared before the views are hidden, so none keeps playing on
            // a hidden card.
            if (cardImageM_3.getAnimation() != null)
                cardImageM_3.clearAnimation();
            if (cardImageK.getAnimation() != null)
                cardImageK.clearAnimation();
            if (cardAnimTopLeft_32.getAnimation() != null)
                cardAnimTopLeft_32.clearAnimation();
            if (bottomCardView2.getAnimation() != null)
                bottomCardView2.clearAnimation();
            if (cardImageG_18.getAnimation() != null)
                cardImageG_18.clearAnimation();
            if (bottomCardView.getAnimation() != null)
                bottomCardView.clearAnimation();
            if (avatarView2_16.getAnimation() != null)
                avatarView2_16.clearAnimation();

            cardImageM_3.setVisibility(View.INVISIBLE);
            cardImageK.setVisibility(View.INVISIBLE);
            cardAnimTopLeft_32.setVisibility(View.INVISIBLE);
            centerCardView.containerView.setBackgroundColor(ContextCompat.getColor(this, R.color.red_border));
            bottomCardView2.setVisibility(View.INVISIBLE);
            cardImageG_18.setVisibility(View.INVISIBLE);
            bottomCardView.setVisibility(View.INVISIBLE);
            avatarView2_16.setVisibility(View.INVISIBLE);

            // Every element must be a CardHolder, and each one is reset with the current
            // deckIndex.
            for (
                    int i = 0;
                    i < playedCards.size(); i++) {
                ((CardHolder) playedCards.get(i)).reset(deckIndex);
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a redraw of the score layout. A failure, such as a null layout, is only printed.
     */
    public final void invalidateTable() {
        try {
            totalScoreLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
