/*
 * Holds the dialog's title, message and two button views as final fields. A subclass finds these
 * views in the inflated root and passes them to the constructor.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import com.utils.MagicTextView;

/**
 * Views of the alert dialog layout (alert_dialog1): title, message and its two buttons.
 */
public abstract class AlertDialog1Binding extends BaseViewHolder {
    public final MagicTextView titleText;
    public final MagicTextView messageText;
    public final MagicTextView topButton;
    public final MagicTextView bottomButton;

    /**
     * The root and the binding component go to BaseViewHolder with 0 as its second argument. The
     * four views are stored exactly as given, with no null check.
     */
    public AlertDialog1Binding(DataBindingComponent bindingComponent, View root, MagicTextView titleText, MagicTextView messageText, MagicTextView topButton, MagicTextView bottomButton) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.messageText = messageText;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
    }
}
