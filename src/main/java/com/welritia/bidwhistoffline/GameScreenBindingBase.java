/*
 * Keeps five views of one layout as final fields, each set once from the constructor's matching
 * argument.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by GameScreenBinding, in the order its constructor passes them.
 */
public abstract class GameScreenBindingBase extends BaseViewHolder {
    public final ImageView backbutton;
    public final FrameLayout magicbonusframe;
    /**
     * Typed plain View, so only View calls apply without a cast; screenView is the same.
     */
    public final View questdata;
    public final View screenView;
    public final MagicTextView usercoins;

    public GameScreenBindingBase(DataBindingComponent bindingComponent, View root, ImageView backbutton, FrameLayout magicbonusframe, View questdata, View screenView, MagicTextView usercoins) {
        // BaseViewHolder gets the root and the binding component before the fields are set.
        super(root, 0, bindingComponent);
        this.backbutton = backbutton;
        this.magicbonusframe = magicbonusframe;
        this.questdata = questdata;
        this.screenView = screenView;
        this.usercoins = usercoins;
    }
}
