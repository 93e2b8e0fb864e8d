/*
 * Displays the end of a team game. It reads the winner flag, both team totals and the boot from
 * the launching intent, fills the result labels, and on a win adds twice the boot to the stored
 * chip balance. Play Again and Menu share one touch listener. setOnClickAction posts a code to
 * MainActivity.handler and closes the screen, and Back takes the Menu path. Messages to this
 * screen's handler are relayed to the UI thread, where code 2049 refreshes the chip label.
 */
package com.welritia.spades.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welritia.bidwhistoffline.BaseActivity_New;
import com.welritia.bidwhistoffline.MessageRouter;
import com.welritia.bidwhistoffline.R;
import com.welritia.bidwhistoffline.ScreenUpdateRunnable;
import com.welritia.bidwhistoffline.SoundPoolManager;
import com.utils.PreferenceManager;

/**
 * The final result of a team game, opened by WinnerScreen with WhoWinner (true when the Green
 * team, you and your partner, won), the two totals and botvalue, the table's boot. A win pays
 * twice the boot. Play Again sends 4444 to MainActivity.handler, Menu sends 5555.
 */
public class WinnerScreen_spadeteam extends BaseActivity_New {

    SoundPoolManager musicManager;
    Handler handler;
    boolean whoWinner;
    long botvalue;
    TextView txtChips;
    TextView btnPlayAgain, btnMenu;
    private final View.OnTouchListener myTouch = new WinnerScreen_spadeteam$1(this);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winner_screen_spadeteam);
        musicManager = SoundPoolManager.getInstance();
        handler = new Handler(Looper.getMainLooper(), new MessageRouter(this, 14));
        // Each extra falls back to false or 0 when absent, so a missing boot gives a zero payout
        // and a missing flag shows the Red result.
        whoWinner = getIntent().getBooleanExtra("WhoWinner", false);
        int green = getIntent().getIntExtra("GreenTotalPoint", 0);
        int red = getIntent().getIntExtra("RedTotlaPoint", 0);
        botvalue = getIntent().getLongExtra("botvalue", 0L);

        ((TextView) findViewById(R.id.team_result_title)).setText(whoWinner ? "YOUR TEAM WINS!" : "RED TEAM WINS");
        ((TextView) findViewById(R.id.team_green_total)).setText("Green team: " + green);
        ((TextView) findViewById(R.id.team_red_total)).setText("Red team: " + red);
        txtChips = findViewById(R.id.team_result_chips);
        // Chips are credited only when savedInstanceState is null, so a recreated activity, such
        // as after rotation, does not pay again. With botvalue 500 the balance rises by 1000 once.
        if (whoWinner && savedInstanceState == null) {
            PreferenceManager.setChips(PreferenceManager.getChips() + botvalue * 2);
        }
        // A losing team gets an empty chip label rather than a negative amount.
        txtChips.setText(whoWinner ? "+" + botvalue * 2 + " chips" : "");
        btnPlayAgain = findViewById(R.id.team_play_again);
        btnMenu = findViewById(R.id.team_menu);
        btnPlayAgain.setOnTouchListener(myTouch);
        btnMenu.setOnTouchListener(myTouch);
    }

    final void setOnClickAction(View view) {
        if (view == btnPlayAgain) {
            // With no MainActivity handler the code is dropped, but the screen still finishes.
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(ResponseCode.GAME_CONTINUE));
            }
            finish();
        } else if (view == btnMenu) {
            if (MainActivity.handler != null) {
                MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(ResponseCode.GAME_FINISH));
            }
            finish();
        }
    }

    public static void onButtonClick(WinnerScreen_spadeteam screen, View view) {
        screen.setOnClickAction(view);
    }

    public static boolean onHandlerMessage(WinnerScreen_spadeteam screen, Message message) {
        screen.runOnUiThread(new ScreenUpdateRunnable(message.what, message.arg1, 4, screen));
        return false;
    }

    /** 2049: the chip balance changed. */
    public static void handleCodeAction(WinnerScreen_spadeteam screen, int code, int value) {
        if (code == 2049) {
            // Overwrites the "+N chips" text with the whole balance.
            screen.txtChips.setText(String.valueOf(PreferenceManager.getChips()));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the Menu branch, so MainActivity receives the finish code instead of
        // the screen just closing.
        setOnClickAction(btnMenu);
    }
}
