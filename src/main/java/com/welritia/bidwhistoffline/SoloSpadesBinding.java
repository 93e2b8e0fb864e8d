/*
 * Keeps final references to a four-seat score sheet's views, the seats named bottom, left, top and
 * right. Each seat has eight MagicTextView labels: bid, round bags, bonus, bags penalty, round
 * points, total bags, total points and user name. User images and crowns are held with differing
 * seat coverage and types. The constructor stores every view once, and a subclass implements
 * setScoreInfo for the SpadesScoreInfo model kept in scoreInfo.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import com.data.SpadesScoreInfo;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by ScoreSheetBinding, in the order its constructor passes them.
 */
public abstract class SoloSpadesBinding extends BaseViewHolder {
    /**
     * The bottom seat's five score labels. Left, right and top each have the same five, in their
     * own blocks further down.
     */
    public final MagicTextView bottomBonusLabel;
    public final MagicTextView bottomBagsPenaltyLabel;
    public final MagicTextView bottomRoundPointsLabel;
    public final MagicTextView bottomTotalBagsLabel;
    public final MagicTextView bottomTotalPointLabel;
    /**
     * User images are held for the left, top and right seats only. There is no bottom user image
     * here, so seat-indexed code must treat bottom separately.
     */
    public final ImageView leftUserImageView;
    public final ImageView topUserImageView;
    public final ImageView rightUserImageView;
    /**
     * The bottom crown is typed ImageView, while the left, top and right crowns are
     * CircularImageView. Code handling all four together has to allow for the two types.
     */
    public final ImageView bottomCrownView;
    public final CircularImageView leftCrownView;
    public final CircularImageView topCrownView;
    public final CircularImageView rightCrownView;
    /**
     * Stored as passed. It comes between the crown views and the left seat's score labels in the
     * constructor order.
     */
    public final CircularImageView boundView9;
    public final MagicTextView leftBonusLabel;
    public final MagicTextView leftBagsPenaltyLabel;
    public final MagicTextView leftRoundPointsLabel;
    public final MagicTextView leftTotalBagsLabel;
    public final MagicTextView leftTotalPointLabel;
    /**
     * From here to the round bags labels, fields are grouped by kind across seats in bottom, left,
     * right, top order. The score labels around them are grouped per seat instead.
     */
    public final MagicTextView bottomBidLabel;
    public final MagicTextView leftBidLabel;
    public final MagicTextView rightBidLabel;
    public final MagicTextView topBidLabel;
    public final MagicTextView bottomRoundBagsLabel;
    public final MagicTextView leftRoundBagsLabel;
    public final MagicTextView rightRoundBagsLabel;
    public final MagicTextView topRoundBagsLabel;
    /**
     * The right seat's five score labels follow the per-kind groups, and the top seat's block
     * comes after. This is why left, right and top are not adjacent.
     */
    public final MagicTextView rightBonusLabel;
    public final MagicTextView rightBagsPenaltyLabel;
    public final MagicTextView rightRoundPointsLabel;
    public final MagicTextView rightTotalBagsLabel;
    public final MagicTextView rightTotalPointLabel;
    public final MagicTextView topBonusLabel;
    public final MagicTextView topBagsPenaltyLabel;
    public final MagicTextView topRoundPointsLabel;
    public final MagicTextView topTotalBagsLabel;
    public final MagicTextView topTotalPointLabel;
    /**
     * User name labels run bottom, left, top, right. That differs from the bottom, left, right,
     * top order of the bid and round bags groups just above, so match names, not positions.
     */
    public final MagicTextView bottomUserNameLabel;
    public final MagicTextView leftUserNameLabel;
    public final MagicTextView topUserNameLabel;
    public final MagicTextView rightUserNameLabel;
    /** The model bound to this layout. */
    public SpadesScoreInfo scoreInfo;

