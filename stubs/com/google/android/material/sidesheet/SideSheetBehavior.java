// Stand-in for Material Components' SideSheetBehavior (material is served, but the app's lambda groups call members
// under shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets
// need an androidx.core that Debian's aapt rejects): PathAnimatorListener's side sheet kind hands it each frame of
// the sheet's margin animation.
package com.google.android.material.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class SideSheetBehavior {
    /** Moves the inner sheet's start margin from its initial value towards 0 as the animation runs. */
    public static void OooO0OO(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int initStartMargin, View innerSheet, ValueAnimator animator) {
        params.setMarginStart((int) (initStartMargin * (1f - animator.getAnimatedFraction())));
        innerSheet.requestLayout();
    }

    // The sheet settles in the given state
    public int state;

    public static void OooO0O0(SideSheetBehavior behavior, int state) {
        behavior.state = state;
    }
}
