package com.welritia.bidwhistoffline;

import android.view.ViewPropertyAnimator;

/**
 * The top bar's animation state of an action bar overlay, under the names of the app's shrunk copy of
 * appcompat's ActionBarOverlayLayout (whose fields the served library keeps package-private): the running
 * animator of the bar (Oooo000) and whether it runs for a fling (OooOOoo). CardAnimationListener2 kind 0
 * clears both when the animation ends or is cancelled.
 */
public class ActionBarOverlayLayout {
    public ViewPropertyAnimator Oooo000;
    public boolean OooOOoo;
}
