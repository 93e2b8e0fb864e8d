/*
 * Holds final references to the child views of one player layout: linear, frame and constraint
 * layouts, a ConstraintLayout Group, many ImageViews and MagicTextViews, a CustomMagicBonus and a
 * TextViewWithImages. The constructor passes the root view, the constant 1 and the data binding
 * component to BaseViewHolder, then stores each view argument in the field of the same name. It
 * does no other work. Because every field is final, the set of views is fixed for the binding's
 * life, and each view must be supplied when it is built.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;
import com.utils.TextViewWithImages;

/**
 * Abstract, so it is created only through a subclass, and that subclass must pass every view to
 * the constructor below.
 */
public abstract class PlayerLayoutBinding extends BaseViewHolder {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final MagicTextView textFirst;
    public final View viewFirst;
    public final View viewSecond;
    public final View viewThird;
    public final View viewFourth;
    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references
     * together, so hiding this one hides its whole set.
     */
    public final Group groupMain;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final ImageView imageSixth;
    public final ImageView imageSeventh;
    public final View viewEighth;
    public final MagicTextView textSecond;
    public final MagicTextView textThird;
    public final ImageView imageEighth;
    public final FrameLayout frameFirst;
    public final MagicTextView textFourth;
    public final FrameLayout frameSecond;
    public final CustomMagicBonus bonusView;
    public final ImageView imageNinth;
    public final ImageView imageTenth;
    public final View viewFifth;
    public final FrameLayout frameThird;
    public final FrameLayout frameFourth;
    public final FrameLayout frameFifth;
    public final ImageView imageEleventh;
    public final MagicTextView textFifth;
    public final ImageView imageTwelfth;
    public final ImageView imageThirteenth;
    public final ImageView imageFourteenth;
    public final ImageView imageFifteenth;
    public final ImageView imageSixteenth;
    public final ImageView imageSeventeenth;
    public final ImageView imageEighteenth;
    public final ImageView imageNineteenth;
    public final MagicTextView textSixth;
    public final ImageView imageTwentieth;
    public final ImageView imageTwentyFirst;
    public final FrameLayout frameSixth;
    public final FrameLayout frameSeventh;
    public final ConstraintLayout constraintMain;
    public final ImageView imageTwentySecond;
    public final MagicTextView textSeventh;
    public final View viewSixth;
    public final View viewSeventh;
    public final ImageView imageTwentyThird;
    public final ImageView imageTwentyFourth;
    public final ImageView imageTwentyFifth;
    public final ImageView imageTwentySixth;
    public final MagicTextView textEighth;
    public final ImageView imageTwentySeventh;
    public final ImageView imageTwentyEighth;
    public final MagicTextView textNinth;
    public final MagicTextView textTenth;
    public final MagicTextView textEleventh;
    public final MagicTextView textTwelfth;
    public final ImageView imageTwentyNinth;
    public final ImageView imageThirtieth;
    public final ImageView imageThirtyFirst;
    public final ImageView imageThirtySecond;
    public final MagicTextView textThirteenth;
    public final ImageView imageThirtyThird;
    public final ImageView imageThirtyFourth;
    public final MagicTextView textFourteenth;
    public final MagicTextView textFifteenth;
    public final MagicTextView textSixteenth;
    public final MagicTextView textSeventeenth;
    public final MagicTextView textEighteenth;
    public final MagicTextView textNineteenth;
    public final MagicTextView textTwentieth;
    public final MagicTextView textTwentyFirst;
    /**
     * The only TextViewWithImages in the binding, kept apart from the MagicTextView text fields.
     */
    public final TextViewWithImages richText;
    public final MagicTextView textTwentySecond;
    public final ConstraintLayout constraintSecond;

