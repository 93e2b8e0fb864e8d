// Stand-in for Material Components' AnimatableView (material is served, but the app's lambda groups call members
// under shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets
// need an androidx.core that Debian's aapt rejects): TaggedDelegate is a Listener.
package com.google.android.material.animation;

public interface AnimatableView {
    interface Listener {
        void onAnimationEnd();
    }
}
