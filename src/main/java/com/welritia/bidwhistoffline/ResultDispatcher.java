/*
 * Checks an input against a ConstraintChecker and posts the outcome to a ListenerSet. The outcome
 * is ConstraintsNotMet with the checker's reason when isConstrained is true, and the shared
 * ConstraintsMet instance otherwise.
 */
package com.welritia.bidwhistoffline;

public final class ResultDispatcher {
    public final ConstraintChecker matcher;
    public final ListenerSet target;

    public ResultDispatcher(ConstraintChecker matcher, ListenerSet target) {
        this.matcher = matcher;
        this.target = target;
    }

    public final void dispatch(Object input) {
        // The later post casts target to ListenerSetImpl, so any other ListenerSet implementation
        // throws ClassCastException.
        ListenerSet listenerSet = target;
        ConstraintsState result;
        if (matcher.isConstrained(input)) {
            result = new ConstraintsNotMet(matcher.getReason());
        } else {
            result = ConstraintsMet.INSTANCE;
        }
        ((ListenerSetImpl) listenerSet).post(result);
    }

    /** Kind 2: checks the payload's input against the constraint (posting its state) and tells the listener. */
    public static void deliver(ResultDispatcher dispatcher, ResultListener listener, RequestPayload payload) {
        // Dispatch runs first, so the state is posted before the listener receives the input, with
        // null as the second argument.
        dispatcher.dispatch(payload.input);
        listener.onResult(payload.input, null);
    }
}
