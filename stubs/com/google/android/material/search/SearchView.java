// Stand-in for Material Components' SearchView (material is served, but the app's lambda groups call members under
// shrunk names that the published classes lack, and the versions with search bars, carousels and side sheets need
// an androidx.core that Debian's aapt rejects): TouchDispatcher and TouchDispatcher2 hand it touches on its root
// and content.
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public class SearchView {
    /** Touches on the root stay in the search view. */
    public static boolean OooO(View view, MotionEvent event) {
        return true;
    }

    /** A touch on the content takes the focus off the search field; the view still gets it. */
    public static boolean OooO0OO(SearchView searchView, View view, MotionEvent event) {
        view.clearFocus();
        return false;
    }

    // The search view's buttons
    /** The clear button: takes the focus off the clicked view. */
    public static void OooOO0(SearchView searchView, View view) {
        view.clearFocus();
    }

    /** The back button: takes the focus off the clicked view. */
    public static void OooO0o(SearchView searchView, View view) {
        view.clearFocus();
    }

    /** The search field: gives it the focus. */
    public static void OooO00o(SearchView searchView, View view) {
        view.requestFocus();
    }
}
