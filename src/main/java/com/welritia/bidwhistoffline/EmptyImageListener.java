/*
 * Glide request listener whose callbacks do nothing but return false, for every kind. Returning
 * false tells Glide the event was not handled, so Glide goes on with its normal handling.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

public final class EmptyImageListener implements ResourceRequestListener {
    /**
     * Picks a switch branch in both callbacks, but each of the eleven numbered cases and the
     * default behaves the same way, so any int value gives the same result.
     */
    public final int kind;

    public EmptyImageListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        // False here means the failure is not consumed, so Glide still shows any error or fallback
        // drawable set on the request and informs its target.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            case 9:
                return false;
            case 10:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide hand the loaded resource to its target as usual. Each branch casts the
        // resource to Drawable, so a non-null resource of another type throws ClassCastException
        // before the method returns.
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                return false;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                return false;
            case 3:
                Drawable drawable4 = (Drawable) resource;
                return false;
            case 4:
                Drawable drawable5 = (Drawable) resource;
                return false;
            case 5:
                Drawable drawable6 = (Drawable) resource;
                return false;
            case 6:
                Drawable drawable7 = (Drawable) resource;
                return false;
            case 7:
                Drawable drawable8 = (Drawable) resource;
                return false;
            case 8:
                Drawable drawable9 = (Drawable) resource;
                return false;
            case 9:
                Drawable drawable10 = (Drawable) resource;
                return false;
            case 10:
                Drawable drawable11 = (Drawable) resource;
                return false;
            default:
                Drawable drawable12 = (Drawable) resource;
                return false;
        }
    }
}
