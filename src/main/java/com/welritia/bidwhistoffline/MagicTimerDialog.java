/*
 * Transparent, cancellable dialog that shows three timers from the shared GameState2, each with a
 * chip label and a time. The constructor picks one of two layouts, lets touches outside the dialog
 * pass to the windows behind it, and wires the touch, show, dismiss and cancel listeners. When an
 * anchor frame is given, it posts a task to that frame. getAbsoluteLeft and getAbsoluteTop add
 * offsets up the parent chain to get root coordinates, and refreshTimes rewrites the labels from
 * the model.
 */
package com.welritia.bidwhistoffline;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.internal.observers.LambdaObserver;

import com.utils.MagicTextView;

import java.util.Objects;

public final class MagicTimerDialog extends Dialog {
    public final GameState2 timerModel;
    /**
     * Static and replaced by each new dialog, so it holds the Handler of the dialog built most
     * recently, bound to the looper of the thread that built it.
     */
    public static Handler handler;
    public LambdaObserver uiState;
    public final MagicTextView[] timeViews = new MagicTextView[3];
    public final MagicTextView[] chipViews = new MagicTextView[3];
    public final ImageView[] statusIcons = new ImageView[3];
    public final ImageView[] statusIconsAlt = new ImageView[3];

    public MagicTimerDialog(AppCompatActivity activity, FrameLayout anchorFrame, boolean isDash) {
        super(activity, R.style.Theme_Transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isDash) {
            setContentView(R.layout.magic_timer_dash);
        } else {
            setContentView(R.layout.magic_timer);
        }
        setCancelable(true);
        this.timerModel = GameState2.getInstance();
        Window window = getWindow();
        Objects.requireNonNull(window);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.getDecorView().setOnTouchListener(new TouchDispatcher2(this, 1));
        handler = new Handler();
        ImageView backButton = (ImageView) findViewById(R.id.magic_back);
        // Posting runs the task later on the UI thread, not inside this constructor.
        if (anchorFrame != null) {
            anchorFrame.post(new ProfileImageTask(this, isDash, backButton, anchorFrame, activity));
        }
        setOnShowListener(new DialogShowListener(this, 2));
        setOnDismissListener(new DismissListener(this, 4));
        setOnCancelListener(new CancelListener(this));
    }

    /**
     * Adds getLeft at each level until the parent is the root view, so the root's own offset is
     * left out; offsets of 10, 20 and 30 give 60.
     */
    public static int getAbsoluteLeft(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        int left = view.getLeft();
        return left + getAbsoluteLeft((View) view.getParent());
    }

    public static int getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        int top = view.getTop();
        return top + getAbsoluteTop((View) view.getParent());
    }

    /**
     * magicTimerIndex counts the collected timers: entries below it show the collected string, and
     * the rest show their chip count from magicBoxChips. An index outside 0..2 leaves every view
     * unchanged.
     */
    public final void refreshTimes() {
        GameState2 model = this.timerModel;
        int collected = model.magicTimerIndex; // stores how many timers were collected
        if (collected < 0 || collected > 2)
            return;
        // magicTimerValues must have no more than three entries to fit the view arrays.
        for (int i = 0; i < model.magicTimerValues.length; i++) {
            if (i < model.magicTimerIndex) {
                chipViews[i].setText(getContext().getApplicationContext().getResources()
                        .getString(R.string.collected));
            } else {
                long chips = model.magicBoxChips.optLong(i);
                chipViews[i].setText(String.format("%d Chips", Long.valueOf(chips)));
            }
            // Whole seconds cut down to int; 125 shows as 02:05, and minutes are not capped, so
            // 3700 shows as 61:40.
            int seconds = (int) model.magicTimerValues[i];
            String formatted = String.format("%02d:%02d", seconds / 60, seconds % 60);
            timeViews[i].setText(formatted);
        }
    }
}
