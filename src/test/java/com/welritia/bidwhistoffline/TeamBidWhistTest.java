package com.welritia.bidwhistoffline;

import static com.welritia.bidwhistoffline.BidWhistGameTest.follow;
import static com.welritia.bidwhistoffline.BidWhistGameTest.idle;
import static com.welritia.bidwhistoffline.BidWhistGameTest.playLegalCard;
import static com.welritia.bidwhistoffline.BidWhistGameTest.start;
import static com.welritia.bidwhistoffline.BidWhistGameTest.table;
import static com.welritia.bidwhistoffline.BidWhistGameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.data.ScoreInfo;
import com.utils.PreferenceManager;

/** Team whist and bid whist (you and the top bot against the side bots) from the lobby and a private table to the game's winner screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TeamBidWhistTest {
    /** Team whist from the lobby: each round adds its row to the score board, the user's row under the user's name, until the game ends on the team winner screen. */
    @Test
    public void teamRoundsReachTheScoreBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_Teamwhist);
        assertEquals("whist_mode", game.gameState.gameMode);
        Intent next = null;
        int boards = 0;
        for (int i = 0; i < 30000 && (next == null || next.getComponent().getClassName().equals(ScoreBoard.class.getName())); i++) {
            if (next != null) {
                JSONArray rows = new JSONArray(next.getStringExtra("DATA"));
                assertEquals(++boards, rows.length());
                JSONObject round = rows.getJSONObject(boards - 1);
                assertEquals(PreferenceManager.getUserName(), round.getString("bottomUserName"));
                // The seats' tricks are the two sides' books.
                assertEquals(game.myBooks + game.oppoBooks, round.getInt("bottomTricks") + round.getInt("leftTricks") + round.getInt("topTricks") + round.getInt("RightTricks"));
                ScoreBoard scores = (ScoreBoard) BidWhistGameTest.start(next);
                idle(1000);
                // Round Points: the side that took more than six books scores those above six, the other side 0.
                ScoreBoardBinding page = (ScoreBoardBinding) androidx.databinding.DataBindingUtil.getBinding(scores.scorePager.findViewWithTag(boards - 1));
                String sides = Math.max(0, round.getInt("bottomTricks") + round.getInt("topTricks") - 6) + " " + Math.max(0, round.getInt("leftTricks") + round.getInt("RightTricks") - 6);
                assertEquals(sides + " " + sides, page.adHelper.getText() + " " + page.analyticsHelper.getText() + " " + page.cardCodesLeft.getText() + " " + page.cardCodesRight.getText());
                tap(scores.findViewById(R.id.continue_btn));
            }
            idle(100);
            if (game.rankDialog.isShowing()) {
                idle(1000);
                tap(game.upTownBtn);
                idle(500);
            }
            if (game.isRoundEnded && game.isReady2) {
                playLegalCard(game);
            }
            // The team result panel: a tap on it opens the score board.
            if (game.continueLayout.getVisibility() == View.VISIBLE) {
                tap(game.continueLayout);
            }
            next = shadowOf(game).getNextStartedActivity();
        }
        assertTrue(boards >= 1);
        assertEquals(WinnerScreen.class.getName(), next.getComponent().getClassName());
    }

    /** Team Bid Whist from the lobby: the first round's page shows each seat's tricks, the bid beside the bidder and each side's total. */
    @Test
    public void teamBidWhistRoundShowsOnTheBoard() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_Teambidwhist);
        Intent next = null;
        for (int i = 0; i < 20000 && next == null; i++) {
            next = turn(game);
        }
        assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
        JSONObject round = new JSONArray(next.getStringExtra("DATA")).getJSONObject(0);
        ScoreBoard scores = (ScoreBoard) start(next);
        idle(1000);
        PlayerSeatViewHolder page = (PlayerSeatViewHolder) androidx.databinding.DataBindingUtil.getBinding(scores.scorePager.findViewWithTag(0));
        assertEquals(round.getInt("bottomTricks") + " " + round.getInt("leftTricks") + " " + round.getInt("topTricks") + " " + round.getInt("RightTricks"),
                page.label6.getText() + " " + page.label7.getText() + " " + page.label8.getText() + " " + page.label9.getText());
        // Round Points: each side's round score from the tricks and the bid shown; the bidders' books above six if they made
        // the bid, minus the bid if they were set, and 0 for the other side.
        boolean ours = NewPlaying.gameMode % 2 == 1;
        int books = ours ? round.getInt("bottomTricks") + round.getInt("topTricks") : round.getInt("leftTricks") + round.getInt("RightTricks");
        int score = books >= game.bidCount + 6 ? books - 6 : -game.bidCount;
        String sides = ours ? score + " 0" : "0 " + score;
        assertEquals(sides + " " + sides, page.label2.getText() + " " + page.label3.getText() + " " + page.label4.getText() + " " + page.label5.getText());
        assertEquals(String.valueOf(game.bidCount), new TextView[] {page.infoText1, page.infoText2, page.infoText3, page.infoText4}[NewPlaying.gameMode - 1].getText().toString());
        assertEquals(game.myPoints + " " + game.oppoPoints + " " + game.myPoints + " " + game.oppoPoints,
                page.label10.getText() + " " + page.label11.getText() + " " + page.label12.getText() + " " + page.label13.getText());
    }

    /** The opponents make a doubled bid of 4 with 11 books: they score twice the 5 books over six, as the user's side would. */
    @Test
    public void opponentsDoubledContractScoresTwiceTheBooksOverSix() throws Exception {
        Activity menu = StartApp.launch(15);
        NewPlaying game = table(menu, R.id.btn_Teambidwhist);
        NewPlaying.gameMode = 2;
        game.gameState2.doubled = true;
        game.oppoBooks = 11;
        game.bidCount = 4;
        for (TextView hands : new TextView[] {game.bidCountLabel, game.bidCountLeft, game.bidCountTop, game.bidCountRight}) {
            hands.setText("0");
        }
        game.scoreHistory.add(new ScoreInfo());
        new BackgroundTask2(2, game, false).run();
        assertEquals(10, game.scoreHistory.get(game.scoreHistory.size() - 1).getOpponentScore());
    }

    /** A team private table at 4 points, played round after round to the team winner screen, whose Leave goes back to the menu. */
    @Test
    public void teamGameEndsOnTheWinnerScreen() throws Exception {
        // As at a first start, the lobby reads the remote config (its tables, the video's percentages).
        GameState2.getInstance().tableBetCoins = null;
        Activity menu = StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_bidwhist));
        Activity lobby = follow(menu, 500);
        tap(lobby.findViewById(R.id.btn_specialroom));
        PrivateTable room = (PrivateTable) follow(lobby, 500);
        idle(1000);
        tap(((PrivateTableViewHolder) room.binding.itemList.findViewHolderForAdapterPosition(0)).itemBinding.titleView);
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            idle(100);
            next = shadowOf(room).getNextStartedActivity();
        }
        NewPlaying game = (NewPlaying) start(next);
        idle(6000);
        assertEquals(4, game.tableData.getTablePoints());
        long chips = 0;
        next = null;
        for (int i = 0; i < 20000 && (next == null || !next.getComponent().getClassName().equals(WinnerScreen.class.getName())); i++) {
            if (next != null) {
                // A round that leaves the game open goes through its score board to the next round.
                assertEquals(ScoreBoard.class.getName(), next.getComponent().getClassName());
                Activity scores = start(next);
                idle(1000);
                tap(scores.findViewById(R.id.continue_btn));
            }
            if (!game.gameOver) {
                chips = PreferenceManager.getChips();
            }
            next = turn(game);
        }
        assertNotNull("no winner screen", next);
        assertEquals(WinnerScreen.class.getName(), next.getComponent().getClassName());
        JSONObject result = new JSONObject(next.getStringExtra("DATA"));
        boolean won = result.getString("winnerGroup").equals("mine");
        // The game ended on the table's points; its settlement paid a win twice the bet, and the score history starts over.
        assertTrue(result.toString(), won ? result.getInt("SCORE_my") >= 4 || result.getInt("SCORE_oppo") <= -4
                : result.getInt("SCORE_my") <= -4 || result.getInt("SCORE_oppo") >= 4);
        assertEquals(chips + (won ? 1000 : 0), PreferenceManager.getChips());
        assertTrue(game.scoreHistory.isEmpty());
        WinnerScreen screen = (WinnerScreen) start(next);
        assertEquals(3, new JSONArray(next.getStringExtra("offlineBotList")).length());
        idle(5000);
        // Each side's players as seated: the partner at the top, the opponents left and right.
        TextView[] seats = {game.topUserName, game.leftUserName, game.rightUserName};
        TextView[] shown = {screen.userNameView2, screen.userNameView3, screen.userNameView4};
        for (int k = 0; k < 3; k++) {
            String seat = seats[k].getText().toString();
            assertEquals(seat.substring(0, Math.min(7, seat.length())), shown[k].getText().toString());
        }
        // The video, by its button and then its icon, pays once: a win is raised by double_win_percentage of the prize
        // shown, a loss recovers lost_recover_percentage of the table's bet; the screen's chips show it.
        long before = PreferenceManager.getChips();
        long share = won ? result.getLong("prize") * PreferenceManager.getDoubleWinPercentage() / 100
                : game.tableData.getTableBetCoins() * PreferenceManager.getLostRecoverPercentage() / 100;
        assertTrue(share > 0);
        // The video button is the screen's one video tile, the size of its other buttons, with the Watch Video picture.
        assertEquals(screen.leaveButton.getWidth() + "x" + screen.leaveButton.getHeight() + " 0",
                screen.binding.watchVideoButton.getWidth() + "x" + screen.binding.watchVideoButton.getHeight() + " " + screen.binding.watchVideoIcon.getWidth());
        assertEquals("scr2_video", picture(screen.binding.watchVideoButton));
        tap(screen.binding.watchVideoButton);
        for (int i = 0; i < 500 && screen.binding.watchVideoButton.isEnabled(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        idle(1000);
        tap(screen.binding.watchVideoIcon);
        idle(1000);
        assertEquals((won ? "win " : "loss ") + (before + share), (won ? "win " : "loss ") + PreferenceManager.getChips());
        assertEquals(GameState2.getInstance().formatChips(before + share), screen.binding.chipsText.getText().toString());
        // The spent button shows the grayed picture of what it paid.
        assertEquals(won ? "winnings_gray" : "recover_gray", picture(screen.binding.watchVideoButton));
        tap(screen.leaveButton);
        idle(1000);
        assertEquals(DashBoard.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The profile counts the game played, won or not, with its ratio.
        ProfileViews profile = ProfileSettingsTest.open(menu, R.id.profile_image, New_Profile_screen.class).binding;
        assertEquals(won ? "1 1 100%" : "1 0 0%", profile.levelView.getText() + " " + profile.rankView.getText() + " " + profile.coinsView.getText());
    }

    static String picture(ImageView view) {
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** One step of a team Bid Whist table: the user's bid turn, card turn or result panel; the screen it opens, if any. */
    public static Intent turn(NewPlaying game) throws Exception {
        idle(100);
        // The bid dialog is made once the table is laid out.
        if (game.bidDialog != null && game.bidDialog.isShowing()) {
            idle(500);
            BidWhistGameTest.passOrBid(game);
            idle(500);
        }
        if (game.isRoundEnded && game.isReady2) {
            playLegalCard(game);
        }
        if (game.continueLayout.getVisibility() == View.VISIBLE) {
            tap(game.continueLayout);
        }
        return shadowOf(game).getNextStartedActivity();
    }
}
