// Stand-in for Material Components' SearchBar (material is served, but the app's lambda groups call members under
// shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets need
// an androidx.core that Debian's aapt rejects): TaggedDelegate hands it touch-exploration changes.
package com.google.android.material.search;

public class SearchBar {
    public boolean touchExplorationEnabled;

    /** Keeps whether touch exploration is on. */
    public static void OooOOOo(SearchBar bar, boolean enabled) {
        bar.touchExplorationEnabled = enabled;
    }

    // Touch exploration turned off again
    public static void OooOOo0(SearchBar bar) {
        bar.touchExplorationEnabled = false;
    }
}
