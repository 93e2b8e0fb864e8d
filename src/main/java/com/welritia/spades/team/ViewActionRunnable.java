package com.welritia.spades.team;

import android.view.View;

// The types of target and extra depend on the action index.
public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object extra;

    /**
     * The index comes first here, unlike the other runnables where the target leads.
     */
    public ViewActionRunnable(int n, Object obj, Object obj2) {
        this.action = n;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        // Action 0 expects an EmojiAdapter and its ViewHolder, 1 a WinnerTouchListener and a View, and
        // any other value a WinnerScreen_spadeteam$1 and a View.
        switch (action) {
            case 0: {
                MainActivity.EmojiAdapter.runHolderAction((MainActivity.EmojiAdapter)this.target, (MainActivity.EmojiAdapter.ViewHolder)this.extra);
                return;
            }
            case 1: {
                WinnerTouchListener.dispatchClick((WinnerTouchListener)this.target, (View)this.extra);
                return;
            }
            default: {
                WinnerScreen_spadeteam$1.dispatchTouchAction((WinnerScreen_spadeteam$1)this.target, (View)this.extra);
                return;
            }
        }
    }
}