    /**
     * Takes the binding component and root, then forty views, each stored in its same-named field.
     * The parameter order mixes per-seat blocks with per-kind groups, and most neighbours are
     * MagicTextView. A caller passing views in the wrong order would still compile and fill the
     * wrong labels.
     */
    public SoloSpadesBinding(DataBindingComponent bindingComponent, View root, MagicTextView bottomBonusLabel, MagicTextView bottomBagsPenaltyLabel, MagicTextView bottomRoundPointsLabel, MagicTextView bottomTotalBagsLabel, MagicTextView bottomTotalPointLabel, ImageView leftUserImageView, ImageView topUserImageView, ImageView rightUserImageView, ImageView bottomCrownView, CircularImageView leftCrownView, CircularImageView topCrownView, CircularImageView rightCrownView, CircularImageView boundView9, MagicTextView leftBonusLabel, MagicTextView leftBagsPenaltyLabel, MagicTextView leftRoundPointsLabel, MagicTextView leftTotalBagsLabel, MagicTextView leftTotalPointLabel, MagicTextView bottomBidLabel, MagicTextView leftBidLabel, MagicTextView rightBidLabel, MagicTextView topBidLabel, MagicTextView bottomRoundBagsLabel, MagicTextView leftRoundBagsLabel, MagicTextView rightRoundBagsLabel, MagicTextView topRoundBagsLabel, MagicTextView rightBonusLabel, MagicTextView rightBagsPenaltyLabel, MagicTextView rightRoundPointsLabel, MagicTextView rightTotalBagsLabel, MagicTextView rightTotalPointLabel, MagicTextView topBonusLabel, MagicTextView topBagsPenaltyLabel, MagicTextView topRoundPointsLabel, MagicTextView topTotalBagsLabel, MagicTextView topTotalPointLabel, MagicTextView bottomUserNameLabel, MagicTextView leftUserNameLabel, MagicTextView topUserNameLabel, MagicTextView rightUserNameLabel) {
        // Runs before any field is set, as Java requires of the super call, so nothing in the base
        // constructor can see these views.
        super(root, 0, bindingComponent);
        this.bottomBonusLabel = bottomBonusLabel;
        this.bottomBagsPenaltyLabel = bottomBagsPenaltyLabel;
        this.bottomRoundPointsLabel = bottomRoundPointsLabel;
        this.bottomTotalBagsLabel = bottomTotalBagsLabel;
        this.bottomTotalPointLabel = bottomTotalPointLabel;
        this.leftUserImageView = leftUserImageView;
        this.topUserImageView = topUserImageView;
        this.rightUserImageView = rightUserImageView;
        this.bottomCrownView = bottomCrownView;
        this.leftCrownView = leftCrownView;
        this.topCrownView = topCrownView;
        this.rightCrownView = rightCrownView;
        this.boundView9 = boundView9;
        this.leftBonusLabel = leftBonusLabel;
        this.leftBagsPenaltyLabel = leftBagsPenaltyLabel;
        this.leftRoundPointsLabel = leftRoundPointsLabel;
        this.leftTotalBagsLabel = leftTotalBagsLabel;
        this.leftTotalPointLabel = leftTotalPointLabel;
        this.bottomBidLabel = bottomBidLabel;
        this.leftBidLabel = leftBidLabel;
        this.rightBidLabel = rightBidLabel;
        this.topBidLabel = topBidLabel;
        this.bottomRoundBagsLabel = bottomRoundBagsLabel;
        this.leftRoundBagsLabel = leftRoundBagsLabel;
        this.rightRoundBagsLabel = rightRoundBagsLabel;
        this.topRoundBagsLabel = topRoundBagsLabel;
        this.rightBonusLabel = rightBonusLabel;
        this.rightBagsPenaltyLabel = rightBagsPenaltyLabel;
        this.rightRoundPointsLabel = rightRoundPointsLabel;
        this.rightTotalBagsLabel = rightTotalBagsLabel;
        this.rightTotalPointLabel = rightTotalPointLabel;
        this.topBonusLabel = topBonusLabel;
        this.topBagsPenaltyLabel = topBagsPenaltyLabel;
        this.topRoundPointsLabel = topRoundPointsLabel;
        this.topTotalBagsLabel = topTotalBagsLabel;
        this.topTotalPointLabel = topTotalPointLabel;
        this.bottomUserNameLabel = bottomUserNameLabel;
        this.leftUserNameLabel = leftUserNameLabel;
        this.topUserNameLabel = topUserNameLabel;
        this.rightUserNameLabel = rightUserNameLabel;
    }

    /**
     * Left to a subclass. Nothing in this class writes scoreInfo, so it stays null until a
     * subclass's implementation stores a model.
     */
    public abstract void setScoreInfo(SpadesScoreInfo value);
}
