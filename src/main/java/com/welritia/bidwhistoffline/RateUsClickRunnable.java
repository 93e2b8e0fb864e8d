/*
 * Runs the action chosen in the rate-us dialog after a press. The rate button records RATEUS_CLICK
 * and opens the rating page, the second button either records RATEUS_NEVER or just logs a cancel,
 * and the close icon only logs. Each handled branch calls onShow on the lifecycle callback, logs
 * an event named by the prefix plus a fixed suffix and dismisses rateUsDialog; any other view does
 * nothing.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.utils.MagicTextView;
import com.utils.PreferenceManager;

public final class RateUsClickRunnable implements Runnable {
    public final GameState2 game;
    public final View clickedView;
    public final MagicTextView rateUsButton;
    public final ScreenLifecycleCallback dialog;
    public final String prefix;
    public final Activity activity;
    public final MagicTextView rateNeverButton;
    public final ImageView rateCloseIcon;

    public RateUsClickRunnable(GameState2 game, View clickedView, MagicTextView rateUsBtn,
                               ScreenLifecycleCallback dialog, String prefix, Activity activity,
                               MagicTextView rateNeverBtn, ImageView rateCloseIcon) {
        this.game = game;
        this.clickedView = clickedView;
        this.rateUsButton = rateUsBtn;
        this.dialog = dialog;
        this.prefix = prefix;
        this.activity = activity;
        this.rateNeverButton = rateNeverBtn;
        this.rateCloseIcon = rateCloseIcon;
    }

    @Override
    public final void run() {
        GameState2 game = this.game;
        game.getClass();
        View view = this.clickedView;
        MagicTextView rateBtn = this.rateUsButton;
        ScreenLifecycleCallback dialog = this.dialog;
        String prefix = this.prefix;
        Activity activity = this.activity;

        if (view == rateBtn) {
            dialog.onShow();
            // Event names are the prefix followed directly by the suffix; e.g. prefix "Menu "
            // gives "Menu Rate Us".
            game.trackEvent(prefix.concat("Rate Us"));
            // The flag is committed before the rating page opens.
            PreferenceManager.editor.putBoolean("RATEUS_CLICK", true);
            PreferenceManager.commitChanges();
            GameState2.openRateUs(activity);
            GameState2.dismissDialog(activity, game.rateUsDialog);
        } else {
            MagicTextView rateNeverBtn = this.rateNeverButton;
            if (view == rateNeverBtn) {
                dialog.onShow();
                // The button's trimmed text decides the branch, so the same button acts as never
                // or cancel depending on its label. Only the never label sets RATEUS_NEVER, which
                // DialogButtonRunnable checks before offering the daily bonus.
                if (rateNeverBtn.getText().toString().trim().equals(activity.getResources().getString(R.string.never))) {
                    game.trackEvent(prefix.concat("Rate Never"));
                    PreferenceManager.editor.putBoolean("RATEUS_NEVER", true);
                    PreferenceManager.commitChanges();
                } else {
                    game.trackEvent(prefix.concat("Rate Cancel"));
                }
                GameState2.dismissDialog(activity, game.rateUsDialog);
            } else if (view == this.rateCloseIcon) {
                dialog.onShow();
                game.trackEvent(prefix.concat("Rate Close"));
                GameState2.dismissDialog(activity, game.rateUsDialog);
            }
        }
    }
}
