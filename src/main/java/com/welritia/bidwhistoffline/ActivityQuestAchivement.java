package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.widget.GridView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.utils.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
    public QuestAdapter adapter;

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
        showTasks();
        binding.backbutton.setOnClickListener(v -> finish());
    }

    /**
     * The rows of the quests (questArray, counted today: DispatchHolder) or the achievements
     * (achievementsArray, counted for life: CallbackDispatcher2), read from the remote settings
     * when no game screen has read them yet.
     */
    public void showTasks() {
        try {
            if (gameState.questArray == null || gameState.achievementsArray == null) {
                FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                gameState.questArray = new JSONObject(config.getString("quest_v182")).getJSONArray("array");
                gameState.achievementsArray = new JSONObject(config.getString("achievements_v182")).getJSONArray("array");
            }
            JSONArray tasks = questMode ? gameState.questArray : gameState.achievementsArray;
            int n = tasks.length();
            long[] chips = new long[n];
            String[] names = new String[n];
            String[] completeTexts = new String[n];
            int[] ids = new int[n];
            int[] done = new int[n];
            int[] totals = new int[n];
            boolean[] claimable = new boolean[n];
            boolean[] claimed = new boolean[n];
            DispatchHolder quests = new DispatchHolder(27);
            CallbackDispatcher2 achievements = new CallbackDispatcher2(28);
            for (int i = 0; i < n; i++) {
                int id = ids[i] = tasks.getJSONObject(i).getInt("task_id");
                chips[i] = questMode ? quests.getTaskReward(id) : achievements.getTaskReward(id);
                names[i] = questMode ? quests.getTaskName(id) : achievements.getTaskName(id);
                completeTexts[i] = questMode ? quests.getTaskCompleteText(id) : achievements.getTaskCompleteMessage(id);
                done[i] = questMode ? quests.getQuestProgressCapped(id) : achievements.getClaimableCount(id);
                totals[i] = questMode ? quests.getTaskTimeLimit(id) : achievements.getTaskTimeLimit(id);
                claimable[i] = questMode ? quests.isTaskComplete(id) : achievements.isTaskLevelReached(id);
                claimed[i] = questMode ? quests.isTaskExpired(id) : achievements.isTaskExhausted(id);
            }
            adapter = new QuestAdapter(this, chips, names, ids, done, totals, claimable, this, questMode, claimed, completeTexts);
            ((GridView) binding.questdata).setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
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
