/*
 * Touch handler for a button in a list row that gives press feedback and, on a completed tap,
 * posts a delayed ChipsCheckRunnable. The adapter's activity is cast to PrivateTable for kind 0
 * and to PrivateTableSpade otherwise. Both branches follow one flow driven by that activity's
 * lastClickTime, isLoading and bounds fields. A down event shrinks the view and records its
 * bounds, while a move outside those bounds or a cancel marks the press abandoned. An up event
 * restores the scale, plays a click and stamps the time.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class TableTouchListener implements View.OnTouchListener {

	public TableTouchListener(
			androidx.recyclerview.widget.RecyclerView.Adapter adapter, long delay, int index, long id, int kind) {
		this.kind = kind;
		this.host = adapter;
		this.delay = delay;
		this.index = index;
		this.id = id;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {

		long delay;
		long id;
		int bottom;
		int right;
		int top;
		int left;

		int index;

		switch (this.kind) {
			case 0:
				BuyChipsState multiTypeAdapter = (BuyChipsState) this.host;

				PrivateTable table = (PrivateTable) multiTypeAdapter.activity;
				// Touches within 1000 ms of the last completed tap are ignored with no animation
				// or state change. For example, a touch at 10500 ms after a tap stamped at 10000
				// ms does nothing.
				if (SystemClock.elapsedRealtime() -
						table.lastClickTime >= 1000) {
					// Action 0 is ACTION_DOWN. isLoading is reset to false, so the press counts as
					// live until a move or cancel flags it.
					if (motionEvent.getAction() == 0) {
						table.isLoading = false;

						GameState.animateShrinkOut(view);

						left = view.getLeft();
						top = view.getTop();
						right = view.getRight();
						bottom = view.getBottom();

						table.bounds =
								new Rect(left, top, right, bottom);
					} else if (motionEvent.getAction() == 1) {
						GameState.animateResetScale(view);

						SoundPoolManager soundPoolManager = table.repository;
						if (soundPoolManager != null) {
							soundPoolManager.playButtonClick();
						}

						// Stamped on every up, even an abandoned one, so the 1000 ms lockout
						// starts either way.
						table.lastClickTime =
								SystemClock.elapsedRealtime();

						if (!table.isLoading) {

							index = this.index;
							id = this.id;
							delay = this.delay;

							// The runnable carries kind 0 so it works with the same table variant,
							// and it runs 350 ms later.
							UiHandler.postDelayed(new ChipsCheckRunnable(multiTypeAdapter,
									delay, index,
									id, 0), 350L);
						}
					} else if (motionEvent.getAction() == 2) {
						if (!table.isLoading) {
							// Event coordinates are relative to the view, so the view's left and
							// top are added before comparing against bounds stored in parent
							// coordinates. For example, a view at left 100 with x 250 gives 350,
							// which lies outside bounds ending at 300 and abandons the press.
							if (table.bounds != null && !table.bounds.contains(view.getLeft() + (int) motionEvent.getX(),
									view.getTop() + (int) motionEvent.getY())) {
								table.isLoading = true;

								GameState.animateResetScale(view);
							}
						}
					} else if (motionEvent.getAction() == 3) {
						table.isLoading = true;

						GameState.animateResetScale(view);
					}
				}
				// Returns false, so the event is not consumed here.
				return false;
			// Same flow as kind 0, but against PrivateTableSpade and posting with kind 1.
			default:

				BuyChipsState multiTypeAdapter2 = (BuyChipsState) this.host;

				PrivateTableSpade spade = (PrivateTableSpade) multiTypeAdapter2.activity;
				if (SystemClock.elapsedRealtime() -
						spade.lastClickTime >= 1000) {
					if (motionEvent.getAction() == 0) {
						spade.isLoading = false;

						GameState.animateShrinkOut(view);

						left = view.getLeft();
						top = view.getTop();
						right = view.getRight();
						bottom = view.getBottom();

						spade.bounds =
								new Rect(left, top, right, bottom);
					} else if (motionEvent.getAction() == 1) {
						GameState.animateResetScale(view);

						SoundPoolManager soundPoolManager = spade.repository;
						if (soundPoolManager != null) {
							soundPoolManager.playButtonClick();
						}

						spade.lastClickTime =
								SystemClock.elapsedRealtime();

						if (!spade.isLoading) {

							index = this.index;
							id = this.id;
							delay = this.delay;

							UiHandler.postDelayed(new ChipsCheckRunnable(multiTypeAdapter2,
									delay, index,
									id, 1), 350L);
						}
					} else if (motionEvent.getAction() == 2) {
						if (!spade.isLoading) {
							if (spade.bounds != null && !spade.bounds.contains(view.getLeft() + (int) motionEvent.getX(),
									view.getTop() + (int) motionEvent.getY())) {
								spade.isLoading = true;

								GameState.animateResetScale(view);
							}
						}
					} else if (motionEvent.getAction() == 3) {
						spade.isLoading = true;

						GameState.animateResetScale(view);
					}
				}
				return false;
		}
	}

	public final androidx.recyclerview.widget.RecyclerView.Adapter host;

	public final long delay;
	public final long id;

	public final int index;

	public final int kind;
}
