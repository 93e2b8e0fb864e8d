package com.welritia.spades;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welritia.bidwhistoffline.ActionTouchListener;
import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.CountdownTask2;
import com.welritia.bidwhistoffline.OnlineWinnerScreenBinding;
import com.welritia.bidwhistoffline.R;
import com.utils.MagicTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The end of an online Spades game: who won (DATA is the WIN message, My this player's seat,
 * Table the table id), the four players, the countdown to the next game at the table
 * (CountdownTask2 variant 3), and the choice to play again there or leave it (ActionTouchListener mode 12).
 */
public class OnlineWinnerScreen extends BaseActivity_New implements View.OnClickListener {
    public static Handler handler = new Handler(Looper.getMainLooper());
    // The screen while it is open; OnlinePlayingSpades checks it when the table is left.
    public static OnlineWinnerScreen winnerInstance;
    public OnlineWinnerScreenBinding binding;
    public boolean isWinning;
    public int mySeat;
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 12);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        winnerInstance = this;
        binding = (OnlineWinnerScreenBinding) BindingUtil.setContentView(this, R.layout.online_winner_screen);
        mySeat = getIntent().getIntExtra("My", 1);
        String title = "You Lose";
        try {
            // The last round of the result holds the totals: per seat (g1..g4) at a solo table, else per team (g1, g2).
            JSONObject data = new JSONObject(getIntent().getStringExtra("DATA")).getJSONObject("data");
            JSONArray result = data.getJSONArray("result");
            JSONObject last = result.getJSONObject(result.length() - 1);
            boolean solo = last.has("g3");
            String mine = "g" + (solo ? mySeat : 2 - mySeat % 2);
            JSONObject winner = last.getJSONObject(data.getString("win"));
            isWinning = data.getString("win").equals(mine);
            if (solo) {
                // The winning seat by name, and each player's total beside the name, seat by seat from the bottom one round the table.
                title = winner.getJSONArray("user").getJSONObject(0).getString("name") + " Wins";
                binding.roundText.setText(String.valueOf(winner.getInt("total")));
                MagicTextView[] totals = {binding.userChips1, binding.userChips2, binding.userChips3, binding.userChips4};
                for (int i = 0; i < 4; i++) {
                    totals[i].setText(last.getJSONObject("g" + ((mySeat - 1 + i) % 4 + 1)).getInt("total") + " pts");
                    ((View) totals[i].getParent()).findViewById(R.id.row_chip).setVisibility(View.GONE);
                }
                findViewById(R.id.team_label).setVisibility(View.GONE);
                findViewById(R.id.opponents_label).setVisibility(View.GONE);
            } else {
                binding.roundText.setText(last.getJSONObject(mine).getInt("total") + " - "
                        + last.getJSONObject(mine.equals("g1") ? "g2" : "g1").getInt("total"));
                com.welritia.bidwhistoffline.WinnerScreen_online.showTeamChips(binding, isWinning, data.optLong("bv"));
            }
            // The next game's countdown, from the WIN's time in ms.
            remainingSeconds = data.getInt("time") / 1000;
            countdownTimer = new java.util.Timer();
            countdownTimer.schedule(new CountdownTask2(this, 3), 0, 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.titleText.setText(isWinning ? "You Win" : title);
        binding.chipsText.setText(com.welritia.bidwhistoffline.GameState2.getInstance().formatChips(com.utils.PreferenceManager.getChips()));
        binding.userName1.setText((String) OnlinePlayingSpades.cachedEntries.get("bottom_user_name"));
        binding.userName2.setText((String) OnlinePlayingSpades.cachedEntries.get("left_user_name"));
        binding.userName3.setText((String) OnlinePlayingSpades.cachedEntries.get("top_user_name"));
        binding.userName4.setText((String) OnlinePlayingSpades.cachedEntries.get("right_user_name"));
        binding.btnContinue.setOnTouchListener(touchListener);
        binding.btnLeave.setOnTouchListener(touchListener);
        binding.shareResult.setOnClickListener(new com.welritia.bidwhistoffline.ShareResultTask(this, binding.titleText, binding.roundText));
        // This screen has no rewarded video.
        binding.rewardButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Leave leaves the table; continue stays there for the rematch.
        CallbackDispatcher3 game = OnlinePlayingSpades.game;
        if (view != binding.btnContinue && game != null) {
            game.showMessage("ALERT_DISMISS", "REMOVE_USER_GAME");
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (winnerInstance == this) {
            winnerInstance = null;
        }
    }

    // The next-game countdown, in
    // seconds, and the timer that ticks it
    public int remainingSeconds;
    public java.util.Timer countdownTimer;
}
