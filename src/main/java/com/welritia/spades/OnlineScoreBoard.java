/*
 * Shows an online game's scores round by round in a ViewPager, built from a JSON "DATA" intent
 * extra. onCreate reads the game type and the result array, then picks RoundPagerAdapter for solo
 * games and ScoreBoardPagerAdapter for the rest. It opens on the last round and starts a countdown
 * when the data carries a "time" field. setOnClickEvent steps currentIndex for previous and next,
 * or leaves the screen. After each step, updateNavButtons dims and detaches the buttons at the
 * ends. A worker HandlerThread started in onCreate backs the static workerHandler, and finish and
 * onDestroy both release it.
 */
package com.welritia.spades;

import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BaseScoreHolder;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.GameState;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.MessageRouter;
import com.welritia.bidwhistoffline.ActionTouchListener;
import com.welritia.bidwhistoffline.NewPlaying;
import com.welritia.bidwhistoffline.PageChangeListener;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.RoundCountdownTimer;
import com.welritia.bidwhistoffline.RoundPagerAdapter;
import com.welritia.bidwhistoffline.NormalScoreboardBinding;
import com.welritia.bidwhistoffline.ScoreBoardPagerAdapter;
import com.welritia.bidwhistoffline.BackPressCallback;
import com.data.AppLovinAds;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineScoreBoard extends BaseActivity_New {

    /**
     * Static, so each new scoreboard replaces it; finish or onDestroy clears it only while it
     * still belongs to that instance's thread.
     */
    public static Handler workerHandler;
    /**
     * Started in onCreate before its looper is read. It is set to null once quit, so a later
     * cleanup skips it.
     */
    public HandlerThread handlerThread = new HandlerThread("OnlineScoreBoard");
    public ViewPager scorePager;
    public final GameState2 analyticsTracker = GameState2.getInstance();
    public ScoreBoardPagerAdapter scorePagerAdapter;
    /**
     * Index of the round page that prev and next move through. Only setOnClickEvent changes it,
     * and updateNavButtons reads it.
     */
    public int currentIndex = 0;
    /**
     * Number of result rounds, set in onCreate. updateNavButtons uses it to decide when next is
     * dimmed.
     */
    public int roundCount = 0;
    public BaseScoreHolder binding;
    public boolean hasResult = false;
    /**
     * Starts empty, so the adapters and the length calls still work when no DATA extra arrives.
     */
    public JSONArray results = new JSONArray();
    /**
     * Stays empty without valid DATA. Then exit logs no analytics event and the non-solo adapter
     * is used.
     */
    public String gameType = "";
    public MagicTextView startText;
    public ImageView closeButton;
    public SoundPoolManager dataHelper;
    public ImageView prevButton;
    public ImageView nextButton;
    public MagicTextView roundText;
    public MagicTextView exitButton;
    public MagicTextView continueButton;
    public RoundCountdownTimer countdownTimer;
    public long lastTickTime = 0;
    public Rect touchRect;
    public NormalScoreboardBinding viewHelper;
    /**
     * One listener shared by every button. updateNavButtons detaches it from prev and next and
     * reattaches it.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 11);

    // Returns the value for the key, "00" when it is "nil" and "0" when it is missing or null.
    public static String getScoreString(String key, JSONObject object) {
        // For example, {"pts":12} gives "12". A JSONException from getString is rethrown
        // unchecked.
        try {
            return object.has(key) && !object.isNull(key) ? object.getString(key).equals("nil") ? "00" : object.getString(key)
                    : "0";
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout view inside binding is shown only while a round countdown runs.
        this.binding = (BaseScoreHolder) BindingUtil.setContentView(this, R.layout.online_score_board);
        dataHelper = SoundPoolManager.getInstance();
        ConstraintLayout mainLayout = (ConstraintLayout) findViewById(R.id.mainbgfrm);
        closeButton = (ImageView) findViewById(R.id.close);
        startText = (MagicTextView) findViewById(R.id.txt_game_start);
        continueButton = (MagicTextView) findViewById(R.id.continue_btn);
        exitButton = (MagicTextView) findViewById(R.id.exit_btn);
        roundText = (MagicTextView) findViewById(R.id.txt_round);
        prevButton = (ImageView) findViewById(R.id.img_prv);
        nextButton = (ImageView) findViewById(R.id.img_next);
        scorePager = (ViewPager) findViewById(R.id.score_pager);
        ActionTouchListener navTouchListener = this.touchListener;
        continueButton.setOnTouchListener(navTouchListener);
        exitButton.setOnTouchListener(navTouchListener);
        // The buttons move the pager through setCurrentItem.
        scorePager.setEnabled(false);

        scorePager.addOnPageChangeListener(new PageChangeListener(this,1));
        closeButton.setOnTouchListener(navTouchListener);

        nextButton.setOnTouchListener(navTouchListener);

        prevButton.setOnTouchListener(navTouchListener);

        // getLooper returns null until the thread is started, so this start must come before the
        // Handler is built.
        handlerThread.start();
        // Replaces any handler a previous scoreboard left in the static field.
        workerHandler=new Handler(handlerThread.getLooper(),new MessageRouter(this,5));
        // Expected shape is {"data":{"type":...,"result":[...],"time":"..."}}.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                if (extras.containsKey("DATA") && extras.getString("DATA") != null) {
                    String data = extras.getString("DATA");
                    // A JSONException here is rethrown and caught by the outer catch, as is a
                    // NumberFormatException from parseLong. Fields parsed before the failure keep
                    // their values, and the button visibility is then left unset.
                    try {
                        JSONObject jsonObject = new JSONObject(data).getJSONObject("data");

                        gameType = jsonObject.getString("type");
                        results = jsonObject.getJSONArray("result");
                        // With "time", the countdown runs, close is hidden and the countdown
                        // layout is shown. Without it, close is shown and the layout is hidden.
                        if (jsonObject.has("time")) {
                            startCountdown(Long.parseLong(jsonObject.getString("time")));
                            closeButton.setVisibility( View.GONE);
                            binding.layout.setVisibility( View.VISIBLE);
                        } else {
                            closeButton.setVisibility( View.VISIBLE);
                            binding.layout.setVisibility( View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        throw new RuntimeException(e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        startText.setText(Html.fromHtml("New Round in <font color='#0CBD15'>10</font> Seconds..."));
        continueButton.setText("NEXT ROUND");

        // The match ignores case, so "SOLO" also selects the round adapter.
        if (gameType.equalsIgnoreCase("solo")) {
            RoundPagerAdapter pagerAdapter = new RoundPagerAdapter(this, results, 1);
            scorePager.setAdapter( pagerAdapter);
            scorePager.setCurrentItem(results.length() - 1);
        } else {
            this.scorePagerAdapter = new ScoreBoardPagerAdapter(this, results, gameType, 0);
            scorePager.setAdapter( scorePagerAdapter);
            ScoreBoardPagerAdapter pagerAdapter = this.scorePagerAdapter;
            scorePager.setCurrentItem(((JSONArray) pagerAdapter.items).length() - 1, true);
        }
        // With 5 results this reads "Round 5 / 5".
        roundText.setText("Round "+ results.length()+" / " + results.length());

        roundCount = results.length();

        // Runs with currentIndex still 0, so prev starts dimmed.
        updateNavButtons();

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Registered with this activity as lifecycle owner, so the dispatcher drops it when the
        // activity is destroyed.
        BackPressCallback callback = new BackPressCallback(this,3);
        dispatcher.addCallback(this, callback);


    }

    /**
     * Tells the running game about the countdown, then starts the timer. With mTime 10 the message
     * payload is {"data":{"time":10,"playing":true},"en":"GS"}. Math.toIntExact throws
     * ArithmeticException above the int range. When called from onCreate, that exception lands in
     * the outer catch and no timer starts.
     */
    public final void startCountdown(long mTime) throws JSONException {
        if (OnlinePlayingSpades.game != null) {
            JSONObject jsonData = new JSONObject();
            jsonData.put("time", Math.toIntExact(mTime));
            jsonData.put("playing", true);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", jsonData);
            jsonObject.put("en", "GS");
            OnlinePlayingSpades.game.showMessage("GS", jsonObject.toString());
        }
        countdownTimer = new RoundCountdownTimer(this, mTime);
        countdownTimer.start();
    }

    /**
     * Both buttons stay visible and only their alpha and listener change. Prev is dimmed to 0.5
     * with no listener at index 0 and active above it. A negative index leaves prev as it was.
     */
    public final void updateNavButtons() {

        int currentPosition = currentIndex;

        if (currentPosition == 0) {
            prevButton.setAlpha(0.5F);
            prevButton.setVisibility( View.VISIBLE);

            prevButton.setOnTouchListener(null);
        } else if (currentPosition > 0) {
            prevButton.setAlpha(1F);
            prevButton.setVisibility( View.VISIBLE);

            prevButton.setOnTouchListener(touchListener);
        }

        // toggle next button
        if (roundCount-1 == currentIndex || roundCount == currentIndex) {
            nextButton.setAlpha(0.5F);
            nextButton.setVisibility( View.VISIBLE);

            nextButton.setOnTouchListener(null);
        } else {
            nextButton.setAlpha(1F);
            nextButton.setVisibility( View.VISIBLE);

            nextButton.setOnTouchListener(touchListener);
        }
    }


    @Override
    public final void finish() {
        // finish and onDestroy release the handler and its thread alike; nulling the fields makes
        // the second run do nothing.
        super.finish();
        try {
            // The thread check leaves alone a handler that a newer scoreboard has since installed.
            if (workerHandler != null && workerHandler.getLooper().getThread() == handlerThread) {
                // A null token removes every pending callback and message.
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler = null;
            }

            // Remove callbacks + quitSafely thread
            if (this.handlerThread != null) {
                // quitSafely ends the looper after messages already due have run.
                if (handlerThread.isAlive()) handlerThread.quitSafely();
                this.handlerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and dropped before the handler cleanup, so it starts no further
        // ticks.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        try {
            // Same release as in finish. Whichever runs second finds the fields null or the thread
            // mismatched and does nothing.
            if (workerHandler != null && workerHandler.getLooper().getThread() == handlerThread) {
                workerHandler.removeCallbacksAndMessages(null);
                workerHandler = null;
            }

            // Remove callbacks + quitSafely thread
            if (this.handlerThread != null) {
                if (handlerThread.isAlive()) handlerThread.quitSafely();
                this.handlerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the action by comparing the view with the stored button references.
     */
    public void setOnClickEvent(View view) {

        if (view == closeButton) {
            // Close current activity
            if (!NewPlaying.showingScoreBoard) {
                try {
                    Handler handler = NewPlaying.handler;
                    if (handler != null) {
                        Message msg = handler.obtainMessage(10017,
                                22222, 0);
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();

        } else if (view == prevButton) {
            // Previous
            currentIndex--;
            int currentPosition = currentIndex;
            scorePager.setCurrentItem(currentPosition);
            updateNavButtons();

        } else if (view == continueButton) {
            finish();
        } else if (view == exitButton) {
            // Open Lobby

            if (!gameType.isEmpty()) {
                // For gameType "Pair" the event is "s_pwf_pair_lobby_s_bord".
                String event = "s_pwf_" + gameType.toLowerCase() + "_lobby_s_bord";

                this.analyticsTracker.logEvent(event);
            }

            CallbackDispatcher3 game = OnlinePlayingSpades.game;
            if (game != null) {
                // Sends "BL" with no payload to the running game.
                game.showMessage("BL", null);
            }

            if (!PreferenceManager.isAdsRemoved()) {
                AppLovinAds.getInstance().showInterstitialAd(this, null);
            }

            finish();
        } else if (view == nextButton) {
            // There is no upper bound check here. updateNavButtons detaches the listener at the
            // last round.
            currentIndex++;
            int currentPosition = currentIndex;
            scorePager.setCurrentItem(currentPosition);
            updateNavButtons();
        }

    }
}
