package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by PopupBinding3, in the order its constructor passes them.
 */
public abstract class VipStoreDialogBinding extends BaseViewHolder {
    public final MagicTextView executeBindings;
    public final MagicTextView buy10;
    public final MagicTextView buy20;
    public final MagicTextView chips;
    public final ImageView chips1;
    public final ConstraintLayout day;
    public final MagicTextView img;
    public final MagicTextView imgClose;
    public final View liniyer;
    public final MagicTextView offerTag;

    public VipStoreDialogBinding(DataBindingComponent bindingComponent, View root, MagicTextView executeBindings, MagicTextView buy10, MagicTextView buy20, MagicTextView chips, ImageView chips1, ConstraintLayout day, MagicTextView img, MagicTextView imgClose, View liniyer, MagicTextView offerTag) {
        super(root, 0, bindingComponent);
        this.executeBindings = executeBindings;
        this.buy10 = buy10;
        this.buy20 = buy20;
        this.chips = chips;
        this.chips1 = chips1;
        this.day = day;
        this.img = img;
        this.imgClose = imgClose;
        this.liniyer = liniyer;
        this.offerTag = offerTag;
    }
}
