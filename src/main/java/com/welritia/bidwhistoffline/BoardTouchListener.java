/*
 * Turns raw touches on a board view into a delayed click. A press gives the view its pressed look
 * and records its bounds; dragging outside them, or a cancel, releases the view and voids the
 * touch. Lifting plays the click sound, stamps the click time and, unless the touch was voided,
 * posts a BoardClickRunnable 350 ms later. The DashBoard holds the state shared across events:
 * lastClickTime, touchCancelled and touchBounds.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.utils.MagicTextView;

public final class BoardTouchListener implements View.OnTouchListener {
	public final DashBoard board;
	public final MagicTextView firstView;
	public final boolean wasPressed;
	public final MagicTextView secondView;

	public BoardTouchListener(DashBoard board, MagicTextView firstView, boolean wasPressed, MagicTextView secondView) {
		this.board = board;
		this.firstView = firstView;
		this.wasPressed = wasPressed;
		this.secondView = secondView;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		Handler handler = DashBoard.handler;
		DashBoard board = this.board;
		// ignore touches within one second of the last handled click
		if (SystemClock.elapsedRealtime() - board.lastClickTime >= 1000L) {
			// Action 0 is ACTION_DOWN; it clears the cancel flag so each new gesture starts valid.
			if (event.getAction() == 0) {
				board.touchCancelled = false;
				board.viewAnimator.getClass();
				GameState2.beginPress(view);
				int left = view.getLeft(), top = view.getTop(), right = view.getRight(), bottom = view.getBottom();
				// The bounds are in the parent's coordinates, so the move check adds the view's
				// left/top to the event's view-relative x/y (left 100, x 20 gives 120).
				board.touchBounds = new Rect(left, top, right, bottom);
			} else if (event.getAction() == 1) {
				// ACTION_UP sets lastClickTime even when the touch was voided, so the one-second
				// gate also follows a dragged-off press.
				board.viewAnimator.getClass();
				GameState2.releaseView(view);
				if (board.soundPlayer != null) {
					SoundPoolManager player = board.soundPlayer;
					player.playButtonClick();
				}

				board.lastClickTime = SystemClock.elapsedRealtime();
				if (!board.touchCancelled) {
					(new Handler()).postDelayed(new BoardClickRunnable(board, view, firstView, wasPressed, secondView, 0), 350L);
				}
			} else if (event.getAction() == 2) {
				// ACTION_MOVE voids the touch only once, the first time the pointer leaves the
				// recorded bounds.
				if (!board.touchCancelled) {
					if (board.touchBounds != null && !board.touchBounds.contains(view.getLeft() + (int) event.getX(),
							view.getTop() + (int) event.getY())) {
						board.touchCancelled = true;
						board.viewAnimator.getClass();
						GameState2.releaseView(view);
					}
				}
			} else if (event.getAction() == 3) {
				// ACTION_CANCEL always voids the pending click.
				board.touchCancelled = true;
				board.viewAnimator.getClass();
				GameState2.releaseView(view);
			}
		}

		// The event is never consumed here.
		return false;
	}
}
