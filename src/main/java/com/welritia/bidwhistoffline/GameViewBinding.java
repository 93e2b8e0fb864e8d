/*
 * Holds references to the views of one game layout, along with a data model and a click listener,
 * for subclasses to extend. The constructor takes each view ready-made, passes the root view and
 * binding component up to BaseViewHolder, then copies every view into the public final field of
 * the same name. The view fields are fixed after construction, while model and buttonClickListener
 * can be changed at any time.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsatro.BindingClass;
import com.melsatro.OnButtonClick;
import com.utils.CircularImageView;
import com.utils.CustomMagicBonus;
import com.utils.MagicTextView;

/**
 * GameViewBinding Layout Binding
 */
public abstract class GameViewBinding extends BaseViewHolder {

    /**
     * The text fields are MagicTextView except statusText, which is a plain TextView, so code that
     * handles every label as a MagicTextView must treat that one apart.
     */
    public final MagicTextView titleText;

    public final AppCompatImageView leftIcon;

    public final MagicTextView subtitleText;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView topIcon;

    public final AppCompatImageView bottomIcon;

    public final AppCompatImageView centerIcon;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView headerIcon;

    public final MagicTextView headerText;

    /**
     * bonusView and avatarImage are the only fields of their custom types, CustomMagicBonus and
     * CircularImageView.
     */
    public final CustomMagicBonus bonusView;

    public final ProgressBar progressBar;

    public final AppCompatImageView progressIcon;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView footerIconA;

    public final AppCompatImageView footerIconB;

    /**
     * The four card icons are separate fields rather than an array, so code that picks one by
     * index has to map the index to a field itself.
     */
    public final AppCompatImageView cardIconA;

    public final AppCompatImageView cardIconB;

    public final AppCompatImageView cardIconC;

    public final AppCompatImageView cardIconD;

    public final ConstraintLayout panelLayout;

    public final AppCompatImageView panelIcon;

    public final MagicTextView panelText;

    public final AppCompatImageView panelBadgeIcon;

    public final CircularImageView avatarImage;

    public final MagicTextView nameText;

    public final AppCompatImageView nameIcon;

    public final MagicTextView scoreText;

    public final AppCompatImageView scoreIcon;

    /**
     * The constructor stores this RecyclerView as given and sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView recyclerView;

    public final MagicTextView handText;

    public final AppCompatImageView handIcon;

    public final AppCompatImageView trumpIcon;

    public final AppCompatImageView deckIcon;

    public final AppCompatImageView tableIcon;

    public final MagicTextView tableText;

    public final TextView statusText;

    public final AppCompatImageView statusIconA;

    public final AppCompatImageView statusIconB;

    /**
     * Arguments are positional and many share a type, so swapping two AppCompatImageView arguments
     * still compiles but binds the wrong view. No argument is checked for null, so a null view is
     * stored as is. Adding a view means adding a parameter, a field and an assignment together.
     */
    public GameViewBinding(DataBindingComponent _bindingComponent, View _root, MagicTextView titleText,
                           AppCompatImageView leftIcon, MagicTextView subtitleText, AppCompatImageView rightIcon,
                           AppCompatImageView topIcon, AppCompatImageView bottomIcon, AppCompatImageView centerIcon,
                           ConstraintLayout headerLayout, AppCompatImageView headerIcon, MagicTextView headerText,
                           CustomMagicBonus bonusView, ProgressBar progressBar, AppCompatImageView progressIcon,
                           ConstraintLayout footerLayout, AppCompatImageView footerIconA,
                           AppCompatImageView footerIconB, AppCompatImageView cardIconA,
                           AppCompatImageView cardIconB, AppCompatImageView cardIconC, AppCompatImageView cardIconD,
                           ConstraintLayout panelLayout, AppCompatImageView panelIcon, MagicTextView panelText,
                           AppCompatImageView panelBadgeIcon, CircularImageView avatarImage, MagicTextView nameText,
                           AppCompatImageView nameIcon, MagicTextView scoreText, AppCompatImageView scoreIcon,
                           RecyclerView recyclerView, MagicTextView handText, AppCompatImageView handIcon,
                           AppCompatImageView trumpIcon, AppCompatImageView deckIcon, AppCompatImageView tableIcon,
                           MagicTextView tableText, TextView statusText, AppCompatImageView statusIconA,
                           AppCompatImageView statusIconB) {
        // Java requires the superclass call first. It hands BaseViewHolder the root view, the
        // value 1 and the binding component, where ImageBinding passes 0 in the same slot.
        super(_root, 1, _bindingComponent);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.centerIcon = centerIcon;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.bonusView = bonusView;
        this.progressBar = progressBar;
        this.progressIcon = progressIcon;
        this.footerLayout = footerLayout;
        this.footerIconA = footerIconA;
        this.footerIconB = footerIconB;
        this.cardIconA = cardIconA;
        this.cardIconB = cardIconB;
        this.cardIconC = cardIconC;
        this.cardIconD = cardIconD;
        this.panelLayout = panelLayout;
        this.panelIcon = panelIcon;
        this.panelText = panelText;
        this.panelBadgeIcon = panelBadgeIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.nameIcon = nameIcon;
        this.scoreText = scoreText;
        this.scoreIcon = scoreIcon;
        this.recyclerView = recyclerView;
        this.handText = handText;
        this.handIcon = handIcon;
        this.trumpIcon = trumpIcon;
        this.deckIcon = deckIcon;
        this.tableIcon = tableIcon;
        this.tableText = tableText;
        this.statusText = statusText;
        this.statusIconA = statusIconA;
        this.statusIconB = statusIconB;
    }
    /**
     * The constructor never sets these two, so both are null until assigned, and code that reads
     * them must allow for that.
     */
    public BindingClass model;
    public OnButtonClick buttonClickListener;
}
