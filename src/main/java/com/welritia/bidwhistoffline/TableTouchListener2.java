/*
 * Touch handler for dashboard rows. It shows a pressed state and cancels the press if the finger
 * leaves the view's bounds. On release it plays a click and schedules a TableClickTask 350 ms
 * later. All press state lives on the shared board.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class TableTouchListener2 implements View.OnTouchListener {
    public final DashAdapter owner;
    public final TableViewHolder holder;
    public final int position;

    public TableTouchListener2(DashAdapter dashAdapter, TableViewHolder holder, int position) {
        this.owner = dashAdapter;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DashAdapter dashAdapter = this.owner;
        TableViewHolder tableViewHolder = this.holder;
        int pos = this.position;
        // lastClickTime is kept on the board, so a click on any row blocks every row for a second.
        long elapsedRealtime = SystemClock.elapsedRealtime() - dashAdapter.board.lastClickTime;
        // Touches within a second of the last click are ignored
        if (elapsedRealtime < 1000) {
            return false;
        }

        DashBoard board = dashAdapter.board;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            board.pressCancelled = false;
            board.gameState.press(v);
            // The rectangle is in parent coordinates, matching the left and top offsets added
            // during moves.
            board.pressRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            board.gameState.getClass();
            GameState2.releaseView(v);
            SoundPoolManager soundPoolManager = board.adManager;
            if (soundPoolManager != null) {
                soundPoolManager.playButtonClick();
            }
            // lastClickTime is stamped on every release, even a cancelled one, so the one-second
            // gate still applies.
            board.lastClickTime = SystemClock.elapsedRealtime();
            if (!board.pressCancelled) {
                Handler handler = new Handler();
                TableClickTask clickTask = new TableClickTask(dashAdapter, tableViewHolder, pos, 0);
                board.gameState.getClass();
                handler.postDelayed(clickTask, 350L);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Event coordinates are relative to the view, so its left and top are added; a view at
            // left 100 touched at x 30 is tested at 130.
            if (!board.pressCancelled && board.pressRect != null && !board.pressRect.contains(
                    v.getLeft() + (int) event.getX(),
                    v.getTop() + (int) event.getY())) {
                board.pressCancelled = true;
                board.gameState.getClass();
                GameState2.releaseView(v);
            }
        } else if (event.getAction() == 3) {
            board.pressCancelled = true;
            board.gameState.getClass();
            GameState2.releaseView(v);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
