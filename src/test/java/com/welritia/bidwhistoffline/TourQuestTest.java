package com.welritia.bidwhistoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.database.City;
import com.database.State;
import com.database.UsTourRoomDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.Player;
import com.utils.PreferenceManager;
import com.welritia.server.GameServer;
import com.welritia.spades.views.NewPlayingSpades;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** From the main menu: the quests and achievements, the US tour. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land")
public class TourQuestTest {

    /** A finger down and up on the view (a second after the last tap), then the app's delayed click. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    }

    /** The activity the given one started last, running. */
    static Activity follow(Activity from) throws Exception {
        return BidWhistGameTest.follow(from, 0);
    }

    /** Save progress on the profile with the given account: the menu opened once the server's data for it is read. */
    static Activity saveProgress(Activity menu, String account) throws Exception {
        Activity profile = ProfileSettingsTest.open(menu, R.id.profile_image, New_Profile_screen.class);
        tap(profile.findViewById(R.id.btnSaveProgress));
        Intent picker = shadowOf(profile).getNextStartedActivity();
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
        return follow(profile);
    }

    /**
     * A solo Bid Whist game won moves the day's quest "Win a game today", collected for its chips (once); the Whist quest is
     * claimed by a video. With the progress saved to an account, the won game reported to the server moves the
     * achievement "Win 10 games" once the account's data is read again.
     */
    @Test
    public void bidWhistGameWonMovesTheDaysQuestClaimedForItsChips() throws Exception {
        Activity menu = StartApp.launch(15);
        GameServer server = FreePort.serve();
        try {
            menu = saveProgress(menu, "quest@mail.test");
            int won = PreferenceManager.getWonCount();
            PreferenceManager.setQuestWonToday(0);
            PreferenceManager.editor.putInt("quest_won_calim_today", 0);
            PreferenceManager.setQuestWhistWonToday(0);
            PreferenceManager.commitChanges();
            NewPlaying game = BidWhistGameTest.table(menu, R.id.btn_solobidwhist);
            Activity result = null;
            for (int i = 0; i < 5000 && result == null; i++) {
                BidWhistGameTest.idle(100);
                if (game.bidDialog.isShowing()) {
                    bidToEndTheGame(game);
                } else if (game.isRoundEnded && game.isReady2) {
                    BidWhistGameTest.playLegalCard(game);
                }
                if (game.gameViews.constraintSecond.getVisibility() == View.VISIBLE && game.gameViews.textThird.getVisibility() == View.VISIBLE) {
                    BidWhistGameTest.tap(game.gameViews.textThird);
                }
                Intent next = shadowOf(game).getNextStartedActivity();
                result = next == null ? null : BidWhistGameTest.start(next);
                if (result instanceof ScoreBoard) {
                    BidWhistGameTest.idle(1000);
                    BidWhistGameTest.tap(result.findViewById(R.id.continue_btn));
                    result = null;
                }
            }
            assertTrue(((WinnerScreenSolo) result).isMeWin);
            assertEquals(1, PreferenceManager.getQuestWonToday());
            assertEquals(0, PreferenceManager.getQuestWhistWonToday());
            // And a Whist game won.
            PreferenceManager.setQuestWhistWonToday(1);
            PreferenceManager.commitChanges();

            tap(menu.findViewById(R.id.quest_btn));
            ActivityQuestAchivement quests = (ActivityQuestAchivement) follow(menu);
            long chips = PreferenceManager.getChips();
            View row = ((GridView) quests.binding.questdata).getChildAt(0);
            // Claim tapped twice in quick succession pays once.
            View claim = row.findViewById(R.id.btnclaim);
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            for (int t = 0; t < 2; t++) {
                long now = SystemClock.uptimeMillis();
                claim.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
                claim.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            }
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertEquals(chips + 500, PreferenceManager.getChips());
            assertEquals(0, PreferenceManager.getQuestWonToday());
            // Collected once: the same Claim again pays nothing.
            tap(row.findViewById(R.id.btnclaim));
            assertEquals(chips + 500, PreferenceManager.getChips());
            assertEquals(0, PreferenceManager.getQuestWonToday());

            // The second (a Whist game won) is claimed by a video: twice its chips.
            chips = PreferenceManager.getChips();
            tap(((GridView) quests.binding.questdata).getChildAt(1).findViewById(R.id.btnclaimVideo));
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(chips + 1000, PreferenceManager.getChips());
            // Close goes back to the menu.
            tap(quests.binding.backbutton);
            assertTrue(quests.isFinishing());

            // The account's data read again: the won game the app reported moves its achievement.
            menu = saveProgress(menu, "quest@mail.test");
            assertEquals(won + 1, PreferenceManager.getWonCount());
            tap(menu.findViewById(R.id.achivment_btn));
            QuestAdapter achievements = ((ActivityQuestAchivement) follow(menu)).adapter;
            assertEquals("Win 10 games", achievements.taskNames[0]);
            assertEquals(1, achievements.completedCounts[0]);
        } finally {
            server.stop();
            System.clearProperty("cardserver.url");
        }
    }

