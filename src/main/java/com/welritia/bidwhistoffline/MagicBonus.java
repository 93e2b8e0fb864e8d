/*
 * Shows a bonus-chip reward screen. onCreate takes the chip amount from the launching intent:
 * either a direct "MagicChips" extra, or a bonus kind under "isFrom" that sets its own default
 * amount and texts. It then builds ten hidden coin images and labels the two collect buttons with
 * the amount and with double it. setOnClickEvent compares the tapped view against the three
 * buttons. Collect disables them and calls animateCoins, which sums view offsets to get absolute
 * start and end points. It then gives every coin a staggered animator and a shared set of four
 * Bezier points.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import com.data.AppLovinAds;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public class MagicBonus extends BaseActivity_New {
    public SoundPoolManager soundManager;
    public GameState2 gameUtils;
    public long chips;
    public MagicBonusBinding binding;
    public Group videoGroup;
    public MagicTextView btnCollect, btnCollectVideo;
    public ImageView closeButton;
    public static final int INITIAL_VALUE = 0;
    /**
     * Created in onCreate and driven by animateCoins; the array length sets both loop bounds.
     */
    public final ImageView[] coinViews = new ImageView[10];
    public long extraChips;
    public boolean animationRunning = false, isCollecting = false;
    public Rect subtitleText;

    /**
     * One listener instance is attached to all three buttons in onCreate.
     */
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 6);

    @Override
    public final void onBackPressed() {
        // Back does nothing while titleText is disabled; otherwise titleText goes through the same
        // dispatch as a tap.
        if (binding.titleText.isEnabled())
            setOnClickEvent(binding.titleText);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.magic_bonus);

        soundManager = SoundPoolManager.getInstance();
        gameUtils = GameState2.getInstance();
        videoGroup = findViewById(R.id.videoGroup);
        btnCollect = findViewById(R.id.btn_collect);
        btnCollectVideo = findViewById(R.id.btn_collectVideo);
        final MagicTextView mChips = findViewById(R.id.chips);
        closeButton = findViewById(R.id.close);
        ConstraintLayout rootLayout = findViewById(R.id.mainFrame_MagicBonus);

        videoGroup.setVisibility(View.VISIBLE);

        btnCollectVideo.setOnTouchListener(touchListener);
        btnCollect.setOnTouchListener(touchListener);
        closeButton.setOnTouchListener(touchListener);
        // Scales a 48 px coin from a 1280 px-wide reference, multiplying before dividing to keep
        // integer precision; a 1920 px screen gives 48*1920/1280 = 72.
        int coinSize = 48 * gameUtils.screenWidth / 1280;
        // A single params object is reused for all ten addView calls.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coinSize, coinSize);

        for (int coinViewIndex = 0; coinViewIndex < coinViews.length; coinViewIndex++) {
            coinViews[coinViewIndex] = new ImageView(this);
            coinViews[coinViewIndex].setBackgroundResource(R.drawable.ic_coin);
            binding.chipsLayout.addView(coinViews[coinViewIndex], params);
            // Coins stay hidden until animateCoins gives each one its animator.
            coinViews[coinViewIndex].setVisibility(View.INVISIBLE);
        }

        binding.chipsLayout.setVisibility(View.VISIBLE);
        // "MagicChips" takes priority over "isFrom". With neither extra, chips stays 0, so the
        // buttons show the formatted zero.
        if (getIntent().getExtras() != null) {
            final Bundle bundle = getIntent().getExtras();
            if (getIntent().hasExtra("MagicChips")) {
                chips = bundle.getLong("MagicChips");
            } else if (getIntent().hasExtra("isFrom")) {
                String currentState = getIntent().getStringExtra("isFrom");
                binding.scoreText.setVisibility(View.VISIBLE);
                // An unmatched "isFrom" value leaves chips at 0, and scoreText is shown with the
                // text from the layout.
                switch (currentState) {
                    case "Special_Bonus":
                        binding.nameText.setText("Special Bonus");
                        chips = PreferenceManager.preferences.getLong("special_bonus_chips", 10000); // the amount the special-bonus notification announces
                        binding.scoreText.setText(getResources().getString(R.string.special_bonus_text));
                        // The special bonus gives no option to double by video.
                        videoGroup.setVisibility(View.GONE);
                        break;
                    case "Social_Media_Bonus":
                        binding.nameText.setText("Social Media Bonus");
                        chips = getIntent().getLongExtra("ReferChips", 500);
                        binding.scoreText.setText(getResources().getString(R.string.social_media_bonus_text));
                        break;
                    case "Refer_Bonus":
                        binding.nameText.setText("Referral Bonus");
                        chips = getIntent().getLongExtra("ReferChips", 1000);
                        if (getIntent().hasExtra("FriendCount")) {
                            int friendCount = getIntent().getIntExtra("FriendCount", 1);
                            // The reward grows linearly with friends; the default 1000 with
                            // FriendCount 3 gives 3000.
                            chips *= friendCount;
                            // The "%%" placeholder in the resource text becomes the friend count.
                            binding.scoreText.setText(getResources().getString(R.string.refer_earn_get_bonus).replace("%%", String.valueOf(friendCount)));
                        } else
                            binding.scoreText.setText(getResources().getString(R.string.refer_earn_valid_code));
                        break;
                }
            }
        }

        btnCollect.setText("Collect " + gameUtils.formatChips(chips));
        // Label only, at twice the base amount; chips 500 shows 1000.
        btnCollectVideo.setText(gameUtils.formatChips(chips * 2));

        // Shows the stored balance as it is before collecting.
        binding.bidText.setText(gameUtils.formatChips(PreferenceManager.getChips()));
    }

    public void setOnClickEvent(final View v) {
        if (v == closeButton) {
            soundManager.playButtonClick();
            super.finish();
        } else if (v == btnCollect) {
            soundManager.playButtonClick();
            gameUtils.logEvent("Magic Box Collect");
            // All three buttons are disabled before the animation starts so a second tap cannot
            // collect twice or close mid-flight.
            btnCollectVideo.setEnabled(false);
            btnCollect.setEnabled(false);
            closeButton.setEnabled(false);
            animateCoins(binding.avatarImage, true, chips);
        } else if (v == btnCollectVideo) {
            // When offline, an OK-only alert is shown instead of the rewarded ad.
            if (GameState2.isNetworkAvailable(this)) {
                AppLovinAds.getInstance().showRewardedAd(this, new TypedDispatcher(this, 19));
            } else {
                String title = getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
                String message = getApplicationContext().getResources().getString(R.string.NoInternetDetails);
                String btn1 = getApplicationContext().getResources().getString(R.string.ok);
                gameUtils.showAlertDialog(this, title, message, btn1, "", false, false, false, null);
            }
        }
    }

    /**
     * Adds getLeft of the view and of each ancestor until the parent is the root view. A view at
     * left 20 inside a parent at 100 that sits directly under the root gives 120. The view must be
     * below the root, because each parent is cast to View.
     */
    public static int getAbsoluteLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }

    /**
     * Same walk as getAbsoluteLeft, using getTop.
     */
    public static int getAbsoluteTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    // Cubic Bezier interpolation of one coordinate at the given time (0..1)
    public final float BazierCurve(final float point1, final float point2, final float point3, final float point4, final float time) {
        // De Casteljau: this and the next two lines blend neighbouring points linearly, and the
        // last two lines blend those results again. For points 0,0,0,30 at time 0.5 it returns
        // 3.75, which matches 30*0.5³.
        float result = point1 * (1 - time) + point2 * time;
        final float result2 = point2 * (1 - time) + point3 * time;
        final float result3 = point3 * (1 - time) + point4 * time;
        result = result * (1 - time) + result2 * time;
        return result * (1 - time) + (result2 * (1 - time) + result3 * time) * time;
    }

    public final void animateCoins(final View startPositionObj, final boolean updateColumns, final long coins) {
        final int startXPosition, startYPosition, endXPosition, endYPosition, baseDuration = 1200;
        final PointF[] pointArray = new PointF[4];

        // dividerView is shown and its click handler cleared before the coins fly.
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.dividerView.setOnClickListener(null);
        soundManager.playMagicCollectSound();
        startXPosition = getAbsoluteLeft(startPositionObj);
        startYPosition = getAbsoluteTop(startPositionObj);
        endXPosition = getAbsoluteLeft(binding.chipsImage);
        endYPosition = getAbsoluteTop(binding.chipsImage);

        pointArray[0] = new PointF(startXPosition, startYPosition);
        // Control points come from screen size. At 1280x720 they are about (1510, 0) and (-120,
        // 604), which swings the path past the right edge and down before reaching the chips
        // image.
        pointArray[1] = new PointF(gameUtils.screenWidth / 0.8476f, 0);
        pointArray[2] = new PointF(-gameUtils.screenWidth / 10.6666f, gameUtils.screenHeight / 1.192f);
        pointArray[3] = new PointF(endXPosition, endYPosition);

        for (int i = 0; i < coinViews.length; i++) {
            final ValueAnimator coinAnimator = ValueAnimator.ofFloat(0f, 1f);
            coinAnimator.setDuration(baseDuration);
            // Coins launch 70 ms apart; coin 9 starts at 630 ms and ends at 1830 ms.
            coinAnimator.setStartDelay(70 * i);
            // All ten tasks share the same pointArray, amount and updateColumns flag.
            coinViews[i].post(new AnimatorStarter(this, coinAnimator, i, coins, updateColumns, pointArray));
        }
    }
}
