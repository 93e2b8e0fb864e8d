/*
 * Forwards each click, together with the clicked view, to one of three static SearchView helpers,
 * as chosen by the action code given at construction. Codes other than 0 and 1 all use the third
 * helper.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchView.OooOO0(this.searchView, view);
                return;
            case 1:
                SearchView.OooO0o(this.searchView, view);
                return;
            default:
                SearchView.OooO00o(this.searchView, view);
                return;
        }
    }
}
