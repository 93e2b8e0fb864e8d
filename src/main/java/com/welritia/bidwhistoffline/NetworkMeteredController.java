/*
 * Constraint controller with id 7 that applies to work specs whose required network type code is
 * 5. It tests a NetworkState for being either disconnected or unmetered.
 */
package com.welritia.bidwhistoffline;

public final class NetworkMeteredController extends ConstraintController {

    static {
        // The static block only builds a prefixed tag and checks that it is non-null; the result
        // is not kept.
        Preconditions2.checkNotNullExpressionValue(EmptyCallback.tagWithPrefix("NetworkMeteredCtrlr"),
                "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public final int constraintId = 7;

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Preconditions2.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // required network type: metered
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isNotMetered(Object value) {
        NetworkState state = (NetworkState) value;
        Preconditions2.checkNotNullParameter(state, "value");
        // Only a connected, metered state returns false. For example, isConnected=true with
        // isMetered=true gives false, and isConnected=false gives true whatever isMetered holds.
        return !state.isConnected || !state.isMetered;
    }
}
