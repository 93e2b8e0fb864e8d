package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.spades.views.NewPlayingSpades;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Spades against bots from the main menu: the lobby and its solo table (the team table: TeamGameTest.teamRoundFromTheLobby). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class SpadesSoloTest {

    static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    public static Intent next(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen while work on other threads (the bots fetch) posts back. */
    public static Intent await() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            started = next(100);
        }
        return started;
    }

    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The Spades lobby from the main menu's Spades button. */
    public static SpadesSubActivity lobby() throws Exception {
        StartApp.launch(15).findViewById(R.id.btn_spade).performClick();
        return open(next(500), SpadesSubActivity.class);
    }

    /** PreferenceManager keeps its values for the tests after this one: the chips lost here are given back. */
    @After
    public void giveChipsBack() {
        com.utils.PreferenceManager.setChips(10000L);
        com.utils.PreferenceManager.commitChanges();
    }

    /** Each lobby button opens its screen; the leaderboard its weekly board (from the stand-in server); close goes back. */
    @Test
    public void lobbyControlsOpenTheirScreens() throws Exception {
        com.welritia.server.GameServer server = FreePort.serve();
        try {
            SpadesSubActivity lobby = lobby();
            // The player's name shows beside the avatar.
            android.widget.TextView name = lobby.findViewById(R.id.profile_name);
            assertTrue(name.isShown() && name.getText().length() > 0);
            assertEquals(com.utils.PreferenceManager.getUserName(), name.getText().toString());
            Object[][] controls = {{R.id.btn_specialroom, PrivateTableSpade.class}, {R.id.howtoplay, com.welritia.spades.views.HowtoplaySpade.class},
                    {R.id.setting_btn, NewSettingScreen.class}, {R.id.chip_btn, New_BuyChips.class}, {R.id.btn_vip_store, VipStoreActivity.class},
                    {R.id.quest_btn, ActivityQuestAchivement.class}, {R.id.achivment_btn, ActivityQuestAchivement.class}};
            for (Object[] control : controls) {
                tap(lobby.findViewById((Integer) control[0]));
                Intent started = next(1500);
                assertEquals(((Class<?>) control[1]).getName(), started == null ? null : started.getComponent().getClassName());
                if (control[0].equals(R.id.quest_btn) || control[0].equals(R.id.achivment_btn)) {
                    assertEquals(control[0].equals(R.id.quest_btn), started.getBooleanExtra("quest", false));
                    // The coin beside the chips is no button; the X closes the screen.
                    ActivityQuestAchivement quests = open(started, ActivityQuestAchivement.class);
                    tap(quests.findViewById(R.id.ic_coin));
                    ShadowLooper.idleMainLooper();
                    assertTrue(!quests.isFinishing());
                    tap(quests.findViewById(R.id.close));
                    ShadowLooper.idleMainLooper();
                    assertTrue(quests.isFinishing());
                }
            }
            tap(lobby.layoutBinding.icLeaderBoard);
            for (int i = 0; i < 50 && !LeaderboardTournamentTest.dialogText().contains("days left"); i++) {
                Thread.sleep(100);
                next(100);
            }
            assertTrue(LeaderboardTournamentTest.dialogText(), LeaderboardTournamentTest.dialogText().contains("days left"));
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
            next(1500);
            tap(lobby.layoutBinding.closebtn);
            next(1500);
            assertTrue(lobby.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * Solo with 500 chips, at the lobby's 500 table (game to 100), then at the special room's first table (100/500: a
     * bet of 100): deal, nil bids, tricks, round scores, rounds to the winner, the lobby; the bet is taken at the deal.
     */
    @Test
    public void soloGameFromTheLobby() throws Exception {
        // As at a first start, the lobby reads the remote config (its tables, the video's percentages).
        GameState2.getInstance().tableBetCoins = null;
        com.utils.PreferenceManager.setUniqueId("u-1");
        SpadesSubActivity lobby = lobby();
        int played = com.utils.PreferenceManager.getSpadesPlayed(), won = com.utils.PreferenceManager.getSpadesWon();
        for (long bet : new long[]{500L, 100L}) {
            com.utils.PreferenceManager.setChips(500L);
            com.utils.PreferenceManager.commitChanges();
            if (bet == 500L) {
                tap(lobby.layoutBinding.btnSolo);
            } else {
                tap(lobby.layoutBinding.btnSpecialroom);
                androidx.recyclerview.widget.RecyclerView tables = open(next(1500), PrivateTableSpade.class).findViewById(R.id.recycler_table);
                tables.measure(0, 0);
                tables.layout(0, 0, 800, 400);
                tap(((ListItemViewHolder4) tables.findViewHolderForAdapterPosition(0)).itemBinding.titleView);
            }
            NewPlayingSpades table = open(await(), NewPlayingSpades.class);
            int rounds = 0;
            Intent started = null;
            for (int step = 0; step < 20000; step++) {
                if (table.bidDialog != null && table.bidDialog.isShowing() && !table.bidDoneButton.isEnabled()) {
                    assertEquals(13, table.handCards.size());
                    assertEquals(500L - bet, com.utils.PreferenceManager.getChips());
                    // After the boots: the table's bet and its prize (three bets), the chip button the chips left.
                    assertEquals("Bet : " + bet + "|Prize : " + java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(3 * bet) + "|" + (500L - bet),
                            table.betText.getText() + "|" + table.prizeText.getText() + "|" + table.binding.chipBtn.getText());
                    tap(table.bidButtons[0]);
                    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                    tap(table.bidDoneButton);
                } else if (table.fastDeal) {
                    // The player's turn: follow the suit led if possible; no spade (K) lead before spades are broken.
                    String led = table.roundState.currentSuit, hand = table.handCards.toString();
                    ArrayList<CardHolder> playable = new ArrayList<>();
                    for (CardHolder card : table.handCards) {
                        if (shadowOf(card.getView()).getOnTouchListener() != null) {
                            playable.add(card);
                            assertTrue(hand, led.equals("N") || !hand.contains(led + "-") || card.cardCode.startsWith(led));
                            assertTrue(hand, !led.equals("N") || table.kAnnounced || !hand.matches(".*[SFL]-.*") || !card.cardCode.startsWith("K"));
                        }
                    }
                    tap(playable.get(0).getView());          // raises the card
                    tap(playable.get(0).getView());          // plays it
                }
                started = next(200);
                if (started != null && started.getComponent().getClassName().equals(ScoreBoard.class.getName())) {
                    JSONArray data = new JSONArray(started.getStringExtra("DATA"));
                    JSONObject round = data.getJSONObject(data.length() - 1);
                    assertEquals(13, round.getInt("bottomMade") + round.getInt("leftMade") + round.getInt("topMade") + round.getInt("rightMade"));
                    assertEquals(0, round.getInt("bottomBid"));
                    assertEquals(round.getInt("bottomMade") == 0 ? 50 : -50, round.getInt("bottomBonus"));
                    rounds++;
                    tap(open(started, ScoreBoard.class).continueButton);
                } else if (started != null) {
                    break;
                }
            }
            assertTrue(rounds >= 1);
            WinnerScreenSolo winner = open(started, WinnerScreenSolo.class);
            // The bet was staked; the player's prize, if any, is paid at the end.
            JSONArray ranks = new JSONArray(started.getStringExtra("WINNER_INFO"));
            for (int i = 0; i < ranks.length(); i++) {
                if (ranks.getJSONObject(i).getInt("index") == 1) {
                    assertEquals(500L - bet + ranks.getJSONObject(i).getLong("chips"), com.utils.PreferenceManager.getChips());
                    assertEquals(ranks.getJSONObject(i).getInt("rank") == 1, winner.isMeWin);
                    won += winner.isMeWin ? 1 : 0;
                    BidWhistGameTest.videoPaysItsShare(winner, ranks.getJSONObject(i).getLong("chips"), bet);
                }
            }
            tap(winner.findViewById(R.id.btnLeave));
            lobby = open(next(1500), SpadesSubActivity.class);
        }
        // Games played as a user does (aces and kings bid) until one ends in a paid second place, whose video raises
        // that place's chips.
        int games = 2, rank = 0;
        for (; rank != 2 && games < 22; games++) {
            com.utils.PreferenceManager.setChips(500L);
            com.utils.PreferenceManager.commitChanges();
            tap(lobby.layoutBinding.btnSolo);
            Intent started = TourQuestTest.play(open(await(), NewPlayingSpades.class));
            WinnerScreenSolo winner = open(started, WinnerScreenSolo.class);
            JSONArray ranks = new JSONArray(started.getStringExtra("WINNER_INFO"));
            for (int i = 0; i < ranks.length(); i++) {
                if (ranks.getJSONObject(i).getInt("index") == 1) {
                    rank = ranks.getJSONObject(i).getInt("rank");
                    won += rank == 1 ? 1 : 0;
                    BidWhistGameTest.videoPaysItsShare(winner, ranks.getJSONObject(i).getLong("chips"), 500L);
                }
            }
            tap(winner.findViewById(R.id.btnLeave));
            lobby = open(next(1500), SpadesSubActivity.class);
        }
        assertEquals(2, rank);
        // The profile from the menu counts the games: played, won, lost (none negative).
        tap(StartApp.launch(15).findViewById(R.id.profile_image));
        New_Profile_screen profile = open(next(500), New_Profile_screen.class);
        ProfileViews views = profile.binding;
        assertEquals((played + games) + "|" + won + "|" + (played + games - won), views.followingView.getText() + "|" + views.countryView.getText() + "|" + views.postsView.getText());
    }
}
