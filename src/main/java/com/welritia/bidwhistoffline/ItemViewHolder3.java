/*
 * Plain holder for one row's title, icon and subtitle views; each field stays null until the
 * caller assigns it.
 */
package com.welritia.bidwhistoffline;

import android.widget.ImageView;

import com.utils.MagicTextView;

public final class ItemViewHolder3 {
    public MagicTextView title;
    public ImageView icon;
    public MagicTextView subtitle;
}
