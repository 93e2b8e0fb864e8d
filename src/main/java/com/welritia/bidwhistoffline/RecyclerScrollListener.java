/*
 * Reacts to RecyclerView scrolling for one of four hosts chosen by kind. For the three leaderboard
 * screens, it decides where, if anywhere, to pin the overlay showing the user's own entry,
 * comparing the first visible position with the user's rank. For a ScrollTracker host, it works
 * out whether vertical and horizontal scrollbars are needed, sizes and centres their thumbs, and
 * moves the tracker's state. onScrollStateChanged does nothing for any kind.
 */
package com.welritia.bidwhistoffline;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    // Selects the host: 0 = BidwhistSubAct, 1 = DashBoard, 2 = ScrollTracker, otherwise SpadesSubActivity.
    public final int kind;
    /**
     * Cast in onScrolled to the type kind names; if they do not match, the first scroll throws
     * ClassCastException.
     */
    public final Object host;

    public RecyclerScrollListener(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return;
        }
    }

    private final void offsetFab(RecyclerView recyclerView, int i) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Null when no layout manager is set, in which case the overlay is left as it is.
                if (linearLayoutManager != null) {
                    // 0-based index of the top row, while userRank is 1-based, hence the +1 and -1
                    // below.
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    BidwhistSubAct bidwhistSubAct = (BidwhistSubAct) this.host;
                    if (bidwhistSubAct.gameData.leaderboardItems.get(firstVisibleItemPosition) != null) {
                        // The user's row is at or above the top of the list view, so the overlay
                        // is pinned at the top; with userRank 20 this holds once the first visible
                        // index reaches 19.
                        if (firstVisibleItemPosition + 1 >= bidwhistSubAct.userRank) {
                            bidwhistSubAct.myDataLayout.setY(0.0f);
                            bidwhistSubAct.myDataLayout.setVisibility(0);
                        } else if (bidwhistSubAct.userRank - firstVisibleItemPosition - 1 >= 7) {
                            bidwhistSubAct.myDataLayout.setY(bidwhistSubAct.getResources().getDimension(R.dimen._144sdp));
                            bidwhistSubAct.myDataLayout.setVisibility(0);
                        } else {
                            // Otherwise the user's row is within six rows of the top and the
                            // overlay is hidden; 8 is View.GONE and 0 above is View.VISIBLE. For
                            // example, userRank 20 with first visible 15 gives 4.
                            bidwhistSubAct.myDataLayout.setVisibility(8);
                        }
                    }
                }
                return;
            case 1:
                LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager2 != null) {
                    int firstVisibleItemPosition2 = linearLayoutManager2.findFirstVisibleItemPosition();
                    DashBoard dashBoard = (DashBoard) this.host;
                    if (dashBoard.gameData.leaderboardItems.get(firstVisibleItemPosition2) != null) {
                        // Same placement rule as kind 0, using DashBoard's userRank and
                        // myDataLayout.
                        if (firstVisibleItemPosition2 + 1 >= dashBoard.userRank) {
                            dashBoard.myDataLayout.setY(0.0f);
                            dashBoard.myDataLayout.setVisibility(0);
                        } else if (dashBoard.userRank - firstVisibleItemPosition2 - 1 >= 7) {
                            dashBoard.myDataLayout.setY(dashBoard.getResources().getDimension(R.dimen._144sdp));
                            dashBoard.myDataLayout.setVisibility(0);
                        } else {
                            dashBoard.myDataLayout.setVisibility(8);
                        }
                    }
                }
                return;
            case 2:
                // Offsets come from the scrolled view, while the ranges come from the tracker's
                // own recyclerView.
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                ScrollTracker scrollTracker = (ScrollTracker) this.host;
                int verticalScrollRange = scrollTracker.recyclerView.computeVerticalScrollRange();
                int viewHeight = scrollTracker.recyclerViewHeight;
                int minimumRange = scrollTracker.scrollbarMinimumRange;
                // A vertical bar is needed only when content is taller than the view and the view
                // is at least scrollbarMinimumRange tall; the horizontal test below uses widths
                // the same way.
                scrollTracker.needVerticalScrollbar = verticalScrollRange - viewHeight > 0 && viewHeight >= minimumRange;
                int horizontalScrollRange = scrollTracker.recyclerView.computeHorizontalScrollRange();
                int viewWidth = scrollTracker.recyclerViewWidth;
                scrollTracker.needHorizontalScrollbar = horizontalScrollRange - viewWidth > 0 && viewWidth >= minimumRange;
                if (!scrollTracker.needVerticalScrollbar && !scrollTracker.needHorizontalScrollbar) {
                    // With no bar needed, the state returns to 0, and setState is skipped when it
                    // is already 0.
                    if (scrollTracker.state != 0) {
                        scrollTracker.setState(0);
                        return;
                    }
                    return;
                }
                if (scrollTracker.needVerticalScrollbar) {
                    float lpt = ((float) verticalOffset) + (((float) viewHeight) / 2.0f);
                    float barLength = (float) viewHeight;
                    // Maps the middle of the visible window onto the bar length: height 1000,
                    // range 4000 and offset 1500 give (1500 + 500) * 1000 / 4000 = 500.
                    scrollTracker.verticalThumbCenterY = (int) ((lpt * barLength) / ((float) verticalScrollRange));
                    // The visible fraction of the bar, capped at the full height: height 1000 and
                    // range 4000 give 1000000 / 4000 = 250; range is positive here because it
                    // exceeds the height.
                    scrollTracker.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / verticalScrollRange);
                }
                if (scrollTracker.needHorizontalScrollbar) {
                    float lpt2 = ((float) horizontalOffset) + (((float) viewWidth) / 2.0f);
                    float barLength2 = (float) viewWidth;
                    // Same mapping along the width for the horizontal thumb.
                    scrollTracker.horizontalThumbCenterX = (int) ((lpt2 * barLength2) / ((float) horizontalScrollRange));
                    scrollTracker.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / horizontalScrollRange);
                }
                int state = scrollTracker.state;
                // Only states 0 and 1 move to 1; any other state is left for the tracker to
                // handle.
                if (state == 0 || state == 1) {
                    scrollTracker.setState(1);
                    return;
                }
                return;
            default:
                LinearLayoutManager linearLayoutManager3 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager3 != null) {
                    int firstVisibleItemPosition3 = linearLayoutManager3.findFirstVisibleItemPosition();
                    SpadesSubActivity activity = (SpadesSubActivity) this.host;
                    if (activity.gameManager.leaderboardItems.get(firstVisibleItemPosition3) != null) {
                        // Same placement rule, comparing against shieldLevel and moving
                        // leaderboardLayout.
                        if (firstVisibleItemPosition3 + 1 >= activity.shieldLevel) {
                            activity.leaderboardLayout.setY(0.0f);
                            activity.leaderboardLayout.setVisibility(0);
                        } else if (activity.shieldLevel - firstVisibleItemPosition3 - 1 >= 7) {
                            activity.leaderboardLayout.setY(activity.getResources().getDimension(R.dimen._144sdp));
                            activity.leaderboardLayout.setVisibility(0);
                        } else {
                            // Hidden while the matching row is within six rows of the top.
                            activity.leaderboardLayout.setVisibility(8);
                        }
                    }
                }
                return;
        }
    }

    private final void resetFab(RecyclerView recyclerView, int i) {
    }

    private final void nudgeFab(RecyclerView recyclerView, int dy) {
    }
}
