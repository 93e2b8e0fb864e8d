/*
 * Opens the dashboard's more-games popup. The game list comes from the argument, or else from the
 * stored third-party response. When neither gives any games, nothing is shown. Otherwise a
 * titleless transparent dialog is kept on the board, its pager is filled with the games, and its
 * close button dismisses it.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * The main menu's "more games" button (ActionTouchListener): the games (Advertise items) page
 * through the try-more-games popup, which its close button dismisses.
 */
public final class Navigator {
    public static void openMoreGames(DashBoard board, Object moreGames) {
        List games = (List) moreGames;
        // The fallback is used only when the argument is null. A passed empty list is not
        // replaced, so it ends the call.
        if (games == null && board.gameState.thirdPartyResponse != null && board.gameState.thirdPartyResponse.getData() != null) {
            games = board.gameState.thirdPartyResponse.getData().getDashButton();
        }
        if (games == null || games.isEmpty()) {
            return;
        }
        Dialog dialog = board.moreGamesDialog = new Dialog(board, R.style.Theme_Transparent);
        // The title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.try_more_games_popup);
        ViewPager2 pager = (ViewPager2) dialog.findViewById(R.id.banner_pager);
        pager.setAdapter(new MoreGamesAdapter(games, board, dialog));
        dialog.findViewById(R.id.close_button).setOnClickListener(view -> dialog.dismiss());
        GameState2.showDialog(board, dialog);
    }
}
