/*
 * Shows the per-round team scoreboards held in the shared GameState2.winnerModels list as
 * ViewPager pages, opening on the last round. The "isScoreScreen" extra picks between a view-only
 * mode, where only the close button shows, and an end-of-round mode that copies the team point
 * limits from GameState2. In end-of-round mode, the adapter's constructor compares the last
 * round's green and red totals against those limits and, once a side is outside them, swaps the
 * action buttons for the winner button. Taps reach onButtonClick through WinnerTouchListener,
 * which either posts an integer code to MainActivity.handler and finishes, or moves the pager. A
 * background HandlerThread with a MessageRouter sends its messages back to the UI thread through
 * onMessageResult.
 */
package com.welritia.spades.team;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.activity.OnBackPressedCallback;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BindingInflater;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.MessageRouter;
import com.welritia.bidwhistoffline.NormalScoreboardBinding;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScreenboardBinding;
import com.welritia.bidwhistoffline.ScreenUpdateRunnable;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.TaskRunnable6;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

public class WinnerScreen extends BaseActivity_New {

    public static final String MODE = "mode";
    private static final String TAG = "WinnerScreen";
    /**
     * Filled from the myData.isRoundOver JSON array in onCreate; stays null when that array is
     * null.
     */
    long[] Chips;
    public ImageView btn_close;
    Dialog soloWin;
    ImageView img_next;
    ImageView img_prv;
    MagicTextView txt_round;
    SoundPoolManager musicManager;
    /**
     * Started once in initHandler; finish and onDestroy quit it and set it to null, so it cannot
     * be restarted afterwards.
     */
    HandlerThread handlerThread = new HandlerThread(TAG);
    public Handler handler;
    /**
     * currentStation is the index of the page on screen; round_no and maxStation are set from the
     * model size once the pager is built.
     */
    int currentStation = 0, maxStation = 0, round_no = 0;
    GameState2 myData;
    CommanDBinding commanDBinding = CommanDBinding.getInstance();
    private MagicTextView exit, continu, next;
    MagicTextView buttonwinner;
    private MagicTextView setting_text;
    /**
     * Holds the same list instance as GameState2.winnerModels, so clearing it on exit empties the
     * shared list too.
     */
    private ArrayList<PartnershipWinnermodel> model;
    private ViewPager pager;
    private String type;
    /**
     * Last round's green and red totals, set by the adapter constructor outside score-screen mode
     * and passed on to WinnerScreen_spadeteam.
     */
    private int GreenTotalPoint, RedTotlaPoint;
    /**
     * t_cancel, rect and isTouch are written by WinnerTouchListener while a touch is in progress.
     */
    boolean t_cancel = false;
    Rect rect;
    boolean isTouch = false;
    /**
     * Stays 0 until the adapter finds a winner and copies MainActivity.botamount into it; the Next
     * check divides it by 4.
     */
    private long botvalue = 0;
    /**
     * Point limits used by maxVAlueFromTwo; both stay 0 in score-screen mode, where that method is
     * not called.
     */
    private int pointPlus = 0;
    private int pointMinus = 0;
    private boolean isScoreScreen = false;
    private boolean isGameinBackGround = false;
    CustomMagicBonus customMagicBonus;
    ScreenboardBinding winbinding;
    /**
     * Time of the last ACTION_UP; WinnerTouchListener ignores touches that come within 1000 ms of
     * it.
     */
    long mLastClickTime = 0;
    /**
     * Holds the page most recently inflated by instantiateItem; setData writes into whatever this
     * field points at.
     */
    NormalScoreboardBinding binding;
    private View.OnTouchListener myTouch = new WinnerTouchListener(this);
    /**
     * Result code of maxVAlueFromTwo (1, 2, 3 or 5), or 0 if the adapter never computed it.
     */
    int teamWinner = 0;

