/*
 * Data-binding class for the tournament screen: it hands its views to ScreenBinding and tracks
 * with one flag word whether a binding pass is due. The table panels are included layouts
 * described in INCLUDES. No model is observed, so invalidateAll only marks the flags dirty and
 * asks for a rebind, and executeBindings only clears them.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.utils.MagicTextView;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Binding of layout tournament, built by DataBinderMapperImpl from the views mapBindings finds
 * (ids through VIEW_IDS, the rest by binding_N tags).
 */
public final class TournamentBinding extends ScreenBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /** The six tables and the final table are included layouts inside slot 1. */
    public static final BaseViewHolder.IncludedLayouts INCLUDES = new BaseViewHolder.IncludedLayouts(33);

    static {
        // The three arrays for slot 1 run in parallel: entry i of each describes one include, e.g.
        // the last entry places tournament_final_table at view index 8 with
        // R.layout.tournament_final_table.
        INCLUDES.layouts[1] = new String[]{"tournament_table", "tournament_table", "tournament_table",
                "tournament_table", "tournament_table", "tournament_table", "tournament_final_table"};
        // These indexes must stay in step with the layout names above and the resource ids below;
        // reordering one array alone mismatches views and layouts.
        INCLUDES.indexes[1] = new int[]{2, 3, 4, 5, 6, 7, 8};
        INCLUDES.layoutIds[1] = new int[]{R.layout.tournament_table, R.layout.tournament_table,
                R.layout.tournament_table, R.layout.tournament_table, R.layout.tournament_table,
                R.layout.tournament_table, R.layout.tournament_final_table};
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true until the first executeBindings
     * clears the word.
     */
    public long dirtyFlags = -1L;

    public TournamentBinding(DataBindingComponent bindingComponent, View root, View view2, View view3, View view4, View view5, View view6, MagicTextView titleText, ImageView iconImage, MagicTextView subtitleText, ImageView closeImage, ImageView shareImage, ConstraintLayout contentLayout, ConstraintLayout buttonLayout, ImageView starImage, ImageView coinImage, ImageView badgeImage, ViewPanelBase firstButton, ViewPanelBase secondButton, ViewPanelBase thirdButton, ViewPanelBase fourthButton, ViewPanelBase fifthButton, ViewPanelBase sixthButton, ViewAnchor panel, KonfettiView confettiLeft, KonfettiView confettiRight, MagicTextView messageText, Group groupView, ImageView trophyImage, ImageView crownImage, MagicTextView captionText, ImageView arrowImage) {
        super(bindingComponent, root, view2, view3, view4, view5, view6, titleText, iconImage, subtitleText, closeImage, shareImage, contentLayout, buttonLayout, starImage, coinImage, badgeImage, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, panel, confettiLeft, confettiRight, messageText, groupView, trophyImage, crownImage, captionText, arrowImage);
    }

    /**
     * Returning false tells the caller that the change did not dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // No observed model is bound to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so a
            // check or a pass on another thread never sees a half-done update.
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts as pending, including the initial -1.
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
