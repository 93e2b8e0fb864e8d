/*
 * Abstract view holder that keeps a list item's optional content view, its RecyclerView and its
 * constraint layout as public final fields. It hands the root view and the binding component on to
 * BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends BaseViewHolder {

    @Nullable public final View contentView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ConstraintLayout constraintLayout;

    public ListItemBinding(DataBindingComponent bindingComponent, View root, View contentView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super( root, 0, bindingComponent);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
    }
}
