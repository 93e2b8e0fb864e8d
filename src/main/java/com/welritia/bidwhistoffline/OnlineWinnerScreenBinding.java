/*
 * Holds the views of the winner screen layout in final fields and keeps the data-binding dirty
 * flag for that layout. The layout binds no expressions and observes no model, so a binding pass
 * only clears dirtyFlags. invalidateAll marks the binding dirty and asks for a rebind, and
 * hasPendingBindings reports whether a pass is still due. Every read and write of dirtyFlags holds
 * the instance lock, so a clear in executeBindings and a set in invalidateAll never interleave.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

/**
 * Binding of layout online_winner_screen, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class OnlineWinnerScreenBinding extends BaseViewHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true from construction until
     * the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final MagicTextView btnContinue;
    public final MagicTextView btnLeave;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout shareLayout;
    public final ImageView rewardButton;
    public final ImageView shareResult;
    public final CircularImageView userImage1;
    public final CircularImageView userImage2;
    public final CircularImageView userImage3;
    public final CircularImageView userImage4;
    public final ImageView crownImage;
    public final ImageView trophyImage;
    public final ConstraintLayout rootLayout;
    public final MagicTextView chipsText;
    public final MagicTextView timerText;
    public final TextView titleText;
    public final MagicTextView userName1;
    public final MagicTextView userChips1;
    public final MagicTextView userName2;
    public final MagicTextView userChips2;
    public final MagicTextView userName3;
    public final MagicTextView userChips3;
    public final MagicTextView userName4;
    public final MagicTextView userChips4;
    public final MagicTextView roundText;

    /**
     * Views are taken by position, and most share a type. Two MagicTextView arguments passed in
     * swapped order still compile but wire each field to the other's view.
     */
    public OnlineWinnerScreenBinding(DataBindingComponent bindingComponent, View root, MagicTextView btnContinue, MagicTextView btnLeave, ConstraintLayout resultLayout, ConstraintLayout shareLayout, ImageView videoImage, ImageView shareResult, CircularImageView userImage1, CircularImageView userImage2, CircularImageView userImage3, CircularImageView userImage4, ImageView crownImage, ImageView trophyImage, ConstraintLayout rootLayout, MagicTextView chipsText, MagicTextView timerText, TextView titleText, MagicTextView userName1, MagicTextView userChips1, MagicTextView userName2, MagicTextView userChips2, MagicTextView userName3, MagicTextView userChips3, MagicTextView userName4, MagicTextView userChips4, MagicTextView roundText) {
        super(root, 0, bindingComponent);
        this.btnContinue = btnContinue;
        this.btnLeave = btnLeave;
        this.resultLayout = resultLayout;
        this.shareLayout = shareLayout;
        // The reward image arrives as the videoImage parameter and is stored under the name
        // rewardButton.
        this.rewardButton = videoImage;
        this.shareResult = shareResult;
        this.userImage1 = userImage1;
        this.userImage2 = userImage2;
        this.userImage3 = userImage3;
        this.userImage4 = userImage4;
        this.crownImage = crownImage;
        this.trophyImage = trophyImage;
        this.rootLayout = rootLayout;
        this.chipsText = chipsText;
        this.timerText = timerText;
        this.titleText = titleText;
        this.userName1 = userName1;
        this.userChips1 = userChips1;
        this.userName2 = userName2;
        this.userChips2 = userChips2;
        this.userName3 = userName3;
        this.userChips3 = userChips3;
        this.userName4 = userName4;
        this.userChips4 = userChips4;
        this.roundText = roundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observed model is bound to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit is enough for hasPendingBindings to report true. requestRebind
            // is called after the lock is released, so the lock is not held during that call.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is -1 from construction or 1 from
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions: a pass only clears the flags.
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
