/*
 * Image-load listener for the game screen; its action code picks what happens when a load
 * completes. Action 0 treats the result as an emoji: it bounces imageFirst, sets a transparent
 * emoji background, and posts hideEmojiRunnable to run after 3000 ms. Every other action shows the
 * badge views and gives imageThird a looping twenty-frame ring animation. Both callbacks return
 * false for every action.
 */
package com.welritia.bidwhistoffline;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class VipBadgeLoadListener
        implements ResourceRequestListener {

    public final int action;
    public final NewPlaying playing;
    public VipBadgeLoadListener(NewPlaying playing,int action) {
        this.action = action;
        this.playing = playing;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception,
                                      Object model,
                                      Target<Object> target,
                                      boolean isFirstResource) {
        switch (action) {
            case 0:
                return false;
            case 1:
                return false;

            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object drawable,
                                         Object model,
                                         Target<Object> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
        switch (action) {
            case 0: {
                Drawable emojiResource = (Drawable) drawable;
                NewPlaying.animateCardBounce(playing, playing.gameViews.imageFirst);
                playing.gameViews.viewFirst.setBackgroundColor(playing.getColor(R.color.emoji_transparent));
                // hideEmojiRunnable runs from imageFirst's message queue 3000 ms after the image
                // is ready.
                playing.gameViews.imageFirst.postDelayed(playing.hideEmojiRunnable, 3000);
                break;
            }
            case 1: {
                Drawable resource = (Drawable) drawable;

                playing.gameViews.imageThird.setVisibility(View.VISIBLE);
                playing.gameViews.imageSecond.setVisibility(View.VISIBLE);

                AnimationDrawable animationDrawable = new AnimationDrawable();
                // Frames 1 to 20 are looked up by name among the drawables and shown for 300 ms
                // each, so one cycle lasts 6000 ms, and setOneShot(false) repeats it.
                for (int frame = 1; frame <= 20; frame++) {
                    String resName = BidUtils.withNumber(frame, "vip_badge_ring_anim_");
                    // getIdentifier returns 0 when no drawable has that name, and getDrawable then
                    // throws Resources.NotFoundException.
                    int resID = playing.getResources().getIdentifier(
                            resName, "drawable", playing.getPackageName());
                    Drawable drawable_ = playing.getResources().getDrawable(resID);
                    animationDrawable.addFrame(drawable_, 300);
                }
                animationDrawable.setOneShot(false);
                playing.gameViews.imageThird.setBackground(animationDrawable);
                // The AnimationRunnable2 task reaches imageThird's message queue through post, so
                // it runs on the UI thread after the background has been set.
                playing.gameViews.imageThird.post(new AnimationRunnable2(animationDrawable, 0));

                break;
            }
            // Any action other than 0 and 1 builds the same ring animation as action 1.
            default: {
                Drawable resource = (Drawable) drawable;

                playing.gameViews.imageThird.setVisibility(View.VISIBLE);
                playing.gameViews.imageSecond.setVisibility(View.VISIBLE);

                AnimationDrawable animationDrawable = new AnimationDrawable();
                for (int frame = 1; frame <= 20; frame++) {
                    String resName = BidUtils.withNumber(frame, "vip_badge_ring_anim_");
                    int resID = playing.getResources().getIdentifier(
                            resName, "drawable", playing.getPackageName());
                    Drawable drawable_ = playing.getResources().getDrawable(resID);
                    animationDrawable.addFrame(drawable_, 300);
                }
                animationDrawable.setOneShot(false);
                playing.gameViews.imageThird.setBackground(animationDrawable);
                playing.gameViews.imageThird.post(new AnimationRunnable2(animationDrawable, 0));

                break;
            }
        }
        return false;
    }
}
