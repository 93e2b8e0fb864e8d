/*
 * Reacts to a Glide image load finishing by showing a badge and a companion view and animating one
 * of them, with the branch picked by the kind fixed at construction. Kinds 0, 2, 4 and any value
 * outside 0–4 build a looping 20-frame ring animation from drawables found by name, placing it on
 * the badge image (0 and 2) or on the companion FrameLayout (the rest). Kinds 1 and 3 call a
 * screen helper on the badge, clear the companion's background and queue a GameEventTask three
 * seconds later. Each kind casts the activity to one specific screen class.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welritia.spades.OnlinePlayingSpades;
import com.welritia.spades.views.NewPlayingSpades;

public final class BadgeRingListener implements ResourceRequestListener {

    /**
     * Cast to NewPlaying, NewPlayingSpades, OnlinePlaying or OnlinePlayingSpades depending on
     * kind, so a mismatched activity fails with ClassCastException only when a resource arrives,
     * not at construction.
     */
    public final BaseActivity_New activity;
    public final ImageView badgeView;
    /**
     * Must be an ImageView for kinds 0 and 2 and a FrameLayout for every kind other than 0 to 3,
     * because those branches cast it; kinds 1 and 3 accept any View.
     */
    public final View secondView;
    public final int kind;

    // -----------------------------------------------------------------------
    // Ring drawn on a FrameLayout, badge image beside it
    // -----------------------------------------------------------------------
    public BadgeRingListener(BaseActivity_New activity, FrameLayout badgeRing, ImageView badgeView, int kind) {
        // The FrameLayout ring is stored as secondView, which satisfies the cast in kind 4 and the
        // default branch; with kind 0 or 2 the ImageView cast would throw.
        this.kind = kind;
        this.activity = activity;
        this.secondView = badgeRing;
        this.badgeView = badgeView;
    }

    // -----------------------------------------------------------------------
    // Badge image paired with a second view
    // -----------------------------------------------------------------------
    public BadgeRingListener(BaseActivity_New activity, ImageView badgeView, View secondView, int kind) {
        // Fills the same fields as the other constructor, so the caller must pick a kind whose
        // cast matches the real class of secondView.
        this.kind = kind;
        this.activity = activity;
        this.badgeView = badgeView;
        this.secondView = secondView;
    }

    // -----------------------------------------------------------------------
    // Shared
    // -----------------------------------------------------------------------
    @Override
    public boolean onLoadFailed(GlideException cause, Object model,
                                Target<Object> target, boolean isFirstResource) {
        // A failed load changes no view, so the badge and companion keep whatever visibility they
        // already had.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target,
                                   DataSource dataSource, boolean isFirstResource) {
        // Every branch returns false. Kinds 1 and 3 cast the resource to GifDrawable and throw
        // ClassCastException if the load yields any other drawable.
        switch (kind) {

            // -----------------------------------------------------------------------
            // NewPlaying – animated ring on the badge image
            // -----------------------------------------------------------------------
            case 0:
                Drawable d0 = (Drawable) resource;
                ImageView ring0 = badgeView;
                // The companion is cast to ImageView here, so this kind throws if the listener was
                // built with a FrameLayout or other non-ImageView second view.
                ring0.setVisibility(View.VISIBLE);
                ((ImageView) secondView).setVisibility(View.VISIBLE);

                AnimationDrawable BadgeAnim0 = new AnimationDrawable();
                // Frames 1 to 20 are resolved by name through getIdentifier; an unknown name
                // yields 0 and getDrawable(0) throws Resources.NotFoundException, so all 20
                // drawables must exist. At 300 ms each, one cycle lasts 20 × 300 = 6000 ms.
                for (int i = 1; i <= 20; i++) {
                    NewPlaying owner = (NewPlaying) activity;
                    int frameId = owner.getResources().getIdentifier(
                            StringUtils.concatStringInt(i, "vip_badge_ring_anim_"),
                            "drawable", owner.getPackageName());
                    Drawable frameDrawable = owner.getResources().getDrawable(frameId);
                    BadgeAnim0.addFrame(frameDrawable, 300);
                }
                // Not one-shot, so the 20 frames loop until the animation is stopped.
                BadgeAnim0.setOneShot(false);
                ring0.setBackground(BadgeAnim0);
                // Starting is deferred through post, so AnimationRunnable2 runs from the view's
                // message queue after this callback returns rather than inside it.
                ring0.post(new AnimationRunnable2(BadgeAnim0, 0));
                return false;

            // -----------------------------------------------------------------------
            // NewPlaying
            // -----------------------------------------------------------------------
            case 1:
                GifDrawable emojiItem1 = (GifDrawable) resource;

                // The companion view only gets its background replaced; its visibility is left
                // unchanged in this kind.
                NewPlaying.animateCardBounce((NewPlaying) activity, badgeView);
                secondView.setBackgroundColor(activity.getResources().getColor(R.color.emoji_transparent));
                // GameEventTask receives this listener, code 21 and both views, and runs 3000 ms
                // later from the badge view's queue.
                badgeView.postDelayed(
                        new GameEventTask(this, 21, this.badgeView, this.secondView), 3000);

                return false;

            // -----------------------------------------------------------------------
            // NewPlayingSpades – animated ring on the badge image
            // -----------------------------------------------------------------------
            case 2:
                Drawable d3 = (Drawable) resource;
                ImageView ring3 = badgeView;
                // Same ring build as kind 0, but the owner is cast to NewPlayingSpades, so an
                // activity of another class fails on the first loop pass.
                ring3.setVisibility(View.VISIBLE);
                ((ImageView) secondView).setVisibility(View.VISIBLE);

                AnimationDrawable BadgeAnim3 = new AnimationDrawable();
                for (int i = 1; i <= 20; i++) {
                    NewPlayingSpades owner = (NewPlayingSpades) activity;
                    int frameId = owner.getResources().getIdentifier(
                            StringUtils.concatStringInt(i, "vip_badge_ring_anim_"),
                            "drawable", owner.getPackageName());
                    Drawable frameDrawable = owner.getResources().getDrawable(frameId);
                    BadgeAnim3.addFrame(frameDrawable, 300);
                }
                BadgeAnim3.setOneShot(false);
                ring3.setBackground(BadgeAnim3);
                ring3.post(new AnimationRunnable2(BadgeAnim3, 0));
                return false;

            // -----------------------------------------------------------------------
            // NewPlayingSpades
            // -----------------------------------------------------------------------
            case 3:
                GifDrawable emojiItem3 = (GifDrawable) resource;

                // Mirrors kind 1 for NewPlayingSpades, using popIn and event code 22 with the same
                // 3000 ms delay.
                NewPlayingSpades.popIn((NewPlayingSpades) activity, badgeView);
                secondView.setBackgroundColor(activity.getResources().getColor(R.color.emoji_transparent));
                badgeView.postDelayed(
                        new GameEventTask(this, 22, this.badgeView, this.secondView), 3000);

                return false;

            // -----------------------------------------------------------------------
            // OnlinePlaying – animated ring on the FrameLayout
            // -----------------------------------------------------------------------
            case 4:
                Drawable d1 = (Drawable) resource;
                // Here the ring goes on the FrameLayout background and the badge image is only
                // made visible.
                View badgeRing1 = (FrameLayout) secondView;
                badgeRing1.setVisibility(View.VISIBLE);
                badgeView.setVisibility(View.VISIBLE);

                AnimationDrawable BadgeAnim1 = new AnimationDrawable();
                for (int i = 1; i <= 20; i++) {
                    OnlinePlaying owner = (OnlinePlaying) activity;
                    int frameId = owner.getResources().getIdentifier(
                            StringUtils.concatStringInt(i, "vip_badge_ring_anim_"),
                            "drawable", owner.getPackageName());
                    Drawable frameDrawable = owner.getResources().getDrawable(frameId);
                    BadgeAnim1.addFrame(frameDrawable, 300);
                }
                BadgeAnim1.setOneShot(false);
                badgeRing1.setBackground(BadgeAnim1);
                badgeRing1.post(new AnimationRunnable2(BadgeAnim1, 0));
                return false;

            // -----------------------------------------------------------------------
            // OnlinePlayingSpades – animated ring on the FrameLayout
            // -----------------------------------------------------------------------
            default:
                // Reached for 5 and any other unmatched value, including negatives; needs an
                // OnlinePlayingSpades activity and a FrameLayout second view.
                Drawable d2 = (Drawable) resource;
                View badgeRing2 = (FrameLayout) secondView;
                badgeRing2.setVisibility(View.VISIBLE);
                badgeView.setVisibility(View.VISIBLE);

                AnimationDrawable BadgeAnim2 = new AnimationDrawable();
                for (int i = 1; i <= 20; i++) {
                    OnlinePlayingSpades owner = (OnlinePlayingSpades) activity;
                    int frameId = owner.getResources().getIdentifier(
                            StringUtils.concatStringInt(i, "vip_badge_ring_anim_"),
                            "drawable", owner.getPackageName());
                    Drawable frameDrawable = owner.getResources().getDrawable(frameId);
                    BadgeAnim2.addFrame(frameDrawable, 300);
                }
                BadgeAnim2.setOneShot(false);
                badgeRing2.setBackground(BadgeAnim2);
                badgeRing2.post(new AnimationRunnable2(BadgeAnim2, 0));
                return false;
        }
    }

}
