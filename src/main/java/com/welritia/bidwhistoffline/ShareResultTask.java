package com.welritia.bidwhistoffline;

import android.content.Intent;

/** Shares the result of the game just ended as text, through the chooser of sharing apps. */
public final class ShareResultTask implements Runnable {
    public final WinnerScreen screen;

    public ShareResultTask(WinnerScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        String text = screen.winnerTitleView.getText() + " " + screen.myTotalScoreView.getText() + " - "
                + screen.opponentTotalScoreView.getText() + ". " + screen.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        screen.startActivity(Intent.createChooser(intent, screen.getString(R.string.share_using)));
    }
}
