/*
 * Handles the Back key in an online game's exit dialog by asking the owning activity to show a
 * yes/no exit confirmation. The key is then reported as consumed, so the dialog does not handle it
 * itself. Variants 0 and 1 cast the activity to OnlinePlaying, load the strings through
 * BezierMath.getString and call showPopupDialog. Any other variant casts it to
 * OnlinePlayingSpades, reads the same string keys from the application resources and calls
 * showDialog. The variant must match the activity's real type, or the cast throws
 * ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.welritia.spades.OnlinePlayingSpades;

public final class BackKeyListener3 implements DialogInterface.OnKeyListener {
    public final int variant;
    public final BaseActivity_New activity;

    public BackKeyListener3(BaseActivity_New baseActivity_New, int i) {
        this.variant = i;
        this.activity = baseActivity_New;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Stays false for every key other than Back, so the dialog handles those keys normally.
        boolean consumed = false;
        switch (this.variant) {
            case 0:
                // Back key
                if (i == 4) {
                    OnlinePlaying onlinePlaying = (OnlinePlaying) this.activity;
                    String title = BezierMath.getString(onlinePlaying, R.string.exit_title);
                    String message = BezierMath.getString(onlinePlaying, R.string.exit_game_msg2);
                    String positive = BezierMath.getString(onlinePlaying, R.string.yes);
                    String negative = BezierMath.getString(onlinePlaying, R.string.no);
                    DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                    onlinePlaying.showPopupDialog(title, message, positive, negative);
                    consumed = true;
                }
                return consumed;
            case 1:
                // Same Back-key handling as variant 0, with the same strings and the same popup.
                if (i == 4) {
                    OnlinePlaying onlinePlaying = (OnlinePlaying) this.activity;
                    String title = BezierMath.getString(onlinePlaying, R.string.exit_title);
                    String message = BezierMath.getString(onlinePlaying, R.string.exit_game_msg2);
                    String positive = BezierMath.getString(onlinePlaying, R.string.yes);
                    String negative = BezierMath.getString(onlinePlaying, R.string.no);
                    DispatchHolder actionHandler = OnlinePlaying.actionHandler;
                    onlinePlaying.showPopupDialog(title, message, positive, negative);
                    consumed = true;
                }
                return consumed;
            default:
                if (i == 4) {
                    // The spades screen reads the same four string keys, but through the
                    // application context's resources rather than the activity.
                    OnlinePlayingSpades onlinePlayingSpades = (OnlinePlayingSpades) this.activity;
                    String title = onlinePlayingSpades.getApplicationContext().getResources().getString(R.string.exit_title);
                    String message = onlinePlayingSpades.getApplicationContext().getResources().getString(R.string.exit_game_msg2);
                    String positive = onlinePlayingSpades.getApplicationContext().getResources().getString(R.string.yes);
                    String negative = onlinePlayingSpades.getApplicationContext().getResources().getString(R.string.no);
                    CallbackDispatcher3 game = OnlinePlayingSpades.game;
                    onlinePlayingSpades.showDialog(title, message, positive, negative);
                    consumed = true;
                }
                return consumed;
        }
    }
}
