/*
 * Holds the views of one player-seat layout: five seat containers, four circular avatars, a badge
 * image, four image-capable info texts and eighteen styled labels, plus a ScoreInfo that can be
 * assigned later. The constructor only stores each view it is given and passes the root and
 * binding component to BaseViewHolder; it looks up no views and sets no content. Being abstract,
 * it leaves binding data to the views to subclasses.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.ImageView;

import com.data.ScoreInfo;
import com.utils.CircularImageView;
import com.utils.MagicTextView;
import com.utils.TextViewWithImages;

public abstract class PlayerSeatViewHolder extends BaseViewHolder {

    /**
     * All view fields are public and final, so subclasses and callers read them directly but
     * cannot replace them after construction.
     */
    public final View firstSeatView;
    public final View secondSeatView;
    public final View thirdSeatView;
    public final View fourthSeatView;
    public final View fifthSeatView;
    public final CircularImageView playerAvatar1;
    public final CircularImageView playerAvatar2;
    public final CircularImageView playerAvatar3;
    public final CircularImageView playerAvatar4;
    public final ImageView badgeImage;
    public final TextViewWithImages infoText1;
    public final TextViewWithImages infoText2;
    public final TextViewWithImages infoText3;
    public final TextViewWithImages infoText4;
    /**
     * The eighteen labels share one type and are numbered, not named, so which label shows what is
     * fixed only by whoever passes them in.
     */
    public final MagicTextView label1;
    public final MagicTextView label2;
    public final MagicTextView label3;
    public final MagicTextView label4;
    public final MagicTextView label5;
    public final MagicTextView label6;
    public final MagicTextView label7;
    public final MagicTextView label8;
    public final MagicTextView label9;
    public final MagicTextView label10;
    public final MagicTextView label11;
    public final MagicTextView label12;
    public final MagicTextView label13;
    public final MagicTextView label14;
    public final MagicTextView label15;
    public final MagicTextView label16;
    public final MagicTextView label17;
    public final MagicTextView label18;
    /**
     * The constructor never sets it, so it stays null until assigned; code reading it must handle
     * null.
     */
    public ScoreInfo scoreInfo;

    /**
     * Parameters of the same type are interchangeable to the compiler, so callers must keep this
     * exact order; swapping two labels still compiles but wires each field to the wrong view.
     */
    public PlayerSeatViewHolder(DataBindingComponent _bindingComponent, View _root, View firstSeatView, View secondSeatView
            , View thirdSeatView, View fourthSeatView, View fifthSeatView, CircularImageView playerAvatar1
            , CircularImageView playerAvatar2, CircularImageView playerAvatar3, CircularImageView playerAvatar4
            , ImageView badgeImage, TextViewWithImages infoText1, TextViewWithImages infoText2
            , TextViewWithImages infoText3, TextViewWithImages infoText4, MagicTextView label1
            , MagicTextView label2, MagicTextView label3, MagicTextView label4, MagicTextView label5
            , MagicTextView label6, MagicTextView label7, MagicTextView label8, MagicTextView label9
            , MagicTextView label10, MagicTextView label11, MagicTextView label12, MagicTextView label13
            , MagicTextView label14, MagicTextView label15, MagicTextView label16, MagicTextView label17
            , MagicTextView label18) {
        super(_root, 1, _bindingComponent);
        this.firstSeatView = firstSeatView;
        this.secondSeatView = secondSeatView;
        this.thirdSeatView = thirdSeatView;
        this.fourthSeatView = fourthSeatView;
        this.fifthSeatView = fifthSeatView;
        this.playerAvatar1 = playerAvatar1;
        this.playerAvatar2 = playerAvatar2;
        this.playerAvatar3 = playerAvatar3;
        this.playerAvatar4 = playerAvatar4;
        this.badgeImage = badgeImage;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
    }
}
