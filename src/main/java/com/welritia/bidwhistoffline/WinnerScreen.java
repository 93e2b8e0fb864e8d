/*
 * Shows the end-of-game result for an offline game against bots or an online table, then lets the
 * player start a new game, return to the dashboard, watch a rewarded video, share the result or
 * open the magic bonus dialog. onCreate reads the intent extras and passes the DATA string to
 * showOfflineResult or showOnlineResult. Both fill the name, prize and score views and play
 * confetti over the winning side's cup. An online result with time left starts a once-a-second
 * countdown that sends a "GS" event to the online game screen at zero and closes this one. Every
 * button shares one debounced touch listener, which defers the real action to setOnClickAction,
 * and finish() releases the static handler and the timer.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.data.AppLovinAds;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsatro.BindingClass;
import com.melsatro.OfflineBot;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state is held in public fields because helper classes such as MessageRouter,
 * AutoTaskRunner, MagicTimerConsumer and ShareResultTask receive this activity.
 */
public class WinnerScreen extends BaseActivity_New {

    /**
     * Set in onCreate from the winner_screen layout; some views are reached through it and others
     * through findViewById.
     */
    public ResultBinding binding;
    /**
     * Static so code outside this activity can post to it. It is created in onCreate and set back
     * to null in finish(), so callers must check for null.
     */
    public static Handler winnerHandler;
    /**
     * Used only for online results. It is cancelled before a new countdown starts, when the count
     * reaches zero and in finish(), so at most one timer ticks.
     */
    public Timer countdownTimer;
    public GameState2 gameState = GameState2.getInstance();
    /**
     * Filled only by showOfflineResult, from the JSON "prize" value on both the win and loss
     * paths, and then copied into gameState.winningBase.
     */
    public int prizeAmount = 0;
    /**
     * Marks that onResume has run once, so the win sound, share button and stats save only come on
     * the first resume.
     */
    public boolean wasResumed = false;
    /**
     * Unit changes: showOnlineResult stores the remaining time in milliseconds, then
     * startRoundCountdown divides it into whole seconds and counts it down.
     */
    public int countdownSeconds = 0;
    /**
     * Changed only when the extras contain the "isMultiplayer" key; otherwise the screen treats
     * the result as offline.
     */
    public boolean isMultiplayer = false;
    /**
     * Seat number from the "My" extra, sent with tableId when the player leaves an online table.
     */
    public int myPosition = 1;
    public String tableId = "";
    /**
     * One map per entry of the online "result" array, each holding that entry's g1 and g2 objects
     * as JSON strings. Only the last entry is read back.
     */
    public ArrayList<HashMap<String, String>> resultList = new ArrayList<>();
    /**
     * Decides in onResume between the win and lose sounds and is passed to
     * gameState.saveGameResult for offline games.
     */
    public boolean isWinner = false;
    public BindingClass bindingModel = BindingClass.getInstance();
    /**
     * elapsedRealtime of the last accepted tap. Any touch within 1000 ms of it is ignored, and
     * showConfetti refreshes it so taps stay blocked during the animation.
     */
    public long lastTouchTime = 0;
    /**
     * Set when the finger leaves the pressed button or the gesture is cancelled, so the pending
     * click is not run on release.
     */
    public boolean touchCancelled = false;
    /**
     * Bounds of the pressed button in its parent's coordinates, captured on ACTION_DOWN and used
     * by the ACTION_MOVE test.
     */
    public Rect lastTouchRect;
    /**
     * Shared by every button on this screen and in the magic dialog. It always returns false, so
     * the views' own touch handling still runs.
     */
    public View.OnTouchListener buttonTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Example: a tap 500 ms after an accepted one gives 500 < 1000, so the whole event is
            // dropped, including the shrink animation on ACTION_DOWN.
            if (SystemClock.elapsedRealtime() - lastTouchTime < 1000) {
                return false;
            }

            // A new press clears any earlier cancel, shrinks the button and records where it sits.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchCancelled = false;
                GameState.animateShrinkOut(view);
                lastTouchRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Release restores the scale, plays the click and stamps the time, which opens the
                // 1000 ms window that blocks the next taps.
                GameState.animateResetScale(view);
                if (soundPlayer != null) {
                    soundPlayer.playButtonClick();
                }
                lastTouchTime = SystemClock.elapsedRealtime();

