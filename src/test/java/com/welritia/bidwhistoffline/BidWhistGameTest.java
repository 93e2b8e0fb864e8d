package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.data.BidInfo;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Bid Whist against 3 bots, from the main menu as a user plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class BidWhistGameTest {

    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    public static void idle(long ms) {
        for (long i = 0; i < ms; i += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent next) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** Waits ms of app time, then (for a screen opened from another thread, such as the bots' fetch) until it starts. */
    static Activity follow(Activity from, long ms) throws Exception {
        idle(ms);
        Intent next = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            idle(100);
            next = shadowOf(from).getNextStartedActivity();
        }
        return start(next);
    }

    /** The user's turn: a card the table lets the user touch, raised by a first tap and played by a second. */
    static void playLegalCard(NewPlaying game) {
        GameState hands = game.gameState2;
        String led = hands.stateCode;
        boolean canFollow = false;
        for (Object o : game.playedCards) {
            canFollow |= !led.equals("N") && !led.equals("J") && ((PlayedCard) o).cardCode.startsWith(led + "-");
        }
        for (Object o : game.playedCards) {
            PlayedCard card = (PlayedCard) o;
            if (shadowOf(card.getView()).getOnTouchListener() != null) {
                // Follow suit is enforced: with a card of the suit led in hand, only such cards take a touch.
                assertTrue(card.cardCode, !canFollow || card.cardCode.startsWith(led + "-")
                        || led.equals(hands.trumpSuit) && card.cardCode.startsWith("J-"));
                tap(card.getView());
                idle(100);
                tap(card.getView());
                return;
            }
        }
    }

    /**
     * The solo winner screen's video button plays a rewarded video once: a paid place (the user's row has chips) is
     * raised by the remote config's double_win_percentage of those chips, a loss recovers its lost_recover_percentage
     * of the bet; the button is spent, a second tap pays nothing, and the screen's chips show the new balance.
     */
    static void videoPaysItsShare(WinnerScreenSolo solo, long mine, long bet) throws InterruptedException {
        long chips = PreferenceManager.getChips();
        long share = mine > 0 ? mine * PreferenceManager.getDoubleWinPercentage() / 100 : bet * PreferenceManager.getLostRecoverPercentage() / 100;
        assertTrue(share > 0);
        idle(1000);
        // The video button is the screen's one video tile, the size of its other buttons.
        assertEquals(solo.binding.btnLeave.getWidth() + "x" + solo.binding.btnLeave.getHeight() + " 0",
                solo.binding.recoverButton.getWidth() + "x" + solo.binding.recoverButton.getHeight() + " " + solo.findViewById(R.id.video_image).getWidth());
        tap(solo.binding.recoverButton);
        for (int i = 0; i < 500 && solo.binding.recoverButton.isEnabled(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        assertFalse(solo.binding.recoverButton.isEnabled());
        idle(1000);
        tap(solo.binding.recoverButton);
        idle(1000);
        assertEquals((mine > 0 ? "paid place " : "loss ") + (chips + share), (mine > 0 ? "paid place " : "loss ") + PreferenceManager.getChips());
        assertEquals(String.valueOf(chips + share), solo.binding.txtChips.getText().toString());
        // The spent button shows the grayed picture of what it paid.
        assertEquals(mine > 0 ? "winnings_gray" : "recover_gray",
                solo.getResources().getResourceEntryName(shadowOf(solo.binding.recoverButton.getDrawable()).getCreatedFromResId()));
    }

    /**
     * The user's bid turn: Pass, or, when the three bots passed and Pass is off, the bid the user must make (No Trump
     * at the lowest open level, downtown, six discards from the kitty). True when the user passed.
     */
    static boolean passOrBid(NewPlaying game) {
        if (game.passButton.isEnabled()) {
            tap(game.passButton);
            return true;
        }
        bidNoTrump(game);
        for (int i = 0; i < 100 && !game.rankDialog.isShowing(); i++) {
            idle(100);
        }
        tap(game.downTownBtn);
        idle(1000);
        for (int i = 0; i < 100 && !(game.isHumanTurn && game.cardLayout.getVisibility() == View.VISIBLE); i++) {
            idle(100);
        }
        discardSix(game);
        return false;
    }

    /** No Trump at the lowest open level, by the bid buttons. */
    static void bidNoTrump(NewPlaying game) {
        int open = 0;
        while (!game.bidButtons[open].isEnabled()) open++;
        tap(game.bidButtons[open]);
        idle(1000);
        tap(game.noTrumpButton);
        idle(1000);
        tap(game.confirmBidButton);
        idle(1000);
    }

    /** The user won the bid: six cards touched twice each, then Discard. */
    static void discardSix(NewPlaying game) {
        for (int k = 0; k < 6; k++) {
            tap(game.playedCards.get(k).getView());
            idle(300);
            tap(game.playedCards.get(k).getView());
            idle(800);
        }
        tap(game.btnDiscard);
        idle(1000);
    }

    /** Back at the table opens its menu; a second Back closes it, and so does its X, with no exit confirm. */
    static void backOpensTheExitDialog(NewPlaying game) {
        game.onBackPressed();
        assertTrue(game.alertDialog.isShowing());
        game.onBackPressed();
        assertFalse(game.alertDialog.isShowing());
        game.onBackPressed();
        tap(game.closeMenuImage);
        idle(500);
        assertFalse(game.alertDialog.isShowing() || game.exitDialog != null && game.exitDialog.isShowing());
    }

    /**
     * Menu → Bid Whist → solo table, whose bet is taken as the game starts; every round: 12 cards each, the bots and the user (a pass) bid, the
     * winner's trump holds, 12 tricks with the user following suit, the score board; Back before a deal and between
     * rounds opens the exit dialog; at the target the result panel (Back ignored), the winner screen naming each seat
     * with the table's prize paid, and back through the lobby to the menu.
     */
    @Test
    public void soloGameToTheWinnerScreenAndBackToTheMenu() throws Exception {
        // As at a first start, the lobby reads the remote config (its tables, the video's percentages).
        GameState2.getInstance().tableBetCoins = null;
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        assertEquals("BidwhistSubAct", lobby.getClass().getSimpleName());
        long chips = PreferenceManager.getChips();
        // Solo Bid Whist shows in the lobby.
        assertTrue(lobby.findViewById(R.id.btn_solobidwhist).isShown());
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        NewPlaying game = (NewPlaying) follow(lobby, 6000);
        GameState hands = game.gameState2;
        // The table the lobby chose sets the bet, and the bet is taken as the game starts.
        long bet = ((BidwhistSubAct) lobby).gameData.selectedBet;
        assertEquals(bet, NewPlaying.bonusValue);
        assertEquals(chips - bet, PreferenceManager.getChips());
        assertEquals(0, hands.seatFourCards.size());
        backOpensTheExitDialog(game);
        // A second table screen (as from the turn notification) closes at once; the running table plays on.
        for (int i = 0; i < 100 && NewPlaying.handler == null; i++) {
            idle(100);
        }
        Robolectric.buildActivity(NewPlaying.class, new Intent(game, NewPlaying.class).putExtra("ReloadData", true)).create();
        int boards = 0;
        boolean dealt = false;
        Activity result = null;
        for (int i = 0; i < 20000 && result == null; i++) {
            idle(100);
            if (!dealt && hands.seatFourCards.size() == 12) {
                dealt = true;
                assertEquals(12, game.playedCards.size());
                assertEquals(12, hands.seatTwoCards.size());
                assertEquals(12, hands.seatThreeCards.size());
            }
            if (game.bidDialog.isShowing()) {
                // The user bids on a hand in sight.
                assertTrue(game.playedCards.get(0).getView().isShown());
                idle(500);
                if (passOrBid(game)) {
                    idle(500);
                    assertFalse(game.bidDialog.isShowing());
                    assertTrue(game.bidInfoByPlayer.get(1).isPass);
                }
            }
            if (hands.allCards.size() == 1 && hands.highestBidderSeat > 1) {
                // A bot won the bid: its trump is the table's trump.
                BidInfo won = game.bidInfoByPlayer.get(hands.highestBidderSeat);
                assertEquals(won.hukum, hands.trumpSuit);
            }
            if (game.isRoundEnded && game.isReady2) {
                // Once tricks begin, no seat still tells it is choosing kitty cards.
                assertFalse(game.leftInfoText.isShown() || game.topInfoText.isShown() || game.rightInfoText.isShown());
                playLegalCard(game);
            }
            if (game.gameViews.constraintSecond.getVisibility() == View.VISIBLE
                    && game.gameViews.textThird.getVisibility() == View.VISIBLE) {
                game.onBackPressed();
                assertFalse(game.alertDialog.isShowing());
                tap(game.gameViews.textThird);
            }
            Intent next = shadowOf(game).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            Activity screen = start(next);
            if (screen instanceof ScoreBoard) {
                boards++;
                assertEquals(boards, game.scoreHistory.size());
                idle(1000);
                tap(screen.findViewById(R.id.continue_btn));
                idle(500);
                assertTrue(screen.isFinishing());
                backOpensTheExitDialog(game);
                dealt = false;
            } else {
                result = screen;
            }
        }
        assertTrue(boards >= 1);
        assertTrue(String.valueOf(result), result instanceof WinnerScreenSolo);
        // The winner list: each seat under its own name and picture; the first places share the
        // table's prize (three bets), and the user's share is paid on top of the bet taken.
        JSONArray winners = new JSONArray(result.getIntent().getStringExtra("WINNER_INFO"));
        View[] seatNames = {null, null, game.leftUserName, game.topUserName, game.rightUserName};
        long firstPrize = 0;
        long mine = 0;
        int won = 0;
        for (int i = 0; i < winners.length(); i++) {
            JSONObject w = winners.getJSONObject(i);
            firstPrize += w.getInt("rank") == 1 ? w.getLong("chips") : 0;
            mine += w.getInt("index") == 1 ? w.getLong("chips") : 0;
            won += w.getInt("index") == 1 && w.getInt("rank") == 1 ? 1 : 0;
            if (w.getInt("index") > 1) {
                String name = w.getString("name");
                assertEquals(((android.widget.TextView) seatNames[w.getInt("index")]).getText().toString(), PreferenceManager.formatName(name));
                for (Object o : game.players) {
                    if (((com.melsatro.OfflineBot) o).getUn().equals(name)) {
                        assertEquals(((com.melsatro.OfflineBot) o).getPp(), w.getString("pp"));
                    }
                }
            }
        }
        assertEquals(game.tableData.getTablePrizeCoins(), firstPrize);
        assertEquals(chips - bet + mine, PreferenceManager.getChips());
        videoPaysItsShare((WinnerScreenSolo) result, mine, bet);

        idle(1000);
        tap(result.findViewById(R.id.btnLeave));
        idle(500);
        Intent back = shadowOf(result).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(BidwhistSubAct.class.getName(), back.getComponent().getClassName());
        assertTrue(result.isFinishing());
        // A second game counts as played once it starts; the profile shows both, the win and the ratio.
        tap(lobby.findViewById(R.id.btn_solobidwhist));
        Activity second = follow(lobby, 6000);
        for (int i = 0; i < 500 && PreferenceManager.getBidwhistPlayed() < 2; i++) {
            Thread.sleep(20);
            idle(100);
        }
        // The table's menu: Exit to Lobby asks to exit, and Yes leaves the table for the lobby.
        ((NewPlaying) second).onBackPressed();
        tap(((NewPlaying) second).exitImage);
        idle(500);
        tap(((NewPlaying) second).button1);
        idle(500);
        assertTrue(second.isFinishing());
        lobby.onBackPressed();
        assertTrue(lobby.isFinishing());
        assertFalse(menu.isFinishing());
        // A guest's third start of the lobby (not the second) asks to save the progress; its OK opens the account picker.
        Activity again = null;
        for (int start = 2; start <= 3; start++) {
            if (again != null) {
                again.onBackPressed();
            }
            tap(menu.findViewById(R.id.btn_bidwhist));
            again = follow(menu, 500);
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(start == 3, latest instanceof CustomAlertDialog && latest.isShowing()
                    && ((CustomAlertDialog) latest).binding.titleText.getText().toString().equals(again.getString(R.string.save_progress_title)));
        }
        tap(((CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding.bottomButton);
        idle(500);
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", shadowOf(again).getNextStartedActivityForResult().intent.getAction());
        again.onBackPressed();
        ProfileViews profile = ProfileSettingsTest.open(menu, R.id.profile_image, New_Profile_screen.class).binding;
        assertEquals("2 " + won + " " + won * 50 + "%", profile.levelView.getText() + " " + profile.rankView.getText() + " " + profile.coinsView.getText());
    }

    /** From the menu: the Bid Whist lobby, then the table its given button opens. */
    static NewPlaying table(Activity menu, int button) throws Exception {
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        tap(lobby.findViewById(button));
        return (NewPlaying) follow(lobby, 6000);
    }

    /**
     * The user bids 7 uptown with the bid buttons and wins, names hearts in the trump dialog, takes
     * the kitty, touches six cards and Discard, leads, and the round reaches the score board with
     * the user's contract scored (made: the tricks taken; set: minus the bid).
     */
    @Test
    public void userWinsTheBidDiscardsNamesTrumpAndIsScored() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_solobidwhist);
        GameState hands = game.gameState2;
        ArrayList<Object> discards = new ArrayList<>();
        Intent next = null;
        for (int i = 0; i < 3000 && next == null; i++) {
            idle(100);
            if (game.bidDialog.isShowing()) {
                idle(500);
                tap(game.bidButtons[4]);
                idle(1000);
                tap(game.whistButton);
                idle(1000);
                tap(game.confirmBidButton);
                idle(1000);
                assertEquals(1, hands.highestBidderSeat);
            }
            if (game.trumpDialog.isShowing()) {
                idle(1200);
                tap(game.trumpDialog.findViewById(R.id.btnTrumpH));
                idle(1000);
                assertEquals("L", hands.trumpSuit);
            }
            if (game.isHumanTurn && game.cardLayout.getVisibility() == View.VISIBLE) {
                assertEquals(18, game.playedCards.size());
                while (discards.size() < 6) {
                    PlayedCard card = (PlayedCard) game.playedCards.get(0);
                    discards.add(card);
                    tap(card.getView());
                    idle(300);
                    tap(card.getView());
                    idle(800);
                }
                assertTrue(game.btnDiscard.isEnabled());
                tap(game.btnDiscard);
                idle(1000);
                assertEquals(discards, game.kittyCardList);
                assertEquals(12, game.playedCards.size());
            }
            if (!discards.isEmpty() && game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
        JSONObject round = new JSONArray(next.getStringExtra("DATA")).getJSONObject(0);
        assertTrue(round.getString("bottomBid").startsWith("7"));
        int mine = round.getInt("myHands");
        assertTrue(String.valueOf(mine), mine == -7 || mine >= 7);
        assertEquals(mine, round.getInt("bottomTotalPoint"));
        // The board's row: the bid drawn with its uptown picture, and the round's 12 tricks in the Tricks column.
        ScoreBoard board = (ScoreBoard) start(next);
        idle(1000);
        ArrayList<View> bid = new ArrayList<>();
        board.scorePager.findViewWithTag(0).findViewsWithText(bid, "[img src=uparrow/]", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, ((Spanned) ((TextView) bid.get(0)).getText()).getSpans(0, 20, ImageSpan.class).length);
        assertEquals(12, round.getInt("bottomTricks") + round.getInt("leftTricks") + round.getInt("topTricks") + round.getInt("RightTricks"));
    }

    /** The user bids 7 No Trump and wins: the rank dialog (downtown), not the trump dialog; the kitty reaches the hand; the round is played and scored. */
    @Test
    public void userWinsANoTrumpBidAndPlaysItToTheScoreBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_solobidwhist);
        GameState hands = game.gameState2;
        boolean discarded = false;
        Intent next = null;
        for (int i = 0; i < 3000 && next == null; i++) {
            idle(100);
            if (game.bidDialog.isShowing()) {
                idle(500);
                tap(game.bidButtons[4]);
                idle(1000);
                tap(game.noTrumpButton);
                idle(1000);
                tap(game.confirmBidButton);
                idle(1000);
                assertEquals(1, hands.highestBidderSeat);
            }
            assertFalse(game.trumpDialog.isShowing());
            if (game.rankDialog.isShowing()) {
                idle(500);
                tap(game.downTownBtn);
                idle(1000);
                assertEquals("order_down", hands.noTrumpOrder);
            }
            if (game.isHumanTurn && game.cardLayout.getVisibility() == View.VISIBLE) {
                assertEquals("N", hands.trumpSuit);
                assertEquals(18, game.playedCards.size());
                for (int k = 0; k < 6; k++) {
                    PlayedCard card = (PlayedCard) game.playedCards.get(k);
                    tap(card.getView());
                    idle(300);
                    tap(card.getView());
                    idle(800);
                }
                tap(game.btnDiscard);
                idle(1000);
                assertEquals(12, game.playedCards.size());
                discarded = true;
            }
            if (discarded && game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertTrue(discarded);
        assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
        JSONObject round = new JSONArray(next.getStringExtra("DATA")).getJSONObject(0);
        assertTrue(round.getString("bottomBid").startsWith("7"));
        int mine = round.getInt("myHands");
        assertTrue(String.valueOf(mine), mine == -7 || mine >= 7);
    }

    /**
     * Lobby → special room: each private table shows its two bets; the first is chosen solo with 10,000 chips
     * (its higher bet, 500), and a game on its points starts, takes and shows the bet and the table's prize
     * (1,000), and is played to its result, whose winners share that prize.
     */
    @Test
    public void privateTableIsChosenAndPlayed() throws Exception {
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        tap(lobby.findViewById(R.id.btn_specialroom));
        PrivateTable room = (PrivateTable) follow(lobby, 500);
        idle(1000);
        assertEquals(5, room.binding.itemList.getAdapter().getItemCount());
        CardViewHolder3 row = ((PrivateTableViewHolder) room.binding.itemList.findViewHolderForAdapterPosition(0)).itemBinding;
        assertEquals(GameState2.getInstance().formatNumber(100) + "/" + GameState2.getInstance().formatNumber(500), row.subtitleView.getText().toString());
        long chips = PreferenceManager.getChips();
        // With too few chips for either bet, the table offers the chip store: Buy Now opens it, Cancel only closes.
        PreferenceManager.setChips(200L);
        for (int button : new int[] {android.app.AlertDialog.BUTTON_NEGATIVE, android.app.AlertDialog.BUTTON_POSITIVE}) {
            tap(row.titleView);
            idle(1000);
            android.app.AlertDialog offer = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(button == android.app.AlertDialog.BUTTON_NEGATIVE ? "Buy Now" : "Cancel", offer.getButton(button).getText().toString());
            offer.getButton(button).performClick();
            idle(100);
            assertFalse(offer.isShowing());
            Intent store = shadowOf(room).getNextStartedActivity();
            assertEquals(button == android.app.AlertDialog.BUTTON_NEGATIVE ? New_BuyChips.class.getName() : null, store == null ? null : store.getComponent().getClassName());
        }
        PreferenceManager.setChips(chips);
        tap(room.binding.backButton);
        idle(1000);
        assertTrue(room.binding.backButton.isSelected());
        tap(row.titleView);
        // The bots are fetched on another thread, which then opens the table.
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(20);
            idle(100);
            started = shadowOf(room).getNextStartedActivity();
        }
        NewPlaying game = (NewPlaying) start(started);
        idle(6000);
        assertEquals(500, NewPlaying.bonusValue);
        assertEquals(room.tableLimits[0], game.tableData.getTablePoints());
        assertEquals(chips - 500, PreferenceManager.getChips());
        assertEquals(game.getString(R.string.bet) + " " + GameState2.getInstance().formatAmount(500), game.betText.getText().toString());
        assertEquals("Prize : " + GameState2.getInstance().formatAmount(1000), game.prizeText.getText().toString());
        assertTrue(game.prizeText.isShown());
        Intent next = null;
        for (int i = 0; i < 20000 && (next == null || next.getComponent().getClassName().equals(ScoreBoard.class.getName())); i++) {
            if (next != null) {
                Activity scores = start(next);
                idle(1000);
                tap(scores.findViewById(R.id.continue_btn));
            }
            idle(100);
            if (game.bidDialog.isShowing()) {
                idle(500);
                passOrBid(game);
                idle(500);
            }
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            if (game.gameViews.constraintSecond.getVisibility() == View.VISIBLE && game.gameViews.textThird.getVisibility() == View.VISIBLE) {
                tap(game.gameViews.textThird);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertTrue(game.gameViews.richText.getText().toString(), game.gameViews.richText.getText().toString().matches("(?s).*Prize.*\\b1000\\b.*"));
        long prize = 0;
        long mine = 0;
        JSONArray winners = new JSONArray(next.getStringExtra("WINNER_INFO"));
        for (int i = 0; i < winners.length(); i++) {
            prize += winners.getJSONObject(i).getInt("rank") == 1 ? winners.getJSONObject(i).getLong("chips") : 0;
            mine += winners.getJSONObject(i).getInt("index") == 1 ? winners.getJSONObject(i).getLong("chips") : 0;
        }
        assertEquals(1000, prize);
        assertEquals(chips - 500 + mine, PreferenceManager.getChips());
    }

    /**
     * A player with chips for the 51-point table bids No Trump at the lowest open level before a bot: no card takes a
     * touch until the bidding ends, and a round where a bot outbids the user is played on to the score board.
     */
    @Test
    public void noTrumpBidOutbidByABotIsPlayedOn() throws Exception {
        Activity menu = StartApp.launch(15);
        PreferenceManager.setChips(200000);
        NewPlaying game = table(menu, R.id.btn_solobidwhist);
        boolean outbid = false;
        Intent next = null;
        for (int i = 0; i < 20000 && !(outbid && next != null); i++) {
            idle(100);
            if (game.bidDialog.isShowing()) {
                idle(500);
                if (game.bidInfoByPlayer.size() < 3 && game.bidButtons[4].isEnabled()) {
                    bidNoTrump(game);
                } else {
                    passOrBid(game);
                }
                idle(500);
            }
            if (game.rankDialog.isShowing()) {
                idle(500);
                tap(game.downTownBtn);
                idle(1000);
            }
            if (game.isHumanTurn && game.cardLayout.getVisibility() == View.VISIBLE) {
                discardSix(game);
            }
            if (game.bidInfoByPlayer.size() < 4) {
                assertFalse(game.isRoundEnded);
            } else if (game.bidInfoByPlayer.get(1) != null && !game.bidInfoByPlayer.get(1).isPass && game.gameState2.highestBidderSeat > 1) {
                outbid = true;
            }
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            if (game.gameViews.constraintSecond.getVisibility() == View.VISIBLE && game.gameViews.textThird.getVisibility() == View.VISIBLE) {
                tap(game.gameViews.textThird);
            }
            next = shadowOf(game).getNextStartedActivity();
            if (next != null && !outbid) {
                Activity scores = start(next);
                idle(1000);
                // A game that reached the table's points before any bot outbid the user ends on the solo winner screen,
                // whose Continue starts the next game at the table.
                tap(scores.findViewById(scores instanceof ScoreBoard ? R.id.continue_btn : R.id.btnCountinue));
            }
        }
        assertTrue(outbid);
        assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
        JSONObject round = new JSONArray(next.getStringExtra("DATA")).getJSONObject(game.scoreHistory.size() - 1);
        assertEquals(12, round.getInt("bottomTricks") + round.getInt("leftTricks") + round.getInt("topTricks") + round.getInt("RightTricks"));
    }

    /** The three bots passed: Pass is off for the user, who must bid, and wins the contract. */
    @Test
    public void userMustBidWhenTheBotsAllPass() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_solobidwhist);
        for (int i = 0; i < 600 && !game.bidDialog.isShowing(); i++) {
            idle(100);
        }
        idle(500);
        for (int seat = 2; seat <= 4; seat++) {
            BidInfo pass = new BidInfo();
            pass.isPass = true;
            game.bidInfoByPlayer.put(seat, pass);
        }
        game.refreshBidButtons(1);
        // Pass is off and drawn grey.
        assertEquals(R.drawable.btn_grey, shadowOf(game.passButton.getBackground()).getCreatedFromResId());
        tap(game.passButton);
        idle(500);
        assertFalse(game.bidInfoByPlayer.containsKey(1));
        assertFalse(passOrBid(game));
        assertEquals(1, game.gameState2.highestBidderSeat);
        assertFalse(game.bidInfoByPlayer.get(1).isPass);
        assertEquals(6, game.kittyCardList.size());
    }
}
