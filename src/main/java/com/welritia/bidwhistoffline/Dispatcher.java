/*
 * Declares one callback that delivers a transition event, with a boolean flag, to a listener. It
 * also holds five shared MultiTargetCallback constants, each created once with its own code from
 * 22 to 26.
 */
package com.welritia.bidwhistoffline;

public interface Dispatcher {
    public static final MultiTargetCallback MoveWithoutTransition = new MultiTargetCallback(22);
    public static final MultiTargetCallback PrepareValues = new MultiTargetCallback(23);
    public static final MultiTargetCallback CaptureValues = new MultiTargetCallback(24);
    public static final MultiTargetCallback ResolveTransitionChanges = new MultiTargetCallback(25);
    public static final MultiTargetCallback ComputeStartValuesWithFrame = new MultiTargetCallback(26);

    void dispatch(TransitionListener transitionListener, Transition transition, boolean z);
}
