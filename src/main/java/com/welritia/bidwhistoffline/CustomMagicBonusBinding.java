package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout custom_magic_bonus_view: finds its views with mapBindings (ids through VIEW_IDS, the rest by
 * binding_N tags) and hands them to BaseViewHolder.
 */
public final class CustomMagicBonusBinding extends BaseViewHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.timer, 1);
    }

    public long dirtyFlags = -1L;
    public final ImageView timerView;
    public final FrameLayout bonusButton;
    public final TextView claimText; // dispatcha: the countdown / "Claim" label CallbackDispatcher3 and ClickDispatcher2 use

    public CustomMagicBonusBinding(View root) {
        this(root, BaseViewHolder.mapBindings(root, 4, null, VIEW_IDS));
    }

    private CustomMagicBonusBinding(View root, Object[] views) {
        super(root, 0, null);
        this.timerView = (ImageView) views[1];
        this.bonusButton = (FrameLayout) views[2];
        this.claimText = (TextView) views[3];
        ((View) views[3]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