                if (!touchCancelled) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnable clickTask = new Runnable() {
                        @Override
                        public void run() {
                            setOnClickAction(view);
                        }
                    };
                    // The action runs 350 ms after release on the main looper, so the scale-reset
                    // animation plays first.
                    handler.postDelayed(clickTask, 350);
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE ) {
                if (!touchCancelled && lastTouchRect != null) {
                    // event coordinates are relative to the button, so adding its left and top
                    // moves them into the parent space of lastTouchRect. Example: a button from
                    // left 100 to right 180 with event x 90 gives 190, which is outside, so the
                    // tap is cancelled.
                    if (!lastTouchRect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        touchCancelled = true;
                        GameState.animateResetScale(view);
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture never triggers the click and leaves the button at normal
                // scale.
                touchCancelled = true;
                GameState.animateResetScale(view);
            }
            // Returning false leaves the event unconsumed on every path.
            return false;
        }
    };


    /**
     * Requires countdownSeconds to hold milliseconds on entry. It shows the remaining seconds and
     * ticks them down once a second on a Timer thread, and at zero it hands control back to the
     * online game and closes this screen.
     */
    public final void startRoundCountdown() {
        // Cancelling an earlier timer ensures only one task decrements countdownSeconds.
        if(countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;

        }
        // Integer division truncates: 8500 ms becomes 8 seconds.
        countdownSeconds = countdownSeconds/1000;
        binding.countdownText.setVisibility(View.VISIBLE);
        String coloredText = "New Round in <font color='#0CBD15'>"+countdownSeconds+"</font> Seconds...";
        binding.countdownText.setText(Html.fromHtml(coloredText));

        countdownTimer = new Timer();
        // With no initial delay the first tick runs at once, so a start of 8 shows 7, 6 and so on
        // down to 0. The task runs off the main thread, so text updates go through runOnUiThread.
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                countdownSeconds--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String coloredText = "New Game starts in <font color='#0CBD15'>"+countdownSeconds+"</font> Seconds...";
                        binding.countdownText.setText(Html.fromHtml(coloredText));
                    }
                });

                // The timer is cancelled before the event is sent, so no further tick can fire
                // after this one.
                if(countdownSeconds <= 0) {
                    if(countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    try {
                        JSONObject parameterjsonobject = new JSONObject();
                        // Converted back to milliseconds; at this point the count is zero or
                        // below, so the value sent is 0 or negative.
                        parameterjsonobject.put("time", countdownSeconds*1000);

                        JSONObject sendobj = new JSONObject();
                        sendobj.put("data", parameterjsonobject);
                        sendobj.put("en", "GS");

                        // The online screen's static dispatcher may be gone; in that case the
                        // screen only closes.
                        DispatchHolder callback = OnlinePlaying.actionHandler;
                        if(callback != null) {
                            callback.showText("GS", sendobj.toString());
                        }
                       // Called from the Timer thread. finish() also cancels the timer, which by
                       // now is already null.
                       finish();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Releases the shared handler of this screen when it closes.
     */
    @Override
    public void finish()
    {
        // The activity is marked finishing first; the cleanup after it catches and prints any
        // exception.
        super.finish();
        try {
            if (winnerHandler != null)
            {
                // Passing null removes every pending callback and message, including the
                // AutoTaskRunner posted in onCreate.
                winnerHandler.removeCallbacksAndMessages(null);
                winnerHandler = null;
            }
            // Stops the online countdown so no tick updates the views or sends "GS" after the
            // screen has closed.
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screen: looks up views, wires the shared touch listener, reads the extras, fills
     * in the result, builds the magic timer dialog and subscribes to the pass counter. The first
     * finished game triggers an analytics event and a prompt, and an online result may show an
     * interstitial ad.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // winnerHandler is created before the result is parsed, because an online result whose time
        // has already run out calls finish(), which clears it.
        binding = DataBindingUtil.setContentView(this,R.layout.winner_screen);
        winnerHandler = new Handler(new MessageRouter(this, 11));
        // Must be set before any button can fire, because the touch listener and onResume both
        // play sounds through it.
        soundPlayer = SoundPoolManager.getInstance();

        winnerTitleView = findViewById(R.id.winnerTitle);
        ImageView titleLine = findViewById(R.id.title_line);
        ImageView myBlockFrame = findViewById(R.id.myBlockFrame);
        ImageView opponentBlockFrame = findViewById(R.id.opponentBlockFrame);
        userImage1 = findViewById(R.id.img_user1);
        userImage2 = findViewById(R.id.img_user2);
        userImage3 = findViewById(R.id.img_user3);
        userImage4 = findViewById(R.id.img_user4);
        ImageView icnVS = findViewById(R.id.icnVS);
        userNameView1 = findViewById(R.id.txt_user_name1);
        userNameView2 = findViewById(R.id.txt_user_name2);
        userNameView3 = findViewById(R.id.txt_user_name3);
        userNameView4 = findViewById(R.id.txt_user_name4);
        myWinnerCup = findViewById(R.id.cup_my_winner);
        opponentWinnerCup = findViewById(R.id.cup_opponent_winner);
        // Both cups start hidden; showConfetti animates only the cup on the winning side.
        myWinnerCup.setVisibility(View.GONE);
        opponentWinnerCup.setVisibility(View.GONE);
        myPrizeView = findViewById(R.id.txtMyPrize);
        partnerPrizeView = findViewById(R.id.txtPartnerPrize);
        opponentPrizeView1 = findViewById(R.id.txtOpponentPrize1);
        opponentPrizeView2 = findViewById(R.id.txtOpponentPrize2);
        myTotalScoreView = findViewById(R.id.txtMyTotalScore);
        opponentTotalScoreView = findViewById(R.id.opponentTotalScore);
        continueButton = findViewById(R.id.btnCountinue);

        leaveButton = findViewById(R.id.btnLeave);
        // Both buttons stay disabled for the first 500 ms after creation, so no tap can act on
        // them before then.
        leaveButton.setEnabled(false);
        continueButton.setEnabled(false);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            leaveButton.setEnabled(true);
            continueButton.setEnabled(true);
        }, 500);
        ImageView coin1 = findViewById(R.id.coin1);
        ImageView coin2 = findViewById(R.id.coin2);
        ImageView coin3 = findViewById(R.id.coin3);
        ImageView coin4 = findViewById(R.id.coin4);

        // setOnClickAction tells these buttons apart by object identity, so each must be the same
        // view instance registered here.
        continueButton.setOnTouchListener(buttonTouchListener);
        leaveButton.setOnTouchListener(buttonTouchListener);
        binding.watchVideoButton.setOnTouchListener(buttonTouchListener);
        binding.watchVideoIcon.setOnTouchListener(buttonTouchListener);
        binding.shareButton.setOnTouchListener(buttonTouchListener);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The bot list arrives as a JSON string and is decoded with Gson; showOfflineResult
            // uses it only when it holds at least three bots.
            if (bundle.containsKey("offlineBotList")){
                offlineBots = new Gson()
                        .fromJson(getIntent().getExtras().getString("offlineBotList"), new TypeToken<List<OfflineBot>>(){}.getType());
            }
            if (bundle.containsKey("isMultiplayer")){
                // The magic bonus button is hidden whenever the key is present, even when its
                // value is false.
                isMultiplayer = bundle.getBoolean("isMultiplayer",true);
                binding.magicBonusButton.setVisibility(View.GONE);
            }
            // Online parse errors are caught inside showOnlineResult. An offline JSONException is
            // caught here, so a bad offline payload leaves the views partly filled and skips
            // saveGameResult.
            if (isMultiplayer){
                showOnlineResult(bundle.getString("DATA"));
            } else {
                try {
                    showOfflineResult(bundle.getString("DATA"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A combined count of exactly 1 across both game types marks the player's first finished
        // game.
        if (PreferenceManager.getBidWhistGamesPlayed() + PreferenceManager.getWhistGamesPlayed() == 1) {
            gameState.logEvent("first_game_finish");

        }
        binding.chipsText.setText(String.valueOf(PreferenceManager.getChips()));
        binding.badgeView.setVisibility(gameState.showBadge ? View.VISIBLE : View.GONE);
        // Checked for null because an online result whose time has run out has already called
        // finish(), which clears the handler.
        if (gameState.autoTaskEnabled && winnerHandler != null) {
            winnerHandler.postDelayed(new AutoTaskRunner(this), 500);
        }

        // The dialog is built up front and only shown or dismissed later from setOnClickAction.
        magicTimerDialog = new Dialog(this, R.style.Theme_Transparent);
        magicTimerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        magicTimerDialog.setContentView(R.layout.magic_timer_dash);
        magicTimerDialog.setCancelable(true);
        Window window = magicTimerDialog.getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window go to the windows behind it
        // instead of being consumed by the dialog.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setOnTouchListener((v, event) -> {
            // A touch outside the dialog's bounds closes it.
            Rect dialogBounds = new Rect();
            v.getHitRect(dialogBounds);
            if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
                magicTimerDialog.dismiss();
                return true;
            }
            return false;
        });
        final ImageView magicBack = magicTimerDialog.findViewById(R.id.magic_back);
        // Positioned in a post on the magic bonus button, so the button has been laid out and has
        // a real position.
        binding.magicBonusButton.post(new MagicDialogPositioner(this, magicBack));
        // magicTimerValues must have at most four entries, the size of timerTexts, chipTexts and
        // potImages; a fifth would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < gameState.magicTimerValues.length; i++) {
            // Views are found by name, such as magic_time0 and txt_coin0. getIdentifier returns 0
            // for an unknown name, and findViewById then gives null.
            int resID = this.getResources().getIdentifier("magic_time" + i, "id", this.getPackageName());
            this.timerTexts[i] = magicTimerDialog.findViewById(resID);
            int onlineTime = (int) gameState.magicTimerValues[i];
            // Example: 125 seconds gives minute 2 and second 5, shown as "02:05".
            int minute = onlineTime / 60;
            int second = onlineTime % 60;
            String timeInString = String.format("%02d:%02d", minute, second);
            this.timerTexts[i].setText(String.format("%s", timeInString));
            resID = this.getResources().getIdentifier("txt_coin" + i, "id", this.getPackageName());
            chipTexts[i] = magicTimerDialog.findViewById(resID);
            // optLong returns 0 when magicBoxChips has no entry at that index.
            chipTexts[i].setText(String.format("%d Chips", gameState.magicBoxChips.optLong(i)));
            resID = this.getResources().getIdentifier("pot_text" + i, "id", this.getPackageName());
            potImages[i] = magicTimerDialog.findViewById(resID);
        }

        binding.magicBonusButton.setOnTouchListener(buttonTouchListener);
        // The first collectedCount slots show the "collected" text in place of their chip amount;
        // the count must not exceed four.
        if (gameState.collectedCount != 0) {
            for (int i = 0; i < gameState.collectedCount; i++) {
                chipTexts[i].setText(getApplicationContext().getResources().getString(R.string.collected));
            }
        }

        // The subscription is kept so onDestroy can dispose it.
        disposable = gameState.passCount.subscribe(new MagicTimerConsumer(this));
        if (PreferenceManager.getBidWhistGamesPlayed() + PreferenceManager.getWhistGamesPlayed() == 1) {
            // The first-game prompt is shown only when the dashboard's prompt helper exists.
            if (DashBoard.promptHelper != null) {
                gameState.showPrompt(this, "Winner Screen", null);
            }
        }
        // The interstitial is shown only for online games with ads enabled, when the user has not
        // bought ad-free and the dispatcher reports an ad ready.
        if (isMultiplayer && gameState.adsEnabled && !PreferenceManager.isAdFree()) {
            if (ActionDispatcher.instance != null) {
                if (ActionDispatcher.instance.isReady()) {
                    DashBoard.showInterstitial("Online Winner Screen ");
                }
            }
        }
    }


    public MagicTextView winnerTitleView, userNameView1, userNameView2, userNameView3, userNameView4, myPrizeView, partnerPrizeView, opponentPrizeView1, opponentPrizeView2, myTotalScoreView, opponentTotalScoreView,continueButton,leaveButton;
    public ImageView userImage1, userImage2, userImage3, userImage4, myWinnerCup, opponentWinnerCup;
    public Disposable disposable;
    public SoundPoolManager soundPlayer;
    public List<OfflineBot> offlineBots;
    /**
     * One view per magic timer slot, filled by the loop in onCreate.
     */
    public MagicTextView[] timerTexts = new MagicTextView[4];
    public MagicTextView[] chipTexts = new MagicTextView[4];
    public ImageView[] potImages = new ImageView[4];
    public Dialog magicTimerDialog;

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The first resume after a win shows the share button, saves stats, refreshes views and plays
     * the win sound. A loss, and every later resume such as a return from the rewarded video or
     * MagicBonus, plays the lose sound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wasResumed || !isWinner) {
            soundPlayer.playLose();
        } else {
            binding.shareButton.setVisibility(View.VISIBLE);
            PreferenceManager.saveStats();
            gameState.refreshViews();
            soundPlayer.playWin();
        }
        wasResumed = true;

    }

    /**
     * Sums getLeft up the parent chain until the parent is the root view. Example: a view at left
     * 10 inside a layout at left 40 that sits directly under the root gives 50. The view must be
     * attached below the root, since every parent is cast to View.
     */
    public final int getAbsoluteLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }

    /**
     * Same walk as getAbsoluteLeft, using getTop; a view at top 20 inside a layout at top 100
     * under the root gives 120.
     */
    public final int getAbsoluteTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    /**
     * Runs in stages on the main looper: 800 ms later the cup on anchor is animated, and 500 ms
     * after that 500 particles burst from its centre. lastTouchTime is stamped at 0, 800 and 1300
     * ms, so taps are ignored until about 2300 ms after the call.
     */
    public final void showConfetti(final ImageView anchor){

        lastTouchTime = SystemClock.elapsedRealtime();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lastTouchTime = SystemClock.elapsedRealtime();
                gameState.animateCup(anchor);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastTouchTime = SystemClock.elapsedRealtime();
                        // Eleven drawable shapes are mixed into each burst.
                        Shape[] confettiBaseList = new Shape[]{
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_1, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_2, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_3, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_4, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_5, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_6, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_7, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_8, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_9, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_10, null), false),
                                new Shape.DrawableShape(getResources().getDrawable(R.drawable.tm_r_11, null), false),

                        };

                        ParticleSystem particleSystem = new ParticleSystem(binding.konfettiView);
                        // Particles fly in every direction from 0 to 359 degrees at speeds from 1
                        // to 5, fading out over 2000 ms.
                        particleSystem.setDirection(0.0, 359.0);
                        particleSystem.setSpeed(1f, 5f);
                        particleSystem.setFadeOutEnabled(true);
                        particleSystem.setTimeToLive(2000L);
                        particleSystem.addShapes(confettiBaseList);
                        particleSystem.addSizes(new Size(15, 5f), new Size(20, 1f));
                        // The x position uses the cup's centre shifted by the konfetti view's left
                        // edge, so the burst is placed in the konfetti view's coordinates.
                        particleSystem.setPosition(anchor.getX() + (anchor.getWidth() / 2) - binding.konfettiView.getLeft(), anchor.getY() + (anchor.getHeight() / 2));
                        particleSystem.burst(500);
                    }
                }, 500);
            }
        }, 800);


    }
    /**
     * Loads the image at uri into imageView as a circle-cropped drawable. It is cached on disk but
     * not in memory, decoded as RGB_565 at low priority, with the help_avatar8 placeholder shown
     * during the load.
     */
    public final void loadAvatar(final ImageView imageView, String uri){
        Glide.with(imageView)
                .asDrawable()
                .load(uri)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.LOW)
                .placeholder(R.drawable.help_avatar8)
                .skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the same avatar is also set as the background. Returning
                        // false lets Glide finish its own failure handling on the target.
                        imageView.setBackgroundResource(R.drawable.help_avatar8);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Returning false lets Glide put the loaded drawable into the view.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Fills the board from the offline JSON payload, decides isWinner from the game mode, and
     * saves the result through gameState. It throws JSONException when userData is not valid JSON
     * or when a name key needed by getString is missing.
     */
    public final void showOfflineResult(String userData) throws JSONException {
        JSONObject jsonObject = new JSONObject(userData);
        gameState.setupBackground(binding.backgroundView, this);
        // The three bots fill the top, left and right seats: bot 0 goes to userImage3, bot 1 to
        // userImage2 and bot 2 to userImage4.
        if (offlineBots != null && offlineBots.size() > 2) {
            GameState2.loadAvatar(offlineBots.get(0).getPp(), userImage3);
            GameState2.loadAvatar(offlineBots.get(1).getPp(), userImage2);
            GameState2.loadAvatar(offlineBots.get(2).getPp(), userImage4);
        }
        userNameView1.setText(PreferenceManager.getUserName());
        // Names are cut to seven characters after formatName; for example "Alexander" becomes
        // "Alexand". The short-name branch reads the key with getString, which throws when the key
        // is missing.
        userNameView2.setText(String.valueOf(PreferenceManager.formatName(jsonObject.optString("TopName")).length() > 7 ? PreferenceManager.formatName(jsonObject.optString("TopName")).substring(0, 7) : PreferenceManager.formatName(jsonObject.getString("TopName"))));
        userNameView3.setText(String.valueOf(PreferenceManager.formatName(jsonObject.optString("LeftName")) .length() > 7 ? PreferenceManager.formatName(jsonObject.optString("LeftName")).substring(0, 7) :PreferenceManager.formatName(jsonObject.getString("LeftName"))));
        userNameView4.setText(String.valueOf(PreferenceManager.formatName(jsonObject.optString("RightName")).length() > 7 ? PreferenceManager.formatName(jsonObject.optString("RightName")).substring(0, 7) :PreferenceManager.formatName(jsonObject.getString("RightName"))));
        // Both counts default to 0 when absent. Whist needs strictly more tricks to win, so 7 to 6
        // wins and 6 to 6 loses.
        int myTrickCount = jsonObject.optInt("myTricks");
        int opponentTrickCount = jsonObject.optInt("opponentTricks");
        String gameType = gameState.gameMode;
        int myScore = gameState.myTotal;
        int opponentScore = gameState.oppoTotal;
        winnerTitleView.setText(getApplicationContext().getResources().getString(R.string.winner_board));
        // Bid whist takes the winner and the scores from the JSON. Whist compares trick counts and
        // uses the scores kept in gameState. For any other mode nothing is filled in and
        // isWinner stays false.
        if (gameState.gameMode.equals("bidwhist_mode")) {
            opponentTotalScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), jsonObject.optString("SCORE_oppo")));
            myTotalScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), jsonObject.optString("SCORE_my")));
            // Only the exact value "mine" counts as a win; any other value, or a missing key,
            // takes the loss path.
            if (jsonObject.optString("winnerGroup").equals("mine")) {
                isWinner = true;
                prizeAmount = jsonObject.optInt("prize");
                // The same prize is shown for both partners on the winning side, and both players
                // on the other side show 0.
                myPrizeView.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                partnerPrizeView.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                opponentPrizeView1.setText("0");
                opponentPrizeView2.setText("0");
                showConfetti(myWinnerCup);

            } else {
                isWinner = false;
                prizeAmount = jsonObject.optInt("prize");
                opponentPrizeView1.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                opponentPrizeView2.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                myPrizeView.setText("0");
                partnerPrizeView.setText("0");
                showConfetti(opponentWinnerCup);

            }
        } else if (gameState.gameMode.equals("whist_mode")) {
            opponentTotalScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), gameState.oppoTotal));
            myTotalScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), gameState.myTotal));
            if (myTrickCount > opponentTrickCount) {
                isWinner = true;
                myPrizeView.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                partnerPrizeView.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                prizeAmount = jsonObject.optInt("prize");
                opponentPrizeView1.setText("0");
                opponentPrizeView2.setText("0");
                showConfetti(myWinnerCup);
            } else {
                isWinner = false;
                opponentPrizeView1.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                opponentPrizeView2.setText(String.valueOf(gameState.formatChips(jsonObject.optInt("prize"))));
                prizeAmount = jsonObject.optInt("prize");
                myPrizeView.setText("0");
                partnerPrizeView.setText("0");
                showConfetti(opponentWinnerCup);
            }
        }

        // The video raises a win by its share of the prize, or recovers a share of the table's bet.
        gameState.winningBase = prizeAmount;
        // The loss base comes from a static value on NewPlaying, not from this payload.
        gameState.lossBase = NewPlaying.bonusValue;
        // Runs once per creation, after isWinner has been decided.
        gameState.saveGameResult(isWinner);

    }

    /**
     * Fills the board from an online result event. Group g1 takes seats 1 and 2 and group g2 seats
     * 3 and 4. The local player's pair is marked green, and win counters are bumped when the local
     * player is on the winning group. Everything runs inside one try, so a JSON error stops the
     * fill at that point without closing the screen.
     */
    public final void showOnlineResult(String userData){
        // Every seat starts with a red border, and only the local player's pair is switched to
        // green further down.
        userImage1.setBackgroundResource(R.drawable.profile_border_red);
        userImage2.setBackgroundResource(R.drawable.profile_border_red);
        userImage3.setBackgroundResource(R.drawable.profile_border_red);
        userImage4.setBackgroundResource(R.drawable.profile_border_red);
        try {

            myPosition = getIntent().getExtras().getInt("My");
            tableId = getIntent().getExtras().getString("Table");
            JSONObject responseData = new JSONObject(userData);
            JSONObject data_inner = responseData.getJSONObject("data");
            // "time" is the milliseconds left before the next game, counted from the server event,
            // so the time elapsed since OnlinePlaying.lastEventTime is subtracted.
            if(data_inner.has("time")) {
                int time = data_inner.getInt("time");
                // Delays of up to a second since the server event are ignored
                int elapsedMillis = (int)(SystemClock.elapsedRealtime() - OnlinePlaying.lastEventTime);
                if(elapsedMillis <= 1000) {
                    elapsedMillis = 0;
                }
                // Example: time 10000 with 1500 ms elapsed leaves 8500, an 8-second countdown.
                // With 800 ms elapsed the delay is treated as 0 and the count starts at 10.
                time = time - elapsedMillis;
                countdownSeconds = time;
                // With under a second left the screen closes at once and none of the result views
                // are filled.
                if(time < 1000) {
                    finish();
                    return;
                }
                startRoundCountdown();
            }
            // The cup next to seats 1 and 2 celebrates a g1 win; any other value celebrates the
            // other cup. Without "win" there is no confetti, and the later getString("win") calls
            // end the fill through the catch blocks.
            if(data_inner.has("win")){
                String winner =  data_inner.getString("win");
                if(winner.equals("g1")) {
                    showConfetti(myWinnerCup);
                } else {
                    showConfetti(opponentWinnerCup);
                }
            }

            // Every entry must hold both g1 and g2 objects; the last entry is treated as the final
            // standings.
            JSONArray resultArray = data_inner.getJSONArray("result");
            for(int i=0 ; i < resultArray.length(); i++){

                JSONObject result = resultArray.getJSONObject(i);
                HashMap<String, String> pointMap = new HashMap<>();
                pointMap.put("user_g1",result.getJSONObject("g1").toString());
                pointMap.put("user_g2",result.getJSONObject("g2").toString());
                resultList.add(pointMap);
            }
            // Each group's "user" array must have at least two players, read at indexes 0 and 1.
            JSONArray userData_g1 = new JSONObject(resultList.get(resultList.size() - 1).get("user_g1")).getJSONArray("user");
            try {
                userNameView1.setText(PreferenceManager.formatName(userData_g1.getJSONObject(0).getString("un")));
                // A non-empty vipAvatar takes precedence; otherwise the regular "pp" picture is
                // used.
                String avatar1 = userData_g1.getJSONObject(0).getString("vipAvatar").equals("") ? userData_g1.getJSONObject(0).getString("pp") : userData_g1.getJSONObject(0).getString("vipAvatar");
                PreferenceManager.resolveAvatar(avatar1);
                loadAvatar(userImage1, avatar1);
                userNameView2.setText(PreferenceManager.formatName(userData_g1.getJSONObject(1).getString("un")));
                String avatar2 = userData_g1.getJSONObject(1).getString("vipAvatar").equals("") ? userData_g1.getJSONObject(1).getString("pp") : userData_g1.getJSONObject(1).getString("vipAvatar");
                PreferenceManager.resolveAvatar(avatar2);
                loadAvatar(userImage2, avatar2);

                // When g1 won, each g1 player's own "wc" value is shown. The stats update only
                // when the local unique id matches one of the two g1 players.
                if (data_inner.getString("win").equals("g1")) {
                    myPrizeView.setText(gameState.formatChips(userData_g1.getJSONObject(0).getLong("wc")));
                    partnerPrizeView.setText(gameState.formatChips(userData_g1.getJSONObject(1).getLong("wc")));
                    if ((userData_g1.getJSONObject(0).getString("id")).equals(PreferenceManager.getUniqueId()) ||
                            (userData_g1.getJSONObject(1).getString("id")).equals(PreferenceManager.getUniqueId())) {
                        // Type "bw" updates the bid whist counters; any other type updates the
                        // whist counters.
                        if (data_inner.getString("type").equals("bw")) {
                            // A group total of 12 or more also counts as a big win. Example: total
                            // 13 adds one to the all-time, weekly and monthly big-win counters, as
                            // well as to the three regular win counters.
                            if (new JSONObject(resultList.get(resultList.size() - 1).get("user_g1")).getInt("total") >= 12) {
                                PreferenceManager.setBidWhistBigWins(PreferenceManager.getBidWhistBigWins() + 1);
                                PreferenceManager.setBidWhistBigWinsWeekly(PreferenceManager.getBidWhistBigWinsWeekly() + 1);
                                PreferenceManager.setBidWhistBigWinsMonthly(PreferenceManager.getBidWhistBigWinsMonthly() + 1);
                            }
                            PreferenceManager.setBidWhistWins(PreferenceManager.getBidWhistWins() + 1);
                            PreferenceManager.setBidWhistWinsWeekly(PreferenceManager.getBidWhistWinsWeekly() + 1);
                            PreferenceManager.setBidWhistWinsMonthly(PreferenceManager.getBidWhistWinsMonthly() + 1);
                            gameState.logEvent("Online Bid Whist Games Won");
                        } else {
                            if (new JSONObject(resultList.get(resultList.size() - 1).get("user_g1")).getInt("total") >= 12) {
                                PreferenceManager.setWhistBigWins(PreferenceManager.getWhistBigWins() + 1);
                                PreferenceManager.setWhistBigWinsWeekly(PreferenceManager.getWhistBigWinsWeekly() + 1);
                                PreferenceManager.setWhistBigWinsMonthly(PreferenceManager.getWhistBigWinsMonthly() + 1);
                            }
                            PreferenceManager.setWhistWins(PreferenceManager.getWhistWins() + 1);
                            PreferenceManager.setWhistWinsWeekly(PreferenceManager.getWhistWinsWeekly() + 1);
                            PreferenceManager.setWhistWinsMonthly(PreferenceManager.getWhistWinsMonthly() + 1);
                            gameState.logEvent("Online Whist Games Won");
                        }
                        PreferenceManager.saveStats();
                        gameState.refreshViews();
                    }
                } else {
                    myPrizeView.setText("0");
                    partnerPrizeView.setText("0");
                }
                // The score shown on this side is the g1 "total" of the last result entry.
                myTotalScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), new JSONObject(resultList.get(resultList.size() - 1).get("user_g1")).getInt("total")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If the local player sits in g1, both g1 seats turn green and the title announces the
            // outcome. On a loss the g1 prizes are set to 0 again.
            if (userData_g1.getJSONObject(0).has("id")) {
                if ((userData_g1.getJSONObject(0).getString("id")).equals(PreferenceManager.getUniqueId())) {
                    userImage1.setBackgroundResource(R.drawable.profile_border_green);
                    userImage2.setBackgroundResource(R.drawable.profile_border_green);
                    if (data_inner.getString("win").equals("g1")) {
                        winnerTitleView.setText("YOU ARE THE WINNER...!!");
                    } else {
                        winnerTitleView.setText("YOU LOSE...!!");
                        myPrizeView.setText("0");
                        partnerPrizeView.setText("0");
                    }
                }
            }
            if (userData_g1.getJSONObject(1).has("id")) {
                if ((userData_g1.getJSONObject(1).getString("id")).equals(PreferenceManager.getUniqueId())) {
                    userImage1.setBackgroundResource(R.drawable.profile_border_green);
                    userImage2.setBackgroundResource(R.drawable.profile_border_green);
                    if (data_inner.getString("win").equals("g1")) {
                        winnerTitleView.setText("YOU ARE THE WINNER...!!");
                    } else {
                        winnerTitleView.setText("YOU LOSE...!!");
                        myPrizeView.setText("0");
                        partnerPrizeView.setText("0");
                    }
                }
            }

            // obj and userData_g2 come from the same last entry: obj provides the g2 total and
            // userData_g2 the two g2 players.
            JSONObject obj = new JSONObject(resultList.get(resultList.size() - 1).get("user_g2"));
            JSONArray userData_g2 = new JSONObject(resultList.get(resultList.size() - 1).get("user_g2")).getJSONArray("user");
            try {

                userNameView3.setText(PreferenceManager.formatName(userData_g2.getJSONObject(0).getString("un")));
                String avatar3 = userData_g2.getJSONObject(0).getString("vipAvatar").equals("") ? userData_g2.getJSONObject(0).getString("pp") : userData_g2.getJSONObject(0).getString("vipAvatar");
                PreferenceManager.resolveAvatar(avatar3);
                loadAvatar(userImage3, avatar3);
                userNameView4.setText(PreferenceManager.formatName(userData_g2.getJSONObject(1).getString("un")));
                String avatar4 = userData_g2.getJSONObject(1).getString("vipAvatar").equals("") ? userData_g2.getJSONObject(1).getString("pp") : userData_g2.getJSONObject(1).getString("vipAvatar");
                PreferenceManager.resolveAvatar(avatar4);
                loadAvatar(userImage4, avatar4);
                // Mirrors the g1 block: the prizes, stats and total for g2 are filled the same way
                // from the g2 data.
                if (data_inner.getString("win").equals("g2")) {
                    opponentPrizeView1.setText(gameState.formatChips(userData_g2.getJSONObject(0).getLong("wc")));
                    opponentPrizeView2.setText(gameState.formatChips(userData_g2.getJSONObject(1).getLong("wc")));

                    if ((userData_g2.getJSONObject(0).getString("id")).equals(PreferenceManager.getUniqueId()) ||
                            (userData_g2.getJSONObject(1).getString("id")).equals(PreferenceManager.getUniqueId())) {

                        if (data_inner.getString("type").equals("bw")) {
                            if (obj.getInt("total") >= 12) {
                                PreferenceManager.setBidWhistBigWins(PreferenceManager.getBidWhistBigWins() + 1);
                                PreferenceManager.setBidWhistBigWinsWeekly(PreferenceManager.getBidWhistBigWinsWeekly() + 1);
                                PreferenceManager.setBidWhistBigWinsMonthly(PreferenceManager.getBidWhistBigWinsMonthly() + 1);
                            }
                            PreferenceManager.setBidWhistWins(PreferenceManager.getBidWhistWins() + 1);
                            PreferenceManager.setBidWhistWinsWeekly(PreferenceManager.getBidWhistWinsWeekly() + 1);
                            PreferenceManager.setBidWhistWinsMonthly(PreferenceManager.getBidWhistWinsMonthly() + 1);
                            gameState.logEvent("Online Bid Whist Games Won");
                        } else {
                            if (obj.getInt("total") >= 12) {
                                PreferenceManager.setWhistBigWins(PreferenceManager.getWhistBigWins() + 1);
                                PreferenceManager.setWhistBigWinsWeekly(PreferenceManager.getWhistBigWinsWeekly() + 1);
                                PreferenceManager.setWhistBigWinsMonthly(PreferenceManager.getWhistBigWinsMonthly() + 1);
                            }
                            PreferenceManager.setWhistWins(PreferenceManager.getWhistWins() + 1);
                            PreferenceManager.setWhistWinsWeekly(PreferenceManager.getWhistWinsWeekly() + 1);
                            PreferenceManager.setWhistWinsMonthly(PreferenceManager.getWhistWinsMonthly() + 1);
                            gameState.logEvent("Online Whist Games Won");
                        }
                        PreferenceManager.saveStats();
                        gameState.refreshViews();
                    }
                } else {
                    opponentPrizeView1.setText("0");
                    opponentPrizeView2.setText("0");
                }
                opponentTotalScoreView.setText(String.format("%s %s", getApplicationContext().getResources().getString(R.string.points), obj.getInt("total")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If the local player sits in g2, seats 3 and 4 turn green and the title is set from
            // whether "win" equals "g2".
            if (userData_g2.getJSONObject(0).has("id")) {
                if ((userData_g2.getJSONObject(0).getString("id")).equals(PreferenceManager.getUniqueId())) {
                    userImage3.setBackgroundResource(R.drawable.profile_border_green);
                    userImage4.setBackgroundResource(R.drawable.profile_border_green);
                    if (data_inner.getString("win").equals("g2")) {
                        winnerTitleView.setText("YOU ARE THE WINNER...!!");
                    } else {
                        winnerTitleView.setText("YOU LOSE...!!");
                        opponentPrizeView1.setText("0");
                        opponentPrizeView2.setText("0");
                    }
                }
            }
            if (userData_g2.getJSONObject(1).has("id")) {
                if ((userData_g2.getJSONObject(1).getString("id")).equals(PreferenceManager.getUniqueId())) {
                    userImage3.setBackgroundResource(R.drawable.profile_border_green);
                    userImage4.setBackgroundResource(R.drawable.profile_border_green);
                    if (data_inner.getString("win").equals("g2")) {
                        winnerTitleView.setText("YOU ARE THE WINNER...!!");
                    } else {
                        winnerTitleView.setText("YOU LOSE...!!");
                        opponentPrizeView1.setText("0");
                        opponentPrizeView2.setText("0");
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the action for the button that was tapped, 350 ms after release via
     * buttonTouchListener; magic-dialog views are handled here as well.
     */
    public void setOnClickAction(View view) {
        // New game: both totals are reset and message 10017 with arg1 11111 is sent to
        // NewPlaying's handler, if one exists, before this screen closes.
        if (view == continueButton) {
            gameState.logEvent("Winner New Game");
            gameState.oppoTotal = 0;
            gameState.myTotal = 0;
            try {
                Message message = new Message();
                message.what = 10017;
                message.arg1 = 11111;
                if(NewPlaying.handler != null) {
                    NewPlaying.handler.sendMessage(message);
                }
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (view == leaveButton) {
            GameState2 manager = gameState;
            // The auto task is stopped here when running, and stopAutoTask is called again below
            // on every leave path.
            if (manager.autoTaskEnabled && manager.autoTask != null) {
                manager.stopAutoTask();
            }
            // Online only: the server is told this seat is leaving the table, and the online
            // screen is sent ALERT_DISMISS with REMOVE_USER_GAME. Both modes then continue to the
            // dashboard launch below.
            if (isMultiplayer){
                gameState.logEvent("Online Winner Back To Lobby");
                BaseDispatcher.sendLeaveTable(myPosition, tableId);
                finish();
                DispatchHolder Callback = OnlinePlaying.actionHandler;
                if(Callback != null) {
                    Callback.showText("ALERT_DISMISS", "REMOVE_USER_GAME");
                }
            }
            gameState.logEvent("Winner Back To Lobby");
            gameState.stopAutoTask();
            try {
                // The flag is set before DashBoard starts, so the dashboard can see it when it
                // comes up.
                gameState.returnedFromGame = true;
                Intent i = new Intent(getApplicationContext(), DashBoard.class);
                // CLEAR_TOP brings an existing DashBoard forward and removes the activities above
                // it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == binding.watchVideoButton || view ==  binding.watchVideoIcon) {
            // The rewarded ad is requested only with a network connection; watchingVideo is set
            // before the ad opens.
            if (GameState2.isNetworkAvailable(this)) {
                gameState.watchingVideo = true;
                AppLovinAds.getInstance().showRewardedAd(this, new SpadesHolder(this, 16));
            }
        }else if (view == binding.shareButton) {
            gameState.logEvent("share_result");
            // Posted to the result view, so the capture runs after any pending layout.
            binding.resultView.post(new ShareResultTask(this, winnerTitleView, myTotalScoreView, opponentTotalScoreView));
        }else if (view == binding.magicBonusButton) {
            // Tapping the button toggles the dialog. It is only shown while the activity is not
            // finishing, which avoids showing a window for a closing activity.
            if (magicTimerDialog != null && magicTimerDialog.isShowing()) {
                magicTimerDialog.dismiss();
            } else if (magicTimerDialog != null && !isFinishing() && !magicTimerDialog.isShowing()) {
                gameState.showDialog(this, magicTimerDialog);
            }
            // When the button reads "Claim", the dialog closes and MagicBonus opens with the chips
            // of the first uncollected slot. Example: with collectedCount 2 it passes
            // magicBoxChips index 2, the third slot, or 0 if that index is missing.
            if (binding.magicBonusText.getText().equals("Claim")) {
                if (magicTimerDialog != null && magicTimerDialog.isShowing()) {
                    magicTimerDialog.dismiss();
                }

                Intent intent = new Intent(this, MagicBonus.class);
                intent.putExtra("MagicChips", gameState.magicBoxChips.optLong(gameState.collectedCount));
                startActivity(intent);

            }
        }
    }

    /**
     * The dialog is dismissed so its window is not left attached to a destroyed activity, and the
     * pass-count subscription is disposed so MagicTimerConsumer stops receiving updates.
     */
    @Override
    public void onDestroy() {
        if (magicTimerDialog != null && magicTimerDialog.isShowing()) {
            magicTimerDialog.dismiss();
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    /**
     * Back starts a new game the same way as the continue button, but immediately, without the
     * touch debounce or the 350 ms delay.
     */
    @Override
    public void onBackPressed() {
        gameState.logEvent("Winner New Game");
        gameState.oppoTotal = 0;
        gameState.myTotal = 0;
        try {
            Message message = new Message();
            message.what = 10017;
            message.arg1 = 11111;
            if(NewPlaying.handler != null) {
                NewPlaying.handler.sendMessage(message);
            }
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
