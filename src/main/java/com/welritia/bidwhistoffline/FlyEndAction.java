package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.utils.PreferenceManager;
import com.welritia.spades.OnlinePlayingSpades;

/**
 * Runs when a gift's flight on the online Spades table ends (OnlinePlayingSpades.animateCardToSeat):
 * the flying icon is hidden, the gift lands in the receiver's gift image, which bounces.
 */
public final class FlyEndAction implements Runnable {
    public final OnlinePlayingSpades activity;
    public final ImageView receiverImage;
    public final String imageUrl;
    public final ImageView flyingImage;
    public final int kind;

    public FlyEndAction(OnlinePlayingSpades activity, ImageView receiverImage, String imageUrl, ImageView flyingImage, int kind) {
        this.activity = activity;
        this.receiverImage = receiverImage;
        this.imageUrl = imageUrl;
        this.flyingImage = flyingImage;
        this.kind = kind;
    }

    @Override
    public void run() {
        flyingImage.setVisibility(View.INVISIBLE);
        PreferenceManager.handleUrl(imageUrl);
        // Like the flight itself, a URL containing "gif" loads as an animated GIF.
        if (imageUrl.contains("gif")) {
            Glide.with(activity).asGif().load(imageUrl).apply(LoaderDialog.withLoaderAnimation()).into(receiverImage);
        } else {
            Glide.with(activity).load(imageUrl).apply(LoaderDialog.withLoaderAnimation()).into(receiverImage);
        }
        OnlinePlayingSpades.playBounceAnimation(receiverImage);
    }
}
