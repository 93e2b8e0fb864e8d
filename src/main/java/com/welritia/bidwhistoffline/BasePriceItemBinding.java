/*
 * Abstract view holder that keeps four views of a price item (two images, a root constraint layout
 * and a text view) as public final fields. Subclasses locate these views and pass them into the
 * constructor.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class BasePriceItemBinding extends BaseViewHolder {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MagicTextView valueText;

    public BasePriceItemBinding(DataBindingComponent component, @NonNull View root, ImageView firstImage, ImageView secondImage, ConstraintLayout root2, MagicTextView valueText) {
        super( root, 0, component);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = root2;
        this.valueText = valueText;
    }
}
