/*
 * A four-player variant of the score board: each round map holds g1 to g4 plus trump, and
 * RoundPagerAdapter is built with 4. onCreate registers a TaggedDelegate and this activity on the
 * game session, parses "data" from the DATA extra, and starts a countdown from "data.time" or,
 * failing that, from the "static_time" extra. Buttons use View.OnClickListener with a one-second
 * debounce; previous and next move currentRound and the pager, then updateNavButtons disables the
 * arrow at either end. bindPlayerScore is a static helper that fills one player's row of views
 * from a player JSON object.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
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
import org.json.JSONObject;

public class ScoreBoardSoloOnline extends BaseActivity_New implements View.OnClickListener {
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

    public final ArrayList roundList = new ArrayList<HashMap<String, Object>>();

    public final String[] images = {"S", "F", "L", "K", "NT"};

    public final int[] imageArray = {R.drawable.icn_diamond_color, R.drawable.icn_club_color,
            R.drawable.icn_heart_color, R.drawable.icn_spade_color, R.drawable.icn_nt_color};

    public SoundPoolManager appConfig;
    public static TaggedDelegate holder;

    public topSlotIndex binding;
    public final GameState gameState = GameState.getInstance();

    /**
     * Reads user.cbid, user.un, user.id, user.vipAvatar or user.pp, plus rp, total, htbid and
     * rank. Any exception stops the filling partway, and views already set keep their new values.
     */
    public static void bindPlayerScore(ScoreBoardSoloOnline activity, JSONObject player, TextView roundPointsText,
            TextView totalText, TextView nameText, ImageView avatarImage, TextView highBidText, ImageView rankArrow,
            TextView bidText) {
        try {
            bidText.setText(String.valueOf(player.getJSONObject("user").getInt("cbid")));
            roundPointsText.setText(String.valueOf(player.getInt("rp")));
            totalText.setText(String.valueOf(player.getInt("total")));
            nameText.setText(PreferenceManager.formatName(player.getJSONObject("user").getString("un")));
            // This player's own avatar is loaded through GameState2 rather than from the JSON URL.
            if (PreferenceManager.getSelfId().equalsIgnoreCase(player.getJSONObject("user").getString("id"))) {
                GameState2.loadProfileImage(avatarImage, activity);
            } else {
                // a VIP avatar, when set, replaces the regular picture
                String avatarUrl;
                if (player.getJSONObject("user").has("vipAvatar")
                        && !player.getJSONObject("user").getString("vipAvatar").equals("")) {
                    avatarUrl = player.getJSONObject("user").getString("vipAvatar");
                } else {
                    avatarUrl = player.getJSONObject("user").getString("pp");
                }
                // Glide loads the URL into avatarImage and shows user_default until the image
                // arrives.
                RequestManager imageLoader = Glide.with(activity);
                PreferenceManager.prepareImageUrl(avatarUrl);
                imageLoader.load(avatarUrl).apply(new RequestOptions())
                        .apply(new RequestOptions().placeholder(R.drawable.user_default))
                        .apply(new RequestOptions()).into(avatarImage);
            }
            if (player.has("htbid")) {
                String htbid = player.getString("htbid");
                // Only a dashed value updates the text; "7-2" shows 7, and an htbid without a dash
                // leaves highBidText as it was.
                if (htbid.contains("-")) {
                    highBidText.setText(String.valueOf(Integer.parseInt(htbid.split("-")[0])));
                }
                // Rank "U" shows the up arrow, and any other rank value shows the down arrow.
                if (player.getString("rank").equalsIgnoreCase("U")) {
                    rankArrow.setVisibility(View.VISIBLE);
                    rankArrow.setBackgroundResource(R.drawable.uparrow);
                } else {
                    rankArrow.setVisibility(View.VISIBLE);
                    rankArrow.setBackgroundResource(R.drawable.downarrow);
                }
            } else {
                // Without a top-level htbid, falls back to the user's htbid, then to "-", and
                // hides the rank arrow.
                if (player.getJSONObject("user").has("htbid")) {
                    highBidText.setText(player.getJSONObject("user").getString("htbid"));
                } else {
                    highBidText.setText("-");
                }
                rankArrow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * remainingSeconds must hold milliseconds on entry, because it is divided by 1000 here; each
     * caller sets it just before calling.
     */
    public final void startCountdown() {

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        remainingSeconds = remainingSeconds / 1000;
        gameStartText.setVisibility(View.VISIBLE);
        String secondText = "Seconds...";
        // Example: 9500 ms becomes 9, shown as "New Round in 9 Seconds..." with the 9 in green.
        String colorText = "<font color='#0CBD15'>" + remainingSeconds + "</font> " + secondText;
        String finalText = "New Round in " + colorText;

        gameStartText.setText(Html.fromHtml(finalText));

        countdownTimer = new Timer();
        // Fixed-delay schedule with no initial delay, run on the Timer's background thread; an
        // earlier timer is cancelled first.
        countdownTimer.schedule(new CountdownTask2(this, 5), 0, 1000);
    }

    public long lastClickTime = 0L;

    @Override
    public void onClick(View view) {
        // Clicks within one second of the last accepted click are dropped, and a dropped click
        // does not reset lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (view == closeButton) {
            closeButton.startAnimation(buttonAnimation);
            if (appConfig != null)
                appConfig.playButtonClick();
            finish();
        } else if (view == prevButton) {
            prevButton.startAnimation(buttonAnimation);
            if (appConfig != null)
                appConfig.playButtonClick();

            currentRound--;
            scorePager.setCurrentItem(currentRound);
            updateNavButtons();
        } else if (view == nextButton) {
            nextButton.startAnimation(buttonAnimation);
            if (appConfig != null)
                appConfig.playButtonClick();

            currentRound++;
            scorePager.setCurrentItem(currentRound);
            updateNavButtons();
        }
    }

    // dims and disables the arrow at either end of the round list
    public final void updateNavButtons() {
        // Clearing the click listener at index 0 means onClick never receives the previous arrow
        // there, so currentRound stays at or above zero.
        if (currentRound == 0) {
            prevButton.setAlpha(0.5f);
            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnClickListener(null);
        } else if (currentRound > 0) {
            prevButton.setAlpha(1f);
            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnClickListener(this);
        }

        // At the last index, the next arrow loses its listener, which stops currentRound passing
        // roundCount - 1.
        if ((roundCount - 1) == currentRound) {
            nextButton.setAlpha(0.5f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(null);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(this);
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
        Group linBtn = findViewById(R.id.lin_btn);
        linBtn.setVisibility(View.INVISIBLE);
        MagicTextView continueBtn = findViewById(R.id.continue_btn);
        continueBtn.setVisibility(View.GONE);
        scorePager = findViewById(R.id.score_pager);
        buttonAnimation = AnimationUtils.loadAnimation(ScoreBoardSoloOnline.this, R.anim.button_click);
        scorePager.setEnabled(false);
        // Page changes are reported to a PageChangeListener built with this activity.
        scorePager.addOnPageChangeListener(new PageChangeListener(this, 4));
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        // Static holder shared with the session; it is cleared in onDestroy.
        ScoreBoardSoloOnline.holder = new TaggedDelegate(ScoreBoardSoloOnline.this,3);
        try {
            (gameState.session).listeners=ScoreBoardSoloOnline.holder;
            (gameState.session).context = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);
        String json = extras.getString("DATA");
        JSONArray jArr = null;
        try {
            JSONObject ob1 = new JSONObject(json);
            JSONObject object = ob1.getJSONObject("data");


                if (object.has("time")) {

                    remainingSeconds = object.getInt("time");
                    startCountdown();
                } else {
                    // "static_time" is a string parsed as an int and is also treated as
                    // milliseconds by startCountdown.
                    if (getIntent().hasExtra("static_time")) {
                        Bundle timeExtras = getIntent().getExtras();
                        Objects.requireNonNull(timeExtras);
                        remainingSeconds = Integer.parseInt(timeExtras.getString("static_time"));
                        startCountdown();
                    } else {
                        gameStartText.setVisibility(View.INVISIBLE);
                    }
                }

                // roundCount counts every result entry, even any that the loop below skips.
                jArr = object.getJSONArray("result");
                roundCount = jArr.length();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Returning on a parse error keeps the loop below from reading a null jArr.
            return;
        }

        // A round is skipped if any of g1 to g4 or trump is missing.
        for (int i = 0; i < jArr.length(); i++) {

            try {
                JSONObject obj = jArr.getJSONObject(i);
                HashMap map = new HashMap<>();
                map.put("user_g1", obj.getJSONObject("g1").toString());
                map.put("user_g2", obj.getJSONObject("g2").toString());
                map.put("user_g3", obj.getJSONObject("g3").toString());
                map.put("user_g4", obj.getJSONObject("g4").toString());

                String trump = "" + obj.getString("trump");
                map.put("trump", trump);

                roundList.add(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        try {

            RoundPagerAdapter myPagerAdapter = new RoundPagerAdapter(this, roundList,4);
            scorePager.setAdapter(myPagerAdapter);
            // Opens on the latest round, and the label shows the number of rounds that parsed,
            // e.g. three parsed rounds give "Round 3".
            scorePager.setCurrentItem(roundList.size() - 1);
            roundText.setText("Round " + roundList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Calls the default back handling, then finish as well.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Puts this activity's holder and instance back on the session.
        try
        {
            (gameState.session).listeners=ScoreBoardSoloOnline.holder;
            (gameState.session).context = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops countdown ticks once the activity is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (holder != null) {
            holder = null;
        }

        try {
            // Pauses image loads tied to the application context, so any Glide load still running
            // for the avatars stops.
            Glide.with(this.getApplicationContext()).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
