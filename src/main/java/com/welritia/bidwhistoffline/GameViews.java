/*
 * Holds typed references to the views of one game-table layout: panels, avatars, names, cards, bid
 * and score views, a timer and many icons. The constructor passes the root view, the number 1 and
 * the binding component to BaseViewHolder, then stores each child view argument in a field. No
 * method here reads or changes a view.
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
import com.utils.TextViewWithImages;

/**
 * Every view field is public and final and is assigned exactly once in the constructor, so callers
 * can reach a view directly but cannot swap it after construction.
 */
public abstract class GameViews extends BaseViewHolder {
    public final TextView timerText;
    public final ImageView avatarTopIcon;
    public final ImageView avatarBottomIcon;
    public final ImageView crownIcon;
    public final ImageView flagIcon;
    public final ImageView emojiIcon;
    public final MagicTextView nameTop;
    public final ImageView badgeIcon;
    public final ImageView levelIcon;
    public final FrameLayout chatFrame;
    public final FrameLayout reactionFrame;
    public final ConstraintLayout rootLayout;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout bottomPanel;
    public final View overlayView;
    public final ImageView heartIcon;
    public final ImageView starIcon;
    public final ImageView coinIcon;
    public final ImageView giftIcon;
    public final MagicTextView coinText;
    public final ImageView shieldIcon;
    public final ImageView boltIcon;
    public final ImageView medalIcon;
    public final MagicTextView rankText;
    public final MagicTextView pointsText;
    public final ImageView cupIcon;
    public final ImageView ribbonIcon;
    public final ImageView stampIcon;
    public final ImageView trophyIcon;
    public final MagicTextView statusText;
    public final ImageView arrowLeftIcon;
    public final ImageView arrowRightIcon;
    public final TextView captionText;
    public final MagicTextView subtitleText;
    public final MagicTextView footerText;
    public final TextViewWithImages richText;
    public final MagicTextView hintText;
    public final ImageView avatarLeft;
    public final ImageView avatarRight;
    public final MagicTextView nameLeft;
    public final View frameTop;
    public final View frameRight;
    public final View frameBottom;
    public final View frameLeft;
    public final ImageView cardTop;
    public final ImageView cardRight;
    public final ImageView cardBottom;
    public final ImageView cardLeft;
    public final ImageView trumpIcon;
    public final ImageView bidIcon;
    public final ImageView passIcon;
    public final View indicator;
    public final MagicTextView scoreTop;
    public final ImageView dealerIcon;
    public final FrameLayout bidFrame;
    public final MagicTextView scoreBottom;
    public final FrameLayout trickFrame;
    public final CustomMagicBonus bonusView;
    public final View dividerView;
    public final FrameLayout playFrame;
    public final FrameLayout discardFrame;
    public final ImageView chipIcon;
    public final ImageView leaderIcon;
    public final ConstraintLayout contentLayout;

    /**
     * Arguments are bound by position, and their order does not follow the field order: the left,
     * right and bottom panels through the leader icon come first, then the timer through the
     * content layout. Many arguments share a type, so swapping two compiles and quietly puts the
     * wrong view in a field.
     */
    public GameViews(DataBindingComponent dataBindingComponent, View view, LinearLayout lft, LinearLayout rgt, LinearLayout btm, ImageView aLft, ImageView ard, MagicTextView nmLft, View fmTop, View fmRgt, View fmBtm, View fmLft, ImageView crTop, ImageView crRgt, ImageView crBtm, ImageView crLft, ImageView tumpIcn, ImageView bid, ImageView pass, View idc, MagicTextView style, ImageView dealer, FrameLayout bidList, MagicTextView score, FrameLayout layout, CustomMagicBonus lft2, View line, FrameLayout designed, FrameLayout rev, ImageView pot, ImageView leader, TextView timer, ImageView topIcon, ImageView botIcon, ImageView crown, ImageView flag, ImageView emoji, MagicTextView nmTop, ImageView badge, ImageView level, FrameLayout chatFrame, FrameLayout bottom_panel, ConstraintLayout root, View overlay, ImageView heart, ImageView star, ImageView coin, ImageView gift, MagicTextView coinText, ImageView shield, ImageView zap, ImageView medal, MagicTextView rankText, MagicTextView pointsText, ImageView cup, ImageView ribbon, ImageView stamp, ImageView trophy, MagicTextView statusText, ImageView arrowLeft, ImageView arrowRight, TextView rich, MagicTextView styleScore, MagicTextView priceItem, TextViewWithImages bannerOverlayText, MagicTextView countText, ConstraintLayout guidelineSmall) {
        super(view, 1, dataBindingComponent);
        this.leftPanel = lft;
        this.rightPanel = rgt;
        // bottomPanel takes the LinearLayout btm, while the FrameLayout argument named
        // bottom_panel goes to reactionFrame further down.
        this.bottomPanel = btm;
        this.avatarLeft = aLft;
        this.avatarRight = ard;
        this.nameLeft = nmLft;
        this.frameTop = fmTop;
        this.frameRight = fmRgt;
        this.frameBottom = fmBtm;
        this.frameLeft = fmLft;
        this.cardTop = crTop;
        this.cardRight = crRgt;
        this.cardBottom = crBtm;
        this.cardLeft = crLft;
        this.trumpIcon = tumpIcn;
        this.bidIcon = bid;
        this.passIcon = pass;
        this.indicator = idc;
        // The MagicTextView named style fills scoreTop, and score a few lines down fills
        // scoreBottom.
        this.scoreTop = style;
        this.dealerIcon = dealer;
        this.bidFrame = bidList;
        this.scoreBottom = score;
        this.trickFrame = layout;
        // lft2 is the CustomMagicBonus and becomes bonusView, unrelated to the lft panel set
        // above.
        this.bonusView = lft2;
        this.dividerView = line;
        this.playFrame = designed;
        this.discardFrame = rev;
        // pot fills chipIcon.
        this.chipIcon = pot;
        this.leaderIcon = leader;
        this.timerText = timer;
        this.avatarTopIcon = topIcon;
        this.avatarBottomIcon = botIcon;
        this.crownIcon = crown;
        this.flagIcon = flag;
        this.emojiIcon = emoji;
        this.nameTop = nmTop;
        this.badgeIcon = badge;
        this.levelIcon = level;
        this.chatFrame = chatFrame;
        // The FrameLayout named bottom_panel is stored as reactionFrame, not bottomPanel.
        this.reactionFrame = bottom_panel;
        this.rootLayout = root;
        this.overlayView = overlay;
        this.heartIcon = heart;
        this.starIcon = star;
        this.coinIcon = coin;
        this.giftIcon = gift;
        this.coinText = coinText;
        this.shieldIcon = shield;
        // zap is stored as boltIcon.
        this.boltIcon = zap;
        this.medalIcon = medal;
        this.rankText = rankText;
        this.pointsText = pointsText;
        this.cupIcon = cup;
        this.ribbonIcon = ribbon;
        this.stampIcon = stamp;
        this.trophyIcon = trophy;
        this.statusText = statusText;
        this.arrowLeftIcon = arrowLeft;
        this.arrowRightIcon = arrowRight;
        // The TextView named rich becomes captionText, while richText is filled from
        // bannerOverlayText three lines down, so keep the two apart when renaming.
        this.captionText = rich;
        this.subtitleText = styleScore;
        this.footerText = priceItem;
        this.richText = bannerOverlayText;
        this.hintText = countText;
        // guidelineSmall is a ConstraintLayout and becomes contentLayout, separate from
        // rootLayout, which was set from root.
        this.contentLayout = guidelineSmall;
    }
}
