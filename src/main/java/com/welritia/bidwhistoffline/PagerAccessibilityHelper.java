package com.welritia.bidwhistoffline;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The accessibility page actions of a ViewPager2: TypedCallbackAdapter.perform turns its pager
 * to the next page.
 */
public final class PagerAccessibilityHelper {
    public final ViewPager2 viewPager;

    public PagerAccessibilityHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
