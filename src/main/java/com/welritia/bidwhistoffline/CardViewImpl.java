/*
 * Implements CardViewDelegate by keeping each card's radius, maximum elevation, padding flags and
 * background in a RoundedBackgroundDrawable stored on the host, while elevation lives on the
 * host's CardView. initialize must run first, because the other methods read that drawable back
 * through getDelegateState. The radius and maximum elevation setters change the drawable only when
 * a value differs, then rebuild its bounds and redraw. setRadius also refreshes the view padding
 * through onCompatPaddingChanged.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardViewImpl implements CardViewDelegate {
    /**
     * Returns the drawable that initialize stored in host.OooO00o, the per-card state the other
     * methods read and write.
     */
    public static RoundedBackgroundDrawable getDelegateState(CardViewHost cardViewHost) {
        return (RoundedBackgroundDrawable) ((androidx.cardview.widget.OooO00o) cardViewHost).OooO00o;
    }

    @Override
    public final float getElevation(CardViewHost cardViewHost) {
        return ((androidx.cardview.widget.OooO00o) cardViewHost).OooO0O0.getElevation();
    }

    @Override
    public final float getMinWidth(CardViewHost cardViewHost) {
        // The minimum is twice the maximum elevation: maxElevation 4 gives a minimum width of 8.
        return getDelegateState(cardViewHost).maxElevation * 2.0f;
    }

    @Override
    public final void refreshRadius(CardViewHost cardViewHost) {
        setRadius(cardViewHost, getDelegateState(cardViewHost).radius);
    }

    @Override
    public final void setBackgroundColor(CardViewHost cardViewHost, ColorStateList colorStateList) {
        RoundedBackgroundDrawable delegateState = getDelegateState(cardViewHost);
        // A null list becomes the single color 0, which is fully transparent, so the paint still
        // has a color to resolve.
        if (colorStateList == null) {
            delegateState.getClass();
            colorStateList = ColorStateList.valueOf(0);
        }
        delegateState.background = colorStateList;
        int[] state = delegateState.getState();
        // Picks the color for the drawable's current state, falling back to the list's default
        // color when that state has no entry.
        int colorForState = colorStateList.getColorForState(state, delegateState.background.getDefaultColor());
        delegateState.paint.setColor(colorForState);
        delegateState.invalidateSelf();
    }

    @Override
    public final float getMinHeight(CardViewHost cardViewHost) {
        // Same rule as getMinWidth: twice the maximum elevation.
        return getDelegateState(cardViewHost).maxElevation * 2.0f;
    }

    @Override
    public final float getMaxElevation(CardViewHost cardViewHost) {
        return getDelegateState(cardViewHost).maxElevation;
    }

    @Override
    public final void setElevation(CardViewHost cardViewHost, float f) {
        ((androidx.cardview.widget.OooO00o) cardViewHost).OooO0O0.setElevation(f);
    }

    @Override
    public final void initialize(androidx.cardview.widget.OooO00o host, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        RoundedBackgroundDrawable drawable = new RoundedBackgroundDrawable(f, colorStateList);
        // The drawable must be stored before setRadius, which reads it back through
        // getDelegateState.
        host.OooO00o = drawable;
        View view = host.OooO0O0;
        view.setBackgroundDrawable(drawable);
        view.setClipToOutline(true);
        view.setElevation(f2);
        // Going through setRadius makes the drawable take the view's current padding flags and
        // applies the padding.
        setRadius(host, f3);
    }

    @Override
    public final ColorStateList getBackgroundColor(CardViewHost cardViewHost) {
        return getDelegateState(cardViewHost).background;
    }

    @Override
    public final void setRadius(CardViewHost cardViewHost, float f) {
        RoundedBackgroundDrawable delegateState = getDelegateState(cardViewHost);
        androidx.cardview.widget.OooO00o host = (androidx.cardview.widget.OooO00o) cardViewHost;
        boolean useCompatPadding = host.OooO0O0.getUseCompatPadding();
        boolean preventCornerOverlap = host.OooO0O0.getPreventCornerOverlap();
        // Only a changed radius, compat padding flag or corner overlap flag rebuilds the bounds
        // and redraws; the padding below is recomputed on every call.
        if (f != delegateState.radius || delegateState.useCompatPadding != useCompatPadding || delegateState.preventCornerOverlap != preventCornerOverlap) {
            delegateState.radius = f;
            delegateState.useCompatPadding = useCompatPadding;
            delegateState.preventCornerOverlap = preventCornerOverlap;
            delegateState.updateBounds(null);
            delegateState.invalidateSelf();
        }
        onCompatPaddingChanged(cardViewHost);
    }

    @Override
    public final void setMaxElevation(CardViewHost cardViewHost, float f) {
        RoundedBackgroundDrawable delegateState = getDelegateState(cardViewHost);
        // An equal value is ignored, so repeated calls neither rebuild bounds nor redraw.
        if (f != delegateState.maxElevation) {
            delegateState.maxElevation = f;
            delegateState.updateBounds(null);
            delegateState.invalidateSelf();
        }
    }

    @Override
    public final float getRadius(CardViewHost cardViewHost) {
        return getDelegateState(cardViewHost).radius;
    }

    @Override
    public final void onCompatPaddingChanged(CardViewHost cardViewHost) {
        androidx.cardview.widget.OooO00o host = (androidx.cardview.widget.OooO00o) cardViewHost;
        // Without compat padding, all four padding values are zero.
        if (!host.OooO0O0.getUseCompatPadding()) {
            host.OooO00o(0, 0, 0, 0);
            return;
        }
        float f = getDelegateState(cardViewHost).radius;
        float f2 = getDelegateState(cardViewHost).maxElevation;
        CardView cardView = host.OooO0O0;
        // Fractional paddings round up, so 3.2 becomes 4; the horizontal value goes in the first
        // and third arguments and the vertical value in the second and fourth.
        int ceil = (int) Math.ceil((double) CardShadowPadding.horizontalPadding(f, f2, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil((double) CardShadowPadding.verticalPadding(f, f2, cardView.getPreventCornerOverlap()));
        host.OooO00o(ceil, ceil2, ceil, ceil2);
    }

    @Override
    public final void onPreventCornerOverlapChanged(CardViewHost cardViewHost) {
        // Reapplying the current radius lets setRadius notice the changed flag and rebuild the
        // bounds.
        setRadius(cardViewHost, getDelegateState(cardViewHost).radius);
    }
}
