/*
 * Dialog that ignores show and dismiss while its activity is finishing or destroyed, and prints
 * rather than propagates any exception they throw. show copies the activity's system UI visibility
 * onto its own window and logs an event when the out-of-chips pop-up appears.
 * AlertDialogBuilder.create fills the public fields, and activity must be set before show or
 * dismiss, since both read it first.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Window;
import android.view.WindowManager;

import java.util.Objects;

public final class CustomAlertDialog extends Dialog {

    public Activity activity;
    public SoundPoolManager tracker;

    public GameState2 metrics;
    public boolean dismissed;

    public AlertDialog1Binding binding;

    public Rect bounds;


    public long showTime;


    @Override
    public final void dismiss() {
        // Returning when not showing makes repeated dismiss calls harmless.
        if (activity.isFinishing() || activity.isDestroyed() || ! isShowing()){
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        // Show is also a no-op while already showing, so a second call adds no window and logs no
        // second event.
        if (activity.isFinishing() || activity.isDestroyed() || isShowing()){
            return;
        }
        try {
            // Show unfocusable first so the dialog can take over the activity's system UI visibility.
            Window window = this.getWindow();
            Objects.requireNonNull(window);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();

            if (binding.titleText.getText().toString().equals(activity.getResources().getString(R.string.out_of_chips))) {
                metrics.logEvent("out_of_chips_pop_up_show");
            }
            // Must come after super.show, once the decor view exists, and before the not-focusable
            // flag is cleared.
            this.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CustomAlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
