package com.welritia.bidwhistoffline;
import android.app.Dialog;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.data.BidInfo;
import com.utils.MagicTextView;
import java.util.HashMap;
import java.util.Objects;

/**
 * Game table screen. In updateBidUi, the seat number picks which set of labels and icons shows the
 * winning bid: seat 1 uses the bottom views and seat 2 the left ones.
 */
public class NewPlaying extends BaseActivity_New implements View.OnClickListener {

    public MagicTextView player3NameText;
    public MagicTextView leftUserName;
    public MagicTextView leftScoreText;
    public ImageView cardTopImage;
    public ImageView cardSideImage;
    public ConstraintLayout bidLayoutUp;
    public MagicTextView bottomBidText;
    public MagicTextView player3BidLabel;
    public MagicTextView leftBidText;
    public ImageView bottomOrderImage;
    public MagicTextView player4BidLabel;
    public ImageView cardBackImageTwo;
    public ImageView cardBackImageThree;
    public ImageView leftInfoImage;
    public ConstraintLayout bidPanelTop;
    public ConstraintLayout bidPanel;
    public MagicTextView bidLabelAlt;
    public MagicTextView leftInfoText;
    public ImageView player3TrumpIcon;
    public ImageView player4TrumpIcon;
    public MagicTextView player4TrumpLabel;
    public ImageView suitIcon;
    public ImageView hukumMiddleIcon;
    public FrameLayout animatedCard;
    public MagicTextView bidCountLabel;
    public ImageView iconEleven;
    public ImageView animatedCardAlt;
    public ImageView imageTwo;

    public boolean isPaused = false;
    /**
     * Mind the types: gameState holds the GameState2 instance and gameState2 the GameState one.
     * hukum, isNoTrump and phase are read from the latter.
     */
    public GameState2 gameState = GameState2.getInstance();
    public final GameState gameState2 = GameState.getInstance();
    public final ScoreStore roundState = ScoreStore.getInstance();
    /**
     * Every call for seats 1 to 4 overwrites this with the winning seat's bid.
     */
    public int selectedBidValue;
    /**
     * This is a raw map from seat number 1 to 4 to BidInfo, so every read needs a cast. Lookups
     * pass boxed int seat numbers, so entries must be keyed by Integer to be found.
     */
    public final HashMap bidInfoByPlayer;
    public boolean animationDisabled;

