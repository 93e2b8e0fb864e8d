/*
 * Binds a chip-store item layout. The public constructor maps 16 view slots, using viewIdMap to
 * find the id-tagged views in slots 3 to 15, and passes them to the base in its field order. It
 * then clears tags and schedules a full rebind. dirtyFlags records pending work: bit 1 comes from
 * an observed field change and bit 8 from invalidateAll. executeBindings takes the bits under the
 * lock, applies the model's background image to the chip count text when bit 4 or 8 is set, and
 * attaches the click callback on bit 8.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BindingClass;
import com.melsatro.BuyChipsRecyclerModel;
import com.utils.MagicTextView;

public final class BuyChipsBindingImpl extends BuyChipsBinding implements BindingCallbacks {

    public final ClickCallback callback;

    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slots 0 to 2 are absent
     * from this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ad_Stor_bk_main, 3);
        viewIdMap.put(R.id.ribbin_back, 4);
        viewIdMap.put(R.id.txt_ofr, 5);
        viewIdMap.put(R.id.txt_recommended, 6);
        viewIdMap.put(R.id.v1, 7);
        viewIdMap.put(R.id.ad_base_chips_txt, 8);
        viewIdMap.put(R.id.img_stroke, 9);
        viewIdMap.put(R.id.chips_get, 10);
        viewIdMap.put(R.id.txt_plus, 11);
        viewIdMap.put(R.id.img_remove_ads, 12);
        viewIdMap.put(R.id.txt_remove_ads, 13);
        viewIdMap.put(R.id.imgVideo, 14);
        viewIdMap.put(R.id.videoCounter, 15);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public BuyChipsBindingImpl(View view) {
        // 16 is the slot count, one for each index 0 to 15 read by the private constructor.
        this(view, BaseViewHolder.mapBindings(view, 16, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private BuyChipsBindingImpl(View view, Object[] views) {
        super(null, view, (MagicTextView) views[8],
                (ImageView) views[3],
                (MagicTextView) views[10],
                (ImageView) views[12],
                (ImageView) views[9],
                (ImageView) views[14],
                (ConstraintLayout) views[0],
                (MagicTextView) views[1],
                (MagicTextView) views[2],
                (View) views[4],
                (MagicTextView) views[5],
                (MagicTextView) views[11],
                (MagicTextView) views[6],
                (MagicTextView) views[13],
                (View) views[7],
                (MagicTextView) views[15]
        );
        // Clears the tags of the three views in slots 0 to 2, the ones not found through
        // viewIdMap, once mapping is done.
        this.rootLayout.setTag(null);
        this.chipsCountText.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so that it exists when the first binding pass sees bit 8
        // and attaches it.
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int dataChangeType, DataBindingListener listener) {
        boolean changed = false;
        // Only field 0 is observed; any other id reports no change.
        if (fieldId != 0) {
            return false;
        }
        BindingClass bindingClass = (BindingClass) listener;
        // Only change type 0 marks bit 1 dirty and returns true; any other type returns false.
        if (dataChangeType == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int viewIdx, View view) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuyChipsRecyclerModel localModel = this.model;
        int validated = 0;
        // Mask 12 covers bits 4 and 8. After invalidateAll the flags are 8, and 8 & 12 = 8, so the
        // background is applied; a field change alone sets bit 1, and 1 & 12 = 0, so nothing is
        // reapplied.
        long flagValue = (dirtyFlags & ((long) 12));
        if (flagValue != 0) {
            // With no model, validated stays 0, and setBackgroundResource(0) removes the text
            // view's background.
            if (localModel != null) {
                validated = localModel.getBackImg();
            }
        }
        if (flagValue != 0) {
            AppCompatTextView textView = chipsCountText;
            String chipsString = BindingClass.chips;
            textView.setBackgroundResource(validated);
        }
        // The click listener is attached only on a full invalidation, not on field changes.
        if ((dirtyFlags & ((long) 8)) != 0) {
            this.buyButton.setOnClickListener(callback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is replaced by 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is left, including one set since the last pass.
            return dirtyFlags != 0;
        }
    }
}
