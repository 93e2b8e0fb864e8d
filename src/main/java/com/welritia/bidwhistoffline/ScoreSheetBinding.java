/*
 * Binds a four-seat score sheet layout to a SpadesScoreInfo. The constructor fetches the layout's
 * views into an array and hands them to the superclass as typed fields. Each rebind copies
 * per-seat values (made and bid, round bags, bonus, round points, bag penalty, total bags, total
 * points, names, image strings and crown visibility) into those views. A dirtyFlags bitmask, read
 * and written under synchronized(this), records pending work: a field change sets bit 1,
 * setScoreInfo sets bit 2 and invalidateAll sets bit 4. executeBindings takes and clears the mask,
 * then writes views only when one of those three bits was set. setScoreInfo and invalidateAll both
 * call executeBindings at once, so views update synchronously.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.SpadesScoreInfo;
import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

public final class ScoreSheetBinding extends SoloSpadesBinding {
    /**
     * Gives each listed view id its slot, from 40 to 58, in the 59-element array that the
     * constructor's mapBindings call fills.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Pending-update bits: 1 for a reported field change, 2 for a new score info, 4 for a full
     * rebind; -1 sets them all. It is accessed only inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.main_frame, 40);
        idIndexMap.put(R.id.row_0, 41);
        idIndexMap.put(R.id.trump_img, 42);
        idIndexMap.put(R.id.txt_trump, 43);
        idIndexMap.put(R.id.img_user1, 44);
        idIndexMap.put(R.id.row_1, 45);
        idIndexMap.put(R.id.txt_made_bid, 46);
        idIndexMap.put(R.id.row_2, 47);
        idIndexMap.put(R.id.txt_round_bags, 48);
        idIndexMap.put(R.id.row_3, 49);
        idIndexMap.put(R.id.txt_bonus, 50);
        idIndexMap.put(R.id.row_4, 51);
        idIndexMap.put(R.id.txt_round_point, 52);
        idIndexMap.put(R.id.row_5, 53);
        idIndexMap.put(R.id.txt_bag_penalty, 54);
        idIndexMap.put(R.id.row_6, 55);
        idIndexMap.put(R.id.txt_total_bags, 56);
        idIndexMap.put(R.id.row_7, 57);
        idIndexMap.put(R.id.txt_total_points, 58);
    }

    public ScoreSheetBinding(View view) {
        // 59 is the array size, covering slots 0 to 58, the highest slot in idIndexMap.
        this(view, BaseViewHolder.mapBindings(view, 59, null, idIndexMap));
    }

    private ScoreSheetBinding(View view, Object[] objArr) {
        // Casts each slot to the view type the matching superclass parameter expects, in parameter
        // order. Slot 44, mapped from img_user1, is passed up as a CircularImageView, and slot 0
        // is used only further down as a ConstraintLayout.
        super(null, view, (MagicTextView) objArr[20], (MagicTextView) objArr[28], (MagicTextView) objArr[24], (MagicTextView) objArr[32], (MagicTextView) objArr[36], (ImageView) objArr[1], (ImageView) objArr[4], (ImageView) objArr[7], (ImageView) objArr[10], (CircularImageView) objArr[44], (CircularImageView) objArr[3], (CircularImageView) objArr[6], (CircularImageView) objArr[9], (MagicTextView) objArr[21], (MagicTextView) objArr[29], (MagicTextView) objArr[25], (MagicTextView) objArr[33], (MagicTextView) objArr[37], (MagicTextView) objArr[12], (MagicTextView) objArr[13], (MagicTextView) objArr[15], (MagicTextView) objArr[14], (MagicTextView) objArr[16], (MagicTextView) objArr[17], (MagicTextView) objArr[19], (MagicTextView) objArr[18], (MagicTextView) objArr[23], (MagicTextView) objArr[31], (MagicTextView) objArr[27], (MagicTextView) objArr[35], (MagicTextView) objArr[39], (MagicTextView) objArr[22], (MagicTextView) objArr[30], (MagicTextView) objArr[26], (MagicTextView) objArr[34], (MagicTextView) objArr[38], (MagicTextView) objArr[2], (MagicTextView) objArr[5], (MagicTextView) objArr[8], (MagicTextView) objArr[11]);
        // Starting at -1 makes the mask nonzero; invalidateAll at the end of this constructor
        // replaces it with 4 and then clears it by binding.
        this.dirtyFlags = -1;
        // Each bound view has its tag set to null, one by one; the list also covers slot 0, cast
        // to ConstraintLayout.
        this.bottomBonusLabel.setTag(null);
        this.bottomBagsPenaltyLabel.setTag(null);
        this.bottomRoundPointsLabel.setTag(null);
        this.bottomTotalBagsLabel.setTag(null);
        this.bottomTotalPointLabel.setTag(null);
        this.bottomCrownView.setTag(null);
        this.leftCrownView.setTag(null);
        this.topCrownView.setTag(null);
        this.rightCrownView.setTag(null);
        this.leftUserImageView.setTag(null);
        this.topUserImageView.setTag(null);
        this.rightUserImageView.setTag(null);
        this.leftBonusLabel.setTag(null);
        this.leftBagsPenaltyLabel.setTag(null);
        this.leftRoundPointsLabel.setTag(null);
        this.leftTotalBagsLabel.setTag(null);
        this.leftTotalPointLabel.setTag(null);
        this.bottomBidLabel.setTag(null);
        this.leftBidLabel.setTag(null);
        this.rightBidLabel.setTag(null);
        this.topBidLabel.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.bottomRoundBagsLabel.setTag(null);
        this.leftRoundBagsLabel.setTag(null);
        this.rightRoundBagsLabel.setTag(null);
        this.topRoundBagsLabel.setTag(null);
        this.rightBonusLabel.setTag(null);
        this.rightBagsPenaltyLabel.setTag(null);
        this.rightRoundPointsLabel.setTag(null);
        this.rightTotalBagsLabel.setTag(null);
        this.rightTotalPointLabel.setTag(null);
        this.topBonusLabel.setTag(null);
        this.topBagsPenaltyLabel.setTag(null);
        this.topRoundPointsLabel.setTag(null);
        this.topTotalBagsLabel.setTag(null);
        this.topTotalPointLabel.setTag(null);
        this.bottomUserNameLabel.setTag(null);
        this.leftUserNameLabel.setTag(null);
        this.topUserNameLabel.setTag(null);
        this.rightUserNameLabel.setTag(null);
        // The root view is tagged only after every child view's tag has been cleared.
        setRootTag(view);
        // Runs the first bind during construction; if scoreInfo is null at that point, each
        // numeric value is taken as 0, and names and image strings are null.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, DataBindingListener dataBindingListener) {
        // Only local field 0 is watched; any other id returns false and leaves the mask alone.
        if (i != 0) {
            return false;
        }
        BindingClass observable = (BindingClass) dataBindingListener;
        // Only property 0 of that field marks bit 1 and reports a change; other property ids
        // return false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking the mask and zeroing it in one locked step means a change that arrives while the
        // views are being written sets fresh bits for a later bind instead of being wiped out.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // scoreInfo is read once into a local, so all values in this pass come from the same
        // object.
        SpadesScoreInfo scoreInfo = this.scoreInfo;
        // These nulls are only used when the mask test fails, and in that case the view writes
        // below are skipped too.
        String bottomBonusText = null;
        String bottomBagPenaltyText = null;
        String bottomRoundPointsText = null;
        String bottomTotalBagsText = null;
        String bottomTotalPointsText = null;
        String leftBonusText = null;
        String leftBagPenaltyText = null;
        String leftRoundPointsText = null;
        String leftTotalBagsText = null;
        String leftTotalPointsText = null;
        String bottomBidText = null;
        String leftBidText = null;
        String rightBidText = null;
        String topBidText = null;
        String bottomRoundBagsText = null;
        String leftRoundBagsText = null;
        String rightRoundBagsText = null;
        String topRoundBagsText = null;
        String rightBonusText = null;
        String rightBagPenaltyText = null;
        String rightRoundPointsText = null;
        String rightTotalBagsText = null;
        String rightTotalPointsText = null;
        String topBonusText = null;
        String topBagPenaltyText = null;
        String topRoundPointsText = null;
        String topTotalBagsText = null;
        String topTotalPointsText = null;
        String bottomUserName = null;
        String leftUserName = null;
        String topUserName = null;
        String rightUserName = null;
        String leftUserImage = null;
        String topUserImage = null;
        String rightUserImage = null;
        // 0 equals View.VISIBLE, so with a null scoreInfo all four crowns are shown.
        int bottomCrownVisibility = 0;
        int leftCrownVisibility = 0;
        int topCrownVisibility = 0;
        int rightCrownVisibility = 0;
        // Rebind only when the score info changed or a full rebind was requested.
        if ((j & 7) != 0) {
            // Every count defaults to 0, so a null scoreInfo makes each numeric label show "0"
            // rather than leaving stale text.
            int bottomBagPenalty = 0;
            int bottomBid = 0;
            int bottomBonus = 0;
            int bottomMade = 0;
            int bottomRoundBags = 0;
            int bottomRoundPoints = 0;
            int bottomTotalBags = 0;
            int bottomTotalPoints = 0;
            int leftBagPenalty = 0;
            int leftBid = 0;
            int leftBonus = 0;
            int leftMade = 0;
            int leftRoundBags = 0;
            int leftRoundPoints = 0;
            int leftTotalBags = 0;
            int leftTotalPoints = 0;
            int rightBagPenalty = 0;
            int rightBid = 0;
            int rightBonus = 0;
            int rightMade = 0;
            int rightRoundBags = 0;
            int rightRoundPoints = 0;
            int rightTotalBags = 0;
            int rightTotalPoints = 0;
            int topBagPenalty = 0;
            int topBid = 0;
            int topBonus = 0;
            int topMade = 0;
            int topRoundBags = 0;
            int topRoundPoints = 0;
            int topTotalBags = 0;
            int topTotalPoints = 0;
            // With a null scoreInfo no getter runs: numbers stay 0 and names and image strings
            // stay null.
            if (scoreInfo != null) {
                rightRoundPoints = scoreInfo.getRightRoundPoints();
                rightUserImage = scoreInfo.getRightUserImage();
                leftTotalBags = scoreInfo.getLeftTotalBags();
                bottomCrownVisibility = scoreInfo.getBottomCrownVisibility();
                topCrownVisibility = scoreInfo.getTopCrownVisibility();
                leftRoundBags = scoreInfo.getLeftRoundBags();
                leftRoundPoints = scoreInfo.getLeftRoundPoints();
                topBonus = scoreInfo.getTopBonus();
                bottomBagPenalty = scoreInfo.getBottomBagsPenalty();
                leftBonus = scoreInfo.getLeftBonus();
                rightTotalPoints = scoreInfo.getRightTotalPoint();
                leftBid = scoreInfo.getLeftBid();
                topBagPenalty = scoreInfo.getTopBagsPenalty();
                topUserImage = scoreInfo.getTopUserImage();
                rightTotalBags = scoreInfo.getRightTotalBags();
                leftBagPenalty = scoreInfo.getLeftBagsPenalty();
                rightUserName = scoreInfo.getRightUserName();
                topTotalBags = scoreInfo.getTopTotalBags();
                leftUserImage = scoreInfo.getLeftUserImage();
                topTotalPoints = scoreInfo.getTopTotalPoint();
                topRoundPoints = scoreInfo.getTopRoundPoints();
                leftUserName = scoreInfo.getLeftUserName();
                rightMade = scoreInfo.getRightMade();
                rightCrownVisibility = scoreInfo.getRightCrownVisibility();
                bottomTotalBags = scoreInfo.getBottomTotalBags();
                topUserName = scoreInfo.getTopUserName();
                bottomRoundBags = scoreInfo.getBottomRoundBags();
                topBid = scoreInfo.getTopBid();
                rightBagPenalty = scoreInfo.getRightBagsPenalty();
                rightRoundBags = scoreInfo.getRightRoundBags();
                topMade = scoreInfo.getTopMade();
                leftTotalPoints = scoreInfo.getLeftTotalPoint();
                bottomBonus = scoreInfo.getBottomBonus();
                leftMade = scoreInfo.getLeftMade();
                rightBid = scoreInfo.getRightBid();
                bottomMade = scoreInfo.getBottomMade();
                bottomRoundPoints = scoreInfo.getBottomRoundPoints();
                rightBonus = scoreInfo.getRightBonus();
                leftCrownVisibility = scoreInfo.getLeftCrownVisibility();
                bottomUserName = scoreInfo.getBottomUserName();
                bottomBid = scoreInfo.getBottomBid();
                topRoundBags = scoreInfo.getTopRoundBags();
                bottomTotalPoints = scoreInfo.getBottomTotalPoint();
            }
            // Each count becomes text through String.valueOf, so a value of -100 shows as "-100".
            rightRoundPointsText = String.valueOf(rightRoundPoints);
            leftTotalBagsText = String.valueOf(leftTotalBags);
            leftRoundBagsText = String.valueOf(leftRoundBags);
            leftRoundPointsText = String.valueOf(leftRoundPoints);
            topBonusText = String.valueOf(topBonus);
            bottomBagPenaltyText = String.valueOf(bottomBagPenalty);
            leftBonusText = String.valueOf(leftBonus);
            rightTotalPointsText = String.valueOf(rightTotalPoints);
            topBagPenaltyText = String.valueOf(topBagPenalty);
            rightTotalBagsText = String.valueOf(rightTotalBags);
            leftBagPenaltyText = String.valueOf(leftBagPenalty);
            topTotalBagsText = String.valueOf(topTotalBags);
            topTotalPointsText = String.valueOf(topTotalPoints);
            topRoundPointsText = String.valueOf(topRoundPoints);
            // Each seat's bid label starts with the prefix StringHelper.concat builds from its
            // made count and " / "; the bid number is appended after all the prefixes are built.
            String rightMadePrefix = StringHelper.concat(rightMade, " / ");
            bottomTotalBagsText = String.valueOf(bottomTotalBags);
            bottomRoundBagsText = String.valueOf(bottomRoundBags);
            rightBagPenaltyText = String.valueOf(rightBagPenalty);
            rightRoundBagsText = String.valueOf(rightRoundBags);
            String topMadePrefix = StringHelper.concat(topMade, " / ");
            leftTotalPointsText = String.valueOf(leftTotalPoints);
            bottomBonusText = String.valueOf(bottomBonus);
            String leftMadePrefix = StringHelper.concat(leftMade, " / ");
            String bottomMadePrefix = StringHelper.concat(bottomMade, " / ");
            bottomRoundPointsText = String.valueOf(bottomRoundPoints);
            rightBonusText = String.valueOf(rightBonus);
            topRoundBagsText = String.valueOf(topRoundBags);
            bottomTotalPointsText = String.valueOf(bottomTotalPoints);
            // Each bid label is that seat's made prefix followed by its bid, so with a bid of 4
            // the label ends in "4".
            rightBidText = rightMadePrefix + rightBid;
            topBidText = topMadePrefix + topBid;
            leftBidText = leftMadePrefix + leftBid;
            bottomBidText = bottomMadePrefix + bottomBid;
        }
        // This repeats the first test, so views are written only in a pass that just computed the
        // values; a clean mask leaves every view untouched.
        if ((j & 7) != 0) {
            TextBindingAdapter.setText(this.bottomBonusLabel, bottomBonusText);
            TextBindingAdapter.setText(this.bottomBagsPenaltyLabel, bottomBagPenaltyText);
            TextBindingAdapter.setText(this.bottomRoundPointsLabel, bottomRoundPointsText);
            TextBindingAdapter.setText(this.bottomTotalBagsLabel, bottomTotalBagsText);
            TextBindingAdapter.setText(this.bottomTotalPointLabel, bottomTotalPointsText);
            // Crown values go straight to setVisibility, so SpadesScoreInfo must supply View
            // visibility constants such as VISIBLE or GONE.
            this.bottomCrownView.setVisibility(bottomCrownVisibility);
            this.leftCrownView.setVisibility(leftCrownVisibility);
            this.topCrownView.setVisibility(topCrownVisibility);
            this.rightCrownView.setVisibility(rightCrownVisibility);
            // Images are loaded only for the left, top and right seats; the bottom seat gets a
            // name label but no image here.
            BindingClass.loadImage(leftUserImage, this.leftUserImageView);
            BindingClass.loadImage(topUserImage, this.topUserImageView);
            BindingClass.loadImage(rightUserImage, this.rightUserImageView);
            TextBindingAdapter.setText(this.leftBonusLabel, leftBonusText);
            TextBindingAdapter.setText(this.leftBagsPenaltyLabel, leftBagPenaltyText);
            TextBindingAdapter.setText(this.leftRoundPointsLabel, leftRoundPointsText);
            TextBindingAdapter.setText(this.leftTotalBagsLabel, leftTotalBagsText);
            TextBindingAdapter.setText(this.leftTotalPointLabel, leftTotalPointsText);
            TextBindingAdapter.setText(this.bottomBidLabel, bottomBidText);
            TextBindingAdapter.setText(this.leftBidLabel, leftBidText);
            TextBindingAdapter.setText(this.rightBidLabel, rightBidText);
            TextBindingAdapter.setText(this.topBidLabel, topBidText);
            TextBindingAdapter.setText(this.bottomRoundBagsLabel, bottomRoundBagsText);
            TextBindingAdapter.setText(this.leftRoundBagsLabel, leftRoundBagsText);
            TextBindingAdapter.setText(this.rightRoundBagsLabel, rightRoundBagsText);
            TextBindingAdapter.setText(this.topRoundBagsLabel, topRoundBagsText);
            TextBindingAdapter.setText(this.rightBonusLabel, rightBonusText);
            TextBindingAdapter.setText(this.rightBagsPenaltyLabel, rightBagPenaltyText);
            TextBindingAdapter.setText(this.rightRoundPointsLabel, rightRoundPointsText);
            TextBindingAdapter.setText(this.rightTotalBagsLabel, rightTotalBagsText);
            TextBindingAdapter.setText(this.rightTotalPointLabel, rightTotalPointsText);
            TextBindingAdapter.setText(this.topBonusLabel, topBonusText);
            TextBindingAdapter.setText(this.topBagsPenaltyLabel, topBagPenaltyText);
            TextBindingAdapter.setText(this.topRoundPointsLabel, topRoundPointsText);
            TextBindingAdapter.setText(this.topTotalBagsLabel, topTotalBagsText);
            TextBindingAdapter.setText(this.topTotalPointLabel, topTotalPointsText);
            // Names are passed through as-is and may be null when scoreInfo is null.
            TextBindingAdapter.setText(this.bottomUserNameLabel, bottomUserName);
            TextBindingAdapter.setText(this.leftUserNameLabel, leftUserName);
            TextBindingAdapter.setText(this.topUserNameLabel, topUserName);
            TextBindingAdapter.setText(this.rightUserNameLabel, rightUserName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced; 4 is inside the mask 7,
            // so a full update follows.
            this.dirtyFlags = 4;
        }
        // The bind runs synchronously on the calling thread, which must be one allowed to touch
        // these views.
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The answer is true whenever any bit is set, including the -1 the constructor first
        // stores.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setScoreInfo(SpadesScoreInfo scoreInfo) {
        // The new info is stored before the flag is set, so the executeBindings call below reads
        // it.
        this.scoreInfo = scoreInfo;
        synchronized (this) {
            // Bit 2 falls inside the mask 7 that executeBindings tests, so the new info is always
            // rebound.
            this.dirtyFlags |= 2;
        }
        // Listeners hear of the change before executeBindings updates the views.
        notifyPropertyChanged(64);
        executeBindings();
    }
}
