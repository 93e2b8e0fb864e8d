/*
 * Abstract holder for a bound dialog layout that keeps references to two buttons, a title text, an
 * input field and three icons. Subclasses read these fields directly. The root view and binding
 * component go to BaseViewHolder, with 0 as its second argument.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.utils.MagicTextView;

public abstract class DialogViewHolder extends BaseViewHolder {
    public final View leftButton;
    public final View rightButton;
    public final MagicTextView titleText;
    public final EditText inputField;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView centerIcon;

    public DialogViewHolder(DataBindingComponent marker6, View view, View view2, View view3, MagicTextView magicTextView, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(view, 0, marker6);
        this.leftButton = view2;
        this.rightButton = view3;
        this.titleText = magicTextView;
        this.inputField = editText;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.centerIcon = imageView3;
    }
}
