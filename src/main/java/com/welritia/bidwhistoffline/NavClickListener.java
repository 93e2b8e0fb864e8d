package com.welritia.bidwhistoffline;

import android.view.View;

import com.welritia.spades.views.HowtoplaySpade;

/**
 * The buttons of the Spades how-to-play pages: kind 0 next page, kind 1 previous page, kind 2
 * closes the screen.
 */
public final class NavClickListener implements View.OnClickListener {
    public final HowtoplaySpade activity;
    public final int kind;

    public NavClickListener(HowtoplaySpade activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.viewPager.setCurrentItem(activity.currentPage + 1);
                break;
            case 1:
                activity.viewPager.setCurrentItem(activity.currentPage - 1);
                break;
            default:
                activity.finish();
        }
    }
}
