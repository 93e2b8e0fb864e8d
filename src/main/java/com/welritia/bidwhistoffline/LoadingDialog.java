/*
 * Shows a dialog in the transparent theme that has no title and cannot be cancelled. Each
 * show(message) call rebuilds its content as a centred vertical column: a spinner and, when the
 * message is not empty, a text line under it.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The lobby's "please wait" while the table's bots are fetched: a spinner with an optional message. */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.Theme_Transparent);
        // The title feature must be requested before any content is set, so it is done here, ahead
        // of the setContentView in show(message).
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it, so the caller has to dismiss it.
        setCancelable(false);
    }

    public void show(String message) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(getContext()));
        // The message must not be null. An empty string gives the spinner alone.
        if (!message.isEmpty()) {
            TextView text = new TextView(getContext());
            text.setText(message);
            content.addView(text);
        }
        // Replacing the whole content view keeps repeated show calls from stacking spinners or
        // messages.
        setContentView(content);
        show();
    }
}
