package com.welritia.bidwhistoffline;

import android.content.Intent;

import com.welritia.spades.views.NewPlayingSpades;

/**
 * A message for the spades table, on the UI thread: 18 leaves for the main menu (not enough
 * chips), 19 leaves after the finished score board (back to the tournament when it was one), 20 refreshes the player's views, 21 rebinds
 * the magic bonus box.
 */
public final class NewPlayingSpadesTask implements Runnable {
    public final NewPlayingSpades spades;
    public final int kind;

    public NewPlayingSpadesTask(NewPlayingSpades spades, int kind) {
        this.spades = spades;
        this.kind = kind;
    }

    @Override
    public void run() {
        NewPlayingSpades s = spades;
        switch (kind) {
            case 18:
                Intent intent = new Intent(s, DashBoard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                s.startActivity(intent);
                s.finish();
                break;
            case 19:
                if (s.gameOver) {
                    // A finished tournament game: the table's level raised on a win, back to the tournament (it finishes the table).
                    new SpadesActionTask(s, 19).run();
                    break;
                }
                s.finish();
                break;
            case 20:
                s.updatePlayerViews();
                break;
            default:
                if (s.magicBonusView != null) {
                    s.bindMagicBonusViews();
                }
                break;
        }
    }
}
