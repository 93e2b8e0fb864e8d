/*
 * Binds one ScoreInfo object onto a fixed score-table layout. The constructor collects the
 * layout's views into an indexed array and hands them to the base holder. executeBindings then
 * copies the round's names, bids, avatar images, trick and hand counts and point totals into those
 * views. A bit mask, mDirtyFlags, records that a rebind is due. invalidateAll, field-change
 * callbacks and setScoreInfo set bits under the object's lock, and executeBindings takes and
 * clears the mask before reading scoreInfo. Bits 0x2 and 0x4 both lead to a full rebind, since
 * every view is written together.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.ScoreInfo;
import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.MagicTextView;
import com.utils.TextViewWithImages;

public final class BidWhistScoreBinding extends PlayerSeatViewHolder  {

    /**
     * Maps each view id to its slot in the bindings array. The ids fill slots 25 to 40, so 41, the
     * array size passed to mapBindings, is the smallest size that holds index 40.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_frame, 25);
        sViewsWithIds.put(R.id.frm_00, 26);
        sViewsWithIds.put(R.id.frm_11, 27);
        sViewsWithIds.put(R.id.frm_22, 28);
        sViewsWithIds.put(R.id.frm_33, 29);
        sViewsWithIds.put(R.id.frm_44, 30);
        sViewsWithIds.put(R.id.trump_img, 31);
        sViewsWithIds.put(R.id.txt_trump, 32);
        sViewsWithIds.put(R.id.txt_bid, 33);
        sViewsWithIds.put(R.id.txt_tricks, 34);
        sViewsWithIds.put(R.id.txt_round_point, 35);
        sViewsWithIds.put(R.id.img_user1, 36);
        sViewsWithIds.put(R.id.tag_you1, 37);
        sViewsWithIds.put(R.id.tag_you2, 38);
        sViewsWithIds.put(R.id.tag_you3, 39);
        sViewsWithIds.put(R.id.tag_you4, 40);
    }

    /**
     * Builds the indexed view array from root and delegates to the private constructor, which
     * casts each slot to a fixed view type, so a slot holding a view of another type throws
     * ClassCastException.
     */
    public BidWhistScoreBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 41, null, sViewsWithIds));
    }
    private BidWhistScoreBinding(View root, Object[] bindings) {
        // The base constructor gets null first, then views picked by index, so their order must
        // match its parameters. For example, slot 36 is passed as the first CircularImageView and
        // slots 7, 13 and 19 as the next three.
        super(null, root,
                (View) bindings[26],
                (View) bindings[27],
                (View) bindings[28],
                (View) bindings[29],
                (View) bindings[30],
                (CircularImageView) bindings[36],
                (CircularImageView) bindings[7],
                (CircularImageView) bindings[13],
                (CircularImageView) bindings[19],
                (ImageView) bindings[31],
                (TextViewWithImages) bindings[3],
                (TextViewWithImages) bindings[9],
                (TextViewWithImages) bindings[15],
                (TextViewWithImages) bindings[21],
                (MagicTextView) bindings[1],
                (MagicTextView) bindings[6],
                (MagicTextView) bindings[12],
                (MagicTextView) bindings[18],
                (MagicTextView) bindings[24],
                (MagicTextView) bindings[5],
                (MagicTextView) bindings[11],
                (MagicTextView) bindings[17],
                (MagicTextView) bindings[23],
                (MagicTextView) bindings[4],
                (MagicTextView) bindings[10],
                (MagicTextView) bindings[16],
                (MagicTextView) bindings[22],
                (MagicTextView) bindings[32],
                (MagicTextView) bindings[2],
                (MagicTextView) bindings[8],
                (MagicTextView) bindings[14],
                (MagicTextView) bindings[20]);
        // Views with ids that the base binding does not keep; only their types are checked.
        ImageView mainFrame = (ImageView) bindings[25];
        ImageView tagYou1 = (ImageView) bindings[37];
        ImageView tagYou2 = (ImageView) bindings[38];
        ImageView tagYou3 = (ImageView) bindings[39];
        ImageView tagYou4 = (ImageView) bindings[40];
        MagicTextView bidText = (MagicTextView) bindings[33];
        MagicTextView roundPointText = (MagicTextView) bindings[35];
        MagicTextView tricksText = (MagicTextView) bindings[34];
        this.playerAvatar2.setTag(null);
        this.playerAvatar3.setTag(null);
        this.playerAvatar4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText3.setTag(null);
        this.infoText4.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        this.label11.setTag(null);
        this.label12.setTag(null);
        this.label13.setTag(null);
        this.label15.setTag(null);
        this.label16.setTag(null);
        this.label17.setTag(null);
        this.label18.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 set and a rebind requested, so the first binding pass fills every
        // view even before setScoreInfo is called.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4 rather than OR-ing it in, which is enough because 0x4 alone
     * already selects a full rebind in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers use; any nonzero value counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0 is observed, and its object is cast to BindingClass, so another type
     * there throws ClassCastException. Any other local field returns false, meaning nothing needs
     * rebinding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoreInfo((BindingClass) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the data dirty, OR-ing in 0x2 so that bits already pending are kept.
     * The return value tells the caller whether a rebind is needed.
     */
    private boolean onChangeScoreInfo(BindingClass ScoreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Every local starts at null or 0, so when scoreInfo is null the getters are skipped and
        // each number label still gets text; for example, value4 stays 0 and label4 shows "0".
        long dirtyFlags = 0;
        String avatarUrl2 = null;
        String avatarUrl3 = null;
        String avatarUrl4 = null;
        String info1 = null;
        String info2 = null;
        String info3 = null;
        String info4 = null;
        String totalPoints = null;
        String text15 = null;
        String text16 = null;
        String text17 = null;
        String text18 = null;
        int value2 = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        int value7 = 0;
        int value8 = 0;
        int value9 = 0;
        int value10 = 0;
        int value11 = 0;
        int value12 = 0;
        int value13 = 0;
        String label1Text = null;
        String label2Text = null;
        String label3Text = null;
        String label4Text = null;
        String label5Text = null;
        String label6Text = null;
        String label7Text = null;
        String label8Text = null;
        String label9Text = null;
        String label10Text = null;
        String label11Text = null;
        String label12Text = null;
        String label13Text = null;

        // Copies and clears the mask in one locked step. A change that arrives while the views are
        // being written then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once into a local, so the null check and every getter below use the same
        // object.
        ScoreInfo scoreInfo = this.scoreInfo;
        // The mask 0x6 matches bit 0x2, set by field changes and setScoreInfo, and bit 0x4, set by
        // invalidateAll. For example, a mask of 0x4 passes because 0x4 & 0x6 is 0x4.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (scoreInfo != null) {
                value4 = scoreInfo.getTopUserHands();
                avatarUrl4 = scoreInfo.getRightUserImage();
                value12 = scoreInfo.getTopTotalPoint();
                value9 = scoreInfo.getRightTricks();
                text16 = scoreInfo.getLeftBid();
                value6 = scoreInfo.getBottomTricks();
                value10 = scoreInfo.getBottomTotalPoint();
                text17 = scoreInfo.getTopBid();
                value8 = scoreInfo.getTopTricks();
                totalPoints = scoreInfo.getTotalTablePoints();
                info3 = scoreInfo.getTopUserName();
                value13 = scoreInfo.getRightTotalPoint();
                value5 = scoreInfo.getRightUserHands();
                info2 = scoreInfo.getLeftUserName();
                value3 = scoreInfo.getLeftUserHands();
                value11 = scoreInfo.getLeftTotalPoint();
                avatarUrl3 = scoreInfo.getTopUserImage();
                info4 = scoreInfo.getRightUserName();
                value7 = scoreInfo.getLeftTricks();
                text18 = scoreInfo.getRightBid();
                text15 = scoreInfo.getBottomBid();
                info1 = scoreInfo.getBottomUserName();
                avatarUrl2 = scoreInfo.getLeftUserImage();
                value2 = scoreInfo.getMyHands();
            }
            // Integer hand, trick and point counts become text for labels 2 to 13; for example,
            // getTopUserHands() returning 3 puts "3" in label4.
            label4Text = String.valueOf(value4);
            label12Text = String.valueOf(value12);
            label9Text = String.valueOf(value9);
            label6Text = String.valueOf(value6);
            label10Text = String.valueOf(value10);
            label8Text = String.valueOf(value8);
            // label1 gets the fixed prefix "Total Points " joined with the table total, which the
            // getter returns as a string.
            label1Text = StringHelper.concat("Total Points ", totalPoints);
            label13Text = String.valueOf(value13);
            label5Text = String.valueOf(value5);
            label3Text = String.valueOf(value3);
            label11Text = String.valueOf(value11);
            label7Text = String.valueOf(value7);
            label2Text = String.valueOf(value2);
        }
        // Uses the same test as above, so views are written exactly when the values were read.
        // Only playerAvatar2 to playerAvatar4 are loaded here, with the left, top and right user
        // images.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingClass.loadImage(avatarUrl2, this.playerAvatar2);
            BindingClass.loadImage(avatarUrl3, this.playerAvatar3);
            BindingClass.loadImage(avatarUrl4, this.playerAvatar4);
            // Bids go to infoText1 to infoText4 in bottom, left, top, right order, and the user
            // names in the same order go to label15 to label18 below.
            TextBindingAdapter.setText(this.infoText1, text15);
            TextBindingAdapter.setText(this.infoText2, text16);
            TextBindingAdapter.setText(this.infoText3, text17);
            TextBindingAdapter.setText(this.infoText4, text18);
            TextBindingAdapter.setText(this.label1, label1Text);
            TextBindingAdapter.setText(this.label2, label2Text);
            TextBindingAdapter.setText(this.label3, label3Text);
            TextBindingAdapter.setText(this.label4, label4Text);
            TextBindingAdapter.setText(this.label5, label5Text);
            TextBindingAdapter.setText(this.label6, label6Text);
            TextBindingAdapter.setText(this.label7, label7Text);
            TextBindingAdapter.setText(this.label8, label8Text);
            TextBindingAdapter.setText(this.label9, label9Text);
            TextBindingAdapter.setText(this.label10, label10Text);
            TextBindingAdapter.setText(this.label11, label11Text);
            TextBindingAdapter.setText(this.label12, label12Text);
            TextBindingAdapter.setText(this.label13, label13Text);
            TextBindingAdapter.setText(this.label15, info1);
            TextBindingAdapter.setText(this.label16, info2);
            TextBindingAdapter.setText(this.label17, info3);
            TextBindingAdapter.setText(this.label18, info4);
        }
    }

    // The page's round, the layout's data-binding variable
    public final void setScoreInfo(com.data.ScoreInfo scoreInfo) {
        // Stores the field before setting bit 0x2, then notifies property id 64 and binds at once
        // on the calling thread, which must therefore be the thread allowed to touch these views.
        this.scoreInfo = scoreInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        executeBindings();
    }
}