    /**
     * Reached from the Next button only when chips minus botvalue/4 is negative. Example: 600
     * chips and botvalue 4000 give 600 - 1000 < 0; because 600 is not under 500, it sends 4444 and
     * finishes. With 100 chips it sends 5555 and re-enables Next instead.
     */
    private void decideBotvalue() {
        if (PreferenceManager.getChips() < 500) {
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(5555));
            }
            next.setClickable(true);
            next.setEnabled(true);
        } else {
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(4444));
            }
            finish();
        }
    }

    private void findViewByIds() {
        pager = (ViewPager) findViewById(R.id.viewpager);
        exit = (MagicTextView) findViewById(R.id.exit);
        continu = (MagicTextView) findViewById(R.id.continu);
        next = (MagicTextView) findViewById(R.id.Next);
        setting_text = (MagicTextView) findViewById(R.id.title);
        btn_close = (ImageView) findViewById(R.id.btn_close);
    }

    /**
     * Converts milliseconds to "mm:ss"; for example, 125000 gives 125 s, then 2 min 5 s, then
     * "02:05". Minutes are not capped, so 6000000 gives "100:00".
     */
    private String getTimeInFormate(long val) {
        val = val / 1000;
        long min = val / 60;
        long sec = val % 60;
        return getinNumFormat(min) + ":" + getinNumFormat(sec);
    }

    /**
     * Adds a leading zero only to values under 10, so 7 gives "07" and 42 stays "42".
     */
    private String getinNumFormat(long val) {
        if (val < 10) {
            return "0" + val;
        } else {
            return "" + val;
        }
    }

    /**
     * start() must come before getLooper(), which waits until the thread's looper exists; calling
     * this a second time would throw IllegalThreadStateException.
     */
    private void initHandler() {
        handlerThread.start();
        // Messages on this handler are handled on the background thread by a MessageRouter with id
        // 10, which leads into onMessageResult.
        handler = new Handler(handlerThread.getLooper(), new MessageRouter(this, 10));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        winbinding = (ScreenboardBinding) BindingUtil.setContentView(this, R.layout.screenboard_1);
        setContentView(winbinding.root);
        // initHandler on the next line replaces this main-thread handler with one bound to the
        // background thread.
        handler = new Handler();
        initHandler();
        musicManager = SoundPoolManager.getInstance();
        // Assigns the shared list by reference; the adapter and exit branch later read and clear
        // this same instance.
        model = GameState2.winnerModels;
        myData = GameState2.fromActivity(this);
        findViewByIds();
        buttonwinner = (MagicTextView) findViewById(R.id.buttonwinner);
        txt_round = (MagicTextView) findViewById(R.id.txt_round);
        customMagicBonus = winbinding.magicBonus;
        customMagicBonus.setup(WinnerScreen.this, myData, true, true);
        img_prv = findViewById(R.id.img_prv);
        img_next = findViewById(R.id.img_next);


        // Objects.requireNonNull throws NullPointerException when the intent carries no extras, so
        // callers must always pass a bundle.
        Intent in = getIntent();
        if (in != null) {
            if (Objects.requireNonNull(in.getExtras()).containsKey("isScoreScreen")) {
                isScoreScreen = in.getExtras().getBoolean("isScoreScreen");
            }
        }

        // Score-screen mode hides the three action buttons and leaves only the close button.
        if (isScoreScreen) {
            exit.setVisibility(View.INVISIBLE);
            continu.setVisibility(View.INVISIBLE);
            next.setVisibility(View.INVISIBLE);
            btn_close.setVisibility(View.VISIBLE);

        } else {
            // The limits must be copied before the adapter is built below, because its constructor
            // calls maxVAlueFromTwo with them.
            pointPlus = GameState2.teamPointPlus;
            pointMinus = GameState2.teamPointMinus;
            btn_close.setVisibility(View.INVISIBLE);
            continu.setVisibility(View.VISIBLE);
        }

        // A JSON error is printed and leaves Chips holding only the values read before the
        // failure.
        try {
            JSONArray total_chps = myData.isRoundOver;
            if (total_chps != null) {
                int m = total_chps.length();
                Chips = new long[m];
                for (int j = 0; j < m; j++) {
                    Chips[j] = total_chps.getLong(j);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a MODE extra, no touch listeners are attached and the pager gets no adapter, so
        // only the back gesture leaves the screen.
        if (in != null) {
            type = in.getStringExtra(MODE);
            if (type != null) {
                model.size();
                model.toString();
                setTouchListener();

                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                        // ViewPager reports the leftmost visible page here, so the label follows
                        // position + 1 while the user drags.
                        txt_round.setText("Round " + (arg0 + 1));
                    }

                    @Override
                    public void onPageSelected(int arg0) {
                        currentStation = arg0;
                        updateButtons();
                    }
                });

                // The constructor also picks the winner and sets the button visibility, so it must
                // run after every view has been looked up.
                PagerApdapter pagerApdapter = new PagerApdapter(model, model.size(), type);
                pager.setAdapter(pagerApdapter);
                // Opens on the last round. With 3 rounds, the page index and currentStation are 2
                // and the label reads "Round 3".
                pager.setCurrentItem(pagerApdapter.getCount() - 1, true);
                currentStation = model.size() - 1;
                updateButtons();
                round_no = model.size() - 1;
                maxStation = model.size();
                txt_round.setText("Round " + model.size());

            }
        }
        // When the winner button is showing, back does the same as tapping it; otherwise it sends
        // 1115 in score-screen mode or 3333 in end-of-round mode, then finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (buttonwinner.getVisibility() == View.VISIBLE) {
                    Intent i = new Intent(WinnerScreen.this, WinnerScreen_spadeteam.class);
                    i.putExtra("WhoWinner", teamWinner == 1 ? true : false);
                    i.putExtra("GreenTotalPoint", GreenTotalPoint);
                    i.putExtra("RedTotlaPoint", RedTotlaPoint);
                    i.putExtra("botvalue", MainActivity.botamount);
                    startActivity(i);
                    finish();
                } else {
                    if (isScoreScreen) {
                        if (MainActivity.handler != null) {
                            MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(1115));
                        }
                        finish();
                    } else {
                        if (MainActivity.handler != null) {
                            MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(3333));
                        }
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Reached through updateCountdown; it advances the bonus timer only when this activity is the
     * root of its task.
     */
    private void clearBonus() {
        customMagicBonus.clearAnimation();
        if (isTaskRoot()) {
            customMagicBonus.advanceTimer();
        }
    }

    // 1: first ahead, 2: second ahead, 3: tie, 5: both still inside the point limits
    private int maxVAlueFromTwo(int one, int two) {
        System.out.println("maxVAlueFromTwo == > one => " + one + " two => " + two);
        try {
            // Example with pointPlus 500 and pointMinus -200: totals 300 and 450 are both inside
            // the limits, so the result is 5 and no winner is declared. Totals 520 and 450 fall
            // through to the comparison and give 1.
            if (one < pointPlus && one > pointMinus && two < pointPlus && two > pointMinus) {
                return 5;

            }
        } catch (Exception e) {
            e.printStackTrace();
            return 5;
        }
        // A tie returns 3, which the adapter handles in the same branch as 1.
        if (one == two) {
            return 3;
        } else if (one > two) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public void finish() {
        // After the activity finishes, this closes any open dialog and stops the background
        // looper; quitSafely still delivers messages that are already due.
        super.finish();
        if (soloWin != null && soloWin.isShowing()) {
            soloWin.dismiss();
        }
        if (handler != null) {
            handler = null;
        }
        if (handlerThread != null) {
            if (handlerThread.isAlive()) {
                handlerThread.quitSafely();
            }
            {
                handlerThread = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the cleanup from finish; because finish sets both fields to null, this block
        // does nothing after finish has run.
        if (handler != null) {
            handler = null;
        }
        if (handlerThread != null) {
            if (handlerThread.isAlive()) {
                handlerThread.quitSafely();
            }
            {
                handlerThread = null;
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        isGameinBackGround = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGameinBackGround) {
            isGameinBackGround = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only code 2018 has an effect: it posts TaskRunnable6 with tag 22 to the UI thread. Every
     * other code is ignored.
     */
    private void onCodeAction(int code, int data) {
        if (code == 2018) {
            runOnUiThread(new TaskRunnable6(this, 22));
            int resultIcon = myData.resultIcon;
        }
    }

    /**
     * Static bridges that let other classes in the package reach this activity's private handlers.
     */
    public static boolean handleMessageResult(WinnerScreen screen, Message msg) {
        return screen.onMessageResult(msg);
    }

    public static void handleCodeAction(WinnerScreen screen, int code, int data) {
        screen.onCodeAction(code, data);
    }

    public static void updateCountdown(WinnerScreen screen) {
        screen.clearBonus();
    }

    /**
     * Runs on the background thread and forwards what and arg1 to the UI thread in a
     * ScreenUpdateRunnable. Returning false means the Handler's own handleMessage is also called,
     * as Handler.Callback specifies.
     */
    private boolean onMessageResult(Message msg) {
        int code = msg.what;
        int data = msg.arg1;
        runOnUiThread(new ScreenUpdateRunnable(code, data, 2, this));
        return false;
    }

    /**
     * Called from WinnerTouchListener about 350 ms after a touch is released; each branch matches
     * one of the seven controls.
     */
    final void onButtonClick(View v) {

        if (v.equals(buttonwinner)) {
            Intent i = new Intent(WinnerScreen.this, WinnerScreen_spadeteam.class);
            // WhoWinner is true only for result 1, so a tie (3) passes false.
            i.putExtra("WhoWinner", teamWinner == 1 ? true : false);
            i.putExtra("GreenTotalPoint", GreenTotalPoint);
            i.putExtra("RedTotlaPoint", RedTotlaPoint);
            i.putExtra("botvalue", MainActivity.botamount);
            startActivity(i);
            finish();
        } else if (v.equals(next)) {
            // Next is disabled before the check so that repeat taps cannot send a second code;
            // only the low-chip branch of decideBotvalue enables it again.
            next.setEnabled(false);
            next.setClickable(false);
            // Uses integer division, so a botvalue of 1000 requires at least 250 chips for the
            // 4444 path.
            if (PreferenceManager.getChips() - botvalue / 4 >= 0) {
                if (MainActivity.handler != null) {
                    MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(4444));
                }
                finish();
            } else {
                decideBotvalue();
            }


        } else if (v.equals(img_prv)) {
            // updateButtons removes the touch listener from an arrow at either end, which keeps
            // currentStation within 0 to size - 1.
            pager.setCurrentItem(--currentStation, true);
            updateButtons();
        } else if (v.equals(img_next)) {
            pager.setCurrentItem(++currentStation, true);
            updateButtons();
        } else if (v.equals(continu)) {
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(3333));
            }
            finish();
        } else if (v.equals(exit)) {
            // Clears the WIN_PLAYER flag and empties the shared round list before leaving, so
            // later screens start with no rounds.
            if (ResponseCode.WIN_PLAYER) {
                ResponseCode.WIN_PLAYER = false;
            }

            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(5555));
            }
            model.clear();
            finish();
        } else if (v.equals(btn_close)) {
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(1115));
            }
            finish();
        }

    }

    /**
     * Every control shares one listener, so it is myTouch, not the clickable flag, that decides
     * whether a tap reaches onButtonClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        btn_close.setOnTouchListener(myTouch);
        next.setOnTouchListener(myTouch);
        continu.setOnTouchListener(myTouch);
        buttonwinner.setOnTouchListener(myTouch);
        exit.setOnTouchListener(myTouch);
        img_next.setOnTouchListener(myTouch);
        img_prv.setOnTouchListener(myTouch);
    }

    /**
     * With several rounds, each arrow is enabled only if a page lies in its direction. For
     * example, with 3 rounds on page 0, prev is dimmed to 0.5 with no listener and next stays
     * active. With a single round, both arrows are dimmed and made non-clickable.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateButtons() {
        if (model.size() == 1) {
            img_next.setClickable(false);
            img_prv.setClickable(false);
            img_prv.setAlpha((float) 0.5);
            img_next.setAlpha((float) 0.5);
        } else {
            img_prv.setClickable(currentStation > 0);
            img_prv.setAlpha(currentStation > 0 ? (float) 1 : (float) 0.5);
            img_prv.setOnTouchListener(currentStation > 0 ? myTouch : null);

            img_next.setClickable(currentStation < (model.size() - 1));
            img_next.setAlpha(currentStation < (model.size() - 1) ? (float) 1 : (float) 0.5);
            img_next.setOnTouchListener(currentStation < (model.size() - 1) ? myTouch : null);
        }
    }

    /**
     * Builds one scoreboard page per round. Its constructor also decides the match result from the
     * last round and sets the action buttons accordingly.
     */
    public class PagerApdapter extends PagerAdapter {
        private final int totalPages;
        ArrayList<PartnershipWinnermodel> model;
        String type;

        public PagerApdapter(ArrayList<PartnershipWinnermodel> model, int totalPages, String type) {
            this.totalPages = totalPages;
            this.model = model;
            this.type = type;
            getCount();
            model.toString();
            try {
                if (!isScoreScreen) {
                    if (getCount() != 0) {
                        // The last entry is read at getCount() - 1, which relies on totalPages
                        // matching model.size(); onCreate passes model.size() for this.
                        teamWinner = maxVAlueFromTwo(model.get(getCount() - 1).getTeamGreenTotalPoint(), model.get(getCount() - 1).getTeamRedTotalPoint());
                        GreenTotalPoint = model.get(getCount() - 1).getTeamGreenTotalPoint();
                        RedTotlaPoint = model.get(getCount() - 1).getTeamRedTotalPoint();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A result of 5, or 0 in score-screen mode, leaves the buttons as onCreate set them.
            // Only the green-or-tie branch changes the title and calls saveStats.
            if (teamWinner == 1 || teamWinner == 3) {
                // Green team ahead or tie

                setting_text.setText(getResources().getString(R.string.game_result));
                botvalue = MainActivity.botamount;

                continu.setVisibility(View.INVISIBLE);
                next.setVisibility(View.GONE);
                exit.setVisibility(View.GONE);
                buttonwinner.setVisibility(View.VISIBLE);
                myData.saveStats( 0, 1,0, 0, 0,0);
            } else if (teamWinner == 2) {
                // Red Team winner
                botvalue = MainActivity.botamount;
                continu.setVisibility(View.INVISIBLE);
                next.setVisibility(View.GONE);
                exit.setVisibility(View.GONE);
                buttonwinner.setVisibility(View.VISIBLE);

            }

        }

        @Override
        public int getCount() {
            return totalPages;
        }

        @NonNull
        @SuppressLint({"SetTextI18n", "ResourceType"})
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Overwrites the shared binding field before setData reads it; a position past the end
            // of the model list gets an empty layout.
            binding = BindingInflater.inflate(container, R.layout.normal_scoreboard, container, false);
            if (model.size() > position) {
                setData(model.get(position));
            }
            container.addView(binding.root);
            return binding.root;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is its own root view, so this is a plain identity check.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // The cast requires the root of normal_scoreboard to be a ConstraintLayout; any other
            // root type would throw ClassCastException.
            container.removeView((ConstraintLayout) object);
        }

        @SuppressLint("SetTextI18n")
        public void setData(PartnershipWinnermodel data) {
            try {
                myData.applyStyle(binding.container, WinnerScreen.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            data.toString();
            if (type.equalsIgnoreCase("MIRROR")) {
                binding.title.setText("SPADES MIRROR");
                binding.title.setVisibility(View.VISIBLE);
            } else if (type.equalsIgnoreCase("WHIZ")) {
                binding.title.setText("SPADES WHIZ");
                binding.title.setVisibility(View.VISIBLE);
            } else if (type.equalsIgnoreCase("SUICIDE")) {
                binding.title.setText("SPADES SUICIDE");
                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.title.setText("SPADES TEAM");
                binding.title.setVisibility(View.VISIBLE);
            }
            DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
            // Each avatar uses the stored image string when it is non-empty and otherwise loads
            // the MainActivity user image through Glide. The timeout is 240000 ms (240 s), and
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at full size.
            if (myData.infoTextTwo != null && !myData.infoTextTwo.isEmpty()) {
              myData.loadImage(myData.infoTextTwo, binding.topAvatar);
            } else {
                Glide.with(WinnerScreen.this).load(MainActivity.top_user)
                        .apply(RequestOptions.timeoutOf(240000).override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(format)).into(binding.topAvatar);
            }

            if (myData.cardOffset != null && !myData.cardOffset.isEmpty()) {
                myData.loadImage(myData.cardOffset, binding.leftAvatar);
            } else {
                Glide.with(WinnerScreen.this).load(MainActivity.left_user)
                        .apply(RequestOptions.timeoutOf(240000).override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(format)).into(binding.leftAvatar);
            }

            if (myData.infoTextOne != null && !myData.infoTextOne.isEmpty()) {
                myData.loadImage(myData.infoTextOne, binding.rightAvatar);
            } else {
                Glide.with(WinnerScreen.this).load(MainActivity.right_user)
                        .apply(RequestOptions.timeoutOf(240000).override(Integer.MIN_VALUE, Integer.MIN_VALUE).format(format)).into(binding.rightAvatar);
            }

            binding.userName.setText(PreferenceManager.getUserName());
            binding.topName.setText(GameState2.formatName(MainActivity.tName));
            binding.leftName.setText(GameState2.formatName(MainActivity.lName));
            binding.rightName.setText(GameState2.formatName(MainActivity.rName));


            // Each label joins two values as "a / b"; for example, 3 and 4 give "3 / 4".
            binding.bottomTricks.setText(data.getBotomhath() + " / " + data.getBottombid());
            binding.topTricks.setText(data.getTophath() + " / " + data.getTopbid());
            binding.leftTricks.setText(data.getLefthath() + " / " + data.getLeftbid());
            binding.rightTricks.setText(data.getRighthath() + " / " + data.getRightbid());
            binding.greenMade.setText(data.getTeamgmade() + " / " + data.getTeamgtnid());
            binding.redMade.setText(data.getTeamrmade() + " / " + data.getTeamrtbid());

            // Bag and point labels end with a space, while bonus and penalty labels show the bare
            // number.
            binding.greenRoundBag.setText(data.getTeamGreenRoundBag() + " ");
            binding.redRoundBag.setText(data.getTeamrbag() + " ");
            binding.greenBonus.setText("" + data.getTeamgbonous());
            binding.redBonus.setText("" + data.getTeamrbonous());
            binding.greenRoundPoint.setText(data.getTeamGreenRoundPoint() + " ");
            binding.redRoundPoint.setText(data.getTeamRedRoundPoint() + " ");
            binding.redPenalty.setText("" + data.getTeamRedPanalty());
            binding.greenPenalty.setText("" + data.getTeamGreenPanalty());

            binding.greenTotalBag.setText(data.getTeamGreenTotalBag() + " ");
            binding.greenTotalPoint.setText(data.getTeamGreenTotalPoint() + " ");
            binding.redTotalBag.setText(data.getTeamRedTotalBag() + " ");
            binding.redTotalPoint.setText(data.getTeamRedTotalPoint() + " ");

            int bot = data.getBottombonous();
            int green = data.getTeamGreenTotalPoint();

        }
    }

}
