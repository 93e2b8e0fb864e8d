/*
 * Touch listener for the bid buttons that turns a clean press and release into a bid choice.
 * ACTION_DOWN clears t_cancel and stores the button's bounds in mainActivity.rect. Moving outside
 * those bounds, or ACTION_CANCEL, sets t_cancel. ACTION_UP posts an Activity27ViewRunnable after
 * 150 ms, but only while t_cancel is still false and handlerDelay exists. applyBidSelectionBody
 * then marks the touched button selected, deselects the others, enables btnBid and stores the
 * button's index in Bidselectnumber.
 */
package com.welritia.spades.team;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.bidwhistoffline.GameState2;

class MainActivity$27
implements View.OnTouchListener {
    final MainActivity mainActivity;

    public MainActivity$27(MainActivity activity) {
        this.mainActivity = activity;
    }

    // Entry points used by Activity27ViewRunnable.
    public static void applyBidSelection(MainActivity$27 listener, View view) {
        listener.applyBidSelectionBody(view);
    }

    public static void postBidSelectToUi(MainActivity$27 listener, View view) {
        listener.postBidSelectToUiBody(view);
    }

    private void applyBidSelectionBody(View view) {
        this.mainActivity.btnBid.setEnabled(true);
        int n = 0;
        // Walks every button, so at most the matching one ends selected. If view matches none, all
        // buttons are deselected and Bidselectnumber keeps its old value, though btnBid is still
        // enabled.
        while (n < this.mainActivity.bidButtons.length) {
            if (this.mainActivity.bidButtons[n] == view) {
                this.mainActivity.myData.onSelect(view);
                this.mainActivity.bidButtons[n].setSelected(true);
                this.mainActivity.Bidselectnumber = n;
            } else {
                this.mainActivity.bidButtons[n].setSelected(false);
            }
            ++n;
        }
    }

    private void postBidSelectToUiBody(View view) {
        this.mainActivity.runOnUiThread(new Activity27ViewRunnable(this, view, 0));
    }

    @Override
    @SuppressLint(value={"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Events within 600 ms of the last accepted release are ignored. mLastClickTime is set
        // only on ACTION_UP, so a release at 1000 ms blocks new events until 1600 ms.
        if (SystemClock.elapsedRealtime() - this.mainActivity.mLastClickTime < 600L) {
            return false;
        }
        if (motionEvent.getAction() == 0) {
            this.mainActivity.t_cancel = false;
            this.mainActivity.myData.getClass();
            GameState2.onPress(view);
            this.mainActivity.rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else if (motionEvent.getAction() == 1) {
            this.mainActivity.myData.getClass();
            GameState2.onRelease(view);
            if (this.mainActivity.musicManager != null) {
                this.mainActivity.musicManager.playButtonClick();
            }
            this.mainActivity.mLastClickTime = SystemClock.elapsedRealtime();
            if (!this.mainActivity.t_cancel && this.mainActivity.handlerDelay != null) {
                this.mainActivity.handlerDelay.postDelayed(new Activity27ViewRunnable(this, view, 1), 150L);
            }
        } else if (motionEvent.getAction() == 2) {
            // getX and getY are relative to the view, so adding its left and top puts the point in
            // the parent's frame, which is the same frame as rect. The first move outside the
            // bounds cancels the tap, and the release is applied once.
            if (!this.mainActivity.t_cancel && this.mainActivity.rect != null && !this.mainActivity.rect.contains(view.getLeft() + (int)motionEvent.getX(), view.getTop() + (int)motionEvent.getY())) {
                this.mainActivity.t_cancel = true;
                this.mainActivity.myData.getClass();
                GameState2.onRelease(view);
            }
        } else if (motionEvent.getAction() == 3) {
            this.mainActivity.t_cancel = true;
            this.mainActivity.myData.getClass();
            GameState2.onRelease(view);
        }
        return false;
    }
}
