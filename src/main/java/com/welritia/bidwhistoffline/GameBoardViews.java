/*
 * Holds direct references to every view of one game-board layout, so code can reach each view
 * without looking it up. A subclass constructor passes in the root view, a DataBindingComponent
 * and each child view in a fixed order. This base class first hands the root view, the constant 1
 * and the component to BaseViewHolder, then stores each view in a public final field. Because the
 * class is abstract, any binding behaviour is left to subclasses.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

/**
 * Every field below is assigned exactly once in the constructor and never changes afterwards, so a
 * null passed in for a view stays null for the holder's whole life.
 */
public abstract class GameBoardViews extends BaseViewHolder {
    /**
     * Field types are mixed: MagicTextView, plain TextView, ImageView, container types and bare
     * View. The declared type limits which methods callers can use without a cast; for example,
     * bidText and footerLabel are plain TextViews, not MagicTextViews.
     */
    public final ImageView iconImage;
    public final MagicTextView titleText;
    public final MagicTextView subtitleText;
    public final View divider;
    public final View highlight;
    public final View selector;
    public final View background;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ImageView avatar;
    public final ImageView flag;
    public final ImageView crown;
    public final ImageView chip;
    public final ImageView frame;
    public final ImageView glow;
    public final MagicTextView nameText;
    public final ImageView statusIcon;
    public final ImageView arrow;
    public final View shadow;
    public final FrameLayout cardFrame;
    /**
     * This is the only field of type CustomMagicBonus, so changing it to a generic view also means
     * changing the constructor parameter and every caller that relies on its specific methods.
     */
    public final CustomMagicBonus bonusView;
    public final FrameLayout pointsFrame;
    public final View pointsBadge;
    public final FrameLayout bidFrame;
    public final ImageView bidIcon;
    public final ImageView bidBadge;
    public final TextView bidText;
    public final ImageView trickIcon;
    public final LinearLayout trickPanel;
    public final ImageView trickBadge;
    public final ImageView dealerIcon;
    public final ImageView dealerBadge;
    public final ImageView timerIcon;
    public final ImageView timerBadge;
    public final MagicTextView timerText;
    public final ImageView chatIcon;
    public final ImageView chatBadge;
    public final FrameLayout chatFrame;
    /**
     * This is the sole ConstraintLayout field; every other container here is a LinearLayout or a
     * FrameLayout.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout overlayFrame;
    public final MagicTextView scoreText;
    public final View scoreDivider;
    public final MagicTextView totalText;
    public final LinearLayout totalPanel;
    public final ImageView totalIcon;
    public final ImageView totalBadge;
    public final ImageView emblem;
    public final ImageView emblemBadge;
    public final ImageView seal;
    public final MagicTextView footerText;
    public final ImageView footerIcon;
    public final ImageView footerBadge;
    public final FrameLayout footerFrame;
    public final FrameLayout footerPanel;
    public final TextView footerLabel;
    public final ImageView menuIcon;
    public final ImageView menuBadge;
    public final ImageView menuArrow;
    public final ImageView menuGlow;
    public final ImageView menuFrame;
    public final MagicTextView menuText;
    public final ImageView menuMark;
    public final ImageView closeIcon;
    public final MagicTextView closeText;

    /**
     * Arguments are positional and many share a type, so swapping two ImageView arguments still
     * compiles but silently wires the wrong view to a field. When adding or removing a view, keep
     * the parameter order identical to the field order.
     */
    public GameBoardViews(DataBindingComponent bindingComponent, View view, ImageView iconImage,
                          MagicTextView titleText,
                          MagicTextView subtitleText,
                          View divider, View highlight, View selector, View background, LinearLayout leftPanel,
                          LinearLayout rightPanel,
                          ImageView avatar,
                          ImageView flag,
                          ImageView crown,
                          ImageView chip,
                          ImageView frame,
                          ImageView glow,
                          MagicTextView nameText,
                          ImageView statusIcon,
                          ImageView arrow,
                          View shadow, FrameLayout cardFrame,
                          CustomMagicBonus bonusView,
                          FrameLayout pointsFrame,
                          View pointsBadge, FrameLayout bidFrame,
                          ImageView bidIcon,
                          ImageView bidBadge,
                          TextView bidText,
                          ImageView trickIcon,
                          LinearLayout trickPanel,
                          ImageView trickBadge,
                          ImageView dealerIcon,
                          ImageView dealerBadge,
                          ImageView timerIcon,
                          ImageView timerBadge, MagicTextView timerText, ImageView chatIcon, ImageView chatBadge, FrameLayout chatFrame, ConstraintLayout rootLayout, FrameLayout overlayFrame, MagicTextView scoreText, View scoreDivider, MagicTextView totalText, LinearLayout totalPanel, ImageView totalIcon, ImageView totalBadge, ImageView emblem, ImageView emblemBadge, ImageView seal, MagicTextView footerText, ImageView footerIcon, ImageView footerBadge, FrameLayout footerFrame, FrameLayout footerPanel, TextView footerLabel, ImageView menuIcon, ImageView menuBadge, ImageView menuArrow, ImageView menuGlow, ImageView menuFrame, MagicTextView menuText, ImageView menuMark, ImageView closeIcon, MagicTextView closeText
     ) {

        // Java requires the super call to come first; it hands the root view, the constant 1 and
        // the binding component to BaseViewHolder before any field is set.
        super(view, 1, bindingComponent);

        // These are plain one-to-one copies: each parameter lands in the field of the same name,
        // with no null checks and no view lookups.
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.highlight = highlight;
        this.selector = selector;
        this.background = background;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatar = avatar;
        this.flag = flag;
        this.crown = crown;
        this.chip = chip;
        this.frame = frame;
        this.glow = glow;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.arrow = arrow;
        this.shadow = shadow;
        this.cardFrame = cardFrame;
        this.bonusView = bonusView;
        this.pointsFrame = pointsFrame;
        this.pointsBadge = pointsBadge;
        this.bidFrame = bidFrame;
        this.bidIcon = bidIcon;
        this.bidBadge = bidBadge;
        this.bidText = bidText;
        this.trickIcon = trickIcon;
        this.trickPanel = trickPanel;
        this.trickBadge = trickBadge;
        this.dealerIcon = dealerIcon;
        this.dealerBadge = dealerBadge;
        this.timerIcon = timerIcon;
        this.timerBadge = timerBadge;
        this.timerText = timerText;
        this.chatIcon = chatIcon;
        this.chatBadge = chatBadge;
        this.chatFrame = chatFrame;
        this.rootLayout = rootLayout;
        this.overlayFrame = overlayFrame;
        this.scoreText = scoreText;
        this.scoreDivider = scoreDivider;
        this.totalText = totalText;
        this.totalPanel = totalPanel;
        this.totalIcon = totalIcon;
        this.totalBadge = totalBadge;
        this.emblem = emblem;
        this.emblemBadge = emblemBadge;
        this.seal = seal;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerBadge = footerBadge;
        this.footerFrame = footerFrame;
        this.footerPanel = footerPanel;
        this.footerLabel = footerLabel;
        this.menuIcon = menuIcon;
        this.menuBadge = menuBadge;
        this.menuArrow = menuArrow;
        this.menuGlow = menuGlow;
        this.menuFrame = menuFrame;
        this.menuText = menuText;
        this.menuMark = menuMark;
        this.closeIcon = closeIcon;
        // This is the last assignment. A new view needs a field, a constructor parameter and an
        // assignment here, all three kept in step.
        this.closeText = closeText;

    }

}
