/*
 * ViewPager2 page-change callback with two modes chosen by constructor. In list mode it forwards
 * each event to every registered callback in order. In listener mode it reacts only to page
 * selection, updating the tour screen behind the listener: arrow buttons, the state list scroll
 * and selected position, a shrink animation on the previous page's images, and then storing the
 * new page's image views in the activity for the next selection.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public final class PageChangeDispatcher
        extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

    /**
     * 0 from the no-argument constructor, 1 from the listener one; every callback switches on it.
     */
    public final int kind;
    /**
     * An ArrayList when kind is 0, a ScreenLayoutListener when kind is 1; the casts in each
     * callback depend on this pairing.
     */
    public final Object callbacks;

    public PageChangeDispatcher() {
        this.kind = 0;
        this.callbacks = new ArrayList(3);
    }

    public PageChangeDispatcher(ScreenLayoutListener listener) {
        this.kind = 1;
        this.callbacks = listener;
    }

    private void unusedScroll(float f, int i, int i2) {
    }

    private void unusedState(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Listener mode ignores scroll-state changes.
        switch (kind) {
            case 0:
                // ArrayList iterators are fail-fast, so a callback that adds or removes callbacks
                // mid-loop makes the next call to next() throw ConcurrentModificationException,
                // which is rethrown as IllegalStateException with the original as cause.
                try {
                    Iterator it = ((ArrayList) callbacks).iterator();
                    while (it.hasNext()) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
        // Listener mode ignores scroll offsets.
        switch (kind) {
            case 0:
                try {
                    Iterator it = ((ArrayList) callbacks).iterator();
                    while (it.hasNext()) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                try {
                    Iterator it = ((ArrayList) callbacks).iterator();
                    while (it.hasNext()) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // The activity is reached through listener.target, a CharacterTimer whose own
                // target is the UsTourActivity; every UI step below goes through that chain.
                ScreenLayoutListener listener = (ScreenLayoutListener) callbacks;

                int index = position;
                int adapterItemCount;
                // gameMode 0 counts bid whist states, any other mode counts spades states.
                if (((UsTourActivity) ((CharacterTimer) listener.target).target).gameMode == 0) {
                    adapterItemCount = ((UsTourActivity) ((CharacterTimer) listener.target).target).gameState.bidWhistStates.size();
                } else {
                    adapterItemCount = ((UsTourActivity) ((CharacterTimer) listener.target).target).gameState.spadesStates.size();
                }

                // With 5 items: index 4 hides right and shows left, index 0 hides left and shows
                // right, index 2 shows both. With 1 item, index 0 hides right and leaves left as
                // it was. 8 is View.GONE.
                if (index == adapterItemCount - 1) {
                    ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.btnRight.setVisibility(8);
                    if (index != 0) {
                        ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.btnLeft.setVisibility(View.VISIBLE);
                    }
                } else if (index == 0) {
                    ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.btnLeft.setVisibility(8);
                    ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.btnRight.setVisibility(View.VISIBLE);
                } else {
                    ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.btnLeft.setVisibility(View.VISIBLE);
                    ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.btnRight.setVisibility(View.VISIBLE);
                }
                // If the page's view is not laid out, the method ends after the arrows; selection,
                // animation and the image swap are skipped, and the stored images stay those of an
                // earlier page.
                View selectedView = ((UsTourActivity) ((CharacterTimer) listener.target).target).layoutManager.findViewByPosition(index);
                if (selectedView != null) {
                    ((UsTourActivity) ((CharacterTimer) listener.target).target).binding.recyclerStateList.smoothScrollToPosition(index);
                } else {
                    return;
                }
                ((FlagAdapter) ((UsTourActivity) ((CharacterTimer) listener.target).target).flagAdapter).selectedPosition = index;

                // These are still the previously selected page's views, stored in the activity by
                // an earlier selection.
                ImageView[] imageViews = new ImageView[]{((UsTourActivity) ((CharacterTimer) listener.target).target).stateImage, ((UsTourActivity) ((CharacterTimer) listener.target).target).stateGlowImage,
                        ((UsTourActivity) ((CharacterTimer) listener.target).target).stateLockImage};

                // Scale animation; stops at a missing view or a hidden lock image, and hides the glow.
                for (int i = 0; i < 3; i++) {
                    View view = imageViews[i];
                    // A null at index 0 stops all animation; a hidden lock image stops only the
                    // third step, after image and glow have run.
                    if (view == null || i == 2 && view.getVisibility() == 8) {
                        break;
                    }
                    // Scales from 120% to 100% on both axes, pivot type 1 (relative to self) at
                    // 0.5, so it shrinks about its centre over 300 ms.
                    Animation animation = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F, 1, 0.5F, 1, 0.5F);
                    animation.setDuration(300L);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    imageViews[i].startAnimation(animation);
                    if (i == 1) {
                        imageViews[i].setVisibility(8);
                    }
                }

                // Take the image views of the newly selected page.
                View stateView = ((UsTourActivity) ((CharacterTimer) listener.target).target).layoutManager.findViewByPosition(index);
                // Throws NullPointerException if the view vanished, though the same position was
                // non-null at the earlier check in this call.
                Objects.requireNonNull(stateView);
                // findViewById gives null when the layout lacks the id, and that null is stored as
                // is.
                ImageView img_state = stateView.findViewById(R.id.img_state);
                ((UsTourActivity) ((CharacterTimer) listener.target).target).stateImage = img_state;
                View glowView = ((UsTourActivity) ((CharacterTimer) listener.target).target).layoutManager.findViewByPosition(index);
                Objects.requireNonNull(glowView);
                ImageView img_state_glow = glowView.findViewById(R.id.img_state_glow);
                ((UsTourActivity) ((CharacterTimer) listener.target).target).stateGlowImage = img_state_glow;
                View lockView = ((UsTourActivity) ((CharacterTimer) listener.target).target).layoutManager.findViewByPosition(index);
                Objects.requireNonNull(lockView);
                ImageView img_state_lock = lockView.findViewById(R.id.img_state_lock);
                ((UsTourActivity) ((CharacterTimer) listener.target).target).stateLockImage = img_state_lock;
                UsTourActivity activity = (UsTourActivity) ((CharacterTimer) listener.target).target;
                // Runs after the fields are replaced, so it receives the new page's views, while
                // the loop above animated the old ones.
                UsTourActivity.highlightStateViews(activity, new ImageView[]{activity.stateImage, activity.stateGlowImage,
                        activity.stateLockImage});
                return;
        }
    }
}
