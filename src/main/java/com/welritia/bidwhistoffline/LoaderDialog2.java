/*
 * Full-screen loading dialog that shows a text message above an image animated by a timer. When
 * Dialog first shows, it calls onCreate, which hides the title, blocks cancelling, sets immersive
 * system UI flags, inflates the layout, finds the message and image views and loads 28 frame
 * drawables. showMessage then shows the dialog with the owner's system UI visibility, sets the
 * text and restarts a Timer that runs a CountdownTask2 holding this dialog every 80 ms. dismiss
 * stops that timer. The public frame fields are the state that this task gets access to.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.utils.MagicTextView;

import java.util.Timer;

public final class LoaderDialog2 extends Dialog {

    public int[] frameIds;
    public int frameIndex = 0;
    public Timer animationTimer;
    public ImageView preloaderView;

    /**
     * Cast to Activity in showMessage. If it is not an Activity, the cast throws and the catch
     * shows the dialog anyway.
     */
    public final Context ownerContext;

    public LoaderDialog2(Context owner) {
        super(owner, R.style.Base_Theme_Transparent);
        this.ownerContext = owner;
    }

    public MagicTextView messageView;

    /**
     * Shows a message and starts the preloader animation.
     * - Shows the dialog while not focusable and copies the owner's system UI visibility
     * - Sets the message
     * - Starts the animation
     *
     * @param text The message to set
     */
    public final void showMessage(String text) {
        try {
            // Keeps the window from taking focus while it appears, so its system UI visibility can
            // be matched to the owner's before it becomes focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            this.show();

            // Take over the system UI visibility of the owning activity
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(((Activity) ownerContext).getWindow().getDecorView().getSystemUiVisibility());

            // Clearing the flag after the visibility is copied lets the dialog take focus and
            // input again.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (final Exception exc) {
            exc.printStackTrace();
            // Any failure above still leaves the dialog on screen, without showing it a second
            // time.
            if (!isShowing()) {
                this.show();
            }
        }

        // messageView is assigned in onCreate, which runs during the first show(), so this line
        // must stay after the show calls above.
        this.messageView.setText(text);
        try {
            // stop a running animation timer
            if (this.animationTimer != null) {
                this.animationTimer.cancel();
                this.animationTimer = null;
            }
            // start animation timer
            this.animationTimer = new Timer();
            // The first run is immediate (delay 0), then it repeats every 80 ms on the Timer's own
            // background thread, not the UI thread.
            this.animationTimer.scheduleAtFixedRate(new CountdownTask2(this, 1), 0, 80);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            // Nulled after cancelling, so a later showMessage starts a fresh Timer; a cancelled
            // Timer cannot schedule tasks again.
            if (animationTimer != null) {
                animationTimer.cancel();
                animationTimer = null;
            }
        } catch (final Exception exc) {
            exc.printStackTrace();
        }
    }

    // Gets called when the dialog is created
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //Remove the dialogLoader title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Stays until we dismissed the dialogLoader again
        this.setCancelable(false);

        // Hide the bottom navigation buttons and show in full screen mode

        Window window = this.getWindow();
        // getWindow() can return null, so the flag and listener setup is skipped in that case,
        // while the layout is still set.
        if (window != null) {
            int vMode;

            // Sticky immersive mode hides the status and navigation bars; a swipe brings them back
            // only for a short time.
            vMode = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

            try {
                window.getDecorView().setSystemUiVisibility(vMode);
                // Set the listener
                View decorView = window.getDecorView();

                decorView.setOnSystemUiVisibilityChangeListener
                        (new SystemUiVisibilityListener(decorView)
                        );

            } catch (final Exception exc) {
                exc.printStackTrace();
            }
        }

        // Set the layout
        setContentView(R.layout.loader);
        // Both views exist only after setContentView, so these lookups must follow it.
        this.messageView = (MagicTextView) findViewById(R.id.reloading_text);
        this.preloaderView = (ImageView) findViewById(R.id.preloader);
        // The 28 frame drawables, in display order; frameIndex selects into this array.
        this.frameIds = new int[]{
                R.drawable.preloader1,
                R.drawable.preloader2,
                R.drawable.preloader3,
                R.drawable.preloader4,
                R.drawable.preloader5,
                R.drawable.preloader6,
                R.drawable.preloader7,
                R.drawable.preloader8,
                R.drawable.preloader9,
                R.drawable.preloader10,
                R.drawable.preloader11,
                R.drawable.preloader12,
                R.drawable.preloader13,
                R.drawable.preloader14,
                R.drawable.preloader15,
                R.drawable.preloader16,
                R.drawable.preloader17,
                R.drawable.preloader18,
                R.drawable.preloader19,
                R.drawable.preloader20,
                R.drawable.preloader21,
                R.drawable.preloader22,
                R.drawable.preloader23,
                R.drawable.preloader24,
                R.drawable.preloader25,
                R.drawable.preloader26,
                R.drawable.preloader27,
                R.drawable.preloader28,
        };
        // Resets the index so each newly created dialog starts from the first frame.
        this.frameIndex = 0;
    }
}
