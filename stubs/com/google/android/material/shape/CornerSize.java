// Stand-in for Material Components' CornerSize (material is served, but the app's lambda groups call members under
// shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets need
// an androidx.core that Debian's aapt rejects): a corner radius for given bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
