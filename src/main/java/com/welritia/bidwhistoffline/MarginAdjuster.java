/*
 * Runnable that sets a margin on a holder's badge image from the image's current width: which 0
 * selects the left margin and any other value the right.
 */
package com.welritia.bidwhistoffline;

import android.view.ViewGroup;

public final class MarginAdjuster implements Runnable {
    public final int which;
    public final ItemViewHolder2 holder;

    public MarginAdjuster(ItemViewHolder2 itemViewHolder2, int which) {
        this.which = which;
        this.holder = itemViewHolder2;
    }

    // Sets the left (case 0) or right margin of the text view to a fifth of its width.
    @Override
    public final void run() {
        switch (this.which) {
            case 0: {
                ItemViewHolder2 itemViewHolder2 = this.holder;
                // The badge image's layout params must be MarginLayoutParams, or the cast throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemViewHolder2.binding.badgeImage.getLayoutParams();
                ChatRowHolder panel = itemViewHolder2.binding;
                // Integer division truncates, so a width of 250 gives 50 and a width of 4 gives 0.
                // getWidth returns 0 until the view has been laid out, so this must run after
                // layout.
                marginLayoutParams.leftMargin = panel.badgeImage.getWidth() / 5;
                // Setting the params again applies the changed margin and requests a new layout.
                panel.badgeImage.setLayoutParams(marginLayoutParams);
                return;
            }
            default: {
                ItemViewHolder2 itemViewHolder22 = this.holder;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) itemViewHolder22.binding.badgeImage.getLayoutParams();
                ChatRowHolder panel2 = itemViewHolder22.binding;
                marginLayoutParams2.rightMargin = panel2.badgeImage.getWidth() / 5;
                panel2.badgeImage.setLayoutParams(marginLayoutParams2);
                return;
            }
        }
    }
}
