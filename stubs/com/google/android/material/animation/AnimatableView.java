// Stand-in for Material Components' AnimatableView (material is not on the pom: its versions with
// SearchBar need an androidx.core that Debian's aapt rejects): TaggedDelegate is a Listener.
package com.google.android.material.animation;

public interface AnimatableView {
    interface Listener {
        void onAnimationEnd();
    }
}
