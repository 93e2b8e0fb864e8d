/*
 * Data binding for the score board layout. setScoreInfo stores a ScoreInfo in the inherited
 * cardNamesB field, sets bit 2 in dirtyFlags and binds at once. executeBindings takes and clears
 * the flags. When bit 2 or 4 is set, it turns the ScoreInfo into strings and pushes them into
 * image and text views. invalidateAll and onFieldChange only set flags, and hasPendingBindings
 * reports whether any flag is set. Every read or write of dirtyFlags happens inside
 * synchronized(this).
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.data.ScoreInfo;
import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

public final class ScoreBoardBinding extends ScoreViewBinder {
    /**
     * Maps layout view ids to indexes 21 through 35; the static block fills it once, when the
     * class loads.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bit mask of pending changes: 1 comes from onFieldChange, 2 from setScoreInfo and 4 from
     * invalidateAll; zero means nothing is pending.
     */
    public long dirtyFlags;

    /**
     * Only local field 0 is watched. For it, fieldId 0 sets bit 1 and returns true, and any other
     * field id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener observable) {
        if (localFieldId != 0) {
            return false;
        }
        return _all((BindingClass) observable, fieldId);
    }

    private boolean _all(BindingClass binding, int fieldId) {
        // Bit 1 lies outside the mask of 6 that executeBindings checks. A pass with only bit 1 set
        // therefore clears the flag without touching any view, though hasPendingBindings reports
        // true until that pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        sViewIds.put(R.id.main_frame, 21);
        sViewIds.put(R.id.frm_00, 22);
        sViewIds.put(R.id.frm_11, 23);
        sViewIds.put(R.id.frm_22, 24);
        sViewIds.put(R.id.frm_33, 25);
        sViewIds.put(R.id.frm_44, 26);
        sViewIds.put(R.id.trump_img, 27);
        sViewIds.put(R.id.txt_trump, 28);
        sViewIds.put(R.id.txt_tricks, 29);
        sViewIds.put(R.id.txt_round_point, 30);
        sViewIds.put(R.id.img_user1, 31);
        sViewIds.put(R.id.tag_you1, 32);
        sViewIds.put(R.id.tag_you2, 33);
        sViewIds.put(R.id.tag_you3, 34);
        sViewIds.put(R.id.tag_you4, 35);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and zeroed together, so a change marked while this pass runs stays set
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScoreInfo scoreInfo = this.cardNamesB;
        // bits 2 and 4 mark the score info as changed
        long scoreInfoDirty = flags & 6;
        // leftUserImage alone starts as null because the outer else branch doesn't assign it, yet
        // it is read later under the same condition.
        String leftUserImage = null;
        String topUserImage;
        String rightUserImage;
        String totalPointsText;
        String bottomTotalPointText;
        String topTotalPointText;
        String myHandsText;
        String leftUserHandsText;
        String rightUserHandsText;
        String topUserHandsText;
        String bottomTricksText;
        String rightTotalPointText;
        String leftTotalPointText;
        String leftTricksText;
        String topTricksText;
        String rightTricksText;
        String bottomUserName;
        String leftUserName;
        String topUserName;
        String rightUserName;
        if (scoreInfoDirty != 0) {
            int topTotalPoint;
            int topTricks;
            int rightUserHands;
            int myHands;
            int bottomTricks;
            int topUserHands;
            String totalTablePoints;
            int rightTricks;
            int rightTotalPoint;
            int leftTotalPoint;
            int leftTricks;
            int leftUserHands;
            int bottomTotalPoint;
            // A null ScoreInfo doesn't skip the bind: the views are bound with 0 for every count
            // and null for every name, image and the table points.
            if (scoreInfo != null) {
                topTotalPoint = scoreInfo.getTopTotalPoint();
                rightUserImage = scoreInfo.getRightUserImage();
                topTricks = scoreInfo.getTopTricks();
                rightUserHands = scoreInfo.getRightUserHands();
                leftUserName = scoreInfo.getLeftUserName();
                myHands = scoreInfo.getMyHands();
                bottomTricks = scoreInfo.getBottomTricks();
                topUserName = scoreInfo.getTopUserName();
                topUserHands = scoreInfo.getTopUserHands();
                totalTablePoints = scoreInfo.getTotalTablePoints();
                rightTricks = scoreInfo.getRightTricks();
                rightTotalPoint = scoreInfo.getRightTotalPoint();
                leftTotalPoint = scoreInfo.getLeftTotalPoint();
                leftTricks = scoreInfo.getLeftTricks();
                topUserImage = scoreInfo.getTopUserImage();
                leftUserHands = scoreInfo.getLeftUserHands();
                rightUserName = scoreInfo.getRightUserName();
                bottomUserName = scoreInfo.getBottomUserName();
                leftUserImage = scoreInfo.getLeftUserImage();
                bottomTotalPoint = scoreInfo.getBottomTotalPoint();
            } else {
                bottomTotalPoint = 0;
                topTricks = 0;
                rightUserHands = 0;
                myHands = 0;
                bottomTricks = 0;
                topUserHands = 0;
                rightTricks = 0;
                rightTotalPoint = 0;
                leftTotalPoint = 0;
                leftTricks = 0;
                leftUserHands = 0;
                rightUserImage = null;
                leftUserName = null;
                topUserName = null;
                totalTablePoints = null;
                topUserImage = null;
                rightUserName = null;
                bottomUserName = null;
                leftUserImage = null;
                topTotalPoint = 0;
            }
            // Counts become decimal text: a topTotalPoint of 12 binds as "12", and a count of -3
            // binds as "-3".
            topTotalPointText = String.valueOf(topTotalPoint);
            topTricksText = String.valueOf(topTricks);
            rightUserHandsText = String.valueOf(rightUserHands);
            myHandsText = String.valueOf(myHands);
            bottomTricksText = String.valueOf(bottomTricks);
            topUserHandsText = String.valueOf(topUserHands);
            // The table points get the prefix "Total Points "; how a null totalTablePoints reads
            // is left to StringHelper.concat.
            totalPointsText = StringHelper.concat("Total Points ", totalTablePoints);
            rightTricksText = String.valueOf(rightTricks);
            rightTotalPointText = String.valueOf(rightTotalPoint);
            leftTotalPointText = String.valueOf(leftTotalPoint);
            leftTricksText = String.valueOf(leftTricks);
            leftUserHandsText = String.valueOf(leftUserHands);
            bottomTotalPointText = String.valueOf(bottomTotalPoint);
        } else {
            // With no score change every value stays null, and none of them is bound below.
            topUserImage = null;
            rightUserImage = null;
            totalPointsText = null;
            bottomTotalPointText = null;
            topTotalPointText = null;
            myHandsText = null;
            leftUserHandsText = null;
            rightUserHandsText = null;
            topUserHandsText = null;
            bottomTricksText = null;
            rightTotalPointText = null;
            leftTotalPointText = null;
            leftTricksText = null;
            topTricksText = null;
            rightTricksText = null;
            bottomUserName = null;
            leftUserName = null;
            topUserName = null;
            rightUserName = null;
        }
        // Values go to the inherited view fields in the pairs written below, and the field names
        // don't match the values (leftUserImage goes to scoreTextBottom). Keep each pair when
        // editing.
        if (scoreInfoDirty != 0) {
            // Only three user images are loaded, through BindingClass.loadImage; no bottom user
            // image is read from ScoreInfo.
            BindingClass.loadImage(leftUserImage, this.scoreTextBottom);
            BindingClass.loadImage(topUserImage, this.cardIdList);
            BindingClass.loadImage(rightUserImage, this.cardImageList);
            TextBindingAdapter.setText(this.hasPendingResult, totalPointsText);
            TextBindingAdapter.setText(this.showTutorial, bottomTotalPointText);
            TextBindingAdapter.setText(this.isLoading, leftTotalPointText);
            TextBindingAdapter.setText(this.fontHolder, topTotalPointText);
            TextBindingAdapter.setText(this.cardStateHolder, rightTotalPointText);
            TextBindingAdapter.setText(this.adHelper, myHandsText);
            TextBindingAdapter.setText(this.analyticsHelper, leftUserHandsText);
            TextBindingAdapter.setText(this.cardCodesLeft, topUserHandsText);
            TextBindingAdapter.setText(this.cardCodesRight, rightUserHandsText);
            TextBindingAdapter.setText(this.imageLoader, bottomTricksText);
            TextBindingAdapter.setText(this.soundManager, leftTricksText);
            TextBindingAdapter.setText(this.tableData, topTricksText);
            TextBindingAdapter.setText(this.cardImagesA, rightTricksText);
            TextBindingAdapter.setText(this.cardValuesA, bottomUserName);
            TextBindingAdapter.setText(this.cardValuesB, leftUserName);
            TextBindingAdapter.setText(this.cardValuesC, topUserName);
            TextBindingAdapter.setText(this.cardNamesA, rightUserName);
        }
    }

    /**
     * Overwrites the mask with 4 instead of adding to it. Dropping bits 1 and 2 loses nothing,
     * because 4 alone is within the mask of 6 and makes the next executeBindings rebind every
     * value.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The mask is read under the same monitor that executeBindings
     * clears it under, so the read never overlaps a clear.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Passes the views to ScoreViewBinder in the same order; each position must stay aligned with
     * that constructor's parameters.
     */
    public ScoreBoardBinding(DataBindingComponent dataBindingComponent, View view, View view2, View view3, View view4, View view5, View view6, CircularImageView circularImageView, CircularImageView circularImageView2, CircularImageView circularImageView3, CircularImageView circularImageView4, ImageView imageView, MagicTextView magicTextView, MagicTextView magicTextView2, MagicTextView magicTextView3, MagicTextView magicTextView4, MagicTextView magicTextView5, MagicTextView magicTextView6, MagicTextView magicTextView7, MagicTextView magicTextView8, MagicTextView magicTextView9, MagicTextView magicTextView10, MagicTextView magicTextView11, MagicTextView magicTextView12, MagicTextView magicTextView13, MagicTextView magicTextView14, MagicTextView magicTextView15, MagicTextView magicTextView16, MagicTextView magicTextView17, MagicTextView magicTextView18) {
        super(dataBindingComponent, view, view2, view3, view4, view5, view6, circularImageView, circularImageView2, circularImageView3, circularImageView4, imageView, magicTextView, magicTextView2, magicTextView3, magicTextView4, magicTextView5, magicTextView6, magicTextView7, magicTextView8, magicTextView9, magicTextView10, magicTextView11, magicTextView12, magicTextView13, magicTextView14, magicTextView15, magicTextView16, magicTextView17, magicTextView18);
    }

    // The page's round, the layout's data-binding variable
    public final void setScoreInfo(com.data.ScoreInfo scoreInfo) {
        // Stores the ScoreInfo in cardNamesB, the field executeBindings reads, before bit 2 is
        // set. notifyPropertyChanged(64) then runs, and executeBindings is called directly. The
        // views therefore update before this method returns, and any other pending flags are
        // cleared along the way.
        this.cardNamesB = scoreInfo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        executeBindings();
    }
}
