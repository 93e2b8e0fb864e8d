package com.welritia.spades;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.BindingUtil;
import com.welritia.bidwhistoffline.CallbackDispatcher3;
import com.welritia.bidwhistoffline.OnlineWinnerScreenBinding;
import com.welritia.bidwhistoffline.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The end of an online Spades game: who won (DATA is the WIN message, My this player's seat,
 * Table the table id), the four players, and the choice to play again at the table or leave it.
 */
public class OnlineWinnerScreen extends BaseActivity_New implements View.OnClickListener {
    public static Handler handler = new Handler(Looper.getMainLooper());
    // The screen while it is open; OnlinePlayingSpades checks it when the table is left.
    public static OnlineWinnerScreen winnerInstance;
    public OnlineWinnerScreenBinding binding;
    public boolean isWinning;
    public int mySeat;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        winnerInstance = this;
        binding = (OnlineWinnerScreenBinding) BindingUtil.setContentView(this, R.layout.online_winner_screen);
        mySeat = getIntent().getIntExtra("My", 1);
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
        binding.userName1.setText((String) OnlinePlayingSpades.cachedEntries.get("bottom_user_name"));
        binding.userName2.setText((String) OnlinePlayingSpades.cachedEntries.get("left_user_name"));
        binding.userName3.setText((String) OnlinePlayingSpades.cachedEntries.get("top_user_name"));
        binding.userName4.setText((String) OnlinePlayingSpades.cachedEntries.get("right_user_name"));
        binding.btnContinue.setOnClickListener(this);
        binding.btnLeave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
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
        if (winnerInstance == this) {
            winnerInstance = null;
        }
    }

    // The next-game countdown, in
    // seconds, and the timer that ticks it
    public int remainingSeconds;
    public java.util.Timer countdownTimer;
}
