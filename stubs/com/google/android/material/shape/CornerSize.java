// Stand-in for Material Components' CornerSize (material is not on the pom: its versions need an androidx.core
// that Debian's aapt rejects): a corner radius for given bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
