package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Click on one of HowToPlay's mode tabs. The number given at construction names the tab: 0 Whist,
 * 1 Bid Whist, 2 Spades. The tab is marked selected, the others unselected, and the rules of that
 * game are shown from the Introduction tab, as the arrow buttons do.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final HowToPlay activity;
    public final int tab;

    public ModeClickListener(HowToPlay activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        // gameMode numbers Bid Whist 0, Whist 1, Spades 2.
        activity.gameMode = tab == 0 ? 1 : tab == 1 ? 0 : 2;
        activity.whistTab.setBackground(activity.getResources().getDrawable(tab == 0 ? R.drawable.selected_oprtion_btn : R.drawable.unselected_oprtion_btn));
        activity.bidWhistTab.setBackground(activity.getResources().getDrawable(tab == 1 ? R.drawable.selected_oprtion_btn : R.drawable.unselected_oprtion_btn));
        activity.spadesTab.setBackground(activity.getResources().getDrawable(tab == 2 ? R.drawable.selected_oprtion_btn : R.drawable.unselected_oprtion_btn));
        activity.highlightTab(activity.introTab);
        activity.currentItems.clear();
        activity.loadRulesForMode();
        activity.rulesAdapter.notifyDataSetChanged();
    }
}
