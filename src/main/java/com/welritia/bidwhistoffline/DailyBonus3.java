/*
 * Runs a seven-day daily bonus screen. onCreate compares the stored collection dates in
 * PreferenceManager with bonusgame's date and today's day of year, and from that either keeps the
 * streak or resets DB_COUNT and getdaily. It then marks the collected days and sets the current
 * reward from bonusgame.dailyBonusChips. A tap on collect advances the day index (capped at 6),
 * saves both counters, adds the reward to bonusgame.chips and animates ten coin views along a
 * four-point path to the icon view. The video button asks AppLovinAds for a rewarded ad when a
 * network is available and shows a dialog otherwise.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.data.AppLovinAds;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

import java.util.Calendar;

public class DailyBonus3 extends BaseActivity_New {
    /**
     * current_day is the zero-based index of the current day, read from DB_COUNT; lastdaycount
     * holds the same stored value for the highlight loop; today is the calendar day of year.
     */
    public int current_day, lastdaycount, today;
    public CardViewHolder4 binding;

    public SoundPoolManager bonuspoolmanager;

    public Rect hitrect;

    /**
     * Ten coin images created in onCreate; the array length alone sets how many coins
     * animateCoinsTo launches.
     */
    public final ImageView[] coinviews = new ImageView[10];

    /**
     * Chips for the current day, taken from dailyBonusChips at current_day; the video button shows
     * twice this amount.
     */
    public long coinreward;
    /**
     * Count of collections kept under the key getdaily; a stored value above 7 resets the streak
     * on a qualifying day.
     */
    public int dailycount;

    public final GameState2 bonusgame = GameState2.getInstance();

    public boolean isAnimate, clicked;

    /**
     * One slot per day; slot i is bound to the views whose resource names are built from i + 1.
     */
    public final ImageView[] ivmmainarr = new ImageView[7];
    public final MagicTextView[] tvchipsarr = new MagicTextView[7];
    public final MagicTextView[] tvdayarr = new MagicTextView[7];
    public final ImageView[] ivcollectarr = new ImageView[7];

    public ImageView close;
    public MagicTextView collect_btn, collectvideo;

    public final ActionTouchListener touchListener = new ActionTouchListener(this, 2);

    public long lastClickTime = 0;

    /**
     * Adds getLeft of the view and of each ancestor until the parent is the root view, giving the
     * left edge relative to the root. For example, left 10 inside a parent at 40 gives 50. Every
     * ancestor must be a View, or the cast throws.
     */
    public static int getAbsoluteLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }

    /**
     * Same walk as getAbsoluteLeft, summing getTop instead.
     */
    public static int getAbsoluteTop(View myView) {
        if (myView.getRootView() == myView.getParent())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    public static final int ZERO = 0;


    /**
     * Evaluates one coordinate at parameter t from four control values. With u = 1 - t, B = t·p2 +
     * u·p1 interpolates between the middle points; it is combined with the p2–p3 interpolation and
     * two BezierMath.blend terms.
     */
    public final float BazierCurve(float p0, float p1, float p2, float p3, float t) {

        float u = 1.0F - t;

        float A = BezierMath.blend(t, p1, p0 * u, u);

        float B = t * p2 + p1 * u;

        return ((p3 * t + u * p2) * t + B * u) * t + BezierMath.blend(t, B, A, u);
    }

    /**
     * Builds four control points: the source's root-relative position, two points scaled from
     * bonusgame's width and height, and the icon view's position. It then hands one 0-to-1
     * animator per coin, together with those points, to a DailyBonusPresenter.
     */
    public final void animateCoinsTo(View source, Boolean isswing) {

        binding.separator.setVisibility(View.VISIBLE);
        // Clearing the listener leaves the separator visible but with no click action.
        binding.separator.setOnClickListener(null);
        bonuspoolmanager.playMagicCollectSound();

        long dur = 1200;
        int iCoin = 0;
        PointF[] p = new PointF[4];
        int x1, y1;

        x1 = getAbsoluteLeft(source);
        y1 = getAbsoluteTop(source);

        int x2, y2;

        x2 = getAbsoluteLeft(binding.iconView);
        y2 = getAbsoluteTop(binding.iconView);

        p[0] = new PointF(x1, y1);
        // For a width of 1280 this point sits at about x 1510.1, y 0.
        p[1] = new PointF(bonusgame.width / 0.8476f, ZERO); //vertThresh
        // For a width of 1280 and a height of 720 this point is about (-120, 604).
        p[2] = new PointF(-bonusgame.width / 10.6666f, bonusgame.height / 1.192f); //horiThresh
        p[3] = new PointF(x2, y2);

        while (iCoin < coinviews.length) {
            final int i = iCoin;
            ValueAnimator va = ValueAnimator.ofFloat(ZERO, 1.0F);
            va.setDuration(dur);
            // Coin k starts 70·k ms late, so the tenth coin starts at 630 ms and ends at 1830 ms.
            va.setStartDelay(70 * iCoin);

            // View.post runs the presenter on the UI thread through that coin's message queue.
            coinviews[iCoin].post(new DailyBonusPresenter(this, va, i, isswing, p));

            iCoin++;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (binding.titleView.isEnabled())
            setOnClickEvent(binding.titleView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first, because every later step reads views through it.
        binding = (CardViewHolder4) BindingInflater.setContentView(this, R.layout.daily_bonus_new);

        boolean isDiffDate = false;

        // isDiffDate is true when the stored collect date is ahead of bonusgame's date (an earlier
        // year, or the same year with a smaller dayOfYear). It is also true when month, date and
        // day of year all equal the stored values. For example, a stored COLLECT_DAY of 100 with
        // dayOfYear 99 in the same year gives true.
        if (bonusgame.year < PreferenceManager.getCollectYear()) isDiffDate = true;
        else if (bonusgame.year == PreferenceManager.getCollectYear()) {
            if (bonusgame.dayOfYear < PreferenceManager.preferences.getInt("COLLECT_DAY", ZERO)) {
                isDiffDate = true;
            } else {
                if (bonusgame.month == PreferenceManager.preferences.getInt("COLLECT_MONTH", ZERO) && bonusgame.date == PreferenceManager.preferences.getInt("COLLECT_DATE", ZERO) && bonusgame.dayOfYear == PreferenceManager.preferences.getInt("COLLECT_DAY", ZERO)) {
                    isDiffDate = true;
                }
            }
        }

        // The font is stored on the GameState2 instance, so any code reading bonusgame.typeface
        // gets it.
        bonusgame.typeface = Typeface.createFromAsset(getAssets(), "font/PoetsenOne_Regular.ttf");
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification with id 2; any exception is only logged.
            if (notificationManager != null)
                notificationManager.cancel(0x2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar now = Calendar.getInstance();

        // Day of year, 1 to 366, compared with COLLECT_DAY below.
        today = now.get(Calendar.DAY_OF_YEAR);

        bonuspoolmanager = SoundPoolManager.getInstance();

        for (int i = 0; i < ivmmainarr.length; i++) {
            // Ids are looked up by name at run time, so all seven sets of names must exist in
            // daily_bonus_new. A missing name makes findViewById return null, and the setText
            // below then fails.
            ivmmainarr[i] = (ImageView) findViewById(getResources().getIdentifier("ivmiddlemain" + (i + 1), "id", getPackageName()));
            tvchipsarr[i] = (MagicTextView) findViewById(getResources().getIdentifier(StringUtils.concatStringInt(i + 1, "tvinnerchip"), "id", getPackageName()));
            tvdayarr[i] = (MagicTextView) findViewById(getResources().getIdentifier(StringUtils.concatStringInt(i + 1, "tvday"), "id", getPackageName()));
            ivcollectarr[i] = (ImageView) findViewById(getResources().getIdentifier(StringUtils.concatStringInt(i + 1, "ivCollect"), "id", getPackageName()));

            tvchipsarr[i].setText(String.valueOf(bonusgame.dailyBonusChips.optLong(i)));
        }

        close = findViewById(R.id.close);
        collect_btn = findViewById(R.id.btncollect);
        collectvideo = findViewById(R.id.btncollectVideo);

        Group grp = findViewById(R.id.watch_video_grp);

        // Coin size scales with screen width: 48 px at 1280 and 24 px at 640, with the integer
        // division truncating.
        int wh = 48 * (bonusgame.width) / 1280;
        FrameLayout.LayoutParams proprm = new FrameLayout.LayoutParams(wh, wh);

        // All coins share one LayoutParams and start invisible inside the container.
        for (int iCoin = 0; iCoin < coinviews.length; iCoin++) {

            coinviews[iCoin] = new ImageView(this);
            coinviews[iCoin].setBackgroundResource(R.drawable.ic_coin);
            binding.container.addView(coinviews[iCoin], proprm);

            coinviews[iCoin].setVisibility(View.INVISIBLE);

        }

        binding.container.setVisibility(View.VISIBLE);

        close.setOnTouchListener(touchListener);

        collect_btn.setOnTouchListener(touchListener);

        collectvideo.setOnTouchListener(touchListener);

        binding.subtitleView.setText(bonusgame.formatChips(PreferenceManager.getChips()));

        int collect_date = PreferenceManager.preferences.getInt("COLLECT_DAY", ZERO);
        // getdaily defaults to 1 when it was never stored, while COLLECT_DAY and DB_COUNT default
        // to 0.
        dailycount = PreferenceManager.preferences.getInt("getdaily", 1);

        // When today is one past the stored COLLECT_DAY, or isDiffDate holds, the streak resets
        // only if more than 7 collections are stored; otherwise the stored counters stand.
        if (bonusgame.dayOfYear == PreferenceManager.preferences.getInt("COLLECT_DAY", ZERO) + 1 || isDiffDate) {

            if (PreferenceManager.preferences.getInt("getdaily", 1) > 7) {
                // The reset writes 0 to DB_COUNT and getdaily, committing each, then redraws all
                // seven days as fresh packs with day one shown as collected.
                PreferenceManager.editor.putInt("DB_COUNT", 0);
                PreferenceManager.commitChanges();

                PreferenceManager.editor.putInt("getdaily", 0);
                PreferenceManager.commitChanges();

                binding.subtitleView.setText(bonusgame.formatChips(PreferenceManager.getChips()));

                current_day = 0;
                dailycount = 0;
                lastdaycount = 0;


                coinreward = bonusgame.dailyBonusChips.optLong(current_day);

                collect_btn.setText(String.valueOf(coinreward));

                for (int iCount = ZERO; iCount < ivmmainarr.length; iCount++) {

                    ivmmainarr[iCount].setBackgroundResource(R.drawable.daily_bonus_pack);
                    tvdayarr[iCount].setVisibility(View.VISIBLE);
                    ivcollectarr[iCount].setVisibility(View.GONE);
                    tvdayarr[0].setVisibility(View.GONE);
                    ivmmainarr[0].setBackgroundResource(R.drawable.daily_bonus_collected);
                    tvdayarr[iCount].setAlpha(1f);
                    tvchipsarr[iCount].setAlpha(1f);
                    ivmmainarr[iCount].setAlpha(1f);
                }
            }
        } else {
            // the streak continues when the last collection was yesterday, also across a year boundary
            if (collect_date == 0 || today - collect_date == 1 || today == 1 && collect_date == 365 || today == 1 && collect_date == 366) {

            } else {
                // Any other gap breaks the streak, for example a stored day of 100 with today at
                // 103. A stored 0 (never collected) does not.
                PreferenceManager.editor.putInt("DB_COUNT", 0);
                PreferenceManager.commitChanges();

                PreferenceManager.editor.putInt("getdaily", 0);
                PreferenceManager.commitChanges();

                binding.subtitleView.setText(bonusgame.formatChips(PreferenceManager.getChips()));

                current_day = 0;
                dailycount = 0;
                lastdaycount = 0;


                coinreward = bonusgame.dailyBonusChips.optLong(current_day);

                collect_btn.setText(String.valueOf(coinreward));

                for (int iCount = ZERO; iCount < ivmmainarr.length; iCount++) {

                    ivmmainarr[iCount].setBackgroundResource(R.drawable.daily_bonus_pack);
                    tvdayarr[iCount].setVisibility(View.VISIBLE);
                    ivcollectarr[iCount].setVisibility(View.GONE);
                    tvdayarr[0].setVisibility(View.GONE);
                    ivmmainarr[0].setBackgroundResource(R.drawable.daily_bonus_collected);
                    tvdayarr[iCount].setAlpha(1f);
                    tvchipsarr[iCount].setAlpha(1f);
                    ivmmainarr[iCount].setAlpha(1f);
                }
            }
        }

        // Whichever branch ran, the day index is re-read from DB_COUNT, so a reset above shows
        // here as 0.
        current_day = PreferenceManager.preferences.getInt("DB_COUNT", ZERO);
        lastdaycount = PreferenceManager.preferences.getInt("DB_COUNT", ZERO);


        coinreward = bonusgame.dailyBonusChips.optLong(current_day);

        collect_btn.setText(String.valueOf(coinreward));

        // The video option pays double; for example, a reward of 500 shows 1000.
        collectvideo.setText(String.valueOf(coinreward * (2)));

        // Walks days 0 to current_day. Only the last one, where iCount equals lastdaycount, is
        // drawn as current; earlier days are dimmed and show their collect image. DB_COUNT must
        // stay within 0..6, which the cap in setOnClickEvent keeps.
        for (int iCount = ZERO; iCount <= current_day; iCount++) {

            if (iCount == lastdaycount) {

                ivmmainarr[iCount].setBackgroundResource(R.drawable.daily_bonus_collected);
                tvdayarr[iCount].setVisibility(View.VISIBLE);

                if (iCount == 6)
                    ivmmainarr[iCount].setBackgroundResource(R.drawable.daily_bonus_collected);
                else
                    ivmmainarr[iCount].setBackgroundResource(R.drawable.daily_bonus_collected);

                if (iCount > 3) {
                    // For index 4 to 6, passes the view three places earlier as the child; for
                    // example, index 5 passes index 2.
                    ivmmainarr[iCount].getParent().requestChildFocus(ivmmainarr[iCount - 3], ivmmainarr[iCount]);
                }
            } else {
                ivcollectarr[iCount].setVisibility(View.VISIBLE);
                tvdayarr[iCount].setAlpha(0.4f);
                tvchipsarr[iCount].setAlpha(0.5f);
                ivmmainarr[iCount].setAlpha(0.4f);
            }
        }

    }

    @Override
    public final void onDestroy() {
        bonusgame.isRunning = false;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Reloads bonusgame.chips from storage each time the screen returns; failures are only
            // logged.
            bonusgame.chips = PreferenceManager.getChips();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setOnClickEvent(View view) {
        if (view == collect_btn) {
            collect_btn.setEnabled(false);
            // current_day stops at 6, the last array index, while dailycount keeps growing. For
            // example, collecting again at index 6 keeps it at 6 and moves dailycount from 7 to 8,
            // which trips the reset in onCreate on a later visit.
            if (current_day != 6)
                current_day++;

            dailycount++;
            // The sum of the stored chips and the reward is kept in bonusgame.chips.
            bonusgame.chips = PreferenceManager.getChips() + coinreward;

            int DB_count = (current_day);
            PreferenceManager.editor.putInt("DB_COUNT", DB_count);
            PreferenceManager.commitChanges();

            PreferenceManager.editor.putInt("getdaily", dailycount);
            PreferenceManager.commitChanges();
            bonusgame.trackEvent("Daily Bonus Collect");
            // Coins fly from binding.divider with isswing set to true.
            animateCoinsTo(binding.divider, true);

        } else if (view == collectvideo) {
            // Without a network, a dialog with the no-internet title, details and an ok button
            // appears instead of the ad.
            if (GameState2.isNetworkAvailable(this)) {
                AppLovinAds.getInstance().showRewardedAd(this, new CallbackDispatcher2(this, 10));
            } else {
                String first = getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
                String second = getApplicationContext().getResources().getString(R.string.NoInternetDetails);
                String ok = getApplicationContext().getResources().getString(R.string.ok);
                bonusgame.showDialog(this, first, second, ok, "", false, false, false, null);
            }

        }

    }

}
