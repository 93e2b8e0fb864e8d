/*
 * Data binding for the watch-video dialog with no bound variables. Its whole binding state is one
 * dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 * Field changes are never acted on.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.MagicTextView;

public final class WatchVideoDialogBinding extends SelectableItemViewHolder {

    /**
     * Maps ten view ids from the dialog layout to the indexes 1 through 10, filled once when the
     * class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Non-zero means a rebind is pending; it is only read or written while holding this object's
     * monitor.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.popup, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.message, 3);
        VIEW_IDS.put(R.id.watch_video, 4);
        VIEW_IDS.put(R.id.timer_bg, 5);
        VIEW_IDS.put(R.id.txt_game_start, 6);
        VIEW_IDS.put(R.id.txt_timer_sec, 7);
        VIEW_IDS.put(R.id.chk_redistribute_card, 8);
        VIEW_IDS.put(R.id.txt_redistribute_card, 9);
        VIEW_IDS.put(R.id.img_close, 10);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener dataBindingListener) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already returns true
            // while the rebind is scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public WatchVideoDialogBinding(DataBindingComponent bindingComponent, View root, CheckBox chkRedistributeCard, ConstraintLayout popup, View timerBg, MagicTextView txtGameStart, ImageView imgClose) {
        super(bindingComponent, root, chkRedistributeCard, popup, timerBg, txtGameStart, imgClose);
    }
}
