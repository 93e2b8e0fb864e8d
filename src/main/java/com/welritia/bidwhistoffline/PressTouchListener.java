/*
 * Turns raw touches on a dialog button into a debounced, cancellable press that runs
 * DialogButtonRunnable 350 ms after release. Press state lives in static fields on GameState2
 * (last tap time, cancelled flag, press bounds) that every such listener shares. The fields here
 * go to the runnable as they are: tag becomes its message, dismissOnClick its notifyGame flag,
 * label its prefix, finishOnClose its finishActivity flag and secondButtonView its cancel button.
 */
package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melsatro.OnDialogButtonCallBack;
import com.utils.MagicTextView;

public final class PressTouchListener implements View.OnTouchListener {
    public final GameState game;
    public final SoundPoolManager callback;
    public final MagicTextView buttonView;
    public final Activity activity;
    public final OnDialogButtonCallBack dialogCallBack;
    public final String tag;
    public final boolean dismissOnClick;
    public final String label;
    public final boolean finishOnClose;
    public final MagicTextView secondButtonView;
    public final boolean showBuyChips;
    public final ImageView closeIcon;

    public PressTouchListener(GameState game, SoundPoolManager soundManager, MagicTextView okButton,
                              Activity activity, OnDialogButtonCallBack dialogButtonCallBack,
                              String str, boolean z, String str2, boolean z2,
                              MagicTextView magicTextView, boolean z3, ImageView imageView) {
        this.game = game;
        this.callback = soundManager;
        this.buttonView = okButton;
        this.activity = activity;
        this.dialogCallBack = dialogButtonCallBack;
        this.tag = str;
        this.dismissOnClick = z;
        this.label = str2;
        this.finishOnClose = z2;
        this.secondButtonView = magicTextView;
        this.showBuyChips = z3;
        this.closeIcon = imageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GameState game = this.game;
        game.getClass();
        // Every event is ignored for 1000 ms after the last completed tap; e.g. a release at 5000
        // ms blocks a new press that starts at 5800 ms.
        if (SystemClock.elapsedRealtime() - GameState2.lastTapTime >= 1000) {
            // Action codes 0 to 3 are MotionEvent's down, up, move and cancel.
            if (event.getAction() == 0) {
                GameState2.pressCancelled = false;
                GameState2.beginPress(view);
                int left = view.getLeft();
                int top = view.getTop();
                int right = view.getRight();
                int bottom = view.getBottom();
                // Bounds are kept in the parent's coordinates, the same frame that the move check
                // uses.
                GameState2.pressBounds = new Rect(left, top, right, bottom);
            } else if (event.getAction() == 1) {
                GameState2.endPress(view);
                if (callback != null) {
                    callback.playButtonClick();
                }
                // The tap time is stamped even when the press was cancelled, so a cancelled press
                // still starts the 1000 ms pause.
                GameState2.lastTapTime = SystemClock.elapsedRealtime();
                if (!GameState2.pressCancelled) {
                    MagicTextView magicTextView = buttonView;
                    MagicTextView magicTextView2 = secondButtonView;
                    boolean z = showBuyChips;
                    ImageView imageView = closeIcon;
                    Activity activity = this.activity;
                    OnDialogButtonCallBack dialogButtonCallBack = this.dialogCallBack;
                    String str = tag;
                    boolean z2 = dismissOnClick;
                    String str2 = label;
                    boolean z3 = finishOnClose;
                    TaskScheduler.schedule(
                            new DialogButtonRunnable(game, view, magicTextView, activity, dialogButtonCallBack, str, z2, str2, z3, magicTextView2, z, imageView),
                            350L
                    );
                }
            } else if (event.getAction() == 2) {
                // Adding the view's left and top converts the touch from view-local to parent
                // coordinates; leaving the recorded bounds cancels the press until the next down.
                if (!GameState2.pressCancelled && GameState2.pressBounds != null && !GameState2.pressBounds.contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY()))) {
                    GameState2.pressCancelled = true;
                    GameState2.endPress(view);
                }
            } else if (event.getAction() == 3) {
                GameState2.pressCancelled = true;
                GameState2.endPress(view);
            }
        }
        // Returning false lets the view's own touch handling run as well; the later events of a
        // gesture arrive only if something consumes the down event.
        return false;
    }
}
