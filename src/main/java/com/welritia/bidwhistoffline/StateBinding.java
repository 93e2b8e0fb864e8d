/*
 * Keeps final references to the views of one state row, each stored once by the constructor so
 * code working with the row uses fields rather than lookups. The views cover the row's text
 * labels, check marks, grouped overlays, images, button and progress slider. The root view and
 * binding component go to BaseViewHolder.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.utils.MagicTextView;

/**
 * Views of one US-tour state row (ustour_fragment) that BuyChipsState works with.
 */
public abstract class StateBinding extends BaseViewHolder {
    public final MagicTextView titleText;
    /**
     * Three CheckBox fields in a row. A caller that passes them in a different order still
     * compiles but binds the wrong state to each.
     */
    public final CheckBox claimCheck;
    public final CheckBox completeCheck;
    public final CheckBox currentCheck;
    public final FrameLayout mapContainer;
    /**
     * Both are ConstraintLayout Groups. Setting a Group's visibility applies to every view it
     * references, so these show or hide whole sets of views at once.
     */
    public final Group lockGroup;
    public final Group starsGroup;
    public final ImageView flagImage;
    public final View referButton;
    /**
     * The row's ConstraintLayout, held apart from the root passed to the base class. Both
     * references are kept.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final SeekBar progressBar;
    public final MagicTextView countText;
    public final MagicTextView joinedText;
    public final MagicTextView numberText;
    public final MagicTextView referText;
    public final MagicTextView unlockText;

    /**
     * Each of the seventeen views is stored unchanged in its same-named field. Order matters most
     * among the same-typed runs: the check boxes, the two Groups and the five trailing labels.
     */
    public StateBinding(DataBindingComponent bindingComponent, View root, MagicTextView titleText, CheckBox claimCheck, CheckBox completeCheck, CheckBox currentCheck, FrameLayout mapContainer, Group lockGroup, Group starsGroup, ImageView flagImage, View referButton, ConstraintLayout rootLayout, ImageView iconImage, SeekBar progressBar, MagicTextView countText, MagicTextView joinedText, MagicTextView numberText, MagicTextView referText, MagicTextView unlockText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.claimCheck = claimCheck;
        this.completeCheck = completeCheck;
        this.currentCheck = currentCheck;
        this.mapContainer = mapContainer;
        this.lockGroup = lockGroup;
        this.starsGroup = starsGroup;
        this.flagImage = flagImage;
        this.referButton = referButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.countText = countText;
        this.joinedText = joinedText;
        this.numberText = numberText;
        this.referText = referText;
        this.unlockText = unlockText;
    }
}
