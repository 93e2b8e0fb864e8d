/*
 * Abstract holder that captures a chat row's views once, at construction, so subclasses read them
 * from final fields instead of looking them up again.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public abstract class ChatRowHolder extends BaseViewHolder {

    public final ImageView avatarImage, badgeImage, statusImage, iconImage;
    public final ConstraintLayout rowLayout;

    public final MagicTextView nameText, messageText;


    public ChatRowHolder(
            View itemView,
            ImageView avatarImage,
            ImageView badgeImage,
            ImageView statusImage,
            ImageView iconImage,
            ConstraintLayout rowLayout,
            DataBindingComponent component,
            MagicTextView nameText,
            MagicTextView messageText) {

        // Passes the item view, a fixed 0 and the binding component up to BaseViewHolder before
        // the view fields are assigned.
        super(itemView, 0, component);

        this.avatarImage = avatarImage;
        this.rowLayout = rowLayout;

        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }
}
