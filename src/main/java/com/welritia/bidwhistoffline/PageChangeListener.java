/*
 * Reacts only to page selection. onPageSelected casts the held object to the screen type that kind
 * selects, writes the new page index into that screen's field, and then calls its refresh method.
 * Kind 0 uses the position argument. The other cases read the index back from the screen's own
 * scorePager. Any kind without its own case, 5 included, takes the SpadesScoreBoard path.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welritia.spades.views.SpadesScoreBoard;

/**
 * Keeps a score board's round index in step with its pager, so the arrows show the visible round.
 * The number given at construction picks the screen: 0 HowtoplaySpade, 1 OnlineScoreBoard, 3 ScoreBoardOnline, 4 ScoreBoardSoloOnline,
 * 5 SpadesScoreBoard.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Object activity;
    /**
     * Must match the runtime type of activity. A mismatch fails with ClassCastException at the
     * first page change, not at construction.
     */
    public final int kind;

    public PageChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Scroll progress and scroll state are ignored; the interface requires these methods.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0: {
                // The counter, the previous button and the title follow the page
                com.welritia.spades.views.HowtoplaySpade howto = (com.welritia.spades.views.HowtoplaySpade) activity;
                howto.currentPage = position;
                howto.updateCounter();
                // Example: on the page equal to INITIAL_PAGE the previous button is GONE, and on
                // any other page it is VISIBLE.
                howto.prevButton.setVisibility(position == com.welritia.spades.views.HowtoplaySpade.INITIAL_PAGE ? View.GONE : View.VISIBLE);
                // titles needs an entry for every page index the pager can select, or get throws.
                howto.titleText.setText((CharSequence) howto.titles.get(position));
                break;
            }
            case 1: {
                com.welritia.spades.OnlineScoreBoard board = (com.welritia.spades.OnlineScoreBoard) activity;
                board.currentIndex = board.scorePager.getCurrentItem();
                board.updateNavButtons();
                break;
            }
            case 3: {
                ScoreBoardOnline board = (ScoreBoardOnline) activity;
                board.currentRound = board.scorePager.getCurrentItem();
                board.updateNavButtons();
                break;
            }
            case 4: {
                ScoreBoardSoloOnline board = (ScoreBoardSoloOnline) activity;
                board.currentRound = board.scorePager.getCurrentItem();
                board.updateNavButtons();
                break;
            }
            default: {
                SpadesScoreBoard board = (SpadesScoreBoard) activity;
                board.viewIndex = board.scorePager.getCurrentItem();
                board.updateArrows();
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
