package com.welritia.bidwhistoffline;

import android.content.Intent;

import com.google.gson.Gson;
import com.utils.PreferenceManager;

import org.json.JSONObject;

/**
 * The table's setup off the main thread: the bots and the mode the lobby sent, then the screen
 * set up on the main thread (the seats fill and play starts there).
 */
public final class BotProfileFetchTask implements Runnable {
    public final int kind;
    public final NewPlaying playing;
    public final ResponseListener callback;

    public BotProfileFetchTask(int kind, NewPlaying playing, ResponseListener callback) {
        this.kind = kind;
        this.playing = playing;
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = playing.getIntent();
        try {
            if (intent.hasExtra("offlineBotList")) {
                String bots = intent.getStringExtra("offlineBotList");
                // The lobby sends the bots' reply {"data":[...]}, the winner screen the list itself.
                String list = bots.trim().startsWith("{") ? new JSONObject(bots).getJSONArray("data").toString() : bots;
                playing.players = new Gson().fromJson(list, new NewPlaying$MyBackgroundTask$1().getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        playing.isSoloMode = intent.getBooleanExtra("isSoloMode", false);
        playing.animationDisabled = playing.isSoloMode;
        playing.isTournamentGame = intent.getBooleanExtra("isTournament", false);
        // Card moves take 300 ms, 150 ms in fast mode (as on the spades table).
        playing.animationDuration = PreferenceManager.isFastMode() ? 150L : 300L;
        UiHandler.postDelayed(() -> NewPlaying.setUpPlayingScreen(playing), 0L);
    }
}
