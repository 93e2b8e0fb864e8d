/*
 * Drives a banner ViewPager2 for one of three screens chosen by kind. Each scroll-state change is
 * written into a field of the host screen, and the host's countdown restarts when the pager goes
 * idle. DialogAnimatorListener reads that same field. Each page selection moves the selected state
 * along the dot indicators and reports an ad impression for the advert at that position in the
 * host's adList.
 */
package com.welritia.bidwhistoffline;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.data.Advertise;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {
    // Selects the screen served: 0 = BidwhistSubAct, 1 = DashBoard, otherwise SpadesSubActivity.
    public final int kind;
    /**
     * Cast to the screen matching kind; if they do not match, the first callback throws
     * ClassCastException.
     */
    public final BaseActivity_New host;
    /**
     * Dot views in page order; index i must be the dot for page i.
     */
    public final ArrayList dots;

    public PagerPageListener(BaseActivity_New baseActivity_New, ArrayList arrayList, int i) {
        this.kind = i;
        this.host = baseActivity_New;
        this.dots = arrayList;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.host;
                // Stored even when not idle, so readers of this field can tell that the pager is
                // dragging or settling.
                bidwhistSubAct.countdownSeconds = state;
                // 0 is ViewPager2's idle state; dragging (1) and settling (2) leave the countdown
                // alone.
                if (state == 0) {
                    bidwhistSubAct.startCountdown();
                    return;
                }
                return;
            case 1:
                DashBoard dashBoard = (DashBoard) this.host;
                // Same rule as kind 0, stored in bannerScrollState.
                dashBoard.bannerScrollState = state;
                if (state == 0) {
                    dashBoard.startCountdown();
                    return;
                }
                return;
            default:
                SpadesSubActivity activity = (SpadesSubActivity) this.host;
                // Same rule, stored in tryMoreGamesIndex.
                activity.tryMoreGamesIndex = state;
                if (state == 0) {
                    activity.startCountdown();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.dots;
                // With one dot or none, the indicators are not touched.
                if (arrayList.size() > 1) {
                    // Clears every dot first, so exactly one ends up selected.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((AppCompatImageView) it.next()).setSelected(false);
                    }
                    ((AppCompatImageView) arrayList.get(position)).setSelected(true);
                }
                BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.host;
                // adList needs an entry for each page; one impression is reported per selection,
                // including repeat visits to the same page.
                AdTracker.trackAdImpression(bidwhistSubAct, (Advertise) bidwhistSubAct.adList.get(position));
                return;
            case 1:
                DashBoard dashBoard = (DashBoard) this.host;
                String tag = dashBoard.logTag;
                ArrayList arrayList2 = this.dots;
                if (arrayList2.size() > 1) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((AppCompatImageView) it2.next()).setSelected(false);
                    }
                    ((AppCompatImageView) arrayList2.get(position)).setSelected(true);
                }
                Objects.toString(dashBoard.adList.get(position));
                // Same impression report for the dashboard's advert at this position.
                AdTracker.trackAdImpression(dashBoard, (Advertise) dashBoard.adList.get(position));
                return;
            default:
                ArrayList arrayList3 = this.dots;
                if (arrayList3.size() > 1) {
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        ((AppCompatImageView) it3.next()).setSelected(false);
                    }
                    ((AppCompatImageView) arrayList3.get(position)).setSelected(true);
                }
                SpadesSubActivity activity = (SpadesSubActivity) this.host;
                // Same impression report for the Spades screen.
                AdTracker.trackAdImpression(activity, (Advertise) activity.adList.get(position));
                return;
        }
    }

    private final void resetDots(float v, int i, int ww) {
    }

    private final void scrollDots(float o, int i, int lp) {
    }

    private final void pulseDot(float alpha, int h, int ww) {
    }
}
