package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.utils.MagicTextView;

/**
 * Binding of layout ustour_fragment, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class UstourFragmentBinding extends StateBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags = -1L;

    public UstourFragmentBinding(DataBindingComponent bindingComponent, View root, MagicTextView titleText, CheckBox claimCheck, CheckBox completeCheck, CheckBox currentCheck, FrameLayout mapContainer, Group lockGroup, Group starsGroup, ImageView flagImage, View referButton, ConstraintLayout rootLayout, ImageView iconImage, SeekBar progressBar, MagicTextView countText, MagicTextView joinedText, MagicTextView numberText, MagicTextView referText, MagicTextView unlockText) {
        super(bindingComponent, root, titleText, claimCheck, completeCheck, currentCheck, mapContainer, lockGroup, starsGroup, flagImage, referButton, rootLayout, iconImage, progressBar, countText, joinedText, numberText, referText, unlockText);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observed model is bound to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions: a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
