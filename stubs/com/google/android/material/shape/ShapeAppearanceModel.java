// Stand-in for Material Components' ShapeAppearanceModel (material is not on the pom: its versions need an
// androidx.core that Debian's aapt rejects): only the corner-size operator the app's callbacks implement.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
