/*
 * Shows a chat overlay: onCreate fills a grid with configured or built-in quick messages and, when
 * the intent carries any, a list of received messages. A static CallbackDispatcher3 is made in
 * onCreate, handed to the game session in onResume and cleared in finish. The close button or the
 * background closes the screen, at most one click per second.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

import java.util.ArrayList;

public class ChatScreen extends BaseActivity_New implements View.OnClickListener {

    /**
     * Fallback chat lines, used only when the game state has no configured messages.
     */
    public final String[] quickMessages = {
            "Hello all!",
            "Thanks!",
            "Yeah!",
            "Yes!",
            "Nice game!",
            "Well played!",
            "Excellent!",
            "Good Job!",
            "Please play fast!",
            "It is your day today!",
            "I love Spades BidWhist!"
    };
    public ImageView closeButton;
    public GridView chatGrid;
    public ListView chatList;
    public MultiViewAdapter chatAdapter;
    /**
     * Untyped list filled from the DATA intent extra; onCreate replaces the empty list made by the
     * constructor.
     */
    public ArrayList receivedMessages;
    public ConstraintLayout mainLayout;


    public final GameState gameState = GameState.getInstance();

    public Animation clickAnimation;
    public long lastClickTime = 0;

    /**
     * Static: onResume hands it to the session and finish nulls it, while onCreate replaces it
     * each time the screen is created.
     */
    public static CallbackDispatcher3 activeTimer;
    public SoundPoolManager closeListener;

    public ChatScreen() {
        receivedMessages = new ArrayList();
    }

    @Override
    public final void finish() {
        super.finish();
        activeTimer = null;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks that come within a second of the previous one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (v == closeButton) {
            closeButton.startAnimation(clickAnimation);
            SoundPoolManager o = closeListener;
            if (o != null) {
                o.playButtonClick();
            }
            finish();

        } else if (v == mainLayout) {

            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_screen);


        closeListener = SoundPoolManager.getInstance();

        mainLayout = (ConstraintLayout) findViewById(R.id.main);
        MagicTextView titleText = (MagicTextView) findViewById(R.id.title);
        closeButton = (ImageView) findViewById(R.id.close);

        chatList = (ListView) findViewById(R.id.chat_list);
        chatGrid = (GridView) findViewById(R.id.chat_grid);
        ImageView chatBackground = (ImageView) findViewById(R.id.mainbgframe);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);

        closeButton.setOnClickListener(this);

        mainLayout.setOnClickListener(this);

        // Created before onResume runs, so the session receives a non-null dispatcher.
        activeTimer = new CallbackDispatcher3(this, 5);

        // Use the configured messages when there are any, else the built-in ones.
        GameState state = gameState;
        if (state.chatMessages.length <= 0) {
            chatGrid.setAdapter(new MultiViewAdapter(this, quickMessages));
        } else {
            chatGrid.setAdapter(new MultiViewAdapter(this, state.chatMessages));
        }

        // The DATA extra must hold an ArrayList; the list gets an adapter only when it has
        // entries, and ChatListTask is posted to run later on the UI thread.
        receivedMessages = (ArrayList) getIntent().getSerializableExtra("DATA");
        if (!receivedMessages.isEmpty()) {

            chatAdapter = new MultiViewAdapter(this, receivedMessages, 1);
            chatList.setAdapter(chatAdapter);
            chatList.post(new ChatListTask(this, 0));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // If the session is missing, the resulting exception is printed and the screen stays
        // without a session hookup.
        try {

            GameConnection session = gameState.session;
            session.listeners = activeTimer;
            session.context = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
