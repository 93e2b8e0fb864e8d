/*
 * Touch listener that, when a touch is released, asks DialogCallback to dismiss using a source
 * view and a target view. It then passes every event to a delegate listener obtained for the
 * target at construction. Both views are held weakly, so the dismiss step is skipped once either
 * one has been collected.
 */
package com.welritia.bidwhistoffline;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class TouchDismissListener implements View.OnTouchListener {
    public final DismissCallback callback;
    public final View.OnTouchListener delegate;
    public final WeakReference sourceRef;
    public final WeakReference targetRef;
    public final boolean attached;

    public TouchDismissListener(DismissCallback dismissCallback, View view, View view2) {
        this.callback = dismissCallback;
        this.targetRef = new WeakReference(view2);
        this.sourceRef = new WeakReference(view);
        // The delegate is fixed here. Its result becomes onTouch's return value, and onTouch
        // returns false when there is no delegate.
        this.delegate = ViewJsonEncoder.getOnTouchListener(view2);
        this.attached = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NullChecks.checkNotNull(view, "view");
        NullChecks.checkNotNull(motionEvent, "motionEvent");
        View view2 = (View) this.sourceRef.get();
        View view3 = (View) this.targetRef.get();
        // Action 1 is MotionEvent.ACTION_UP, so only the release of a touch triggers the dismiss.
        if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
            DialogCallback.dismissOnTouch(this.callback, view2, view3);
        }
        View.OnTouchListener onTouchListener = this.delegate;
        return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
    }
}