    static int rank(String card) { return Integer.parseInt(card.split("-")[1]); }

    /** Whether card takes the trick from best: a higher card of its suit, or a spade (K) on another suit. */
    static boolean beats(String card, String best) {
        return best == null || (card.charAt(0) == best.charAt(0) ? rank(card) > rank(best) : card.startsWith("K"));
    }

    /** How much the player likes to play card: short of the bid, the cheapest card that takes the trick (leading, the highest); else a card that loses it. */
    static int worth(String card, String best, boolean wantTricks) {
        boolean takes = beats(card, best);
        return wantTricks ? (takes ? (best == null ? 100 + rank(card) : 100 - rank(card)) : -rank(card)) : (takes ? -100 - rank(card) : rank(card));
    }

    /** Plays the table's game to its end as a user does (aces and kings bid) and returns the screen it opens after its score boards. */
    static Intent play(NewPlayingSpades table) throws Exception {
        int bid = 0;
        Intent started = null;
        for (int step = 0; step < 20000 && (started == null || started.getComponent().getClassName().equals(ScoreBoard.class.getName())); step++) {
            if (started != null) {
                SpadesSoloTest.tap(SpadesSoloTest.open(started, ScoreBoard.class).continueButton);
            } else if (table.bidDialog != null && table.bidDialog.isShowing() && !table.bidDoneButton.isEnabled()) {
                bid = 0;
                for (CardHolder card : table.handCards) {
                    bid += rank(card.cardCode) >= 13 ? 1 : 0;
                }
                SpadesSoloTest.tap(table.bidButtons[Math.max(1, bid)]);
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                SpadesSoloTest.tap(table.bidDoneButton);
            } else if (table.fastDeal) {
                String best = null;
                for (Object card : table.roundState.tableCards) {
                    best = beats((String) card, best) ? (String) card : best;
                }
                CardHolder pick = null;
                for (CardHolder card : table.handCards) {
                    if (shadowOf(card.getView()).getOnTouchListener() != null && (pick == null
                            || worth(card.cardCode, best, table.spadesBid < bid) > worth(pick.cardCode, best, table.spadesBid < bid))) {
                        pick = card;
                    }
                }
                SpadesSoloTest.tap(pick.getView());
                SpadesSoloTest.tap(pick.getView());
            }
            started = SpadesSoloTest.next(200);
        }
        return started;
    }

