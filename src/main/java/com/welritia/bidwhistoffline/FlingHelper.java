/*
 * Serves as the inner list of a ViewPager2 and reports accessibility events on the pager's behalf.
 * Touch handling reaches RecyclerView only while a flag on the pager allows it.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class FlingHelper extends RecyclerView {
    public final ViewPager2 viewPager;

    public FlingHelper(ViewPager2 viewPager, Context context) {
        super(context);
        this.viewPager = viewPager;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // The from index and the to index both take the pager's OooOOO0 value, so the event covers
        // one position.
        event.setFromIndex(viewPager.OooOOO0);
        event.setToIndex(viewPager.OooOOO0);
        event.setSource((ViewPager2) viewPager.OooOoo.OooO0Oo);
        // The event reports the older ViewPager class name instead of the RecyclerView name.
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When OooOoOO is false, both interception and touch handling return false without calling
        // RecyclerView, so touches never scroll the list.
        return viewPager.OooOoOO && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return viewPager.OooOoOO && super.onTouchEvent(ev);
    }
}
