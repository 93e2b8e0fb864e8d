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
                binding.teamScoreText.setText(point.optInt(mySeat % 2 == 1 ? "g1" : "g2") + " - "
                        + point.optInt(mySeat % 2 == 1 ? "g2" : "g1"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.resultTitle.setText(isWinning ? "You Win" : "You Lose");
        binding.player1Name.setText((String) OnlinePlayingSpades.cachedEntries.get("bottom_user_name"));
        binding.player2Name.setText((String) OnlinePlayingSpades.cachedEntries.get("left_user_name"));
        binding.player3Name.setText((String) OnlinePlayingSpades.cachedEntries.get("top_user_name"));
        binding.player4Name.setText((String) OnlinePlayingSpades.cachedEntries.get("right_user_name"));
        binding.playAgainButton.setOnClickListener(this);
        binding.homeButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Home and close leave the table; play again stays there for the rematch.
        CallbackDispatcher3 game = OnlinePlayingSpades.game;
        if (view != binding.playAgainButton && game != null) {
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
}
