/*
 * Holds the leaderboard screen's views, including a nested binding for an included item layout and
 * the RecyclerView for the user list. Each constructor argument is stored unchanged; the subclass
 * supplies them from its mapped view array and drives binding through the nested binding.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LeaderBoardBinding extends BaseViewHolder {
    /**
     * Final, but assigned in the static initializer below, where it gets 0.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ConstraintLayout rootLayout;
    /**
     * A binding object rather than a view; LeaderBoardBindingImpl forwards executePendingBindings,
     * invalidateAll and hasPendingBindings to it without null checks, so it must be set.
     */
    public final LeaderBoardItemBinding includedLayout;
    public final RecyclerView recyclerViewUsers;
    public final TextView headerText;
    public final TextView lastWeekText;
    public final TextView currentWeekText;
    public final TextView gameWinText;
    public final TextView playerText;
    public final TextView prizeText;
    public final TextView rankText;
    public final TextView weeklyWinnerText;
    public final ImageView userListBackground;

    static {
        DEFAULT_VALUE = 0;
    }

    public LeaderBoardBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            ImageView backIcon,
            ImageView closeIcon,
            ConstraintLayout rootLayout,
            LeaderBoardItemBinding includedLayout,
            RecyclerView recyclerViewUsers,
            TextView headerText,
            TextView lastWeekText,
            TextView currentWeekText,
            TextView gameWinText,
            TextView playerText,
            TextView prizeText,
            TextView rankText,
            TextView weeklyWinnerText,
            ImageView userListBackground
    ) {
        // Passes 1 as the middle base argument, as BuyChipsBinding does.
        super(root, 1, dataBindingComponent);

        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.recyclerViewUsers = recyclerViewUsers;
        this.headerText = headerText;
        this.lastWeekText = lastWeekText;
        this.currentWeekText = currentWeekText;
        this.gameWinText = gameWinText;
        this.playerText = playerText;
        this.prizeText = prizeText;
        this.rankText = rankText;
        this.weeklyWinnerText = weeklyWinnerText;
        this.userListBackground = userListBackground;
    }
}
