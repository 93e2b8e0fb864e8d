/*
 * Callback contract for being told when a ViewPager's adapter is replaced, receiving the pager
 * plus both the old and new adapters.
 */
package com.welritia.bidwhistoffline;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public interface AdapterChangeListener {
    void onAdapterChanged(
            ViewPager viewPager,
            PagerAdapter oldAdapter,
            PagerAdapter newAdapter);
}
