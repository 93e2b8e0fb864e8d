/*
 * Deferred action that decides whether the player has enough chips to start a table, or, for kind
 * 2, hands its values to another object's static method. For kinds 0 and 1 it clears the view
 * model's selected tables and tries the first stake, then the second. It starts the table at index
 * with the first stake the player can afford, and shows an out-of-chips dialog with a buy option
 * if neither fits. Kind 0 works on a PrivateTable and sets selectedBet, kind 1 on a
 * PrivateTableSpade and sets currentBootValue.
 */
package com.welritia.bidwhistoffline;

import com.utils.PreferenceManager;

public final class ChipsCheckRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final long threshold;
    public final int index;
    public final long secondThreshold;

    /**
     * The owner must be a BuyChipsState whose activity is a PrivateTable for kind 0 or a
     * PrivateTableSpade for kind 1, or the casts in run throw ClassCastException.
     */
    public ChipsCheckRunnable(androidx.recyclerview.widget.RecyclerView.Adapter owner, long threshold, int index, long secondThreshold, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.threshold = threshold;
        this.index = index;
        this.secondThreshold = secondThreshold;
    }

    /**
     * This form fixes kind at 2, and its parameters put index before threshold, unlike the other
     * constructor.
     */
    public ChipsCheckRunnable(com.applovin.impl.q1.a state, int index, long threshold, long secondThreshold) {
        this.kind = 2;
        this.owner = state;
        this.index = index;
        this.threshold = threshold;
        this.secondThreshold = secondThreshold;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BuyChipsState holder = (BuyChipsState) owner;
                PrivateTable table = (PrivateTable) holder.activity;
                table.viewModel.selectedTables.clear();
                long chips = PreferenceManager.getChips();
                GameState2 state = table.viewModel;
                // A table can only be joined with more than twice its boot amount
                if (chips > threshold * 2L) {
                    state.selectedBet = threshold;
                    PrivateTable.startTable(table, index);
                } else {
                    long currentChips = PreferenceManager.getChips();
                    // Fallback example: with 900 chips and a secondThreshold of 300, 900 > 600, so
                    // the table starts at the lower stake of 300.
                    if (currentChips > 2L * secondThreshold) {
                        state.selectedBet = secondThreshold;
                        PrivateTable.startTable(table, index);
                    } else {
                        // Neither stake is affordable: the dialog title and message come from
                        // string resources, with cancel and buy-now as its button labels.
                        PrivateTable dialogTable = (PrivateTable) holder.activity;
                        dialogTable.viewModel.showDialog(dialogTable,
                                dialogTable.getApplicationContext().getResources().getString(R.string.out_of_chips),
                                table.getApplicationContext().getResources().getString(R.string.buy_chips_msg),
                                table.getApplicationContext().getResources().getString(R.string.cancel),
                                table.getApplicationContext().getResources().getString(R.string.buy_now), false,
                                true, false, null);
                    }
                }
                return;
            }
            // Same flow as kind 0 for the spade table, but the chosen stake is stored in
            // currentBootValue instead of selectedBet.
            case 1: {
                BuyChipsState holder = (BuyChipsState) owner;
                PrivateTableSpade spade = (PrivateTableSpade) holder.activity;
                spade.viewModel.selectedTables.clear();
                long chips = PreferenceManager.getChips();
                GameState2 state = spade.viewModel;
                if (chips > threshold * 2L) {
                    state.currentBootValue = threshold;
                    PrivateTableSpade.startTable(spade, index);
                } else {
                    long currentChips = PreferenceManager.getChips();
                    if (currentChips > 2L * secondThreshold) {
                        state.currentBootValue = secondThreshold;
                        PrivateTableSpade.startTable(spade, index);
                    } else {
                        PrivateTableSpade dialogSpade = (PrivateTableSpade) holder.activity;
                        dialogSpade.viewModel.showDialog(dialogSpade,
                                dialogSpade.getResources().getString(R.string.out_of_chips),
                                spade.getResources().getString(R.string.buy_chips_msg),
                                spade.getResources().getString(R.string.cancel),
                                spade.getResources().getString(R.string.buy_now), false, true, false, null);
                    }
                }
                return;
            }
            // Any kind other than 0 or 1 passes owner, index and both thresholds to OooO0OO, so
            // owner must then be a com.applovin.impl.q1.a.
            default:
                com.applovin.impl.q1.a.OooO0OO((com.applovin.impl.q1.a) owner, index, threshold, secondThreshold);
                return;
        }
    }
}