    /**
     * Spades solo games at the 500 table until one is won (a game as a user plays it, aces and kings bid), then the quest
     * "Win a Spades game" is collected. With the progress saved to an account, the won game the app counts and syncs moves
     * the achievement "Win 10 Spades games" once the account's data is read again.
     */
    @Test
    public void spadesGameWonByPlayingCompletesItsQuestToCollect() throws Exception {
        Activity menu = StartApp.launch(15);
        GameServer server = FreePort.serve();
        try {
            menu = saveProgress(menu, "spades@mail.test");
            int spadesWon = PreferenceManager.getSpadeOnWonCount();
            long chipsBefore = PreferenceManager.getChips();
            PreferenceManager.setQuestSpadesWonGame(0);
            PreferenceManager.setQuestWonToday(0);
            PreferenceManager.editor.putInt("quest_spadewon_calim_today", 0);
            menu.findViewById(R.id.btn_spade).performClick();
            SpadesSubActivity lobby = SpadesSoloTest.open(SpadesSoloTest.next(500), SpadesSubActivity.class);
            boolean won = false;
            for (int game = 0; game < 20 && !won; game++) {
                PreferenceManager.setChips(500L);
                PreferenceManager.commitChanges();
                SpadesSoloTest.tap(lobby.layoutBinding.btnSolo);
                NewPlayingSpades table = SpadesSoloTest.open(SpadesSoloTest.await(), NewPlayingSpades.class);
                Intent started = play(table);
                WinnerScreenSolo winner = SpadesSoloTest.open(started, WinnerScreenSolo.class);
                won = winner.isMeWin;
                assertEquals(won ? 1 : 0, PreferenceManager.getQuestSpadesWonGame());
                assertEquals(won ? 1 : 0, PreferenceManager.getQuestWonToday());
                SpadesSoloTest.tap(winner.findViewById(R.id.btnLeave));
                lobby = SpadesSoloTest.open(SpadesSoloTest.next(1500), SpadesSubActivity.class);
            }
            assertTrue(won);
            // A bonus collected syncs the player's counts with the server, the won game among them.
            DashBoard board = (DashBoard) menu;
            tap(board.findViewById(R.id.btn_social_media));
            board.socialBinding.enterCode.setText("12345");
            tap(board.socialBinding.btnSubmit);
            tap(((MagicBonus) follow(board)).btnCollect);
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

            tap(menu.findViewById(R.id.quest_btn));
            ActivityQuestAchivement quests = (ActivityQuestAchivement) follow(menu);
            assertEquals("Win a Spades game", quests.adapter.taskNames[4]);
            assertTrue(quests.adapter.claimable[4]);
            GridView rows = (GridView) quests.binding.questdata;
            rows.setSelection(4);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            long chips = PreferenceManager.getChips();
            tap(rows.getChildAt(4 - rows.getFirstVisiblePosition()).findViewById(R.id.btnclaim));
            assertEquals(chips + 500, PreferenceManager.getChips());
            assertEquals(0, PreferenceManager.getQuestSpadesWonGame());

            // The account's data read again: the won game the app synced moves its achievement.
            menu = saveProgress(menu, "spades@mail.test");
            assertEquals(spadesWon + 1, PreferenceManager.getSpadeOnWonCount());
            tap(menu.findViewById(R.id.achivment_btn));
            QuestAdapter achievements = ((ActivityQuestAchivement) follow(menu)).adapter;
            assertEquals("Win 10 Spades games", achievements.taskNames[4]);
            assertEquals(1, achievements.completedCounts[4]);
            PreferenceManager.setChips(chipsBefore);
            PreferenceManager.commitChanges();
        } finally {
            server.stop();
            System.clearProperty("cardserver.url");
        }
    }

    @Test
    public void achievementsCountLifetimeWinsQuestsTodaysAndEachStopsAtItsGoal() throws Exception {
        // The settings the menu reads at start.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        PreferenceManager.setWonCount(3);
        PreferenceManager.setQuestWonToday(0);
        PreferenceManager.commitChanges();
        QuestAdapter achievements = Robolectric.buildActivity(ActivityQuestAchivement.class,
                new Intent().putExtra("quest", false)).setup().get().adapter;
        assertEquals("Win 10 games", achievements.taskNames[0]);
        // 3 wins against a first goal of 1: shown as 1 of 1, ready to claim.
        assertEquals(1, achievements.completedCounts[0]);
        assertTrue(achievements.claimable[0]);
        QuestAdapter quests = Robolectric.buildActivity(ActivityQuestAchivement.class).setup().get().adapter;
        assertEquals("Win a game today", quests.taskNames[0]);
        assertEquals(0, quests.completedCounts[0]);
        assertEquals(false, quests.claimable[0]);

        // Every goal step claimed: the achievement is all claimed.
        PreferenceManager.setWonClaimCount(3);
        PreferenceManager.commitChanges();
        achievements = Robolectric.buildActivity(ActivityQuestAchivement.class, new Intent().putExtra("quest", false)).setup().get().adapter;
        assertTrue(achievements.claimed[0]);
        assertEquals(false, achievements.claimed[1]);
    }

