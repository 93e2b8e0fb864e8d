/*
 * Page-change listener for a ViewPager2. Mode 0 keeps the pager's current item in sync, and any
 * other mode moves focus when a page is selected.
 */
package com.welritia.bidwhistoffline;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageListener extends PageChangeListener3 {
    public final int mode;
    public final ViewPager2 pager;

    public ViewPagerPageListener(ViewPager2 pager, int mode) {
        super();
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (this.mode) {
            case 0:
                // State 0 is the idle scroll state, so the current item is recomputed only once
                // scrolling settles.
                if (i == 0) {
                    this.pager.updateCurrentItem();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // Assigning only on a real change notifies the accessibility provider once per new
                // page.
                if (viewPager2.mCurrentItem != i) {
                    viewPager2.mCurrentItem = i;
                    viewPager2.mAccessibilityProvider.onSetNewCurrentItem();
                    return;
                }
                return;
            default:
                ViewPager2 viewPager22 = this.pager;
                viewPager22.clearFocus();
                if (viewPager22.hasFocus()) {
                    // If clearing focus left focus inside the pager, focus moves to the inner
                    // RecyclerView, searching forward.
                    viewPager22.mRecyclerView.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