    /**
     * Parameters are positional, and many neighbours share a type. Swapping two adjacent ImageView
     * or MagicTextView arguments still compiles but connects the wrong view to a field. The
     * assignments below follow the parameter list exactly, so a new view must be added to the
     * parameter list, the field list and the assignments in the same position.
     */
    public PlayerLayoutBinding(DataBindingComponent component, View root, LinearLayout layoutFirst,
                                  LinearLayout layoutSecond, LinearLayout layoutThird, MagicTextView textFirst,
                                  View viewFirst, View viewSecond, View viewThird, View viewFourth, Group groupMain,
                                  ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
                                  ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh, View viewEighth,
                                  MagicTextView textSecond, MagicTextView textThird, ImageView imageEighth, FrameLayout frameFirst,
                                  MagicTextView textFourth, FrameLayout frameSecond, CustomMagicBonus bonusView,
                                  ImageView imageNinth, ImageView imageTenth, View viewFifth, FrameLayout frameThird,
                                  FrameLayout frameFourth, FrameLayout frameFifth, ImageView imageEleventh,
                                  MagicTextView textFifth, ImageView imageTwelfth, ImageView imageThirteenth,
                                  ImageView imageFourteenth, ImageView imageFifteenth, ImageView imageSixteenth,
                                  ImageView imageSeventeenth, ImageView imageEighteenth, ImageView imageNineteenth,
                                  MagicTextView textSixth, ImageView imageTwentieth, ImageView imageTwentyFirst,
                                  FrameLayout frameSixth, FrameLayout frameSeventh, ConstraintLayout constraintMain,
                                  ImageView imageTwentySecond, MagicTextView textSeventh, View viewSixth, View viewSeventh,
                                  ImageView imageTwentyThird, ImageView imageTwentyFourth, ImageView imageTwentyFifth,
                                  ImageView imageTwentySixth, MagicTextView textEighth, ImageView imageTwentySeventh,
                                  ImageView imageTwentyEighth, MagicTextView textNinth, MagicTextView textTenth,
                                  MagicTextView textEleventh, MagicTextView textTwelfth, ImageView imageTwentyNinth,
                                  ImageView imageThirtieth, ImageView imageThirtyFirst, ImageView imageThirtySecond,
                                  MagicTextView textThirteenth, ImageView imageThirtyThird, ImageView imageThirtyFourth,
                                  MagicTextView textFourteenth, MagicTextView textFifteenth, MagicTextView textSixteenth,
                                  MagicTextView textSeventeenth, MagicTextView textEighteenth, MagicTextView textNineteenth,
                                  MagicTextView textTwentieth, MagicTextView textTwentyFirst, TextViewWithImages richText,
                                  MagicTextView textTwentySecond, ConstraintLayout constraintSecond) {
        // The root view, the constant 1 and the data binding component go to BaseViewHolder first,
        // as Java requires before any field is assigned.
        super(root, 1, component);
        // No argument is null-checked. A null view is stored as given and fails only when a caller
        // uses that field.
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textFirst = textFirst;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.groupMain = groupMain;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.viewEighth = viewEighth;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.imageEighth = imageEighth;
        this.frameFirst = frameFirst;
        this.textFourth = textFourth;
        this.frameSecond = frameSecond;
        this.bonusView = bonusView;
        this.imageNinth = imageNinth;
        this.imageTenth = imageTenth;
        this.viewFifth = viewFifth;
        this.frameThird = frameThird;
        this.frameFourth = frameFourth;
        this.frameFifth = frameFifth;
        this.imageEleventh = imageEleventh;
        this.textFifth = textFifth;
        this.imageTwelfth = imageTwelfth;
        this.imageThirteenth = imageThirteenth;
        this.imageFourteenth = imageFourteenth;
        this.imageFifteenth = imageFifteenth;
        this.imageSixteenth = imageSixteenth;
        this.imageSeventeenth = imageSeventeenth;
        this.imageEighteenth = imageEighteenth;
        this.imageNineteenth = imageNineteenth;
        this.textSixth = textSixth;
        this.imageTwentieth = imageTwentieth;
        this.imageTwentyFirst = imageTwentyFirst;
        this.frameSixth = frameSixth;
        this.frameSeventh = frameSeventh;
        this.constraintMain = constraintMain;
        this.imageTwentySecond = imageTwentySecond;
        this.textSeventh = textSeventh;
        this.viewSixth = viewSixth;
        this.viewSeventh = viewSeventh;
        this.imageTwentyThird = imageTwentyThird;
        this.imageTwentyFourth = imageTwentyFourth;
        this.imageTwentyFifth = imageTwentyFifth;
        this.imageTwentySixth = imageTwentySixth;
        this.textEighth = textEighth;
        this.imageTwentySeventh = imageTwentySeventh;
        this.imageTwentyEighth = imageTwentyEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.imageTwentyNinth = imageTwentyNinth;
        this.imageThirtieth = imageThirtieth;
        this.imageThirtyFirst = imageThirtyFirst;
        this.imageThirtySecond = imageThirtySecond;
        this.textThirteenth = textThirteenth;
        this.imageThirtyThird = imageThirtyThird;
        this.imageThirtyFourth = imageThirtyFourth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.richText = richText;
        this.textTwentySecond = textTwentySecond;
        this.constraintSecond = constraintSecond;
    }
}
