/*
 * Data-binding class for the share-table screen that binds no variables. invalidateAll marks the
 * binding dirty with bit 0x2 and requests a rebind. executeBindings clears all flags, and
 * onFieldChange never reports a change. Access to mDirtyFlags is synchronized on the instance.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.utils.MagicTextView;

public final class ShareTableBinding extends PlayerViewHolder2 {
    /**
     * Static map shared by all instances, filled once in the static block with 13 view ids at
     * indices 1 to 13.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs into, any existing flags; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();

    }
    public ShareTableBinding(final DataBindingComponent bindingComponent, final View view,
                              final View bg_title, final MagicTextView txt_table_code, final MagicTextView table_code,
                              final ImageView back_image, final ImageView share_messenger, final ImageView share_instagram,
                              final ImageView share_snapchat, final ImageView share_whatsapp, final MagicTextView txt_msg) {
        // Passes the root view and each child view to PlayerViewHolder2 in the same order as they
        // were received.
        super(bindingComponent, view, bg_title, txt_table_code, table_code, back_image, share_messenger, share_instagram, share_snapchat, share_whatsapp, txt_msg);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only a zero flag value means no pending bindings; the true result is returned after
            // the lock is released.
            if(mDirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i1, DataBindingListener o) {
        return false;

    }

    static {
        // Some of these ids, such as txt_share_via and exit_table, are not among the constructor's
        // view parameters.
        viewIds.put(R.id.back_image,1);
        viewIds.put(R.id.bg_title,2);
        viewIds.put(R.id.txt_table_code,3);
        viewIds.put(R.id.table_code,4);
        viewIds.put(R.id.txt_share_via,5);
        viewIds.put(R.id.share_messenger,6);
        viewIds.put(R.id.share_instagram,7);
        viewIds.put(R.id.share_snapchat,8);
        viewIds.put(R.id.share_whatsapp,9);
        viewIds.put(R.id.share_,10);
        viewIds.put(R.id.txt_msg,11);
        viewIds.put(R.id.exit_table,12);
        viewIds.put(R.id.btn_cancel_table,13);

    }

}
