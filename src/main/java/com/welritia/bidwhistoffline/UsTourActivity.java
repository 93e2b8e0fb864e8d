package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.PreferenceManager;

/**
 * The US tour (layout us_tour): a pager of the states (each page the state's map, cities and
 * stars), a row of state flags with the players of each state, the chip balance. Started with
 * "forGame" 0 for Bid Whist (database UsTour), 1 for Spades (UsTourSpades).
 */
public class UsTourActivity extends BaseActivity_New {
    public static int staticState;
    public static int currentStep;
    public static int tourIndex;

    public VideoTutorialBinding binding;
    public GameState2 gameState;
    public SoundPoolManager soundManager;
    /** The pager's adapter: one page a state (BuyChipsState). */
    public RecyclerView.Adapter adapter;
    /** The flags under the pager (FlagAdapter). */
    public RecyclerView.Adapter flagAdapter;
    public LinearLayoutManager layoutManager;
    public Animation blinkAnimation;
    /** Star drawables by a played city's stars (0 to 3). */
    public int[] cityIcons = {R.drawable.ustour_star_0, R.drawable.ustour_star_1, R.drawable.ustour_star_2, R.drawable.ustour_star_3};
    /** Touch state of the pressed button: slot 0 (moved out, bounds). */
    public boolean[] cancelFlags = new boolean[1];
    public Rect[] touchRects = new Rect[1];
    public long lastClickTime;
    /** The tour screen's size, measured once laid out; the state maps scale from it. */
    public int mapWidth;
    public int mapHeight;
    /** 0 Bid Whist, 1 Spades. */
    public int gameMode;
    /** The selected state's flag views (first the stored current state's). */
    public ImageView stateImage;
    public ImageView stateGlowImage;
    public ImageView stateLockImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VideoTutorialBinding) BindingInflater.setContentView(this, R.layout.us_tour);
        gameState = GameState2.getInstance();
        soundManager = SoundPoolManager.getInstance();
        gameMode = getIntent().getIntExtra("forGame", 0);
        blinkAnimation = new AlphaAnimation(1.0f, 0.2f);
        blinkAnimation.setDuration(500L);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        ActionTouchListener touch = new ActionTouchListener(this, 23);
        for (View button : new View[]{binding.close, binding.btnLeft, binding.btnRight, binding.chipsBtn}) {
            button.setOnTouchListener(touch);
        }
        // The pager and the flags are built once the screen is laid out (ScreenLayoutListener).
        new CharacterTimer(this, 0).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.chipsBtn.setText(gameState.formatChips(PreferenceManager.getChips()));
    }

    /**
     * The server's answer to a city's entry (the bots of its table): the city's tournament opens
     * with them, for this screen's game; back from it comes back to the tour.
     */
    public static void handleResponse(UsTourActivity activity, String result) {
        activity.gameState.hideProgress();
        Intent intent = new Intent().setClassName(activity, "com.welritia.bidwhistoffline.TournamentActivity");
        intent.putExtra("botList", result);
        intent.putExtra("isFrom", "UsTour");
        intent.putExtra("forGame", activity.gameMode);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Grows the selected state's flag, glow and lock and turns the glow. */
    public static void highlightStateViews(UsTourActivity activity, ImageView[] views) {
        for (ImageView view : views) {
            if (view == null) {
                continue;
            }
            ValueAnimator scale = ValueAnimator.ofFloat(1.0f, 1.2f);
            scale.setDuration(300L);
            scale.addUpdateListener(new ImageAnimatorUpdater(view, 0));
            scale.start();
        }
        if (views.length > 1 && views[1] != null) {
            views[1].setVisibility(View.VISIBLE);
            ValueAnimator rotate = ValueAnimator.ofInt(0, 360);
            rotate.setDuration(4000L);
            rotate.setRepeatCount(ValueAnimator.INFINITE);
            rotate.addUpdateListener(new ImageAnimatorUpdater(views[1], 1));
            rotate.start();
        }
    }

    /** Colours the amount (the text after the last space) of a reward line: 4 green, 5 red. */
    public SpannableStringBuilder styleText(Spanned text, int kind) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.toString().lastIndexOf(' ') + 1;
        builder.setSpan(new ForegroundColorSpan(kind == 4 ? 0xFF4CAF50 : 0xFFF44336), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
