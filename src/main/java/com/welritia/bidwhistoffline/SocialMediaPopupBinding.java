/*
 * Keeps final references to the views of one popup layout, each stored once by the constructor so
 * callers reach it as a field rather than by lookup. The root view and binding component go to
 * BaseViewHolder first.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by EnterCodeBinding, in the order its constructor passes them.
 */
public abstract class SocialMediaPopupBinding extends BaseViewHolder {
    public final View backImage;
    public final View bgTitle;
    public final MagicTextView txt1;
    public final EditText enterCode;
    public final ImageView shareInstagram;
    public final ImageView shareTwitter;
    public final ImageView btnSubmit;

    /**
     * Each view lands unchanged in the field of the same name. The three ImageView parameters sit
     * side by side, so a caller that swaps them still compiles.
     */
    public SocialMediaPopupBinding(DataBindingComponent bindingComponent, View root, View backImage, View bgTitle, MagicTextView txt1, EditText enterCode, ImageView shareInstagram, ImageView shareTwitter, ImageView btnSubmit) {
        super(root, 0, bindingComponent);
        this.backImage = backImage;
        this.bgTitle = bgTitle;
        this.txt1 = txt1;
        this.enterCode = enterCode;
        this.shareInstagram = shareInstagram;
        this.shareTwitter = shareTwitter;
        this.btnSubmit = btnSubmit;
    }
}
