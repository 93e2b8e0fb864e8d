/*
 * View binding that holds direct references to the views of one screen, including text views,
 * images, layouts, six ViewPanelBase buttons, a ViewAnchor panel and two KonfettiView confetti
 * views. The constructor passes the root view to BaseViewHolder and stores every other view
 * argument in a final field, so each reference stays fixed for the binding's lifetime. The class
 * is abstract, so a concrete subclass supplies the behaviour.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.utils.MagicTextView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ScreenBinding extends BaseViewHolder {
    public final View backgroundView;
    public final MagicTextView messageText;
    public final Group groupView;
    public final ImageView badgeImage;
    public final View footerView;
    public final ImageView trophyImage;
    public final ViewPanelBase fifthButton;
    public final View overlayView;
    public final ImageView shareImage;
    public final ViewPanelBase firstButton;
    public final MagicTextView subtitleText;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final ViewPanelBase thirdButton;
    public final MagicTextView titleText;
    public final View headerView;
    public final MagicTextView captionText;
    public final ViewPanelBase secondButton;
    public final ImageView arrowImage;
    public final View dividerView;
    public final ViewPanelBase sixthButton;
    public final ImageView closeImage;
    public final ConstraintLayout buttonLayout;
    public final ViewAnchor panel;
    public final ImageView crownImage;
    public final KonfettiView confettiLeft;
    public final ViewPanelBase fourthButton;
    public final ImageView starImage;
    public final KonfettiView confettiRight;
    public final ImageView coinImage;
    /** The tournament countdown frame (binding slot 11), set by the mapper. */
    public ImageView timerImage;

    /**
     * The parameter order does not follow the field declaration order: the five plain View
     * arguments after the root become backgroundView, overlayView, dividerView, footerView and
     * headerView in that order, and the typed views follow from titleText onward. Swapping two
     * arguments of the same type compiles without error but binds the wrong view, so callers must
     * keep this exact order. The argument named view is handed to BaseViewHolder and is not stored
     * in any field here.
     */
    public ScreenBinding(DataBindingComponent dataBindingComponent, View view, View view2, View view3, View view4, View view5, View view6, MagicTextView titleText, ImageView iconImage, MagicTextView subtitleText, ImageView closeImage, ImageView shareImage, ConstraintLayout contentLayout, ConstraintLayout buttonLayout, ImageView starImage, ImageView coinImage, ImageView badgeImage, ViewPanelBase firstButton, ViewPanelBase secondButton, ViewPanelBase thirdButton, ViewPanelBase fourthButton, ViewPanelBase fifthButton, ViewPanelBase sixthButton, ViewAnchor panel, KonfettiView confettiLeft, KonfettiView confettiRight, MagicTextView messageText, Group groupView, ImageView trophyImage, ImageView crownImage, MagicTextView captionText, ImageView arrowImage) {
        // The root view, the literal 7 and the component go to BaseViewHolder before any field
        // here is assigned.
        super(view, 7, dataBindingComponent);
        // From here on, each argument is copied into its matching field, and none is checked for
        // null.
        this.backgroundView = view2;
        this.overlayView = view3;
        this.dividerView = view4;
        this.footerView = view5;
        this.headerView = view6;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.starImage = starImage;
        this.coinImage = coinImage;
        this.badgeImage = badgeImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.panel = panel;
        this.confettiLeft = confettiLeft;
        this.confettiRight = confettiRight;
        this.messageText = messageText;
        this.groupView = groupView;
        this.trophyImage = trophyImage;
        this.crownImage = crownImage;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
    }
}
