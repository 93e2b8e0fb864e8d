/*
 * Animation end handler that takes a pair of image views off screen: it detaches any animation
 * still on the primary view and sets both views to GONE.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class ImagePairAnimListener implements Animation.AnimationListener {

    public final ImageView primaryView;
    public final ImageView secondaryView;
    public final int kind;

    // -----------------------------------------------------------------------
    // Hides both views when the animation ends
    // -----------------------------------------------------------------------
    public ImagePairAnimListener(ImageView primaryView, ImageView secondaryView, int kind) {
        this.kind = kind;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {

            default:
                ImageView primary = primaryView;
                // The null check skips clearAnimation when nothing is attached to the primary
                // view.
                if (primary.getAnimation() != null) {
                    primary.clearAnimation();
                }
                // GONE rather than INVISIBLE, so neither view keeps its space in the layout.
                primary.setVisibility(View.GONE);
                secondaryView.setVisibility(View.GONE);
                return;

            case 0:
                ImageView primary0 = primaryView;
                if (primary0.getAnimation() != null) {
                    primary0.clearAnimation();
                }
                primary0.setVisibility(View.GONE);
                secondaryView.setVisibility(View.GONE);
                return;

        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // no-op for all variants
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op for all variants
    }

}
