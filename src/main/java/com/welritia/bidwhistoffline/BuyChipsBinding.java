/*
 * Holds the views of a chip-store item layout as public final fields, plus a mutable model that
 * the generated subclass reads when it binds. The subclass maps the views out of the inflated
 * layout and hands them to the constructor. The constructor stores each one unchanged and passes
 * the root view and binding component up to the base holder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BuyChipsRecyclerModel;
import com.utils.MagicTextView;

public abstract class BuyChipsBinding extends BaseViewHolder {

    public final MagicTextView baseChipsText;
    public final ImageView storeBackground;
    public final MagicTextView chipsGetText;
    public final ImageView removeAdsIcon;
    public final ImageView strokeImage;
    public final ImageView videoImage;
    public final ConstraintLayout rootLayout;
    public final MagicTextView chipsCountText;
    public final MagicTextView buyButton;
    public final View ribbonBack;
    public final MagicTextView plusText;
    public final MagicTextView offerText;
    public final MagicTextView recommendedText;
    public final MagicTextView videoCounterText;
    public final View separatorView;
    public final MagicTextView videoCounterLabel;
    /**
     * Not final and assigned from outside; BuyChipsBindingImpl.executeBindings reads it on each
     * pass that binds the background, and a null model leaves that background resource at 0.
     */
    public BuyChipsRecyclerModel model;

    public BuyChipsBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            MagicTextView baseChipsText,
            ImageView storeBackground,
            MagicTextView chipsGetText,
            ImageView removeAdsIcon,
            ImageView strokeImage,
            ImageView videoImage,
            ConstraintLayout rootLayout,
            MagicTextView chipsCountText,
            MagicTextView buyButton,
            View ribbonBack,
            MagicTextView plusText,
            MagicTextView offerText,
            MagicTextView recommendedText,
            MagicTextView videoCounterText,
            View separatorView,
            MagicTextView videoCounterLabel
    ) {
        // Passes 1 as the middle base argument, and the subclass's onFieldChange reacts only to
        // field id 0; PlayerCardBinding and RankItemBinding pass 0 here.
        super(view, 1, dataBindingComponent);

        this.baseChipsText = baseChipsText;
        this.storeBackground = storeBackground;
        this.chipsGetText = chipsGetText;
        this.removeAdsIcon = removeAdsIcon;
        this.strokeImage = strokeImage;
        this.videoImage = videoImage;
        this.rootLayout = rootLayout;
        this.chipsCountText = chipsCountText;
        this.buyButton = buyButton;
        this.ribbonBack = ribbonBack;
        this.plusText = plusText;
        this.offerText = offerText;
        this.recommendedText = recommendedText;
        this.videoCounterText = videoCounterText;
        this.separatorView = separatorView;
        this.videoCounterLabel = videoCounterLabel;
    }
}
