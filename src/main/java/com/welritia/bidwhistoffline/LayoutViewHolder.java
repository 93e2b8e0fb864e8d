/*
 * View holder for a row that combines a label, four images, a divider, a footer, a pager and a
 * recycler list inside a constraint container. The constructor hands the root view and component
 * to the base class, with 0 as its middle argument. It then stores each child view in a final
 * field, so subclasses bind data against fixed references.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.utils.MagicTextView;

public abstract class LayoutViewHolder extends BaseViewHolder {
    public final ConstraintLayout container;
    public final ImageView imageOne;
    public final MagicTextView labelText;
    public final ImageView imageFour;
    public final View divider;
    public final View footer;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;

    /**
     * Parameter order differs from field order: imageTwo and imageThree follow imageOne, and
     * container comes after divider, so callers must match this signature exactly.
     */
    public LayoutViewHolder(
            DataBindingComponent component,
            View root,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            MagicTextView labelText,
            ImageView imageFour,
            View divider,
            ConstraintLayout container,
            View footer,
            ViewPager2 pager,
            RecyclerView recyclerView
    ) {
        super(root, 0, component);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.labelText = labelText;
        this.imageFour = imageFour;
        this.divider = divider;
        this.container = container;
        this.footer = footer;
        this.pager = pager;
        this.recyclerView = recyclerView;
    }
}
