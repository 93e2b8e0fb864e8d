package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

import com.welritia.server.TableServer;
import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.OnlineScoreBoard;
import com.welritia.spades.OnlineWinnerScreen;
import com.welritia.spades.PlayWithFriendsSpades;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Spades online table from the Spades lobby, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class OnlineSpadesTest {
    final OnlineTablesTest server = new OnlineTablesTest();

    @Before
    public void startServer() throws Exception {
        server.startServer();
        // Long enough for the table screen to open before bots take the empty seats.
        TableServer.fillWaitMs = 5000;
    }

    @After
    public void stopServer() {
        server.stopServer();
    }

    OnlinePlayingSpades table;

    /**
     * On this player's turn (a hand not played from yet): a card of the suit to follow (any on a lead), tapped to raise
     * it, tapped again to play it. Returns the hand's size at the last play.
     */
    int playOnTurn(int handAtPlay) {
        if (table.isGameOver && table.isReady && table.cardList2.size() != handAtPlay) {
            PlayedCard pick = table.cardList2.get(0);
            for (PlayedCard card : table.cardList2) {
                if (card.getView().getVisibility() == View.VISIBLE && card.cardCode.startsWith(table.callState)) {
                    pick = card;
                }
            }
            handAtPlay = table.cardList2.size();
            OnlineTablesTest.touch(pick.getView());
            OnlineTablesTest.touch(pick.getView());
        }
        return handAtPlay;
    }
    boolean handHidden;
    /** This player's first bid and first card are left to the turn's time: the server takes them. */
    boolean idle;

    @Test
    public void friendsTableBidsPlaysAndScoresARound() throws Exception {
        idle = true;
        playToScoreBoard(R.id.solo_radio);
        // The private table's join code, to share, is the table's id.
        assertEquals(table.tableId, table.inviteMessage);
    }

    /** A team ("normal") table: the hand stays hidden until this player asks to see it; the board scores two teams of two. */
    @Test
    public void teamTableShowsTheHandOnRequestAndScoresTheTeams() throws Exception {
        OnlineScoreBoard board = playToScoreBoard(R.id.team_radio);
        assertTrue(handHidden);
        assertEquals("normal", board.gameType);
        org.json.JSONObject round = board.results.getJSONObject(0);
        assertEquals(2, round.getJSONObject("g2").getJSONArray("user").length());
        assertTrue(!round.has("g3"));
        // Played on to the game's end: each row shows the chips won or lost (this player's team in rows 1 and 3), and the
        // next game counts down from the WIN's 15 s.
        Activity showing = playUntil(OnlineWinnerScreen.class, 6000);
        OnlineWinnerScreenBinding result = ((OnlineWinnerScreen) showing).binding;
        boolean won = result.titleText.getText().toString().equals("You Win");
        assertEquals(GameState2.getInstance().formatChips(com.utils.PreferenceManager.getChips()), result.chipsText.getText().toString());
        long bv = new org.json.JSONObject(showing.getIntent().getStringExtra("DATA")).getJSONObject("data").getLong("bv");
        com.utils.MagicTextView[] chipRows = {result.userChips1, result.userChips2, result.userChips3, result.userChips4};
        for (int i = 0; i < 4; i++) {
            assertEquals((won == (i % 2 == 0) ? "+" : "-") + bv, chipRows[i].getText().toString());
        }
        assertTrue(result.timerText.getText().toString().matches("New Game starts in 1?\\d Seconds\\.\\.\\."));
        // No video is offered here; Share opens the chooser of sharing apps with the result.
        assertEquals(View.GONE, result.rewardButton.getVisibility());
        result.shareResult.performClick();
        Intent chooser = shadowOf(showing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Continue, tapped on the screen before 0, goes back to the table, where the next game is dealt and its first round
        // plays to its board.
        Activity winner = showing;
        OnlineTablesTest.follow(winner, 10); // the screen takes taps a second apart
        int[] at = new int[2];
        result.btnContinue.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            winner.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action,
                    at[0] + result.btnContinue.getWidth() / 2f, at[1] + result.btnContinue.getHeight() / 2f, 0));
        }
        OnlineTablesTest.until(winner, winner::isFinishing);
        assertTrue(winner.isFinishing());
        // Closed by Continue, with seconds left: the countdown stopped there.
        assertTrue(((OnlineWinnerScreen) winner).remainingSeconds > 0);
        assertNull(((OnlineWinnerScreen) winner).countdownTimer);
        showing = playUntil(OnlineScoreBoard.class, 600);
        assertEquals(1, new org.json.JSONObject(showing.getIntent().getStringExtra("DATA")).getJSONObject("data").getJSONArray("result").length());
    }

    /**
     * A solo game played to its end, the app sent to the background at each round's last trick: the game's end,
     * received meanwhile, opens the solo result once the table is back, naming the winner and each player's total.
     */
    @Test
    public void soloGameEndsOnTheSoloResultAfterAPause() throws Exception {
        table = privateTable(R.id.solo_radio);
        ActivityController<? extends Activity> life = OnlineTablesTest.screens.get(table);
        Activity showing = table;
        int away = 0;
        int handAtPlay = -1;
        boolean asked = false;
        for (int step = 0; step < 6000 && !(showing instanceof OnlineWinnerScreen); step++) {
            if (table.bidDialog != null && table.bidDialog.isShowing()) {
                table.bidButtons[2].performClick();
                table.bidButtonText.performClick();
            }
            if (!asked && table.roundCounter == 2 && table.soloIcon.getVisibility() == View.VISIBLE) {
                // From round 2 the solo score control shows its picture; a tap asks for the score board (no timer).
                asked = true;
                assertTrue(table.soloIcon.getDrawable() != null);
                OnlineTablesTest.touch(table.soloIcon);
                showing = OnlineTablesTest.await(table, OnlineScoreBoard.class);
                assertTrue(!showing.getIntent().getStringExtra("DATA").contains("\"time\""));
            }
            if (table.cardList2.size() == 1 && away < table.roundCounter) {
                away = table.roundCounter;
                life.pause();
                // In the background until the server has moved on: the game's end, or the next round's deal.
                for (int i = 0; i < 600 && table.pendingMessage.isEmpty() && table.roundCounter == away; i++) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    Thread.sleep(30);
                }
                life.resume();
            }
            handAtPlay = playOnTurn(handAtPlay);
            showing = OnlineTablesTest.follow(table, 1);
        }
        assertTrue(asked);
        assertEquals(OnlineWinnerScreen.class, showing.getClass());
        OnlineWinnerScreenBinding result = ((OnlineWinnerScreen) showing).binding;
        com.utils.MagicTextView[] totals = {result.userChips1, result.userChips2, result.userChips3, result.userChips4};
        int best = 0;
        for (int i = 0; i < 4; i++) {
            assertTrue(totals[i].getText().toString().matches("-?\\d+ pts"));
            best = Integer.parseInt(totals[i].getText().toString().split(" ")[0]) > Integer.parseInt(totals[best].getText().toString().split(" ")[0]) ? i : best;
        }
        com.utils.MagicTextView[] names = {result.userName1, result.userName2, result.userName3, result.userName4};
        assertEquals(best == 0 ? "You Win" : names[best].getText() + " Wins", result.titleText.getText().toString());
        assertEquals(totals[best].getText().toString(), result.roundText.getText() + " pts");
        assertEquals(View.GONE, showing.findViewById(R.id.team_label).getVisibility());
    }

    /** A gift sent to a friend at the table, and one the friend sends back; then the table left from its menu. */
    @Test
    public void giftsAreSentAndReceivedAtTheTable() throws Exception {
        TableServer.fillWaitMs = 30000;
        table = privateTable(R.id.solo_radio);
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket other = server.friend(heard, OnlineTablesTest.joinByCode(table.tableId));
        try {
            String[] sides = {"left", "top", "right"};
            OnlineTablesTest.until(table, () -> OnlinePlayingSpades.cachedEntries.containsValue("Friend"));
            int seat = 0;
            while (!"Friend".equals(OnlinePlayingSpades.cachedEntries.get(sides[seat] + "_user_name"))) {
                seat++;
            }
            OnlineTablesTest.touch(new View[]{table.leftGiftFrame, table.topGiftFrame, table.rightGiftFrame}[seat]);
            GiftScreen gifts = OnlineTablesTest.await(table, GiftScreen.class);
            OnlineTablesTest.until(gifts, () -> gifts.giftGrid.getAdapter() != null);
            assertEquals(2, gifts.giftGrid.getAdapter().getCount()); // the gifts that may go to others
            // With 300 chips saved, the 500-chip gift is refused as Out of Chips, whose Buy Now opens the chip store; the chips stay.
            OnlineTablesTest.saveChips(300);
            String shown = table.chipsText.getText().toString();
            gifts.giftGrid.getAdapter().getView(1, null, gifts.giftGrid).findViewById(R.id.image).performClick();
            OnlineTablesTest.until(gifts, () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
            CustomAlertDialog refused = (CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("Out of Chips", refused.binding.titleText.getText().toString());
            OnlineTablesTest.touch(refused.binding.bottomButton);
            OnlineTablesTest.await(gifts, New_BuyChips.class);
            assertEquals(300L, com.utils.PreferenceManager.getChips());
            assertEquals(shown, table.chipsText.getText().toString());
            OnlineTablesTest.follow(gifts, 10); // gift taps a second apart
            gifts.giftGrid.getAdapter().getView(0, null, gifts.giftGrid).findViewById(R.id.image).performClick();
            OnlineTablesTest.until(gifts, gifts::isFinishing);
            String key = sides[seat] + "_user_gift";
            OnlineTablesTest.until(table, () -> "images/coffee.png".equals(OnlinePlayingSpades.cachedEntries.get(key)));
            assertEquals("images/coffee.png", OnlinePlayingSpades.cachedEntries.get(key));
            assertTrue(heard.stream().anyMatch(m -> m.contains("\"BGFS\"") && m.contains("\"uid\":\"F1\"")));

            // The friend's gift to this player lands on this player's seat.
            other.emit("req", "{\"en\":\"BGFS\",\"data\":{\"uid\":\"" + com.utils.PreferenceManager.getUniqueId() + "\",\"gid\":\"g2\"}}");
            OnlineTablesTest.until(table, () -> table.bottomGiftImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
            assertTrue(table.bottomGiftImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);

            // The menu's Leave Table asks to exit: Yes leaves the table, its seat opened to the friend.
            OnlineTablesTest.touch(table.backButton);
            OnlineTablesTest.follow(table, 12);
            OnlineTablesTest.touch(table.optionBackLinear1);
            OnlineTablesTest.follow(table, 12); // the dialog takes taps a second after it shows
            OnlineTablesTest.touch(table.bidDialogHelper.binding.topButton);
            OnlineTablesTest.until(table, () -> heard.stream().anyMatch(m -> m.contains("\"RU\"")));
            assertTrue(table.isFinishing());
        } finally {
            other.close();
        }
    }

    /** Signs in, opens the Spades friends screen, picks the mode and creates a private table. */
    OnlinePlayingSpades privateTable(int mode) throws Exception {
        EmailLoginScreen login = Robolectric.buildActivity(EmailLoginScreen.class).setup().get();
        login.guestButton.performClick();
        DashBoard menu = (DashBoard) OnlineTablesTest.follow(login, 60);
        menu.startSoloGame(true);
        Activity lobby = OnlineTablesTest.follow(menu, 10);
        OnlineTablesTest.touch(lobby.findViewById(R.id.btn_pwf));
        Activity friends = OnlineTablesTest.await(lobby, PlayWithFriendsSpades.class);
        OnlineTablesTest.follow(friends, 12); // the screen takes taps a second after it opens
        for (int i = 0; i < 100 && !GameState.getInstance().session.isConnected(); i++) {
            OnlineTablesTest.follow(friends, 1);
        }
        OnlineTablesTest.touch(friends.findViewById(mode));
        OnlineTablesTest.follow(friends, 12); // taps a second apart
        OnlineTablesTest.touch(friends.findViewById(R.id.btn_create_table));
        return OnlineTablesTest.await(friends, OnlinePlayingSpades.class);
    }

    /** Signs in, opens the Spades friends screen, picks the mode, creates a table and plays its first round to the score board. */
    OnlineScoreBoard playToScoreBoard(int mode) throws Exception {
        table = privateTable(mode);
        if (idle) {
            // The first bid is a bot's (seat 2, on this player's left), made at its turn's end: its seat's bar fills over the turn.
            TableServer.botDelayMs = 16000;
            OnlineTablesTest.barFills(table, table.leftUserProgress);
            TableServer.botDelayMs = 30;
        }
        Activity showing = table;
        int bids = 0;
        int handAtPlay = -1;
        for (int step = 0; step < 600 && showing == table; step++) {
            if (table.bidDialog != null && table.bidDialog.isShowing()) {
                assertEquals(13, table.cardList2.size());
                assertEquals(View.GONE, table.gameViews.betGetText.getVisibility()); // no make-public "Yes" once dealt
                // The boot was collected as the game began: every seat's boot coin went to the pot; the status moved on
                // to the deal, and the chips figure still shows the balance.
                OnlineTablesTest.until(table, () -> table.bottomUserBoot.getVisibility() == View.GONE);
                for (View boot : new View[] {table.bottomUserBoot, table.leftUserBoot, table.topUserBoot, table.rightUserBoot}) {
                    assertEquals(View.GONE, boot.getVisibility());
                }
                assertTrue(!table.statusText.getText().toString().startsWith("Collecting"));
                assertEquals(GameState2.getInstance().formatChips(com.utils.PreferenceManager.getChips()), table.chipsText.getText().toString());
                if (table.seedCardText.getVisibility() == View.VISIBLE) {
                    handHidden = true;
                    table.seedCardText.performClick();
                }
                if (idle) {
                    // Left untouched, the bid closes when its bar has filled; the server bids for this player.
                    OnlineTablesTest.barFills(table, table.bottomUserProgress);
                    OnlineTablesTest.until(table, () -> table.bidDialog == null);
                    assertNull(table.bidDialog);
                    OnlineTablesTest.until(table, () -> table.bottomScoreText.getText().toString().matches("0/[1-9]\\d*"));
                    assertTrue(table.bottomScoreText.getText().toString().matches("0/[1-9]\\d*"));
                } else {
                    table.bidButtons[2].performClick();
                    table.bidButtonText.performClick();
                }
                bids++;
            }
            if (idle && table.isGameOver && table.isReady && table.cardList2.size() == 13) {
                // A card left unplayed: when the turn's time has passed the server plays one from this hand.
                OnlineTablesTest.barFills(table, table.bottomUserProgress);
                OnlineTablesTest.until(table, () -> table.cardList2.size() == 12);
                assertEquals(12, table.cardList2.size());
                idle = false;
            }
            handAtPlay = playOnTurn(handAtPlay);
            showing = OnlineTablesTest.follow(table, 1);
        }
        assertEquals(1, bids);
        // Played to the end of the hand (the table plays a last single card by itself).
        assertTrue(handAtPlay > 0 && handAtPlay <= 2);
        assertEquals(OnlineScoreBoard.class, showing.getClass());
        assertTrue(showing.getIntent().getStringExtra("DATA").contains("\"SOR\""));
        return (OnlineScoreBoard) showing;
    }

    /** Bids (asking for a hidden hand first) and plays this player's turns until a screen of the given class shows, at most the given steps. */
    Activity playUntil(Class<? extends Activity> screen, int steps) throws Exception {
        Activity showing = table;
        int handAtPlay = -1;
        for (int step = 0; step < steps && !screen.isInstance(showing); step++) {
            if (table.bidDialog != null && table.bidDialog.isShowing()) {
                if (table.seedCardText.getVisibility() == View.VISIBLE) {
                    table.seedCardText.performClick();
                }
                table.bidButtons[2].performClick();
                table.bidButtonText.performClick();
            }
            handAtPlay = playOnTurn(handAtPlay);
            showing = OnlineTablesTest.follow(table, 1);
        }
        assertEquals(screen, showing.getClass());
        return showing;
    }

    /** The table's own rules on the server's events: a lead bars spades ("K") until they are broken; a won trick counts for its winner's seat. */
    @Test
    public void aLeadBarsSpadesAndATrickCountsForItsWinner() {
        StringBuilder gti = new StringBuilder("{\"en\":\"GTI\",\"data\":{\"t_id\":\"T1\",\"mode\":\"solo\",\"type\":\"PU\",\"bv\":100");
        for (int seat = 1; seat <= 4; seat++) {
            String id = seat == 1 ? com.utils.PreferenceManager.getSelfId() : "P" + seat;
            gti.append(",\"s").append(seat).append("\":{\"id\":\"").append(id).append("\",\"name\":\"P").append(seat)
                    .append("\",\"pp\":\"\",\"s_no\":").append(seat).append(",\"lock\":1,\"cbid\":0,\"badge\":\"\",\"sp_gift\":\"\"}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePlayingSpades.class).putExtra("DATA", gti + "}}");
        OnlinePlayingSpades table = Robolectric.buildActivity(OnlinePlayingSpades.class, intent).setup().get();
        table.checkServerEvents("DLR", "{\"en\":\"DLR\",\"data\":{\"DLR\":4,\"roundCounter\":\"1\"}}");
        table.checkServerEvents("PC", "{\"en\":\"PC\",\"data\":{\"seat\":1,\"card\":[\"K-14-0\",\"K-2-0\",\"S-9-0\",\"F-3-0\",\"L-12-0\"]}}");
        table.checkServerEvents("PT", "{\"en\":\"PT\",\"data\":{\"seat\":1,\"time\":15000,\"total_time\":15000,\"cs\":\"N\",\"sf\":0}}");
        assertEquals(5, table.cardList2.size());
        for (PlayedCard card : table.cardList2) {
            assertEquals(card.cardCode, !card.cardCode.startsWith("K"), shadowOf(card.getView()).getOnTouchListener() != null);
        }
        table.checkServerEvents("WOR", "{\"en\":\"WOR\",\"data\":{\"w\":2,\"hc\":3}}");
        assertTrue(table.leftScoreText.getText().toString().startsWith("3/"));
    }
}
