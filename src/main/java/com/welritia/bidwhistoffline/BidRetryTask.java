package com.welritia.bidwhistoffline;

/** After the bid is won: the human winner gets the kitty panel, a bot takes and discards the kitty itself. */
public final class BidRetryTask implements Runnable {
    public final NewPlaying playing;
    public final int seat;
    public final int kind;

    public BidRetryTask(NewPlaying playing, int seat, int kind) {
        this.playing = playing;
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (playing.isFinishing()) return;
        if (seat == 1) {
            playing.showKittyPanel();
        } else {
            playing.refreshTableState();
        }
    }
}
