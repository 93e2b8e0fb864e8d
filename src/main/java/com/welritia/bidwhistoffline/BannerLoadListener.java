/*
 * Glide listener whose behavior is picked by listenerType. Type 0 belongs to a Banner_activity and
 * hides its progress bar (8 is View.GONE) whether the load fails or succeeds. Any other type
 * belongs to a ScreenLayoutListener targeting a New_Profile_screen: a failed load does nothing,
 * while a successful one reveals the verified icon and flag and gives the icon a looping frame
 * animation. Every path returns false, so Glide still carries out its own handling of the result
 * on the target.
 */
package com.welritia.bidwhistoffline;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BannerLoadListener implements RequestListener<Drawable> {
   public final Object owner;
   public final int listenerType;

   public BannerLoadListener(Object owner, int listenerType) {
      this.listenerType = listenerType;
      this.owner = owner;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      switch(this.listenerType) {
      case 0:
         ((Banner_activity)this.owner).progressBar.setVisibility(8);
         return false;
      default:
         return false;
      }
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      switch(this.listenerType) {
      case 0:
         ((Banner_activity)this.owner).progressBar.setVisibility(8);
         return false;
      default:
         ScreenLayoutListener layoutListener = (ScreenLayoutListener)this.owner;
         ((New_Profile_screen)layoutListener.target).binding.verifiedIcon.setVisibility(0);
         New_Profile_screen profileScreen = (New_Profile_screen)layoutListener.target;
         profileScreen.binding.flagView.setVisibility(0);
         AnimationDrawable ringAnimation = new AnimationDrawable();

         // Frames are the drawables vip_badge_ring_anim_1 .. vip_badge_ring_anim_20
         for(int frame = 1; frame <= 20; ++frame) {
            Resources resources = profileScreen.getResources();
            String packageName = profileScreen.getPackageName();
            String frameName = BidUtils.withNumber(frame, "vip_badge_ring_anim_");
            // getIdentifier returns 0 for a name with no matching drawable, and getDrawable then
            // throws, so all twenty frame resources must exist.
            Drawable frameDrawable = resources.getDrawable(resources.getIdentifier(frameName, "drawable", packageName));
            // Twenty frames at 300 ms each make one cycle of 6000 ms.
            ringAnimation.addFrame(frameDrawable, 300);
         }

         // Not one-shot, so the cycle repeats until stopped.
         ringAnimation.setOneShot(false);
         profileScreen.binding.verifiedIcon.setBackground(ringAnimation);
         // The drawable is handed to an AnimationRunnable2 posted to the icon's queue, so that
         // step runs later on the UI thread, after this callback has returned.
         profileScreen.binding.verifiedIcon.post(new AnimationRunnable2(ringAnimation, 0));
         return false;
      }
   }
}
