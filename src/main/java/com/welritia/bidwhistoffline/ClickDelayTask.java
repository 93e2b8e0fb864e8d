package com.welritia.bidwhistoffline;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;

/**
 * A task run later or on another thread; kind picks the body, owner and payload are what it was
 * made with.
 */
public final class ClickDelayTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickDelayTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                // Login, off the main thread: the session settings and Remote Config with the
                // in-app defaults, then a fetch whose end CallbackDispatcher3 hears.
                LoginActivity login = (LoginActivity) this.owner;
                login.settings = GameState2.getInstance(login);
                login.remoteConfig = FirebaseRemoteConfig.getInstance();
                login.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                login.remoteConfig.fetchAndActivate().addOnCompleteListener(login, new CallbackDispatcher3(this, 16));
                return;
            case 18:
                // The menu's weekly leaderboard reward check; the answer (null when the call
                // fails) comes to CallbackDispatcher3 12, which sets the menu up.
                try {
                    new CallableTask(AdTracker.getInstance(), 1, Boolean.FALSE, new CallbackDispatcher3(this, 12)).call();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            case 19: {
                // The Bid Whist table's bid buttons (CardTouchListener mode 1): the tapped level
                // (button i is level i + visibleCount) becomes the local player's bid under key 1,
                // keeping a direction already chosen; it turns green, the other open levels plain.
                NewPlaying playing = ((CardTouchListener) this.owner).playing;
                for (int i = 0; i < playing.bidButtons.length; i++) {
                    if (playing.bidButtons[i] == this.payload) {
                        com.data.BidInfo info = playing.bidInfoByPlayer.get(1);
                        if (info == null || info.isPass) {
                            info = new com.data.BidInfo();
                            playing.bidInfoByPlayer.put(1, info);
                        }
                        info.selectedBid = i + playing.visibleCount;
                        playing.bidButtons[i].setBackgroundResource(R.drawable.btn_green_squre);
                    } else if (playing.bidButtons[i].isEnabled()) {
                        playing.bidButtons[i].setBackgroundResource(R.drawable.btn_bid_selection);
                    }
                }
                return;
            }
            case 24:
                // A solo game's end (WIN), after the table's cards
                // are hidden; TaskRunnable4's game-end kind reads owner and payload.
                new TaskRunnable4(this, 29).run();
                return;
            default:
        }
    }
}
