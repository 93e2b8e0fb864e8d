/*
 * Holds direct references to the views of a game-table layout (bid notes, player and partner
 * frames, card slots, suit icons, book counts and text views) so binding code can reach them
 * without looking them up. The constructor receives the binding component, the root view and one
 * view per slot. It hands the root and component to BaseViewHolder and then copies each view into
 * a final field. Several fields have names that differ from the constructor parameters that fill
 * them, so callers must match arguments by position and read the mapping from the constructor, not
 * from the field names.
 */
package com.welritia.bidwhistoffline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.utils.MagicTextView;

/**
 * Abstract, so only a subclass can be created; the class declares nothing but the view fields and
 * the constructor that fills them.
 */
public abstract class GameTableViewHolder extends BaseViewHolder {
    public final FrameLayout frameBidNoteA;
    /**
     * Filled from the textNoteA argument.
     */
    public final MagicTextView overlayOne;
    public final FrameLayout frameBidNoteB;
    public final FrameLayout framePlayerBidA;
    public final ImageView ivPlayerBidA;
    public final FrameLayout framePlayerBidPartnerA;
    public final ImageView ivPlayerBidPartnerA;
    public final MagicTextView textBidPartnerA;
    public final MagicTextView textBidLeftA;
    public final MagicTextView textBidRightA;
    /**
     * Filled from the ivPlayerBidB argument.
     */
    public final ImageView flyingCard;
    public final FrameLayout framePlayerPartnerA;
    /**
     * Filled from the ivPlayerPartnerA argument.
     */
    public final ImageView cornerImage4;
    public final MagicTextView textPlayerPartnerA;
    /**
     * Filled from the framePlayerLeftA argument.
     */
    public final FrameLayout overlayFour;
    public final MagicTextView textPlayerLeftA;
    /**
     * Filled from the guideTop argument and typed as a plain View, so only View methods are
     * available without a cast.
     */
    public final View kittyPanel;
    public final FrameLayout framePlayerPartnerB;
    public final FrameLayout framePlayerLeftB;
    public final FrameLayout framePlayerRightB;
    public final FrameLayout frameFirstCardB;
    public final FrameLayout frameSecondCardB;
    /**
     * Filled from the frameThirdCardB argument.
     */
    public final FrameLayout cardFrame;
    public final FrameLayout frameFourthCardB;
    public final ImageView ivPlayerBidLeftA;
    public final ImageView ivPlayerBidRightA;
    public final ImageView ivPlayerBidLeftB;
    public final ImageView ivPlayerBidRightB;
    public final FrameLayout framePlayerBidPartnerB;
    public final FrameLayout framePlayerBidB;
    public final FrameLayout framePlayerBidLeftB;
    public final FrameLayout framePlayerBidRightB;
    public final FrameLayout frameFirstCardAFourth;
    public final ImageView ivFirstCardAFourth;
    public final FrameLayout frameFirstCardARight;
    public final ImageView ivFirstCardARight;
    /**
     * Filled from the frameFirstCardALeft argument.
     */
    public final FrameLayout overlayThree;
    public final FrameLayout frameTableCardAB;
    /**
     * Filled from the frameTableCardABright argument.
     */
    public final FrameLayout loadingView;
    public final FrameLayout frameTableCardArighttt;
    public final FrameLayout frameSecondCardFrontA;
    /**
     * Filled from the frameSecondCardRightA argument.
     */
    public final FrameLayout contentView;
    /**
     * Filled from the guideBottom argument and typed as a plain View.
     */
    public final View overlayTwo;
    public final ImageView ivSecondCardLeftA;
    public final FrameLayout frameSecondCardLeftA;
    public final ImageView ivSecondCardBackB;
    public final FrameLayout frameSecondCardbackB;
    public final ImageView ivSecondCardLeftB;
    public final FrameLayout frameSecondCardLeftB;
    public final MagicTextView textBookCountA;
    public final MagicTextView textBookCountB;
    public final FrameLayout frameSecondCardRightB;
    public final FrameLayout frameDealerPlayerB;
    public final FrameLayout frameNotReadyB;
    public final FrameLayout frameTakenByB;
    public final FrameLayout frameSpades;
    public final ImageView ivSpadesIcon;
    public final FrameLayout frameHearts;
    public final ImageView ivHeartsIcon;
    public final FrameLayout frameClubs;
    /**
     * Filled from the ivClubIcon argument.
     */
    public final ImageView tableBackImage;
    /**
     * Filled from the textSpadesScore argument.
     */
    public final MagicTextView kittyText;
    /**
     * Filled from the textHeartsScore argument.
     */
    public final MagicTextView roundText;
    /**
     * Filled from the textClubsAndDiamondsScore argument.
     */
    public final MagicTextView userTimerView;

