/*
 * Data binding for an enter-code popup that has no bound variables. A static table maps ten layout
 * view ids to the indexes 1 through 10. The only state is a dirty-flag word guarded by the
 * object's monitor. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.utils.MagicTextView;

public final class EnterCodeBinding extends SocialMediaPopupBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.bg_title, 2);
        sViewsWithIds.put(R.id.enter_code_close, 3);
        sViewsWithIds.put(R.id.txt1, 4);
        sViewsWithIds.put(R.id.bg_txt, 5);
        sViewsWithIds.put(R.id.txt2, 6);
        sViewsWithIds.put(R.id.share_instagram, 7);
        sViewsWithIds.put(R.id.share_twitter, 8);
        sViewsWithIds.put(R.id.enter_code, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    public long mDirtyFlags;
    public EnterCodeBinding(DataBindingComponent bindingComponent, View root, View backImage, View bgTitle, MagicTextView txt1, EditText enterCode, ImageView shareInstagram, ImageView shareTwitter, ImageView btnSubmit) {
        super(bindingComponent, root, backImage, bgTitle, txt1, enterCode, shareInstagram, shareTwitter, btnSubmit);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, DataBindingListener object) {
        // Field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings returns
            // true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a concurrent reset or invalidate
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
