/*
 * Data-binding class for the score screen. A single dirty flag in finished tracks whether a rebind
 * is pending, and ID_TO_INDEX maps the screen's view ids to binding slots. No observable fields
 * exist, so field changes never trigger work.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScoreScreenState extends BaseScoreHolder {

    public static final SparseIntArray ID_TO_INDEX;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; it is read and written only under
     * this object's lock.
     */
    public long finished;

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.finished = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.finished = 1L;
        }

        // The rebind is requested after the flag is set, so hasPendingBindings already reports
        // true when it is handled.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.finished != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int id, int field, DataBindingListener observable) {
        // Returning false tells the caller that nothing changed, whatever id or field arrives.
        return false;
    }

    public ScoreScreenState(DataBindingComponent component, View root, LinearLayout layout, ConstraintLayout constraintLayout) {
        super(component, root, layout, constraintLayout);
    }

    static {
        // view ids mapped to their binding indices
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.close, 1);
        ID_TO_INDEX.put(R.id.title, 2);
        ID_TO_INDEX.put(R.id.score_pager, 3);
        ID_TO_INDEX.put(R.id.txt_round, 4);
        ID_TO_INDEX.put(R.id.img_prv, 5);
        ID_TO_INDEX.put(R.id.img_next, 6);
        ID_TO_INDEX.put(R.id.bottombtnview, 7);
        ID_TO_INDEX.put(R.id.exit_btn, 8);
        ID_TO_INDEX.put(R.id.txt_game_start, 9);
        ID_TO_INDEX.put(R.id.continue_btn, 10);
        ID_TO_INDEX.put(R.id.customMagicBonus, 11);
    }
}