    /**
     * Arguments are purely positional and many share a type. Swapping two FrameLayout, ImageView
     * or MagicTextView arguments still compiles but binds the wrong view to a field. Each argument
     * is stored as given, with no null checks.
     */
    public GameTableViewHolder(DataBindingComponent bindingComponent, View root, FrameLayout frameBidNoteA, MagicTextView textNoteA, FrameLayout frameBidNoteB, FrameLayout framePlayerBidA, ImageView ivPlayerBidA, FrameLayout framePlayerBidPartnerA, ImageView ivPlayerBidPartnerA, MagicTextView textBidPartnerA, MagicTextView textBidLeftA, MagicTextView textBidRightA, ImageView ivPlayerBidB, FrameLayout framePlayerPartnerA, ImageView ivPlayerPartnerA, MagicTextView textPlayerPartnerA, FrameLayout framePlayerLeftA, MagicTextView textPlayerLeftA, View guideTop, FrameLayout framePlayerPartnerB, FrameLayout framePlayerLeftB, FrameLayout framePlayerRightB, FrameLayout frameFirstCardB, FrameLayout frameSecondCardB, FrameLayout frameThirdCardB, FrameLayout frameFourthCardB, ImageView ivPlayerBidLeftA, ImageView ivPlayerBidRightA, ImageView ivPlayerBidLeftB, ImageView ivPlayerBidRightB, FrameLayout framePlayerBidPartnerB, FrameLayout framePlayerBidB, FrameLayout framePlayerBidLeftB, FrameLayout framePlayerBidRightB, FrameLayout frameFirstCardAFourth, ImageView ivFirstCardAFourth, FrameLayout frameFirstCardARight, ImageView ivFirstCardARight, FrameLayout frameFirstCardALeft, FrameLayout frameTableCardAB, FrameLayout frameTableCardABright, FrameLayout frameTableCardArighttt, FrameLayout frameSecondCardFrontA, FrameLayout frameSecondCardRightA, View guideBottom, ImageView ivSecondCardLeftA, FrameLayout frameSecondCardLeftA, ImageView ivSecondCardBackB, FrameLayout frameSecondCardbackB, ImageView ivSecondCardLeftB, FrameLayout frameSecondCardLeftB, MagicTextView textBookCountA, MagicTextView textBookCountB, FrameLayout frameSecondCardRightB, FrameLayout frameDealerPlayerB, FrameLayout frameNotReadyB, FrameLayout frameTakenByB, FrameLayout frameSpades, ImageView ivSpadesIcon, FrameLayout frameHearts, ImageView ivHeartsIcon, FrameLayout frameClubs, ImageView ivClubIcon, MagicTextView textSpadesScore, MagicTextView textHeartsScore, MagicTextView textClubsAndDiamondsScore) {
        // The superclass call must come first in Java, so BaseViewHolder receives root, the
        // literal 0 and the binding component before any field is set.
        super(root, 0, bindingComponent);
        this.frameBidNoteA = frameBidNoteA;
        this.overlayOne = textNoteA;
        this.frameBidNoteB = frameBidNoteB;
        this.framePlayerBidA = framePlayerBidA;
        this.ivPlayerBidA = ivPlayerBidA;
        this.framePlayerBidPartnerA = framePlayerBidPartnerA;
        this.ivPlayerBidPartnerA = ivPlayerBidPartnerA;
        this.textBidPartnerA = textBidPartnerA;
        this.textBidLeftA = textBidLeftA;
        this.textBidRightA = textBidRightA;
        this.flyingCard = ivPlayerBidB;
        this.framePlayerPartnerA = framePlayerPartnerA;
        this.cornerImage4 = ivPlayerPartnerA;
        this.textPlayerPartnerA = textPlayerPartnerA;
        this.overlayFour = framePlayerLeftA;
        this.textPlayerLeftA = textPlayerLeftA;
        this.kittyPanel = guideTop;
        this.framePlayerPartnerB = framePlayerPartnerB;
        this.framePlayerLeftB = framePlayerLeftB;
        this.framePlayerRightB = framePlayerRightB;
        this.frameFirstCardB = frameFirstCardB;
        this.frameSecondCardB = frameSecondCardB;
        this.cardFrame = frameThirdCardB;
        this.frameFourthCardB = frameFourthCardB;
        this.ivPlayerBidLeftA = ivPlayerBidLeftA;
        this.ivPlayerBidRightA = ivPlayerBidRightA;
        this.ivPlayerBidLeftB = ivPlayerBidLeftB;
        this.ivPlayerBidRightB = ivPlayerBidRightB;
        this.framePlayerBidPartnerB = framePlayerBidPartnerB;
        this.framePlayerBidB = framePlayerBidB;
        this.framePlayerBidLeftB = framePlayerBidLeftB;
        this.framePlayerBidRightB = framePlayerBidRightB;
        this.frameFirstCardAFourth = frameFirstCardAFourth;
        this.ivFirstCardAFourth = ivFirstCardAFourth;
        this.frameFirstCardARight = frameFirstCardARight;
        this.ivFirstCardARight = ivFirstCardARight;
        this.overlayThree = frameFirstCardALeft;
        this.frameTableCardAB = frameTableCardAB;
        this.loadingView = frameTableCardABright;
        this.frameTableCardArighttt = frameTableCardArighttt;
        this.frameSecondCardFrontA = frameSecondCardFrontA;
        this.contentView = frameSecondCardRightA;
        this.overlayTwo = guideBottom;
        this.ivSecondCardLeftA = ivSecondCardLeftA;
        this.frameSecondCardLeftA = frameSecondCardLeftA;
        this.ivSecondCardBackB = ivSecondCardBackB;
        this.frameSecondCardbackB = frameSecondCardbackB;
        this.ivSecondCardLeftB = ivSecondCardLeftB;
        this.frameSecondCardLeftB = frameSecondCardLeftB;
        this.textBookCountA = textBookCountA;
        this.textBookCountB = textBookCountB;
        this.frameSecondCardRightB = frameSecondCardRightB;
        this.frameDealerPlayerB = frameDealerPlayerB;
        this.frameNotReadyB = frameNotReadyB;
        this.frameTakenByB = frameTakenByB;
        this.frameSpades = frameSpades;
        this.ivSpadesIcon = ivSpadesIcon;
        this.frameHearts = frameHearts;
        this.ivHeartsIcon = ivHeartsIcon;
        this.frameClubs = frameClubs;
        this.tableBackImage = ivClubIcon;
        this.kittyText = textSpadesScore;
        this.roundText = textHeartsScore;
        this.userTimerView = textClubsAndDiamondsScore;
    }
}