    /** The given time in frames (the choreographer paused: a frame each 16 ms of clock). */
    static void frames(int ms) {
        for (int t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void tourShowsTheStatesSkipsAReferralWithChipsAndEntersACity() throws Exception {
        // Frames come as the clock advances (the current city's pulse restarts whenever it ends).
        ShadowChoreographer.setPaused(true);
        // A new player: no tour loaded yet in this run.
        GameState2.getInstance().bidWhistStates = null;
        UsTourRoomDatabase saved = UsTourRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        Executors.newSingleThreadExecutor().submit(() -> { saved.stateDao().deleteAll(); saved.cityDao().deleteAll(); }).get();
        Activity menu = StartApp.launch(15);
        GameServer server = FreePort.serve();
        try {
            menu.findViewById(R.id.btn_bidwhist).performClick();
            Activity games = follow(menu);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            tap(games.findViewById(R.id.btn_ustour));
            UsTourActivity tour = (UsTourActivity) follow(games);
            frames(3000);
            GameState2 game = tour.gameState;
            assertEquals(game.bidWhistStates.size(), tour.adapter.getItemCount());
            assertTrue(StartApp.describe(tour).contains("To Unlock Georgia"));

            // Georgia wants a friend referred: the popup's skip pays for it in chips instead.
            RecyclerView pages = (RecyclerView) tour.binding.pagerState.getChildAt(0);
            State georgia = (State) game.bidWhistStates.get(1);
            long cost = game.referSkipMultiplier * ((City) georgia.getCityList().get(georgia.getCityList().size() - 1)).getEntryChips();
            long chips = PreferenceManager.getChips();
            tour.binding.pagerState.setCurrentItem(1, false);
            frames(1500);
            ((StateViewHolder) pages.findViewHolderForAdapterPosition(1)).binding.referButton.performClick();
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnReferSkip));
            for (int i = 0; i < 50 && georgia.getReferredFriend() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(chips - cost, PreferenceManager.getChips());
            assertEquals(1, georgia.getReferredFriend());

            // Texas's first city (Houston) opens its tournament.
            tour.binding.pagerState.setCurrentItem(0, false);
            frames(1500);
            ((StateViewHolder) pages.findViewHolderForAdapterPosition(0)).binding.mapContainer.getChildAt(0).performClick();
            Intent table = null;
            for (int i = 0; i < 100 && table == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                table = shadowOf(tour).getNextStartedActivity();
            }
            assertEquals("com.welritia.bidwhistoffline.TournamentActivity", table.getComponent().getClassName());
            assertEquals("UsTour", table.getStringExtra("isFrom"));
            assertEquals("Houston", game.currentCity.getCityName());
        } finally {
            server.stop();
            // The app goes back to its own addresses (the next test may not start a server).
            System.clearProperty("cardserver.url");
        }
    }

    /**
     * The Spades lobby's tour: Houston's tournament seats the user with 15 bots; each table (the user and 3 bots) is dealt,
     * played to its end and back to the bracket; the user wins all three (past the table's points as each hand is dealt),
     * the city is saved with 3 stars, the next city is open and the table's prize is paid.
     */
    @Test
    public void spadesTourCityIsWonThroughItsThreeTables() throws Exception {
        ShadowChoreographer.setPaused(true);
        Activity menu = StartApp.launch(15);
        GameServer server = FreePort.serve();
        try {
            menu.findViewById(R.id.btn_spade).performClick();
            SpadesSubActivity lobby = SpadesSoloTest.open(SpadesSoloTest.next(500), SpadesSubActivity.class);
            SpadesSoloTest.tap(lobby.layoutBinding.btnUstour);
            UsTourActivity tour = SpadesSoloTest.open(SpadesSoloTest.await(), UsTourActivity.class);
            TournamentActivity tournament = openHouston(tour);
            State texas = tour.gameState.currentState;
            City houston = tour.gameState.currentCity;
            long chips = 0;
            for (int level = 1; level <= 3; level++) {
                Intent game = nextStarted();
                NewPlayingSpades table = SpadesSoloTest.open(game, NewPlayingSpades.class);
                for (int i = 0; i < 50 && table.handCards.size() < 13; i++) {
                    SpadesSoloTest.next(200);
                }
                assertEquals(13, table.handCards.size());
                // The table seats the players the bracket shows at the user's table, none of them out.
                assertEquals(bracketTable(tournament), sorted(PreferenceManager.getUserName(), table.leftPlayerName.getText(),
                        table.nameLabel1.getText(), table.infoLabel.getText()));
                // The user past the table's points by more than a round can take away: this round ends the game with the user first.
                table.cumulativeA = table.tableData.getTablePoints() + 300;
                // Played to its end: back to the bracket, the user one level up.
                Intent next = play(table);
                chips = PreferenceManager.getChips();
                tournament = SpadesSoloTest.open(next, TournamentActivity.class);
                assertTrue(tournament.isMeWinner);
                assertEquals(level, tournament.gameManager.table.getLevel());
            }
            assertHoustonWon(tournament, texas, houston, chips,
                    () -> PreferenceManager.roomDatabaseSpades.cityDao().countCitiesInState(texas.getStateName()));
        } finally {
            server.stop();
            // The app goes back to its own addresses (the next test may not start a server).
            System.clearProperty("cardserver.url");
        }
    }

    /** The names the bracket seats at the user's table of the level reached (the user's highest seat), sorted; a dimmed one marked out. */
    /** The tour's first city, Houston, tapped on its map: its tournament bracket. */
    static TournamentActivity openHouston(UsTourActivity tour) throws Exception {
        frames(2000);
        RecyclerView pages = (RecyclerView) tour.binding.pagerState.getChildAt(0);
        ((StateViewHolder) pages.findViewHolderForAdapterPosition(0)).binding.mapContainer.getChildAt(0).performClick();
        return SpadesSoloTest.open(SpadesSoloTest.await(), TournamentActivity.class);
    }

    /** The next screen the app starts, waited for up to 40 s (a table opens after the bots' fetch). */
    static Intent nextStarted() throws Exception {
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            LeaderboardTournamentTest.wait(1);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /**
     * The tournament won: the table's prize paid, the final's four seats with the three finalists the user beat dimmed,
     * Houston saved with its 3 stars (counted by citiesSaved in the game's own database); Dallas, unlocked as Houston
     * was entered, not yet played.
     */
    static void assertHoustonWon(TournamentActivity tournament, State texas, City houston, long chips, Callable<Integer> citiesSaved) throws Exception {
        for (int i = 0; i < 50 && houston.getStar() != 3; i++) {
            LeaderboardTournamentTest.wait(1);
        }
        assertEquals(chips + 20000, PreferenceManager.getChips());
        assertTrue(bracketTable(tournament).contains(PreferenceManager.getUserName()));
        assertEquals(3, bracketTable(tournament).stream().filter(name -> name.endsWith(" (out)")).count());
        assertEquals(3, houston.getStar());
        assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(citiesSaved).get());
        assertTrue(((City) texas.getCityList().get(1)).isCityUnlock());
    }

    static List<String> bracketTable(TournamentActivity tournament) {
        List<Player> list = tournament.gameManager.table.getList();
        int seat = 0;
        for (Player player : list) {
            seat = player.isBot() ? seat : Math.max(seat, player.getPosition());
        }
        List<String> names = new ArrayList<>();
        for (Player player : list) {
            if (player.getPosition() / 4 == seat / 4) {
                names.add(player.getName() + (player.isEliminated() ? " (out)" : ""));
            }
        }
        Collections.sort(names);
        return names;
    }

    static List<String> sorted(CharSequence... names) {
        List<String> list = new ArrayList<>();
        for (CharSequence name : names) {
            list.add(name.toString());
        }
        Collections.sort(list);
        return list;
    }

    /**
     * The Bid Whist lobby's tour: Houston's tournament, each table (the user and 3 bots) played to its end and back to
     * the bracket; the user wins all three (past each table's points by more than a round's books as its game starts),
     * the city is saved with 3 stars, the next city is open and the table's prize is paid.
     */
    @Test
    public void bidWhistTourCityIsPlayedBackToTheBracketAndSaved() throws Exception {
        ShadowChoreographer.setPaused(true);
        Activity menu = StartApp.launch(15);
        GameServer server = FreePort.serve();
        try {
            menu.findViewById(R.id.btn_bidwhist).performClick();
            Activity games = follow(menu);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            tap(games.findViewById(R.id.btn_ustour));
            UsTourActivity tour = (UsTourActivity) follow(games);
            TournamentActivity tournament = openHouston(tour);
            State texas = tour.gameState.currentState;
            City houston = tour.gameState.currentCity;
            long chips = 0;
            for (int level = 1; level <= 3; level++) {
                Intent started = nextStarted();
                NewPlaying game = SpadesSoloTest.open(started, NewPlaying.class);
                // The title and the seats come after the bots' fetch on another thread.
                for (int i = 0; i < 100 && game.gameViews.textTwentyFirst.getText().length() == 0; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                }
                assertEquals("Tournament\nLevel " + level, game.gameViews.textTwentyFirst.getText().toString());
                // The table seats the players the bracket shows at the user's table, none of them out.
                assertEquals(bracketTable(tournament), sorted(PreferenceManager.getUserName(), game.leftUserName.getText(),
                        game.leftScoreText.getText(), game.bottomScoreText.getText()));
                started = null;
                for (int i = 0; i < 20000 && (started == null || started.getComponent().getClassName().equals(ScoreBoard.class.getName())); i++) {
                    BidWhistGameTest.idle(100);
                    if (started != null) {
                        Activity board = BidWhistGameTest.start(started);
                        BidWhistGameTest.idle(1000);
                        BidWhistGameTest.tap(board.findViewById(R.id.continue_btn));
                    } else if (game.bidDialog.isShowing()) {
                        bidToEndTheGame(game);
                    } else if (game.isRoundEnded && game.isReady2) {
                        BidWhistGameTest.playLegalCard(game);
                    }
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                // Back to the bracket, the user one level up.
                chips = PreferenceManager.getChips();
                tournament = SpadesSoloTest.open(started, TournamentActivity.class);
                assertTrue(game.isFinishing());
                assertTrue(tournament.isMeWinner);
                assertEquals(level, tournament.gameManager.table.getLevel());
            }
            assertHoustonWon(tournament, texas, houston, chips,
                    () -> PreferenceManager.roomDatabase.cityDao().countCitiesInState(texas.getStateName()));
        } finally {
            server.stop();
            // The app goes back to its own addresses (the next test may not start a server).
            System.clearProperty("cardserver.url");
        }
    }

    @Test
    public void playingTheLastCityOfAStateWithItsStarsUnlocksTheNextState() throws Exception {
        GameState2 game = GameState2.getInstance();
        // Texas: Houston played (3 stars, as saved), Dallas entered now (its star -1 made 0); Georgia locked.
        game.bidWhistStates = new Gson().fromJson("[{\"id\":1,\"state_name\":\"Texas\",\"requiredStar\":3,\"stateStarEarned\":3,"
                + "\"stateUnlock\":true,\"cityList\":[{\"id\":1,\"city_name\":\"Houston\",\"star\":3,\"cityUnlock\":true},"
                + "{\"id\":2,\"city_name\":\"Dallas\",\"star\":0,\"cityUnlock\":true}]},{\"id\":2,\"state_name\":\"Georgia\","
                + "\"requiredStar\":3,\"cityList\":[{\"id\":3,\"city_name\":\"Atlanta\",\"star\":-1}]}]", new TypeToken<ArrayList<State>>() {}.getType());
        PreferenceManager.roomDatabase = UsTourRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        State texas = (State) game.bidWhistStates.get(0);
        City houston = (City) texas.getCityList().get(0);
        houston.setStateName("Texas");
        Executors.newSingleThreadExecutor().submit(() -> PreferenceManager.roomDatabase.cityDao().insert(houston)).get();

        UsTourActivity tour = Robolectric.buildActivity(UsTourActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // What the city's table answer runs (CityLoadCallback) for Dallas, the state's last city.
        game.currentState = texas;
        Executors.newSingleThreadExecutor().submit(new CityUnlockTask(1, 2, (BuyChipsState) tour.adapter, (City) texas.getCityList().get(1), texas)).get();
        State georgia = (State) game.bidWhistStates.get(1);
        assertTrue(georgia.isStateUnlock());
        assertTrue(((City) georgia.getCityList().get(0)).isCityUnlock());
        assertEquals(2, PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1));
        assertEquals(2, (int) Executors.newSingleThreadExecutor().submit(() -> PreferenceManager.roomDatabase.cityDao().countCitiesInState("Texas")).get());

        // Georgia is the last state (its id is the state count): its only city, won at a tournament's third level, is
        // saved with its stars as the tournament closes, with no next state to open.
        TournamentActivity tournament = Robolectric.buildActivity(TournamentActivity.class).get();
        tournament.gameManager = game;
        game.currentState = georgia;
        game.currentCity = (City) georgia.getCityList().get(0);
        game.table = new com.melsatro.Table();
        game.table.setLevel(3);
        Executors.newSingleThreadExecutor().submit(new StateSaveTask(tournament, true)).get();
        assertEquals(3, georgia.getStateStarEarned());
        assertEquals(null, game.currentState);

        // Georgia, the last state: its last city played with its stars completes the tour, with no state to open.
        game.currentState = georgia;
        georgia.setStateStarEarned(3);
        City atlanta = (City) georgia.getCityList().get(0);
        atlanta.setStar(0);
        assertEquals("", Executors.newSingleThreadExecutor().submit(new CityUnlockTask(0, 1, (BuyChipsState) tour.adapter, atlanta, georgia)).get());
        assertEquals(2, PreferenceManager.preferences.getInt("CURRENT_STATE_ID", 1));
    }

    @Test
    public void communityCodeBringsTheSocialBonusAndAWrongOneIsRefused() throws Exception {
        DashBoard menu = (DashBoard) StartApp.launch(15);
        tap(menu.findViewById(R.id.btn_social_media));
        menu.socialBinding.enterCode.setText("999");
        tap(menu.socialBinding.btnSubmit);
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        menu.socialBinding.enterCode.setText("12345");
        tap(menu.socialBinding.btnSubmit);
        Activity bonus = follow(menu);
        assertEquals("Social_Media_Bonus", bonus.getIntent().getStringExtra("isFrom"));
        assertTrue(StartApp.describe(bonus).contains("Collect 500"));
        assertEquals("12345", PreferenceManager.preferences.getString("COLLECTED_COMMUNITY_CODE", ""));
        // Collected: the coins fly, the chips are paid and every screen alive (the menu too) shows them.
        long chips = PreferenceManager.getChips();
        tap(((MagicBonus) bonus).btnCollect);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(chips + 500, PreferenceManager.getChips());
        assertEquals(menu.gameState.formatChips(chips + 500), menu.bindings.headerText.getText().toString());
    }

    @Test
    public void menuRefreshShowsTheChipsCollectedElsewhere() throws Exception {
        DashBoard menu = (DashBoard) StartApp.launch(15);
        PreferenceManager.setChips(PreferenceManager.getChips() + 700);
        PreferenceManager.commitChanges();
        // A magic bonus collected: its total is cleared and the menu refreshed (message 2026).
        DashBoard.handler.sendEmptyMessage(2026);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(menu.gameState.formatChips(PreferenceManager.getChips()), menu.bindings.headerText.getText().toString());
    }

    /** The bid turn with the user's total past the table's points by more than a round's books: this round ends the game with the user first. */
    static void bidToEndTheGame(NewPlaying game) throws Exception {
        game.runningTotalA = game.tableData.getTablePoints() + 13;
        BidWhistGameTest.idle(500);
        BidWhistGameTest.passOrBid(game);
        BidWhistGameTest.idle(500);
    }
}
