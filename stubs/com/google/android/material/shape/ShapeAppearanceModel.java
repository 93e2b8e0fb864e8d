// Stand-in for Material Components' ShapeAppearanceModel (material is served, but the app's lambda groups call
// members under shrunk names that the published classes lack, and the versions with search bars, carousels and side
// sheets need an androidx.core that Debian's aapt rejects): only the corner-size operator the app's callbacks
// implement.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
