/*
 * A Glide request listener for images on the offline spades screen, with its behaviour picked by
 * kind. Kind 0 reacts to a ready emoji image: it pops the image in, tints its backdrop and
 * schedules autoHideTask. Every other kind shows the bottom user badge and attaches a looping
 * 20-frame ring animation. Every callback returns false, so Glide still hands the result or the
 * failure to its target as usual.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.welritia.spades.views.NewPlayingSpades;

public final class SpadesImageLoadListener implements RequestListener {

    public final int kind;

    public final NewPlayingSpades activity;

    public SpadesImageLoadListener(NewPlayingSpades activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException rootCauseException, Object obj, Target target, boolean z) {
        // Every kind returns false, so Glide goes on to notify the target of the failure and no
        // view changes here.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                {
                    Drawable emojiResource = (Drawable) obj;
                    NewPlayingSpades newPlayingSpades = this.activity;
                    NewPlayingSpades.popIn(newPlayingSpades, newPlayingSpades.binding.imgEmoji);
                    newPlayingSpades.binding.bgTopEmoji.setBackgroundColor(newPlayingSpades.getResources().getColor(R.color.emoji_transparent));
                    // autoHideTask runs on imgEmoji 3000 ms after the image is ready.
                    newPlayingSpades.binding.imgEmoji.postDelayed(newPlayingSpades.autoHideTask, 3000L);
                    return false;
                }
            case 1:
                {
                    Drawable drawable = (Drawable) obj;
                    NewPlayingSpades newPlayingSpades2 = this.activity;
                    newPlayingSpades2.binding.bottomUserBadgeAnim.setVisibility(0);
                    // Both badge views become visible before the ring frames are built.
                    newPlayingSpades2.binding.bottomUserBadge.setVisibility(0);
                    // Ring animation built from the numbered frames vip_badge_ring_anim_1..20
                    AnimationDrawable animationDrawable = new AnimationDrawable();
                    for (int i = 1; i <= 20; i++) {
                        // getIdentifier returns 0 for a missing name, and getDrawable(0) throws
                        // Resources.NotFoundException, so all twenty frame drawables must exist.
                        // At 300 ms per frame, one cycle takes 20 × 300 = 6000 ms.
                        animationDrawable.addFrame(newPlayingSpades2.getResources().getDrawable(newPlayingSpades2.getResources().getIdentifier(StringUtils.concatStringInt(i, "vip_badge_ring_anim_"), "drawable", newPlayingSpades2.getPackageName())), 300);
                    }
                    // Because the drawable is not one-shot, the ring repeats until it is stopped.
                    animationDrawable.setOneShot(false);
                    newPlayingSpades2.binding.bottomUserBadgeAnim.setBackground(animationDrawable);
                    // Starting the animation is handed to AnimationRunnable2 through the view's
                    // message queue, so it runs after the drawable is set as the background.
                    newPlayingSpades2.binding.bottomUserBadgeAnim.post(new AnimationRunnable2(animationDrawable, 0));
                    return false;
                }
            // Any kind other than 0 and 1 does exactly what kind 1 does.
            default:
                {
                    Drawable drawable2 = (Drawable) obj;
                    NewPlayingSpades newPlayingSpades3 = this.activity;
                    newPlayingSpades3.binding.bottomUserBadgeAnim.setVisibility(0);
                    newPlayingSpades3.binding.bottomUserBadge.setVisibility(0);
                    AnimationDrawable animationDrawable2 = new AnimationDrawable();
                    for (int i2 = 1; i2 <= 20; i2++) {
                        animationDrawable2.addFrame(newPlayingSpades3.getResources().getDrawable(newPlayingSpades3.getResources().getIdentifier(StringUtils.concatStringInt(i2, "vip_badge_ring_anim_"), "drawable", newPlayingSpades3.getPackageName())), 300);
                    }
                    animationDrawable2.setOneShot(false);
                    newPlayingSpades3.binding.bottomUserBadgeAnim.setBackground(animationDrawable2);
                    newPlayingSpades3.binding.bottomUserBadgeAnim.post(new AnimationRunnable2(animationDrawable2, 0));
                    return false;
                }
        }
    }
}
