/*
 * Smoothly scrolls a horizontal strip so the item at the current reward position, read from
 * PreferenceManager.getEarnReward(), comes into view. It works out a target x offset, then drives
 * a ValueAnimator whose frames ScrollUpdateListener applies to scrollView. All three caseId
 * branches compute the same thing and differ only in the case number passed to the listener.
 * Nothing happens when the reward index has no matching child or lies outside the views array.
 */
package com.welritia.bidwhistoffline;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.utils.PreferenceManager;

public final class ScrollToChildAnimator implements Runnable {
    public final int caseId;
    public final BidwhistGameBinding activity;
    /**
     * Item views in strip order; their measured widths are summed to find an item's left edge, so
     * they must already be laid out or the sum is 0.
     */
    public final ImageView[] views;

    /**
     * The scroll container that is animated; its first child is taken as the full scrolling
     * content.
     */
    public final HorizontalScrollView scrollView;

    public ScrollToChildAnimator(BidwhistGameBinding activity, ImageView[] views, HorizontalScrollView horizontalScrollView, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.views = views;
        this.scrollView = horizontalScrollView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                int i = 0;
                Handler handler = BidwhistSubAct.mainHandler;
                PreferenceManager.getEarnReward();
                // getChildAt returns null for an out-of-range index, so this also rejects indexes
                // past the strip; the index must additionally be a valid position in views,
                // because the loop below reads views up to that index.
                if (this.activity.horizontalScroll.getChildAt(PreferenceManager.getEarnReward()) != null && PreferenceManager.getEarnReward() >= 0 && PreferenceManager.getEarnReward() < this.views.length) {
                    // Near the end, where the last three items cannot be brought to the left edge,
                    // the target becomes the largest possible scroll, content width minus viewport
                    // width. Example: total 10, reward 7 gives 7 >= 7, so it scrolls to the end.
                    if (PreferenceManager.getEarnReward() >= PreferenceManager.getEarnTotalReward() - 3) {
                        i = this.scrollView.getChildAt(0).getWidth() - this.scrollView.getWidth();
                    } else {
                        // Left edge of the item is the sum of the widths before it. Example:
                        // reward 2 with widths 100 and 120 gives a target of 220.
                        for (int i2 = 0; i2 < PreferenceManager.getEarnReward(); i2++) {
                            i += this.views[i2].getWidth();
                        }
                    }
                    // Starts from the current scroll position, so a strip that is already partly
                    // scrolled moves only the remaining distance; the move takes 1.5 s after a 0.1
                    // s delay.
                    ValueAnimator ofInt = ValueAnimator.ofInt(this.scrollView.getScrollX(), i);
                    ofInt.setDuration(1500L);
                    ofInt.setStartDelay(100L);
                    ofInt.addUpdateListener(new ScrollUpdateListener(this.scrollView, 0));
                    ofInt.start();
                    return;
                }
                return;
            case 1:
                int i3 = 0;
                Handler handler2 = DashBoard.handler;
                PreferenceManager.getEarnReward();
                if (this.activity.horizontalScroll.getChildAt(PreferenceManager.getEarnReward()) != null && PreferenceManager.getEarnReward() >= 0 && PreferenceManager.getEarnReward() < this.views.length) {
                    // Same end-of-strip rule as case 0.
                    if (PreferenceManager.getEarnReward() >= PreferenceManager.getEarnTotalReward() - 3) {
                        i3 = this.scrollView.getChildAt(0).getWidth() - this.scrollView.getWidth();
                    } else {
                        for (int i4 = 0; i4 < PreferenceManager.getEarnReward(); i4++) {
                            i3 += this.views[i4].getWidth();
                        }
                    }
                    ValueAnimator ofInt2 = ValueAnimator.ofInt(this.scrollView.getScrollX(), i3);
                    ofInt2.setDuration(1500L);
                    ofInt2.setStartDelay(100L);
                    ofInt2.addUpdateListener(new ScrollUpdateListener(this.scrollView, 1));
                    ofInt2.start();
                    return;
                }
                return;
            default:
                int i5 = 0;
                boolean z = SpadesSubActivity.bindingReady;
                PreferenceManager.getEarnReward();
                if (this.activity.horizontalScroll.getChildAt(PreferenceManager.getEarnReward()) != null && PreferenceManager.getEarnReward() >= 0 && PreferenceManager.getEarnReward() < this.views.length) {
                    // Same end-of-strip rule as case 0; any caseId other than 0 or 1 ends up here.
                    if (PreferenceManager.getEarnReward() >= PreferenceManager.getEarnTotalReward() - 3) {
                        i5 = this.scrollView.getChildAt(0).getWidth() - this.scrollView.getWidth();
                    } else {
                        for (int i6 = 0; i6 < PreferenceManager.getEarnReward(); i6++) {
                            i5 += this.views[i6].getWidth();
                        }
                    }
                    ValueAnimator ofInt3 = ValueAnimator.ofInt(this.scrollView.getScrollX(), i5);
                    ofInt3.setDuration(1500L);
                    ofInt3.setStartDelay(100L);
                    ofInt3.addUpdateListener(new ScrollUpdateListener(this.scrollView, 2));
                    ofInt3.start();
                    return;
                }
                return;
        }
    }
}
