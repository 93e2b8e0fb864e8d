/*
 * Handles the result of a Glide load into an avatar image view. When a load fails, the view gets
 * the app's default avatar drawable. When a load succeeds, the result is left alone. Both
 * callbacks return false, so Glide still goes on with its usual handling of the target.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AvatarLoadListener implements RequestListener {
    /**
     * Decides only which resource type onResourceReady casts to; both values behave the same on
     * failure.
     */
    public final int variant;
    public final ImageView view;
    public final Context context;

    public AvatarLoadListener(ImageView imageView, Context context, int i) {
        this.variant = i;
        this.view = imageView;
        this.context = context;
    }

    @Override
    public final boolean onLoadFailed(GlideException rootCauseException, Object obj, Target target, boolean z) {
        switch (this.variant) {
            case 0:
                this.view.setImageDrawable(this.context.getDrawable(R.drawable.default_avatar));
                break;
            default:
                this.view.setImageDrawable(this.context.getDrawable(R.drawable.default_avatar));
                break;
        }
        // Returning false lets Glide go on to notify the target as well, after the default avatar
        // has been set.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // A loaded resource is only cast and not applied here: variant 0 gets a Bitmap (an asBitmap
        // load), the other a Drawable.
        switch (this.variant) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                return false;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                return false;
            }
        }
    }
}
