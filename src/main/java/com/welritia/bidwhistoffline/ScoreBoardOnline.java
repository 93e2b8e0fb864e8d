/*
 * Shows the scores of a finished two-team game round by round, taken from a JSON string passed in
 * the intent extra "DATA". onCreate finds the views, wires one shared touch listener to the close,
 * previous and next arrows, and registers a new TaggedDelegate and this activity on the game
 * session. It then calls applyData, which turns "data.result" into one map per round for a
 * RoundPagerAdapter and, when "data.time" is present, starts a one-second Timer. Arrow presses
 * move currentRound and the pager together, and updateNavButtons then dims whichever arrow sits at
 * an end of the list. The static holder is cleared by both finish and onDestroy, and onResume puts
 * it back on the session.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreBoardOnline extends BaseActivity_New {
    public TextView gameStartText;
    public ImageView closeButton;
    public Animation buttonAnimation;
    public TextView roundText;
    public ViewPager scorePager;
    public int currentRound = 0;
    public int roundCount = 0;

    public int remainingSeconds = 0;

    public ImageView prevButton, nextButton;

    public Timer countdownTimer;
    public long lastClickTime = 0L;
    public boolean isExitDialogShowing = false;

    /**
     * One HashMap per parsed round, holding the g1 and g2 JSON strings and the trump value, in the
     * order of the server's result array.
     */
    public final ArrayList roundList = new ArrayList<HashMap<String, Object>>();

    public final String[] images = {"S", "F", "L", "K", "NT"};

    public final int[] imageArray = {R.drawable.icn_diamond_color, R.drawable.icn_club_color,
            R.drawable.icn_heart_color, R.drawable.icn_spade_color, R.drawable.icn_nt_color};
    public String eventName = "";

    public SoundPoolManager appConfig;
    public static TaggedDelegate holder;

    public topSlotIndex binding;

    /**
     * The same listener instance is attached to all three buttons and is detached from an arrow
     * when that arrow is at the end of the list.
     */
    public final ActionTouchListener navTouchListener = new ActionTouchListener(this, 19);
    
    public final GameState gameState = GameState.getInstance();

    /**
     * Expects {"data":{"result":[...], "type"?, "time"?}}; any failure outside the per-round loop
     * is printed, and the pager is then left without an adapter.
     */
    public final void applyData(String s) {

        try {
            JSONObject object = new JSONObject(s);
            JSONObject data = object.getJSONObject("data");
            JSONArray jArr = data.getJSONArray("result");

            if (data.has("type")) {

                // Only the last round of the result array is inspected for the bid details.
                JSONObject jObj = jArr.getJSONObject(jArr.length() - 1);
                String type = data.getString("type");
                String otype = data.getString("type");

                if (type.equalsIgnoreCase("BW")) {

                    if (jObj.has("bidwin")) {
                        int myBid = 0;


                        try {
                            JSONObject g1Obj = new JSONObject(jObj.getJSONObject("g1").toString());
                            JSONObject g2Obj = new JSONObject(jObj.getJSONObject("g2").toString());

                            // containsSelf decides which team's object, g1 or g2, holds this
                            // player.
                            if (containsSelf(g1Obj)) {
                                int teamBid1 = Integer.parseInt(String.valueOf(g1Obj.getJSONArray("user").getJSONObject(0).getInt("cbid")
                                        + g1Obj.getJSONArray("user").getJSONObject(1).getInt("cbid")));
                                int teamRp1 = g1Obj.getInt("rp");
                                int teamTot1 = g1Obj.getInt("total");
                            } else {
                                int teamBid2 = Integer.parseInt(String.valueOf(g2Obj.getJSONArray("user").getJSONObject(0).getInt("cbid")
                                        + g2Obj.getJSONArray("user").getJSONObject(1).getInt("cbid")));
                                int teamRp2 = g2Obj.getInt("rp");
                                int teamTot2 = g2Obj.getInt("total");
                            }
                            if (jObj.has("bidwin")) {
                                // Compares the parity of this player's seat with the parity of the
                                // bid winner's seat.
                                if (gameState.currentSeat % 2 == jObj.getInt("bidwin") % 2) {
                                    // A bid such as "7-2" keeps the part before the dash, giving
                                    // 7; a plain "5" parses as 5. If htbid is missing or not
                                    // numeric, the exception is caught below.
                                    if (jObj.getString("htbid").contains("-")) {
                                        String[] htbid = jObj.getString("htbid").split("-");
                                        myBid = Integer.parseInt(htbid[0]);
                                    } else {

                                        myBid = Integer.parseInt(jObj.getString("htbid"));
                                    }
                                } else if (jObj.has("htbid")) {
                                    if (jObj.getString("htbid").contains("-")) {
                                        String[] htbid = jObj.getString("htbid").split("-");
                                        myBid = Integer.parseInt(htbid[0]);
                                    } else {

                                        myBid = Integer.parseInt(jObj.getString("htbid"));
                                    }
                                }

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

            }

            if (data.has("time")) {
                int lastTime = data.getInt("time");
                // subtract the time already spent since the server sent the data
                int elapsedTime = (int) (SystemClock.elapsedRealtime() - OnlinePlaying.lastRealtime);
                // "time" is in milliseconds, and elapsed time is subtracted only above one second.
                // Example: time 15000 and 2500 ms elapsed gives 12500, which becomes 12 seconds
                // below.
                if (elapsedTime > 1000)
                    remainingSeconds = lastTime - elapsedTime;
                else
                    remainingSeconds = lastTime - 0;
                // Under one second left, the screen closes before the pager is built.
                if (remainingSeconds < 1000) {
                    finish();
                    return;
                }

                // Cancelling any earlier timer keeps a single countdown task running.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                }

                // Integer division truncates, so 12999 ms becomes 12.
                remainingSeconds = remainingSeconds / 1000;
                countdownTimer = new Timer();
                // Fixed-rate with no delay: the first tick runs at once on the Timer's own thread,
                // then every 1000 ms.
                countdownTimer.scheduleAtFixedRate(new CountdownTask2(this, 4), 0, 1000);
            } else {
               gameStartText.setVisibility(View.INVISIBLE);

            }

            // Counts every entry of result, including any that the loop below fails to parse.
            roundCount = jArr.length();

            // A round missing g1, g2 or trump is skipped, and the loop continues with the next
            // one.
            for (int i = 0; i < jArr.length(); i++) {

                try {
                    JSONObject obj = jArr.getJSONObject(i);
                    HashMap map = new HashMap<>();

                    map.put("user_g1", obj.getJSONObject("g1").toString());
                    map.put("user_g2", obj.getJSONObject("g2").toString());
                    String trump = "" + obj.getString("trump");
                    map.put("trump", trump);

                    roundList.add(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The pager opens on the most recent round.
            RoundPagerAdapter myPagerAdapter = new RoundPagerAdapter(this, roundList,3);
            scorePager.setAdapter(myPagerAdapter);
            scorePager.setCurrentItem(roundList.size() - 1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }




    /**
     * Returns true as soon as any entry in the "user" array has an "id" equal to the stored self
     * id. A missing array or id is caught and gives false.
     */
    public static boolean containsSelf(JSONObject g1Obj) {
        try {
            JSONArray userArray = g1Obj.getJSONArray("user");
            for (int i = 0; i < userArray.length(); i++) {
                JSONObject userObject = userArray.getJSONObject(i);
                String value = userObject.getString("id");
                if (value.equals(PreferenceManager.getSelfId())) {
                    return true; // Exit method and return true if a match is found
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false; // Return false if no match is found
    }

    // dims and disables the arrow at either end of the round list
    public final void updateNavButtons() {
        final ActionTouchListener listener = this.navTouchListener;
        // With the listener removed at index 0, the previous arrow cannot take currentRound below
        // zero.
        if (this.currentRound == 0) {
            this.prevButton.setAlpha(0.5f);
            this.prevButton.setVisibility(View.VISIBLE);
            this.prevButton.setOnTouchListener(null);
        } else if (this.currentRound > 0) {
            this.prevButton.setAlpha(1.0f);
            this.prevButton.setVisibility(View.VISIBLE);
            this.prevButton.setOnTouchListener(listener);
        }
        // Example: with roundCount 3, the next arrow is disabled once currentRound reaches 2.
        if (this.roundCount - 1 == this.currentRound) {
            this.nextButton.setAlpha(0.5f);
            this.nextButton.setVisibility(View.VISIBLE);
            this.nextButton.setOnTouchListener(null);
        } else {
            this.nextButton.setAlpha(1.0f);
            this.nextButton.setVisibility(View.VISIBLE);
            this.nextButton.setOnTouchListener(listener);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (topSlotIndex) BindingInflater.setContentView(this, R.layout.score_board);

        appConfig = SoundPoolManager.getInstance();
        binding.magicBonus.setVisibility(View.INVISIBLE);
        closeButton = findViewById(R.id.close);
        MagicTextView title = findViewById(R.id.title);
        gameStartText = findViewById(R.id.txt_game_start);

        roundText = findViewById(R.id.txt_round);
        prevButton = findViewById(R.id.img_prv);
        nextButton = findViewById(R.id.img_next);
        scorePager = findViewById(R.id.score_pager);
        buttonAnimation = AnimationUtils.loadAnimation(ScoreBoardOnline.this, R.anim.button_click);

        Group linBtn = findViewById(R.id.lin_btn);
        linBtn.setVisibility(View.INVISIBLE);



        MagicTextView continueBtn = findViewById(R.id.continue_btn);
        continueBtn.setVisibility(View.GONE);

        // Navigation is meant to go through the arrow buttons and the page-change listener.
        scorePager.setEnabled(false);
        scorePager.addOnPageChangeListener(new PageChangeListener(this, 3));
        closeButton.setOnTouchListener(this.navTouchListener);
        nextButton.setOnTouchListener(this.navTouchListener);
        prevButton.setOnTouchListener(this.navTouchListener);


        // Static, so the session's listener reference is shared across instances; finish and
        // onDestroy set it to null.
        holder = new TaggedDelegate(ScoreBoardOnline.this,2);

        // Dereferences gameState.session; a null session throws, and the exception is caught and
        // printed.
        try {
            (gameState.session).listeners=ScoreBoardOnline.holder;
            (gameState.session).context = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            Bundle extras = getIntent().getExtras();
            // Missing extras throw here and skip the rest, so eventName stays "" and applyData is
            // never called.
            Objects.requireNonNull(extras);
            eventName = extras.getString("event");
            if (getIntent().hasExtra("DATA")) {
                applyData(getIntent().getExtras().getString("DATA"));
            } else {
                // With no DATA there is nothing to show, so the screen closes.
                finish();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Matches v by identity. The previous and next branches change currentRound by one with no
     * bounds check, relying on updateNavButtons having detached the listener at either end.
     */
    public void setOnClickEvent(View v) {
        if (v == closeButton) {
            closeButton.startAnimation(buttonAnimation);
            if (appConfig != null)
                appConfig.playButtonClick();
            finish();
        } else if (v == prevButton) {
            prevButton.startAnimation(buttonAnimation);
            if (appConfig != null)
                appConfig.playButtonClick();
            currentRound--;
            scorePager.setCurrentItem(currentRound);
            updateNavButtons();
        } else if (v == nextButton) {
            nextButton.startAnimation(buttonAnimation);
            if (appConfig != null)
                appConfig.playButtonClick();
            currentRound++;
            scorePager.setCurrentItem(currentRound);
            updateNavButtons();
        }
    }

    @Override
    public final void onBackPressed() {
        // Both branches finish the activity, and super.onBackPressed is not called.
        if(eventName.equals("ScoreBoard_on")){
            finish();
        }
        else {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown task so that it does not keep ticking after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (holder != null) {
            holder = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Points the session's listeners and context back at this activity's holder and instance,
        // as onCreate does.
        try
        {
            (gameState.session).listeners=ScoreBoardOnline.holder;
            (gameState.session).context = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void finish(){
        super.finish();
        // Clears the static holder as soon as the screen starts closing, before onDestroy runs.
        if (holder != null) {
            holder = null;
        }
    }
}
