/*
 * Abstract data-binding holder for a game screen. It keeps final references to the title, score
 * and round views, ten avatar images, the player views, a progress bar, a CustomMagicBonus and
 * several layout images. A concrete subclass looks up the views and passes them to the single
 * constructor, which stores each one unchanged. After that, bindingData is the only field that can
 * change.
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

public abstract class gameSpeed extends BaseViewHolder {

    /**
     * The only non-final field. The constructor leaves it unset, so it stays null until a subclass
     * or caller assigns it.
     */
    public BindingClass bindingData;

    public final MagicTextView title;

    public final ImageView titleImageView;

    public final MagicTextView scoreView1;

    public final ImageView roundView1;

    public final AppCompatImageView overlay;

    /**
     * avatar1 through avatar10 are ten slots of the same type. The constructor takes them in
     * numeric order, so a subclass must pass them that way.
     */
    public final ImageView avatar1;

    public final ImageView avatar2;

    public final ImageView avatar3;

    public final ImageView avatar4;

    public final ImageView avatar5;

    public final ImageView avatar6;

    public final ImageView avatar7;

    public final ImageView avatar8;

    public final ImageView avatar9;

    public final ImageView avatar10;

    public final MagicTextView scoreView2;

    public final ImageView roundView2;

    public final CustomMagicBonus magicBonus;

    public final ProgressBar progressBar;

    public final ImageView scoreBoard;

    public final ConstraintLayout scoreLayout;

    public final ImageView topBar;

    public final AppCompatImageView ll;

    public final AppCompatImageView maythis;

    public final AppCompatImageView lin_trick_btn1;

    public final ImageView player1;

    public final ImageView player2;

    /**
     * Unlike player1 and player2, this is a ConstraintLayout, and player4 is a CircularImageView.
     * Code that treats all players as ImageView cannot include these two.
     */
    public final ConstraintLayout player3;

    public final ImageView infoViewContainer;

    public final CircularImageView player4;

    public final MagicTextView scoreText;

    public final ImageView cardViewContainer;

    public final MagicTextView menuGreen;

    public final ImageView selectCardView;

    public final MagicTextView highscoreImg;

    public final ImageView mainMas;

    public final ImageView cardLayout;

    public final MagicTextView avatarSelectBid;

    public final AppCompatImageView centerPlayerContainer;

    public final ImageView btnPlayerLayout;

    /**
     * The parameters follow field order, and many share the ImageView or MagicTextView type.
     * Swapping two arguments still compiles but wires the wrong view to a field, so keep any new
     * parameter in the same position as its field.
     */
    public gameSpeed(DataBindingComponent component, View view, MagicTextView title,
                     ImageView titleImageView, MagicTextView scoreView1, ImageView roundView1,
                     AppCompatImageView overlay, ImageView avatar1, ImageView avatar2,
                     ImageView avatar3, ImageView avatar4, ImageView avatar5,
                     ImageView avatar6, ImageView avatar7, ImageView avatar8,
                     ImageView avatar9, ImageView avatar10, MagicTextView scoreView2,
                     ImageView roundView2, CustomMagicBonus magicBonus,
                     ProgressBar progressBar, ImageView scoreBoard, ConstraintLayout scoreLayout,
                     ImageView topBar, AppCompatImageView ll, AppCompatImageView maythis,
                     AppCompatImageView lin_trick_btn1, ImageView player1, ImageView player2,
                     ConstraintLayout player3, ImageView infoViewContainer, CircularImageView player4,
                     MagicTextView scoreText, ImageView cardViewContainer, MagicTextView menuGreen,
                     ImageView selectCardView, MagicTextView highscoreImg, ImageView mainMas,
                     ImageView cardLayout, MagicTextView avatarSelectBid, AppCompatImageView centerPlayerContainer,
                     ImageView btnPlayerLayout) {
        // Passes view and component to BaseViewHolder together with 1 before any field is
        // assigned; Java requires the super call to come first.
        super(view, 1, component);
        this.title = title;
        this.titleImageView = titleImageView;
        this.scoreView1 = scoreView1;
        this.roundView1 = roundView1;
        this.overlay = overlay;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.avatar6 = avatar6;
        this.avatar7 = avatar7;
        this.avatar8 = avatar8;
        this.avatar9 = avatar9;
        this.avatar10 = avatar10;
        this.scoreView2 = scoreView2;
        this.roundView2 = roundView2;
        this.magicBonus = magicBonus;
        this.progressBar = progressBar;
        this.scoreBoard = scoreBoard;
        this.scoreLayout = scoreLayout;
        this.topBar = topBar;
        this.ll = ll;
        this.maythis = maythis;
        this.lin_trick_btn1 = lin_trick_btn1;
        this.player1 = player1;
        this.player2 = player2;
        this.player3 = player3;
        this.infoViewContainer = infoViewContainer;
        this.player4 = player4;
        this.scoreText = scoreText;
        this.cardViewContainer = cardViewContainer;
        this.menuGreen = menuGreen;
        this.selectCardView = selectCardView;
        this.highscoreImg = highscoreImg;
        this.mainMas = mainMas;
        this.cardLayout = cardLayout;
        this.avatarSelectBid = avatarSelectBid;
        this.centerPlayerContainer = centerPlayerContainer;
        this.btnPlayerLayout = btnPlayerLayout;
    }
}
