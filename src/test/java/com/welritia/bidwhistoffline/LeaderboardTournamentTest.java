package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The menu's jobs that talk to the server (the stand-in): weekly leaderboard, account deletion; the tournament. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class LeaderboardTournamentTest {
    static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = FreePort.serve();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** App time and real time together: server replies and Rx timers come from other threads. */
    static void wait(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Idles until the condition holds (a reply comes from another thread), at most 20 seconds. */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** A player known to the server with this week's wins (each won game reports 1). */
    static String player(String email, int wins) throws Exception {
        String id = ServerCallsTest.signIn(email).getJSONObject("data").getString("unique_id");
        ApiRequest win = new ApiRequest("https://api.cardgame.example:3000/updateWeeklyGameWin");
        win.setJsonBody(new JSONObject().put("unique_id", id).put("weeklyGameWin", wins).put("userName", email.substring(0, 3)));
        ServerCallsTest.call(new ApiClient(win));
        return id;
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? StartApp.describe2(dialog.getWindow().getDecorView()) : "";
    }

    @Test
    public void weeklyLeaderboardRanksPlayersByWins() throws Exception {
        player("bob@mail.test", 5);
        PreferenceManager.setUniqueId(player("ann@mail.test", 2));
        PreferenceManager.setUserName("Ann");
        Activity menu = StartApp.launch(15);
        // The menu's Weekly with the server down: the wait goes; then, with it up, the list opens.
        String up = System.getProperty("cardserver.url"), down = "http://127.0.0.1:" + FreePort.get();
        System.setProperty("cardserver.url", down);
        ProfileSettingsTest.tap(menu.findViewById(R.id.icLeaderBoard));
        until(() -> ((DashBoard) menu).gameState.progressDialog == null);
        System.setProperty("cardserver.url", up);
        assertNull(((DashBoard) menu).gameState.progressDialog);
        ProfileSettingsTest.tap(menu.findViewById(R.id.icLeaderBoard));
        wait(3);
        String board = dialogText();
        // The player's own row first, then the week's players by wins: bob (5) above Ann (2).
        assertTrue(board, board.contains("  bob\n  0\n  5\n") && board.indexOf("  bob\n") < board.lastIndexOf("  Ann\n"));
        assertTrue(board, board.contains("days left"));

        // The Bid Whist lobby's Weekly: with the server down the wait goes; then twice the list opens and its X leaves no wait up.
        BidwhistSubAct lobby = StoreJobsTest.openLobby();
        System.setProperty("cardserver.url", down);
        ProfileSettingsTest.tap(lobby.findViewById(R.id.icLeaderBoard));
        until(() -> lobby.gameData.progressDialog == null);
        System.setProperty("cardserver.url", up);
        assertNull(lobby.gameData.progressDialog);
        for (int round = 0; round < 2; round++) {
            ProfileSettingsTest.tap(lobby.findViewById(R.id.icLeaderBoard));
            until(() -> dialogText().contains("days left"));
            assertTrue(dialogText(), dialogText().contains("  bob\n") && lobby.gameData.progressDialog == null);
            ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
            assertTrue(!ShadowDialog.getLatestDialog().isShowing() && lobby.gameData.progressDialog == null);
        }

        // The Spades lobby's Weekly with the server down: the wait goes.
        SpadesSubActivity spades = SpadesSoloTest.lobby();
        System.setProperty("cardserver.url", down);
        ProfileSettingsTest.tap(spades.layoutBinding.icLeaderBoard);
        until(() -> spades.gameManager.progressDialog == null);
        System.setProperty("cardserver.url", up);
        assertNull(spades.gameManager.progressDialog);
    }

    /** A prize from last week's board shows on the menu at start; collect adds it to the chips once. */
    @Test
    public void weeklyPrizeIsShownAndCollected() throws Exception {
        String id = player("dee@mail.test", 9);
        com.welritia.server.WeekEnd.award(server, id, 5000, 1);
        PreferenceManager.setUniqueId(id);
        PreferenceManager.setChips(1000L);
        Activity menu = StartApp.launch(15);
        assertTrue(dialogText(), dialogText().contains("1st") && dialogText().contains(GameState2.getInstance().formatAmount(5000)));
        ShadowDialog.getLatestDialog().findViewById(R.id.imgCollect).performClick();
        wait(3);
        assertEquals(6000L, PreferenceManager.getChips());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletingTheAccountClearsItAndGoesBackToTheStart() throws Exception {
        PreferenceManager.setUniqueId(player("cid@mail.test", 1));
        Activity menu = StartApp.launch(15);
        NewSettingScreen settings = ProfileSettingsTest.open(menu, R.id.setting_btn, NewSettingScreen.class);
        ProfileSettingsTest.tap(settings.binding.deleteButton);
        ProfileSettingsTest.tap(settings.dialog.findViewById(R.id.accsept));
        assertTrue(dialogText(), dialogText().contains(settings.getString(R.string.Are_you_Sure)));
        ProfileSettingsTest.tap(settings.dialog.findViewById(R.id.accsept));
        wait(3);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PreferenceManager.getUniqueId());
        assertTrue(settings.isFinishing());
    }

    /** The US tour's bots (the server's botsData form) fill the bracket; the countdown starts the first table. */
    @Test
    public void tournamentSeatsTheBracketAndStartsTheFirstTable() throws Exception {
        StringBuilder bots = new StringBuilder("{\"err\":false,\"data\":[");
        for (int i = 0; i < 15; i++) {
            bots.append(i == 0 ? "" : ",").append("{\"_id\":\"bot").append(i).append("\",\"un\":\"Bot").append(i).append("\",\"pp\":\"\",\"badge\":1}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TournamentActivity.class)
                .putExtra("botList", bots.append("]}").toString()).putExtra("isFrom", "UsTour").putExtra("forGame", 0);
        TournamentActivity tournament = Robolectric.buildActivity(TournamentActivity.class, intent).setup().get();
        Intent game = null;
        for (int i = 0; i < 30 && game == null; i++) {
            wait(1);
            game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        StringBuilder bracket = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            bracket.append(tournament.userNames[i].getText()).append(',');
        }
        assertTrue(bracket.toString(), bracket.toString().contains("Bot0,") && bracket.toString().contains(PreferenceManager.getUserName() + ","));
        assertEquals(NewPlaying.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("isTournament", false));
        assertTrue(tournament.isFinishing());
    }

    /**
     * Back at the bracket after leaving its table: the back arrow returns to the US tour, Play counts down and opens the
     * table again; Back while a new bracket seats its players, Yes, then Play seats its table in full; with the dialog
     * left up until the seating ends, Yes stops its countdown and Play opens one table.
     */
    @Test
    public void tournamentBackAndPlayButtons() throws Exception {
        java.util.ArrayList<com.melsatro.Player> players = new java.util.ArrayList<>();
        for (int i = 0; i < 16; i++) {
            players.add(new com.melsatro.Player(i / 4, "Bot" + i, "", "", i > 0, i));
        }
        GameState2.getInstance().table = new com.melsatro.Table();
        GameState2.getInstance().table.setList(players);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TournamentActivity.class)
                    .putExtra("isFrom", "TournamentPlaying").putExtra("forGame", 0);
            TournamentActivity left = Robolectric.buildActivity(TournamentActivity.class, intent).setup().get();
            wait(1);
            BidWhistGameTest.tap(left.binding.iconImage);
            wait(1);
            assertEquals(UsTourActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(left.isFinishing());

            TournamentActivity tournament = Robolectric.buildActivity(TournamentActivity.class, intent).setup().get();
            wait(1);
            assertEquals(android.view.View.VISIBLE, tournament.binding.titleText.getVisibility());
            BidWhistGameTest.tap(tournament.binding.titleText);
            Intent game = null;
            for (int i = 0; i < 10 && game == null; i++) {
                wait(1);
                game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(NewPlaying.class.getName(), game.getComponent().getClassName());
            assertTrue(game.getBooleanExtra("isTournament", false));

            // From the menu: Bid Whist, the US tour, Houston; Back while its bracket seats the players, Yes, then Play:
            // the table opens with its four players, and its first round ends without a fault.
            GameState2.getInstance().table = null;
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            Activity menu = StartApp.launch(15);
            BidWhistGameTest.tap(menu.findViewById(R.id.btn_bidwhist));
            Activity lobby = TourQuestTest.follow(menu);
            TourQuestTest.tap(lobby.findViewById(R.id.btn_ustour));
            TournamentActivity stopped = TourQuestTest.openHouston((UsTourActivity) TourQuestTest.follow(lobby));
            stopped.onBackPressed();
            BidWhistGameTest.idle(500);
            BidWhistGameTest.tap(stopped.exitDialog.binding.topButton);
            // The seating drops its stream at its next seat.
            for (int i = 0; i < 15 && stopped.pendingSubscription != null; i++) {
                wait(1);
            }
            TourQuestTest.tap(stopped.binding.titleText);
            NewPlaying table = (NewPlaying) BidWhistGameTest.start(TourQuestTest.nextStarted());
            assertEquals(4, GameState2.getInstance().players.size());
            Intent next = null;
            for (int i = 0; i < 20000 && next == null; i++) {
                next = TeamBidWhistTest.turn(table);
            }
            // The round's score board, or the bracket when the round ends the game.
            String ended = next.getComponent().getClassName();
            assertTrue(ended, ended.equals(ScoreBoard.class.getName()) || ended.equals(TournamentActivity.class.getName()));

            // Houston again: Back while its bracket seats the players, the dialog left up until the seating ends and its
            // countdown starts, Yes, then Play: one table opens, and its level plays to its end with no other table started.
            GameState2.getInstance().table = null;
            TourQuestTest.tap(lobby.findViewById(R.id.btn_ustour));
            TournamentActivity waited = TourQuestTest.openHouston((UsTourActivity) TourQuestTest.follow(lobby));
            waited.onBackPressed();
            until(() -> waited.timerSubscription != null);
            BidWhistGameTest.tap(waited.exitDialog.binding.topButton);
            TourQuestTest.tap(waited.binding.titleText);
            table = (NewPlaying) BidWhistGameTest.start(TourQuestTest.nextStarted());
            next = null;
            for (int i = 0; i < 20000 && (next == null || next.getComponent().getClassName().equals(ScoreBoard.class.getName())); i++) {
                if (next != null) {
                    BidWhistGameTest.tap(BidWhistGameTest.start(next).findViewById(R.id.continue_btn));
                }
                next = TeamBidWhistTest.turn(table);
            }
            // The bracket again when the level ends.
            assertEquals(TournamentActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            GameState2.getInstance().table = null;
        }
    }
}