    // Shows the winning bid of the given seat and moves the card to the trump marker.
    public final void updateBidUi(int playerId) {
        // Only seats other than 1 copy their trump code into gameState2.hukum and
        // roundState.secondaryCode. Every such id needs an entry in bidInfoByPlayer. Without one,
        // requireNonNull throws NullPointerException before anything is shown.
        if (playerId != 1) {
            BidInfo info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            this.gameState2.hukum = info.hukum;
            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            String hukum2 = info.hukum;
            this.roundState.secondaryCode = hukum2;
        }
        MagicTextView player4SuitIcon;
        float deltaX;
        TranslateAnimation iconSingleBidBot;
        float deltaY;
        BidInfo info;
        if (playerId == 2) {
            this.showToast(leftUserName.getText().toString().trim() + " won the Bid.");
            player4SuitIcon = leftBidText;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(2);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(2);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(2);
            Objects.requireNonNull(info);
            String order = info.order;
            // A switch on a String throws NullPointerException when order is null. The tag records
            // the direction next to the drawable.
            switch (order) {
                case "order_up":
                    cardBackImageThree.setImageResource(R.drawable.uparrow);
                    cardBackImageThree.setTag("up");
                    break;
                case "order_down":
                    cardBackImageThree.setImageResource(R.drawable.downarrow);
                    cardBackImageThree.setTag("down");
                    break;
                default:
                    info = (BidInfo) this.bidInfoByPlayer.get(2);
                    Objects.requireNonNull(info);
                    if (info.isNoTrump) {
                        info = (BidInfo) this.bidInfoByPlayer.get(2);
                        Objects.requireNonNull(info);
                        String noTrumpOrder = info.order;
                        if (noTrumpOrder.equals("order_up")) {
                            cardBackImageThree.setImageResource(R.drawable.uparrow);
                            cardBackImageThree.setTag("up");
                        } else {
                            info = (BidInfo) this.bidInfoByPlayer.get(2);
                            Objects.requireNonNull(info);
                            if (info.order.equals("order_down")) {
                                cardBackImageThree.setImageResource(R.drawable.downarrow);
                                cardBackImageThree.setTag("down");
                            }
                        }
                    }

                    info = (BidInfo) this.bidInfoByPlayer.get(2);
                    Objects.requireNonNull(info);
                    // The "Bid N " text set here survives only for a no-trump bid whose order is
                    // neither up nor down. In every other case the block below overwrites
                    // leftInfoText. A selectedBid of 0 leaves the previous text in place.
                    if (info.selectedBid != 0) {
                        leftInfoText.setText("Bid " + ((BidInfo) this.bidInfoByPlayer.get(2)).selectedBid + " ");
                    }
            }


            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            if (info.isNoTrump) {
                info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                Objects.requireNonNull(info);
                String noTrumpOrder = info.order;
                // This branch overwrites the label and makes the arrow visible (0 is
                // View.VISIBLE). It also sets the arrow drawable on cardBackImageThree again but
                // leaves that view's tag unchanged.
                if (noTrumpOrder.equals("order_up")) {
                    leftInfoText.setText("UPTOWN ");
                    leftInfoImage.setImageResource(R.drawable.uparrow);
                    cardBackImageThree.setImageResource(R.drawable.uparrow);
                    leftInfoImage.setVisibility(0);
                } else {
                    info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                    Objects.requireNonNull(info);
                    if (info.order.equals("order_down")) {
                        leftInfoText.setText("DOWNTOWN ");
                        leftInfoImage.setImageResource(R.drawable.downarrow);
                        cardBackImageThree.setImageResource(R.drawable.downarrow);
                        leftInfoImage.setVisibility(0);
                    }
                }
            } else {
                leftInfoText.setText("TRUMP ");
                // The switch throws on a null hukum. A code other than F, K, L or S leaves the
                // icon as it was.
                switch (this.gameState2.hukum) {
                    case "F":
                        leftInfoImage.setImageResource(R.drawable.icn_club_color);
                        break;
                    case "K":
                        leftInfoImage.setImageResource(R.drawable.icn_spade_color);
                        break;
                    case "L":
                        leftInfoImage.setImageResource(R.drawable.icn_heart_color);
                        break;
                    case "S":
                        leftInfoImage.setImageResource(R.drawable.icn_diamond_color);
                        break;
                    default:
                        break;
                }
            }

            if (this.gameState2.hukum.equals("L")) {
                suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
            } else if (this.gameState2.hukum.equals("K")) {
                suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
            } else if (this.gameState2.hukum.equals("S")) {
                suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
            } else if (this.gameState2.hukum.equals("F")) {
                suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
            } else if (this.gameState2.isNoTrump) {
                suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
            }

            // This is the offset from the card's own position to the suit icon. For example,
            // suitIcon at left 540 and animatedCard at left 300 give deltaX 240, so the move ends
            // with the card over the icon.
            deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
            deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
            iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
            iconSingleBidBot.setDuration(500L);
            // With fill-after off, the card returns to its laid-out position when the 500 ms run
            // ends.
            iconSingleBidBot.setFillAfter(false);
            // Any running animation on either card is cancelled first, so only this translation is
            // in play.
            if (animatedCard.getAnimation() != null) {
                animatedCard.clearAnimation();
            }

            if (animatedCardAlt.getAnimation() != null) {
                animatedCardAlt.clearAnimation();
            }

            animatedCard.startAnimation(iconSingleBidBot);
        } else if (playerId == 4) {
            this.showToast(leftScoreText.getText().toString().trim() + " won the Bid.");
            player4SuitIcon = player4BidLabel;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(4);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(4);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(4);
            Objects.requireNonNull(info);
            String order = info.order;
            switch (order) {
                case "order_up":
                    iconEleven.setImageResource(R.drawable.uparrow);
                    iconEleven.setTag("up");
                    break;
                case "order_down":
                    iconEleven.setImageResource(R.drawable.downarrow);
                    iconEleven.setTag("down");
                    break;
                default:
                    info = (BidInfo) this.bidInfoByPlayer.get(4);
                    Objects.requireNonNull(info);
                    if (info.isNoTrump) {
                        info = (BidInfo) this.bidInfoByPlayer.get(4);
                        Objects.requireNonNull(info);
                        String noTrumpOrder = info.order;
                        if (noTrumpOrder.equals("order_up")) {
                            iconEleven.setImageResource(R.drawable.uparrow);
                            iconEleven.setTag("up");
                        } else {
                            info = (BidInfo) this.bidInfoByPlayer.get(4);
                            Objects.requireNonNull(info);
                            if (info.order.equals("order_down")) {
                                iconEleven.setImageResource(R.drawable.downarrow);
                                iconEleven.setTag("down");
                            }
                        }
                    }

                    info = (BidInfo) this.bidInfoByPlayer.get(4);
                    Objects.requireNonNull(info);
                    // As for seat 2, this text survives only for a no-trump bid with an order that
                    // is neither up nor down. Otherwise the block below overwrites it.
                    if (info.selectedBid != 0) {
                        player4SuitIcon = this.player4TrumpLabel;
                        StringBuilder labelBuilder = (new StringBuilder()).append("Bid ");
                        info = (BidInfo) this.bidInfoByPlayer.get(4);
                        Objects.requireNonNull(info);
                        player4SuitIcon.setText(labelBuilder.append(info.selectedBid).append(" ").toString());
                    }
            }


            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            if (info.isNoTrump) {
                info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                Objects.requireNonNull(info);
                String noTrumpOrder = info.order;
                if (noTrumpOrder.equals("order_up")) {
                    this.player4TrumpLabel.setText("UPTOWN ");
                    player4TrumpIcon.setImageResource(R.drawable.uparrow);
                    iconEleven.setImageResource(R.drawable.uparrow);
                    player4TrumpIcon.setVisibility(0);
                } else {
                    info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                    Objects.requireNonNull(info);
                    if (info.order.equals("order_down")) {
                        this.player4TrumpLabel.setText("DOWNTOWN ");
                        player4TrumpIcon.setImageResource(R.drawable.downarrow);
                        iconEleven.setImageResource(R.drawable.downarrow);
                        player4TrumpIcon.setVisibility(0);
                    }
                }
            } else {
                this.player4TrumpLabel.setText("TRUMP ");
                switch (this.gameState2.hukum) {
                    case "F":
                        player4TrumpIcon.setImageResource(R.drawable.icn_club_color);
                        break;
                    case "K":
                        player4TrumpIcon.setImageResource(R.drawable.icn_spade_color);
                        break;
                    case "L":
                        player4TrumpIcon.setImageResource(R.drawable.icn_heart_color);
                        break;
                    case "S":
                        player4TrumpIcon.setImageResource(R.drawable.icn_diamond_color);
                        break;
                    default:
                        break;
                }
            }

            if (this.gameState2.hukum.equals("L")) {
                suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
            } else if (this.gameState2.hukum.equals("K")) {
                suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
            } else if (this.gameState2.hukum.equals("S")) {
                suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
            } else if (this.gameState2.hukum.equals("F")) {
                suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
            } else if (this.gameState2.isNoTrump) {
                suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
            }

            deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
            deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
            iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
            iconSingleBidBot.setDuration(500L);
            iconSingleBidBot.setFillAfter(false);
            if (animatedCard.getAnimation() != null) {
                animatedCard.clearAnimation();
            }

            if (animatedCardAlt.getAnimation() != null) {
                animatedCardAlt.clearAnimation();
            }

            animatedCard.startAnimation(iconSingleBidBot);
        } else if (playerId == 3) {
            this.showToast(player3NameText.getText().toString().trim() + " won the Bid.");
            player4SuitIcon = player3BidLabel;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            // Unlike seats 2 and 4, this label is set whatever the order is. The block below still
            // overwrites it, except for a no-trump bid with an order that is neither up nor down.
            if (info.selectedBid != 0) {
                player4SuitIcon = this.bidLabelAlt;
                StringBuilder labelBuilder = (new StringBuilder()).append("Bid ");
                info = (BidInfo) this.bidInfoByPlayer.get(3);
                Objects.requireNonNull(info);
                player4SuitIcon.setText(labelBuilder.append(info.selectedBid).append(" ").toString());
            }

            info = (BidInfo) this.bidInfoByPlayer.get(3);
            Objects.requireNonNull(info);
            String order = info.order;
            switch (order) {
                case "order_up":
                    cardBackImageTwo.setImageResource(R.drawable.uparrow);
                    cardBackImageTwo.setTag("up");
                    break;
                case "order_down":
                    cardBackImageTwo.setImageResource(R.drawable.downarrow);
                    cardBackImageTwo.setTag("down");
                    break;
                default:
                    info = (BidInfo) this.bidInfoByPlayer.get(3);
                    Objects.requireNonNull(info);
                    if (info.isNoTrump) {
                        info = (BidInfo) this.bidInfoByPlayer.get(3);
                        Objects.requireNonNull(info);
                        String noTrumpOrder = info.order;
                        if (noTrumpOrder.equals("order_up")) {
                            cardBackImageTwo.setImageResource(R.drawable.uparrow);
                            cardBackImageTwo.setTag("up");
                        } else {
                            info = (BidInfo) this.bidInfoByPlayer.get(3);
                            Objects.requireNonNull(info);
                            if (info.order.equals("order_down")) {
                                cardBackImageTwo.setImageResource(R.drawable.downarrow);
                                cardBackImageTwo.setTag("down");
                            }
                        }
                    }

                    info = (BidInfo) this.bidInfoByPlayer.get(3);
                    Objects.requireNonNull(info);
                    if (info.selectedBid != 0) {
                        player4SuitIcon = this.bidLabelAlt;
                        builder = (new StringBuilder()).append("Bid ");
                        info = (BidInfo) this.bidInfoByPlayer.get(3);
                        Objects.requireNonNull(info);
                        player4SuitIcon.setText(builder.append(info.selectedBid).append(" ").toString());
                    }
            }


            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            if (info.isNoTrump) {
                info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                Objects.requireNonNull(info);
                String noTrumpOrder = info.order;
                if (noTrumpOrder.equals("order_up")) {
                    this.bidLabelAlt.setText("UPTOWN ");
                    player3TrumpIcon.setImageResource(R.drawable.uparrow);
                    cardBackImageTwo.setImageResource(R.drawable.uparrow);
                    player3TrumpIcon.setVisibility(0);
                } else {
                    info = (BidInfo) this.bidInfoByPlayer.get(playerId);
                    Objects.requireNonNull(info);
                    if (info.order.equals("order_down")) {
                        this.bidLabelAlt.setText("DOWNTOWN ");
                        player3TrumpIcon.setImageResource(R.drawable.downarrow);
                        cardBackImageTwo.setImageResource(R.drawable.downarrow);
                        player3TrumpIcon.setVisibility(0);
                    }
                }
            } else {
                this.bidLabelAlt.setText("TRUMP ");
                // These checks ignore case, but the suitIcon checks further down do not. A
                // lower-case code therefore sets this icon but leaves suitIcon and hukumMiddleIcon
                // unchanged.
                if (this.gameState2.hukum.equalsIgnoreCase("L")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_heart_color);
                } else if (this.gameState2.hukum.equalsIgnoreCase("K")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_spade_color);
                } else if (this.gameState2.hukum.equalsIgnoreCase("S")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_diamond_color);
                } else if (this.gameState2.hukum.equalsIgnoreCase("F")) {
                    player3TrumpIcon.setImageResource(R.drawable.icn_club_color);
                }
            }

            if (this.gameState2.hukum.equals("L")) {
                suitIcon.setBackgroundResource(R.drawable.icn_heart_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_heart_color);
            } else if (this.gameState2.hukum.equals("K")) {
                suitIcon.setBackgroundResource(R.drawable.icn_spade_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_spade_color);
            } else if (this.gameState2.hukum.equals("S")) {
                suitIcon.setBackgroundResource(R.drawable.icn_diamond_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_diamond_color);
            } else if (this.gameState2.hukum.equals("F")) {
                suitIcon.setBackgroundResource(R.drawable.icn_club_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_club_color);
            } else if (this.gameState2.isNoTrump) {
                suitIcon.setBackgroundResource(R.drawable.icn_nt_color);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
            }

            deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
            deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
            iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
            iconSingleBidBot.setDuration(500L);
            iconSingleBidBot.setFillAfter(false);
            if (animatedCard.getAnimation() != null) {
                animatedCard.clearAnimation();
            }

            if (animatedCardAlt.getAnimation() != null) {
                animatedCardAlt.clearAnimation();
            }

            animatedCard.startAnimation(iconSingleBidBot);
        } else if (playerId == 1) {
            // The counter, scale animation and toast appear only in bid-whist mode with animation
            // enabled. The rest of the seat-1 update runs either way.
            if (this.gameState.gameMode.equals("bidwhist_mode") && !animationDisabled) {
                bidCountLabel.setText("1");
                playScaleInAnimation(bidCountLabel);
                this.showToast(this.getResources().getString(R.string.bid_toast_msg));
            }

            player4SuitIcon = bottomBidText;
            StringBuilder builder = (new StringBuilder()).append("Bid ");
            info = (BidInfo) this.bidInfoByPlayer.get(1);
            Objects.requireNonNull(info);
            player4SuitIcon.setText(builder.append(info.selectedBid).append(" : ").toString());
            info = (BidInfo) this.bidInfoByPlayer.get(1);
            Objects.requireNonNull(info);
            this.selectedBidValue = info.selectedBid;
            info = (BidInfo) this.bidInfoByPlayer.get(1);
            Objects.requireNonNull(info);
            String order = info.order;
            // Any other order hides the arrow (8 is View.GONE). The up and down cases only set the
            // drawable and do not make the arrow visible again. No direction tag is kept for this
            // seat.
            switch (order) {
                case "order_up":
                    bottomOrderImage.setImageResource(R.drawable.uparrow);
                    break;
                case "order_down":
                    bottomOrderImage.setImageResource(R.drawable.downarrow);
                    break;
                default:
                    bottomOrderImage.setVisibility(8);
            }

            info = (BidInfo) this.bidInfoByPlayer.get(playerId);
            Objects.requireNonNull(info);
            // For seat 1, only a no-trump bid moves the card and changes the centre icon. With a
            // trump suit, neither changes here.
            if (info.isNoTrump) {
                this.animateSeatPlay(playerId);
                hukumMiddleIcon.setImageResource(R.drawable.icn_nt_color);
                deltaX = (float) getAbsoluteLeft(suitIcon) - (float) getAbsoluteLeft(animatedCard);
                deltaY = (float) getAbsoluteTop(suitIcon) - (float) getAbsoluteTop(animatedCard);
                iconSingleBidBot = new TranslateAnimation(0.0F, deltaX, 0.0F, deltaY);
                iconSingleBidBot.setDuration(500L);
                iconSingleBidBot.setFillAfter(false);
                if (animatedCard.getAnimation() != null) {
                    animatedCard.clearAnimation();
                }

                if (animatedCardAlt.getAnimation() != null) {
                    animatedCardAlt.clearAnimation();
                }

                animatedCard.startAnimation(iconSingleBidBot);
                // The 800 ms delay lands 300 ms after the 500 ms card move finishes.
                TaskScheduler.schedule(new AnimationTask(this, 17), 800L);
            }
        }

        // Runs for every seat after its branch. For seat 1, hukum still holds whatever it was
        // before this call, because only other seats copy their code in above. Any code containing
        // "N" refreshes the trump icon; any other code updates the order icon. A null hukum throws
        // here.
        if (this.gameState2.phase != 1) {
            if (this.gameState2.hukum.contains("N")) {
                this.refreshTrumpIcon();
            } else {
                this.applyOrderIcon();
            }
        }

        // This is scheduled for every id, including ids that match no branch above. The 2500 ms
        // delay is measured from now, so it fires about 2 s after the 500 ms card move ends.
        TaskScheduler.schedule(new BidRetryTask(this, playerId, 2), 2500L);
    }

    /**
     * The dialog is shown through GameState2 with this activity passed in.
     */
    public final void ShowDialog(Dialog dialog) {
        GameState2.showDialog(this, dialog);
    }
}
