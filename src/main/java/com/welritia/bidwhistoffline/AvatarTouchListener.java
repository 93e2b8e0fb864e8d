package com.welritia.bidwhistoffline;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The touch listener of a VIP store row. The kind names the adapter:
 * 0 avatars, 1 card backs, 2 badges, 3 tables, 4 themes. A release inside the row opens the
 * purchase dialog for the row's item; sliding off or a cancel drops the press. cancelled[0] and
 * bounds[0] are the row's press state, shared by the row's views.
 */
public final class AvatarTouchListener implements View.OnTouchListener {
    public final Object adapter;
    public final boolean[] cancelled;
    public final Rect[] bounds;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int kind;

    public AvatarTouchListener(Object adapter, boolean[] cancelled, Rect[] bounds, RecyclerView.ViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.cancelled = cancelled;
        this.bounds = bounds;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelled[0] = false;
                GameState2.markPressed(view);
                bounds[0] = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!cancelled[0] && bounds[0] != null
                        && !bounds[0].contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                    cancelled[0] = true;
                    GameState2.markReleased(view);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelled[0] = true;
                GameState2.markReleased(view);
                break;
            case MotionEvent.ACTION_UP:
                GameState2.markReleased(view);
                if (!cancelled[0]) {
                    openPurchase();
                }
                break;
        }
        return true;
    }

    /** The row's purchase: DelayedRoundTask kinds 11 to 15 (avatar, card back, badge, table, theme). */
    private void openPurchase() {
        new DelayedRoundTask(adapter, holder, position, 11 + kind).run();
    }
}
