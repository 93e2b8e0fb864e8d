/*
 * Gives a profile button press feedback and a delayed action. On down it runs the shrink animation
 * and records the view's bounds; moving outside those bounds, or a cancel, aborts the press. On up
 * it restores the scale, plays a click and, unless the press was aborted, posts DispatchRunnable5
 * after 350 ms. The profile screen's initialized field serves as the aborted flag shared across
 * these events.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.utils.MagicTextView;

public final class ProfileTouchListener implements View.OnTouchListener {
    public final New_Profile_screen profileScreen;
    public final MagicTextView primaryText;
    public final MagicTextView secondaryText;
    public final MagicTextView tertiaryText;
    public final ImageView iconView;

    public ProfileTouchListener(New_Profile_screen profileScreen, MagicTextView primaryText,
                                MagicTextView secondaryText, MagicTextView tertiaryText, ImageView iconView) {
        this.profileScreen = profileScreen;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.iconView = iconView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN starts a fresh press, and the saved bounds are in the parent's coordinates.
        if (action == 0) {
            profileScreen.initialized = false;
            GameState.animateShrinkOut(v);
            profileScreen.visibleRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        } else if (event.getAction() == 1) {
            GameState.animateResetScale(v);
            SoundPoolManager feedback = profileScreen.dataHelper;
            if (feedback != null) {
                feedback.playButtonClick();
            }
            if (!profileScreen.initialized) {
                TaskScheduler.postDelayed(new DispatchRunnable5(profileScreen, v, primaryText, secondaryText, tertiaryText, iconView, 2), 350L);
            }
        } else if (event.getAction() == 2) {
            if (!profileScreen.initialized) {
                Rect rect = profileScreen.visibleRect;
                // Cancel the press once the finger leaves the view's bounds.
                if (rect != null
                    && !rect.contains((v.getLeft() + ((int) event.getX())), (v.getTop() + ((int) event.getY())))) {
                    profileScreen.initialized = true;
                    GameState.animateResetScale(v);
                }
            }
        } else if (event.getAction() == 3) {
            profileScreen.initialized = true;
            GameState.animateResetScale(v);
        }
        return false;
    }
}
