/*
 * Touch listener that forwards a completed tap to mainActivity.onButtonClick. ACTION_DOWN clears
 * t_cancel, sets isTouch, calls myData.onSelect and stores the view's bounds. Moving outside those
 * bounds, or ACTION_CANCEL, sets t_cancel. ACTION_UP clears isTouch and, unless the tap was
 * cancelled, posts an Activity6ViewRunnable after 350 ms.
 */
package com.welritia.spades.team;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.bidwhistoffline.GameState2;

class MainActivity$6
implements View.OnTouchListener {
    final MainActivity mainActivity;

    public MainActivity$6(MainActivity activity) {
        this.mainActivity = activity;
    }

    // Entry points used by Activity6ViewRunnable.
    public static void dispatchButtonClickOnUi(MainActivity$6 listener, View view) {
        listener.dispatchButtonClickOnUiBody(view);
    }

    public static void clickButtonDirect(MainActivity$6 listener, View view) {
        listener.clickButtonDirectBody(view);
    }

    private void clickButtonDirectBody(View view) {
        this.mainActivity.onButtonClick(view);
    }

    private void dispatchButtonClickOnUiBody(View view) {
        this.mainActivity.runOnUiThread(new Activity6ViewRunnable(this, view, 1));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        long elapsed = SystemClock.elapsedRealtime() - this.mainActivity.mLastClickTime;
        this.mainActivity.myData.getClass();
        // Taps are ignored for 1350 ms after mLastClickTime. This listener never writes that time,
        // so only releases recorded by other listeners open the window.
        if (elapsed < 1350L) {
            return false;
        }
        if (motionEvent.getAction() == 0) {
            this.mainActivity.t_cancel = false;
            this.mainActivity.isTouch = true;
            this.mainActivity.myData.onSelect(view);
            this.mainActivity.rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else if (motionEvent.getAction() == 1) {
            this.mainActivity.myData.getClass();
            GameState2.onReleaseAlt(view);
            if (this.mainActivity.musicManager != null) {
                this.mainActivity.musicManager.playButtonClick();
            }
            this.mainActivity.isTouch = false;
            if (!this.mainActivity.t_cancel && this.mainActivity.handlerDelay != null) {
                this.mainActivity.myData.getClass();
                this.mainActivity.handlerDelay.postDelayed(new Activity6ViewRunnable(this, view, 0), 350L);
            }
        } else if (motionEvent.getAction() == 2) {
            // Once set, t_cancel stays true until the next ACTION_DOWN, so moving back inside the
            // bounds does not restore the tap.
            if (!this.mainActivity.t_cancel && this.mainActivity.rect != null && !this.mainActivity.rect.contains(view.getLeft() + (int)motionEvent.getX(), view.getTop() + (int)motionEvent.getY())) {
                this.mainActivity.t_cancel = true;
                this.mainActivity.myData.getClass();
                GameState2.onReleaseAlt(view);
            }
        } else if (motionEvent.getAction() == 3) {
            this.mainActivity.t_cancel = true;
            this.mainActivity.myData.getClass();
            GameState2.onReleaseAlt(view);
        }
        // Returning false leaves the event to the view's own touch handling as well.
        return false;
    }
}
