/*
 * Runs one numbered step of the offline spades table, picked by kind, when posted to a handler or
 * the UI thread. Several kinds only repost another kind through runOnUiThread, so that the real
 * work lands on the UI thread. The bidding steps form a chain. Each computer seat's bid is
 * estimated, stored in bidInfoMap under its seat number and shown, and 1500 ms later a checker
 * kind runs. The checker either calls showBidState for the next seat with no bid or, once the map
 * holds four bids, picks the next dealerSeat and begins the round. Other kinds enable buttons, set
 * the bet texts, reorder views or start a trick.
 */
package com.welritia.bidwhistoffline;

import com.welritia.spades.views.NewPlayingSpades;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpadesTaskRunnable implements Runnable {

    /**
     * kind selects one case, and any value outside 0 to 23 falls through to the default branch.
     */
    public final int kind;
    public final NewPlayingSpades activity;

    public SpadesTaskRunnable(NewPlayingSpades activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Throwable e;
        int i;
        NewPlayingSpades newPlayingSpades = this.activity;
        switch (this.kind) {
            case 0:
                try {
                    // No bid state is shown once the activity is finishing.
                    if (!newPlayingSpades.isFinishing()) {
                        // The seat in dealerSeat is asked for its bid. Any seat outside 1 to 4
                        // shows nothing.
                        if (newPlayingSpades.roundState.dealerSeat == 1) {
                            newPlayingSpades.showBidState(newPlayingSpades.roundState.dealerSeat);
                        } else if (newPlayingSpades.roundState.dealerSeat == 2) {
                            newPlayingSpades.showBidState(newPlayingSpades.roundState.dealerSeat);
                        } else if (newPlayingSpades.roundState.dealerSeat == 4) {
                            newPlayingSpades.showBidState(newPlayingSpades.roundState.dealerSeat);
                        } else if (newPlayingSpades.roundState.dealerSeat == 3) {
                            newPlayingSpades.showBidState(newPlayingSpades.roundState.dealerSeat);
                        }
                        // The break leaves the switch and ends run, just as return does.
                        break;
                    }
                    return;
                } catch (Exception th) {
                    e = th;
                    e.printStackTrace();
                    return;
                }
            // Kinds 1, 3, 4, 7 to 10 and 20 only repost another kind on the UI thread: 1 goes to
            // 13, 3 to 16, 4 to 6, 7 to 10 to 17, and 20 to 23.
            case 1:
                newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 13));
                return;
            case 2:
                // Seat 2 bids from westCards and shows on the top icon, and estimateBid also
                // receives the bids stored so far.
                SpadesBidInfo createBidInfo = GameState.getInstance().estimateBid(newPlayingSpades.roundState.westCards, 2, newPlayingSpades.bidInfoMap);
                // The bid is stored under its seat number so that the checker kinds can test which
                // seats have bid.
                newPlayingSpades.bidInfoMap.put(Integer.valueOf(2), createBidInfo);
                i = createBidInfo.selectedBid;
                if (newPlayingSpades.animationHelper != null) {
                    newPlayingSpades.animationHelper.playSelection();
                }
                newPlayingSpades.topBidIcon.setVisibility(0);
                newPlayingSpades.topBidIcon.bringToFront();
                newPlayingSpades.animateTextPop(newPlayingSpades.topBidText);
                // Kind 14 runs 1500 ms later to check seat 3, and the bid text below is set before
                // it runs.
                UiHandler.postDelayed(new SpadesTaskRunnable(newPlayingSpades, 14), 1500L);
                // A bid of -1 shows "Bid Blind Nil ", 0 shows "Bid Nil ", and any other value
                // shows its number, so 4 shows "Bid 4 ".
                if (i == -1) {
                    newPlayingSpades.topBidText.setText("Bid Blind Nil ");
                    return;
                } else if (i == 0) {
                    newPlayingSpades.topBidText.setText("Bid Nil ");
                    return;
                } else {
                    newPlayingSpades.topBidText.setText("Bid " + i + " ");
                    return;
                }
            case 3:
                newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 16));
                return;
            case 4:
                newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 6));
                return;
            case 5:
                // Each bringToFront raises that view above its siblings, so call order matters:
                // later views end above earlier ones that share a parent, and nameTextA is raised
                // last.
                newPlayingSpades.bottomUserGlow.bringToFront();
                newPlayingSpades.avatarView.bringToFront();
                newPlayingSpades.leftUserGlow.bringToFront();
                newPlayingSpades.leftFrameView.bringToFront();
                newPlayingSpades.topUserGlow.bringToFront();
                newPlayingSpades.chipView.bringToFront();
                newPlayingSpades.rightUserGlow.bringToFront();
                newPlayingSpades.nameTextA.bringToFront();
                return;
            case 6:
                // Seat 3 bids from northCards and shows on the left icon, and its checker is kind
                // 19.
                SpadesBidInfo createBidInfo2 = GameState.getInstance().estimateBid(newPlayingSpades.roundState.northCards, 3, newPlayingSpades.bidInfoMap);
                newPlayingSpades.bidInfoMap.put(Integer.valueOf(3), createBidInfo2);
                i = createBidInfo2.selectedBid;
                if (newPlayingSpades.animationHelper != null) {
                    newPlayingSpades.animationHelper.playSelection();
                }
                newPlayingSpades.leftBidIcon.setVisibility(0);
                newPlayingSpades.leftBidIcon.bringToFront();
                newPlayingSpades.animateTextPop(newPlayingSpades.leftBidText);
                UiHandler.postDelayed(new SpadesTaskRunnable(newPlayingSpades, 19), 1500L);
                if (i == -1) {
                    newPlayingSpades.leftBidText.setText("Bid Blind Nil ");
                    return;
                } else if (i == 0) {
                    newPlayingSpades.leftBidText.setText("Bid Nil ");
                    return;
                } else {
                    newPlayingSpades.leftBidText.setText("Bid " + i + " ");
                    return;
                }
            case 7:
                try {
                    newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 17));
                    return;
                } catch (Exception th2) {
                    e = th2;
                    e.printStackTrace();
                    return;
                }
            case 8:
                try {
                    newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 17));
                    return;
                } catch (Exception th3) {
                    e = th3;
                    e.printStackTrace();
                    return;
                }
            case 9:
                try {
                    newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 17));
                    return;
                } catch (Exception th4) {
                    e = th4;
                    e.printStackTrace();
                    return;
                }
            case 10:
                try {
                    newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 17));
                    return;
                } catch (Exception th5) {
                    e = th5;
                    e.printStackTrace();
                    return;
                }
            case 11:
                try {
                    if (!newPlayingSpades.isFinishing()) {
                        // Card taps are switched off before startTrick is called.
                        newPlayingSpades.setCardsClickable(false);
                        newPlayingSpades.startTrick();
                        return;
                    }
                    return;
                } catch (Exception th6) {
                    e = th6;
                    e.printStackTrace();
                    return;
                }
            case 12:
                newPlayingSpades.invalidateTable();
                // A tournament's next round (22222 reaches here through action 27) moves the dealer and deals.
                newPlayingSpades.startNextRound();
                return;
            case 13:
                // Kinds 13 and 23 both re-enable bidDoneButton, and kinds 1 and 20 reach them on
                // the UI thread.
                newPlayingSpades.bidDoneButton.setEnabled(true);
                return;
            case 14:
                // A seat counts as having bid only if its key maps to a non-null SpadesBidInfo;
                // otherwise showBidState(3) is called for seat 3.
                if (!newPlayingSpades.bidInfoMap.containsKey(Integer.valueOf(3)) || newPlayingSpades.bidInfoMap.get(Integer.valueOf(3)) == null) {
                    newPlayingSpades.showBidState(3);
                    return;
                } else if (newPlayingSpades.bidInfoMap.size() == 4) {
                    // All four bids are in: move on to the next seat, wrapping back to seat 1
                    i = newPlayingSpades.roundIndex + 1;
                    // Only exactly 5 wraps, so roundIndex 4 gives seat 1 and roundIndex 1 gives
                    // seat 2.
                    if (i == 5) {
                        i = 1;
                    }
                    newPlayingSpades.roundState.dealerSeat = i;
                    newPlayingSpades.updateScoreTexts();
                    // The four bid icons are hidden right after beginRound starts the round.
                    newPlayingSpades.beginRound();
                    newPlayingSpades.bottomBidIcon.setVisibility(8);
                    newPlayingSpades.topBidIcon.setVisibility(8);
                    newPlayingSpades.leftBidIcon.setVisibility(8);
                    newPlayingSpades.rightBidIcon.setVisibility(8);
                    return;
                } else {
                    // If seat 3 has bid but fewer than four bids are stored, nothing is scheduled
                    // here.
                    return;
                }
            case 15:
                // The bet shows animDelay and the prize shows three times that amount, so
                // animDelay 1000 gives a prize of 3000 before formatCoins formats it.
                newPlayingSpades.betText.setText(newPlayingSpades.getResources().getString(R.string.bet) + " " + GameState2.getInstance().formatCoins(NewPlayingSpades.animDelay));
                newPlayingSpades.prizeText.setText("Prize : " + GameState2.getInstance().formatCoins(NewPlayingSpades.animDelay * 3L));
                return;
            case 16:
                // Seat 4 bids from eastCards and shows on the right icon, and its checker is kind
                // 18.
                SpadesBidInfo createBidInfo3 = GameState.getInstance().estimateBid(newPlayingSpades.roundState.eastCards, 4, newPlayingSpades.bidInfoMap);
                newPlayingSpades.bidInfoMap.put(Integer.valueOf(4), createBidInfo3);
                int i2 = createBidInfo3.selectedBid;
                if (newPlayingSpades.animationHelper != null) {
                    newPlayingSpades.animationHelper.playSelection();
                }
                newPlayingSpades.rightBidIcon.setVisibility(0);
                newPlayingSpades.rightBidIcon.bringToFront();
                newPlayingSpades.animateTextPop(newPlayingSpades.rightBidText);
                // dealerSeat becomes 4 here, whatever it was before.
                newPlayingSpades.roundState.dealerSeat = 4;
                UiHandler.postDelayed(new SpadesTaskRunnable(newPlayingSpades, 18), 1500L);
                if (i2 == -1) {
                    newPlayingSpades.rightBidText.setText("Bid Blind Nil ");
                    return;
                }
                if (i2 == 0) {
                    newPlayingSpades.rightBidText.setText("Bid Nil ");
                    return;
                }
                newPlayingSpades.rightBidText.setText("Bid " + i2 + " ");
                return;
            // Kinds 7 to 10 all arrive here on the UI thread.
            case 17:
                newPlayingSpades.recordRoundScore();
                return;
            case 18:
                // After seat 4, seat 1 is checked, and showBidState(1) is called if seat 1 has no
                // stored bid.
                if (!newPlayingSpades.bidInfoMap.containsKey(Integer.valueOf(1)) || newPlayingSpades.bidInfoMap.get(Integer.valueOf(1)) == null) {
                    newPlayingSpades.showBidState(1);
                    return;
                } else if (newPlayingSpades.bidInfoMap.size() == 4) {
                    i = newPlayingSpades.roundIndex + 1;
                    if (i == 5) {
                        i = 1;
                    }
                    newPlayingSpades.roundState.dealerSeat = i;
                    newPlayingSpades.updateScoreTexts();
                    newPlayingSpades.beginRound();
                    newPlayingSpades.bottomBidIcon.setVisibility(8);
                    newPlayingSpades.topBidIcon.setVisibility(8);
                    newPlayingSpades.leftBidIcon.setVisibility(8);
                    newPlayingSpades.rightBidIcon.setVisibility(8);
                    return;
                } else {
                    return;
                }
            case 19:
                // After seat 3, seat 4 is checked in the same way.
                if (!newPlayingSpades.bidInfoMap.containsKey(Integer.valueOf(4)) || newPlayingSpades.bidInfoMap.get(Integer.valueOf(4)) == null) {
                    newPlayingSpades.showBidState(4);
                    return;
                } else if (newPlayingSpades.bidInfoMap.size() == 4) {
                    i = newPlayingSpades.roundIndex + 1;
                    // This checker wraps any value of 5 or more, so roundIndex 6 gives 7 and then
                    // seat 1, whereas kinds 14 and 18 wrap only at exactly 5.
                    if (i >= 5) {
                        i = 1;
                    }
                    newPlayingSpades.roundState.dealerSeat = i;
                    newPlayingSpades.updateScoreTexts();
                    newPlayingSpades.beginRound();
                    newPlayingSpades.bottomBidIcon.setVisibility(8);
                    newPlayingSpades.topBidIcon.setVisibility(8);
                    newPlayingSpades.leftBidIcon.setVisibility(8);
                    newPlayingSpades.rightBidIcon.setVisibility(8);
                    return;
                } else {
                    return;
                }
            case 20:
                newPlayingSpades.runOnUiThread(new SpadesTaskRunnable(newPlayingSpades, 23));
                return;
            case 21:
                // This is the same icon that the click listener disables before showing a rewarded
                // ad.
                newPlayingSpades.tableHolder.icon.setEnabled(false);
                return;
            case 22:
                newPlayingSpades.cancelButton.setVisibility(0);
                return;
            case 23:
                newPlayingSpades.bidDoneButton.setEnabled(true);
                return;
            default:
                // Unlike kinds 2, 6 and 16, this branch does not null-check animationHelper, so it
                // must be set before this kind runs.
                newPlayingSpades.animationHelper.playSpadesBroken();
                return;
        }
    }
}
