/*
 * Transition listener holding its transition and a start time, initially -1; cancelling a
 * transition is ignored.
 */
package com.welritia.bidwhistoffline;

import java.util.Arrays;

public final class TransitionCancelListener extends BaseTransition implements TransitionListener2 {
    public final Transition scene;
    public long startTime;

    public TransitionCancelListener(Transition transition) {
        this.scene = transition;
        this.startTime = -1;
        long[] times = new long[20];
        Arrays.fill(times, Long.MIN_VALUE);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

}
