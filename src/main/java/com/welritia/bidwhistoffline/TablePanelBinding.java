/*
 * Holds final references to fifteen views of one panel, all passed in through the constructor, so
 * subclasses and callers reach them as fields instead of looking them up.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.utils.MagicTextView;

public abstract class TablePanelBinding extends BaseViewHolder {

    public final View backgroundView;

    public final View headerView;

    public final View footerView;

    public final View soloOption;

    public final View teamOption;

    public final MagicTextView titleText;

    public final MagicTextView subtitleText;

    public final ImageView logoImage;

    public final MagicTextView modeText;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    public final Group optionGroup;

    public final ImageView tableImage;

    public final ImageView whizImage;

    public final ImageView suicideImage;

    public final ImageView arrowImage;

    public final MagicTextView scoreText;

    public TablePanelBinding(DataBindingComponent _bindingComponent, View _root, View backgroundView,
                             View headerView, View footerView, View soloOption, View teamOption, MagicTextView titleText,
                             MagicTextView subtitleText, ImageView logoImage, MagicTextView modeText, Group optionGroup,
                             ImageView tableImage, ImageView whizImage, ImageView suicideImage, ImageView arrowImage,
                             MagicTextView scoreText) {
        // Hands the root view and the binding component to BaseViewHolder before the fields are
        // assigned; each field is set once here and cannot be reassigned later.
        super(_root, 0, _bindingComponent);
        this.backgroundView = backgroundView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.soloOption = soloOption;
        this.teamOption = teamOption;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.modeText = modeText;
        this.optionGroup = optionGroup;
        this.tableImage = tableImage;
        this.whizImage = whizImage;
        this.suicideImage = suicideImage;
        this.arrowImage = arrowImage;
        this.scoreText = scoreText;
    }
}
