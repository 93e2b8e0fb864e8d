/*
 * Data binding for a popup dialog with no bound variables; it maps nine view ids and keeps a
 * single pending-rebind flag.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PopupDialogBinding2 extends BaseDialogBinding {

    /**
     * Maps each resource id to an index from 1 to 9, from the popup root through the close icon.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized blocks.
     */
    public long dirtyFlags;
    static {
        VIEW_IDS.put(R.id.popup, 1);
        VIEW_IDS.put(R.id.bg_frm, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.message, 4);
        VIEW_IDS.put(R.id.game_icon, 5);
        VIEW_IDS.put(R.id.message_2, 6);
        VIEW_IDS.put(R.id.button1, 7);
        VIEW_IDS.put(R.id.button2, 8);
        VIEW_IDS.put(R.id.img_close, 9);
    }


    @Override
    public boolean onFieldChange(int i, int i2, DataBindingListener observable) {
        return false;
    }

    public PopupDialogBinding2(DataBindingComponent bindingComponent, View root,
                               View bgFrame, ConstraintLayout popup) {
        super(bindingComponent, root, bgFrame, popup);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the flag before requesting the rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
