/*
 * Page-change callback whose two scroll methods do nothing by default, so a subclass only has to
 * implement onPageSelected.
 */
package com.welritia.bidwhistoffline;

public abstract class PageChangeListener3 {

    public void onPageScrollStateChanged(int state) {
    }


    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    public abstract void onPageSelected(int position);
}
