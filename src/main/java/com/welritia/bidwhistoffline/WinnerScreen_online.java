package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.view.View;

import com.data.AppLovinAds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The end of an online Bid Whist game: who won (DATA is the WIN message, My this player's seat,
 * Table the table id), the four players, and the choice to play again at the table or leave it.
 * The reward button plays a rewarded video; TypedCallbackAdapter grants the reward.
 */
public class WinnerScreen_online extends BaseActivity_New implements View.OnClickListener {
    public OnlineWinnerScreenBinding binding;
    public GameState2 gameState;
    public boolean rewardGranted;
    public boolean isWinning;
    public int mySeat;
    public String tableId;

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
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.titleText.setText(isWinning ? "You Win" : "You Lose");
        binding.userName1.setText(OnlinePlaying.seatInfo.get("bottom_user_name"));
        binding.userName2.setText(OnlinePlaying.seatInfo.get("left_user_name"));
        binding.userName3.setText(OnlinePlaying.seatInfo.get("top_user_name"));
        binding.userName4.setText(OnlinePlaying.seatInfo.get("right_user_name"));
        binding.btnContinue.setOnClickListener(this);
        binding.btnLeave.setOnClickListener(this);
        binding.rewardButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rewardButton) {
            AppLovinAds.getInstance().showRewardedAd(this, new TypedCallbackAdapter(this, 1));
            return;
        }
        // Leave leaves the table; continue stays there for the rematch.
        if (view != binding.btnContinue && OnlinePlaying.actionHandler != null) {
            OnlinePlaying.actionHandler.showText("ALERT_DISMISS", "REMOVE_USER_GAME");
        }
        finish();
    }

    // The next-game countdown, in
    // seconds, and the timer that ticks it
    public int remainingSeconds;
    public java.util.Timer countdownTimer;
}
