/*
 * Listens to a Glide load tied to a GameState2 but takes no action on either result. Both
 * callbacks only call getClass on the state and return false, so Glide still delivers the drawable
 * or the error to the target as usual. A successful result is cast to Drawable, so this listener
 * fits only a drawable load.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public final class DrawableRequestListener implements ResourceRequestListener {
    /**
     * Chooses a branch, but the two branches of each callback do the same thing.
     */
    public final int variant;
    public final GameState2 gameState;

    public DrawableRequestListener(GameState2 gameState, int i) {
        this.variant = i;
        this.gameState = gameState;
    }

    @Override // com.welritia.bidwhistoffline.ResourceRequestListener
    public final boolean onLoadFailed(GlideException rootCauseException, Object obj, Target<Object> target, boolean z) {
        switch (this.variant) {
            case 0:
                this.gameState.getClass();
                return false;
            default:
                this.gameState.getClass();
                return false;
        }
    }

    @Override // com.welritia.bidwhistoffline.ResourceRequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target<Object> target, DataSource dataSource, boolean z) {
        switch (this.variant) {
            case 0: {
                // This cast throws ClassCastException if the request delivers anything other than
                // a Drawable, such as a Bitmap.
                Drawable drawable = (Drawable) obj;
                this.gameState.getClass();
                return false;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                this.gameState.getClass();
                return false;
            }
        }
    }
}
