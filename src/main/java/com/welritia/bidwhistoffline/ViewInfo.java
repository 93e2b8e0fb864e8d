/*
 * Mutable holder tying a view to its window id, label, animator, transition state and callback.
 */
package com.welritia.bidwhistoffline;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewInfo {
    public ViewValues callback;
    public Animator animator;
    public Transition state;
    public View view;
    public String label;
    public WindowId windowId;
}
