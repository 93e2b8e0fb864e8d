/*
 * A Glide listener on an emoji bitmap load: on success it shows the seat's background, plays
 * NewPlaying's bounce on the image and posts a timed reset onto the image's queue; on failure it
 * does nothing more.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** A seat's emoji has loaded: it bounces in over its background and goes away after 3 seconds. */
public final class EmojiLoadListener implements RequestListener<Bitmap> {
    public final NewPlaying playing;
    public final ImageView imageView;
    public final View backgroundView;
    public final int kind;

    public EmojiLoadListener(NewPlaying playing, ImageView imageView, View backgroundView, int kind) {
        this.playing = playing;
        this.imageView = imageView;
        this.backgroundView = backgroundView;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide go on to report the failure to its target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        backgroundView.setVisibility(View.VISIBLE);
        NewPlaying.animateCardBounce(playing, imageView);
        // The reset clears the drawable and makes the background INVISIBLE, so it keeps its layout
        // space.
        imageView.postDelayed(() -> {
            imageView.setImageDrawable(null);
            backgroundView.setVisibility(View.INVISIBLE);
        }, 3000L);
        // False again, so Glide still sets the bitmap on its target.
        return false;
    }
}
