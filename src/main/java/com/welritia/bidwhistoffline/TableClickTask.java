/*
 * Runnable behind a dashboard row click. Kinds 0 and 1 each post the next kind through the board's
 * runOnUiThread. The final kind reads the row's entry name from the adapter's JSONArray and acts
 * on it: it starts the matching team or solo game, opens the friends or private-table screen, or
 * logs an event.
 */
package com.welritia.bidwhistoffline;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

public final class TableClickTask implements Runnable {
    public final int kind;
    public final DashAdapter owner;
    public final TableViewHolder holder;
    public final int position;
    public TableClickTask(DashAdapter dashAdapter, TableViewHolder tableViewHolder, int i, int kind) {
        this.kind = kind;
        this.owner = dashAdapter;
        this.holder = tableViewHolder;
        this.position = i;
    }

    @Override
    public final void run() {
        DashBoard board;
        int pos = this.position;
        DashAdapter dashAdapter = this.owner;
        TableViewHolder tableViewHolder = this.holder;
        // Kinds 0 and 1 re-post onto the UI thread; the last pass opens the clicked entry
        switch (kind) {
            case 0:
                dashAdapter.getClass();
                dashAdapter.board.runOnUiThread(new TableClickTask(dashAdapter, tableViewHolder, pos, 1));
                return;
            case 1:
                dashAdapter.getClass();
                dashAdapter.board.runOnUiThread(new TableClickTask(dashAdapter, tableViewHolder, pos, 2));
                return;
            default:
                boolean isTeamBidWhist;
                JSONArray entries = dashAdapter.items;
                try {
                    // The position is read when the task runs, not captured; a holder with no
                    // position gives -1, JSONArray.get throws, and the task returns without
                    // acting.
                    isTeamBidWhist = entries.get(tableViewHolder.getAdapterPosition()).equals("team_bidwhist");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                board = dashAdapter.board;
                try {
                    if (isTeamBidWhist) {
                        board.startTeamGame(false);
                    } else if (entries.get(tableViewHolder.getAdapterPosition()).equals("team_whist")) {
                        board.startTeamGame(true);
                    } else if (entries.get(tableViewHolder.getAdapterPosition()).equals("solo_bidwhist")) {
                        board.startSoloGame(false);
                    } else if (entries.get(tableViewHolder.getAdapterPosition()).equals("solo_whist")) {
                        board.startSoloGame(false);
                    } else if (entries.get(tableViewHolder.getAdapterPosition()).equals("play_with_friends")) {
                        // play_with_friends goes through a static DashBoard method, while
                        // private_table starts the PrivateTable activity directly.
                        DashBoard.openPlayWithFriends(board);
                    } else if (entries.get(tableViewHolder.getAdapterPosition()).equals("private_table")) {
                        board.getClass();
                        board.startActivity(new Intent(board, PrivateTable.class));
                    } else if (dashAdapter.usTourUnlocked && entries.get(pos).equals("us_tour")) {
                        board.gameState.logEvent("us_tour_click");
                    } else if (entries.get(pos).equals("spades")) {
                        board.gameState.logEvent("Spades_click");
                        board.startSoloGame(true);
                    }
                } catch (JSONException e) {
                    // A failed lookup anywhere in the chain is only printed, and no game starts.
                    e.printStackTrace();
                }
        }
    }
}
