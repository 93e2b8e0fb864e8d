/*
 * Builds a prize-wheel screen. onCreate copies six values from gameUtils.spinWheelValue into
 * prizeAmounts and their labels by index, shows the current chip balance, and adds ten hidden coin
 * images to avatarFrame. setOnClickAction handles three things by view id: close, OK (which saves
 * the checkbox as the SPIN_WHEEL preference) and watch-video (which asks for a rewarded ad only
 * when online). The position and Bezier helpers use the same logic as MagicBonus.
 */
package com.welritia.bidwhistoffline;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.data.AppLovinAds;
import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public class MagicSpinner extends BaseActivity_New {
    public MagicSpinBinding binding;
    public SoundPoolManager soundManager;
    public MagicTextView[] prizeTexts;
    public boolean spinning;
    /**
     * Its length of six bounds the prize loop, so prizeTexts and prizeAmounts must also hold six
     * entries.
     */
    public final int[] segmentWeights = {0, 300, 240, 180, 120, 60};
    public final long[] prizeAmounts = new long[6];
    public Rect wheelBounds;
    public final GameState2 gameUtils = GameState2.getInstance();
    public int selectedIndex;
    public static final int DEFAULT_VALUE = 0;
    public long lastWinAmount =  0;
    public boolean spinEnabled;
    public final ImageView[] coinViews = new ImageView[10];
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 7);

    /**
     * Back logs the same event as the close button before finishing.
     */
    @Override
    public final void onBackPressed() {
        gameUtils.logEvent("Magic Spinner Close");
        super.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.setContentView(this, R.layout.magic_spin);
        soundManager = SoundPoolManager.getInstance();

        binding.avatarImage.setOnTouchListener(touchListener);
        binding.scoreText.setOnTouchListener(touchListener);
        binding.nameText.setOnTouchListener(touchListener);
        binding.readyCheckBox.setOnClickListener(new ClickDispatcher2(this, 1));
        binding.messageText.setText(gameUtils.formatChips(PreferenceManager.getChips()));

        // The order here maps wheel index 0..5 to these six views.
        prizeTexts = new MagicTextView[]{binding.bidText, binding.tricksText, binding.passText, binding.totalText, binding.timerText, binding.statusText};

        for (int segmentIndex = DEFAULT_VALUE; segmentIndex < segmentWeights.length; segmentIndex++) {
            // prizeAmounts keeps the numbers, while the labels show raw digits rather than
            // formatChips text.
            prizeAmounts[segmentIndex] = gameUtils.spinWheelValue.optLong(segmentIndex);
            prizeTexts[segmentIndex].setText(String.valueOf(gameUtils.spinWheelValue.optLong(segmentIndex)));
        }

        // A 50 px coin at 1280 px width; a 1920 px screen gives 75.
        int coinSize = 50 * gameUtils.screenWidth / 1280;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coinSize, coinSize);
        for (int i = DEFAULT_VALUE; i < coinViews.length; i++) {
            coinViews[i] = new ImageView(this);
            coinViews[i].setBackgroundResource(R.drawable.ic_coin);
            binding.avatarFrame.addView(coinViews[i], params);
            coinViews[i].setVisibility(View.INVISIBLE);
        }

        binding.avatarFrame.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    public void setOnClickAction(final View v) {
        switch (v.getId()) {
            case R.id.close_img:
                gameUtils.logEvent("Magic Spinner Close");
                super.finish();
                break;

            case R.id.btn_ok:
                // Stored inverted: a checked box writes false, and is committed before the screen
                // can finish. With the box unchecked the screen stays open.
                PreferenceManager.editor.putBoolean("SPIN_WHEEL", !binding.readyCheckBox.isChecked());
                PreferenceManager.commitChanges();
                if (binding.readyCheckBox.isChecked()) {
                    gameUtils.logEvent("Magic Spinner Never");
                    super.finish();
                }
                break;

            case R.id.btn_watch_video:
                // When offline, an OK-only alert is shown and nothing is logged.
                if (GameState2.isNetworkAvailable(this)) {
                    gameUtils.logEvent("Magic Spinner Watch Video");
                    AppLovinAds.getInstance().showRewardedAd(this, new DispatchHolder((Object) this, 20));
                } else {
                    String title = getApplicationContext().getResources().getString(R.string.NoInternetAvailable);
                    String message = getApplicationContext().getResources().getString(R.string.NoInternetDetails);
                    String btn1 = getApplicationContext().getResources().getString(R.string.ok);
                    gameUtils.showAlertDialog(this, title, message, btn1, "", false, false, false, null);
                }
                break;
        }
    }

    /**
     * Sums getLeft up the parent chain until the parent is the root view; each parent is cast to
     * View.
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
        // De Casteljau: first-level blends here and in the next two lines; at time 0 it returns
        // point1 and at time 1 it returns point4.
        float result = point1 * (1 - time) + point2 * time;
        final float result2 = point2 * (1 - time) + point3 * time;
        final float result3 = point3 * (1 - time) + point4 * time;
        result = result * (1 - time) + result2 * time;
        return result * (1 - time) + (result2 * (1 - time) + result3 * time) * time;
    }
}
