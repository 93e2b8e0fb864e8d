/*
 * Shows Spades scores round by round in a ViewPager, using a list decoded with Gson from the JSON
 * string passed as the DATA intent extra. onCreate inflates the layout, starts a background
 * HandlerThread whose looper backs the static messageHandler, and gives every button one shared
 * touch listener. setOnClickEvent branches on the view passed in: prev and next move viewIndex and
 * the pager, then updateArrows dims whichever arrow has reached an end. Continue, and close when
 * the screen was opened from a result, post message 10017 with arg1 22222 to
 * NewPlayingSpades.delayHandler before finishing. Both finish and onDestroy clear the static
 * handler and stop the thread.
 */
package com.welritia.spades.views;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.welritia.bidwhistoffline.SoundPoolManager;
import com.welritia.bidwhistoffline.BindingInflater;
import com.welritia.bidwhistoffline.GameState2;
import com.welritia.bidwhistoffline.MessageRouter;
import com.welritia.bidwhistoffline.ActionTouchListener;
import com.welritia.bidwhistoffline.PageChangeListener;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScoreBoardBinding2;
import com.data.SpadesScoreInfo;
import com.google.gson.Gson;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SpadesScoreBoard extends AppCompatActivity{
    /**
     * Static, so other code reaches it; it is set in onCreate and cleared in finish or onDestroy.
     */
    public static Handler messageHandler;
    /**
     * Started in onCreate and set to null once quit, so finish and onDestroy each stop it at most
     * once.
     */
    public HandlerThread handlerThread = new HandlerThread("SpadesScoreBoard");
    public Group buttonGroup;
    public ScoreBoardBinding2 layoutBinding;
    public final GameState2 dialogHelper = GameState2.create();
    public ImageView closeButton, nextButton, prevButton;
    public Rect bounds;
    public MagicTextView continueButton, exitButton, roundText;
    public ViewPager scorePager;
    /**
     * The page the arrows treat as current, starting at 0. Prev and next change it before moving
     * the pager, and updateArrows compares it with 0 and maxIndex.
     */
    public int viewIndex = 0;
    public CustomMagicBonus magicBonus;
    /**
     * Holds scoreList.size() - 1. It is -1 when no rounds were passed in.
     */
    public int maxIndex = 0;
    public SoundPoolManager scoreDataManager;
    public boolean scoreLoaded = false;
    /**
     * Starts as an empty list, so size() works when no DATA extra arrives. It is replaced by the
     * Gson result when there is one.
     */
    public ArrayList<SpadesScoreInfo> scoreList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, because setContentView attaches the root on
        // the next line.
        layoutBinding = (ScoreBoardBinding2) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_spades_score_board, null, false);
        setContentView(layoutBinding.root);

        scoreDataManager = SoundPoolManager.getInstance();
        magicBonus  = layoutBinding.bonus;
        magicBonus.setup(this, dialogHelper, true,true);

        // The thread must be running before getLooper is called. getLooper returns null for a
        // thread that has not been started.
        handlerThread.start();
        messageHandler = new Handler(handlerThread.getLooper(), new MessageRouter(this,8));

        ConstraintLayout main = (ConstraintLayout) findViewById(R.id.mainbgfrm);
        buttonGroup = (Group) findViewById(R.id.lin_btn);
        closeButton = (ImageView) findViewById(R.id.close);
        MagicTextView headerText = (MagicTextView) findViewById(R.id.txt_game_start);
        continueButton = (MagicTextView) findViewById(R.id.continue_btn);
        exitButton = (MagicTextView) findViewById(R.id.exit_btn);
        roundText = (MagicTextView) findViewById(R.id.txt_round);
        prevButton = (ImageView) findViewById(R.id.img_prv);
        nextButton = (ImageView) findViewById(R.id.img_next);
        scorePager = findViewById(R.id.score_pager);
        continueButton.setOnTouchListener(touchListener);
        exitButton.setOnTouchListener(touchListener);
        scorePager.setEnabled(false);
        scorePager.addOnPageChangeListener(new PageChangeListener(this, 5));
        closeButton.setOnTouchListener(touchListener);
        nextButton.setOnTouchListener(touchListener);
        prevButton.setOnTouchListener(touchListener);

        Bundle b = getIntent().getExtras();
        // Needs both the key and a non-null string. Otherwise scoreList stays the empty list.
        if (b != null && b.containsKey("DATA")) {
            if (b.getString("DATA") != null) {
                String data = b.getString("DATA");
                // A TypeToken subclass keeps the element type. ArrayList.class alone would not
                // tell Gson to build SpadesScoreInfo objects.
                Type type = new SpadesScoreBoard$1().getType();
                scoreList = new Gson().fromJson(data, type);
            }
        }

        // Aims at the latest round. With 3 rounds the pager is sent to index 2, maxIndex is 2 and
        // the label reads "Round 3". With none, these are -1, -1 and "Round 0".
        scorePager.setCurrentItem(scoreList.size() - 1);
        maxIndex = scoreList.size() - 1;
        roundText.setText("Round " + scoreList.size());

        // When reached from a round result, the Continue/Exit group is shown and close is hidden.
        // Otherwise only close is offered.
        if (NewPlayingSpades.scoreFromResult) {
            buttonGroup.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.INVISIBLE);
        } else {
            buttonGroup.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }


    }

    public void setOnClickEvent(View view) {

        if (view == closeButton) {
            if (NewPlayingSpades.scoreFromResult) {
                try {
                    Message msg = new Message();
                    msg.what = 10017;
                    msg.arg1 = 22222;
                    // The handler is static and can be null once the game screen is gone, so the
                    // message is sent only when it exists.
                    Handler handler = NewPlayingSpades.delayHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Reached whether or not a message was sent.
            finish();

        } else if (view == prevButton) {
            // Pre-decrement, so the pager receives the already-moved index.
            scorePager.setCurrentItem(--viewIndex);
            updateArrows();

        } else if (view == continueButton) {
            Message msg = new Message();
            msg.what = 10017;
            msg.arg1 = 22222;
            Handler handler = NewPlayingSpades.delayHandler;
            if (handler != null) {
                handler.sendMessage(msg);
            }
            finish();

        } else if (view == exitButton) {
            try {
                // Any exception from building or showing the dialog is caught and printed, leaving
                // the screen open.
                dialogHelper.showAlertDialog(SpadesScoreBoard.this, getApplicationContext().getResources().getString(R.string.exit_title),
                        getApplicationContext().getResources().getString(R.string.exit_game_msg2),
                        getApplicationContext().getResources().getString(R.string.yes),
                        getApplicationContext().getResources().getString(R.string.no), true, false, true, null);

            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (view == nextButton) {
            scorePager.setCurrentItem(++viewIndex);
            updateArrows();

        }
    }

    public long lastTouchTime = 0;
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 20);

    /**
     * Sets each arrow to half alpha with its listener removed when it cannot move further, and to
     * full alpha with the shared listener otherwise. Both arrows stay visible. The last check,
     * against maxIndex, settles the next arrow. With maxIndex 2, viewIndex 2 dims next and
     * viewIndex 1 enables it.
     */
    public final void updateArrows() {
        // A negative viewIndex matches neither branch and leaves prev as it was.
        if (viewIndex == 0) {
            prevButton.setAlpha(0.50f);
            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnTouchListener(null);
        } else if (viewIndex > 0) {
            prevButton.setAlpha(1f);
            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnTouchListener(touchListener);
        }

        if (-1 == viewIndex || viewIndex == 0) {
            nextButton.setAlpha(0.50f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(null);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(touchListener);
        }
        if (viewIndex == maxIndex) {
            nextButton.setAlpha(0.50f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(null);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(touchListener);
        }

    }
    @Override
    public final void finish()
    {
        // The activity is finished first. Then its pending messages and its thread are released.
        super.finish();
        try{
            // The field is static, so it is nulled to stop other code from posting to a thread
            // that is about to quit.
            if(messageHandler!=null){
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler = null;
            }
            if(handlerThread!=null){
                if(handlerThread.isAlive()){
                    // quitSafely lets messages that are already due run and drops delayed ones.
                    handlerThread.quitSafely();
                }
                handlerThread = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the thread when the activity goes away without finish, e.g. on rotation.
        if (handlerThread != null) {
            // The static handler is cleared only if it still runs on this instance's looper. This
            // leaves a newer instance's handler untouched.
            if (messageHandler != null && messageHandler.getLooper() == handlerThread.getLooper()) {
                messageHandler.removeCallbacksAndMessages(null);
                messageHandler = null;
            }
            handlerThread.quitSafely();
            handlerThread = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Continue is visible only when the screen was opened from a result. In that case, back is
        // handed to it through performClick instead of finishing directly.
        if(continueButton.getVisibility()==View.VISIBLE)
            continueButton.performClick();
        else
            finish();
    }
}
