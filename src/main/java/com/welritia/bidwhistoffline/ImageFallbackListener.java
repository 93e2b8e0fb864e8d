/*
 * Glide listener that puts a local drawable on an ImageView when a load fails and does nothing
 * extra when a load succeeds. The kind picks which drawable is used and whether it goes in as the
 * image content or as the background. Both callbacks return false, so Glide's own handling still
 * runs after this listener.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

public final class ImageFallbackListener implements ResourceRequestListener {
    public final int kind;
    public final ImageView imageView;

    public ImageFallbackListener(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // Kind 0 sets help_avatar8 as the image, and kinds 1 and 2 set user_default_load as the
        // image. Kind 3, and any other value, sets help_avatar8 as the background instead, leaving
        // the view's image content unchanged.
        switch (this.kind) {
            case 0 -> {
                this.imageView.setImageResource(R.drawable.help_avatar8);
                return false;
            }
            case 1 -> {
                Objects.toString(glideException);
                this.imageView.setImageResource(R.drawable.user_default_load);
                return false;
            }
            case 2 -> {
                Objects.toString(glideException);
                this.imageView.setImageResource(R.drawable.user_default_load);
                return false;
            }
            case 3 -> {
                this.imageView.setBackgroundResource(R.drawable.help_avatar8);
                return false;
            }
            default -> {
                this.imageView.setBackgroundResource(R.drawable.help_avatar8);
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            case 1:
                Objects.toString((Drawable) resource);
                return false;
            case 2:
                Objects.toString((Drawable) resource);
                return false;
            case 3:
                Drawable drawable2 = (Drawable) resource;
                return false;
            default:
                Drawable drawable3 = (Drawable) resource;
                return false;
        }
    }
}
