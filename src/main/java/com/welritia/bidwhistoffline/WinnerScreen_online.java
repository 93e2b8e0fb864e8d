package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The end of an online Bid Whist game: who won (DATA is the WIN message, My this player's seat,
 * Table the table id), the four players with the chips each won or lost, the countdown to the next
 * game at the table (CountdownTask2's default branch), and the choice to play again there or leave.
 * The buttons go through ActionTouchListener's default branch, the video button through
 * ClickDispatcher2 kind 10.
 */
public class WinnerScreen_online extends BaseActivity_New implements View.OnClickListener {
    public OnlineWinnerScreenBinding binding;
    public GameState2 gameState;
    public boolean rewardGranted;
    public boolean isWinning;
    public int mySeat;
    public String tableId;
    public final ActionTouchListener touchListener = new ActionTouchListener(this, 28);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (OnlineWinnerScreenBinding) BindingUtil.setContentView(this, R.layout.online_winner_screen);
        gameState = GameState2.getInstance();
        mySeat = getIntent().getIntExtra("My", 1);
        tableId = getIntent().getStringExtra("Table");
        try {
            JSONObject data = new JSONObject(getIntent().getStringExtra("DATA")).getJSONObject("data");
            isWinning = data.getString("win").equals(mySeat % 2 == 1 ? "g1" : "g2");
            JSONObject point = data.optJSONObject("point");
            if (point != null) {
                binding.roundText.setText(point.optInt(mySeat % 2 == 1 ? "g1" : "g2") + " - "
                        + point.optInt(mySeat % 2 == 1 ? "g2" : "g1"));
            }
            long bv = data.optLong("bv");
            showTeamChips(binding, isWinning, bv);
            // The stake won or lost is the base of the video's reward.
            gameState.winningBase = isWinning ? bv : 0;
            gameState.lossBase = isWinning ? 0 : bv;
            // The next game's countdown, from the WIN's time in ms.
            remainingSeconds = data.getInt("time") / 1000;
            countdownTimer = new java.util.Timer();
            countdownTimer.schedule(new CountdownTask2(this, 9), 0, 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.titleText.setText(isWinning ? "You Win" : "You Lose");
        binding.chipsText.setText(gameState.formatChips(com.utils.PreferenceManager.getChips()));
        binding.userName1.setText(OnlinePlaying.seatInfo.get("bottom_user_name"));
        binding.userName2.setText(OnlinePlaying.seatInfo.get("left_user_name"));
        binding.userName3.setText(OnlinePlaying.seatInfo.get("top_user_name"));
        binding.userName4.setText(OnlinePlaying.seatInfo.get("right_user_name"));
        binding.btnContinue.setOnTouchListener(touchListener);
        binding.btnLeave.setOnTouchListener(touchListener);
        binding.rewardButton.setOnClickListener(new ClickDispatcher2(this, 10));
        binding.shareResult.setOnClickListener(new ShareResultTask(this, binding.titleText, binding.roundText));
    }

    /** Each row's chips: the stake won by the winning team, lost by the other (rows 1 and 3 are this player's team). */
    public static void showTeamChips(OnlineWinnerScreenBinding binding, boolean isWinning, long stake) {
        String won = (isWinning ? "+" : "-") + stake;
        String lost = (isWinning ? "-" : "+") + stake;
        binding.userChips1.setText(won);
        binding.userChips2.setText(lost);
        binding.userChips3.setText(won);
        binding.userChips4.setText(lost);
    }

    @Override
    public void onClick(View view) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Leave leaves the table; continue stays there for the rematch.
        if (view != binding.btnContinue && OnlinePlaying.actionHandler != null) {
            OnlinePlaying.actionHandler.showText("ALERT_DISMISS", "REMOVE_USER_GAME");
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    // The next-game countdown, in
    // seconds, and the timer that ticks it
    public int remainingSeconds;
    public java.util.Timer countdownTimer;
}
