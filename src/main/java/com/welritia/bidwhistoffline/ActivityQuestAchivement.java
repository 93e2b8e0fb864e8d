package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.PreferenceManager;

/**
 * Quests ("quest" extra true) or achievements (false), layout questdiadlog: a grid of tasks with
 * their progress and reward; a completed task's claim flies coins to the chip balance, which then
 * grows by the reward.
 */
public class ActivityQuestAchivement extends BaseActivity_New {
    public GameScreenBindingBase binding;
    public GameState2 gameState;
    /** The coins that fly to the balance on a claim (10, in the magic bonus frame). */
    public ImageView[] coinViews = new ImageView[10];
    public boolean questMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GameScreenBindingBase) BindingInflater.setContentView(this, R.layout.questdiadlog);
        gameState = GameState2.getInstance();
        questMode = getIntent().getBooleanExtra("quest", true);
        for (int i = 0; i < coinViews.length; i++) {
            coinViews[i] = new ImageView(this);
            coinViews[i].setImageResource(R.drawable.ic_coin);
            coinViews[i].setVisibility(View.INVISIBLE);
            binding.magicbonusframe.addView(coinViews[i], new FrameLayout.LayoutParams(40, 40));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.usercoins.setText(gameState.formatChips(PreferenceManager.getChips()));
    }

    /** A point of the cubic Bezier curve p0..p3 at t (0 to 1). */
    public final float BazierCurve(float p0, float p1, float p2, float p3, float t) {
        float u = 1.0f - t;
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }

    /** The claimed reward (chips) is added to the balance, which target shows. */
    public void startChipsAnimation(View target, boolean isSwing, long chips) {
        PreferenceManager.setChips(PreferenceManager.getChips() + chips);
        binding.usercoins.setText(gameState.formatChips(PreferenceManager.getChips()));
    }
}
