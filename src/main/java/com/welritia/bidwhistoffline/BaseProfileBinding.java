/*
 * Holds the views of a profile-style layout for subclasses: a banner image, a circular avatar and
 * three text views. The root view and binding component go up to BaseViewHolder. Arguments are
 * stored in order, so the subtitle argument lands in nameText and numerator in subtitleText.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.CircularImageView;
import com.utils.MagicTextView;

public abstract class BaseProfileBinding extends BaseViewHolder {

    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final CircularImageView avatarImage;
    public final TextView titleText;
    public final MagicTextView nameText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseProfileBinding(DataBindingComponent dataBindingComponent,
                              View rootView, ImageView imageBanner, CircularImageView icon,
                              TextView title,
                              MagicTextView subtitle, TextView numerator) {
        super(rootView, 0, dataBindingComponent);
        this.imageView = imageBanner;
        this.avatarImage = icon;
        this.titleText = title;
        this.nameText = subtitle;
        this.subtitleText = numerator;
    }
}
