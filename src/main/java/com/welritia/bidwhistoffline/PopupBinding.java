/*
 * Abstract binding holder for a popup layout. It keeps references to the popup's two text views,
 * three image views and container layout, all passed in already located, so subclasses can use
 * them without looking views up.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class PopupBinding extends BaseViewHolder {
    public final MagicTextView watchVideoText;
    public final ImageView checkImage;
    public final ImageView closeImage;
    public final ImageView titleImage;
    public final ConstraintLayout popupLayout;
    public final MagicTextView messageText;

    public PopupBinding(View root, ImageView checkImage, ImageView closeImage, ImageView titleImage, ConstraintLayout popupLayout, DataBindingComponent bindingComponent, MagicTextView watchVideoText, MagicTextView messageText) {
        // The root view and binding component go to BaseViewHolder together with a fixed 0; the
        // child views are stored only in this class.
        super(root, 0, bindingComponent);
        this.watchVideoText = watchVideoText;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.titleImage = titleImage;
        this.popupLayout = popupLayout;
        this.messageText = messageText;
    }
}
