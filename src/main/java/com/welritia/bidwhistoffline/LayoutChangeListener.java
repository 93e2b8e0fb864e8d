/*
 * On the spades table's first global layout, this saves the table size and the screen positions of
 * the card-flight views into NewPlayingSpades. It then fills each hand row with hidden card-back
 * slots and builds the bid dialog and its click handling. Everything here writes fields of the
 * same NewPlayingSpades object.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import com.utils.MagicTextView;
import com.welritia.spades.views.NewPlayingSpades;

/**
 * The spades table's first layout pass: the places the cards fly between are measured, and the
 * bid dialog (buttons 0 to 13, 0 being nil, and the bid button) is built. Runs once.
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewPlayingSpades spades;

    public LayoutChangeListener(NewPlayingSpades spades) {
        this.spades = spades;
    }

    @Override
    public void onGlobalLayout() {
        NewPlayingSpades s = spades;
        // The listener is removed first because the views added below cause more layout passes,
        // and those must not measure again or build a second dialog.
        s.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        s.screenWidth = s.mainFrame.getWidth();
        s.screenHeight = s.mainFrame.getHeight();
        // baseUnit is the frame width, so sizes derived from it scale with the screen.
        s.baseUnit = s.screenWidth;
        // Where a bot's card starts (its seat) and where it lands on the table.
        s.seatTwoStartX = s.getAbsoluteLeft(s.cardImageM);
        s.seatTwoStartY = s.getAbsoluteTop(s.cardImageM);
        s.seatTwoEndX = s.getAbsoluteLeft(s.cardImageG);
        s.seatTwoEndY = s.getAbsoluteTop(s.cardImageG);
        s.seatThreeStartX = s.getAbsoluteLeft(s.cardImageK);
        s.seatThreeStartY = s.getAbsoluteTop(s.cardImageK);
        s.seatThreeEndX = s.getAbsoluteLeft(s.bottomCardView);
        s.seatThreeEndY = s.getAbsoluteTop(s.bottomCardView);
        s.seatFourStartX = s.getAbsoluteLeft(s.cardAnimTopLeft);
        s.seatFourStartY = s.getAbsoluteTop(s.cardAnimTopLeft);
        s.seatFourEndX = s.getAbsoluteLeft(s.rightCardView);
        s.seatFourEndY = s.getAbsoluteTop(s.rightCardView);
        // Where a won trick is gathered: the winner's seat, 1 bottom, 2 left, 3 top, 4 right.
        s.dropX = s.getAbsoluteLeft(s.bottomUserImage);
        s.dropY = s.getAbsoluteTop(s.bottomUserImage);
        // These fields hold screen coordinates, taken as left and top pairs from the views shown.
        s.dealerIndex = s.getAbsoluteLeft(s.animationTarget);
        s.cardImageH = s.getAbsoluteTop(s.animationTarget);
        s.cardCount = s.getAbsoluteLeft(s.cardIconJ);
        s.currentSeat = s.getAbsoluteTop(s.cardIconJ);
        s.bidsMade = s.getAbsoluteLeft(s.eastAvatar);
        s.bidTurn = s.getAbsoluteTop(s.eastAvatar);

        // Each bot's hand shows as face-down cards in its seat's row, yours in the bottom row.
        android.widget.LinearLayout[] rows = {s.bottomCardLayout, s.continueLayout, s.playerLayout, s.rightCardLayout};
        ImageView[][] hands = {s.bottomHandSlots, s.leftHandSlots, s.topHandSlots, s.rightHandSlots};
        for (int seat = 0; seat < 4; seat++) {
            for (int i = 0; i < hands[seat].length; i++) {
                hands[seat][i] = new ImageView(s);
                hands[seat][i].setImageResource(R.drawable.back_card);
                // The slots start out GONE and are laid out in the row but not shown.
                hands[seat][i].setVisibility(View.GONE);
                rows[seat].addView(hands[seat][i]);
            }
        }

        // The index of each button is the bid it stands for, from 0 to 13.
        s.bidButtons = new MagicTextView[14];
        s.bidDialog = new Dialog(s, R.style.Theme_Transparent);
        s.bidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        s.bidDialog.setContentView(R.layout.bid_selection_spades);
        s.bidDialog.setCancelable(false);
        for (int i = 0; i < s.bidButtons.length; i++) {
            // The view id is looked up by a resource name built from btnBid and i. If that name is
            // missing from bid_selection_spades, the button is null and setting its listener
            // throws.
            int id = s.getResources().getIdentifier(CardStringHelper.concat("btnBid", i), "id", s.getPackageName());
            s.bidButtons[i] = (MagicTextView) s.bidDialog.findViewById(id);
            // This final copy gives each click handler its own bid value.
            final int bid = i;
            s.bidButtons[i].setOnClickListener(v -> {
                // All buttons are reset to red, and then only the tapped one turns green.
                for (MagicTextView button : s.bidButtons) {
                    button.setBackgroundResource(R.drawable.btn_red_squre);
                }
                v.setBackgroundResource(R.drawable.btn_green_squre);
                SpadesBidInfo info = new SpadesBidInfo();
                info.playerPos = 1;
                info.selectedBid = bid;
                // The choice is stored under player position 1, so a later tap replaces the
                // earlier bid.
                s.bidInfoMap.put(1, info);
                s.bidDoneButton.setEnabled(true);
            });
        }
        // The handlers above read s.bidDoneButton only when a bid is tapped, which is after this
        // assignment. The button stays disabled until some bid has been picked.
        s.bidDoneButton = (MagicTextView) s.bidDialog.findViewById(R.id.btnBid);
        s.bidDoneButton.setEnabled(false);
        s.bidDoneButton.setOnClickListener(v -> NewPlayingSpades.handleClick(s, v));
    }
}
