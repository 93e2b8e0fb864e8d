/*
 * Base binding that keeps the us_tour screen's views as public final fields. UsTourActivity reads
 * them through its binding: it gives close, btnLeft, btnRight and chipsBtn a shared touch listener
 * and shows the chip balance on chipsBtn on each resume.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by VideoTutorialBinding, in the order its constructor passes them.
 */
public abstract class VideoTutorialBindingBase extends BaseViewHolder {
    public final ImageView btnLeft;
    public final ImageView animUnlock;
    public final ImageView btnRight;
    public final MagicTextView chipsBtn;
    public final ImageView close;
    public final View frmBack;
    public final ConstraintLayout fullscreen;
    public final View mapView;
    public final ViewPager2 pagerState;
    public final RecyclerView recyclerStateList;

    /**
     * The views come in the same order as the fields, so a subclass must pass them in exactly this
     * order; a swap of two views of the same type would still compile.
     */
    public VideoTutorialBindingBase(DataBindingComponent bindingComponent, View root, ImageView btnLeft, ImageView animUnlock, ImageView btnRight, MagicTextView chipsBtn, ImageView close, View frmBack, ConstraintLayout fullscreen, View mapView, ViewPager2 pagerState, RecyclerView recyclerStateList) {
        super(root, 0, bindingComponent);
        this.btnLeft = btnLeft;
        this.animUnlock = animUnlock;
        this.btnRight = btnRight;
        this.chipsBtn = chipsBtn;
        this.close = close;
        this.frmBack = frmBack;
        this.fullscreen = fullscreen;
        this.mapView = mapView;
        this.pagerState = pagerState;
        this.recyclerStateList = recyclerStateList;
    }
}
