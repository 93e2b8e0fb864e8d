/*
 * Binds the table screen's views for code that needs more than PlayerLayoutBinding passes in. The
 * constructor hands every generated view to the superclass unchanged, then keeps the root and
 * looks up ten further views by id in the root's tree. Those lookups run once, at construction, so
 * later code reads the cached fields instead of searching the tree again. The class is abstract,
 * so it is only built through a concrete subclass that supplies the binding component and the
 * inflated views.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.utils.CustomMagicBonus;
import com.utils.TextViewWithImages;

import com.utils.MagicTextView;

/**
 * The binding of the table screen (new_playing): the views PlayerLayoutBinding holds, plus the
 * ones the table code reaches that the generated binding does not pass, looked up by id.
 */
public abstract class CardViews extends PlayerLayoutBinding {
    // The root view: the table binding clears its layout tag through this field.
    public final View partnerNameText;
    /**
     * Each field here is final and set once in the constructor; if root's tree has no view with
     * the field's id, the field stays null for the object's whole life, so callers must allow for
     * null.
     */
    public final ImageView pauseButton;
    public final MagicTextView titleText;
    public final View betInfoLayout;
    public final View extraPanel;
    public final MagicTextView bidCountText;
    public final MagicTextView pointsText;
    public final View infoPanel;
    public final ImageView cardBackImage;
    public final ImageView firstOverlayImage;
    public final ImageView secondOverlayImage;

    /**
     * The parameters are positional and must match PlayerLayoutBinding's constructor order;
     * swapping two of the same type would still compile but bind the wrong views to the superclass
     * fields.
     */
    public CardViews(DataBindingComponent component, View root, LinearLayout layoutFirst,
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
        // Java requires the superclass to be built first, so every superclass field is already set
        // before the lookups below run; root and each view pass through in the same order they
        // were received.
        super(component, root, layoutFirst, layoutSecond, layoutThird, textFirst, viewFirst, viewSecond, viewThird, viewFourth, groupMain, imageFirst, imageSecond, imageThird, imageFourth, imageFifth, imageSixth, imageSeventh, viewEighth, textSecond, textThird, imageEighth, frameFirst, textFourth, frameSecond, bonusView, imageNinth, imageTenth, viewFifth, frameThird, frameFourth, frameFifth, imageEleventh, textFifth, imageTwelfth, imageThirteenth, imageFourteenth, imageFifteenth, imageSixteenth, imageSeventeenth, imageEighteenth, imageNineteenth, textSixth, imageTwentieth, imageTwentyFirst, frameSixth, frameSeventh, constraintMain, imageTwentySecond, textSeventh, viewSixth, viewSeventh, imageTwentyThird, imageTwentyFourth, imageTwentyFifth, imageTwentySixth, textEighth, imageTwentySeventh, imageTwentyEighth, textNinth, textTenth, textEleventh, textTwelfth, imageTwentyNinth, imageThirtieth, imageThirtyFirst, imageThirtySecond, textThirteenth, imageThirtyThird, imageThirtyFourth, textFourteenth, textFifteenth, textSixteenth, textSeventeenth, textEighteenth, textNineteenth, textTwentieth, textTwentyFirst, richText, textTwentySecond, constraintSecond);
        partnerNameText = root;
        // findViewById searches root and all of its descendants, and its generic result is cast to
        // this field's type at the assignment. A view of another type under that id therefore
        // throws ClassCastException while the binding is being built, not later when the field is
        // used.
        pauseButton = root.findViewById(R.id.back_btn);
        // The id, not the field name, decides which view is bound; for example, titleText holds
        // whatever view carries the id txtRoundNo, and pauseButton the one with back_btn.
        titleText = root.findViewById(R.id.txtRoundNo);
        betInfoLayout = root.findViewById(R.id.bet_get);
        extraPanel = root.findViewById(R.id.extraCardsFrame);
        bidCountText = root.findViewById(R.id.txt_order);
        pointsText = root.findViewById(R.id.point_msg);
        // infoPanel is typed as a plain View, so any kind of view under btn_nextSolo is accepted
        // here without a cast failure.
        infoPanel = root.findViewById(R.id.btn_nextSolo);
        cardBackImage = root.findViewById(R.id.card_deck);
        firstOverlayImage = root.findViewById(R.id.deck_red_card_frame_hath_winner);
        // This is the last lookup. Because the fields are final and nothing reassigns them, they
        // keep pointing at these exact view objects even if the screen's views are later replaced.
        secondOverlayImage = root.findViewById(R.id.deck_green_card_frame_hath_winner);
    }
}
