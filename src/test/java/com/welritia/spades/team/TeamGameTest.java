package com.welritia.spades.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.ListItemViewHolder4;
import com.welritia.bidwhistoffline.PrivateTableSpade;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.SpadesSoloTest;
import com.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TeamGameTest {

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static Intent next(Activity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(expected.getName()) ? next : null;
    }

    /**
     * The lobby's special room in team mode, its first table (100/500: a bet of 500 with 3,000 chips): a whole game with
     * the robot partner, bids, tricks, the result screen each round, a new game (its bet taken again), the winner (twice
     * the bet to a winning team), the menu.
     */
    @Test
    public void playsAWholeTeamGame() throws Exception {
        PreferenceManager.setChips(3000L);
        PreferenceManager.commitChanges();
        tap(SpadesSoloTest.lobby().layoutBinding.btnSpecialroom);
        PrivateTableSpade room = Robolectric.buildActivity(PrivateTableSpade.class, SpadesSoloTest.next(1500)).setup().get();
        tap(room.findViewById(R.id.radio_team));
        idle(1500);
        assertTrue(room.binding.editButton.isSelected() && !room.binding.shareButton.isSelected());
        RecyclerView tables = room.findViewById(R.id.recycler_table);
        tables.measure(0, 0);
        tables.layout(0, 0, 800, 400);
        tap(((ListItemViewHolder4) tables.findViewHolderForAdapterPosition(0)).itemBinding.titleView);
        Intent intent = SpadesSoloTest.await();
        assertEquals("NORMAL", intent.getStringExtra("modetype"));
        MainActivity game = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(2500L, PreferenceManager.getChips());
        int rounds = 0;
        boolean newGame = false, winner = false;
        for (int step = 0; step < 20000 && !game.isFinishing(); step++) {
            idle(200);
            if (game.redisributionCardsDialog != null && game.redisributionCardsDialog.isShowing()) {
                game.videoPopupBinding.closeButton.performClick();   // a hand without spades: no redeal
            } else if (game.bidPanel.getVisibility() == View.VISIBLE && game.bids[0] < 0) {
                tap(game.bidButtons[3]);
                idle(1500);
                tap(game.btnBid);
            } else if (game.userTurn) {
                for (int i = 0; i < game.bottomArraycard.size(); i++) {
                    if (game.userCards[i].isEnabled()) {
                        tap(game.userCards[i]);          // raises the card
                        tap(game.userCards[i]);          // plays it
                        break;
                    }
                }
            }
            Intent result = next(game, WinnerScreen.class);
            if (result != null) {
                rounds++;
                checkRound();
                WinnerScreen screen = Robolectric.buildActivity(WinnerScreen.class, result).setup().get();
                if (screen.buttonwinner.getVisibility() == View.VISIBLE) {
                    tap(screen.buttonwinner);
                    idle(500);
                    WinnerScreen_spadeteam end = Robolectric.buildActivity(WinnerScreen_spadeteam.class,
                            next(screen, WinnerScreen_spadeteam.class)).setup().get();
                    winner = true;
                    assertEquals(end.whoWinner ? 3000L : 2000L, PreferenceManager.getChips());
                    tap(end.findViewById(R.id.team_menu));
                } else if (!newGame) {
                    newGame = true;
                    tap(screen.findViewById(R.id.Next));
                } else {
                    tap(screen.findViewById(R.id.continu));
                }
                idle(500);
            }
        }
        assertTrue(newGame && winner && game.isFinishing());
        assertTrue(rounds >= 3);
    }

    /** Team: the partnership table with a bot partner, a bid, tricks to the round's result screen. */
    @Test
    public void teamRoundFromTheLobby() throws Exception {
        tap(SpadesSoloTest.lobby().layoutBinding.btnTeam);
        Intent intent = SpadesSoloTest.await();
        assertEquals("partner", intent.getStringExtra("modetype"));
        MainActivity game = playRound(Robolectric.buildActivity(MainActivity.class, intent).setup().get(), 3);
        // Back on the round's result, no team at a limit yet, goes on as Continue does: the next round is dealt.
        int round = game.roundNo;
        WinnerScreen screen = Robolectric.buildActivity(WinnerScreen.class, new Intent().putExtra(WinnerScreen.MODE, "partner")).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Next).getVisibility());
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(screen.isFinishing());
        assertEquals(round + 1, game.roundNo);
    }

    /** A team's win pays twice the boot once, also when its result screen is made again (a configuration change). */
    @Test
    public void aWinIsPaidOnce() {
        PreferenceManager.setChips(1000L);
        Intent won = new Intent().putExtra("WhoWinner", true).putExtra("botvalue", 500L);
        Robolectric.buildActivity(WinnerScreen_spadeteam.class, won).setup().recreate();
        assertEquals(2000L, PreferenceManager.getChips());
    }

    /** The table of the given kind at its user's bid: the spades each seat holds. */
    static int[] atUserBid(MainActivity game) {
        for (int step = 0; step < 200 && !(game.bidPanel.getVisibility() == View.VISIBLE && game.bids[0] < 0); step++) {
            if (game.redisributionCardsDialog != null && game.redisributionCardsDialog.isShowing()) {
                game.videoPopupBinding.closeButton.performClick();
            }
            idle(200);
        }
        int[] spades = new int[4];
        for (int seat = 0; seat < 4; seat++) {
            spades[seat] = game.spadeCount(seat);
        }
        return spades;
    }

    /** A bid button the rule forbids takes no tap: nothing is selected and BID stays off. */
    static void refused(MainActivity game, int bid) {
        tap(game.bidButtons[bid]);
        idle(1500);
        assertTrue(!game.bidButtons[bid].isSelected() && game.Bidselectnumber < 0 && !game.btnBid.isEnabled());
    }

    static MainActivity table(String kind) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("modetype", kind).putExtra("tablePosition", 0)
                .putExtra("offlineBotList", "{\"data\":[{\"un\":\"Ann\",\"index\":1},{\"un\":\"Bob\",\"index\":2},{\"un\":\"Cid\",\"index\":3}]}")).setup().get();
    }

    /** Whiz (from the lobby): nil or the number of spades held, for the user and the bots. */
    @Test
    public void whizBidsNilOrTheSpadesHeld() throws Exception {
        tap(SpadesSoloTest.lobby().layoutBinding.btnWhiz);
        MainActivity game = Robolectric.buildActivity(MainActivity.class, SpadesSoloTest.await()).setup().get();
        int[] spades = atUserBid(game);
        refused(game, spades[0] == 13 ? 1 : spades[0] + 1);
        playRound(game, spades[0]);
        for (int seat = 0; seat < 4; seat++) {
            assertTrue(game.bids[seat] == 0 || game.bids[seat] == spades[seat]);
        }
    }

    /** Mirror: exactly the number of spades held (nil with none), for the user and the bots. */
    @Test
    public void mirrorBidsTheSpadesHeld() {
        MainActivity game = table("mirror");
        int[] spades = atUserBid(game);
        refused(game, spades[0] == 0 ? 1 : 0);
        playRound(game, spades[0]);
        assertEquals(Arrays.toString(spades), Arrays.toString(game.bids));
    }

    /** Suicide: in each team one partner bids nil and the other at least 4; 1 to 3 are never open. */
    @Test
    public void suicideOnePartnerNilTheOtherAtLeastFour() {
        MainActivity game = table("suicide");
        atUserBid(game);
        refused(game, 2);
        playRound(game, game.bids[2] == 0 ? 4 : 0);
        for (int[] team : new int[][]{{0, 2}, {1, 3}}) {
            int a = game.bids[team[0]], b = game.bids[team[1]];
            assertTrue(Arrays.toString(game.bids), (a == 0) != (b == 0) && Math.max(a, b) >= 4);
        }
    }

    /** Plays the round: the user bids `bid` (or the first bid the table offers) and plays a lit card each turn; checks the round's result. */
    static MainActivity playRound(MainActivity game, int bid) {
        Intent result = null;
        for (int step = 0; step < 2000 && result == null; step++) {
            if (game.redisributionCardsDialog != null && game.redisributionCardsDialog.isShowing()) {
                game.videoPopupBinding.closeButton.performClick();   // a hand without spades: no redeal
            } else if (game.bidPanel.getVisibility() == View.VISIBLE && game.bids[0] < 0) {
                assertEquals(13, game.bottomArraycard.size());
                tap(game.bidButtons[bid]);
                idle(1500);
                tap(game.btnBid);
            } else if (game.userTurn) {
                for (int i = 0; i < game.bottomArraycard.size(); i++) {
                    if (game.userCards[i].isEnabled()) {
                        tap(game.userCards[i]);
                        tap(game.userCards[i]);
                        break;
                    }
                }
            }
            result = SpadesSoloTest.next(200);
        }
        assertEquals(WinnerScreen.class.getName(), result.getComponent().getClassName());
        checkRound();
        return game;
    }

    /** The last round's result: 13 tricks; each nil's 100, made or failed, stands under Bonus, the bags' 100 alone under Bag Penalty. */
    static void checkRound() {
        PartnershipWinnermodel last = GameState2.winnerModels.get(GameState2.winnerModels.size() - 1);
        assertEquals(13, last.getBotomhath() + last.getLefthath() + last.getTophath() + last.getRighthath());
        assertEquals(nil(last.getBottombid(), last.getBotomhath()) + nil(last.getTopbid(), last.getTophath()), last.getTeamgbonous());
        assertEquals(nil(last.getLeftbid(), last.getLefthath()) + nil(last.getRightbid(), last.getRighthath()), last.getTeamrbonous());
        assertTrue(last.getTeamGreenPanalty() <= 100 && last.getTeamRedPanalty() <= 100);
    }

    static int nil(String bid, int made) {
        return bid.equals("NIL") ? (made == 0 ? 100 : -100) : 0;
    }

    @Test
    public void bitGivesTheTrickToTheHighestSpadeElseTheLedSuit() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.turn.addAll(Arrays.asList("bottom", "left", "top", "right"));
        game.bit(new ArrayList<>(Arrays.asList("c-10", "c-14", "k-2", "f-14")));
        assertEquals(1, game.hath[2]);
        game.turn.clear();
        game.turn.addAll(Arrays.asList("left", "top", "right", "bottom"));
        game.bit(new ArrayList<>(Arrays.asList("l-9", "c-14", "l-12", "l-3")));
        assertEquals(1, game.hath[3]);
    }

    /** maxVAlueFromTwo: 5 while both teams are inside the limits, else 1 Green ahead, 2 Red ahead, 3 a tie. */
    @Test
    public void teamResultOfTheLastRound() {
        GameState2.teamPointPlus = 500;
        GameState2.teamPointMinus = -200;
        int[][] totals = {{320, 410, 5}, {520, 300, 1}, {100, -210, 1}, {300, 505, 2}, {510, 510, 3}};
        for (int[] t : totals) {
            PartnershipWinnermodel model = new PartnershipWinnermodel();
            model.setTeamGreenTotalPoint(t[0]);
            model.setTeamRedTotalPoint(t[1]);
            GameState2.winnerModels.clear();
            GameState2.winnerModels.add(model);
            WinnerScreen screen = Robolectric.buildActivity(WinnerScreen.class,
                    new Intent().putExtra(WinnerScreen.MODE, "partner")).setup().get();
            assertEquals(t[2], screen.teamWinner);
        }
    }
}
