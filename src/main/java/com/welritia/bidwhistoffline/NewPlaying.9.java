package com.welritia.bidwhistoffline;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.utils.MagicTextView;
import java.util.ArrayList;

public class NewPlaying extends BaseActivity_New implements View.OnClickListener {
    public static int gameMode;
    public ConstraintLayout leftPlayerPanel;
    public ConstraintLayout topPlayerPanel;
    public ConstraintLayout bottomPlayerPanel;
    public MagicTextView bidValueText;
    public ConstraintLayout trickInfoPanel;
    public ImageView dialogIcon;
    public GameState2 gameState = GameState2.getInstance();

    public final ArrayList cardList = new ArrayList<String>();
    public final ArrayList playedCards = new ArrayList<PlayedCard>();
    public MagicTextView shareText;
    public MagicTextView waitingText;
    public MagicTextView infoTextThree;
    public MagicTextView hintText;
    public ImageView menuIcon;
    public final GameState gameState2 = GameState.getInstance();
    public int bidCount;

    public int myBooks;
    public int oppoBooks;

// ─────────────────────────────────────────────────────────────────
// getSelectedIndex
// Purpose : While trump is not revealed and some entry of bidList
//           contains the trump suit (and the trump suit is not "N"),
//           compute the winning seat for the trump suit; otherwise
//           compute it for the default suit.
// ─────────────────────────────────────────────────────────────────
public final int getSelectedIndex() {
    int n;

    if (!gameState2.trumpRevealed) {
        int found = 0;
        for (int i = 0; i < gameState2.bidList.size(); i++) {
            // A trump suit of "N" never selects the trump branch. With an empty bidList the
            // default suit is used.
            if (!gameState2.trumpSuit.equals("N")
                    && ((String) gameState2.bidList.get(i)).contains(gameState2.trumpSuit)) {
                found = 1;
            }
        }
        if (found != 0) {
            n = computeWinningSeat(gameState2.trumpSuit);
        } else {
            n = computeWinningSeat(gameState2.defaultSuit);
        }
    } else {
        n = computeWinningSeat(gameState2.defaultSuit);
    }

    return n;
}

// ─────────────────────────────────────────────────────────────────
// fillCardLists
// Purpose : Distribute the flat list of card names into the four
//           per-seat lists in GameState. The list is split into four
//           equal segments of [cardsPerPlayer] cards each; segment N
//           goes to seat N.
//
// Parameters:
//   cardsPerPlayer – count of cards dealt per player
//   cards          – flat list of all dealt card name strings
// ─────────────────────────────────────────────────────────────────
public final void fillCardLists(int cardsPerPlayer, ArrayList cards) {
    // Cards must hold at least 4 * cardsPerPlayer entries or get() throws. Example: with 13 per
    // player, seat 2 takes indices 13–25, seat 3 takes 26–38 and seat 4 takes 39–51. The seat
    // lists are appended to, never cleared here.
    for (int i = 0; i < cardsPerPlayer; i++) {
        gameState2.seat1Cards.add((String) cards.get(i));

        gameState2.seat2Cards.add((String) cards.get(cardsPerPlayer + i));

        gameState2.seat3Cards.add((String) cards.get((cardsPerPlayer * 2) + i));

        gameState2.seat4Cards.add((String) cards.get((cardsPerPlayer * 3) + i));
    }
}

// ─────────────────────────────────────────────────────────────────
// isAvailable
// Purpose : Returns 0 if the card name is "N" or is found among the
//           given seat's cards, else 1.
//
// Parameters:
//   seat – 1-based seat number
//   str  – card name to check (e.g. "H8", "N")
// ─────────────────────────────────────────────────────────────────
public final int isAvailable(int seat, String str) {
    // A return of 0 means "N" or present, and 1 means absent. Callers must not read 1 as true.
    if (str.equals("N")) {
        return 0;
    }
    if (seat == 1) {
        // Seat 1 is checked against the PlayedCard entries
        for (int i = 0; i < playedCards.size(); i++) {
            if (((PlayedCard) playedCards.get(i)).cardNames.contains(str)) {
                return 0;
            }
        }
        return 1;
    } else {
        if (seat == 2) {
            for (int i = 0; i < gameState2.seat2Cards.size(); i++) {
                // The match uses substring containment on each stored card name, not equality.
                if (((String) gameState2.seat2Cards.get(i)).contains(str)) {
                    return 0;
                }
            }
        } else if (seat == 3) {
            for (int i = 0; i < gameState2.seat3Cards.size(); i++) {
                if (((String) gameState2.seat3Cards.get(i)).contains(str)) {
                    return 0;
                }
            }
        } else if (seat == 4) {
            for (int i = 0; i < gameState2.seat4Cards.size(); i++) {
                if (((String) gameState2.seat4Cards.get(i)).contains(str)) {
                    return 0;
                }
            }
        }
    }

    // Any seat outside 1–4 falls through to here and is reported as absent.
    return 1;
}

// ─────────────────────────────────────────────────────────────────
// checkGameOver
// Purpose : Update both score texts and determine whether the game
//           has ended; if so, show the result message (bidwhist mode)
//           and disable further interaction.
//           Finally returns true when playedCards is empty.
//
// Logic by mode:
//   bidwhist_mode, gameMode 1 or 3 : player has at least (6 + bidCount)
//       books with playedCards and seat 3 empty → won; opponents above
//       13 - (6 + bidCount) books → lost.
//   bidwhist_mode, gameMode 2 or 4 : opponents have at least (6 + bidCount)
//       books with seats 2 and 4 empty → lost; player above
//       13 - (6 + bidCount) books → won.
//   Any other mode : one side has 6 (opponents) or more than 6 (player)
//       books, the other at least 1, with seats 2 and 4 empty → ends.
// ─────────────────────────────────────────────────────────────────
public final boolean checkGameOver() {
    // The mode string comes from the GameState2 singleton (gameState), while books targets use
    // fields here and card lists come from GameState (gameState2). The two similar names refer to
    // different objects.
    if (gameState.mode.equals("bidwhist_mode")) {
        if (gameMode == 1 || gameMode == 3) {
            this.hintText.setText(getResources().getString(R.string.score_my).replace("##", String.valueOf(this.myBooks)).replace("%%", String.valueOf(this.bidCount + 6)));
            // Example: bidCount 2 gives a target of 8 of 13 books. The opponents' shown target is
            // 14 - 8 = 6, the smallest count above the 13 - 8 = 5 threshold tested in the lost
            // branch.
            this.waitingText.setText(getResources().getString(R.string.score_oppo).replace("##", String.valueOf(this.oppoBooks)).replace("%%", String.valueOf(14 - (this.bidCount + 6))));
            // In modes 1 and 3, a win needs the target reached and also both playedCards and seat
            // 3 emptied. Reaching the target alone does not end the game.
            if (this.myBooks >= this.bidCount + 6 && playedCards.isEmpty() && gameState2.seat3Cards.isEmpty()) {
                this.shareText.setText("Congratulation! You won\n6 initials + " + this.bidCount + " bids (" + (this.bidCount + 6) + " book(s))\n out of 13.\n You Won!");
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                return true;
            } else if (this.oppoBooks > 13 - (this.bidCount + 6)) {
                this.shareText.setText("Oops! You are not able to win\n6 initials + " + this.bidCount + " bids(" + (this.bidCount + 6) + ") book(s)) \n as opponents won " + this.oppoBooks + " book(s) out of 13.\nYou Lost.");
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                return true;
            }
        } else if (gameMode == 2 || gameMode == 4) {
            this.hintText.setText(getResources().getString(R.string.score_my).replace("##", String.valueOf(this.myBooks)).replace("%%", String.valueOf(14 - (this.bidCount + 6))));
            this.waitingText.setText(getResources().getString(R.string.score_oppo).replace("##", String.valueOf(this.oppoBooks)).replace("%%", String.valueOf(this.bidCount + 6)));
            if (this.oppoBooks >= this.bidCount + 6 && gameState2.seat2Cards.isEmpty() && gameState2.seat4Cards.isEmpty()) {
                this.shareText.setText("As opponent \nwon 6 initials + " + this.bidCount + " bids (" + (this.bidCount + 6) + " book(s))\nout of 13.\nYou Lost");
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                return true;
            } else if (this.myBooks > 13 - (this.bidCount + 6)) {
                notifyScoreBoardRefresh();
                this.infoTextThree.setEnabled(false);
                this.menuIcon.setEnabled(false);
                this.shareText.setText("As opponent not able to win\n6 initials + " + this.bidCount + " bids (" + (this.bidCount + 6) + " book(s))\nAs you won " + this.myBooks + " book(s) out of 13.\nYou Won!");
                return true;
            }
        }
    } else {
        // Outside bidwhist mode there is no bid target, so the "/%%" part of the score string is
        // removed rather than filled in.
        this.hintText.setText(getResources().getString(R.string.score_my).replace("##", String.valueOf(this.myBooks)).replace("/%%", ""));
        this.waitingText.setText(getResources().getString(R.string.score_oppo).replace("##", String.valueOf(this.oppoBooks)).replace("/%%", ""));
        // This path ends the game without setting shareText, unlike the bidwhist branches.
        if (this.oppoBooks >= 6 && this.myBooks >= 1 && gameState2.seat2Cards.isEmpty() && gameState2.seat4Cards.isEmpty()) {
            notifyScoreBoardRefresh();
            this.infoTextThree.setEnabled(false);
            this.menuIcon.setEnabled(false);
            return true;
        } else if (this.myBooks > 6 && this.oppoBooks >= 1 && gameState2.seat2Cards.isEmpty() && gameState2.seat4Cards.isEmpty()) {
            notifyScoreBoardRefresh();
            this.infoTextThree.setEnabled(false);
            this.menuIcon.setEnabled(false);
            return true;
        }
    }
    // If no end condition matched but playedCards is empty, the method still refreshes the score
    // board and reports true.
    if (this.playedCards.size() > 0) {
        return false;
    }
    notifyScoreBoardRefresh();
    return true;
}

}
