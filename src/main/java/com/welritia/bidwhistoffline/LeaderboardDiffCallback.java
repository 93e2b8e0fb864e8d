/*
 * Tells DiffUtil how to match leaderboard entries between two lists. Items are the same when their
 * ranks are equal, or their unique ids for kind 2, and contents are the same when the objects are
 * equal by equals. For example, two rows with rank 3 but different chips count as one item whose
 * contents changed. That row is rebound rather than removed and inserted again.
 */
package com.welritia.bidwhistoffline;

import com.data.Leaderbord;
import com.melsatro.WeeklyWinnerUser;

public final class LeaderboardDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    // 2 compares WeeklyWinnerUser items, every other value compares Leaderbord items.
    public final int kind;

    public LeaderboardDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Compared with equals, so ranks match by value rather than by reference.
                return ((Leaderbord) a).getRank().equals(((Leaderbord) b).getRank());
            case 1:
                return ((Leaderbord) a).getRank().equals(((Leaderbord) b).getRank());
            case 2:
                return ((WeeklyWinnerUser) a).getUniqueId().equals(((WeeklyWinnerUser) b).getUniqueId());
            default:
                return ((Leaderbord) a).getRank().equals(((Leaderbord) b).getRank());
        }
    }

    @Override
    public final boolean areContentsTheSame(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Full equality, so a difference in any field that Leaderbord's equals checks
                // counts as a change.
                return ((Leaderbord) a).equals((Leaderbord) b);
            case 1:
                return ((Leaderbord) a).equals((Leaderbord) b);
            case 2:
                // Weekly winners use their own equals the same way.
                return ((WeeklyWinnerUser) a).equals((WeeklyWinnerUser) b);
            default:
                return ((Leaderbord) a).equals((Leaderbord) b);
        }
    }
}
