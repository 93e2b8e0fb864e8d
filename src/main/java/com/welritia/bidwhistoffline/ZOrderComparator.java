/*
 * Orders views by their WeightedLayoutParams: non-floating views come first, then floating ones,
 * and each group is sorted by ascending bottomMargin. Views whose layout params are of another
 * type throw ClassCastException.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import java.util.Comparator;

public final class ZOrderComparator implements Comparator {

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        WeightedLayoutParams params1 = (WeightedLayoutParams) ((View) paramObject1).getLayoutParams();
        WeightedLayoutParams params2 = (WeightedLayoutParams) ((View) paramObject2).getLayoutParams();
        // With equal floating flags and margins 10 and 4, the result is 6, so the second view
        // sorts first. Mixed flags put the floating view last.
        return (params1.isFloating == params2.isFloating) ? (params1.bottomMargin - params2.bottomMargin) : (
                params1.isFloating ? 1 : -1);
    }
}
