/*
 * Holds the four text views of one leaderboard row as final fields. ItemNewLeaderBoardBinding
 * finds the views and passes them in, and ListState writes into them for each row it binds.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import com.utils.MagicTextView;

/**
 * Views of one leader-board row (item_new_leder_board), included by new_leader_board.
 */
public abstract class LeaderBoardItemBinding extends BaseViewHolder {
    public final MagicTextView rankText;
    public final MagicTextView playerText;
    public final MagicTextView prizeText;
    public final MagicTextView winText;

    /**
     * The views arrive from the subclass's views array, slots 1 to 4 in order, with a null
     * bindingComponent.
     */
    public LeaderBoardItemBinding(DataBindingComponent bindingComponent, View root, MagicTextView rankText, MagicTextView playerText, MagicTextView prizeText, MagicTextView winText) {
        super(root, 0, bindingComponent);
        this.rankText = rankText;
        this.playerText = playerText;
        this.prizeText = prizeText;
        this.winText = winText;
    }
}
