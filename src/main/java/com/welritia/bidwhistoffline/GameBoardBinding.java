/*
 * Holds fixed references to the views of one game-board screen, so code can reach each view
 * through a field instead of a lookup. The constructor only stores each argument in the field of
 * the same name and passes the root view, the binding component and a local field count of 1 on to
 * BaseViewHolder, checking no argument. Being abstract, it is only created through a subclass. Its
 * one mutable field, bindingData, is not set here, so it stays null until something else assigns
 * it.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsatro.BindingClass;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

public abstract class GameBoardBinding extends BaseViewHolder {
    /**
     * The left and right sides each have a name text and an avatar image.
     */
    public final MagicTextView leftNameText;
    public final AppCompatImageView leftAvatarImage;
    public final MagicTextView rightNameText;
    public final AppCompatImageView rightAvatarImage;
    public final AppCompatImageView topCardImage;
    public final AppCompatImageView bottomCardImage;
    public final AppCompatImageView spinnerImage;
    /**
     * Seven card images, A to G, are kept as separate fields rather than an array, so code that
     * loops over them must list each one.
     */
    public final AppCompatImageView cardImageA;
    public final AppCompatImageView cardImageB;
    public final AppCompatImageView cardImageC;
    public final AppCompatImageView cardImageD;
    public final AppCompatImageView cardImageE;
    public final AppCompatImageView cardImageF;
    public final AppCompatImageView cardImageG;
    public final MagicTextView scoreText;
    public final AppCompatImageView chipImage;
    public final CustomMagicBonus magicBonus;
    public final ProgressBar progressBar;
    public final AppCompatImageView bonusImage;
    public final ConstraintLayout bonusLayout;
    /**
     * Six bonus icons, A to F, are separate fields like the card images.
     */
    public final AppCompatImageView bonusIconA;
    public final AppCompatImageView bonusIconB;
    public final AppCompatImageView bonusIconC;
    public final AppCompatImageView bonusIconD;
    public final AppCompatImageView bonusIconE;
    public final AppCompatImageView bonusIconF;
    public final ConstraintLayout panelLayout;
    public final AppCompatImageView panelIconA;
    public final AppCompatImageView panelIconB;
    public final CircularImageView avatarView;
    public final MagicTextView avatarNameText;
    public final AppCompatImageView avatarBadge;
    public final MagicTextView infoText;
    public final AppCompatImageView infoIcon;
    public final MagicTextView countText;
    /**
     * Four slot icons, A to D, with labelText declared between C and D; the constructor's
     * parameter order follows this.
     */
    public final AppCompatImageView slotIconA;
    public final AppCompatImageView slotIconB;
    public final AppCompatImageView slotIconC;
    public final MagicTextView labelText;
    public final AppCompatImageView slotIconD;
    /**
     * rootImage is a plain ImageView, unlike the other image fields, which are all
     * AppCompatImageView or CircularImageView.
     */
    public final ImageView rootImage;
    /**
     * Public and writable, so any holder of the binding can replace it at any time.
     */
    public BindingClass bindingData;

    /**
     * Arguments come in the same order as the fields are declared. Because most are
     * AppCompatImageView or MagicTextView, swapping two of them still compiles but wires the wrong
     * view to a field, so callers must keep this order exactly.
     */
    public GameBoardBinding(DataBindingComponent _bindingComponent, View _root, MagicTextView leftNameText, AppCompatImageView leftAvatarImage, MagicTextView rightNameText, AppCompatImageView rightAvatarImage, AppCompatImageView topCardImage, AppCompatImageView bottomCardImage, AppCompatImageView spinnerImage, AppCompatImageView cardImageA, AppCompatImageView cardImageB, AppCompatImageView cardImageC, AppCompatImageView cardImageD, AppCompatImageView cardImageE, AppCompatImageView cardImageF, AppCompatImageView cardImageG, MagicTextView scoreText, AppCompatImageView chipImage, CustomMagicBonus magicBonus, ProgressBar progressBar, AppCompatImageView bonusImage, ConstraintLayout bonusLayout, AppCompatImageView bonusIconA, AppCompatImageView bonusIconB, AppCompatImageView bonusIconC, AppCompatImageView bonusIconD, AppCompatImageView bonusIconE, AppCompatImageView bonusIconF, ConstraintLayout panelLayout, AppCompatImageView panelIconA, AppCompatImageView panelIconB, CircularImageView avatarView, MagicTextView avatarNameText, AppCompatImageView avatarBadge, MagicTextView infoText, AppCompatImageView infoIcon, MagicTextView countText, AppCompatImageView slotIconA, AppCompatImageView slotIconB, AppCompatImageView slotIconC, MagicTextView labelText, AppCompatImageView slotIconD, ImageView rootImage) {
        // Runs first, as Java requires, so BaseViewHolder is initialised before any view field is
        // assigned.
        super(_root, 1, _bindingComponent);
        this.leftNameText = leftNameText;
        this.leftAvatarImage = leftAvatarImage;
        this.rightNameText = rightNameText;
        this.rightAvatarImage = rightAvatarImage;
        this.topCardImage = topCardImage;
        this.bottomCardImage = bottomCardImage;
        this.spinnerImage = spinnerImage;
        this.cardImageA = cardImageA;
        this.cardImageB = cardImageB;
        this.cardImageC = cardImageC;
        this.cardImageD = cardImageD;
        this.cardImageE = cardImageE;
        this.cardImageF = cardImageF;
        this.cardImageG = cardImageG;
        this.scoreText = scoreText;
        this.chipImage = chipImage;
        this.magicBonus = magicBonus;
        this.progressBar = progressBar;
        this.bonusImage = bonusImage;
        this.bonusLayout = bonusLayout;
        this.bonusIconA = bonusIconA;
        this.bonusIconB = bonusIconB;
        this.bonusIconC = bonusIconC;
        this.bonusIconD = bonusIconD;
        this.bonusIconE = bonusIconE;
        this.bonusIconF = bonusIconF;
        this.panelLayout = panelLayout;
        this.panelIconA = panelIconA;
        this.panelIconB = panelIconB;
        this.avatarView = avatarView;
        this.avatarNameText = avatarNameText;
        this.avatarBadge = avatarBadge;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.countText = countText;
        this.slotIconA = slotIconA;
        this.slotIconB = slotIconB;
        this.slotIconC = slotIconC;
        this.labelText = labelText;
        this.slotIconD = slotIconD;
        this.rootImage = rootImage;
    }
}
