/*
 * Treats every adapter data change the same way, whatever its range: kind 0 sets two flags on a
 * ViewPager2 target, and any other kind fires an Event target.
 */
package com.welritia.bidwhistoffline;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends AdapterDataObserver {

    /**
     * kind decides how target is cast, so a mismatched pair fails with ClassCastException on the
     * first change.
     */
    public final int kind;
    public final Object target;

    public PagerDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0 -> {
                ((ViewPager2) target).OooOOO = true;
                ((ViewPager2) target).OooOo0.OooOO0o = true;
            }
            default -> ((Event) this.target).fire();
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Each range callback drops its positions, counts and payload and defers to onChanged, so
        // fine-grained updates behave like a full change.
        this.onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        this.onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.onChanged();
    }

}
