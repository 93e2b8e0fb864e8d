/*
 * Holds the views of one score-board layout as typed final fields, filled once by the constructor
 * in the order of its parameters, plus the bound ScoreInfo model in cardNamesB. Every view field
 * is final, so a view reference never changes after construction.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;
import com.data.ScoreInfo;
import com.utils.CircularImageView;
import com.utils.MagicTextView;

/**
 * Views of the layout bound by ScoreBoardBinding, in the order its constructor passes them.
 */
public abstract class ScoreViewBinder extends BaseViewHolder {
    /**
     * The five plain View frames come first in the argument list; any View subclass may be passed
     * for them.
     */
    public final View frm00;
    public final View frm11;
    public final View frm22;
    public final View frm33;
    public final View frm44;
    /**
     * Four CircularImageView fields follow; the constructor matches them by position, not by id.
     */
    public final CircularImageView scoreTextBottom;
    public final CircularImageView cardIdList;
    public final CircularImageView cardImageList;
    public final CircularImageView playerAvatar1;
    /**
     * The only plain ImageView, between the circular images and the text fields.
     */
    public final ImageView badgeImage;
    /**
     * Eighteen MagicTextView fields run from here to label10; whatever their names suggest, such
     * as isLoading, each holds a MagicTextView reference.
     */
    public final MagicTextView hasPendingResult;
    public final MagicTextView showTutorial;
    public final MagicTextView isLoading;
    public final MagicTextView fontHolder;
    public final MagicTextView cardStateHolder;
    public final MagicTextView adHelper;
    public final MagicTextView analyticsHelper;
    public final MagicTextView cardCodesLeft;
    public final MagicTextView cardCodesRight;
    public final MagicTextView imageLoader;
    public final MagicTextView soundManager;
    public final MagicTextView tableData;
    public final MagicTextView cardImagesA;
    public final MagicTextView cardValuesA;
    public final MagicTextView cardValuesB;
    public final MagicTextView cardValuesC;
    public final MagicTextView cardNamesA;
    public final MagicTextView label10;
    /** The model bound to this layout. */
    public ScoreInfo cardNamesB;

    /**
     * Callers pass views positionally, so swapping two arguments of the same type compiles but
     * binds the wrong view. cardNamesB is not set here and stays null until assigned.
     */
    public ScoreViewBinder(DataBindingComponent bindingComponent, View root, View frm00, View frm11, View frm22, View frm33, View frm44, CircularImageView scoreTextBottom, CircularImageView cardIdList, CircularImageView cardImageList, CircularImageView playerAvatar1, ImageView badgeImage, MagicTextView hasPendingResult, MagicTextView showTutorial, MagicTextView isLoading, MagicTextView fontHolder, MagicTextView cardStateHolder, MagicTextView adHelper, MagicTextView analyticsHelper, MagicTextView cardCodesLeft, MagicTextView cardCodesRight, MagicTextView imageLoader, MagicTextView soundManager, MagicTextView tableData, MagicTextView cardImagesA, MagicTextView cardValuesA, MagicTextView cardValuesB, MagicTextView cardValuesC, MagicTextView cardNamesA, MagicTextView label10) {
        super(root, 0, bindingComponent);
        this.frm00 = frm00;
        this.frm11 = frm11;
        this.frm22 = frm22;
        this.frm33 = frm33;
        this.frm44 = frm44;
        this.scoreTextBottom = scoreTextBottom;
        this.cardIdList = cardIdList;
        this.cardImageList = cardImageList;
        this.playerAvatar1 = playerAvatar1;
        this.badgeImage = badgeImage;
        this.hasPendingResult = hasPendingResult;
        this.showTutorial = showTutorial;
        this.isLoading = isLoading;
        this.fontHolder = fontHolder;
        this.cardStateHolder = cardStateHolder;
        this.adHelper = adHelper;
        this.analyticsHelper = analyticsHelper;
        this.cardCodesLeft = cardCodesLeft;
        this.cardCodesRight = cardCodesRight;
        this.imageLoader = imageLoader;
        this.soundManager = soundManager;
        this.tableData = tableData;
        this.cardImagesA = cardImagesA;
        this.cardValuesA = cardValuesA;
        this.cardValuesB = cardValuesB;
        this.cardValuesC = cardValuesC;
        this.cardNamesA = cardNamesA;
        this.label10 = label10;
    }
}
