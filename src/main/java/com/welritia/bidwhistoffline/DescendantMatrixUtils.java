/*
 * Builds the matrix that maps points from a view's own coordinates into those of an enclosing
 * CoordinatorLayout, by walking up the view's parent chain.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantMatrixUtils {
    public static final ThreadLocal matrixCache;
    public static final ThreadLocal rectCache;

    static {
        matrixCache = new ThreadLocal();
        rectCache = new ThreadLocal();
    }

    /**
     * Recursion fills out for the outer ancestors first, then prepends each level's scroll, offset
     * and own transform; out is not reset, so pass an identity matrix. Example: vp at top 100,
     * scrolled down 5, with the child at (10,20) inside it: local (0,0) goes to (10,20), then
     * (10,15), then (10,115).
     */
    public static void getDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent viewParent = descendant.getParent();
        if (viewParent instanceof View && viewParent != parent) {
            View vp = (View) viewParent;
            getDescendantMatrix(parent, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        out.preTranslate((float) descendant.getLeft(), (float) descendant.getTop());
        Matrix m = descendant.getMatrix();
        if (!m.isIdentity()) {
            out.preConcat(m);
        }
    }
}
