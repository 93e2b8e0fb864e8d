/*
 * Holds the views of a ranked entry row: an icon, five styled text views and five plain text
 * views, stored unchanged from the constructor for a subclass to fill.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.MagicTextView;

public abstract class RankItemBinding extends BaseViewHolder {
    /**
     * Final constant assigned 0 in the static initializer below, as in LeaderBoardBinding.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final MagicTextView titleText;
    public final MagicTextView subtitleText;
    public final MagicTextView valueText;
    public final MagicTextView rankText2;
    public final MagicTextView nameText;
    public final TextView prizeText2;
    public final TextView winsText;
    public final TextView dateText;
    public final TextView extraText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RankItemBinding(DataBindingComponent dataBindingComponent, View rootView, ImageView iconView, MagicTextView titleText, MagicTextView subtitleText, MagicTextView valueText, MagicTextView rankText2, MagicTextView nameText, TextView prizeText2, TextView winsText, TextView dateText, TextView extraText, TextView footerText) {
        // Passes 0 as the middle base argument; unlike the store binding, this holder has no model
        // field.
        super(rootView, 0, dataBindingComponent);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rankText2 = rankText2;
        this.nameText = nameText;
        this.prizeText2 = prizeText2;
        this.winsText = winsText;
        this.dateText = dateText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
}
