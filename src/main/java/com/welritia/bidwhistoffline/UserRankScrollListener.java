/*
 * Scroll listener for a leaderboard list that, while the last-week tab is selected, shows or hides
 * a pinned row for the user's own rank. On each scroll it compares the one-based position of the
 * first visible row with the activity's userRanktext. It then moves the my_data view to the top or
 * the bottom of the root layout through a cloned constraint set.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class UserRankScrollListener extends ScrollListener {

    public final ArrayList items;
    
    public final LeaderBoardBinding holder;

    public final BaseActivity_New activity;

    public UserRankScrollListener(BaseActivity_New activity,LeaderBoardBinding binding,ArrayList data) {
        super();
        this.activity = activity;
        this.holder=binding;
        this.items = data;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView,int dx,int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // Does nothing unless the list has a layout manager and the last-week text is selected.
        if(layoutManager != null && holder.lastWeekText.isSelected()){
            int firstVisibleItemPosition=layoutManager.findFirstVisibleItemPosition();
            // Skips the update when no row is visible or the item at that position is null; the
            // position must lie within items.
            if(firstVisibleItemPosition != RecyclerView.NO_POSITION && items.get(firstVisibleItemPosition) != null) {
                // Converts the position to one-based so it can be compared with the stored rank.
                firstVisibleItemPosition=firstVisibleItemPosition + 1;
                BaseViewHolder holder2=holder.includedLayout;
                ConstraintLayout constraintLayout=holder.rootLayout;
                long ranInt = activity.userRanktext;
                // The user's row has scrolled above the first visible one; for example, with rank
                // 5 and first visible rank 7, the pinned row goes to the top with bias 0.
                if(firstVisibleItemPosition >= ranInt){
                    ConstraintSetHelper constraintSet=new ConstraintSetHelper();
                    // The set is cloned from the live layout, so applying it changes only the bias
                    // of my_data.
                    constraintSet.clone(constraintLayout);
                    ConstraintSetHelper.Layout params=constraintSet.getConstraint(R.id.my_data).layout;
                    params.verticalBias=0f;
                    constraintSet.applyTo(constraintLayout);
                    holder2.getRoot().setVisibility(View.VISIBLE);
                } else if((ranInt - (long)firstVisibleItemPosition) >= 6){
                    ConstraintSetHelper constraintSet=new ConstraintSetHelper();
                    constraintSet.clone(constraintLayout);
                    ConstraintSetHelper.Layout params=constraintSet.getConstraint(R.id.my_data).layout;
                    params.verticalBias=1.01f;
                    constraintSet.applyTo(constraintLayout);
                    holder2.getRoot().setVisibility(View.VISIBLE);
                } else {
                    holder2.getRoot().setVisibility(View.GONE);
                }
            }
        }
    }
}
