/*
 * Callbacks for the start, end, pause, resume and cancel of a Transition. The boolean start and
 * end overloads ignore their flag and forward to the single-argument forms.
 */
package com.welritia.bidwhistoffline;

public interface TransitionListener {
    void onTransitionCancel(Transition transition);

    void onTransitionEnd(Transition transition);

    default void onTransitionEnd(Transition transition, boolean z) {
        onTransitionEnd(transition);
    }

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);

    void onTransitionStart(Transition transition);

    default void onTransitionStart(Transition transition, boolean z) {
        onTransitionStart(transition);
    }
}
