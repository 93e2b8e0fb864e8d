package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.welritia.server.GameServer;
import com.welritia.server.TableServer;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The online Bid Whist tables from the main menu, as a signed-in guest plays them on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class OnlineTablesTest {
    GameServer server;
    String url;

    @Before
    public void startServer() throws Exception {
        // A fresh app session: no connection or signed-up state left from another test.
        for (Class<?> type : new Class<?>[] {GameState2.class, GameState.class, GameConnection.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        OnlinePlaying.actionHandler = null; // no table of another test hears this one's replies
        TableServer.botDelayMs = 30;
        TableServer.fillWaitMs = 1500;
        TableServer.roundPauseMs = 2000;
        server = FreePort.serve();
        url = System.getProperty("cardserver.url");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The life cycle of each screen followed, to send it to the background and back. */
    static final java.util.Map<Activity, ActivityController<? extends Activity>> screens = new java.util.HashMap<>();

    /** The app is in the background: a screen that opens is created but doesn't come forward. */
    static boolean away;

    /** Lets app time pass (and the server's replies arrive); follows a started screen. */
    static Activity follow(Activity showing, int steps) throws Exception {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                showing = (away ? screen.create() : screen.setup()).get();
                screens.put(showing, screen);
            }
        }
        return showing;
    }

    /** Follows until a screen of the given class shows (the server answers on its own threads), at most 600 steps. */
    static <T extends Activity> T await(Activity showing, Class<T> type) throws Exception {
        for (int i = 0; i < 600 && !type.isInstance(showing); i++) {
            showing = follow(showing, 1);
        }
        assertEquals(type, showing.getClass());
        return type.cast(showing);
    }

    /** Follows until the condition holds (the server answers on its own threads), at most 600 steps. */
    static Activity until(Activity showing, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            showing = follow(showing, 1);
        }
        return showing;
    }

    static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A first run from the launcher: its sign-in screen, the guest sign-in, the menu's Bid Whist lobby. */
    static Activity lobby() throws Exception {
        EmailLoginScreen login = (EmailLoginScreen) StartApp.fromLauncher(8);
        login.guestButton.performClick();
        Activity menu = await(login, DashBoard.class);
        menu.findViewById(R.id.btn_bidwhist).performClick();
        return follow(menu, 10);
    }

    /** The lobby's play-with-friends button. */
    static Activity friendsScreen() throws Exception {
        return friendsScreen(lobby());
    }

    /**
     * The lobby's play-with-friends button; the screen opens once the server has answered (on its own threads, so
     * this waits for the screen rather than a fixed time), and takes taps a second after it opens (and after each tap):
     * Team is chosen (the screen opens on Solo).
     */
    static Activity friendsScreen(Activity lobby) throws Exception {
        touch(lobby.findViewById(R.id.btn_pwf));
        Activity friends = await(lobby, PlayWithFriends.class);
        follow(friends, 12);
        touch(friends.findViewById(R.id.radio_team));
        follow(friends, 12);
        return friends;
    }

    /**
     * Does what the table asks of this player: bids the most offered, discards the first cards after the kitty,
     * names the first trump offered, plays a card of the suit led.
     */
    static String act(OnlinePlaying table) throws Exception {
        // A solo table's bid comes in the second-bid dialog.
        android.app.Dialog bid = table.bidDialog != null ? table.bidDialog : table.secondBidDialog;
        if (bid != null && bid.isShowing()) {
            ListView bids = ((AlertDialog) bid).getListView();
            shadowOf(bids).performItemClick(bids.getAdapter().getCount() - 1);
        }
        for (int i = 0; table.selectionEnabled && i < table.cardList2.size() - table.roundCount; i++) {
            table.bottomUserCardLayout.getChildAt(i).performClick();
        }
        if (table.directionDialog != null && table.directionDialog.isShowing()) {
            shadowOf((AlertDialog) table.directionDialog).clickOnItem(0);
        }
        if (!table.isMyTurn) {
            return null;
        }
        // The suit to follow, as the play-turn message (PT cs) gave it to the table; jokers count as trump.
        String lead = table.leadSuit;
        View pick = table.bottomUserCardLayout.getChildAt(0);
        for (int i = 0; i < table.bottomUserCardLayout.getChildCount(); i++) {
            String card = (String) table.bottomUserCardLayout.getChildAt(i).getTag();
            if ((card.startsWith("J-") ? table.trumpSuit : card.substring(0, 1)).equals(lead)) {
                pick = table.bottomUserCardLayout.getChildAt(i);
            }
        }
        pick.performClick();
        return (String) pick.getTag();
    }

    /** On this player's turn, a card of another suit than the one led while the hand holds the suit led; else null. */
    static View offSuit(OnlinePlaying table) throws Exception {
        if (!table.isMyTurn) {
            return null;
        }
        String lead = table.leadSuit;
        View follows = null;
        View other = null;
        for (int i = 0; i < table.bottomUserCardLayout.getChildCount(); i++) {
            View card = table.bottomUserCardLayout.getChildAt(i);
            String code = (String) card.getTag();
            if ((code.startsWith("J-") ? table.trumpSuit : code.substring(0, 1)).equals(lead)) {
                follows = card;
            } else {
                other = card;
            }
        }
        return lead.isEmpty() || follows == null ? null : other;
    }

    @Test
    public void privateTableDealsBidsPlaysAndScoresARound() throws Exception {
        Activity friends = friendsScreen();
        TableServer.botDelayMs = 16000;
        touch(friends.findViewById(R.id.btn_create_table));
        OnlinePlaying table = await(friends, OnlinePlaying.class);
        // The private table, waiting for players, offers to go public; the deal takes the offer away.
        assertEquals(View.VISIBLE, table.binding.textBidLeftA.getVisibility());
        // Before any game, the chips figure beside the coin shows the balance.
        assertEquals(table.gameState.formatChips(com.utils.PreferenceManager.getChips()), table.actionLabel.getText().toString());
        // The first bid is a bot's (seat 2, on this player's left), made at its turn's end: its seat's bar fills over the turn.
        barFills(table, table.seatBars[table.viewIndexOfSeat(2)]);
        TableServer.botDelayMs = 30;
        Activity showing = table;
        String firstPlay = null;
        boolean refused = false;
        for (int step = 0; step < 600 && showing == table; step++) {
            showing = follow(table, 1);
            if (table.bidDialog != null && table.bidDialog.isShowing()) {
                assertEquals(12, table.bottomUserCardLayout.getChildCount());
                assertEquals(View.GONE, table.binding.textBidLeftA.getVisibility());
                // From the first deal on, the chips figure beside the coin shows the balance (the game's boot collection,
                // CB), and the collection's status is gone.
                assertEquals(table.gameState.formatChips(com.utils.PreferenceManager.getChips()), table.actionLabel.getText().toString());
                assertTrue(table.statusText2.getVisibility() != View.VISIBLE || !table.statusText2.getText().toString().startsWith("Collecting"));
                // This player's seat, whose turn it is, shows its bar filling, and the bid the seconds left.
                com.utils.RoundedProgressView bar = table.findViewById(R.id.bottom_user_progress);
                assertEquals(View.VISIBLE, bar.getVisibility());
                until(table, () -> table.dialogCountdownText.getText().toString().equals("12"));
                assertEquals("12", table.dialogCountdownText.getText().toString());
                // The bar shows the share of the turn gone, growing with the seconds: about 20 at 12 s of 15, 33 at 10 s.
                float at12 = bar.getProgress();
                until(table, () -> table.dialogCountdownText.getText().toString().equals("10"));
                float at10 = bar.getProgress();
                assertTrue(at12 + " then " + at10, at12 > 10 && at12 < 30 && at10 < 45 && at10 > at12 + 5);
                // This player passes: the bots then bid at most 6, so only a sweep of all 13 books could end the game this round.
                shadowOf(((AlertDialog) table.bidDialog).getListView()).performItemClick(0);
            }
            if (firstPlay == null && table.isMyTurn) {
                // This player's card turn: the seat's bar starts near empty and fills.
                com.utils.RoundedProgressView bar = table.findViewById(R.id.bottom_user_progress);
                until(table, () -> bar.getProgress() > 0 && bar.getProgress() < 10);
                float start = bar.getProgress();
                until(table, () -> bar.getProgress() > start + 5 || !table.isMyTurn);
                assertTrue(start + " then " + bar.getProgress(), table.isMyTurn && start < 10 && bar.getProgress() > start + 5);
            }
            View wrong = offSuit(table);
            if (!refused && wrong != null) {
                // A card that doesn't follow the suit led is refused at the table: the turn stays.
                wrong.performClick();
                follow(table, 3);
                assertTrue(table.isMyTurn);
                assertEquals(0.5f, wrong.getAlpha(), 0f);
                assertTrue(table.cardList2.contains((String) wrong.getTag()));
                refused = true;
            }
            String played = act(table);
            if (firstPlay == null && played != null) {
                firstPlay = played;
                until(table, () -> table.cardList2.size() < 12);
                assertEquals(table.getCardImage(firstPlay), shadowOf(table.trickViews[0].getDrawable()).getCreatedFromResId());
                assertEquals(11, table.cardList2.size());
                // Mid-round the top bar's score box opens the score list (no round scored yet) and closes it; the hand stays
                // and the round plays on to its board.
                scoreBox(table, View.VISIBLE);
                assertEquals(0, table.scoreRecycler.getCount());
                scoreBox(table, View.GONE);
                assertEquals(11, table.cardList2.size());
            }
        }
        assertTrue(firstPlay != null);
        assertTrue(refused);
        assertEquals(ScoreBoardOnline.class, showing.getClass());
        assertTrue(showing.getIntent().getStringExtra("DATA").contains("\"SOR\""));
        // The board shows the round and counts down the table's pause between rounds (2 s), then closes itself; the next round deals.
        ScoreBoardOnline board = (ScoreBoardOnline) showing;
        assertEquals(1, board.roundList.size());
        // Each seat's row shows its team's tricks (the deal's 12 between the teams) and points (one team scores); the trump shows as its picture.
        View page = board.scorePager.getChildAt(0);
        java.util.function.IntFunction<String> cell = id -> ((android.widget.TextView) page.findViewById(id)).getText().toString();
        assertEquals(cell.apply(R.id.txt_tricks_g1), cell.apply(R.id.txt_tricks_g2));
        assertEquals(12, Integer.parseInt(cell.apply(R.id.txt_tricks_g1)) + Integer.parseInt(cell.apply(R.id.txt_tricks_g4)));
        assertTrue(cell.apply(R.id.txt_round_points_g1).equals("0") != cell.apply(R.id.txt_round_points_g3).equals("0"));
        int trump = shadowOf(((android.widget.ImageView) page.findViewById(R.id.trump_img)).getDrawable()).getCreatedFromResId();
        assertEquals(board.imageArray[java.util.Arrays.asList(board.images).indexOf(table.trumpSuit)], trump);
        // This player's team (g1, rows 1 and 2, at an odd seat, else g2, rows 3 and 4): its round points and total, then the other team's.
        int us = table.mySeat % 2 == 1 ? 0 : 1;
        int[] roundPoints = {R.id.txt_round_points_g1, R.id.txt_round_points_g3}, points = {R.id.txt_points_g1, R.id.txt_points_g3};
        String[] scores = {cell.apply(roundPoints[us]), cell.apply(roundPoints[1 - us]), cell.apply(points[us]), cell.apply(points[1 - us])};
        follow(board, 5);
        assertTrue(!board.isFinishing());
        until(showing, showing::isFinishing);
        assertTrue(showing.isFinishing());
        until(table, () -> table.cardList2.size() == 12);
        assertEquals(12, table.cardList2.size());
        // The second deal's dealer is seat 2, on this player's left: the dealer mark shows there, not on the top seat.
        assertEquals(View.VISIBLE, table.findViewById(R.id.left_user_dealer).getVisibility());
        assertEquals(View.INVISIBLE, table.findViewById(R.id.top_user_dealer).getVisibility());
        // The top bar's score box shows the teams' totals; tapped, it opens the list of rounds: the round's points with its
        // trump's picture between them, the totals under the list; tapped again, it closes the list.
        View screen = table.getWindow().getDecorView();
        assertEquals(scores[2], text(screen, R.id.your_team_score));
        assertEquals(scores[3], text(screen, R.id.opponent_team_score));
        scoreBox(table, View.VISIBLE);
        until(table, () -> table.scoreRecycler.getChildCount() > 0);
        assertEquals(1, table.scoreRecycler.getCount());
        View row = table.scoreRecycler.getChildAt(0);
        assertEquals(scores[0], text(row, R.id.txtMyScoreNumber));
        assertEquals(scores[1], text(row, R.id.txtOpponentScoreNumber));
        assertEquals(trump, shadowOf(((android.widget.ImageView) row.findViewById(R.id.imgTrump)).getDrawable()).getCreatedFromResId());
        assertEquals(scores[2], text(screen, R.id.txt_total_Youteam));
        assertEquals(scores[3], text(screen, R.id.txt_total_opponent));
        scoreBox(table, View.GONE);
        // The second deal's bid, left untouched, closes at its bar's end, the bar filled over the turn; the server bids for
        // this player (the deal's four bids follow the first deal's four) and the game goes on.
        until(table, () -> table.bidDialog != null);
        barFills(table, table.findViewById(R.id.bottom_user_progress));
        assertTrue(table.bidDialog == null);
        until(table, () -> table.bidNames.size() == 8);
        assertEquals(8, table.bidNames.size());
    }

    /** The bar of the seat to act, read at three moments of one turn: near empty at its start, part filled, full at its end. */
    static void barFills(Activity table, com.utils.RoundedProgressView bar) throws Exception {
        until(table, () -> bar.getVisibility() == View.VISIBLE && bar.getProgress() > 0 && bar.getProgress() < 10);
        float start = bar.getProgress();
        until(table, () -> bar.getProgress() > 40 || bar.getVisibility() != View.VISIBLE);
        float part = bar.getProgress();
        until(table, () -> bar.getProgress() == 100 || bar.getVisibility() != View.VISIBLE);
        assertTrue(start + ", " + part + ", " + bar.getProgress(), start < 10 && part > 40 && part < 60 && bar.getProgress() == 100
                && bar.getVisibility() == View.VISIBLE);
    }

    static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the table's score box (the table takes taps half a second apart) and waits for the score list to show or hide. */
    static void scoreBox(OnlinePlaying table, int visibility) throws Exception {
        follow(table, 6);
        touch(table.scoreButton);
        until(table, () -> table.findViewById(R.id.parent_scorefrm).getVisibility() == visibility);
        assertEquals(visibility, table.findViewById(R.id.parent_scorefrm).getVisibility());
    }

    /**
     * Bid Whist, Solo, 7 points, Create: bids start at 3; this player's 7 wins the bid; the round's board scores each seat
     * for itself; the game ends at 7 (or -7) on the solo winner screen with the places and the boot value (100) paid.
     * Then a team table of 11 points plays on past a team's 7.
     */
    @Test
    public void soloTableToItsWinnerScreenAndTeamTableOf11PlaysPast7() throws Exception {
        Activity lobby = lobby();
        PlayWithFriends friends = (PlayWithFriends) friendsScreen(lobby);
        touch(friends.findViewById(R.id.radio_solo));
        follow(friends, 12); // taps a second apart
        friends.binding.cardStateHolder.setProgress(0); // boot value 100, 7 points
        touch(friends.findViewById(R.id.btn_create_table));
        OnlinePlaying table = await(friends, OnlinePlaying.class);
        long chips = com.utils.PreferenceManager.getChips();
        Activity showing = table;
        String bids = null;
        for (int step = 0; step < 600 && !(showing instanceof ScoreBoardSoloOnline); step++) {
            showing = follow(table, 1);
            if (bids == null && table.secondBidDialog != null && table.secondBidDialog.isShowing()) {
                // The seats' bids and this player's lowest offer: a 3 among them (a bot's, or offered when all passed).
                bids = ((AlertDialog) table.secondBidDialog).getListView().getAdapter().getItem(1) + " ";
                for (android.widget.TextView seat : table.bookViews) {
                    bids += seat.getText() + " ";
                }
                assertTrue(bids, bids.contains("3 "));
            }
            act(table);
        }
        assertNotNull(bids);
        // Each seat's row: its own books (the deal's 12 among the four) and points, this player's 7 lost unless made.
        ScoreBoardSoloOnline board = (ScoreBoardSoloOnline) showing;
        assertEquals(1, board.roundList.size());
        View page = board.scorePager.getChildAt(0);
        java.util.function.BiFunction<String, Integer, Integer> id = (name, row) -> board.getResources().getIdentifier(name + row, "id", board.getPackageName());
        int books = 0;
        for (int row = 1; row <= 4; row++) {
            int took = Integer.parseInt(text(page, id.apply("txt_tricks_g", row)));
            books += took;
            boolean mine = page.findViewById(id.apply("tag_you", row)).getVisibility() == View.VISIBLE;
            assertEquals(String.valueOf(mine && took < 7 ? -7 : took), text(page, id.apply("txt_round_points_g", row)));
        }
        assertEquals(12, books);
        // The places by total (ties share one), the first gaining 100 and the others losing it, this player's paid.
        WinnerScreenSolo result = await(board, WinnerScreenSolo.class);
        org.json.JSONArray places = new org.json.JSONArray(result.getIntent().getStringExtra("WINNER_INFO"));
        assertEquals(4, places.length());
        assertTrue(places.getJSONObject(0).getInt("point") >= 7 || places.getJSONObject(3).getInt("point") <= -7);
        long paid = 0;
        for (int i = 0; i < 4; i++) {
            org.json.JSONObject place = places.getJSONObject(i), before = i == 0 ? null : places.getJSONObject(i - 1);
            assertEquals(before == null ? 1 : before.getInt("rank") + (place.getInt("point") < before.getInt("point") ? 1 : 0), place.getInt("rank"));
            assertEquals(place.getInt("rank") == 1 ? 100 : -100, place.getLong("chips"));
            paid += place.getString("id").equals(com.utils.PreferenceManager.getSelfId()) ? place.getLong("chips") : 0;
        }
        assertEquals(chips + paid, com.utils.PreferenceManager.getChips());
        result.recyclerViewWinner.measure(800, 400);
        result.recyclerViewWinner.layout(0, 0, 800, 400);
        assertEquals(4, result.recyclerViewWinner.getChildCount());
        assertEquals(String.valueOf(places.getJSONObject(3).getLong("chips")), text(result.recyclerViewWinner.getChildAt(3), R.id.txt_user_chips));
        // Its countdown to the next game goes on.
        until(result, () -> result.binding.timertxt.getText().toString().contains(" 12 "));
        assertTrue(result.binding.timertxt.getText().toString().contains(" 12 "));

        // A team table (the screen's second bet: 11 points, kept when Bid Whist is tapped again): this player's 7, the top
        // bid, gives a team 7 points in the first round, and the next round deals.
        PlayWithFriends second = (PlayWithFriends) friendsScreen(lobby);
        touch(second.findViewById(R.id.radio_bidwhist));
        follow(second, 12);
        assertTrue(second.binding.txtBetPoint.getText().toString(), second.binding.txtBetPoint.getText().toString().endsWith(" 11"));
        touch(second.findViewById(R.id.btn_create_table));
        OnlinePlaying team = await(second, OnlinePlaying.class);
        showing = team;
        for (int step = 0; step < 600 && !(showing instanceof ScoreBoardOnline); step++) {
            showing = follow(team, 1);
            act(team);
        }
        View teams = ((ScoreBoardOnline) showing).scorePager.getChildAt(0);
        until(showing, () -> team.cardList2.size() == 12);
        assertEquals(12, team.cardList2.size());
        assertTrue(text(teams, R.id.txt_points_g1).equals("7") || text(teams, R.id.txt_points_g3).equals("7"));
    }

    @Test
    public void publicTableOfAnotherPlayerIsJoinedAndPlayedToTheWinnerScreen() throws Exception {
        TableServer.fillWaitMs = 30000;
        // A table to 15 points: with at most 7 points a round, each game has at least three deals.
        Socket other = friend(new CopyOnWriteArrayList<>(), "{\"en\":\"JTB\",\"data\":{\"type\":\"public\",\"mode\":\"BW\",\"bv\":500,\"points\":\"15\"}}");
        // The other player leaves once the cards are dealt; a bot takes its seat.
        other.on("res", args -> {
            if (String.valueOf(args[0]).contains("\"PC\"")) {
                other.emit("req", "{\"en\":\"LT\",\"data\":{}}");
            }
        });
        try {
            Activity friends = friendsScreen();
            touch(friends.findViewById(R.id.txt_public_table));
            PlayWithFriends screen = (PlayWithFriends) friends;
            until(friends, () -> screen.binding.publicTableList.getAdapter() != null && screen.binding.publicTableList.getAdapter().getItemCount() > 0);
            assertEquals(1, screen.binding.publicTableList.getAdapter().getItemCount());
            follow(friends, 12); // taps a second apart
            screen.binding.publicTableList.measure(800, 400);
            screen.binding.publicTableList.layout(0, 0, 800, 400);
            TableServer.fillWaitMs = 1500;
            touch(((ListItemViewHolder) screen.binding.publicTableList.findViewHolderForAdapterPosition(0)).content.scheduleRebind);
            OnlinePlaying table = await(friends, OnlinePlaying.class);
            Activity showing = table;
            assertEquals(2, table.mySeat);
            assertEquals("Friend", table.nameViews[table.viewIndexOfSeat(1)].getText().toString());
            assertEquals(View.GONE, table.binding.textBidLeftA.getVisibility()); // a public table has no make-public prompt
            long chips = com.utils.PreferenceManager.getChips();
            boolean kitty = false;
            boolean trumpLeft = false;
            String rounds = ""; // the round label's number each time it changes
            // The app goes to the background, where the game ends; back in the foreground, the table shows the game's end.
            ActivityController<? extends Activity> tableScreen = screens.get(table);
            tableScreen.pause();
            away = true;
            for (int step = 0; step < 4000 && !(showing instanceof WinnerScreen_online); step++) {
                showing = follow(showing, 1);
                String round = table.binding.roundText.getText().toString().replaceAll("\\D", "");
                rounds += rounds.endsWith(round) ? "" : round;
                if (away && table.chatText != null) {
                    away = false;
                    tableScreen.resume();
                }
                kitty |= table.selectionEnabled;
                if (!trumpLeft && table.directionDialog != null && table.directionDialog.isShowing()) {
                    // This player's trump choice, left untouched, is made by the server once its time has passed: the
                    // server's trump closes the choice.
                    trumpLeft = true;
                    android.app.Dialog choice = table.directionDialog;
                    showing = until(showing, () -> !choice.isShowing());
                    assertTrue(!choice.isShowing());
                }
                act(table);
            }
            assertTrue(rounds, rounds.startsWith("123"));
            assertTrue(kitty); // this player's bid won the kitty and discarded
            assertTrue(trumpLeft);
            assertEquals(WinnerScreen_online.class, showing.getClass());
            // The final score, who won, and the stake of 500 won or lost.
            OnlineWinnerScreenBinding result = ((WinnerScreen_online) showing).binding;
            String[] score = result.roundText.getText().toString().split(" - ");
            boolean won = Integer.parseInt(score[0]) > Integer.parseInt(score[1]);
            assertTrue(Integer.parseInt(score[won ? 0 : 1]) >= 15);
            assertEquals(won ? "You Win" : "You Lose", result.titleText.getText().toString());
            assertEquals(chips + (won ? 500 : -500), com.utils.PreferenceManager.getChips());
            assertEquals(GameState2.getInstance().formatChips(chips + (won ? 500 : -500)), result.chipsText.getText().toString());
            // The seat of the player who left carries its bot's name, at the table and on the winner screen.
            assertEquals("Bot 1", table.nameViews[table.viewIndexOfSeat(1)].getText().toString());
            com.utils.MagicTextView[] names = {result.userName1, result.userName2, result.userName3, result.userName4};
            assertEquals("Bot 1", names[table.viewIndexOfSeat(1)].getText().toString());
            // Each row shows the chips won or lost (this player's team in rows 1 and 3); the next game counts down from the WIN's 15 s.
            com.utils.MagicTextView[] chipRows = {result.userChips1, result.userChips2, result.userChips3, result.userChips4};
            for (int i = 0; i < 4; i++) {
                assertEquals(won == (i % 2 == 0) ? "+500" : "-500", chipRows[i].getText().toString());
            }
            assertTrue(result.timerText.getText().toString().matches("New Game starts in 1?\\d Seconds\\.\\.\\."));
            // The video button plays a rewarded video; once watched, it adds its share of the 500 won or lost, shown
            // in the chips, and the button is spent.
            long percent = won ? com.utils.PreferenceManager.getDoubleWinPercentage() : com.utils.PreferenceManager.getLostRecoverPercentage();
            assertTrue(percent > 0);
            result.rewardButton.performClick();
            until(showing, () -> !result.rewardButton.isEnabled());
            assertTrue(!result.rewardButton.isEnabled());
            long rewarded = chips + (won ? 500 : -500) + 500 * percent / 100;
            assertEquals(rewarded, com.utils.PreferenceManager.getChips());
            assertEquals(GameState2.getInstance().formatChips(com.utils.PreferenceManager.getChips()), result.chipsText.getText().toString());
            // Share opens the chooser of sharing apps with the result.
            result.shareResult.performClick();
            Intent chooser = shadowOf(showing).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
            // Left alone, the screen closes at 0; the next game is dealt at the same table and its first round plays to its board.
            Activity winner = showing;
            until(winner, winner::isFinishing);
            assertTrue(winner.isFinishing());
            assertEquals(0, ((WinnerScreen_online) winner).remainingSeconds);
            boolean dealt = false;
            for (int step = 0; step < 600 && !(showing instanceof ScoreBoardOnline); step++) {
                showing = follow(table, 1);
                if (!dealt && table.cardList2.size() == 12) {
                    // The next game's first deal: the top bar's totals start at 0-0.
                    dealt = true;
                    assertEquals("0", text(table.getWindow().getDecorView(), R.id.your_team_score));
                    assertEquals("0", text(table.getWindow().getDecorView(), R.id.opponent_team_score));
                    assertEquals("1", table.binding.roundText.getText().toString().replaceAll("\\D", ""));
                }
                act(table);
            }
            assertTrue(dealt);
            assertEquals(ScoreBoardOnline.class, showing.getClass());
            assertEquals(1, new org.json.JSONObject(showing.getIntent().getStringExtra("DATA")).getJSONObject("data").getJSONArray("result").length());
            // Played on to its end, the next game's stake is settled on the chips the video left.
            for (int step = 0; step < 4000 && !(showing instanceof WinnerScreen_online); step++) {
                showing = follow(table, 1);
                act(table);
            }
            WinnerScreen_online next = (WinnerScreen_online) showing;
            assertEquals(rewarded + ("You Win".equals(next.binding.titleText.getText().toString()) ? 500 : -500), com.utils.PreferenceManager.getChips());
            next.countdownTimer.cancel(); // its GS at 0 would reach the next test's table
        } finally {
            away = false;
            other.close();
        }
    }

    @Test
    public void giftsAreSentAndReceivedAtTheTable() throws Exception {
        TableServer.fillWaitMs = 30000;
        OnlinePlaying table = privateTable(lobby());
        // An empty seat's gift button opens no gift screen.
        touch(table.topGiftButton);
        assertEquals(OnlinePlaying.class, follow(table, 5).getClass());
        long chips = com.utils.PreferenceManager.getChips();
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket other = friend(heard, joinByCode(table.tableCode));
        try {
            int side = table.viewIndexOfSeat(2);
            until(table, () -> "Friend".equals(table.nameViews[side].getText().toString()));
            // This player's gift to the friend: the friend's gift button, the gift list, a gift tapped.
            touch(new View[]{table.myGiftButton, table.leftGiftButton, table.topGiftButton, table.rightGiftButton}[side]);
            GiftScreen gifts = await(table, GiftScreen.class);
            screens.get(table).pause();
            assertEquals("F1", gifts.giftData);
            until(gifts, () -> gifts.giftGrid.getAdapter() != null);
            assertEquals(2, gifts.giftGrid.getAdapter().getCount()); // the gifts that may go to others
            gifts.giftGrid.getAdapter().getView(1, null, gifts.giftGrid).findViewById(R.id.image).performClick();
            until(gifts, gifts::isFinishing);
            assertTrue(gifts.isFinishing());
            // Back at the table, the chips figure shows the balance less the gift's price (500), paid while the gift
            // screen took the server's updates.
            screens.get(table).resume();
            assertEquals(table.gameState.formatChips(chips - 500), table.actionLabel.getText().toString());
            String[] sides = {"bottom", "left", "top", "right"};
            until(table, () -> "images/soda.png".equals(OnlinePlaying.seatInfo.get(sides[side] + "_user_gift")));
            assertEquals("images/soda.png", OnlinePlaying.seatInfo.get(sides[side] + "_user_gift"));
            // The gift is drawn on the friend's seat; once bots fill the table, the friend's gift to seat 3 on that seat.
            View[] seats = {table.bottomGiftIcon, table.findViewById(R.id.left_user_dealer), table.findViewById(R.id.top_user_dealer), table.findViewById(R.id.right_user_dealer)};
            int glide = com.bumptech.glide.R.id.glide_custom_view_target_tag, across = table.viewIndexOfSeat(3);
            assertTrue(seats[side].getTag(glide) != null && seats[across].getTag(glide) == null);
            other.emit("req", "{\"en\":\"ADDBOT\",\"data\":{}}");
            until(table, () -> "Bot 3".equals(table.nameViews[across].getText().toString()));
            other.emit("req", "{\"en\":\"BGFS\",\"data\":{\"uid\":\"" + OnlinePlaying.seatInfo.get("s3_id") + "\",\"gid\":\"g1\"}}");
            until(table, () -> seats[across].getTag(glide) != null);
            assertTrue(seats[across].getTag(glide) != null && !shadowOf((View) table.findViewById(R.id.left_user_gift_icon)).getAnimations().isEmpty()); // flown from the friend's seat
            assertTrue(heard.stream().anyMatch(m -> m.contains("\"BGFS\"") && m.contains("\"uid\":\"F1\"")));
            // The gift's price (500) is paid from this player's chips.
            until(table, () -> com.utils.PreferenceManager.getChips() == chips - 500);
            assertEquals(chips - 500, com.utils.PreferenceManager.getChips());

            // The friend's gift to this player lands on this player's seat.
            other.emit("req", "{\"en\":\"BGFS\",\"data\":{\"uid\":\"" + com.utils.PreferenceManager.getUniqueId() + "\",\"gid\":\"g1\"}}");
            until(table, () -> table.bottomGiftIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
            assertTrue(table.bottomGiftIcon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);

            // With 50 chips saved, a 500-chip gift (to this player) is refused: "Out of Chips", whose Buy Now opens the
            // chip store; the chips stay as they were and the table is told of no gift.
            long told = heard.stream().filter(m -> m.contains("\"BGFS\"")).count();
            saveChips(50);
            touch(table.myGiftButton);
            GiftScreen poor = await(table, GiftScreen.class);
            until(poor, () -> poor.giftGrid.getAdapter() != null);
            poor.giftGrid.getAdapter().getView(1, null, poor.giftGrid).findViewById(R.id.image).performClick();
            until(poor, () -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog && ((CustomAlertDialog) ShadowDialog.getLatestDialog()).activity == poor);
            CustomAlertDialog refusal = (CustomAlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Out of Chips", refusal.binding.titleText.getText().toString());
            assertEquals("Buy Now", refusal.binding.bottomButton.getText().toString());
            touch(refusal.binding.bottomButton);
            assertEquals(New_BuyChips.class, follow(poor, 10).getClass());
            assertEquals(50, com.utils.PreferenceManager.getChips());
            assertEquals(told, heard.stream().filter(m -> m.contains("\"BGFS\"")).count());
        } finally {
            other.close();
        }
    }

    /** A second player on its own socket: signs up as "Friend", sends the requests, keeps what it is sent. */
    Socket friend(List<String> heard, String... requests) throws Exception {
        Socket other = IO.socket(url);
        other.on("res", args -> heard.add(String.valueOf(args[0])));
        other.on(Socket.EVENT_CONNECT, args -> {
            other.emit("req", "{\"en\":\"SP\",\"data\":{\"unique_id\":\"F1\",\"un\":\"Friend\",\"chips\":5000}}");
            for (String request : requests) {
                other.emit("req", request);
            }
        });
        other.connect();
        return other;
    }

    /** The app's chips set to the given figure and saved to the server (updateData), which takes them to the tables. */
    static void saveChips(long chips) throws Exception {
        com.utils.PreferenceManager.setChips(chips);
        ApiRequest save = new ApiRequest("https://main.cardserver.example:3000/updateData");
        save.setJsonBody(new org.json.JSONObject().put("unique_id", com.utils.PreferenceManager.getUniqueId()).put("game_data", new org.json.JSONObject().put("Chips", chips)));
        ServerCallsTest.call(new ApiClient(save));
    }

    static String joinByCode(String code) {
        return "{\"en\":\"JTB\",\"data\":{\"type\":\"private\",\"code\":\"" + code + "\"}}";
    }

    static OnlinePlaying privateTable(Activity lobby) throws Exception {
        Activity friends = friendsScreen(lobby);
        touch(friends.findViewById(R.id.btn_create_table));
        return await(friends, OnlinePlaying.class);
    }

    @Test
    public void privateTableIsJoinedByItsCodeFromASecondClient() throws Exception {
        TableServer.fillWaitMs = 30000;
        OnlinePlaying table = privateTable(lobby());
        // The invite button shares the table's code; the friend joins with it.
        touch(table.binding.textBidRightA);
        Intent share = null;
        for (int i = 0; i < 20 && share == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket other = friend(heard, joinByCode(text.substring(text.lastIndexOf(' ') + 1)));
        try {
            until(table, () -> heard.size() > 1 && "Friend".equals(table.nameViews[table.viewIndexOfSeat(2)].getText().toString()));
            assertEquals("Friend", table.nameViews[table.viewIndexOfSeat(2)].getText().toString());
            assertTrue(heard.get(1).contains("\"GTI\"") && heard.get(1).contains(table.tableId));
        } finally {
            other.close();
        }
    }

    @Test
    public void chatMessagesArriveOnce() throws Exception {
        TableServer.fillWaitMs = 30000;
        OnlinePlaying table = privateTable(lobby());
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket other = friend(heard, joinByCode(table.tableCode));
        try {
            touch(table.chatButton); // the first tap turns chat on
            follow(table, 10);
            other.emit("req", "{\"en\":\"CM\",\"data\":{\"msg\":\"Good game\"}}");
            until(table, () -> table.chatHistory.size() > 0);
            follow(table, 5);
            assertEquals(1, table.chatHistory.size());

            touch(table.chatButton);
            ChatScreen chat = (ChatScreen) follow(table, 10);
            chat.chatGrid.measure(800, 400);
            chat.chatGrid.layout(0, 0, 800, 400);
            chat.chatGrid.getChildAt(0).findViewById(R.id.button).performClick();
            until(chat, chat::isFinishing);
            assertTrue(chat.isFinishing()); // the echo of its message closes the chat
            assertEquals(2, table.chatHistory.size());
            assertEquals("Hello!", table.chatHistory.get(1).get(table.gameState.chatMessageKey));
            assertEquals(1, heard.stream().filter(m -> m.contains("Hello!") && m.contains("\"CM\"")).count());
        } finally {
            other.close();
        }
    }

    /** The "Table not found" message, once shown. */
    static CustomAlertDialog refusal() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomAlertDialog && ((CustomAlertDialog) dialog).binding.titleText.getText().toString().equals("Table not found")) {
                return (CustomAlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void leftTableIsJoinedAgainByItsCode() throws Exception {
        TableServer.fillWaitMs = 30000;
        Activity lobby = lobby();
        // A wrong code is answered with the server's message.
        PlayWithFriends wrong = (PlayWithFriends) friendsScreen(lobby);
        touch(wrong.findViewById(R.id.btn_join_table));
        follow(wrong, 12); // taps a second apart
        wrong.joinBinding.codeInput.setText("000000");
        touch(wrong.joinBinding.btnJoin);
        until(wrong, () -> refusal() != null);
        CustomAlertDialog refused = refusal();
        assertEquals("No table has the code 000000.", refused.binding.messageText.getText().toString());
        refused.dismiss();
        wrong.finish();

        OnlinePlaying table = privateTable(lobby);
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket other = friend(heard, joinByCode(table.tableCode));
        try {
            until(table, () -> "Friend".equals(table.nameViews[table.viewIndexOfSeat(2)].getText().toString()));
            touch(table.menuButton);
            follow(table, 6); // the table's buttons take taps half a second apart
            touch(table.exitButton);
            follow(table, 6);
            ((AlertDialog) table.actionDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            until(table, () -> table.isFinishing() && heard.get(heard.size() - 1).contains("\"RU\""));
            assertTrue(table.isFinishing());
            assertTrue(heard.get(heard.size() - 1).contains("\"RU\""));

            PlayWithFriends friends = (PlayWithFriends) friendsScreen(lobby);
            touch(friends.findViewById(R.id.btn_join_table));
            follow(friends, 12); // taps a second apart
            friends.joinBinding.codeInput.setText(table.tableCode);
            touch(friends.joinBinding.btnJoin);
            OnlinePlaying again = await(friends, OnlinePlaying.class);
            assertEquals(table.tableId, again.tableId);
            assertEquals("Friend", again.nameViews[again.viewIndexOfSeat(2)].getText().toString());
        } finally {
            other.close();
        }
    }
}
