/*
 * Shows the per-round scores of a card game in a paged view and leads the player back to the game.
 * onCreate reads the intent extras (game type, solo mode, how the board was opened, a JSON score
 * list and a finished flag), opens the pager on the last round and picks which buttons show; a
 * final result instead hides the buttons and starts a countdown. updateButtons keeps the prev and
 * next arrows in step with currentIndex and lastIndex, and setOnClickEvent handles all five
 * buttons, posting to the game screen's static handler before continue or close finishes. A worker
 * HandlerThread and the static workerHandler are created in onCreate and torn down in finish or
 * onDestroy.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.welritia.spades.views.NewPlayingSpades;
import com.data.AppLovinAds;
import com.data.ScoreInfo;
import com.data.SpadesScoreInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.BindingClass;
import com.melsatro.Table;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Locale;

public class ScoreBoard extends BaseActivity_New {
    /**
     * Static, so it outlives the instance; onCreate points it at scoreThread, and finish or
     * onDestroy clear it.
     */
    public static Handler workerHandler;
    /**
     * True from onCreate and onResume until onPause.
     */
    public static boolean isActive;
    /**
     * Started in onCreate before its looper is read; quit and nulled in finish or onDestroy.
     */
    public HandlerThread scoreThread =  new HandlerThread("ScoreBoard");
    public final GameState2 gameState = GameState2.create();
    /**
     * Pager page shown now, changed by onPageSelected and by the prev and next buttons.
     */
    public int currentIndex = 0;
    /**
     * Holds the number of rounds, not the last page index, so updateButtons treats both lastIndex
     * - 1 and lastIndex as the end.
     */
    public int lastIndex = 0;
    public int tempIndex = 0;
    public int scoreIndex = 0;
    public boolean isWaiting = false;
    public MagicTextView exitButton;
    public MagicTextView continueButton;
    public MagicTextView roundText;
    public MagicTextView gameStartText;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView closeButton;
    public ViewPager scorePager;
    public SoundPoolManager dialogManager;
    /**
     * Parallel to suitIcons: both hold five entries at matching positions.
     */
    public final String[] suitLabels = {"S", "F", "L", "K", "NT"};
    public final int[] suitIcons = {R.drawable.icn_diamond_color,R.drawable.icn_club_color,R.drawable.icn_heart_color,R.drawable.icn_spade_color,R.drawable.icn_nt_color };

    /**
     * Raw lists replaced by the Gson result in onCreate; only the one matching isSpades is filled,
     * and the other stays empty.
     */
    public ArrayList scoreInfos = new ArrayList<>();
    public ArrayList spadesScoreInfos = new ArrayList<>();
    public boolean isSpades;
    public boolean isSoloMode = false;
    public long startTime = 0;
    public final BindingClass bindingHelper = BindingClass.getInstance();
    public boolean isFromBtn = false;
    public Group buttonGroup;
    public boolean isFinished = false;
    /**
     * Set only when the game is finished and the table is missing or at level 2 or higher; it
     * switches the screen to the countdown.
     */
    public boolean isFinalResult = false;
    public ResultCountdown countdownTimer;
    public CustomMagicBonus magicBonus;

    public Rect hitRect;
    public BonusDialogBinding binding;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (workerHandler != null && scoreThread != null && workerHandler.getLooper() == scoreThread.getLooper()) {
                // workerHandler is static: only the one on this board's own thread is cleared and
                // nulled, so a newer ScoreBoard keeps its handler.
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler = null;
            }
            // quitSafely lets messages already due run before the looper stops.
            if (scoreThread != null) {
                if (scoreThread.isAlive()) {
                    scoreThread.quitSafely();
                }
                scoreThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void finish() {
        super.finish();
        try {
            // Unlike onDestroy, this clears the static handler whichever thread's looper it uses.
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler = null;
            }
            if (scoreThread != null) {
                if (scoreThread.isAlive()) {
                    scoreThread.quitSafely();
                }
                scoreThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = BindingInflater.setContentView( this,R.layout.score_board);
        this.dialogManager = SoundPoolManager.getInstance();
        isActive = true;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.mainbgfrm);
        buttonGroup =  findViewById(R.id.lin_btn);
         closeButton = (ImageView) findViewById(R.id.close);
         gameStartText = findViewById(R.id.txt_game_start);
        continueButton = (MagicTextView) findViewById(R.id.continue_btn);
        exitButton = (MagicTextView) findViewById(R.id.exit_btn);
        roundText = (MagicTextView) findViewById(R.id.txt_round);
        prevButton = (ImageView) findViewById(R.id.img_prv);
        nextButton = (ImageView) findViewById(R.id.img_next);
        scorePager = (ViewPager) findViewById(R.id.score_pager);
        continueButton.setOnTouchListener(buttonTouchListener);
        exitButton.setOnTouchListener(buttonTouchListener);
        scorePager.setEnabled(false);
        scorePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageSelected(int i) {
                currentIndex = scorePager.getCurrentItem();
                updateButtons();
            }
        });

        closeButton.setOnTouchListener(buttonTouchListener);
        nextButton.setOnTouchListener(buttonTouchListener);
        prevButton.setOnTouchListener(buttonTouchListener);
        // The thread must be started first: HandlerThread.getLooper returns null for a thread that
        // is not alive, and once it is alive it blocks until the looper exists.
        scoreThread.start();

        workerHandler = new Handler(scoreThread.getLooper(), new MessageRouter(this, 7));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("isSpades")) {
                this.isSpades = extras.getBoolean("isSpades", false);
            }
            if (extras.containsKey("isSoloMode")) {
                this.isSoloMode = extras.getBoolean("isSoloMode", false);
            }
            if (extras.containsKey("isFromBtn")) {
                this.isFromBtn = extras.getBoolean("isFromBtn", false);
            }
            // isSpades was read above, so the JSON is parsed into the matching element type; a
            // missing or null DATA leaves both lists empty.
            if (extras.containsKey("DATA") && extras.getString("DATA") != null) {
                String string = extras.getString("DATA");
                Gson create = new Gson();
                if (isSpades) {
                    spadesScoreInfos = (ArrayList) create.fromJson(string, new TypeToken<ArrayList<SpadesScoreInfo>>() {}.getType());
                } else {
                    scoreInfos = (ArrayList) create.fromJson(string, new TypeToken<ArrayList<ScoreInfo>>() {}.getType());
                }
            }
            extras.containsKey("isMeWinner");
            if (extras.containsKey("isFinished")) {
                if (extras.getBoolean("isFinished", false)) {
                    isFinished = true;
                    Table table = gameState.table;
                    if (table != null) {
                        // Levels below 2 move on to the next level; from level 2, or with no table
                        // at all, the board becomes the final result, with its buttons hidden and
                        // a countdown text starting at 10.
                        if (table.getLevel() < 2) {
                            continueButton.setText("NEXT LEVEL");
                        } else {
                            isFinalResult = true;
                            buttonGroup.setVisibility(View.INVISIBLE);
                            closeButton.setVisibility(View.INVISIBLE);
                            String result = "Final result showing in.. %d";
                            gameStartText.setText(String.format(Locale.getDefault(), result,  10));

                        }
                    } else {
                        isFinalResult = true;
                        buttonGroup.setVisibility(View.INVISIBLE);
                        closeButton.setVisibility(View.INVISIBLE);
                        gameStartText.setText(String.format(Locale.getDefault(), "Final result showing in.. %d",  10));

                    }


                } else {

                    // A board that is not finished leads on to the next round.
                    continueButton.setText("NEXT ROUND");
                }

            }
        }

        // Solo mode gives the adapter both lists with mode 1; otherwise it gets only scoreInfos
        // with mode 2. Either way the pager opens on the last round, size - 1, so 4 rounds open on
        // page 3.
        if (this.isSoloMode) {
            ScoreBoardPagerAdapter scoreBoardPagerAdapter = new ScoreBoardPagerAdapter(this, this.scoreInfos, this.spadesScoreInfos, 1);
            this.scorePager.setAdapter(scoreBoardPagerAdapter);
            if (this.isSpades) {
                this.scorePager.setCurrentItem(this.spadesScoreInfos.size() - 1);
            } else {
                this.scorePager.setCurrentItem(this.scoreInfos.size() - 1);
            }
        } else {
            ScoreBoardPagerAdapter roundPagerAdapter = new ScoreBoardPagerAdapter(this, this.scoreInfos, null, 2);
            this.scorePager.setAdapter(roundPagerAdapter);
            this.scorePager.setCurrentItem(this.scoreInfos.size() - 1);
        }
            this.scoreInfos.size();
        // Example: 4 spades rounds show "Round 4 / 4" and set lastIndex to 4.
        if (this.isSpades) {
            this.roundText.setText("Round " + this.spadesScoreInfos.size() + " / " + this.spadesScoreInfos.size());
            this.lastIndex = this.spadesScoreInfos.size();
        } else {
            this.roundText.setText("Round " + this.scoreInfos.size());
            this.lastIndex = this.scoreInfos.size();
        }
        if(!isFinalResult) {
            // && binds before ||, so the view-only layout (close shown, continue and exit hidden)
            // appears when the board was opened from a button, or when both showingScoreBoard and
            // scoreFromResult are set.
            if (NewPlaying.showingScoreBoard && NewPlayingSpades.scoreFromResult || isFromBtn) {
                buttonGroup.setVisibility(View.INVISIBLE);
                closeButton.setVisibility(View.VISIBLE);

            } else {
                buttonGroup.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.INVISIBLE);

                // The interstitial is tried only on the continue/exit layout, and only when the ad
                // counter is 0 and ads have not been removed.
                if (gameState.getAdCounter() == 0) {
                    if (!PreferenceManager.hasRemovedAds()) {
                        AppLovinAds.getInstance().showInterstitialAd(ScoreBoard.this,null);
                    }
                }
            }
        }
        // Runs after lastIndex is set, because onPageSelected may have fired during setCurrentItem
        // while lastIndex was still 0.
        updateButtons();
        if (isFinalResult) {
            // The count goes in as a one-element array holding 10, the same value already shown in
            // gameStartText.
            int[] countdownMs = {10};
            gameStartText.setVisibility(View.VISIBLE);
            countdownTimer = new ResultCountdown(this, countdownMs);
            countdownTimer.start();
        } else {

            // The bonus view is shown only on boards that are not the final result.
            magicBonus = (CustomMagicBonus) findViewById(R.id.customMagicBonus);
            magicBonus.setVisibility(View.VISIBLE);
            magicBonus.setup(this, gameState, true, true);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
    }


    @Override
    public final void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isActive = true;
    }

    /**
     * Dims an arrow to half alpha and detaches its listener at either end of the range. With
     * lastIndex 3, page 0 dims prev, page 2 dims next, and page 1 enables both.
     */
    public final void updateButtons() {
        if (currentIndex == 0) {
            prevButton.setAlpha(0.5f);
            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnTouchListener(null);
        } else if (currentIndex > 0) {
            prevButton.setAlpha(1.0f);
            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnTouchListener(buttonTouchListener);
        }

        // Handle "Next" button
        if (lastIndex - 1 == currentIndex || lastIndex == currentIndex) {
            nextButton.setAlpha(0.5f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(null);
        } else {
            nextButton.setAlpha(1.0f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(buttonTouchListener);
        }
    }
    /**
     * Shared by all five buttons; updateButtons detaches it from an arrow at an end and reattaches
     * it once that end is left.
     */
    public final ActionTouchListener buttonTouchListener = new ActionTouchListener(this, 18);

    public void setOnClickEvent(View view) {
        if (view == this.closeButton) {
            // Closing posts the same message continue posts for a non-spades game, but only when
            // the game screen is not itself showing the board.
            if (!NewPlaying.showingScoreBoard) {
                try {
                    if (NewPlaying.handler != null) {
                        NewPlaying.handler.sendMessage(NewPlaying.handler.obtainMessage(10017, 22222, 0));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            finish();
        } else if (view == this.prevButton) {
            // Steps back one page; prev has no listener on page 0, so while taps reach this method
            // through that listener the index cannot drop below 0.
            int i = this.currentIndex - 1;
            this.currentIndex = i;
            this.scorePager.setCurrentItem(i);
            updateButtons();
        } else if (view == this.continueButton) {
            // A finished game posts 2048 to NewPlayingSpades.delayHandler whatever isSpades is; an
            // unfinished one posts to the handler of the game type in play.
            if (isFinished) {
                if (NewPlayingSpades.delayHandler != null) {
                    NewPlayingSpades.delayHandler.sendMessage(NewPlayingSpades.delayHandler.obtainMessage(2048));
                }
                finish();
            }else {
                if (!this.isSpades) {
                    if (NewPlaying.handler != null) {
                        NewPlaying.handler.sendMessage(NewPlaying.handler.obtainMessage(10017, 22222, 0));
                    }
                }else{
                    if (NewPlayingSpades.delayHandler != null) {
                        NewPlayingSpades.delayHandler.sendMessage(NewPlayingSpades.delayHandler.obtainMessage(10017, 22222, 0));
                    }

                }
                finish();
            }
        } else if (view == this.exitButton) {
            try {
                // Asks for confirmation through gameState's dialog instead of finishing here.
                gameState.showDialog(this, getResources().getString(R.string.exit_title),getResources().getString(R.string.exit_game_msg2),getResources().getString(R.string.yes),getResources().getString(R.string.no),true,false,true,null);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (view == this.nextButton) {
            // Mirror of prev: next has no listener on the last page, so the index stops there.
            int i = this.currentIndex + 1;
            this.currentIndex = i;
            this.scorePager.setCurrentItem(i);
            updateButtons();
        }
    }



}
