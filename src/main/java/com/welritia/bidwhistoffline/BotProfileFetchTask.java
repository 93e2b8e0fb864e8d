package com.welritia.bidwhistoffline;

/** Fetches the offline bots' profiles off the main thread and hands them to the callback. */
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
        AdTracker.getInstance().fetchOfflineData(playing, 3, callback);
    }
}
